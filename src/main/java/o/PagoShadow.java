/*
 * Wraps a single resident-key flag that can be encoded to JSON under the key rk or written to a
 * Parcel, with CREATOR supplied for recreation. Equality and hashing depend only on that flag.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PagoShadow extends ParcelableBase {
    public static final Parcelable.Creator<PagoShadow> CREATOR = new PagoShadowCreator();
    private final boolean residentKey;

    public PagoShadow(boolean residentKey) {
        this.residentKey = residentKey;
    }

    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("rk", this.residentKey);
            return jSONObject;
        } catch (JSONException e) {
            throw new RuntimeException("Error encoding AuthenticationExtensionsCredPropsOutputs to JSON object", e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PagoShadow) {
            return this.residentKey == ((PagoShadow) obj).residentKey;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on residentKey, which keeps it consistent with equals.
        return java.util.Objects.hash(Boolean.valueOf(this.residentKey));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject must be passed to endObject after every field has
        // been written.
        int headerPosition = ParcelWriter.beginObject(parcel);
        // The flag is written under field id 1.
        ParcelWriter.writeBoolean(parcel, 1, getResidentKey());
        ParcelWriter.endObject(parcel, headerPosition);
    }

    public final boolean getResidentKey() {
        return this.residentKey;
    }
}
