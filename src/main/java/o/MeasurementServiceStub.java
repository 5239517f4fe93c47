/*
 * Server side of a binder interface: each incoming transaction code selects a fixed sequence of
 * argument reads from the data parcel, then calls the matching MeasurementService method, which
 * this class leaves to subclasses. After that call the reply gets the no-exception header and, for
 * codes that return something, the result. Parcels are read sequentially with no field names, so
 * the read order in each case must match the order the calling side wrote its arguments. A code
 * with no case returns false, marking the transaction as not handled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

public abstract class MeasurementServiceStub extends InterfaceBinder implements MeasurementService {
    public MeasurementServiceStub() {
        // Fixes the interface name string for every instance, since this is the only constructor
        // and subclasses cannot pass another.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Unmarshals an incoming call and dispatches it by transaction code.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Worked example: code 7 reads a RequestContext and then a boolean, calls listProperties,
        // writes the no-exception header and then the returned list.
        switch (code) {
            case 1: {
                FaceDetectionRectRotation rotation = (FaceDetectionRectRotation) ParcelHelper.readTyped(data, FaceDetectionRectRotation.CREATOR);
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                // checkEnd runs after the last argument is read and before the service method, at
                // the same point in every case.
                ParcelHelper.checkEnd(data);
                sendRotation(rotation, context);
                // The header is written only after the method returns; if the method throws, this
                // line is never reached.
                reply.writeNoException();
                return true;
            }
            case 2: {
                PropertyParcel property = (PropertyParcel) ParcelHelper.readTyped(data, PropertyParcel.CREATOR);
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                sendProperty(property, context);
                reply.writeNoException();
                return true;
            }
            case 4: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                register(context);
                reply.writeNoException();
                return true;
            }
            case 5: {
                // Unlike code 1, this variant takes two strings in place of a RequestContext.
                FaceDetectionRectRotation rotation = (FaceDetectionRectRotation) ParcelHelper.readTyped(data, FaceDetectionRectRotation.CREATOR);
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.checkEnd(data);
                sendRotationFor(rotation, first, second);
                reply.writeNoException();
                return true;
            }
            case 6: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                update(context);
                reply.writeNoException();
                return true;
            }
            case 7: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                // The flag is read after the context, so a caller writing them in the other order
                // would desynchronize both reads.
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.checkEnd(data);
                List result = listProperties(context, flag);
                reply.writeNoException();
                // The list follows the exception header, the order in which a reader consumes
                // them.
                reply.writeTypedList(result);
                return true;
            }
            case 9: {
                FaceDetectionRectRotation rotation = (FaceDetectionRectRotation) ParcelHelper.readTyped(data, FaceDetectionRectRotation.CREATOR);
                String first = data.readString();
                ParcelHelper.checkEnd(data);
                // This is the only case that replies with a byte array.
                byte[] value = encodeRotation(rotation, first);
                reply.writeNoException();
                reply.writeByteArray(value);
                return true;
            }
            case 10: {
                // Like codes 15 and 17, this case reads no parcelable, only a long and three
                // strings.
                long readLong = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.checkEnd(data);
                record(readLong, first, second, third);
                reply.writeNoException();
                return true;
            }
            case 11: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                // A String result is written with writeString; 11 is the only case returning one.
                String result = getId(context);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 12: {
                EntryParcel entry = (EntryParcel) ParcelHelper.readTyped(data, EntryParcel.CREATOR);
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                sendEntry(entry, context);
                reply.writeNoException();
                return true;
            }
            // Codes 12 and 13 both take an EntryParcel, but 13 reads no RequestContext.
            case 13: {
                EntryParcel entry = (EntryParcel) ParcelHelper.readTyped(data, EntryParcel.CREATOR);
                ParcelHelper.checkEnd(data);
                submitEntry(entry);
                reply.writeNoException();
                return true;
            }
            // Here the strings and flag precede the RequestContext, the reverse of code 7's
            // context-first order.
            case 14: {
                String first = data.readString();
                String second = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                List result = findProperties(first, second, flag, context);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.checkEnd(data);
                List result = findPropertiesFor(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                List result = findEntries(first, second, context);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.checkEnd(data);
                List result = findEntriesFor(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 18: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                refresh(context);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // The Bundle is unmarshalled through Bundle.CREATOR by the same readTyped helper
                // used for the custom parcelables.
                Bundle bundle = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                sendParameters(bundle, context);
                reply.writeNoException();
                return true;
            }
            // Codes 4, 6, 18 and 20 share one shape: a single RequestContext in and nothing back
            // beyond the header.
            case 20: {
                RequestContext context = (RequestContext) ParcelHelper.readTyped(data, RequestContext.CREATOR);
                ParcelHelper.checkEnd(data);
                clear(context);
                reply.writeNoException();
                return true;
            }
            // Any code outside 1, 2, 4 to 7 and 9 to 20 lands here, for example 3, 8 or 21.
            default:
                return false;
        }
    }
}
