package domain

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Collects the elements of a descriptor under construction: their names, descriptors, annotations
 * and optionality, in the order they are added.
 */
class SerialDescriptorBuilder internal constructor(val serialName: String) {
    /** Annotations of the described class itself. */
    var annotations: List<Annotation> = emptyList()

    /** Whether the described type is nullable. */
    var isNullable: Boolean = false

    internal val elementNames: MutableList<String> = ArrayList()
    private val uniqueNames: MutableSet<String> = HashSet()
    internal val elementDescriptors: MutableList<SerialDescriptor> = ArrayList()
    internal val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    internal val elementOptionality: MutableList<Boolean> = ArrayList()

    /** The names of the elements added so far. */
    val elements: List<String> get() = elementNames

    /** Adds an element; a name given twice is rejected. */
    fun element(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        require(uniqueNames.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptionality += isOptional
    }
}
