/*
 * Builds a bare FrameLayout carrying the main content id and adds MainGradeFragment to it with
 * commitNow, so the fragment field is attached and has its view by the time open() returns.
 */
package com.garlebex.teacher.bamboo.ui.grade;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.ui.grade.view.MainGradeFragment;

import org.robolectric.Robolectric;

/** Hosts the 班级 tab's fragment as MainActivity's tab host does. */
public class GradeTabHost extends AppCompatActivity {
    MainGradeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so AppCompat finds it when the activity is
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.main_content);
        setContentView(content);
        fragment = new MainGradeFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment, "班级").commitNow();
    }

    static GradeTabHost open() {
        return Robolectric.buildActivity(GradeTabHost.class).setup().get();
    }
}
