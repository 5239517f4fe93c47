/*
 * Exposes a single query, isChecked, for an implementer's checked state.
 */
package o;

public interface Toggleable {
    boolean isChecked();
}
