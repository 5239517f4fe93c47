/*
 * Callback that receives a Throwable; each implementation decides the response.
 */
package o;

public interface ThrowableHandler {
	void handleError(Throwable throwable);
}
