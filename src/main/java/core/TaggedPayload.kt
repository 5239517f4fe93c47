/*
 * Holds a mutable name, a JSON object and a flag, plus a tag fixed at construction from the name.
 * The tag and every piece of toString text come from decode, which rebuilds strings through
 * methods looked up reflectively and cached by integer key. Later setName calls never change the
 * tag.
 */
package core

import java.lang.reflect.Method
import org.json.JSONObject

data class TaggedPayload(
    private var name: String? = null,
    private var json: JSONObject = JSONObject(),
    private val tag: String? = name?.let {
        /**
         * Runs only when no tag is passed and name is non-null, so a null name gives a null tag.
         */
        decode(charArrayOf(), 1).intern() + it
    },
    private var flag: Boolean = false
) {
    init {
        // The flag always starts cleared, whatever was passed in
        flag = false
    }

    override fun toString(): String {
        val currentName = name
        val currentJson = json
        val currentTag = tag
        val currentFlag = flag
        val prefix = decode(charArrayOf(), 1).intern()
        val jsonSeparator = decode(charArrayOf(), 1).intern()
        val tagSeparator = decode(charArrayOf(), 1).intern()
        val flagSeparator = decode(charArrayOf(), 1).intern()
        val suffix = decode(charArrayOf(), 1).intern()
        // A null name or tag prints as the text null.
        return "$prefix$currentName$jsonSeparator$currentJson$tagSeparator$currentTag$flagSeparator$currentFlag$suffix"
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setJson(json: JSONObject) {
        this.json = json
    }

    fun isFlag(): Boolean {
        return this.flag
    }

    // Hashes the same four constructor properties that the data class equals compares, with a null
    // name or tag counted as 0. The setters change the hash afterwards.
    override fun hashCode(): Int {
        val nameHash = name?.hashCode() ?: 0
        val jsonHash = json.hashCode()
        val tagHash = tag?.hashCode() ?: 0
        return ((nameHash * 31 + jsonHash) * 31 + tagHash) * 31 + flag.hashCode()
    }

    fun getName(): String? {
        return name
    }

    fun getTag(): String? {
        return tag
    }

    fun getJson(): JSONObject {
        return json
    }

    private companion object {
        private const val KEY = 5196459925319511849L

        // Decodes an encrypted string, one character at a time, through reflectively loaded helpers
        private fun decode(chars: CharArray, count: Int): String {
            val state = CipherState()
            // The buffer's first four characters serve as a repeating key, and the decoded text
            // starts at index 4.
            val buffer = CipherState.expand(KEY xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                try {
                    // The Method is loaded on first use and reused from the cache afterwards.
                    var mixMethod = ReflectionCache.methods.get(-1783642377)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, mixMethod)
                    }
                    // Position 6, for example, is XORed with buffer[2] and mixed with offset 2 and
                    // KEY.
                    buffer[position] = (mixMethod as Method).invoke(
                        null,
                        (buffer[position].code xor buffer[position % 4].code).toLong(),
                        state.offset.toLong(),
                        KEY
                    ) as Char
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the exception that reflective invoke wraps.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
