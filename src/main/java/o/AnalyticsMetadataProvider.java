/*
 * Carries twenty strings, one long and one int across a Parcel; all are final and set once in the
 * constructor. writeToParcel writes them in ascending field-number order inside one object
 * bracket, opened by beginObject and closed by endObject. Reading back goes through CREATOR, so
 * adding or renumbering a field means changing both this writer and the creator.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcelable metadata read back by AnalyticsMetadataCreator; each field is written under the
 * number the creator reads it from (1 and 19 are unused).
 */
public final class AnalyticsMetadataProvider extends ParcelableBase {
    /**
     * Android finds a Parcelable's reader through this public static field named CREATOR, so its
     * name and modifiers cannot change.
     */
    public static final Parcelable.Creator<AnalyticsMetadataProvider> CREATOR = new AnalyticsMetadataCreator();
    private final String field2;
    private final String field3;
    private final String field4;
    private final String field5;
    private final String field6;
    private final String field7;
    private final String field8;
    private final String field9;
    private final String field10;
    private final String field11;
    private final String field12;
    private final String field13;
    private final String field14;
    /**
     * The only long field; it is written with writeLong under number 15, while every other field
     * except field24 is written as a string.
     */
    private final long field15;
    private final String field16;
    private final String field17;
    private final String field18;
    private final String field20;
    private final String field21;
    private final String field22;
    private final String field23;
    private final int field24;

    /**
     * Package-private, so only code in o can build instances. Parameters follow field numbers 2 to
     * 24 with 19 skipped; because most are adjacent Strings, a shifted argument still compiles, so
     * callers must keep this order.
     */
    AnalyticsMetadataProvider(String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14, long field15, String field16, String field17, String field18, String field20, String field21, String field22, String field23, int field24) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object begins; endObject needs it to close the bracket.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.field2, false);
        ParcelWriter.writeString(parcel, 3, this.field3, false);
        ParcelWriter.writeString(parcel, 4, this.field4, false);
        ParcelWriter.writeString(parcel, 5, this.field5, false);
        ParcelWriter.writeString(parcel, 6, this.field6, false);
        ParcelWriter.writeString(parcel, 7, this.field7, false);
        ParcelWriter.writeString(parcel, 8, this.field8, false);
        ParcelWriter.writeString(parcel, 9, this.field9, false);
        ParcelWriter.writeString(parcel, 10, this.field10, false);
        ParcelWriter.writeString(parcel, 11, this.field11, false);
        ParcelWriter.writeString(parcel, 12, this.field12, false);
        ParcelWriter.writeString(parcel, 13, this.field13, false);
        ParcelWriter.writeString(parcel, 14, this.field14, false);
        ParcelWriter.writeLong(parcel, 15, this.field15);
        ParcelWriter.writeString(parcel, 16, this.field16, false);
        ParcelWriter.writeString(parcel, 17, this.field17, false);
        ParcelWriter.writeString(parcel, 18, this.field18, false);
        // Jumps from 18 to 20; any new field placed at 19 would also need the creator to read it.
        ParcelWriter.writeString(parcel, 20, this.field20, false);
        ParcelWriter.writeString(parcel, 21, this.field21, false);
        ParcelWriter.writeString(parcel, 22, this.field22, false);
        ParcelWriter.writeString(parcel, 23, this.field23, false);
        ParcelWriter.writeInt(parcel, 24, this.field24);
        // Must follow the last field write, since it closes the object begun at start.
        ParcelWriter.endObject(parcel, start);
    }
}
