/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of SchoolModel items,
 * ignoring unknown keys.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.SchoolModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolResult extends Result {
    /**
     * Null when no "data" key is present; callers receive this same list.
     */
    @JsonProperty("data")
    private ArrayList<SchoolModel> mList;

    public ArrayList<SchoolModel> getList() {
        return mList;
    }

    public void setList(ArrayList<SchoolModel> mList) {
        this.mList = mList;
    }
}
