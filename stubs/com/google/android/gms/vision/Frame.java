// Stand-in for Google Mobile Vision's Frame: carries the faces in it instead of a picture.
package com.google.android.gms.vision;

import com.google.android.gms.vision.face.Face;
import java.util.List;

public class Frame {
    private final List<Face> faces;

    public Frame(List<Face> faces) {
        this.faces = faces;
    }

    public List<Face> getFaces() {
        return faces;
    }
}
