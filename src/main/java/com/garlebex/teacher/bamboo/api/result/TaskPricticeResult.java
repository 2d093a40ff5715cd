/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of TaskPricticeModel items,
 * ignoring unknown keys.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.TaskPricticeModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPricticeResult extends Result{
    /**
     * Null when the response has no "data" key; the getter returns this same list.
     */
    @JsonProperty("data")
    private ArrayList<TaskPricticeModel> mList;

    public ArrayList<TaskPricticeModel> getList() {
        return mList;
    }

    public void setList(ArrayList<TaskPricticeModel> mList) {
        this.mList = mList;
    }
}
