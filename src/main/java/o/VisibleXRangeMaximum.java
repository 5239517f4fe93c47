/*
 * Holds the display and validation properties of one field: name, label, description, summary,
 * hint, match type, length limits, and the required, hidden and read-only flags. They are copied
 * once from a setScaleYEnabled source in the package-private constructor and then exposed
 * read-only through getters.
 */
package o;

public final class VisibleXRangeMaximum {
    /**
     * Boxed Boolean and Integer fields can hold null, unlike primitives, so code that unboxes a
     * getter result must allow for that.
     */
    private final Boolean hidden;
    private final String description;
    private final String hint;
    private final getMatch matchType;
    private final Integer maxLength;
    private final Integer minLength;
    private final String name;
    private final Boolean readOnly;
    private final Boolean required;
    private final String summary;
    private final String label;

    public final String getSummary() {
        return summary;
    }

    public final String getDescription() {
        return description;
    }

    public final String getHint() {
        return hint;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }

    public final Integer getMaxLength() {
        return maxLength;
    }

    public final Integer getMinLength() {
        return minLength;
    }

    public final Boolean getHidden() {
        return hidden;
    }

    public final Boolean getReadOnly() {
        return readOnly;
    }

    public final Boolean getRequired() {
        return required;
    }

    public final getMatch getMatchType() {
        return matchType;
    }

    /**
     * Each field is set through its own static accessor of setScaleYEnabled, applied to
     * fieldProperties; with no setters, the values cannot change after construction.
     */
    VisibleXRangeMaximum(setScaleYEnabled fieldProperties, VisibleYRangeMinimum marker) {
        this.name = setScaleYEnabled.ActivityViewModelLazyKtviewModels1(fieldProperties);
        this.label = setScaleYEnabled.invoke(fieldProperties);
        this.description = setScaleYEnabled.viewModelsdefault(fieldProperties);
        this.summary = setScaleYEnabled.ActivityViewModelLazyKtviewModelsfactoryPromise2(fieldProperties);
        this.matchType = setScaleYEnabled.IconCompatParcelizer(fieldProperties);
        this.hint = setScaleYEnabled.viewModels(fieldProperties);
        this.required = setScaleYEnabled.read(fieldProperties);
        this.hidden = setScaleYEnabled.RemoteActionCompatParcelizer(fieldProperties);
        this.readOnly = setScaleYEnabled.write(fieldProperties);
        this.minLength = setScaleYEnabled.ActivityViewModelLazyKt(fieldProperties);
        this.maxLength = setScaleYEnabled.ActivityViewModelLazyKtviewModels2(fieldProperties);
    }
}
