package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel extends ParcelableBase {

    public static final Parcelable.Creator<StringParcel> CREATOR =
            new ParcelableStringCreator();


    private final String value;


    public StringParcel(String str) {
        value = (String) Checks.checkNotNull(str);
    }



    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringParcel)) {
            return false;
        }

        StringParcel parcelableString = (StringParcel) obj;
        return value.equals(parcelableString.value);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ParcelHeaderWriter.beginHeader(parcel);
        ParcelHeaderWriter.writeString(parcel, 1, value, false);
        ParcelHeaderWriter.finishHeader(parcel, begin);
    }
}
