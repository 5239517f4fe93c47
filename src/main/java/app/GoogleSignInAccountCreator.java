/*
 * Rebuilds a GoogleSignInAccount from a parcel in SafeParcel format. The object header gives the
 * end position. Each field header is then read and sent by field id 1 to 12 to the matching typed
 * reader. Unknown ids are skipped and the read is checked to end exactly at the object's end.
 * Fields absent from the parcel keep null or zero. The constructor takes them in field-id order.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ArrayList<Scope> scopes = null;
    String stringField12 = null;
    String stringField11 = null;
    // Every field must be read before this position; the loop and the final check both use it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long longField8 = 0L;
    String stringField9 = null;
    // These chained assignments start every string field as null.
    String stringField7 = stringField9;
    String stringField5 = stringField7;
    Uri uriField6 = null;
    String stringField4 = stringField5;
    String stringField3 = stringField4;
    String stringField2 = stringField3;
    int intField1 = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // If an id appears twice, the later value overwrites the earlier one.
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          // Skipping by the header's size lets parcels with extra fields still be read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 12:
          stringField12 = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          stringField11 = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          // Field 10 is a list of Scope objects, each built by Scope.CREATOR.
          scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
          break;
        case 9:
          stringField9 = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          longField8 = SafeParcelReader.readLong(parcel, header);
          break;
        case 7:
          stringField7 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          {
            Parcelable.Creator<Uri> creator = Uri.CREATOR;
            uriField6 = (Uri) (Parcelable) SafeParcelReader.createParcelable(parcel, header, creator);
            break;
          }
        case 5:
          stringField5 = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          stringField2 = SafeParcelReader.createString(parcel, header);
          break;
        case 1:
          intField1 = SafeParcelReader.readInt(parcel, header);
          break;
      } 
    } 
    // Fails if reading stopped anywhere other than the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
  }
  
  @Override
  public final Object[] newArray(int size) {
    // Typed array creation required by Parcelable.Creator.
    return new GoogleSignInAccount[size];
  }
}
