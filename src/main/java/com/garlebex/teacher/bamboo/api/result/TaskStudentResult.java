/*
 * Reads a response whose data key holds a list of TaskStudent entries, with the other response
 * fields coming from Result.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.garlebex.teacher.bamboo.api.model.TaskStudent;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStudentResult extends Result {
    /**
     * Stays null when the response has no data key.
     */
    private java.util.ArrayList<TaskStudent> data;

    public ArrayList<TaskStudent> getData() {
        return data;
    }

    public void setData(ArrayList<TaskStudent> data) {
        this.data = data;
    }
}
