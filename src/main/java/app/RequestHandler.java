/*
 * Handles a request with a deferred result supplier and a Kotlin continuation.
 */
package app;

public interface RequestHandler {
	Object handle(Request request, kotlin.jvm.functions.Function0<RequestResult> resultProvider, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
