/*
 * Sends a result through the host's Dispatcher. With a null tag only the key is dispatched, with
 * null as the third array element. Otherwise message, tag and id are wrapped in a DispatchCallback
 * that travels with the key.
 */
package o;

final class ResultDispatchRunnable implements Runnable {
	
	final DetectionHost host;
	final String key;
	final String message;
	final long id;
	final String tag;

	ResultDispatchRunnable(final DetectionHost hostPassed, final String tagPassed, final String key, final String message, final long id) {
		this.host = hostPassed;
		this.tag = tagPassed;
		this.key = key;
		this.message = message;
		this.id = id;
	}
	
	@Override
	public final void run() {
		if (tag == null) {
			final Dispatcher dispatcherPassed = DetectionHost.getDispatcher(host);
			// The two constant ints and the dispatcher's identity hash are the same in both
			// branches; only the third array element differs.
			Dispatcher.dispatch(new Object[] { dispatcherPassed, key, null }, 297121765, -297121755, System.identityHashCode(dispatcherPassed));
		} else {
			final DispatchCallback callback = new DispatchCallback(message, tag, id);
			final Dispatcher dispatcherPassed2 = DetectionHost.getDispatcher(host);
			Dispatcher.dispatch(new Object[] { dispatcherPassed2, key, callback }, 297121765, -297121755, System.identityHashCode(dispatcherPassed2));
		}
	}
}
