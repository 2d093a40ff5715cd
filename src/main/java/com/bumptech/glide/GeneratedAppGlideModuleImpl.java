/*
 * Adapts the app's QsxAppGlideModule to Glide's GeneratedAppGlideModule. The constructor makes one
 * module instance, and applyOptions, registerComponents and isManifestParsingEnabled each forward
 * to it. The excluded-module set is always empty, and request managers come from
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garlebex.teacher.bamboo.QsxAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's {@link QsxAppGlideModule} and the factory that makes
 * {@link com.garlebex.teacher.bamboo.GlideRequests}. Glide loads this class by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final QsxAppGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new QsxAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // A new empty set on each call, so this module excludes no other module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Each call returns a fresh factory, and Glide uses it to build GlideRequests in place of a
    // plain RequestManager.
    return new GeneratedRequestManagerFactory();
  }
}
