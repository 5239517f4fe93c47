package o;

import java.util.Iterator;

// Read-only iterator: removal is not supported.
public abstract class IteratorAdapter implements Iterator {
	@Override
	@Deprecated
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	protected IteratorAdapter() {}
}
