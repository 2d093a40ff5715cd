/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: the entity type the scheduler listeners are declared with. The
 * stand-in keeps a download's state in its DownloadTask.
 */
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {
}
