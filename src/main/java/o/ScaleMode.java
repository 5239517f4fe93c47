/*
 * Three scaling choices: width only, height only, or both.
 */
package o;

public enum ScaleMode {
    WIDTH,
    HEIGHT,
    BOTH
}
