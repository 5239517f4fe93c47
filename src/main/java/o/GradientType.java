/*
 * The two gradient kinds, linear and radial, as enum constants.
 */
package o;

public enum GradientType {
    LINEAR,
    RADIAL
}
