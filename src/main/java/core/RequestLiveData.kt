/*
 * Builds a LiveData of RequestState that starts its request in the constructor: it gets a client
 * from the per-context ClientStore, logs a message, then calls request with a callback that posts
 * the outcome. A parsed JSON response posts a successful state carrying the model and client; an
 * error posts an empty model with the exception's read() value as error code. If no client can be
 * made, a failed empty state is posted at once. Companion helpers build the log texts one
 * character at a time through methods looked up by reflection and kept in ReflectionCache.
 */
package core

import android.content.Context
import com.google.gson.Gson
import com.fenvarel.mvip.MVIPException
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * identifier may be null; it is passed unchanged both into the log text and to request.
 */
class RequestLiveData(private val context: Context, private val identifier: String?) : androidx.lifecycle.MutableLiveData<RequestState>() {

    /**
     * Created first in init because client.request receives it, so it must exist before the
     * request starts.
     */
    private val callback: RequestCallback
    private var client: RequestClient? = null

    init {

        callback = object : RequestCallback() {
            // postValue, not setValue, is used in both overrides, so they may be called off the
            // main thread.
            override fun onError(e: MVIPException?) {
                val model = ResponseData.empty()
                val state = RequestState(false, model, errorCode = e?.read())
                this@RequestLiveData.postValue(state)
            }

            override fun onResponse(json: JSONObject?) {
                // A null json posts nothing, so observers see no new state for that response.
                if (json != null) {
                    val companion = this@RequestLiveData
                    // The anonymous TypeHolder subclass supplies the type handed to Gson, so the
                    // JSON text is mapped onto ResponseData.
                    val model = Gson().fromJson<ResponseData>(json.toString(), object : TypeHolder<ResponseData>() {}
                        .heldType())
                    // getClient reads the client field when the response arrives, so the state
                    // carries the client assigned in init.
                    val state = RequestState(true, model, getClient(companion))
                    companion.postValue(state)
                }
            }
        }
        val store: ClientStore = ClientStore.getInstance(context)
        // fromStore may return null; that selects the else branch, which posts a failed state
        // instead of requesting.
        client = ClientFactory.fromStore(store)
        if (client != null) {
            val logger = AppLogger
            val it = client
            val description: String?
            if (it == null) {
                description = null
            } else {
                val step = branchStep + 3
                branchMarker = step % 128
                if (step % 2 != 0) {
                    description = it.describe()
                    (null as Any?)!!.hashCode()
                } else {
                    // The client's describe() text becomes the last part of the log message.
                    description = it.describe()
                }
                val nextStep = branchStep + 51
                branchMarker = nextStep % 128
                if (nextStep % 2 != 0) {
                }
            }
            // Each decryptString call leaves its text in a one-element array, which is then cast
            // to String and interned.
            val tagResult = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), tagResult)
            val tag = (tagResult[0] as String).intern()
            val prefixResult = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 766481319, charArrayOf(), '\uafc7', charArrayOf(), prefixResult)
            val prefix = (prefixResult[0] as String).intern()
            // Message is prefix, identifier, suffix, description; StringBuilder appends a null
            // identifier or description as the text "null".
            val build = StringBuilder(prefix).append(identifier)
            val suffixResult = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1934873748, charArrayOf(), '\u0000', charArrayOf(), suffixResult)
            logger.log(tag, build.append((suffixResult[0] as String).intern()).append(description).toString())
            val current = client
            val str = identifier
            // The request starts only after logging; results arrive later through callback.
            current?.request(context, callback, str)
        } else {
            // Without a client the failure is posted from the constructor, before any observer is
            // attached.
            val model = ResponseData.empty()
            val state = RequestState(false, model)
            this.postValue(state)
        }
    }

    companion object {
        /**
         * Read by decodeString as a run of increments added to a running byte value.
         */
        private val encodedNames: ByteArray
        private val encodedNamesSeed: Int
        private var cipherBranch: Int
        private var cipherStep: Int
        private var branchMarker: Int
        private var branchStep: Int
        /**
         * These three keys are each XORed with the same 64-bit constant inside decryptString
         * before mixing into every output character.
         */
        private var cipherLongKey: Long
        private var cipherIntKey: Int
        private var cipherCharKey: Char

        init {
            encodedNames = byteArrayOf()
            encodedNamesSeed = 24
            cipherBranch = 0
            cipherStep = 1
            // Branch counters only steer the obfuscated control flow.
            branchMarker = 0
            branchStep = 1
            cipherLongKey = 9091969481185780490L
            cipherIntKey = 1657103114
            cipherCharKey = '\u914f'
        }

        @JvmStatic
        fun getClient(companion: RequestLiveData): RequestClient? {
            val step = branchStep + 97
            branchMarker = step % 128
            val result: RequestClient?
            if (step % 2 != 0) {
                result = companion.client
                val trap = 67 / 0
            } else {
                result = companion.client
            }
            return result
        }

        // Decodes an obfuscated string into out[0]; the cipher steps run through reflectively loaded helpers.
        private fun decryptString(block: CharArray, shift: Int, input: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // key and block are copied so the writes inside the loop leave the caller's arrays
            // untouched.
            val keyCopy = CharArray(key.size)
            val blockCopy = CharArray(block.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(block, 0, blockCopy, 0, blockCopy.size)
            // Before the loop the first key char is XORed with mask and block[2] is raised by
            // shift.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            blockCopy[2] = blockCopy[2] + shift.toChar().code
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            // One output char is produced per input char, so the result has the same length as
            // input.
            while (state.index < length) {
                val step = cipherStep + 79
                cipherBranch = step % 128
                val parity = step % 2
                val blockIndex = try {
                    // Each helper Method is looked up once, stored in ReflectionCache.methods
                    // under a fixed int key, and reused on later iterations and calls.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original error.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char at index mod 4, times 32718, goes with the current block char to
                // the third helper, which updates state.
                val mixed = keyCopy[state.index % 4].code * 32718
                val current = blockCopy[blockIndex]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val previous = blockCopy[blockIndex]
                val next = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, keyMixed, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The block and key are rewritten each round, so later characters depend on
                // earlier ones.
                blockCopy[keyIndex] = next
                keyCopy[keyIndex] = state.value
                // Output char is the input char XORed with the updated key char and the three
                // companion keys; the int and char terms are truncated first.
                decoded[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (cipherLongKey xor 0x7e2d2a1262c5630aL)
                        xor (cipherIntKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val s = String(decoded)
            val finalStep = cipherStep + 125
            cipherBranch = finalStep % 128
            if (finalStep % 2 != 0) {
            }
            out[0] = s
        }

        // Decodes a reflective method name from encodedNames into out[0].
        private fun decodeString(i: Int, s: Short, s1: Short, out: Array<Any?>) {
            // Offset, length and start value come from the arguments; with i = 0 the length is 1,
            // so only the start value is written and bytes is never indexed.
            val start = s1 * 4 + 4
            val bytes = encodedNames
            val length = i * 2 + 1
            var value = s * 7 + 114
            val result = ByteArray(length)
            val last = length - 1
            var outIndex: Int
            var inIndex: Int
            if (bytes == null) {
                outIndex = 0
                inIndex = start
                inIndex++
                value += start
            } else {
                outIndex = 0
                inIndex = start
            }
            while (true) {
                result[outIndex] = value.toByte()
                if (outIndex == last) {
                    // This String constructor takes the high byte as 0, so each byte becomes one
                    // char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each next byte is added to the running value, so encodedNames holds differences
                // between consecutive output bytes.
                val b = bytes[inIndex]
                outIndex++
                inIndex++
                value += b
            }
        }
    }
}
