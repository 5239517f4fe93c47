/*
 * Holds a fixed description of an image pixel buffer: an identifier, width, height, stride and an
 * int array of values, each set once in the constructor and read back through getters.
 */
package o;

public final class ImageBuffer {
    /**
     * This field is never assigned anywhere else, so getFlags always returns 0.
     */
    private final int flags = 0;
    private final int height;
    private final int id;
    private final int stride;
    private final int[] values;
    private final int width;

    public ImageBuffer(int id, int width, int height, int stride, int i, int[] values) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.values = values;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int getStride() {
        return this.stride;
    }

    public final int getId() {
        return this.id;
    }

    public final int getFlags() {
        return this.flags;
    }
}
