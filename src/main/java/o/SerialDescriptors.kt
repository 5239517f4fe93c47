/*
 * Exposes a descriptor's element descriptors and element names as Iterables. Each names iterator
 * call builds a fresh iterator, so every iteration restarts.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

public val SerialDescriptor.elementDescriptors: Iterable<SerialDescriptor>
    get() = ElementDescriptorIterable(this)


public val SerialDescriptor.elementNames: Iterable<String>
    get() = object : Iterable<String> {
        override fun iterator(): Iterator<String> = ElementNameIterator(this@elementNames)
    }
