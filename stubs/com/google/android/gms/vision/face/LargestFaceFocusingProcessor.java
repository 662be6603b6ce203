// Stand-in for Google Mobile Vision's LargestFaceFocusingProcessor: follows the largest face of each frame.
package com.google.android.gms.vision.face;

import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

public class LargestFaceFocusingProcessor implements Detector.Processor<Face> {
    private final Tracker<Face> tracker;

    public LargestFaceFocusingProcessor(Detector<Face> detector, Tracker<Face> tracker) {
        this.tracker = tracker;
    }

    /**
     * Picks the largest face anew for each frame, unlike Mobile Vision, which keeps the chosen
     * face until it is lost.
     */
    @Override
    public void receiveDetections(Detector.Detections<Face> detections) {
        SparseArray<Face> faces = detections.getDetectedItems();
        Face largest = null;
        for (int i = 0; i < faces.size(); i++) {
            Face face = faces.valueAt(i);
            if (largest == null
                    || face.getWidth() * face.getHeight() > largest.getWidth() * largest.getHeight()) {
                largest = face;
            }
        }
        if (largest == null) {
            tracker.onMissing(detections);
            return;
        }
        tracker.onUpdate(detections, largest);
    }

    @Override
    public void release() {
    }
}
