package com.garlebex.teacher.bamboo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.api.Api;
import com.garlebex.teacher.bamboo.api.result.LoginInfoResult;
import com.garlebex.teacher.bamboo.api.service.IAccount;
import com.garlebex.teacher.bamboo.util.AesUtils;
import com.garlebex.teacher.bamboo.util.AppUtils;
import com.garlebex.teacher.bamboo.util.JackSonUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the backend stand-in for a test and points the app at it; helpers to wait for the app's replies. */
public final class TestBackend {
    private TestBackend() {
    }

    public static StubServer start() throws IOException {
        forgetFileProviderRoots();
        forgetEventBusSubscribers();
        StubServer server = StubServer.start();
        Api.setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, but Robolectric gives each test new
     * storage directories in the same class loader: drop them so that this test's are resolved.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens of earlier tests are never destroyed: a fresh default EventBus keeps them from answering this test's events. */
    private static void forgetEventBusSubscribers() {
        try {
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at a closed port, so that its next requests fail with a network error. */
    public static void unreachable() {
        Api.setBaseUrl("http://127.0.0.1:1/");
    }

    /** Logs the seed's teacher in as the login screens do: the session cookie and the stored user. */
    public static void loginTeacher() throws Exception {
        String body = Api.with(IAccount.class).onLogin("13800138000", "123456").blockingFirst();
        LoginInfoResult result = JackSonUtil.toObject(body, LoginInfoResult.class);
        String token = AesUtils.Decrypt(result.getInfo().getToken(), "AES_KEY_16_BYTES").split("[|]")[0];
        AppUtils.setUser(RuntimeEnvironment.getApplication(), result, token);
    }

    /** Runs the main looper until the condition holds (the app's requests run on RxJava's io threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The texts (and hints of empty fields) of the visible views, in layout order. */
    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = ((EditText) view).getHint();
            }
            if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the nearest clickable view that shows TEXT (or holds a view that does), as a tap on a row or button would. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the view into target/screens/NAME.png. */
    public static File screenshot(View view, String name) throws IOException {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
