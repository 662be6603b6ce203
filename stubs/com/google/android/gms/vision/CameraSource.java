// Stand-in for Google Mobile Vision's CameraSource: no camera; frames come from offerFrame.
package com.google.android.gms.vision;

import android.content.Context;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraSource {
    public static final int CAMERA_FACING_FRONT = 1;

    private static final CopyOnWriteArrayList<CameraSource> started = new CopyOnWriteArrayList<>();

    private final Detector<?> detector;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /** Device side: every started source hands the frame to its detector. */
    public static void offerFrame(Frame frame) {
        for (CameraSource source : started) {
            source.detector.receiveFrame(frame);
        }
    }

    /**
     * Unlike Mobile Vision, which opens the camera here, start only registers this source for
     * offerFrame and never throws.
     */
    public CameraSource start() throws IOException {
        started.addIfAbsent(this);
        return this;
    }

    public void stop() {
        started.remove(this);
    }

    public void release() {
        stop();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        /**
         * Facing and fps are ignored here, unlike Mobile Vision.
         */
        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
