/*
 * Parcels one SavingButtonModel. writeToParcel and CREATOR start a fresh IdentityRegistry each
 * time and call the static write and read, which a parcelable that holds buttons can call with its
 * own registry. write sends an int key, then classType, key, msgTemplate and position, unless the
 * registry already knew the model, in which case it sends only the key. read takes the key back
 * and either returns the instance registered for it or reads the four values and registers a new
 * model.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import shared.IdentityRegistry;
import shared.ParcelHolder;

import org.parceler.ParcelerRuntimeException;

/** Parceler wrapper of {@link SavingButtonModel}: its four fields, in the order of its constructor. */
public class SavingButtonModel$$Parcelable implements Parcelable, ParcelHolder {

    private final SavingButtonModel savingButtonModel$$0;

    public static final Creator<SavingButtonModel$$Parcelable> CREATOR = new Creator<SavingButtonModel$$Parcelable>() {
        @Override
        public SavingButtonModel$$Parcelable createFromParcel(Parcel in) {
            return new SavingButtonModel$$Parcelable(read(in, new IdentityRegistry()));
        }

        @Override
        public SavingButtonModel$$Parcelable[] newArray(int size) {
            return new SavingButtonModel$$Parcelable[size];
        }
    };

    public SavingButtonModel$$Parcelable(SavingButtonModel model) {
        savingButtonModel$$0 = model;
    }

    @Override
    public Object getParcel() {
        return savingButtonModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(savingButtonModel$$0, parcel, flags, new IdentityRegistry());
    }

    public static void write(SavingButtonModel model, Parcel parcel, int flags, IdentityRegistry identities) {
        int key = identities.getKey(model);
        // -1 means this registry has not met the model; any other key refers back to an earlier
        // copy in the same parcel.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identities.add(model));
        parcel.writeString(model.getClassType());
        parcel.writeString(model.getKey());
        parcel.writeString(model.getMsgTemplate());
        parcel.writeInt(model.getPosition());
    }

    public static SavingButtonModel read(Parcel parcel, IdentityRegistry identities) {
        int identity = parcel.readInt();
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                // A key that is still only reserved belongs to a model whose read has not
                // finished, so returning it would give a half-built object. The read stops with
                // ParcelerRuntimeException instead.
                throw new ParcelerRuntimeException("An instance loop was detected whilst building Parcelable and the Parceler library does not support this");
            }
            return (SavingButtonModel) identities.get(identity);
        }
        int reservation = identities.reserve();
        String classType = parcel.readString();
        String key = parcel.readString();
        String msgTemplate = parcel.readString();
        int position = parcel.readInt();
        SavingButtonModel model = new SavingButtonModel(classType, key, msgTemplate, position);
        identities.put(reservation, model);
        identities.put(identity, model);
        return model;
    }
}
