package common;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Another handle on {@link FlowExceptionHandler}: it sits under the same key, hands every exception to the shared
 * instance, and compares equal to it (as the shared instance compares equal to it).
 */
public final class FlowExceptionHandlerPeer extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public FlowExceptionHandlerPeer() {
    super((CoroutineContext.Key)CoroutineExceptionHandler.Key);
  }

  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    FlowExceptionHandler.INSTANCE.handleException(context, exception);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FlowExceptionHandlerPeer || other instanceof FlowExceptionHandler;
  }

  @Override
  public int hashCode() {
    return FlowExceptionHandler.INSTANCE.hashCode();
  }
}
