/*
 * Wraps a response whose JSON "data" object becomes a single ListenerReadModel, with unknown JSON
 * keys skipped instead of failing the read.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.ListenerReadModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ListenerReadResult extends Result {
    @JsonProperty("data")
    private ListenerReadModel mModel;

    public ListenerReadModel getModel() {
        return mModel;
    }

    public void setModel(ListenerReadModel mModel) {
        this.mModel = mModel;
    }
}
