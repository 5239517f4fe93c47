package domain

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** The kind of any descriptor that [buildSerialDescriptor] builds. */
typealias DescriptorKind = SerialKind

/** The structural kinds (class, list, map, object), reachable under one name. */
object StructuralKind {
    val CLASS: StructureKind = StructureKind.CLASS
    val LIST: StructureKind = StructureKind.LIST
    val MAP: StructureKind = StructureKind.MAP
    val OBJECT: StructureKind = StructureKind.OBJECT
}

/** The kinds of primitive descriptors. */
typealias PrimitiveDescriptorKind = PrimitiveKind

/** A descriptor of a primitive of the given kind under the given serial name. */
internal fun createPrimitiveDescriptor(serialName: String, kind: PrimitiveDescriptorKind): SerialDescriptor =
    PrimitiveSerialDescriptor(serialName, kind)
