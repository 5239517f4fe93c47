/*
 * Holds an immutable Parcelable record of a version code, strings, raw bytes, points, flags and
 * nine nested Parcelable objects. It is written as fifteen numbered fields between a begin and a
 * finish call. The CREATOR field supplies a SignInConfiguration instance, which Android uses to
 * rebuild instances from a parcel.
 */
package o;

import core.ParcelableBase;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountTransferException extends ParcelableBase {
    private final Point[] points;
    private final String description;
    private final int flags;
    private final int versionCode;

    /**
     * Stores each argument in the final field of the same position. The first int becomes
     * versionCode, the second int becomes flags, and the two strings become name and description.
     */
    public AccountTransferException(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, GoogleAuthException googleAuthException, VersionCheckConfig versionCheckConfig, GoogleSignInAccount googleSignInAccount, UserRecoverableAuthException userRecoverableAuthException, GoogleSignInOptions googleSignInOptions, LimitAdTrackingSetting limitAdTracking, SynchronizationException synchronizationException, DrawingDataSetNotCreatedException drawingDataSetNotCreatedException, StringBundleParcel stringBundleParcel) {
        this.versionCode = i;
        this.name = str;
        this.description = str2;
        this.data = bArr;
        this.points = pointArr;
        this.flags = i2;
        this.authException = googleAuthException;
        this.versionCheckConfig = versionCheckConfig;
        this.account = googleSignInAccount;
        this.recoverableException = userRecoverableAuthException;
        this.signInOptions = googleSignInOptions;
        this.limitAdTracking = limitAdTracking;
        this.syncException = synchronizationException;
        this.drawingException = drawingDataSetNotCreatedException;
        this.stringBundle = stringBundleParcel;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show in this
     * object.
     */
    public final Point[] getPoints() {
        return this.points;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Only the writer below reads these fields, because no getters expose them.
     */
    private final String name;
    private final byte[] data;
    private final GoogleAuthException authException;
    private final VersionCheckConfig versionCheckConfig;
    private final GoogleSignInAccount account;
    private final UserRecoverableAuthException recoverableException;
    private final GoogleSignInOptions signInOptions;
    private final LimitAdTrackingSetting limitAdTracking;
    private final SynchronizationException syncException;
    private final DrawingDataSetNotCreatedException drawingException;
    private final StringBundleParcel stringBundle;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to finishObject after every field is
        // written. Each field in between carries a fixed id from 1 to 15, written in ascending
        // order, and renumbering any id changes the parcel layout.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.description, false);
        ParcelWriter.writeByteArray(parcel, 4, this.data, false);
        // The flags argument passes through to the points array and every nested Parcelable, so
        // each one is written with the same options.
        ParcelWriter.writeTypedArray(parcel, 5, this.points, i, false);
        ParcelWriter.writeInt(parcel, 6, this.flags);
        ParcelWriter.writeParcelable(parcel, 7, this.authException, i, false);
        ParcelWriter.writeParcelable(parcel, 8, this.versionCheckConfig, i, false);
        ParcelWriter.writeParcelable(parcel, 9, this.account, i, false);
        ParcelWriter.writeParcelable(parcel, 10, this.recoverableException, i, false);
        ParcelWriter.writeParcelable(parcel, 11, this.signInOptions, i, false);
        ParcelWriter.writeParcelable(parcel, 12, this.limitAdTracking, i, false);
        ParcelWriter.writeParcelable(parcel, 13, this.syncException, i, false);
        ParcelWriter.writeParcelable(parcel, 14, this.drawingException, i, false);
        ParcelWriter.writeParcelable(parcel, 15, this.stringBundle, i, false);
        ParcelWriter.finishObject(parcel, start);
    }

    public static final Parcelable.Creator<AccountTransferException> CREATOR = new SignInConfiguration();
}
