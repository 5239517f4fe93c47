/*
 * Gives Compose's single ColumnScopeInstance five static aliases; every field holds the same
 * object, so any of them can serve as the ColumnScope receiver and all are identical by reference.
 */
package o;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Compose's ColumnScope instance (ColumnScopeInstance) under the name the layouts use. */
public final class ColumnScopeHolder {
    private ColumnScopeHolder() {
    }

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;

    public static final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

    public static final ColumnScope scope = ColumnScopeInstance.INSTANCE;

    public static final ColumnScope Instance = ColumnScopeInstance.INSTANCE;
}
