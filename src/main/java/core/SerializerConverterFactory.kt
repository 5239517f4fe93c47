/*
 * Retrofit converter factory that writes request bodies and reads response bodies with one
 * BodySerializer. It picks the serializer that binary gives for each declared type and tags
 * requests with the configured content type.
 */
package core

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.Converter as BodyConverter
import okhttp3.MediaType as BodyContentType

class SerializerConverterFactory(
    private val contentType: BodyContentType,
    private val binary: BodySerializer
) : BodyConverter.Factory() {

    /**
     * This never returns null, so it claims every response type and Retrofit never consults later
     * factories.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): BodyConverter<ResponseBody, *> = DeserializingBodyConverter(
        binary.serializerFor(type), binary
    )

    override fun requestBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        annotations0: Array<out Annotation>,
        retrofit: Retrofit
    ): BodyConverter<*, RequestBody> = SerializingBodyConverter(
        contentType, binary.serializerFor(type), binary
    )
}
