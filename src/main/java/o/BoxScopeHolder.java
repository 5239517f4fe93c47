package o;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** Compose's BoxScope instance (BoxScopeInstance) under the name the layouts use. */
public final class BoxScopeHolder {
    private BoxScopeHolder() {
    }

    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

    public static final BoxScope instance = BoxScopeInstance.INSTANCE;
}
