/*
 * Robolectric test of the mine tab in MainActivity against the stub server. After the teacher logs
 * in, switching to 我的 shows the stored Chinese and English names and loads the avatar, and
 * clicking the name, settings and about rows each starts its own activity.
 */
package com.garlebex.teacher.bamboo.ui.mine;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garlebex.teacher.bamboo.MainActivity;
import com.garlebex.teacher.bamboo.TestBackend;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainMineBinding;
import com.garlebex.teacher.bamboo.ui.mine.view.MainMineFragment;
import com.garlebex.teacher.bamboo.ui.mine.view.MineAboutActivity;
import com.garlebex.teacher.bamboo.ui.mine.view.MinePersonActivity;
import com.garlebex.teacher.bamboo.ui.mine.view.MineSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMineTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Login runs before the activity is built, so the tab reads teacher 1's stored values from
        // the start.
        TestBackend.loginTeacher();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMineTabShowsTheStoredNameAndAvatarAndOpensItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestBackend.clickText(root, "我的");
        // The fragment is found by the tag 我的, the label of the tab just clicked.
        ModuleFragmentMainMineBinding b = ((MainMineFragment) activity.getSupportFragmentManager().findFragmentByTag("我的")).getBinding();
        assertEquals("王芳", b.tvName.getText().toString());
        assertEquals("Grace", b.tvEnName.getText().toString());
        // Glide crops the served avatar to the view's size; the layout's placeholder is smaller
        TestBackend.waitFor(() -> {
            Drawable d = b.civAvatar.getDrawable();
            // The wait ends only when the drawable is a bitmap exactly as wide as the avatar
            // view's layout width, which rules out the placeholder.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == b.civAvatar.getLayoutParams().width;
        });

        // getNextStartedActivity removes each intent it returns, so every click is checked against
        // its own started activity.
        TestBackend.clickText(root, "王芳");
        assertEquals(MinePersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackend.clickText(root, "设置");
        assertEquals(MineSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestBackend.clickText(root, "关于我们");
        assertEquals(MineAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
