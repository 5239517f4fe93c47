package o;

import android.graphics.Rect;

/** The input stream that {@link ProcessingParams#create} derives its output parameters from. */
public interface ProcessingInput {
    int getWidth();

    int getHeight();

    Rect getCropRect();

    int getRotationDegrees();

    boolean isFlipped();
}
