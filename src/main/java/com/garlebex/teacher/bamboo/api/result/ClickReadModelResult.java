/*
 * Wraps a response whose JSON "data" array becomes a list of ClickReadModel items, skipping any
 * JSON keys the class does not declare.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.ClickReadModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClickReadModelResult extends Result {
    /**
     * Stays null when the response has no "data" key.
     */
    @JsonProperty("data")
    private ArrayList<ClickReadModel> mList;

    public ArrayList<ClickReadModel> getList() {
        return mList;
    }

    public void setList(ArrayList<ClickReadModel> mList) {
        this.mList = mList;
    }
}
