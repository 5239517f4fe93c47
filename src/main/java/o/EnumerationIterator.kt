/*
 * Adapts a java.util.Enumeration to a Kotlin Iterator so it can be used in for loops and with
 * iterator-based helpers. Each call forwards directly, so iterating consumes the enumeration
 * itself.
 */
package o

import java.util.Enumeration

internal open class EnumerationIterator : ConfirmationStepButtons() {
    companion object {
        @JvmStatic
        fun <T> iterator(enumeration: Enumeration<T>): Iterator<T> {
            return object : Iterator<T> {
                override fun hasNext(): Boolean {
                    return enumeration.hasMoreElements()
                }

                /**
                 * Once the enumeration is exhausted, nextElement throws NoSuchElementException, as
                 * the Enumeration contract requires.
                 */
                override fun next(): T {
                    return enumeration.nextElement()
                }
            }
        }
    }
}
