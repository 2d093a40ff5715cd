/*
 * Wraps a ClassInfoModel as bindable, parcelable view data for one class. The model constructor
 * copies ten string fields. The getters for the class unique id and the student count add Chinese
 * label text, while the other getters return raw values. writeToParcel and the Parcel constructor
 * must handle the fields in the same order for an instance to survive being passed between
 * components.
 */
package com.garlebex.teacher.bamboo.ui.grade.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.garlebex.teacher.bamboo.api.model.ClassInfoModel;

public class ClassInfoModelVm extends BaseObservable implements Parcelable {

    /**
     * All ten fields are kept as strings exactly as received, including counts and rates.
     */
    private String id;
    private String name;
    private String classuUniqid;
    private String avatar;
    private String studentNum;
    private String finishRate;
    private String finishNum;
    private String averageScore;
    private String testRate;
    private String listenRate;

    /**
     * Prints raw field values without the label text some getters add: studentNum "30" appears as
     * studentNum='30'.
     */
    @Override
    public String toString() {
        return "ClassInfoModelVm{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", classuUniqid='" + classuUniqid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", studentNum='" + studentNum + '\'' +
                ", finishRate='" + finishRate + '\'' +
                ", finishNum='" + finishNum + '\'' +
                ", averageScore='" + averageScore + '\'' +
                ", testRate='" + testRate + '\'' +
                ", listenRate='" + listenRate + '\'' +
                '}';
    }

    @Bindable
    public String getTestRate() {
        return testRate;
    }

    public void setTestRate(String testRate) {
        this.testRate = testRate;
    }

    @Bindable
    public String getListenRate() {
        return listenRate;
    }

    public void setListenRate(String listenRate) {
        this.listenRate = listenRate;
    }

    public static Creator<ClassInfoModelVm> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR; newArray only allocates a
     * typed array of length i.
     */
    public static final Creator<ClassInfoModelVm> CREATOR = new Creator<ClassInfoModelVm>() {
        @Override
        public ClassInfoModelVm createFromParcel(Parcel parcel) {
            return new ClassInfoModelVm(parcel);
        }

        @Override
        public ClassInfoModelVm[] newArray(int i) {
            return new ClassInfoModelVm[i];
        }
    };

    /**
     * Copies the model field by field; the model's getClassUniqid value is stored in classuUniqid.
     * A null model throws NullPointerException on the first getter call.
     */
    public ClassInfoModelVm(ClassInfoModel model) {
        id = model.getId();
        name = model.getName();
        avatar = model.getAvatar();
        averageScore = model.getAverageScore();
        classuUniqid = model.getClassUniqid();
        studentNum = model.getStudentNum();
        finishNum = model.getFinishNum();
        finishRate = model.getFinishRate();
        listenRate = model.getListenRate();
        testRate = model.getTestRate();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getClassuUniqid() {
        // Adds a label: classuUniqid "A12" returns "班级编号：A12", and a null value returns
        // "班级编号：null".
        return "班级编号：" + classuUniqid;
    }

    public void setClassuUniqid(String classuUniqid) {
        this.classuUniqid = classuUniqid;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public String getStudentNum() {
        // Wraps the count in label and unit: studentNum "30" returns "班级人数：30人".
        return "班级人数：" + studentNum + "人";
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    @Bindable
    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    @Bindable
    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    @Bindable
    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(classuUniqid);
        parcel.writeString(avatar);
        parcel.writeString(studentNum);
        parcel.writeString(finishRate);
        parcel.writeString(finishNum);
        parcel.writeString(averageScore);
        parcel.writeString(testRate);
        parcel.writeString(listenRate);
    }

    /**
     * Reads in exactly the order writeToParcel writes, since Parcel strings carry no names;
     * changing one side alone would shift values into the wrong fields.
     */
    protected ClassInfoModelVm(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        classuUniqid = parcel.readString();
        avatar = parcel.readString();
        studentNum = parcel.readString();
        finishRate = parcel.readString();
        finishNum = parcel.readString();
        averageScore = parcel.readString();
        testRate = parcel.readString();
        listenRate = parcel.readString();
    }
}
