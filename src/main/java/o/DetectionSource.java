package o;

import android.graphics.Point;
import android.graphics.Rect;

/** A raw detection before it is mapped into view coordinates by {@link MappedDetection}. */
public interface DetectionSource {
    Rect getBounds();

    Point[] getCorners();

    int getStatus();

    int getQuality();

    String getLabel();
}
