/*
 * Describes a map for kotlinx.serialization. An encoded map is a flat run of elements with a key
 * then a value for each entry, so element 2k is the key and element 2k+1 the value of entry k.
 */
package common

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Descriptor of a map type: its elements are the keys and values in turn, named by their index,
 * the even ones described by [keyDescriptor] and the odd ones by [valueDescriptor].
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class MapTypeDescriptor(
    override val serialName: String,
    val keyDescriptor: SerialDescriptor,
    val valueDescriptor: SerialDescriptor,
) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.MAP

    /**
     * Stays 2 however many entries the map has, and indices past 1 are still accepted by the
     * element methods below.
     */
    override val elementsCount: Int = 2

    override fun getElementName(index: Int): String = index.toString()

    /**
     * This is the reverse of getElementName, so "3" gives 3. A non-numeric name throws instead of
     * returning an unknown index.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    /**
     * Parity picks the descriptor: index 4 is the key of the third entry and index 5 is its value.
     * A negative index fails require with IllegalArgumentException.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    /**
     * Equality and hashCode use the same three parts, so two different subclasses with an equal
     * name and equal descriptors compare equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is MapTypeDescriptor && serialName == other.serialName &&
            keyDescriptor == other.keyDescriptor && valueDescriptor == other.valueDescriptor)

    override fun hashCode(): Int = (serialName.hashCode() * 31 + keyDescriptor.hashCode()) * 31 + valueDescriptor.hashCode()

    override fun toString(): String = "$serialName($keyDescriptor, $valueDescriptor)"
}
