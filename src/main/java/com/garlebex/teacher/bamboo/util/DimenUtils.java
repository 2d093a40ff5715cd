/*
 * Converts between dp, sp and pixels, and scales coordinates into RelativeLayout parameters.
 * dip2px and px2dip cache the density from the first context they see in static fields, so later
 * calls ignore their context argument. The sp, density and width helpers read the context's
 * resources on every call instead.
 */
package com.garlebex.teacher.bamboo.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * 尺寸工具类
 */
public class DimenUtils {
    private static float scale = -1;
    private static DisplayMetrics displaysMetrics;

    /**
     * Fills the shared metrics from the window's default display once; later calls return the same
     * object whatever context they pass.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (displaysMetrics == null) {
            displaysMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displaysMetrics);
        }
        return displaysMetrics;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        if (scale < 0) {
            if (displaysMetrics == null) {
                getDisplayMetrics(context);
            }
            // The cached density is used for every later conversion in both directions.
            scale = displaysMetrics.density;
        }
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel.
        // Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率 从 px（像素）的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        if (scale < 0) {
            if (displaysMetrics == null) {
                getDisplayMetrics(context);
            }
            scale = displaysMetrics.density;
        }
        // Example: 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, which truncates to 3 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    static public int sp2px(Context context, float spValue) {
        // Uses the scaled density so that the user's font-size setting is included.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    static public float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDisplayW(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        return w;
    }

    public static RelativeLayout.LayoutParams getPosition(double sizeValue,int w, int h, int x, int y) {
        // Width, height, left and top margins are each divided by sizeValue and truncated.
        // Example: sizeValue 2 turns w 301 into 150.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(getValues(w,sizeValue),
                getValues(h,sizeValue));

        relativeParams.leftMargin =  getValues(x,sizeValue);
        relativeParams.topMargin = getValues(y, sizeValue);
        Log.e("TaskPreViewActivity", "kuan:" + getValues(w,sizeValue) + ";gao" + getValues(h,sizeValue) + ";zuobiao x:" + getValues(x,sizeValue) + "zuobiao y top:" + getValues(y, sizeValue));
        return relativeParams;
    }

    public static int getLocation(int x, Context context, float density) {
        final float scaledDensity = getScreenDensity(context);
        // Rescales x from the given density to the screen's. Example: x 100, screen density 3,
        // given density 2 gives 150.
        return (int) (x * scaledDensity / density);
    }

    public static int getValues(int old, double size) {
        Log.e("TaskPreViewActivity","val:"+old+"scale:"+size);
        // The cast truncates toward zero, so the result is never rounded up.
        int val = (int) (old / size);
        Log.e("TaskPreViewActivity","values:"+val);
        return val;
    }
}
