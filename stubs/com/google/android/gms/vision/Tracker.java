// Stand-in for Google Mobile Vision's Tracker: callbacks for one tracked item.
package com.google.android.gms.vision;

public abstract class Tracker<T> {
    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    public void onMissing(Detector.Detections<T> detections) {
    }
}
