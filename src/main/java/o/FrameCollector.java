/*
 * Abstract collector that gets an iterator from a source and passes it to collectIterator. If that
 * call returns the coroutine suspension marker, collect returns the marker so the caller can
 * resume later. Otherwise collect returns Unit.
 */
package o;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class FrameCollector<T> {
  public abstract Object collectIterator(Iterator<? extends T> paramIterator, Continuation<? super Unit> paramContinuation);
  
  public abstract Object emit(T paramT, Continuation<? super Unit> paramContinuation);
  
  public final Object collect(ElementSource<? extends T> paramElementSource, Continuation<? super Unit> paramContinuation) {
    Object object = collectIterator(paramElementSource.iterator(), paramContinuation);
    return (object != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? Unit.INSTANCE : object;
  }
}
