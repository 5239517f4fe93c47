/*
 * Converts an IBinder into a PolylineDelegate, and serves as the base for local implementations.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BaseBinderStub implements PolylineDelegate {
   public static PolylineDelegate asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // The descriptor string has to match the one the service registered. A local object that
         // implements PolylineDelegate is returned directly, and any other binder is wrapped in a
         // PolylineDelegateProxy for remote calls.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
         return localInterface instanceof PolylineDelegate ? (PolylineDelegate)localInterface : new PolylineDelegateProxy(binder);
      }
   }

   protected PolylineDelegateStub() {
      super(null);
   }
}
