/*
 * A singleton BoxScope that forwards matchParentSize and align unchanged to Compose's
 * BoxScopeInstance, so this object can be passed wherever a BoxScope is required.
 */
package o;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopeImpl implements BoxScope {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private BoxScopeImpl() {
    }

    @Override // BoxScope
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    @Override // BoxScope
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
