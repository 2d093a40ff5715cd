/*
 * One month of a class's assignments. It holds month, nextYm (the earlier month to fetch next,
 * empty when there is none) and a list of TaskModel. Each TaskModel maps snake_case keys through
 * JsonProperty and derives its icon and button background from the status and correct codes.
 * Layouts can bind to getStatueIc and getDrawable instead of testing the codes themselves.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.R;

import java.util.ArrayList;

/**
 * 班级某个月的作业，nextYm 为更早一个月（空表示没有了）
 */
public class GradeTaskModel {
    private String month;
    @JsonProperty("next_ym")
    private String nextYm;
    private ArrayList<TaskModel> list;

    public String getMonth() {
        return month;
    }

    public String getNextYm() {
        return nextYm;
    }

    public ArrayList<TaskModel> getList() {
        return list;
    }

    /**
     * 一项作业：status 为 3 表示已结束（置灰），correct 为 2 表示有待批改（按钮高亮），
     * notApproved 为待批改人数
     */
    public static class TaskModel {
        private String id;
        private String title;
        @JsonProperty("update_time")
        private String updateTime;
        private int status;
        private int correct;
        @JsonProperty("not_approved")
        private int notApproved;
        @JsonProperty("genre_name")
        private String genreName;
        /**
         * statue_name and status_name are two distinct keys with their own fields, and only
         * statueName can be overwritten through a setter.
         */
        @JsonProperty("statue_name")
        private String statueName;
        @JsonProperty("status_name")
        private String statusName;
        @JsonProperty("num_name")
        private String numName;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public int getCorrect() {
            return correct;
        }

        public int getNotApproved() {
            return notApproved;
        }

        /**
         * This setter lets the pending-grading count be changed after parsing without a new
         * response.
         */
        public void setNotApproved(int notApproved) {
            this.notApproved = notApproved;
        }

        public String getGenreName() {
            return genreName;
        }

        public String getStatueName() {
            return statueName;
        }

        public void setStatueName(String statueName) {
            this.statueName = statueName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getNumName() {
            return numName;
        }

        // 状态图标：已结束为灰色
        public int getStatueIc() {
            // Only status 3 gives the gray icon. Any other value, including 0 when the key is
            // absent, gives green.
            return status == 3 ? R.mipmap.module_task_score_gray : R.mipmap.module_task_score_green;
        }

        // 按钮背景：有待批改时高亮
        public int getDrawable() {
            // Only correct == 2 selects the highlighted background; for example, correct 1, or 0
            // when the key is absent, yields the normal one.
            return correct == 2 ? R.drawable.main_task_detail_select : R.drawable.main_task_detail_normal;
        }
    }
}
