/*
 * Interface exposing a string value, a bounding Rect, corner Points and two int values.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;

public interface TaskExtensionKttoSingle11 {
    String getValue();

    Rect getBounds();

    Point[] getCorners();

    int read();

    int write();
}
