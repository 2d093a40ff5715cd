/*
 * Wraps a response whose JSON "data" array Jackson reads into ClassInfoModel entries, skipping
 * unknown keys; toString renders the list through each element's own toString.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.ClassInfoModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassInfoResult extends Result{

    @JsonProperty("data")
    private ArrayList<ClassInfoModel> list;

    public ArrayList<ClassInfoModel> getList() {
        return list;
    }

    public void setList(ArrayList<ClassInfoModel> list) {
        this.list = list;
    }

    /**
     * A null list prints as "list=null" rather than throwing.
     */
    @Override
    public String toString() {
        return "ClassInfoResult{" +
                "list=" + list +
                '}';
    }
}
