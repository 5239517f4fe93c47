package app

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Builds the serial descriptors of classes, with their elements added by [ClassDescriptorBuilder]. */
object DescriptorBuilders {
    @JvmStatic
    fun buildClassDescriptor(
        serialName: String,
        builder: ClassSerialDescriptorBuilder.() -> Unit
    ): SerialDescriptor = buildClassSerialDescriptor(serialName, builderAction = builder)
}
