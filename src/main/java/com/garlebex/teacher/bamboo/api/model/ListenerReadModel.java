/*
 * Detail of one assignment: the genre code, names, closing time and the class's StudentModel list.
 * Each StudentModel pairs parsed fields with view helpers keyed on isCorrect, where codes 1 and 2
 * mean submitted and 2 means waiting to be graded. statueTip starts as a fixed label, and type and
 * teacherScore can be set but not read here.
 */
package com.garlebex.teacher.bamboo.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.R;

import java.util.ArrayList;

/**
 * 一项作业的详情和班里每个学生的完成情况。genre：1 练习，3 点读，4 听读
 */
public class ListenerReadModel {
    private int genre;
    @JsonProperty("genre_name")
    private String genreName;
    private String title;
    @JsonProperty("closing_time")
    private String closingTime;
    @JsonProperty("class_list")
    private ArrayList<StudentModel> classList;

    public int getGenre() {
        return genre;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getTitle() {
        return title;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public ArrayList<StudentModel> getClassList() {
        return classList;
    }

    /**
     * isCorrect：1 已批改，2 待批改，3 未完成，4 无此作业，5 已放弃
     */
    public static class StudentModel {
        private String id;
        private String user;
        private String avatar;
        @JsonProperty("is_correct")
        private int isCorrect;
        private String score;
        @JsonProperty("total_score")
        private String totalScore;
        @JsonProperty("answer_ctime")
        private String answerCtime;
        @JsonProperty("status_name")
        private String statusName;
        /**
         * This default label stays for every student until setStatueTip replaces it.
         */
        private String statueTip = "老师评分";
        /**
         * type and teacherScore have setters but no getters in this class.
         */
        private int type;
        private String teacherScore;

        public String getId() {
            return id;
        }

        public String getUser() {
            return user;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsCorrect() {
            return isCorrect;
        }

        public String getScore() {
            return score;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getAnswerCtime() {
            return answerCtime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatueTip() {
            return statueTip;
        }

        public void setStatueTip(String statueTip) {
            this.statueTip = statueTip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTeacherScore(String teacherScore) {
            this.teacherScore = teacherScore;
        }

        // 已提交（已批改或待批改）才显示提交时间
        public boolean isTimeShow() {
            // Shows the time only for codes 1 and 2. Codes 3, 4 and 5, and 0 when the key is
            // absent, hide it.
            return isCorrect == 1 || isCorrect == 2;
        }

        // 待批改时按钮高亮：1 白字
        public int getTextColor() {
            // Returns a flag rather than a colour resource: 1 when isCorrect is 2, otherwise 0.
            return isCorrect == 2 ? 1 : 0;
        }

        public int getTextBg() {
            // Uses the same test as getTextColor, so the highlighted background and the text flag
            // always change together.
            return isCorrect == 2 ? R.drawable.main_task_detail_select : R.drawable.main_task_detail_normal;
        }
    }
}
