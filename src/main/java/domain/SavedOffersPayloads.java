/*
 * Groups payload records that write themselves into an Android Parcel in the safe-parcel layout,
 * where each value is tagged with a field number so a creator can read the fields back by number.
 * The outer class only serves as a namespace and cannot be instantiated.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Holder of the safe-parcel payload records that the creators beside it rebuild. */
public final class SavedOffersPayloads {
    private SavedOffersPayloads() {
    }

    /** Field 1 the flag, field 2 the bytes, field 3 the text, as BlobPayloadCreator reads them. */
    public static final class BlobPayload extends AbstractSafeParcelable {
        public static final Parcelable.Creator<BlobPayload> CREATOR = new BlobPayloadCreator();
        private final boolean flag;
        private final byte[] bytes;
        private final String text;

        public BlobPayload(boolean flag, byte[] bytes, String text) {
            this.flag = flag;
            this.bytes = bytes;
            this.text = text;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // beginObjectHeader returns the header position, and finishObjectHeader later writes
            // the object's length there, so every field write must happen between these two calls.
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
            // Passing false means a null array or string is left out instead of being written as
            // null.
            SafeParcelWriter.writeByteArray(parcel, 2, this.bytes, false);
            SafeParcelWriter.writeString(parcel, 3, this.text, false);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
    }
}
