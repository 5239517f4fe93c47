package o;

import common.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.LatLng;

/**
 * Binder stub for the Maps long-click listener interface. Only transaction code 1 is handled here.
 */
public abstract class OnfidoCaptureValidationBubbleBinding extends BaseBinderStub implements OnfidoChallengeMovementBinding {
   @Override
   public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Code 1 carries exactly one LatLng, and trailing data is rejected before the callback runs.
      // Any other code returns false.
      if (transactionCode == 1) {
         LatLng latLng = (LatLng)ParcelHelper.readNullableParcelable(data, LatLng.CREATOR);
         ParcelHelper.enforceNoDataAvail(data);
         setPosition(latLng);
         reply.writeNoException();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * This descriptor identifies the interface to the Binder peer and must match the peer's
    * descriptor exactly.
    */
   public OnfidoCaptureValidationBubbleBinding() {
      super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
   }
}
