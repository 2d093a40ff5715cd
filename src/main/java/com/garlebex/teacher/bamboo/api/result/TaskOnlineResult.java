/*
 * Online course list response. It extends Result for code and msg, and nests Book, whose book list
 * holds BookInfo entries with an int id, title, img and online_type mapped to onlineType.
 */
package com.garlebex.teacher.bamboo.api.result;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 在线课程列表：{"data":{"book":[{"id","title","img","online_type"}]}}
 */
public class TaskOnlineResult extends Result {
    private Book data;

    public Book getData() {
        return data;
    }

    public static class Book {
        private List<BookInfo> book;

        public List<BookInfo> getBook() {
            return book;
        }

        public static class BookInfo {
            /**
             * id and onlineType are ints, so a missing key parses as 0 rather than null.
             */
            private int id;
            private String title;
            private String img;
            @JsonProperty("online_type")
            private int onlineType;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getOnlineType() {
                return onlineType;
            }
        }
    }
}
