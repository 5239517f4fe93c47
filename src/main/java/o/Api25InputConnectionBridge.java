package o;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bridge for API level 25 and above, where the wrapped connection also takes committed content.
 */
final class Api25InputConnectionBridge extends Bridge {
    Api25InputConnectionBridge(InputConnection connection, Function0<Unit> callback) {
        super(connection, callback);
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
