/*
 * Wraps a response whose JSON "data" object Jackson reads into one AddSchoolModel; the getter and
 * setter only pass that reference through.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.AddSchoolModel;

public class AddSchoolModelResult extends Result {
    @JsonProperty("data")
    private AddSchoolModel mModel;

    public AddSchoolModel getModel() {
        return mModel;
    }

    public void setModel(AddSchoolModel mModel) {
        this.mModel = mModel;
    }
}
