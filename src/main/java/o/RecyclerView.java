/*
 * Picks Api25InputConnectionBridge on API level 25 (N_MR1) and above, otherwise
 * LegacyInputConnectionBridge; both wrap the same connection and callback.
 */
package o;

import android.os.Build;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerView {
   public static final Bridge createInputConnection(InputConnection connection, Function0<Unit> callback) {
      return (Bridge)(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new Api25InputConnectionBridge(connection, callback) : new LegacyInputConnectionBridge(connection, callback));
   }
}
