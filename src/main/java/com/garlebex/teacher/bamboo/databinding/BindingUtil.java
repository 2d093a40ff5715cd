/*
 * Handles the layout attribute url in three ways, chosen by view type and value type. An ImageView
 * loads a String URL or an int resource id through Glide, and a TextView uses the int id as its
 * background.
 */
package com.garlebex.teacher.bamboo.databinding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.GlideApp;

public class BindingUtil {

    @BindingAdapter({"url"})
    public static void loadImage(ImageView imageView, String url) {
        GlideApp.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter({"url"})
    public static void loadImage(TextView textView, int resId) {

        textView.setBackgroundResource(resId);
    }

    @BindingAdapter({"url"})
    public static void loadImage(ImageView imageView, int resId) {

        GlideApp.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }
}
