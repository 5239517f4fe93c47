/*
 * Computes the next backing-array capacity for a collection that must hold at least minCapacity
 * elements.
 */
package o;

public class CollectionCapacity {
	static int newCapacity(int oldCapacity, int minCapacity) {
		if (minCapacity < 0) {
			throw new AssertionError("cannot store more than MAX_VALUE elements");
		}
		// Grows by half plus one, e.g. 10 gives 16.
		int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
		if (newCapacity < minCapacity) {
			// If still short, double the highest power of two below minCapacity: 20 gives 16, then
			// 32.
			newCapacity = Integer.highestOneBit(minCapacity - 1);
			newCapacity += newCapacity;
		}
		if (newCapacity < 0) {
			newCapacity = Integer.MAX_VALUE;
		}
		return newCapacity;
	}

	CollectionCapacity() {}
}
