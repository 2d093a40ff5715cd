package com.garlebex.teacher.bamboo;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options {@link GlideRequests} keeps as its defaults; the app's modules add no
 * option extensions to it.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
