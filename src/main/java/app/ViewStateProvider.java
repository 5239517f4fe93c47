/*
 * Read-only contract reporting whether something is visible, enabled and selected.
 */
package app;

public interface ViewStateProvider {

    boolean isVisible();

    boolean isEnabled();

    boolean isSelected();
}
