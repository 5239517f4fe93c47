/*
 * Read-only Collection base. Every mutator throws UnsupportedOperationException, and iteration
 * comes from the subclass's unmodifiableIterator. toArray either copies a slice of the subclass's
 * backing array or asks copyIntoArray to fill the result. A subclass whose internalArray is
 * non-null must also override startIndex and endIndex.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection<E> extends AbstractCollection<E>
		implements Serializable {
	private static final Object[] EMPTY_ARRAY = {};


	public abstract ReadOnlyIterator unmodifiableIterator();


	@Override
	public abstract boolean contains(Object object);


	ImmutableCollection() {}


	/**
	 * Throws unless overridden; toArray calls it only when internalArray returns non-null.
	 */
	int startIndex() {
		throw new UnsupportedOperationException();
	}

	int endIndex() {
		throw new UnsupportedOperationException();
	}

	
	public Iterator<E> iterator() {
		return unmodifiableIterator();
	}


	public final Spliterator<E> spliterator() {
		// Spliterators.spliterator over a Collection also reports SIZED, using size().
		return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
	}

	
	public final Object[] toArray() {
		// With an empty collection, size 0 equals the array length, so the shared empty array
		// itself is returned.
		return toArray(EMPTY_ARRAY);
	}

	
	public final <T> T[] toArray(T[] other) {
		Objects.requireNonNull(other);
		int size = size();
		if (other.length < size) {
			Object[] internal = internalArray();
			if (internal != null) {
				// Copies the live range straight out of the backing array into the caller's
				// runtime type, e.g. a String[] argument yields a String[].
				return (T[]) Arrays.copyOfRange(internal, startIndex(), endIndex(), other.getClass());
			}
			// Shrink to an empty array of the same component type, then grow to the needed size.
			if (other.length != 0) {
				// Arrays.copyOf keeps the component type, so this makes an empty array of the
				// caller's type.
				other = Arrays.copyOf(other, 0);
			}
			other = Arrays.copyOf(other, size);
		} else if (other.length > size) {
			// Per the Collection.toArray contract, a null just after the last element marks the
			// end when the given array is larger.
			other[size] = null;
		}
		// The subclass must write all size elements starting at index 0.
		copyIntoArray(other, 0);
		return other;
	}

	/**
	 * The default null means there is no backing array, which forces the copyIntoArray path.
	 */
	Object[] internalArray() {
		return null;
	}

	int copyIntoArray(Object[] dst, int offset) {
		// throw null raises a NullPointerException, so any subclass reaching the copy path in
		// toArray must override this.
		throw null;
	}


	/**
	 * Deprecated so that calls to these always-throwing mutators are flagged at compile time.
	 */
	@Deprecated
	public final boolean add(E e) {
		throw new UnsupportedOperationException();
	}

	
	@Deprecated
	public final boolean remove(Object object) {
		throw new UnsupportedOperationException();
	}

	
	@Deprecated
	public final boolean addAll(Collection<? extends E> newElements) {
		throw new UnsupportedOperationException();
	}

	
	@Deprecated
	public final boolean removeAll(Collection<?> oldElements) {
		throw new UnsupportedOperationException();
	}

	
	@Deprecated
	public final boolean retainAll(Collection<?> elementsToKeep) {
		throw new UnsupportedOperationException();
	}

	
	@Deprecated
	public final void clear() {
		throw new UnsupportedOperationException();
	}
}
