/*
 * Answers one yes-or-no question: whether the sensor is enabled.
 */
package o;

public interface SensorPresenter {
    boolean isSensorEnabled();
}
