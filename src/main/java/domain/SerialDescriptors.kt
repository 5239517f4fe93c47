/*
 * Provides factory functions that reject blank serial names and then produce descriptors. Class
 * descriptors and general descriptors run a builder lambda to collect elements, then wrap the
 * builder in a BuiltSerialDescriptor. Primitive descriptors are delegated to
 * createPrimitiveDescriptor.
 */
package domain

import kotlinx.serialization.descriptors.SerialDescriptor

public fun buildClassDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: SerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = SerialDescriptorBuilder(serialName)
    // The builder action must run before construction so that elements.size counts every element
    // it registered; for example, two registered elements give an element count of 2.
    sdBuilder.builderAction()
    return BuiltSerialDescriptor(
        serialName, StructuralKind.CLASS, sdBuilder.elements.size, typeParameters.toList(), sdBuilder
    )
}

public fun buildPrimitiveDescriptor(serialName: String, kind: PrimitiveDescriptorKind): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    return createPrimitiveDescriptor(serialName, kind)
}

public fun buildSerialDescriptor(
    serialName: String,
    kind: DescriptorKind,
    vararg typeParameters: SerialDescriptor,
    builder: SerialDescriptorBuilder.() -> Unit = {}
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // Any kind other than StructuralKind.CLASS is accepted, and the empty default builder yields
    // zero elements.
    require(kind != StructuralKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = SerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return BuiltSerialDescriptor(
        serialName, kind, sdBuilder.elements.size, typeParameters.toList(), sdBuilder
    )
}
