/*
 * One practice question that moves between screens as a Parcelable. It holds the type code, a
 * Title stem, an Option set A to D, the right flag, and the correct and student answers. Title and
 * Option are Serializable so writeToParcel can store them with writeSerializable. The Parcel
 * constructor must read every value back in the same order, and CREATOR uses it.
 */
package com.garlebex.teacher.bamboo.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 练习中的一道题。typeQuestion 1..7 决定题型；right：1 答对，2 答错，其他为预览
 */
public class TaskPricticePreViewModel implements Parcelable {
    @JsonProperty("type_question")
    private int typeQuestion;
    private Title title;
    private Option options;
    private int right;
    private String answer;
    @JsonProperty("student_answer")
    private String studentAnswer;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor, so this
     * public one is written out.
     */
    public TaskPricticePreViewModel() {
    }

    public int getTypeQuestion() {
        return typeQuestion;
    }

    public Title getTitle() {
        return title;
    }

    public Option getOptions() {
        return options;
    }

    public int getRight() {
        return right;
    }

    public String getAnswer() {
        return answer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    /**
     * 题干或一个选项：文字、图片、音频
     */
    public static class Title implements Serializable {
        /**
         * Title serves both as the question stem and as each option, and any of its text, image
         * and audio strings may be null.
         */
        private String title;
        private String img;
        private String music;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }
    }

    /**
     * Options are fixed slots A to D. A question whose response omits a slot's key leaves that
     * slot null.
     */
    public static class Option implements Serializable {
        @JsonProperty("A")
        private Title a;
        @JsonProperty("B")
        private Title b;
        @JsonProperty("C")
        private Title c;
        @JsonProperty("D")
        private Title d;

        public Title getA() {
            return a;
        }

        public Title getB() {
            return b;
        }

        public Title getC() {
            return c;
        }

        public Title getD() {
            return d;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeQuestion);
        // A null Title or Option is written as null and readSerializable returns null, so a
        // missing stem or option set survives the round trip.
        dest.writeSerializable(title);
        dest.writeSerializable(options);
        dest.writeInt(right);
        dest.writeString(answer);
        dest.writeString(studentAnswer);
    }

    /**
     * Order mirrors writeToParcel exactly: an int, the Title, the Option, an int, then the two
     * strings. Reading the two ints out of order would swap typeQuestion and right.
     */
    protected TaskPricticePreViewModel(Parcel in) {
        typeQuestion = in.readInt();
        title = (Title) in.readSerializable();
        options = (Option) in.readSerializable();
        right = in.readInt();
        answer = in.readString();
        studentAnswer = in.readString();
    }

    public static final Creator<TaskPricticePreViewModel> CREATOR = new Creator<TaskPricticePreViewModel>() {
        @Override
        public TaskPricticePreViewModel createFromParcel(Parcel source) {
            return new TaskPricticePreViewModel(source);
        }

        @Override
        public TaskPricticePreViewModel[] newArray(int size) {
            return new TaskPricticePreViewModel[size];
        }
    };
}
