/*
 * Static forwarders to Play services' SafeParcelWriter, so parcelable classes can write
 * safe-parcel data through one class under several names. Each method passes its arguments
 * straight through and keeps no state. Several groups of names reach the same library call:
 * beginHeader, beginObject and beginObjectHeader; finishHeader, finishObject, endObject and
 * finishObjectHeader; and each write and put pair. A caller begins a header, writes each field
 * under its id, then finishes the header with the position that the begin call returned.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Play services' SafeParcelWriter under the names that the safe-parcelable classes call: a header that the reader
 * uses to skip unknown fields, then each field under its id.
 */
public final class ParcelWriter {
    /**
     * A private constructor means the class is used only through its static methods.
     */
    private ParcelWriter() {
    }

    /** Starts the object's header and returns its position, for the matching finish call. */
    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /**
     * This is the same call as beginObjectHeader, and its returned value must be handed to one of
     * the finish methods.
     */
    public static int beginHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes the object's length into the header started at [start]. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Any of the four finish names can close a header opened by any of the three begin names,
     * because they all reach the same pair of library calls.
     */
    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void endObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Fixed-size primitives are always written with their field header, even when the value is
     * zero, so they have no left-out case.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void putLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void putBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    /**
     * writeNull decides what a null value does. False leaves the field out, so the reader keeps
     * its default. True writes the field with an empty body, which the reader turns back into
     * null.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void putString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    /**
     * The int key of each entry is written next to its string, so reading the field back restores
     * the same sparse positions.
     */
    public static void writeStringSparseArray(Parcel parcel, int id, SparseArray<String> value, boolean writeNull) {
        SafeParcelWriter.writeStringSparseArray(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void putBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    /**
     * Named writeBinder here, this forwards to the library's writeIBinder with the same id and
     * null handling.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
    }

    /**
     * flags is passed on to the nested object's own writeToParcel, so the caller's parcelling
     * flags reach the inner object too.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    /**
     * Unlike writeTypedArray, this takes no flags; the library writes each list element with flags
     * of zero.
     */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    @SuppressWarnings("rawtypes")
    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        SafeParcelWriter.writeList(parcel, id, value, writeNull);
    }

    /**
     * A BigDecimal is written as its unscaled bytes plus its scale, so the exact value and
     * precision come back on reading.
     */
    public static void writeBigDecimal(Parcel parcel, int id, BigDecimal value, boolean writeNull) {
        SafeParcelWriter.writeBigDecimal(parcel, id, value, writeNull);
    }

    /**
     * The boxed forms let writeNull either leave a null out or write it as null, which the
     * primitive writeLong cannot express.
     */
    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        SafeParcelWriter.writeLongObject(parcel, id, value, writeNull);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean writeNull) {
        SafeParcelWriter.writeFloatObject(parcel, id, value, writeNull);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean writeNull) {
        SafeParcelWriter.writeDoubleObject(parcel, id, value, writeNull);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        SafeParcelWriter.writeBooleanObject(parcel, id, value, writeNull);
    }
}
