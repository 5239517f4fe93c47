/*
 * Thin wrappers over Compose's bring-into-view API: create() makes a requester, and bringIntoView
 * attaches it to a modifier chain.
 */
package o;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.ui.Modifier;

public final class ValuesRuntimeFactory {
    /**
     * The first argument is the modifier being extended; the second is the requester it links to.
     */
    public static final Modifier bringIntoView(final Modifier bringIntoViewRequester,final BringIntoViewRequester runtimeValues) {
        return BringIntoViewRequesterKt.bringIntoViewRequester(bringIntoViewRequester, runtimeValues);
    }

    public static final BringIntoViewRequester create() {
        return BringIntoViewRequesterKt.BringIntoViewRequester();
    }
}
