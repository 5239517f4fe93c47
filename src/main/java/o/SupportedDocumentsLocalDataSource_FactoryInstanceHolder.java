/*
 * Holds one parcelable record of eight final values, set once by the package-level constructor.
 * SupportedDocumentsLocalDataSource_Factory is both CREATOR, which reads records from a parcel,
 * and writeHolder, which writes them, so the parcel format lives in one class. A change to these
 * fields must be made there as well.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named value with the time it was set, as SupportedDocumentsLocalDataSource_Factory reads it from
 * a parcel and writes it back ({@link SupportedDocumentsLocalDataSource_Factory#writeHolder}).
 */
public final class SupportedDocumentsLocalDataSource_FactoryInstanceHolder extends ParcelableBase {
    public static final Parcelable.Creator<SupportedDocumentsLocalDataSource_FactoryInstanceHolder> CREATOR =
            new SupportedDocumentsLocalDataSource_Factory();
    public final int version;
    public final String name;
    public final long time;
    /**
     * The boxed Long, Float and Double fields can hold null, unlike the primitive time, so any of
     * them may be absent from a record.
     */
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String source;
    public final Double doubleValue;

    SupportedDocumentsLocalDataSource_FactoryInstanceHolder(int version, String name, long time, Long longValue,
            Float floatValue, String stringValue, String source, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.time = time;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.source = source;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SupportedDocumentsLocalDataSource_Factory.writeHolder(this, parcel, flags);
    }
}
