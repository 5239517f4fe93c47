/*
 * Serializes Array<Element> through a generic base that works with a mutable ArrayList. Size and
 * iterator overrides read an existing array. The builder overrides create, size, fill and convert
 * a list, and only the final conversion needs kClass.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class ObjectArraySerializer<ElementKlass : Any, Element : ElementKlass>(
    private val kClass: onSingleFrameAutoCaptured<ElementKlass>,
    elementSerializer: KSerializer<Element>
) : trackDocumentConfirmationSteponfido_capture_sdk_core_release<Element, Array<Element>, ArrayList<Element>>(
    elementSerializer
) {
    override val descriptor: SerialDescriptor =
        setCountryCodeonfido_capture_sdk_core_release(elementSerializer.descriptor)

    override fun IconCompatParcelizer(array: Array<Element>): Int = array.size

    override fun ActivityViewModelLazyKt(array: Array<Element>): Iterator<Element> = array.iterator()

    override fun IconCompatParcelizer(): ArrayList<Element> = ArrayList()

    override fun read(list: ArrayList<Element>): Int = list.size

    /**
     * kClass is used only here, passed to read on the list.
     */
    override fun RemoteActionCompatParcelizer(list: ArrayList<Element>): Array<Element> =
        list.read(kClass)

    /**
     * The array is copied into a new list, so later inserts leave it unchanged.
     */
    override fun write(array: Array<Element>): ArrayList<Element> = ArrayList(array.asList())

    /**
     * Inserts at index i and shifts later elements; i must be between 0 and the list size.
     */
    override fun ActivityViewModelLazyKt(list: ArrayList<Element>, i: Int, element: Element) {
        list.add(i, element)
    }
}
