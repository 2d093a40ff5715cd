/*
 * Carries a textbook-module selection from the picker to an EventBus subscriber: the chosen ids,
 * the two titles, the book title, the image and the category.
 */
package com.garlebex.teacher.bamboo.ui.task.vm;

/**
 * 发布
 */
public class PublishTaskVm {
    private String chooseIds, mTitle1;
    private String mTitle2, mImg;
    private int mCategory;
    private String mTypeName, mBookTitle;

    public String getBookTitle() {
        return mBookTitle;
    }

    public void setBookTitle(String bookTitle) {
        mBookTitle = bookTitle;
    }

    public int getCategory() {
        return mCategory;
    }

    public void setCategory(int category) {
        mCategory = category;
    }

    /**
     * The name is derived from the category when it is 3 or 4, overwriting any value from
     * setTypeName. For example, category 4 returns "听读" even after setTypeName. Any other category
     * returns the last set name, or null.
     */
    public String getTypeName() {
        if (mCategory == 3) {
            mTypeName = "点读";
        } else if (mCategory == 4) {
            mTypeName = "听读";
        }
        return mTypeName;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        mImg = img;
    }

    public String getChooseIds() {
        return chooseIds;
    }

    public void setChooseIds(String chooseIds) {
        this.chooseIds = chooseIds;
    }

    public String getTitle1() {
        return mTitle1;
    }

    public void setTitle1(String title1) {
        mTitle1 = title1;
    }

    public String getTitle2() {
        return mTitle2;
    }

    public void setTitle2(String title2) {
        mTitle2 = title2;
    }
}
