/*
 * Carries one task's grading data between the JSON API, data-bound views and Android components.
 * Jackson fills the outer model, its per-question CorrectTask list, each question's Answer items
 * and their three point objects, mapping snake_case keys through @JsonProperty and skipping
 * unknown keys. Every level is Parcelable, so the whole tree can be passed through a Parcel; each
 * writeToParcel must write fields in exactly the order its Parcel constructor reads them.
 * CorrectTask is also observable: setting teacherScore notifies bindings, and its score text and
 * badge icon are derived from that score each time they are read.
 */
package com.garlebex.teacher.bamboo.api.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlebex.teacher.bamboo.BR;
import com.garlebex.teacher.bamboo.R;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CorrectTaskModel extends BaseObservable implements Parcelable {

    private String id;
    private String sid;
    @JsonProperty("test_id")
    private String testId;
    private String classes;
    private String score;
    @JsonProperty("teacher_score")
    private String teacherCcore;
    @JsonProperty("teacher_remark")
    private String teacherRemark;
    private String title;
    /**
     * Per-question entries, parcelled as a typed list through CorrectTask.CREATOR so element order
     * is kept.
     */
    private ArrayList<CorrectTask> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTeacherCcore() {
        return teacherCcore;
    }

    public void setTeacherCcore(String teacherCcore) {
        this.teacherCcore = teacherCcore;
    }

    public String getTeacherRemark() {
        return teacherRemark;
    }

    public void setTeacherRemark(String teacherRemark) {
        this.teacherRemark = teacherRemark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CorrectTask> getList() {
        return list;
    }

    public void setList(ArrayList<CorrectTask> list) {
        this.list = list;
    }

    /**
     * No-argument constructor Jackson uses to create the object before setting fields; CREATOR
     * uses the Parcel constructor instead.
     */
    public CorrectTaskModel() {
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields carries a file descriptor, so no special contents flag
        // is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings are written, then the list; the Parcel constructor reads them back by
        // position, so adding, removing or reordering a field here needs the same change there or
        // later values shift into the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.sid);
        dest.writeString(this.testId);
        dest.writeString(this.classes);
        dest.writeString(this.score);
        dest.writeString(this.teacherCcore);
        dest.writeString(this.teacherRemark);
        dest.writeString(this.title);
        // writeTypedList writes the size and then each element through its own writeToParcel,
        // without class names; a null list is written as -1 and read back as null.
        dest.writeTypedList(this.list);
    }

    protected CorrectTaskModel(Parcel in) {
        // Mirrors writeToParcel field by field; readString gives back null wherever a null string
        // was written.
        this.id = in.readString();
        this.sid = in.readString();
        this.testId = in.readString();
        this.classes = in.readString();
        this.score = in.readString();
        this.teacherCcore = in.readString();
        this.teacherRemark = in.readString();
        this.title = in.readString();
        // createTypedArrayList rebuilds each element with CorrectTask.CREATOR, so no class loader
        // lookup is needed for the element type.
        this.list = in.createTypedArrayList(CorrectTask.CREATOR);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so renaming it or
     * making it non-static stops the object from being read back; newArray lets the framework
     * build typed arrays of it.
     */
    public static final Parcelable.Creator<CorrectTaskModel> CREATOR = new Parcelable.Creator<CorrectTaskModel>() {
        @Override
        public CorrectTaskModel createFromParcel(Parcel source) {
            return new CorrectTaskModel(source);
        }

        @Override
        public CorrectTaskModel[] newArray(int size) {
            return new CorrectTaskModel[size];
        }
    };

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CorrectTask extends BaseObservable implements Parcelable {

        private String title;
        @JsonProperty("tq_id")
        private String tqId;
        private String options;
        @JsonProperty("student_answer")
        private String studentAnswer;
        @JsonProperty("teacher_score")
        private int teacherScore;
        /**
         * Cache for getScoreText; it is overwritten on every read, so a value stored through
         * setScoreText lasts only until the next get.
         */
        private String scoreText;
        private List<Answer> answer;

        /**
         * Drawable resource id picked from the score; like scoreText it is recomputed on each get.
         */
        private int teacherScoreStatue;

        public String getScoreText() {
            // Example: a score of 85 gives "85"; a score of 0 or any negative score gives an empty
            // string, so zero shows no number.
            if (getTeacherScore() > 0) {
                scoreText = String.valueOf(teacherScore);
            } else {
                scoreText = "";
            }
            return scoreText;
        }

        public void setScoreText(String scoreText) {
            this.scoreText = scoreText;
        }

        // Picks the score badge icon for the teacher's score
        public int getTeacherScoreStatue() {
            // Thresholds: exactly 0 picks gray, 90 and above green, everything else yellow; for
            // example 95 is green, 89 yellow, 0 gray, and a negative value falls to yellow.
            int score = getTeacherScore();
            if (score == 0) {
                teacherScoreStatue = R.mipmap.module_task_score_gray;
            }
            else if (score >= 90 ){
                teacherScoreStatue = R.mipmap.module_task_score_green;
            }
            else {
                teacherScoreStatue = R.mipmap.module_task_score_yellow;
            }
            return teacherScoreStatue;
        }

        public void setTeacherScoreStatue(int teacherScoreStatue) {
            // The next getTeacherScoreStatue call replaces this value; writeToParcel writes
            // whatever is stored at that moment.
            this.teacherScoreStatue = teacherScoreStatue;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTqId() {
            return tqId;
        }

        public void setTqId(String tqId) {
            this.tqId = tqId;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        /**
         * Bindable makes the data binding compiler generate the BR.teacherScore id that
         * setTeacherScore notifies with; the score text and badge getters are not bindable and
         * send no notification of their own.
         */
        @Bindable
        public int getTeacherScore() {
            return teacherScore;
        }

        public void setTeacherScore(int teacherScore) {
            this.teacherScore = teacherScore;
            // Notifies after storing, so bound expressions that read the score see the new value.
            notifyPropertyChanged(BR.teacherScore);
        }

        public List<Answer> getAnswer() {
            return answer;
        }

        public void setAnswer(List<Answer> answer) {
            this.answer = answer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Also writes the derived scoreText and teacherScoreStatue as last stored; the order
            // must match the Parcel constructor below exactly.
            dest.writeString(this.title);
            dest.writeString(this.tqId);
            dest.writeString(this.options);
            dest.writeString(this.studentAnswer);
            dest.writeInt(this.teacherScore);
            dest.writeString(this.scoreText);
            // writeList writes each Answer with its class name and contents, so reading it back
            // needs a class loader that can find Answer.
            dest.writeList(this.answer);
            dest.writeInt(this.teacherScoreStatue);
        }

        public CorrectTask() {
        }

        protected CorrectTask(Parcel in) {
            this.title = in.readString();
            this.tqId = in.readString();
            this.options = in.readString();
            this.studentAnswer = in.readString();
            this.teacherScore = in.readInt();
            this.scoreText = in.readString();
            // readList fills a list it is given rather than creating one, so a fresh list is made
            // first; a null list written by writeToParcel comes back as an empty list, not null.
            this.answer = new ArrayList<Answer>();
            // Answer's class loader resolves the class names writeList stored for each element.
            in.readList(this.answer, Answer.class.getClassLoader());
            this.teacherScoreStatue = in.readInt();
        }

        public static final Parcelable.Creator<CorrectTask> CREATOR = new Parcelable.Creator<CorrectTask>() {
            @Override
            public CorrectTask createFromParcel(Parcel source) {
                return new CorrectTask(source);
            }

            @Override
            public CorrectTask[] newArray(int size) {
                return new CorrectTask[size];
            }
        };

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Answer implements Parcelable {

            private String china;
            private String english;
            private String url;
            private CorrectPoint1 point1;
            private CorrectPoint2 point2;
            private CorrectPoint3 point3;
            private String score;
            @JsonProperty("student_audio")
            private String studentAudio;

            public String getChina() {
                return china;
            }

            public void setChina(String china) {
                this.china = china;
            }

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public CorrectPoint1 getPoint1() {
                return point1;
            }

            public void setPoint1(CorrectPoint1 point1) {
                this.point1 = point1;
            }

            public CorrectPoint2 getPoint2() {
                return point2;
            }

            public void setPoint2(CorrectPoint2 point2) {
                this.point2 = point2;
            }

            public CorrectPoint3 getPoint3() {
                return point3;
            }

            public void setPoint3(CorrectPoint3 point3) {
                this.point3 = point3;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStudentAudio() {
                return studentAudio;
            }

            public void setStudentAudio(String studentAudio) {
                this.studentAudio = studentAudio;
            }

            public Answer() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.china);
                dest.writeString(this.english);
                dest.writeString(this.url);
                // writeParcelable stores each point's class name before its fields and accepts
                // null, which readParcelable turns back into null; the three points must be read
                // in this same order.
                dest.writeParcelable(this.point1, flags);
                dest.writeParcelable(this.point2, flags);
                dest.writeParcelable(this.point3, flags);
                dest.writeString(this.score);
                dest.writeString(this.studentAudio);
            }

            protected Answer(Parcel in) {
                this.china = in.readString();
                this.english = in.readString();
                this.url = in.readString();
                // Each point type supplies its class loader so the stored class name can be
                // resolved.
                this.point1 = in.readParcelable(CorrectPoint1.class.getClassLoader());
                this.point2 = in.readParcelable(CorrectPoint2.class.getClassLoader());
                this.point3 = in.readParcelable(CorrectPoint3.class.getClassLoader());
                this.score = in.readString();
                this.studentAudio = in.readString();
            }

            public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
                @Override
                public Answer createFromParcel(Parcel source) {
                    return new Answer(source);
                }

                @Override
                public Answer[] newArray(int size) {
                    return new Answer[size];
                }
            };

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CorrectPoint3 implements Parcelable {

                private String W;
                private String H;

                public String getW() {
                    return W;
                }

                public void setW(String w) {
                    W = w;
                }

                public String getH() {
                    return H;
                }

                public void setH(String h) {
                    H = h;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.W);
                    dest.writeString(this.H);
                }

                public CorrectPoint3() {
                }

                protected CorrectPoint3(Parcel in) {
                    this.W = in.readString();
                    this.H = in.readString();
                }

                /**
                 * Creator resolves here without the Parcelable prefix because the class inherits
                 * Parcelable's member types; it plays the same role as the CREATOR fields
                 * elsewhere.
                 */
                public static final Creator<CorrectPoint3> CREATOR = new Creator<CorrectPoint3>() {
                    @Override
                    public CorrectPoint3 createFromParcel(Parcel source) {
                        return new CorrectPoint3(source);
                    }

                    @Override
                    public CorrectPoint3[] newArray(int size) {
                        return new CorrectPoint3[size];
                    }
                };
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CorrectPoint2 implements Parcelable {

                private String x;
                private String y;

                public String getX() {
                    return x;
                }

                public void setX(String x) {
                    this.x = x;
                }

                public String getY() {
                    return y;
                }

                public void setY(String y) {
                    this.y = y;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // x is written before y; the Parcel constructor reads them in this order.
                    dest.writeString(this.x);
                    dest.writeString(this.y);
                }

                public CorrectPoint2() {
                }

                protected CorrectPoint2(Parcel in) {
                    this.x = in.readString();
                    this.y = in.readString();
                }

                public static final Parcelable.Creator<CorrectPoint2> CREATOR = new Parcelable.Creator<CorrectPoint2>() {
                    @Override
                    public CorrectPoint2 createFromParcel(Parcel source) {
                        return new CorrectPoint2(source);
                    }

                    @Override
                    public CorrectPoint2[] newArray(int size) {
                        return new CorrectPoint2[size];
                    }
                };
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CorrectPoint1 implements Parcelable {

                private String x;
                private String y;

                public String getX() {
                    return x;
                }

                public void setX(String x) {
                    this.x = x;
                }

                public String getY() {
                    return y;
                }

                public void setY(String y) {
                    this.y = y;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.x);
                    dest.writeString(this.y);
                }

                public CorrectPoint1() {
                }

                protected CorrectPoint1(Parcel in) {
                    // Must read x before y to match writeToParcel.
                    this.x = in.readString();
                    this.y = in.readString();
                }

                public static final Parcelable.Creator<CorrectPoint1> CREATOR = new Parcelable.Creator<CorrectPoint1>() {
                    @Override
                    public CorrectPoint1 createFromParcel(Parcel source) {
                        return new CorrectPoint1(source);
                    }

                    @Override
                    public CorrectPoint1[] newArray(int size) {
                        return new CorrectPoint1[size];
                    }
                };
            }
        }
    }


}
