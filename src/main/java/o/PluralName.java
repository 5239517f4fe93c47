/*
 * Value object that takes five fields from a setArrayName payload through its static accessors and
 * compares and hashes all seven fields together. Two fields, optionalFlag and io, are always null
 * when built through this constructor, so they still take part in equality but never tell two
 * instances apart. Read access is offered through five plain getters.
 */
package o;

public final class PluralName {

    private final Boolean optionalFlag;
    private final executeIO io;
    private final TextUtils text;
    private final Boolean readFlag;
    private final setMaxHighlightDistance highlight;
    private final getMatch firstMatch;
    private final getMatch secondMatch;

    PluralName(setArrayName payload, setArrayIndex key) {
        // Each field is taken through its own static accessor on the payload, so the order of
        // these assignments does not change the result.
        this.text = setArrayName.write(payload);
        this.optionalFlag = null;
        this.readFlag = setArrayName.ActivityViewModelLazyKt(payload);
        this.io = null;
        this.highlight = setArrayName.read(payload);
        this.firstMatch = setArrayName.RemoteActionCompatParcelizer(payload);
        this.secondMatch = setArrayName.IconCompatParcelizer(payload);
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof PluralName)) {
            return false;
        } else {
            result = false;
            PluralName pluralName = (PluralName) obj;
            // Every one of the seven fields must match for equality; the first mismatch stops the
            // chain and leaves result false.
            if (getHeight.ActivityViewModelLazyKt(this.text, pluralName.text) && getHeight.ActivityViewModelLazyKt(this.optionalFlag, pluralName.optionalFlag) && getHeight.ActivityViewModelLazyKt(this.readFlag, pluralName.readFlag) && getHeight.ActivityViewModelLazyKt(this.io, pluralName.io) && getHeight.ActivityViewModelLazyKt(this.highlight, pluralName.highlight) && getHeight.ActivityViewModelLazyKt(this.firstMatch, pluralName.firstMatch) && getHeight.ActivityViewModelLazyKt(this.secondMatch, pluralName.secondMatch)) {
                return true;
            }
        }
        return result;
    }

    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so instances that are equal always
        // produce the same hash.
        return getHeight.write(this.text, this.optionalFlag, this.readFlag, this.io, this.highlight, this.firstMatch, this.secondMatch);
    }

    public final Boolean readFlag() {
        return this.readFlag;
    }

    public final setMaxHighlightDistance highlight() {
        return this.highlight;
    }

    public final TextUtils text() {
        return this.text;
    }

    public final getMatch secondMatch() {
        return this.secondMatch;
    }

    public final getMatch firstMatch() {
        return this.firstMatch;
    }
}
