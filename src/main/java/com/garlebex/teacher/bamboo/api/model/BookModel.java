/*
 * Read-only holder for a book's id, title and img strings, each exposed by its own getter.
 */
package com.garlebex.teacher.bamboo.api.model;

public class BookModel {
    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
