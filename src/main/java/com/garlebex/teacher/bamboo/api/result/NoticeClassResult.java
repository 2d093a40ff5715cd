/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of NoticeClassModel items,
 * ignoring unknown keys.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.NoticeClassModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeClassResult extends Result{
    /**
     * Null when the response carries no "data" key; the getter returns this same list.
     */
    @JsonProperty("data")
    private ArrayList<NoticeClassModel> list;

    public ArrayList<NoticeClassModel> getList() {
        return list;
    }

    public void setList(ArrayList<NoticeClassModel> list) {
        this.list = list;
    }
}
