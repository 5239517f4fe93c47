/*
 * Wraps one AccountInfo for Parcel transport; writeToParcel opens an object frame, writes the
 * account info as field 2, and closes the frame.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class AccountInfoParcel extends ParcelableBase {
  public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new AccountInfoParcelCreator();
  
  private AccountInfo accountInfo;
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // The header returned by beginObject must be handed back to finishObject, so the two calls
    // bracket every field write.
    int header = ParcelWriter.beginObject(paramParcel);
    ParcelWriter.writeParcelable(paramParcel, 2, this.accountInfo, paramInt, false);
    ParcelWriter.finishObject(paramParcel, header);
  }
  
  public AccountInfoParcel(AccountInfo paramAccountInfo) {
    this.accountInfo = paramAccountInfo;
  }
}
