package o

/**
 * Returns an iterator wrapper that provides the indices along with the original values.
 */
public fun <T> Iterator<T>.withIndex(): Iterator<kotlin.collections.IndexedValue<T>> = IndexingIterator(this)

/**
 * Iterates over elements returned by this [Iterator] and invokes the specified [action] function
 * for each element.
 */
public inline fun <T> Iterator<T>.forEach(action: (T) -> Unit): Unit { for (element in this) action(element) }

/**
 * Returns the given iterator itself, so that an [Iterator] can be used in a `for` loop.
 */
@Suppress("NOTHING_TO_INLINE")
public inline operator fun <T> Iterator<T>.iterator(): Iterator<T> = this
