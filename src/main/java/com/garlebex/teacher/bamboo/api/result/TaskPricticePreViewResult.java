/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of TaskPricticePreViewModel
 * items, ignoring unknown keys.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.TaskPricticePreViewModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPricticePreViewResult extends Result {
    /**
     * Null when the response has no "data" key; the getter returns this same list.
     */
    @JsonProperty("data")
    private ArrayList<TaskPricticePreViewModel> mList;

    public ArrayList<TaskPricticePreViewModel> getList() {
        return mList;
    }

    public void setList(ArrayList<TaskPricticePreViewModel> mList) {
        this.mList = mList;
    }
}
