/*
 * Input checks for the login screens. Each check toasts its own message and returns false when
 * the input is not acceptable.
 */
package com.garlebex.teacher.bamboo.util;

import android.content.Context;
import android.text.TextUtils;

public class PhoneUtil {

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return false;
        }
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.show(context, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 短信验证码
     */
    public static boolean verification(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return false;
        }
        return true;
    }

    public static boolean verificationPass(Context context, String pass) {
        if (TextUtils.isEmpty(pass)) {
            ToastUtil.show(context, "请输入密码");
            return false;
        }
        return true;
    }
}
