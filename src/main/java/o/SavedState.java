/*
 * Parcelable snapshot of key lists, a primary key, saved entries, launch infos and an array of
 * SavedRecord objects with an index into it. The object is written into a Parcel and rebuilt
 * through CREATOR. A Parcel is read by position, so writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class SavedState implements Parcelable {
    public ArrayList<String> activeKeys;
    public ArrayList<String> addedKeys;
    public String primaryKey;
    public ArrayList<String> entryKeys;
    public ArrayList<SavedEntry> entries;
    public ArrayList<FragmentManager.write> launchInfos;
    public SavedRecord[] records;
    public int recordIndex;

    public SavedState() {
        // primaryKey starts null and entryKeys and entries start empty. activeKeys, addedKeys,
        // records and launchInfos stay null until they are assigned.
        this.primaryKey = null;
        this.entryKeys = new ArrayList<>();
        this.entries = new ArrayList<>();
    }

    public SavedState(Parcel parcel) {
        this.primaryKey = null;
        this.entryKeys = new ArrayList<>();
        this.entries = new ArrayList<>();
        // Read order mirrors writeToParcel: the two key lists, records, recordIndex, primaryKey,
        // entryKeys, entries, then launchInfos.
        this.activeKeys = parcel.createStringArrayList();
        this.addedKeys = parcel.createStringArrayList();
        // Typed readers rebuild each element through that element type's CREATOR.
        this.records = parcel.createTypedArray(SavedRecord.CREATOR);
        this.recordIndex = parcel.readInt();
        this.primaryKey = parcel.readString();
        this.entryKeys = parcel.createStringArrayList();
        this.entries = parcel.createTypedArrayList(SavedEntry.CREATOR);
        this.launchInfos = parcel.createTypedArrayList(FragmentManager.write.CREATOR);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.activeKeys);
        parcel.writeStringList(this.addedKeys);
        // The flags argument is passed on to each record's own writeToParcel.
        parcel.writeTypedArray(this.records, i);
        parcel.writeInt(this.recordIndex);
        parcel.writeString(this.primaryKey);
        parcel.writeStringList(this.entryKeys);
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.launchInfos);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override // android.os.Parcelable.Creator
        public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
}
