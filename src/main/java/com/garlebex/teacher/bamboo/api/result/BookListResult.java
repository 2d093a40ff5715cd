/*
 * Wraps a response whose JSON "data" array Jackson reads into a list of BookList entries.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookListResult extends Result {
    @JsonProperty("data")
    private ArrayList<BookList> list;

    public ArrayList<BookList> getList() {
        return list;
    }

    public void setList(ArrayList<BookList> list) {
        this.list = list;
    }

}
