/*
 * Wraps a response whose JSON "data" array becomes a list of BookModel items, skipping unknown
 * keys; the getter returns the same list instance, not a copy.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.api.model.BookModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookModelResult extends Result {

    @JsonProperty("data")
    private ArrayList<BookModel> mList;

    public ArrayList<BookModel> getList() {
        return mList;
    }

    public void setList(ArrayList<BookModel> mList) {
        this.mList = mList;
    }

}
