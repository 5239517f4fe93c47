package core

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/** Reads a response body into a value with [loader], through [serializer]'s format. */
class DeserializingBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: BodySerializer,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = value.use { serializer.fromResponseBody(loader, it) }
}
