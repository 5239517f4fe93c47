/*
 * Writes and reads MessageEvent in the SafeParcel layout: an object header whose length is filled
 * in after the body, followed by the bundle as field id 2. readMessage scans every field up to the
 * header's end and keeps only field 2.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MessageEventCreator implements Parcelable.Creator {
    static void writeMessage(MessageEvent message, Parcel parcel) {
        // beginObjectHeader returns where the header starts, so finishObjectHeader can go back and
        // record the body length.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, message.data, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public MessageEvent readMessage(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;

        // Any field id other than 2 is skipped, so extra fields don't break reading. If field 2 is
        // absent the event gets a null bundle, and if it appears twice the last one wins.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }

        // Confirms that reading stopped exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MessageEvent(bundle);
    }

    public MessageEvent[] createArray(int size) {
        return new MessageEvent[size];
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readMessage(parcel);
    }
}
