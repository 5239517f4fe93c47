/*
 * Caps how many bytes a caller can read from a response body when the request carries a Max-Size
 * header. The header is stripped before the request goes on, then read from the original request,
 * and a numeric value wraps the body stream in SizeLimitedInputStream.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

class MaxSizeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val copy = request.newBuilder()
        // Removed so the header is never sent on, while the untouched original request still holds
        // it.
        copy.removeHeader("Max-Size")
        var response = chain.proceed(copy.build())
        val wrappedResponseBody = response.body!!

        val s = request.headers("Max-Size").firstOrNull()
        if (s != null) {
            val longOrNull = s.toLongOrNull()
            // Non-numeric values leave the response unchanged.
            if (longOrNull != null) {
                val l = longOrNull.toLong()

                response = response.newBuilder()
                    .body(
                        SizeLimitedInputStream(wrappedResponseBody.byteStream(), l).source().buffer()
                            .asResponseBody(wrappedResponseBody.contentType(), wrappedResponseBody.contentLength())
                    )
                    .build()
            }
        }
        return response
    }

    companion object
}
