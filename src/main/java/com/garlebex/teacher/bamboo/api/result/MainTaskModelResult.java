/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of MainTaskModel items,
 * ignoring unknown keys.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.MainTaskModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainTaskModelResult extends Result {
    /**
     * Null when the response carries no "data" key; the getter hands back this same list.
     */
    @JsonProperty("data")
    private ArrayList<MainTaskModel> mList;

    public ArrayList<MainTaskModel> getList() {
        return mList;
    }

    public void setList(ArrayList<MainTaskModel> mList) {
        this.mList = mList;
    }
}
