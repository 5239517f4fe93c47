package core

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/** Writes a value into a request body of [contentType] with [saver], through [serializer]'s format. */
class SerializingBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: BodySerializer,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = serializer.toRequestBody(contentType, saver, value)
}
