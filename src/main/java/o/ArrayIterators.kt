/*
 * Exposes a Java-callable factory that wraps any array in ArrayIterator.
 */
@file:JvmName("ArrayIterators")

package o

fun <T> iterator(data: Array<T>): Iterator<T> {
    return ArrayIterator(data)
}
