/*
 * Writes an EmptyOutcome as a header whose length covers no fields, and reads one back by stepping
 * past every field the header spans.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes and reads a {@link EmptyOutcome}: an object header with no fields of its own; any field found is skipped. */
public final class EmptyOutcomeCreator implements Parcelable.Creator<EmptyOutcome> {
    static void writeOutcome(Parcel out) {
        // The returned start position is what finishObjectHeader needs to write the object's
        // length into the header.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public final EmptyOutcome createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Throws if skipping did not end exactly at the position that the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmptyOutcome();
    }

    @Override
    public final EmptyOutcome[] newArray(int size) {
        return new EmptyOutcome[size];
    }
}
