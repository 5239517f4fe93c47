/*
 * Wraps a single float, which the base class holds, so it can travel in an Android Parcel.
 * writeToParcel writes getValue() as one float, and CREATOR reads exactly one float back into a
 * new instance. The write side and the read side must keep the same single-field layout.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class E2eeUnavailableException extends CredentialProviderBase implements Parcelable {
    public static final Parcelable.Creator<E2eeUnavailableException> CREATOR = new Parcelable.Creator<E2eeUnavailableException>() {
        public E2eeUnavailableException fromParcel(Parcel parcel) {
            return new E2eeUnavailableException(parcel.readFloat());

        }

        @Override
        public E2eeUnavailableException[] newArray(int size) {
            return new E2eeUnavailableException[size];
        }

        @Override
        public E2eeUnavailableException createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }
    };

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form carries no file descriptors.
        return 0;
    }

    static {
        new ConstructorTag((byte) 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getValue());
    }

    public E2eeUnavailableException(float value) {
        super(value);
    }
}
