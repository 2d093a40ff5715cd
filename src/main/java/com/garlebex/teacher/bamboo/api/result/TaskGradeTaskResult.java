/*
 * Wraps a response whose JSON "data" object Jackson reads into one GradeTaskModel, skipping JSON
 * keys the class does not declare.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.GradeTaskModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskGradeTaskResult extends Result {
    @JsonProperty("data")
    private GradeTaskModel mModel;

    public GradeTaskModel getModel() {
        return mModel;
    }

    public void setModel(GradeTaskModel mModel) {
        this.mModel = mModel;
    }
}
