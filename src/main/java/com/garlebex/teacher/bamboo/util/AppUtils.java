/*
 * Static helpers of three kinds. Package and application info come from PackageManager. Cache size
 * and clearing go through FileUtils and StorageUtils on the internal and external cache dirs.
 * Logged-in user fields and a usage timer are kept in SharedPreferencesHelper under fixed keys.
 * Each preference accessor builds a new helper on every call, so no state is held in this class.
 * setUser writes the profile after login, clear blanks it, and the screens read single fields by
 * key.
 */
package com.garlebex.teacher.bamboo.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.Formatter;

import com.garlebex.teacher.bamboo.api.model.LoginInfoModel;
import com.garlebex.teacher.bamboo.api.model.UserModel;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;

/**
 * 系统工具类
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * 获取 Application 的 信息
     *
     * @param context
     * @return
     */
    public static ApplicationInfo getApplicationInfo(Context context) {
        // Returns null when the context is null or the package lookup fails; the exception is only
        // printed.
        ApplicationInfo applicationInfo = null;
        if (context == null) {
            return applicationInfo;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is requested so that metaData on the result is filled in for
            // getMetaData.
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationInfo;
    }

    /**
     * 获取 Application 的 MateData
     *
     * @param context
     * @return
     */
    public static Bundle getMetaData(Context context) {
        ApplicationInfo applicationInfo = getApplicationInfo(context);
        if (applicationInfo == null) {
            // A failed lookup gives an empty Bundle instead of null; otherwise the metaData field
            // is returned as it is.
            return new Bundle();
        }
        return applicationInfo.metaData;
    }

    /**
     * 获取 包信息
     *
     * @param context
     * @return
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        if (context == null) {
            return packageInfo;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks only for basic package fields; null comes back on a null context or a
            // failed lookup.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 根据包名获取App信息
     *
     * @param context     上下文
     * @param packageName App包名
     * @return 返回PackageInfo
     */
    public static PackageInfo getAppInfo(Context context, String packageName) {
        PackageInfo packInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Looks up any installed package by name with its activities; an unknown name returns
            // null after the stack trace is printed.
            packInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo;
    }

    /**
     * 获取 包名称
     *
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        return getPackageInfo(context).packageName;
    }

    /**
     * 获取  App 版本号
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Example: versionName "1.2" and versionCode 12 give the fixed prefix followed by
        // "1.2(12)". The package info is fetched twice, once here and once in getVersionCode.
        return "去上学v" + getPackageInfo(context).versionName + "(" + getVersionCode(context) + ")";
    }

    /**
     * 获取 App 版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * 获取应用名称
     *
     * @param context Application Context
     * @return
     */
    public static String getAppName(Context context) {
        try {
            int resId = context.getApplicationInfo().labelRes;
            // A missing label resource is caught and reported as an empty string.
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * 获取 缓存大小
     *
     * @param context
     * @return
     */
    public static String getAppCacheSize(Context context) {
        // Sums the file sizes of the internal cache dir and the external one from StorageUtils.
        long cacheSize = FileUtils.getFileSize(context.getCacheDir())
                + FileUtils.getFileSize(StorageUtils.getExternalCacheDir(context));
        String size = Formatter.formatFileSize(context, cacheSize);
        // The localized unit words from Formatter are swapped for KB, MB or B. The longer forms
        // are checked first, because "字节" also occurs inside them and replacing it first would
        // leave a mixed unit. Example: "1.5 兆字节" becomes "1.5 MB".
        if (size.contains("千字节")) {
            size = size.replace("千字节", "KB");
        } else if (size.contains("兆字节")) {
            size = size.replace("兆字节", "MB");
        } else {
            size = size.replace("字节", "B");
        }
        return size;
    }

    /**
     * 清楚 应用所有缓存
     *
     * @param context
     * @return
     */
    public static boolean clearAppCache(Context context) {
        // Both dirs are cleared, but the returned flag comes only from the external cache dir.
        FileUtils.clearDir(context.getCacheDir());
        return FileUtils.clearDir(StorageUtils.getExternalCacheDir(context));
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * 存储用户信息
     *
     * @param context
     * @param result
     * @param token
     */
    public static void setUser(Context context, LoginInfoResult result, String token) {
        // Writes seven fields from the login result, including the token passed in and the sid.
        LoginInfoModel userModel = result.getInfo();
        AppUtils.setAvatar(context, userModel.getAvatar());
        AppUtils.setId(context, userModel.getUid());
        AppUtils.setName(context, userModel.getUsername());
        AppUtils.setSchool(context, userModel.getSchool());
        AppUtils.setToken(context, token);
        AppUtils.setEnName(context, userModel.getEnglishName());
        AppUtils.setSid(context, userModel.getSid());
    }

    /**
     * 存储用户信息
     *
     * @param context
     * @param model
     */
    public static void setUser(Context context, UserModel model) {
        // Refreshes five profile fields only; the token and sid stored at login stay as they were.
        AppUtils.setAvatar(context, model.getAvatar());
        AppUtils.setId(context, model.getUid());
        AppUtils.setName(context, model.getUserName());
        AppUtils.setSchool(context, model.getSchool());
        AppUtils.setEnName(context, model.getEnglishName());
    }

    /**
     * 清除数据
     *
     * @param context
     */
    public static void clear(Context context) {
        // Blanks the same seven keys that the login setUser writes.
        setAvatar(context, "");
        setId(context, "");
        setName(context, "");
        setSchool(context, "");
        setToken(context, "");
        setEnName(context, "");
        setSid(context, "");
    }

    /**
     * 存储token
     *
     * @param context
     * @param token
     */
    public static void setToken(Context context, String token) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("token", token);
    }

    public static String getToken(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        return (String) sharedPreferencesHelper.getSharedPreference("token", "");
    }

    public static String getId(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        // Defaults to "0" when the key is absent, so callers always get a value to send.
        return (String) sharedPreferencesHelper.getSharedPreference("id", "0");
    }

    public static void setId(Context context, String id) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("id", id);
    }

    public static void setSid(Context context, String id) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("sid", id);
    }

    public static String getSid(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        // A stored "0" is reported as an empty string, and absence is also empty. The same mapping
        // is used by getName and getEnName.
        if (((String) sharedPreferencesHelper.getSharedPreference("sid", "")).equals("0")) {
            return "";
        } else {
            return (String) sharedPreferencesHelper.getSharedPreference("sid", "");
        }
    }

    public static String getName(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        if (((String) sharedPreferencesHelper.getSharedPreference("name", "")).equals("0")) {
            return "";
        } else {
            return (String) sharedPreferencesHelper.getSharedPreference("name", "");
        }
    }

    public static void setName(Context context, String name) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("name", name);
    }

    public static void setEnName(Context context, String name) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("ename", name);
    }

    public static String getEnName(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        if (((String) sharedPreferencesHelper.getSharedPreference("ename", "")).equals("0")) {
            return "";
        } else {
            return (String) sharedPreferencesHelper.getSharedPreference("ename", "");
        }
    }

    public static void setAvatar(Context context, String avatar) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("avatar", avatar);
    }

    public static String getAvatar(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        return (String) sharedPreferencesHelper.getSharedPreference("avatar", "");
    }

    public static void setSchool(Context context, String school) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("school", school);
    }

    public static String getSchool(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        return (String) sharedPreferencesHelper.getSharedPreference("school", "");
    }

    public static void setStar(Context context, long time) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        // Start of a timed span. It must be stored before setEnd, because setEnd subtracts it.
        sharedPreferencesHelper.put("star", time);
    }

    public static void setEnd(Context context, long time) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("end", time);
        long tTime = getTime(context);
        // Adds the span end − start to the running total. Example: total 1000, start 5000, end
        // 8000 gives a total of 4000. A missing start counts as 0.
        setTime(context, tTime + getEnd(context) - getStar(context));
    }

    public static void setTime(Context context, long time) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        sharedPreferencesHelper.put("time", time);
    }

    public static long getTime(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        // The defaults are 0L, so the cast to long works before anything was stored.
        return (long) sharedPreferencesHelper.getSharedPreference("time", 0L);
    }

    public static long getStar(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        return (long) sharedPreferencesHelper.getSharedPreference("star", 0L);
    }

    public static long getEnd(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        return (long) sharedPreferencesHelper.getSharedPreference("end", 0L);
    }
}
