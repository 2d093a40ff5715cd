/*
 * Maps the response's data key to one UserModel, beside the fields Result supplies.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.UserModel;

public class UserInfoResult extends Result {
    /**
     * The field, getter and setter share the implicit name model, so Jackson uses data for all
     * three when reading and writing.
     */
    @JsonProperty("data")
    private UserModel model;

    public UserModel getModel() {
        return model;
    }

    public void setModel(UserModel model) {
        this.model = model;
    }
}
