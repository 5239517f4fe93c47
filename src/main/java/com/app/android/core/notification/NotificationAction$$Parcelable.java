/*
 * Carries a NotificationAction through an Android Parcel. write emits an identity number and, for
 * an instance not yet registered, its icon int, title string and pendingIntent, which FieldReader
 * reads reflectively. read consumes the same sequence and rebuilds the object through its
 * constructor. Each top-level call gets a fresh IdentityRegistry, so repeated references share one
 * instance and read can reject a reference to an object still being built.
 */
package com.app.android.core.notification;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import shared.FieldReader;
import shared.IdentityRegistry;
import shared.ParcelHolder;
import org.parceler.ParcelerRuntimeException;

public class NotificationAction$$Parcelable implements Parcelable, ParcelHolder<NotificationAction> {
    public static final Parcelable.Creator<NotificationAction$$Parcelable> CREATOR = new Parcelable.Creator<NotificationAction$$Parcelable>() {
        @Override
        public NotificationAction$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationAction$$Parcelable(NotificationAction$$Parcelable.read(parcel, new IdentityRegistry()));
        }

        @Override
        public NotificationAction$$Parcelable[] newArray(int size) {
            return new NotificationAction$$Parcelable[size];
        }
    };
    private NotificationAction notificationAction;

    public NotificationAction$$Parcelable(NotificationAction notificationAction) {
        this.notificationAction = notificationAction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NotificationAction$$Parcelable.write(notificationAction, parcel, flags, new IdentityRegistry());
    }

    public static void write(NotificationAction notificationAction, Parcel parcel, int flags, IdentityRegistry identityCollection) {
        int identity = identityCollection.keyOf(notificationAction);
        // A key other than -1 means this instance was already written with this registry, so only
        // its identity is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // These three values must stay in the order in which read passes them to the constructor.
        parcel.writeInt(identityCollection.add(notificationAction));
        parcel.writeInt(((Integer) FieldReader.readField(NotificationAction.class,
                notificationAction, "icon")).intValue());
        parcel.writeString((String) FieldReader.readField(NotificationAction.class,
                notificationAction, "title"));
        parcel.writeParcelable((Parcelable) FieldReader.readField(NotificationAction.class,
                notificationAction, "pendingIntent"), flags);
    }

    public static NotificationAction read(Parcel parcel, IdentityRegistry identityCollection) {
        int identity = parcel.readInt();
        // A reserved identity belongs to an object whose construction has not finished, so it
        // cannot be returned and deserialization stops.
        if (identityCollection.contains(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationAction) identityCollection.get(identity);
        }
        // The reservation is taken before the constructor runs. Java evaluates constructor
        // arguments left to right, which matches the write order of icon, title and pendingIntent.
        int reservation = identityCollection.reserve();
        NotificationAction notificationAction = new NotificationAction(parcel.readInt(), parcel.readString(), (PendingIntent) parcel.readParcelable(NotificationAction$$Parcelable.class.getClassLoader()));
        identityCollection.put(reservation, notificationAction);
        identityCollection.put(identity, notificationAction);
        return notificationAction;
    }

    @Override
    public NotificationAction getParcel() {
        return notificationAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
