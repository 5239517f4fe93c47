/*
 * Abstract strategy that builds a Path from start to end coordinates; the attribute constructor
 * accepts XML-inflation arguments and ignores them.
 */
package app;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathCreator {
    public abstract Path createPath(float startX, float startY, float endX, float endY);

    public PathCreator() {
    }

    public PathCreator(Context context, AttributeSet attrs) {
    }
}
