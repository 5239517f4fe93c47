/*
 * Empty final class with no fields or methods; it carries no state.
 */
package domain;

public final class InputStatus {
}
