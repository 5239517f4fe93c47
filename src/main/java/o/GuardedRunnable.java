/*
 * Wraps an Attempt in a Runnable. When tryRun returns false, the subclass's onRejected runs
 * instead. Any throwable first goes to the default uncaught exception handler, if one is set, and
 * is then rethrown to the caller.
 */
package o;

abstract class GuardedRunnable implements Runnable {
	
	final Attempt task;

	GuardedRunnable(final Attempt task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		try {
			if (!task.tryRun()) {
				onRejected();
			}
		} catch (Throwable t) {
			final java.lang.Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = java.lang.Thread.getDefaultUncaughtExceptionHandler();
			if (defaultUncaughtExceptionHandler != null) {
				defaultUncaughtExceptionHandler.uncaughtException(java.lang.Thread.currentThread(), t);
			}
			throw t;
		}
	}
	
	abstract void onRejected();
}
