/*
 * Immutable holder for a selection's drawable, resource, text appearance and two integer values.
 * All five are copied once from an ActiveSelectionBuilder through its static accessors and are
 * then only read through getters.
 */
package o;

public final class ActiveSelection {
    private final Integer firstValue;
    private final Integer secondValue;
    private final SelectionDrawable drawable;
    private final SelectionResource resource;
    private final SelectionTextAppearance textAppearance;

    public final Integer getFirstValue() {
        return firstValue;
    }

    public final Integer getSecondValue() {
        return secondValue;
    }

    public final SelectionDrawable getDrawable() {
        return drawable;
    }

    public final SelectionResource getResource() {
        return resource;
    }

    public final SelectionTextAppearance getTextAppearance() {
        return textAppearance;
    }

    /**
     * Package-private, so only code in this package can build one. Each field takes the builder's
     * value at this moment, so later changes to the builder do not reach this instance.
     */
    ActiveSelection(ActiveSelectionBuilder builder, ActiveSelectionAccess access) {
        drawable = ActiveSelectionBuilder.drawableOf(builder);
        resource = ActiveSelectionBuilder.resourceOf(builder);
        textAppearance = ActiveSelectionBuilder.textAppearanceOf(builder);
        firstValue = ActiveSelectionBuilder.firstValueOf(builder);
        secondValue = ActiveSelectionBuilder.secondValueOf(builder);
    }
}
