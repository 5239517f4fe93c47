/*
 * Wraps one PolicyModel for a Parcel. The instance methods and CREATOR open a fresh
 * IdentityRegistry and call the static write and read, which keep one key per model, so a model
 * met twice in a parcel is written once and then referred to by its key. write sends the key,
 * title, type, status by name, flowId and the two flags. read takes them back in that order,
 * builds the model and registers it under both its reservation and its key.
 */
package ro.fenbeto.businessmodel.travelinsurance.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelerRuntimeException;
import shared.IdentityRegistry;
import shared.ParcelHolder;

/**
 * Parcels one travel insurance {@link PolicyModel} field by field, in the order of its constructor;
 * {@link TravelInsurancePoliciesModel$$Parcelable} writes and reads its policies through it.
 */
public class PolicyModel$$Parcelable implements Parcelable, ParcelHolder<PolicyModel> {
    private final PolicyModel policyModel;

    public PolicyModel$$Parcelable(PolicyModel policyModel) {
        this.policyModel = policyModel;
    }

    @Override
    public PolicyModel getParcel() {
        return policyModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(policyModel, parcel, flags, new IdentityRegistry());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PolicyModel$$Parcelable> CREATOR = new Parcelable.Creator<PolicyModel$$Parcelable>() {
        @Override
        public PolicyModel$$Parcelable createFromParcel(Parcel parcel) {
            return new PolicyModel$$Parcelable(read(parcel, new IdentityRegistry()));
        }

        @Override
        public PolicyModel$$Parcelable[] newArray(int size) {
            return new PolicyModel$$Parcelable[size];
        }
    };

    public static void write(PolicyModel model, Parcel parcel, int flags, IdentityRegistry identityMap) {
        int id = identityMap.getKey(model);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(model));
        parcel.writeString(model.getTitle());
        parcel.writeString(model.getType());
        PolicyStatus status = model.getStatus();
        // The status goes as its enum name, or null when there is none, so the parcel depends on
        // the constant names and not on their order.
        parcel.writeString(status == null ? null : status.name());
        parcel.writeString(model.getFlowId());
        // Booleans go as ints, 1 for true and 0 for false; read treats any value but 1 as false.
        parcel.writeInt(model.isReturnTrip() ? 1 : 0);
        parcel.writeInt(model.isActive() ? 1 : 0);
    }

    public static PolicyModel read(Parcel parcel, IdentityRegistry identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return (PolicyModel) identityMap.get(id);
        }
        int reservation = identityMap.reserve();
        String title = parcel.readString();
        String type = parcel.readString();
        String statusName = parcel.readString();
        // valueOf needs the exact name of a PolicyStatus constant, such as "ACTIVE"; any other
        // name throws IllegalArgumentException. Renaming a constant therefore stops parcels
        // written with the old name from being read.
        PolicyStatus status = statusName == null ? null : Enum.valueOf(PolicyStatus.class, statusName);
        String flowId = parcel.readString();
        boolean isReturnTrip = parcel.readInt() == 1;
        boolean isActive = parcel.readInt() == 1;
        PolicyModel model = new PolicyModel(title, type, status, flowId, isReturnTrip, isActive);
        identityMap.put(reservation, model);
        identityMap.put(id, model);
        return model;
    }
}
