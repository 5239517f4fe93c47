/*
 * Wraps one non-null string as a Parcelable whose equality and hash follow that string; CREATOR, a
 * ParcelableStringCreator, reads back what writeToParcel writes.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.Objects;
import o.ParcelWriter;
import shared.Checks;

public final class StringParcel extends ParcelableBase {

    public static final Parcelable.Creator<StringParcel> CREATOR =
            new ParcelableStringCreator();


    private final String value;


    public StringParcel(String str) {
        value = (String) Checks.checkNotNull(str);
    }



    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(obj instanceof StringParcel)) {
            return false;
        }

        StringParcel parcelableString = (StringParcel) obj;
        return value.equals(parcelableString.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The string goes in as field 1 between beginHeader and finishHeader, and the start
        // position returned by beginHeader is handed back to finishHeader.
        int begin = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, value, false);
        ParcelWriter.finishHeader(parcel, begin);
    }
}
