package core;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that can produce its own copy for a child coroutine context.
 */
public interface CopyableContextElement<S>
extends StatefulContextElement<S> {
    public CopyableContextElement<S> copyForChild();

    public CoroutineContext childContext();
}
