/*
 * Parcelable record of an enabled flag, a name and two style choices, created through CREATOR and
 * written field by field. The option colour and corner radius are normalized on construction and
 * stored shifted down by one. The getters pass the stored value back through the same normalize
 * call.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreemiumAuthorization extends ParcelableBase {
    public static final Parcelable.Creator<FreemiumAuthorization> CREATOR = new PagoGatekeeper();
    private final boolean enabled;
    private final String name;
    private final int optionIndex;
    private final int cornerIndex;

    FreemiumAuthorization(boolean enabled, String name, int option, int corner) {
        this.enabled = enabled;
        this.name = name;
        // Keeps the normalized value minus one, so a normalized 1 is stored as 0; writeToParcel
        // writes this shifted value, not the raw argument.
        this.optionIndex = OptionColorType.normalize(option) - 1;
        this.cornerIndex = CornerRadiusType.normalize(corner) - 1;
    }

    public final boolean enabled() {
        return this.enabled;
    }

    public final String name() {
        return this.name;
    }

    public final int cornerRadius() {
        return CornerRadiusType.normalize(this.cornerIndex);
    }

    public final int optionColor() {
        return OptionColorType.normalize(this.optionIndex);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // beginHeader returns a position that finishHeader needs after the four fields, so every
        // field write must sit between these two calls; tags 1 to 4 label each field.
        int n = ParcelWriter.beginHeader(out);
        ParcelWriter.writeBoolean(out, 1, this.enabled);
        ParcelWriter.writeString(out, 2, this.name, false);
        ParcelWriter.writeInt(out, 3, this.optionIndex);
        ParcelWriter.writeInt(out, 4, this.cornerIndex);
        ParcelWriter.finishHeader(out, n);
    }
}
