/*
 * Lets each OkHttp call proceed, then builds a JSON record of the URL, request and response
 * bodies, timing, status, verb, an email and two SDK headers, and sends it through
 * AbstractFutureListener. A URL containing a skip path is logged with a placeholder body and its
 * response returned unread. Otherwise the body is read whole and the response rebuilt with the
 * same bytes. URLs containing an allow path get both bodies replaced by placeholders. Two JSON
 * keys come from decodeKey, whose helpers invokeCached finds by reflection once and keeps in
 * ReflectionCache.methodCache.
 */
package o

import shared.TextMatcher

import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/*
 OkHttp interceptor that reports every request together with its response to the API logger.
 Add an instance of this class to the interceptors of the OkHttp client.
*/
class RequestLogInterceptor(regSource: String, inKeyValue: Array<String>, private val email: String, private val skipPaths: List<String>, private val allowPaths: List<String>) : Interceptor {

    /**
     * By default responses of URLs containing /pdf are returned unread, and URLs containing
     * rca/static have both bodies hidden.
     */
    constructor(regSource: String, inKeyValue: Array<String>, email: String) : this(regSource, inKeyValue, email, listOf("/pdf"), listOf("rca/static"))

    init {
        // Runs at every construction, passing regSource and inKeyValue to
        // AbstractFutureListener.initialize before sendLog calls
        // AbstractFutureListener.getInstance().
        AbstractFutureListener.initialize(regSource, inKeyValue)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request proceeds before anything is logged, so the record carries the real status
        // code and timings.
        val response = chain.proceed(request)
        val responseCode = response.code
        val requestBody = decodeName(request)
        // OkHttp stamps both times in epoch millis, so a request sent at 1000 and answered at 1200
        // logs 200.
        val elapsedTime = response.receivedResponseAtMillis - response.sentRequestAtMillis

        // The first skip path the URL contains wins: the record gets a placeholder response body
        // and the response is returned unread, leaving its body for the caller.
        for(skipPath in skipPaths) {
            if ( TextMatcher.contains(urlOf(request).toString(), skipPath) ) {
                sendLog(urlOf(request), requestBody, "hiddenResponseBody", elapsedTime, responseCode, request.method(), request.headers().get("SDK-Type") ?: "", request.headers().get("SDK-Version") ?: "")
                return response
            }
        }
        
        val responseBody: ResponseBody? = response.body

        // A response with no body falls through to the final return, and no record is sent for it.
        responseBody?.let {
            // bytes() reads the whole body into memory and consumes it, which is why readBody must
            // build a replacement.
            val bodyBytes: ByteArray = it.bytes()
            val bodyString: String = String(bodyBytes, PhotoCaptureConfig.charset)
            val newResponse: Response = readBody(response, it, bodyBytes)

            sendLog(urlOf(request), requestBody, bodyString, elapsedTime, responseCode, request.method(), request.headers().get("SDK-Type") ?: "", request.headers().get("SDK-Version") ?: "")

            return newResponse
        }

        return response
    }

    private fun urlOf(request: HttpRequest): RequestUrl {
        // Passes the request and its identity hash to HttpRequest.dispatch and casts the result;
        // it runs anew for each skip path checked and for each record.
        return HttpRequest.dispatch(arrayOf<Any?>(request), 1520753446, -1520753445, System.identityHashCode(request)) as RequestUrl
    }

