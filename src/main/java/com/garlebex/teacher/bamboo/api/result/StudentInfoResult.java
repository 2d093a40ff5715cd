/*
 * Wraps a response whose JSON "data" array Jackson reads into StudentinfoModel entries, skipping
 * unknown keys; toString renders the list through each element's toString.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.StudentinfoModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentInfoResult extends Result{

    @JsonProperty("data")
    private ArrayList<StudentinfoModel> list;

    public ArrayList<StudentinfoModel> getList() {
        return list;
    }

    public void setList(ArrayList<StudentinfoModel> list) {
        this.list = list;
    }

    /**
     * A null list prints as "list=null" rather than throwing.
     */
    @Override
    public String toString() {
        return "StudentInfoResult{" +
                "list=" + list +
                '}';
    }
}
