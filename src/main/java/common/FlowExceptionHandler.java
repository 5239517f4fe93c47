/*
 * Singleton coroutine exception handler that can be added to a CoroutineContext. handleException
 * only calls isLoading, which takes and releases a shared static lock and returns false, so an
 * exception is neither rethrown nor recorded. equals counts every FlowExceptionHandler and every
 * FlowExceptionHandlerPeer as equal to this instance.
 */
package common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FlowExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public static final FlowExceptionHandler INSTANCE = new FlowExceptionHandler();
  
  private static final Object LOCK;
  
  static {
    List list = (List)new ArrayList<Object>();
    Map<Object, Object> map = (Map<Object, Object>)new LinkedHashMap<Object, Object>();
    LOCK = new Object();
  }
  
  /**
   * Passing CoroutineExceptionHandler.Key means that a context lookup by that key finds this
   * element.
   */
  private FlowExceptionHandler() {
    super((CoroutineContext.Key)CoroutineExceptionHandler.Key);
  }
  
  public final boolean isLoading() {
    // Only acquires and releases the lock; nothing is read under it.
    synchronized (LOCK) {
    }
    return false;
  }
  
  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
    isLoading();
  }
  
  @Override
  public boolean equals(Object other) {
    boolean bool = true;
    if (!(other instanceof FlowExceptionHandler) && !(other instanceof FlowExceptionHandlerPeer))
      bool = false; 
    return bool;
  }
}
