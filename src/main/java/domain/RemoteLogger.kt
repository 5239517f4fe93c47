package domain

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends log lines (JSON text) to the logging server, one POST each, in the background. The server's address
 * is not in the code: the app gives it with [setEndpoint] (from its settings); until it does, nothing is sent.
 * A line that cannot be sent is dropped, so logging never fails its caller.
 */
class RemoteLogger private constructor(private val client: OkHttpClient) {

    @Volatile
    private var endpoint: HttpUrl? = null

    /** The logging server's address; null or a text that is not an http(s) URL turns sending off. */
    fun setEndpoint(url: String?) {
        endpoint = url?.toHttpUrlOrNull()
    }

    fun log(line: String) {
        val url = endpoint ?: return
        val request = Request.Builder()
            .url(url)
            .post(line.toRequestBody(JSON))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @Volatile
        private var instance: RemoteLogger? = null

        @JvmStatic
        fun getInstance(): RemoteLogger =
            instance ?: synchronized(this) {
                instance ?: RemoteLogger(OkHttpClient()).also { instance = it }
            }
    }
}
