/*
 * Converts between HTTP bodies and values through a kotlinx.serialization format: it looks up a
 * serializer for a reflected Java type, decodes a response body with a given strategy, and encodes
 * a value into a request body of a given media type. Because the class is sealed, its two
 * subclasses are the only ones, and they differ only in whether they work on text or on bytes.
 */
package core

import java.lang.reflect.Type
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Turns HTTP bodies into values and back with a kotlinx.serialization format: [FromString] for text formats
 * (such as JSON), [FromBytes] for binary ones.
 */
sealed class BodySerializer {

    /** The serializer of the declared [type], looked up in the format's serializers module. */
    abstract fun serializerFor(type: Type): KSerializer<Any>

    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    class FromString(private val format: StringFormat) : BodySerializer() {
        /**
         * The serializers module lookup throws a SerializationException when it knows no
         * serializer for the type.
         */
        override fun serializerFor(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

        /**
         * body.string() reads the whole body into memory as one string before decoding starts.
         */
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)
    }

    class FromBytes(private val format: BinaryFormat) : BodySerializer() {
        override fun serializerFor(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromByteArray(loader, body.bytes())

        /**
         * The caller's media type is set on the body unchanged; the serializer picks none itself.
         */
        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToByteArray(saver, value).toRequestBody(contentType)
    }
}
