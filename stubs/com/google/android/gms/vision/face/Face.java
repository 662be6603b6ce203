// Stand-in for Google Mobile Vision's Face: a face given by the device side, with its landmarks.
package com.google.android.gms.vision.face;

import android.graphics.PointF;
import java.util.List;

public class Face {
    private final int id;
    private final PointF position;
    private final float width;
    private final float height;
    private final List<Landmark> landmarks;

    /**
     * Faces here come straight from the given values, unlike the library's, which its face
     * detector finds in camera images.
     */
    public Face(int id, PointF position, float width, float height, List<Landmark> landmarks) {
        this.id = id;
        this.position = position;
        this.width = width;
        this.height = height;
        this.landmarks = landmarks;
    }

    public int getId() {
        return id;
    }

    public PointF getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public List<Landmark> getLandmarks() {
        return landmarks;
    }
}
