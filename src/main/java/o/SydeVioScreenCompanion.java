/*
 * Rethrows the given AbortFlowException unless its owner field is the same object as obj, compared
 * by identity; on a match it returns normally.
 */
package o;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class SydeVioScreenCompanion {
    public static final void checkOwner(AbortFlowException abortFlowException, Object obj) {
        if (abortFlowException.owner != obj) {
            throw abortFlowException;
        }
    }
}
