/*
 * Adds API 24 InputConnection calls to DelegatingInputConnection by forwarding each one to
 * whatever getConnection currently returns. When no connection is held,
 * deleteSurroundingTextInCodePoints reports false and getHandler returns null instead of throwing.
 * onConnectionClosed closes the connection it is given.
 */
package app;

import android.os.Handler;
import android.view.inputmethod.InputConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class DelegatingInputConnectionApi24 extends DelegatingInputConnection {
   public DelegatingInputConnectionApi24(InputConnection connection, Function0<Unit> onClosed) {
      super(connection, onClosed);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      // The connection is read once into a local, so the null check and the forwarded call see the
      // same object.
      InputConnection connection = this.getConnection();
      boolean deleted;
      if(connection != null) {
         deleted = connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
      } else {
         deleted = false;
      }

      return deleted;
   }

   @Override
   public final Handler getHandler() {
      InputConnection connection = this.getConnection();
      Handler handler;
      if(connection != null) {
         handler = connection.getHandler();
      } else {
         handler = null;
      }

      return handler;
   }

   @Override
   protected final void onConnectionClosed(InputConnection connection) {
      // Dereferenced without a null check, so callers must pass a non-null connection.
      connection.closeConnection();
   }
}
