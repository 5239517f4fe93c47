package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;

/**
 * What the Play services process sends with a finished connection: the extra params, the features
 * the service supports, an int the service adds, and its telemetry settings. Written as safe-parcel
 * fields 1 to 4.
 */
public final class ConnectionInfo extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle params = null;
            Feature[] features = null;
            int serviceValue = 0;
            ConnectionTelemetryConfiguration config = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        params = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case 2:
                        features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                        break;
                    case 3:
                        serviceValue = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        config = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionInfo(params, features, serviceValue, config);
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    /** Extra data of the connection; may be null. */
    Bundle params;

    /** Features the connected service supports; may be null. */
    Feature[] features;

    /** Field 3 as the service sent it; nothing here interprets it. */
    int serviceValue;

    /** Telemetry settings of the service; may be null. */
    ConnectionTelemetryConfiguration config;

    public ConnectionInfo() {
    }

    ConnectionInfo(Bundle params, Feature[] features, int serviceValue, ConnectionTelemetryConfiguration config) {
        this.params = params;
        this.features = features;
        this.serviceValue = serviceValue;
        this.config = config;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, params, false);
        SafeParcelWriter.writeTypedArray(out, 2, features, flags, false);
        SafeParcelWriter.writeInt(out, 3, serviceValue);
        SafeParcelWriter.writeParcelable(out, 4, config, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
