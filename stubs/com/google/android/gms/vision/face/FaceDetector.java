// Stand-in for Google Mobile Vision's FaceDetector: no model; detect returns the faces the frame carries.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

public class FaceDetector extends Detector<Face> {
    public static final int NO_CLASSIFICATIONS = 0;
    public static final int ALL_LANDMARKS = 1;
    public static final int ACCURATE_MODE = 1;

    private FaceDetector() {
    }

    /**
     * Unlike Mobile Vision's face model, detect returns the frame's own faces keyed by id; a
     * repeated id keeps the last.
     */
    @Override
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        for (Face face : frame.getFaces()) {
            faces.put(face.getId(), face);
        }
        return faces;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            return this;
        }

        public Builder setLandmarkType(int landmarkType) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
