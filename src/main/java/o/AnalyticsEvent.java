/*
 * Holds an immutable Parcelable event made of two ints, a byte array, two strings, a UserAddress
 * and a flag. writeToParcel wraps the seven values between ParcelWriter.beginObject and endObject
 * and labels them with ids 2 to 8 in field order. CREATOR is the Parcelable.Creator used to
 * rebuild an event. The constructor is package-private, so code outside the package gets instances
 * from Builder or CREATOR.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

public class AnalyticsEvent extends ParcelableBase {
    public static final Parcelable.Creator<AnalyticsEvent> CREATOR = new AnalyticsEventCreator();
    private final int first;
    private final int second;
    private final byte[] data;
    private final String name;
    private final String tag;
    private final UserAddress address;
    private final boolean enabled;

    /**
     * Keeps the array and address references as passed in, so later changes made through those
     * references show up in the event.
     */
    AnalyticsEvent(int i, int i2, byte[] bArr, String str, String str2, UserAddress userAddress, boolean z) {
        this.first = i;
        this.second = i2;
        this.data = bArr;
        this.name = str;
        this.tag = str2;
        this.address = userAddress;
        this.enabled = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The value beginObject returns must be handed to endObject, which closes the object, so
        // every field write has to come between the two calls.
        int first = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 2, this.first);
        ParcelWriter.writeInt(parcel, 3, this.second);
        ParcelWriter.writeByteArray(parcel, 4, this.data, false);
        ParcelWriter.writeString(parcel, 5, this.name, false);
        ParcelWriter.writeString(parcel, 6, this.tag, false);
        // Passes the caller's parcel flags on, so the nested address is written under the same
        // flags.
        ParcelWriter.writeParcelable(parcel, 7, this.address, i, false);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.endObject(parcel, first);
    }

    /**
     * Every field starts at its default of 0, null or false; enabled has no setter, so each event
     * this builder makes carries false.
     */
    public static final class Builder {
        private int first;
        private int second;
        private byte[] data;
        private String name;
        private String tag;
        private UserAddress address;
        private boolean enabled;

        /**
         * Each call makes a new event, but all events from one builder share the same array and
         * address objects.
         */
        public AnalyticsEvent build() {
            return new AnalyticsEvent(second, first, data, name, tag, address, enabled);
        }

        public Builder setAddress(UserAddress userAddress) {
            this.address = userAddress;
            return this;
        }

        public Builder setFirst(int i) {
            this.first = i;
            return this;
        }

        public Builder setData(byte[] bArr) {
            this.data = bArr;
            return this;
        }

        public Builder setSecond(int i) {
            this.second = i;
            return this;
        }

        public Builder setName(String str) {
            this.name = str;
            return this;
        }

        public Builder setTag(String str) {
            this.tag = str;
            return this;
        }
    }
}
