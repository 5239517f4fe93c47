/*
 * Thread context element that can make its own copy for a child coroutine and supply a context for
 * that child.
 */
package core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public interface CopyableContextElement<S>
extends ThreadContextElement<S> {
    public CopyableContextElement<S> copyForChild();

    public CoroutineContext childContext();
}
