/*
 * Parcelable record holding a detail object, two strings, three typed arrays and a string array.
 * Its CREATOR is a RecordParcelCreator. writeToParcel writes each field with its own numeric id
 * through ParcelWriter, all between a begin and a finish of one object header.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcel extends ParcelableBase {
   public static final Parcelable.Creator<RecordParcel> CREATOR = new RecordParcelCreator();
   public DetailParcel detail;
   public String primaryText;
   public String secondaryText;
   public EntryParcel[] entries;
   public ItemParcel[] items;
   public String[] textValues;
   public ExtraParcel[] extras;

   /**
    * The arrays are assigned by reference, so later changes to them show up in this record.
    */
   public RecordParcel(DetailParcel detail, String primaryText, String secondaryText, EntryParcel[] entries, ItemParcel[] items, String[] textValues, ExtraParcel[] extras) {
      this.detail = detail;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.entries = entries;
      this.items = items;
      this.textValues = textValues;
      this.extras = extras;
   }

   /**
    * All fields stay null until they are assigned.
    */
   public RecordParcel() {
   }

   // Writes the fields with ids 2 to 8 inside an object header.
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here marks where the header starts. It must be passed to
      // finishObjectHeader after the last field is written.
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeParcelable(parcel, 2, this.detail, flags, false);
      ParcelWriter.writeString(parcel, 3, this.primaryText, false);
      ParcelWriter.writeString(parcel, 4, this.secondaryText, false);
      ParcelWriter.writeTypedArray(parcel, 5, this.entries, flags, false);
      ParcelWriter.writeTypedArray(parcel, 6, this.items, flags, false);
      ParcelWriter.writeStringArray(parcel, 7, this.textValues, false);
      ParcelWriter.writeTypedArray(parcel, 8, this.extras, flags, false);
      // The header is closed only after the last field (id 8), so every field falls inside it.
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
