/*
 * Immutable Parcelable carrying fourteen String values. A caller supplies them by position, and
 * writeToParcel emits each one as an entry whose number equals that position. Its CREATOR is the
 * Parcelable.Creator that rebuilds instances from a Parcel. Nothing in this class rejects null
 * strings.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends setBtnSize {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new GooglePlayServicesNotAvailableException();
    /**
     * These fields are declared out of positional order. Only the entry numbers in writeToParcel
     * fix what gets written, so reordering these declarations changes no output.
     */
    private final String thirteenth;
    private final String first;
    private final String third;
    private final String fifth;
    private final String seventh;
    private final String eleventh;
    private final String second;
    private final String eighth;
    private final String fourteenth;
    private final String ninth;
    private final String fourth;
    private final String twelfth;
    private final String sixth;
    private final String tenth;

    /**
     * Each argument is stored unchanged in the field of the same name. The shuffled assignment
     * order below is harmless because no assignment reads another field.
     */
    public StringBundleParcel(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, String twelfth, String thirteenth, String fourteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourteenth = fourteenth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.eighth = eighth;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each string is tagged with its positional number; for example, the fifth constructor
        // argument becomes entry 5. Every call passes the same false flag, and finishHeader
        // receives the value that beginHeader returned.
        int header = setOnFocusForScrollListener.beginHeader(parcel);
        setOnFocusForScrollListener.writeString(parcel, 1, this.first, false);
        setOnFocusForScrollListener.writeString(parcel, 2, this.second, false);
        setOnFocusForScrollListener.writeString(parcel, 3, this.third, false);
        setOnFocusForScrollListener.writeString(parcel, 4, this.fourth, false);
        setOnFocusForScrollListener.writeString(parcel, 5, this.fifth, false);
        setOnFocusForScrollListener.writeString(parcel, 6, this.sixth, false);
        setOnFocusForScrollListener.writeString(parcel, 7, this.seventh, false);
        setOnFocusForScrollListener.writeString(parcel, 8, this.eighth, false);
        setOnFocusForScrollListener.writeString(parcel, 9, this.ninth, false);
        setOnFocusForScrollListener.writeString(parcel, 10, this.tenth, false);
        setOnFocusForScrollListener.writeString(parcel, 11, this.eleventh, false);
        setOnFocusForScrollListener.writeString(parcel, 12, this.twelfth, false);
        setOnFocusForScrollListener.writeString(parcel, 13, this.thirteenth, false);
        setOnFocusForScrollListener.writeString(parcel, 14, this.fourteenth, false);
        setOnFocusForScrollListener.finishHeader(parcel, header);
    }
}
