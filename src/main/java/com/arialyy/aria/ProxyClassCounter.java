/*
 * Holds a fixed table from task type keys to sets of fully qualified class names, filled once in
 * the constructor; each getter reads one key from that table.
 */
package com.arialyy.aria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProxyClassCounter {
  private Map<String, Set<String>> typeMapping = new HashMap<>();

  public ProxyClassCounter() {
    Set<String> sets = new HashSet<>();
    sets.add("com.garlebex.teacher.bamboo.ui.mine.view.MineSettingActivity");
    sets.add("com.garlebex.teacher.bamboo.MainActivity");
    // Only the download key is filled, so the upload, group and group-sub getters return null
    // rather than an empty set.
    typeMapping.put("download", sets);
  }

  public final Set<String> getDownloadCounter() {
    return typeMapping.get("download");

  }

  public final Set<String> getUploadCounter() {
    return typeMapping.get("upload");
  }

  public final Set<String> getDownloadGroupCounter() {
    return typeMapping.get("downloadGroup");
  }

  public final Set<String> getDownloadGroupSubCounter() {
    return typeMapping.get("downloadGroupSub");
  }
}
