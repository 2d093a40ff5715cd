/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of BookModuleModel items,
 * exposed by a plain getter and setter pair.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.BookModuleModel;

import java.util.ArrayList;

public class BookModuleModelResult extends Result {

    @JsonProperty("data")
    private ArrayList<BookModuleModel> mArrayList;

    public ArrayList<BookModuleModel> getArrayList() {
        return mArrayList;
    }

    public void setArrayList(ArrayList<BookModuleModel> mArrayList) {
        this.mArrayList = mArrayList;
    }
}
