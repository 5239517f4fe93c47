/*
 * Holds a label's text along with enabled and visible flags as mutable fields. The flags are
 * Boolean objects, so they start null, which stays distinct from false.
 */
package core;

public final class LabelState {
    private Boolean enabled;
    private Boolean visible;
    private String label;

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public final void setVisible(Boolean bool) {
        this.visible = bool;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final String getLabel() {
        return this.label;
    }
}
