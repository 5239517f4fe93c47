/*
 * A single-method mapping from one float value to another.
 */
package o;

public interface FloatTransform {
    float transform(float f);
}
