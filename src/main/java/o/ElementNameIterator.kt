/*
 * Yields a serial descriptor's element names from index 0 upward, counting the remaining elements
 * down.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementNameIterator(private val descriptor: SerialDescriptor) : Iterator<String> {
    // Number of elements not yet returned.
    private var index = descriptor.elementsCount

    override fun hasNext(): Boolean = index > 0

    override fun next(): String {
        return descriptor.getElementName(descriptor.elementsCount - index--)
    }
}
