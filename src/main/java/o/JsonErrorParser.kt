/*
 * Turns the error body of a failed API response into ErrorData by decoding it as JSON, and returns
 * null instead of throwing.
 */
package o

import com.onfido.api.client.ErrorParser
import com.onfido.api.client.data.ErrorData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class JsonErrorParser(private val json: Json) : ErrorParser {
    override fun RemoteActionCompatParcelizer(response: ApiResponse<*>): ErrorData? {
        var errorData: ErrorData? = null
        try {
            // A missing body or string short-circuits to null, and any Exception from reading or
            // decoding is caught below, leaving errorData null.
            errorData = response.errorBody()?.string()?.let {
                json.decodeFromString<ErrorData>(it)
            }
        } catch (e: Exception) {
            // an unreadable error body yields no error data
        }
        return errorData
    }

    companion object {
        @JvmStatic
        fun create(json: Json = errorParserJson()): ErrorParser {
            return JsonErrorParser(json)
        }
    }
}
