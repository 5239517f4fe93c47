package o

import kotlinx.serialization.descriptors.SerialDescriptor

/** The element descriptors of [descriptor], in order; each iteration starts afresh. */
class ElementDescriptorIterable(
    private val descriptor: SerialDescriptor
) : Iterable<SerialDescriptor> {
    override fun iterator(): Iterator<SerialDescriptor> = ElementDescriptorIterator(descriptor)
}
