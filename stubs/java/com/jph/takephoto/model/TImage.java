/*
 * Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: an image that was taken
 * or picked. No compression is done, so the compress path is the image file itself.
 */
package com.jph.takephoto.model;

public class TImage {

    private final String compressPath;

    public TImage(String path) {
        this.compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
