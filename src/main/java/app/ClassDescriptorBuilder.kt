package app

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** Adds the elements of a class descriptor under construction (see [DescriptorBuilders]). */
object ClassDescriptorBuilder {
    @JvmStatic
    fun addElement(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
        builder.element(elementName, descriptor)
    }
}
