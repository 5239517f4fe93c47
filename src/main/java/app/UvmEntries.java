/*
 * Parcelable wrapper around a possibly null list of UvmEntry. equals and hashCode treat the list
 * as a set, ignoring order and repeats. toJson turns each entry into a three-value array, and
 * writeToParcel writes the list as field 1 between a header begin and finish.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import core.ParcelableBase;
import o.ParcelWriter;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntries extends ParcelableBase {

    public static final Parcelable.Creator<UvmEntries> CREATOR =
            new UvmEntriesCreator();


    /**
     * The constructor stores the caller's list reference, so later changes made through that
     * reference show up here.
     */
    private final List<UvmEntry> items;


    UvmEntries(List<UvmEntry> list) {
        items = list;
    }



    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }

        UvmEntries uvmEntries = (UvmEntries) obj;
        // Two null lists are equal, but a null list never equals a non-null one.
        if (items == null && uvmEntries.items == null) {
            return true;
        }
        if (items == null) {
            return false;
        }
        // Mutual containsAll ignores order and counts, so [A, A, B] equals [B, A]. hashCode agrees
        // with this because the HashSet drops the duplicate.
        return uvmEntries.items != null && items.containsAll(uvmEntries.items) &&
                uvmEntries.items.containsAll(items);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items == null ? null : new HashSet<>(items));
    }


    public final JSONArray toJson() {
        try {
            JSONArray array = new JSONArray();
            // A null list yields an empty JSON array rather than an error.
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    UvmEntry uvmEntry = items.get(i);

                    JSONArray uvmEntryArray = new JSONArray();
                    // The values always appear in this order: user verification method, key
                    // protection type, then matcher protection type.
                    uvmEntryArray.put(uvmEntry.getUserVerificationMethod());
                    uvmEntryArray.put(uvmEntry.getKeyProtectionType());
                    uvmEntryArray.put(uvmEntry.getMatcherProtectionType());
                    array.put(i, uvmEntryArray);
                }
            }
            return array;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers do not need to handle
            // it.
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must be handed to finishHeader so the header can close
        // around field 1.
        int begin = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, getItems(), false);
        ParcelWriter.finishHeader(parcel, begin);
    }



    public List<UvmEntry> getItems() {
        return items;
    }
}
