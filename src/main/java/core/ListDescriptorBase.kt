/*
 * Describes a list for kotlinx.serialization: the kind is LIST, there is one element slot, and
 * every non-negative index maps to the same element descriptor, so one instance covers a list of
 * any length. The serial name comes from the subclass through typeName(), and equality and hashing
 * combine that name with the element descriptor.
 */
package core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Descriptor of a list-like collection whose elements are described by [elementDescriptor]; the
 * subclass names the collection type in [typeName].
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class ListDescriptorBase(val elementDescriptor: SerialDescriptor) : SerialDescriptor {

    abstract fun typeName(): String

    override val serialName: String
        get() = typeName()

    override val kind: SerialKind
        get() = StructureKind.LIST

    /**
     * This counts element descriptors, not list items; indices above 0 are still accepted below.
     */
    override val elementsCount: Int
        get() = 1

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Index names are decimal strings, so "2" gives 2 and a name such as "x" throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override fun equals(other: Any?): Boolean =
        other is ListDescriptorBase && elementDescriptor == other.elementDescriptor && serialName == other.serialName

    /**
     * Mixes the same two values that equals compares: the element hash times 31, plus the name
     * hash.
     */
    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
