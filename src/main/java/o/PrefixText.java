/*
 * Fluent builder holding six optional parts, each null until its setter runs. Each setter stores
 * one value and returns this, so calls can be chained in any order, and a later call for the same
 * part replaces the earlier value. build() hands the builder to setStartIconOnClickListener, and
 * the package-private static accessors let code in this package read each stored part.
 */
package o;

public final class PrefixText {
    private setActiveSelection selection;
    private setPrefixTextAppearance appearance;
    private setAnimateOnTouchUp animation;
    private newBuilder builder;
    private setStartIconContentDescription description;
    private setOnItemReselectedListener listener;

    public final setStartIconOnClickListener build() {
        // Passes this builder itself plus a null second argument; the constructor decides what it
        // reads, and unset parts reach it as null.
        return new setStartIconOnClickListener(this, null);
    }

    public final PrefixText setBuilder(newBuilder builder) {
        this.builder = builder;
        return this;
    }

    public final PrefixText setAnimation(setAnimateOnTouchUp animation) {
        this.animation = animation;
        return this;
    }

    public final PrefixText setSelection(setActiveSelection selection) {
        this.selection = selection;
        return this;
    }

    public final PrefixText setAppearance(setPrefixTextAppearance appearance) {
        this.appearance = appearance;
        return this;
    }

    public final PrefixText setDescription(setStartIconContentDescription description) {
        this.description = description;
        return this;
    }

    public final PrefixText setListener(setOnItemReselectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Static, package-private readers, one per field, returning the stored value or null if it was
     * never set.
     */
    static newBuilder builder(PrefixText prefixText) {
        return prefixText.builder;
    }

    static setAnimateOnTouchUp animation(PrefixText prefixText) {
        return prefixText.animation;
    }

    static setActiveSelection selection(PrefixText prefixText) {
        return prefixText.selection;
    }

    static setPrefixTextAppearance appearance(PrefixText prefixText) {
        return prefixText.appearance;
    }

    static setStartIconContentDescription description(PrefixText prefixText) {
        return prefixText.description;
    }

    static setOnItemReselectedListener listener(PrefixText prefixText) {
        return prefixText.listener;
    }
}
