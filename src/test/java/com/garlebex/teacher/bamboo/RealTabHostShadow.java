package com.garlebex.teacher.bamboo;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost (and so FragmentTabHost) run its own code under Robolectric: the built-in
 * ShadowTabHost and its ShadowTabSpec keep the tabs in a list and never add their indicator views
 * to the TabWidget. Both are named in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
