/*
 * Sets the app-wide default Glide request options. Images decode as RGB_565, and a portrait image
 * serves as both placeholder and error image. GIF frames keep Glide's default decode format.
 * Manifest scanning for other Glide modules is turned off.
 */
package com.garlebex.teacher.bamboo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * 全局默认的Glide加载配置
 **/
@GlideModule
public final class QsxAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, GlideBuilder builder) {
        RequestOptions options = new RequestOptions();
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. A 100×100 bitmap therefore takes
        // 20000 bytes instead of 40000, at the cost of the alpha channel.
        options.format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.module_person_portrait_img)
                .error(R.mipmap.module_person_portrait_img)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT);
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from looking for modules declared in the manifest, so only
        // this annotated module configures it.
        return false;
    }
}
