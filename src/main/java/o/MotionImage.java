/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package o;

public final class MotionImage {
}
