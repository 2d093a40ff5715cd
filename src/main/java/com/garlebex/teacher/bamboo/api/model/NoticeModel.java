/*
 * One page of notices: totalNum is the page count and list holds Notice items. Notice is
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, and CREATOR is what Android looks up to
 * rebuild a Notice.
 */
package com.garlebex.teacher.bamboo.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 通知列表的一页，totalNum 为总页数
 */
public class NoticeModel {
    @JsonProperty("total_num")
    private int totalNum;
    private ArrayList<Notice> list;

    public int getTotalNum() {
        return totalNum;
    }

    public ArrayList<Notice> getList() {
        return list;
    }

    /**
     * 一条通知，classesList 为接收班级的名称
     */
    public static class Notice implements Parcelable {
        private String id;
        private String title;
        private String content;
        @JsonProperty("create_time")
        private String createTime;
        @JsonProperty("classes_list")
        private ArrayList<String> classesList;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one has to be written out for code that creates an empty instance.
         */
        public Notice() {
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ArrayList<String> getClassesList() {
            return classesList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(createTime);
            // A null classesList is written as a null list, and createStringArrayList reads it
            // back as null rather than empty.
            dest.writeStringList(classesList);
        }

        /**
         * Reads in the same order as writeToParcel: id, title, content, createTime, then
         * classesList. Swapping two string reads would silently swap their values.
         */
        protected Notice(Parcel in) {
            id = in.readString();
            title = in.readString();
            content = in.readString();
            createTime = in.readString();
            classesList = in.createStringArrayList();
        }

        public static final Creator<Notice> CREATOR = new Creator<Notice>() {
            @Override
            public Notice createFromParcel(Parcel source) {
                return new Notice(source);
            }

            @Override
            public Notice[] newArray(int size) {
                return new Notice[size];
            }
        };
    }
}
