/*
 * Mutable holder for four edge coordinates, a scale factor and two values of type T; set fills
 * every field in one call and returns this same instance, so calls can be chained.
 */
package o;

public final class BoundsHolder<T> {
    private T first;
    private float bottom;
    private float left;
    private float right;
    private float scale;
    private T second;
    private float top;

    /**
     * Parameters come as left, top, first, second, right, bottom, scale, not in field order, so
     * callers must match this order exactly because swapped floats still compile.
     */
    public BoundsHolder<T> set(float left, float top, T first, T second, float right, float bottom, float scale) {
        this.left = left;
        this.top = top;
        this.first = first;
        this.second = second;
        this.right = right;
        this.bottom = bottom;
        this.scale = scale;
        return this;
    }

    public T getFirst() {
        return this.first;
    }

    public float getLeft() {
        return this.left;
    }

    public float getRight() {
        return this.right;
    }

    public float getBottom() {
        return this.bottom;
    }

    public float getScale() {
        return this.scale;
    }

    public T getSecond() {
        return this.second;
    }

    public float getTop() {
        return this.top;
    }
}
