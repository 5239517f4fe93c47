/*
 * Single-method contract that reports, as a boolean, whether something is available.
 */
package app;

public interface AvailabilityCheck {
  boolean isAvailable();
}
