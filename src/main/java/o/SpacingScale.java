/*
 * Abstract pair of large and small spacing values; the private constructor keeps any outside class
 * from extending it.
 */
package o;

public abstract class SpacingScale {
    public abstract float getLarge();

    public abstract float getSmall();

    private SpacingScale() {
    }
}
