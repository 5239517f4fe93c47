/*
 * Builds an ObjectAnimator that moves a PointF property along a Path. The nested factory calls
 * ObjectAnimator.ofObject with a null type converter, so the points taken from the path are set on
 * the property directly.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

final class PathAnimatorCompat {

    static class ObjectAnimatorFactory {
        static <T, V> ObjectAnimator createAnimator(T t, Property<T, V> property, Path path) {
            return ObjectAnimator.ofObject(t, property, null, path);
        }
    }

    static <T> ObjectAnimator createAnimator(T obj, Property<T, PointF> property, Path path) {
        return ObjectAnimatorFactory.createAnimator(obj, property, path);
    }
}
