/*
 * Writes a char array to an Android Parcel and reads it back, putting an int length before the
 * chars so that a null array survives the round trip. fromParcel and writeToParcel are the untyped
 * entry points and delegate to the typed pair.
 */
package app;

import android.os.Parcel;

public final class CharArrayParcelAdapter implements ParcelAdapter<char[]> {
    @Override // app.ParcelAdapter
    public Object fromParcel(Parcel parcel) {
        return readCharArrayFromParcel(parcel);
    }

    @Override // app.ParcelAdapter
    public void writeToParcel(Object obj, Parcel parcel) {
        // The cast throws ClassCastException if obj is not a char array; a null obj passes the
        // cast and is written as the -1 marker.
        writeCharArrayToParcel((char[]) obj, parcel);
    }

    // A length of -1 marks a null array.
    public void writeCharArrayToParcel(char[] cArr, Parcel parcel) {
        if (cArr == null) {
            parcel.writeInt(-1);
            return;
        }
        int length = cArr.length;
        parcel.writeInt(length);
        parcel.writeCharArray(cArr);
    }

    /**
     * Reads in the same order the writer wrote: the length int first, then the chars. A -1 gives
     * null, and any other length sizes the buffer that readCharArray fills.
     */
    public char[] readCharArrayFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        if (readInt == -1) {
            return null;
        }
        char[] cArr = new char[readInt];
        parcel.readCharArray(cArr);
        return cArr;
    }
}
