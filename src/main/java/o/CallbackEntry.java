/*
 * Holds a conditional user property for the measurement service in public mutable fields, which
 * the constructor fills in parameter order. writeToParcel emits them as one safe-parcel object: it
 * opens the object header first and closes it last, and writes each field under its own id, from
 * two to twelve, in constructor order.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conditional user property as the measurement service receives it: the property, when it was
 * created, whether it is active, and the events sent when it is triggered, times out or expires.
 * Parcelled as safe-parcel fields 2 to 12, which DetectionResultCreator reads back.
 */
public final class CallbackEntry extends ParcelableBase {
    /**
     * Parcel uses this creator to rebuild entries, so the ids written below must stay in step with
     * it.
     */
    public static final Parcelable.Creator CREATOR = new DetectionResultCreator();
    public String packageName;
    public String origin;
    public SupportedDocumentsLocalDataSource_FactoryInstanceHolder property;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    /**
     * The three event fields share one type and differ only by their ids 8, 10 and 12. Swapping
     * two of them would mix up the timeout, trigger and expiry events.
     */
    public FaceDetectionRectRotation timedOutEvent;
    public long triggerTimeout;
    public FaceDetectionRectRotation triggeredEvent;
    public long timeToLive;
    public FaceDetectionRectRotation expiredEvent;

    public CallbackEntry(String packageName, String origin, SupportedDocumentsLocalDataSource_FactoryInstanceHolder property,
            long creationTimestamp, boolean active, String triggerEventName, FaceDetectionRectRotation timedOutEvent,
            long triggerTimeout, FaceDetectionRectRotation triggeredEvent, long timeToLive,
            FaceDetectionRectRotation expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ids must match the ones that DetectionResultCreator reads.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.packageName, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeParcelable(parcel, 4, this.property, flags, false);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        ParcelWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        // The header is closed with the value that beginObjectHeader returned, after every field,
        // so the object spans all eleven fields.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
