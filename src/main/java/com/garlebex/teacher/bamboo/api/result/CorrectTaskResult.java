/*
 * Wraps a response whose JSON "data" object Jackson reads into one CorrectTaskModel, including its
 * nested question list; unknown keys are skipped.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CorrectTaskResult extends Result {
    @JsonProperty("data")
    private CorrectTaskModel mModel;

    public CorrectTaskModel getModel() {
        return mModel;
    }

    public void setModel(CorrectTaskModel mModel) {
        this.mModel = mModel;
    }

}
