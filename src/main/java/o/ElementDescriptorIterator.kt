/*
 * Walks a serial descriptor's element descriptors in index order.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementDescriptorIterator(
    private val descriptor: SerialDescriptor
) : Iterator<SerialDescriptor> {

    // Number of elements not yet returned.
    private var index = descriptor.elementsCount

    override fun hasNext(): Boolean = index > 0

    override fun next(): SerialDescriptor {
        // The index counts down, so a count of 3 yields indices 0, 1, 2.
        return descriptor.getElementDescriptor(descriptor.elementsCount - index--)
    }
}
