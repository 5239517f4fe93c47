/*
 * Hashes a serial descriptor by folding its serial name, its type parameters and its element names
 * and kinds together with the multiplier 31.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

internal object DescriptorHasher {
    /**
     * Combines the serial name, the type parameters, the element names and the element kinds.
     */
    @JvmStatic
    fun computeHash(base: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = base.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = base.elementDescriptors
        // Each fold starts at 1, so a descriptor without elements adds 1 for names and again 1 for
        // kinds.
        result = 31 * result + elements.fold(1) { acc, serialDescriptor -> 31 * acc + serialDescriptor.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { acc, serialDescriptor -> 31 * acc + serialDescriptor.kind.hashCode() }
        return result
    }
}
