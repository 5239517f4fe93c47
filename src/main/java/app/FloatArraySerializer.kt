/*
 * Serializes FloatArray as a sequence of float elements; decoding appends each float into a
 * FloatArrayBuffer.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeEncoder

object FloatArraySerializer : ArraySerializerBase<FloatArray, FloatArrayBuffer>(BuiltinSerializers.serializer(FloatCompanion.INSTANCE)), KSerializer<FloatArray> {
    protected override fun sizeOf(mode: FloatArray): Int = mode.size
    protected override fun toMode(mode: FloatArray): FloatArrayBuffer = FloatArrayBuffer(mode)
    protected override fun readInto(
        stopped: ElementDecoder,
        index: Int,
        mode: FloatArrayBuffer,
        checkIndex: Boolean
    ) {
        // Appending keeps the floats in the order they are read.
        mode.append(stopped.readFloat(descriptor, index))
    }

    protected override fun writeValues(encoder: CompositeEncoder, mode: FloatArray, size: Int) {
        // Only the first size entries are written, each under its own element index i.
        for (i in 0 until size) encoder.encodeFloatElement(descriptor, i, mode[i])
    }

    /**
     * A zero-length array is the value for an empty sequence.
     */
    protected override fun emptyValue(): FloatArray = FloatArray(0)
}
