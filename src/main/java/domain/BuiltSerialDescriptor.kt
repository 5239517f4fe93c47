/*
 * Builds an immutable descriptor from a builder's collected lists, copied into arrays once at
 * construction. Index lookups are range-checked and report the descriptor's serialName. Name
 * lookup goes through a precomputed map. Equality and hashing look only at the serial name, the
 * type parameters and each element's serialName and kind. Element names and annotations are not
 * compared.
 */
package domain

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

/** A descriptor made from what a [SerialDescriptorBuilder] collected. */
internal class BuiltSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    private val typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor {
    override val annotations: List<Annotation> = builder.annotations
    override val isNullable: Boolean = builder.isNullable

    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptionality.toBooleanArray()
    /**
     * With duplicate names, associate keeps the last index. For names [a, b, a], "a" maps to 2.
     */
    private val nameToIndex: Map<String, Int> = elementNames.withIndex().associate { it.value to it.index }

    override fun getElementName(index: Int): String = elementNames.getChecked(index)

    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations.getChecked(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors.getChecked(index)

    override fun isElementOptional(index: Int): Boolean {
        // Checked by hand because getChecked works only on Array and not on BooleanArray.
        if (index !in elementOptionality.indices) throw IndexOutOfBoundsException("Index $index out of bounds in $serialName")
        return elementOptionality[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuiltSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (typeParameters != other.typeParameters) return false
        if (elementsCount != other.elementsCount) return false
        // Compares only the serialName and kind of each element, not the elements' own equals, so
        // the check stays one level deep.
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        result = 31 * result + typeParameters.hashCode()
        // Kind is left out of the hash. Descriptors that are equal still hash alike, because every
        // value used here is also compared in equals.
        for (i in 0 until elementsCount) result = 31 * result + getElementDescriptor(i).serialName.hashCode()
        return result
    }

    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            getElementName(it) + ": " + getElementDescriptor(it).serialName
        }

    private fun <T> Array<T>.getChecked(index: Int): T {
        if (index !in indices) throw IndexOutOfBoundsException("Index $index out of bounds in $serialName")
        return this[index]
    }
}
