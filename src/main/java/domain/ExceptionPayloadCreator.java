/*
 * Rebuilds an ExceptionPayload from a SafeParcel-encoded Parcel. It reads field headers up to the
 * end offset from validateObjectHeader, fills an ActionInfo, two strings, three typed arrays and a
 * string array by field id, and then checks the position before constructing the payload. Any
 * field absent from the parcel stays null.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExceptionPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExceptionPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text3 = null;
        String text4 = null;
        ActionInfo actionInfo = null;
        AccessRule[] accessRules = null;
        Permission[] permissions = null;
        String[] stringValues = null;
        Extra[] extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    Parcelable.Creator<ActionInfo> creator = ActionInfo.CREATOR;
                    Object[] args = {parcel, Integer.valueOf(header), creator};
                    // Unlike the other cases, the ActionInfo comes from passing the parcel, header
                    // and creator as an argument array to SafeParcelReader.write and casting the
                    // result.
                    actionInfo = (ActionInfo) SafeParcelReader.write(args, -1887150443, 1887150445, header);
                    break;
                case 3:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Typed arrays are built with each element class's CREATOR: id 5 uses
                    // AccessRule, id 6 uses Permission and id 8 uses Extra.
                    accessRules = SafeParcelReader.createTypedArray(parcel, header, AccessRule.CREATOR);
                    break;
                case 6:
                    permissions = SafeParcelReader.createTypedArray(parcel, header, Permission.CREATOR);
                    break;
                case 7:
                    stringValues = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    extras = SafeParcelReader.createTypedArray(parcel, header, Extra.CREATOR);
                    break;
                default:
                    // Any id without a case, including 1, is skipped, so its bytes are consumed
                    // without affecting the result.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExceptionPayload(actionInfo, text3, text4, accessRules, permissions, stringValues, extras);
    }
}
