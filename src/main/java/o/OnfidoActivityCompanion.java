/*
 * A Runnable that captures a dispatcher, an error action, a name and a callback. When run, it
 * passes the four, in that order, as one array to the static ErrorActionDispatcher.write, along
 * with two fixed numbers and the current time cast to int.
 */
package o;

public final class OnfidoActivityCompanion implements Runnable {
	public final ErrorActionDispatcher lambda;
	public final NetworkErrorAction error;
	public final String name;
	public final kotlin.jvm.functions.Function0 callback;

	public OnfidoActivityCompanion(ErrorActionDispatcher dispatcher, NetworkErrorAction networkErrorAction, String str, kotlin.jvm.functions.Function0 function0) {
		this.lambda = dispatcher;
		this.error = networkErrorAction;
		this.name = str;
		this.callback = function0;
	}

	@Override
	public final void run() {
		ErrorActionDispatcher.write(new Object[]{this.lambda, this.error, this.name, this.callback}, 373502282, -373502282, (int) System.currentTimeMillis());
	}
}
