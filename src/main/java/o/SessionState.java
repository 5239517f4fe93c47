/*
 * Immutable parcelable record of two longs, an active flag, three strings, a Bundle of extras and
 * a tag. writeToParcel writes these as numbered fields 1 to 8 inside a header, and CREATOR is an
 * EntryCreator.
 */
package o;

import core.ParcelableBase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionState extends ParcelableBase {
    public static final Parcelable.Creator<SessionState> CREATOR = new EntryCreator();
    public final long timestamp;
    public final long sequence;
    public final boolean active;
    public final String sessionId;
    public final String eventName;
    public final String sourceId;
    public final Bundle extras;
    public final String tag;

    /**
     * Arguments are stored in order, so appName lands in sessionId, appId in eventName, hashAlgo
     * in sourceId and source in tag.
     */
    public SessionState(long startTimeMillis, long onlineUptimeMillis, boolean isActive, String appName, String appId, String hashAlgo, Bundle bundle, String source) {
        this.timestamp = startTimeMillis;
        this.sequence = onlineUptimeMillis;
        this.active = isActive;
        this.sessionId = appName;
        this.eventName = appId;
        this.sourceId = hashAlgo;
        this.extras = bundle;
        this.tag = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader must be passed to finishHeader after the last field,
        // so every field write has to stay between these two calls.
        int write = ParcelWriter.beginHeader(parcel);
        ParcelWriter.putLong(parcel, 1, this.timestamp);
        ParcelWriter.putLong(parcel, 2, this.sequence);
        ParcelWriter.putBoolean(parcel, 3, this.active);
        ParcelWriter.putString(parcel, 4, this.sessionId, false);
        ParcelWriter.putString(parcel, 5, this.eventName, false);
        ParcelWriter.putString(parcel, 6, this.sourceId, false);
        ParcelWriter.putBundle(parcel, 7, this.extras, false);
        ParcelWriter.putString(parcel, 8, this.tag, false);
        ParcelWriter.finishHeader(parcel, write);
    }

}
