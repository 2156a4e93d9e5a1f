/*
 * Replacement for the image slider library com.denzcoskun.imageslider (not served here): a small
 * working slider with only the members that the app calls.
 */
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/** One slide: a drawable resource and how it is scaled. */
public class SlideModel {
    private final int imagePath;
    private final ScaleTypes scaleType;

    public SlideModel(int imagePath, ScaleTypes scaleType) {
        this.imagePath = imagePath;
        this.scaleType = scaleType;
    }

    public int getImagePath() {
        return imagePath;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
