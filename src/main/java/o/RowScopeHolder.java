package o;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Compose's RowScope instance (RowScopeInstance) under the name the layouts use. */
public final class RowScopeHolder {
    private RowScopeHolder() {
    }

    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;
}
