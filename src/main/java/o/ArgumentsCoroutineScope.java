/*
 * Combines view-creation callbacks, a coroutine scope and an enter-transition host in one
 * interface.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface ArgumentsCoroutineScope extends ViewCreatedCallbacks, CoroutineScope, EnterTransitionHost {
}
