/*
 * Declares a single-method contract that maps one float to another.
 */
package app;

public interface Scaler {
    float scale(float value);
}
