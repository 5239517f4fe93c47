package o;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bridge below API level 25, where input connections take no committed content.
 */
final class LegacyInputConnectionBridge extends Bridge {
    LegacyInputConnectionBridge(InputConnection connection, Function0<Unit> callback) {
        super(connection, callback);
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return false;
    }
}
