/*
 * Declares a ResultStatus awaiter: a callback setter, a suspend-style write that takes a
 * Continuation, and a write that delivers a result.
 */
package o;

public interface ResultAwaiter {
     void setCallback(kotlin.jvm.functions.Function1<? super ResultStatus, kotlin.Unit> callback);

     Object write(kotlin.coroutines.Continuation<? super ResultStatus> continuation);

     void write(ResultStatus result);
}
