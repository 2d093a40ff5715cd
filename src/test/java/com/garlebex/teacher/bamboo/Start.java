/*
 * Smoke run of the app. TestBackend.start clears FileProvider's cached roots and the default
 * EventBus, starts the stub server and points Api at it. The login activity is then built through
 * setup, the main looper is drained, and the decor view is screenshotted and its visible texts
 * printed. The server is stopped in finally, so a failing step still frees it.
 */
package com.garlebex.teacher.bamboo;

import android.view.View;

import com.garlebex.teacher.bamboo.ui.account.view.AccountSmsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): starts the backend stand-in, opens the launcher under Robolectric
 * pointed at it, writes a screenshot to target/screens/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StubServer server = TestBackend.start();
        try {
            AccountSmsLoginActivity activity = Robolectric.buildActivity(AccountSmsLoginActivity.class).setup().get();
            // A condition that is already true idles the main looper once and returns, letting
            // posted work run before the screenshot.
            TestBackend.waitFor(() -> true);
            View root = activity.getWindow().getDecorView();
            File png = TestBackend.screenshot(root, "launcher");
            List<String> texts = new ArrayList<>();
            TestBackend.collectTexts(root, texts);
            System.out.println("Backend stand-in: " + server.baseUrl());
            System.out.println("Screen: " + activity.getClass().getSimpleName() + ", screenshot " + png.getPath());
            for (String text : texts) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
