/*
 * Binds a TransactionRange to withContext.instance, which creates it with a null, ignored marker.
 */
package o;

public final class ListenerRange extends TransactionRange {
	ListenerRange(final setUseTextureView marker) {
		this();
	}
	
	private ListenerRange() {
		super(withContext.instance);
	}
}
