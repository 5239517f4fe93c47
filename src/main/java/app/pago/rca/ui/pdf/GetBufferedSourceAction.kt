/*
 * Downloads the url with a blocking OkHttp call and returns the response body as a stream. It
 * throws IllegalStateException on a status outside 200–299 or a missing body.
 */
package app.pago.rca.ui.pdf

import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSource

internal class GetBufferedSourceAction(private val url: String) {
    fun getPDF(): BufferedSource {
        val request = Request.Builder()
            .url(url)
            .build()
        val client = OkHttpClient()
        val response = client
            .newCall(request)
            .execute()
        if (!response.isSuccessful) {
            response.close()
            throw IllegalStateException("Unexpected response code ${response.code}")
        }
        // The caller owns the returned source and must close it to release the response.
        return response
            .body
            ?.source()
            ?: throw IllegalStateException("Response body is null")
    }
}
