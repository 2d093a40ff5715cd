/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: a task target that can be started and cancelled.
 */
package com.arialyy.aria.core.inf;

public interface ITarget {
    void start();

    void cancel();
}