    @Throws(JSONException::class)
    private fun sendLog(request: RequestUrl, requestBody: String, response: String, responseTime: Long, responseCode: Int, requestVerb: String, sdk: String, sdkVersion: String) {
        val obj = JSONObject()
        obj.put("platform", "Android")
        val resultPair = if(isSkipped(request.toString())) listOf("hiddenRequestBody", "hiddenResponseBody") else listOf(requestBody, response)
        // Interned, so repeated records share one string instance per decoded key.
        obj.put(decodeKey(69, 3, charArrayOf()).intern(), request.toString())
        obj.put(decodeKey(78, 7, charArrayOf()).intern(), resultPair[0])
        obj.put("response", resultPair[1])
        obj.put("responseTime", responseTime)
        obj.put("responseCode", responseCode)
        obj.put("requestVerb", requestVerb)
        obj.put("email", email)
        obj.put("SDK-Type", sdk)
        obj.put("SDK-Version", sdkVersion)
        try {
            // When this throws UninitializedPropertyAccessException, the trace is printed and the
            // record dropped; the response still reaches the caller.
            AbstractFutureListener.getInstance().send(obj.toString())
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    // Writes the body of a copy of the request into a buffer and reads it as text; empty on any failure
    private fun decodeName(request: HttpRequest): String {
        // Any Throwable from copying, writing or reading yields an empty string, so the body text
        // never stops the call.
        return try {
            val copy = request.newBuilder().build()
            val buffer = BodyBuffer()
            val body: RequestBody? = copy.body()
            body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Throwable) {
            ""
        }
    }

    // The body has been consumed, so the response gets a new body with the same content
    private fun readBody(response: Response, responseBody: ResponseBody, bodyBytes: ByteArray): Response {
        val mediaType: ContentMediaType? = responseBody.contentType()
        // Keeps the original content type with the same bytes; newBuilder keeps every other part
        // of the response.
        val wrappedBody: ResponseBody = ResponseBody.create(mediaType, bodyBytes)
        val newResponse: Response = response.newBuilder().body(wrappedBody).build()
        return newResponse
    }

    private fun isSkipped(request: String): Boolean {

        // True as soon as the URL contains any entry of allowPaths; despite the name, sendLog then
        // still sends the record, with both bodies replaced by placeholders.
        for(allowPath in allowPaths) {
            if (TextMatcher.contains(request, allowPath)) {
                return true
            }
        }

        return false
    }

    companion object {
        // Encoded data for the reflective method names
        private val nameBytes = byteArrayOf()

        // Encoded character table and its encoded width
        private val cipherTable = charArrayOf()
        /**
         * Passed through the same reflected helper as each table entry; the char code it yields is
         * used as the row width of the table.
         */
        private const val encodedWidth = '\u54b7'

        // Decodes an encoded JSON key with the character table
        private fun decodeKey(shift: Byte, length: Int, encoded: CharArray): String {
            val state = CipherState()
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            val objectType: Class<*> = Any::class.java
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = invokeCached(592732776, '\ud32b', 419, 37, 0x35, arrayOf(intType), arrayOf(cipherTable[index].code)) as Char
            }
            val width = (invokeCached(592732776, '\ud32b', 419, 37, 0x35, arrayOf(intType), arrayOf(encodedWidth.code)) as Char).code
            var count = length
            val result = CharArray(count)
            // With an odd length the last character is only shifted: for length 7, count drops to
            // 6, result[6] = encoded[6] - shift, and pairs start at indices 0, 2 and 4.
            if (count % 2 != 0) {
                count--
                result[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper receives state and width; the branches below read rows and
                        // columns from state after it returns.
                        val located = invokeCached(-40273166, '\ue776', 1352, 16, 0,
                                arrayOf(objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType),
                                arrayOf(state, state, width, state, state, width, state, state, width, state, state, width, state)) as Int
                        if (located == state.secondColumn) {
                            val firstIndex = invokeCached(2034981593, '\u0000', 147, 14, 2,
                                    arrayOf(objectType, objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType),
                                    arrayOf(state, state, width, width, state, state, width, width, state, width, state)) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step left by one with wraparound, so with
                            // width 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns swap columns: rows 1 and 2 with columns 3
                            // and 0 and width 5 give indices 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // Every output character, including the singly shifted ones, is finally XORed with
                // 0x359a.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Looks up a static helper method once, caches it and invokes it; failures rethrow their cause
        private fun invokeCached(key: Int, classSeed: Char, classOffset: Int, classLength: Int, nameOffset: Int, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
            try {
                // The first call for a key resolves and stores the Method, and later calls skip
                // the lookup, so each key must always name the same class and method.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>
                    // getMethod finds only public methods, and invoking with a null receiver needs
                    // the method to be static.
                    method = owner.getMethod(decodeMethodName(0, nameOffset.toShort(), 0), *parameterTypes)
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // InvocationTargetException is unwrapped to what the helper threw; lookup errors
                // without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a method name from the encoded name data
        private fun decodeMethodName(seed: Byte, offset: Short, start: Int): String {
            var value = offset + 65
            // The only call here passes seed 0, giving length 1, so the loop stores the single
            // byte offset + 65 and returns before reading source; seed -1 would give length 4.
            val length = 1 - seed * 3
            val source = nameBytes
            var position = start * 4 + 4
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                index++
                if (index == length) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the running value plus the next source byte, read from
                // position start*4 + 4 onward.
                value += source[position]
                position++
            }
        }
    }

}
