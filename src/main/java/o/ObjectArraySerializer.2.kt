package o

import kotlinx.serialization.descriptors.SerialDescriptor

public class ObjectArraySerializer(
    descriptor: SerialDescriptor
) : ElementListDescriptor(descriptor) {
    override fun typeName(): String = "kotlin.Array"
}
