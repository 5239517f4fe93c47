/*
 * Holds eleven display values, copied once in the constructor from a setErrorShown source through
 * its static accessors and afterwards only read through getters. These are title, subtitle, hint,
 * description, icon, label, enabled, visible, selected, position and max. The Boolean and Integer
 * values are boxed, so each one can be null independently.
 */
package o;

public final class setAccessibilityClassName {
    private final String description;
    private final Boolean enabled;
    private final String hint;
    private final setIconStartPadding icon;
    private final String label;
    private final Integer max;
    private final Boolean selected;
    private final String subtitle;
    private final String title;
    private final Integer position;
    private final Boolean visible;

    public final String getDescription() {
        return this.description;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final setIconStartPadding getIcon() {
        return this.icon;
    }

    /**
     * Each field comes from its own static accessor on setErrorShown, and the accessor names do
     * not match the field names, so these lines are where each value's source is set.
     */
    setAccessibilityClassName(setErrorShown source, setStateDescription stateDescription) {
        this.title = setErrorShown.ActivityViewModelLazyKtviewModels1(source);
        this.subtitle = setErrorShown.viewModels(source);
        this.hint = setErrorShown.ActivityViewModelLazyKtviewModels2(source);
        this.description = setErrorShown.ActivityViewModelLazyKtviewModelsfactoryPromise1(source);
        this.icon = setErrorShown.write(source);
        this.label = setErrorShown.invoke(source);
        // enabled, visible and selected share the Boolean type, so swapping their accessors would
        // still compile and go unnoticed.
        this.enabled = setErrorShown.ActivityViewModelLazyKt(source);
        this.visible = setErrorShown.IconCompatParcelizer(source);
        this.selected = setErrorShown.RemoteActionCompatParcelizer(source);
        // position and max are both Integer, so mixing up their accessors would also compile
        // without error.
        this.position = setErrorShown.read(source);
        this.max = setErrorShown.viewModelsdefault(source);
    }
}
