/*
 * Returns the type name reported for list descriptors built from the wrapped serial descriptor.
 */
package core

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListDescriptor(serialDescriptor: SerialDescriptor) : ListDescriptorBase(serialDescriptor) {

    override fun typeName(): String {
        return "kotlin.collections.ArrayList"
    }
}
