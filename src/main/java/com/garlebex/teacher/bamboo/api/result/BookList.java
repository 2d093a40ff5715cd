/*
 * A textbook group as returned by the server: a title and child, the list of ChildBean books. Each
 * book has book_id mapped to bookId, plus title and img matched by name.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 教材分组：组名和组内的书。
 */
public class BookList {
    private String title;
    private List<ChildBean> child;

    public String getTitle() {
        return title;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        @JsonProperty("book_id")
        private String bookId;
        private String title;
        private String img;

        public String getBookId() {
            return bookId;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
