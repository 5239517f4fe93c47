/*
 * Three states for a toggle: on, off, and indeterminate.
 */
package domain;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
