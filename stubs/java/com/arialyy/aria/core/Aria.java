/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against (the served 3.8.16 has another one): the entry point.
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    private Aria() {
    }

    /** Download calls on behalf of obj, whose @Download methods get that object's task events. */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
