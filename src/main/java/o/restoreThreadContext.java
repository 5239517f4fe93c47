package o;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope instance of Compose foundation (ColumnScopeInstance.INSTANCE) under the names the compiled screens use. */
public final class restoreThreadContext {
    public static final ColumnScope IconCompatParcelizer = ColumnScopeInstance.INSTANCE;
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
    public static final ColumnScope scope = ColumnScopeInstance.INSTANCE;
    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;

    private restoreThreadContext() {
    }
}
