/*
 * Single-method contract exposing one int through value().
 */
package o;

public interface getERROR_VIBRATION_TIMINGS {
    int value();
}
