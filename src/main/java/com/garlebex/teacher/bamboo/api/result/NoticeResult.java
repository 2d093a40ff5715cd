/*
 * Wraps a response whose JSON "data" object Jackson reads into one NoticeModel through a plain
 * getter and setter.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.NoticeModel;

public class NoticeResult extends Result {
    @JsonProperty("data")
    private NoticeModel model;

    public NoticeModel getModel() {
        return model;
    }

    public void setModel(NoticeModel model) {
        this.model = model;
    }
}
