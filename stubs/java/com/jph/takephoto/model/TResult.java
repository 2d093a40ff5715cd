/*
 * Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: the result of taking or
 * picking one image.
 */
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
