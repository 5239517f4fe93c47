/*
 * Holds a pair of nullable URL strings with value-based equality and hashing, and parses them from
 * a JSON object. The companion fills a char table and a long key once, when it loads, and
 * decodeText turns them into text at run time. decodeText and advance resolve helper methods by
 * reflection on first use and cache them by integer id, and decodeTable produces the method names
 * they look up. toString depends on this chain for the text it appends after the fields.
 */
package sdk

import java.io.Serializable
import java.lang.reflect.Method
import org.json.JSONObject

class SDKTokenUrl(
    private val baseUrl: String? = null,
    private val authUrl: String? = null,
) : Serializable{
    /**
     * Appends the text decodeText places in the one-slot array after the field listing, and
     * interns the result.
     */
    override fun toString(): String {
        val suffix = arrayOfNulls<Any>(1)
        decodeText(1, '\u5872', 0, suffix)
        return "SDKTokenUrl(baseUrl=$baseUrl, authUrl=$authUrl" + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        // A null field contributes 0 through Kotlin's nullable hashCode, and both fields feed the
        // hash, so instances that equals reports as equal always hash the same.
        val baseUrlHash = baseUrl.hashCode()
        return baseUrlHash * 31 + authUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SDKTokenUrl) return false

        return baseUrl == other.baseUrl && authUrl == other.authUrl
    }

    companion object {
        private var charTable: CharArray = CharArray(0)
        private var charKey = 0L
        private val stringTable = byteArrayOf()

        init {
            // Runs when the companion loads, so charTable and charKey are set before any
            // decodeText call reads them.
            initTables()
        }

        fun fromJson(json: String): SDKTokenUrl? {
            // Returns null instead of throwing when the text is not valid JSON or either key is
            // absent, because getString throws in those cases and runCatching catches it.
            return runCatching {
                JSONObject(json).run { SDKTokenUrl(getString("onfido_api_url"), getString("auth_url")) }
            }.getOrNull()
        }

        private fun initTables() {
            charTable = charArrayOf('\u2683')
            charKey = -2868412661792168827L
        }

        // Decodes an obfuscated string from the char table using reflectively loaded helper methods.
        private fun decodeText(
            encoded: Int,
            key: Char,
            mask: Int,
            target: Array<Any?>,
        ) {
            // encoded is the number of characters produced, and each pass reads charTable at
            // counter.index plus mask, so the table needs at least encoded plus mask entries.
            val counter = Counter()
            val values = LongArray(encoded)
            counter.index = 0
            while (counter.index < encoded) {
                val position = counter.index
                val component = charTable[counter.index + mask]
                val mixed = try {
                    // The helper Method is resolved once, stored under this id and reused on later
                    // calls.
                    var lookup = ReflectionCache.methodCache.get(-1906896943)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(1, 0, 0, name)
                        lookup = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, component.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions that the helper throws, so the underlying cause
                    // is rethrown when one is present.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var mixer = ReflectionCache.methodCache.get(-1618389283)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixer)
                    }
                    (mixer as Method).invoke(null, mixed, counter.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(counter)
            }
            // Each long is narrowed to its low 16 bits as a Char, so only those bits reach the
            // string.
            val result = CharArray(values.size)
            counter.index = 0
            while (counter.index < encoded) {
                result[counter.index] =
                    values[counter.index].toInt().toChar()
                advance(counter)
            }
            target[0] = String(result)
        }

        // Moves the counter forward through a reflectively loaded helper method.
        private fun advance(counter: Counter) {
            try {
                var step = ReflectionCache.methodCache.get(-583565890)
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeTable(0, 0, 0, name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, step)
                }
                (step as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a short string from a start value and the deltas in the byte table.
        private fun decodeTable(
            seed: Short,
            length: Short,
            init: Short,
            target: Array<Any?>,
        ) {
            // Turns each argument into a start value, an output size and a table position with a
            // fixed linear formula. With length 0 the size is 1, so max is 0.
            var index: Int = 116 - seed * 4
            val size = 1 - length * 4
            val bArr = stringTable
            var decoded = 4 - init * 3
            val bArr2 = ByteArray(size)
            val max = size - 1
            var i2: Int
            if (bArr == null) {
                i2 = 0
                index = decoded + index
                decoded++
            } else {
                i2 = 0
            }
            while (true) {
                bArr2[i2] = index.toByte()
                // Stops once the last slot is written, so a one-byte result never reads the table.
                // Bytes map one-to-one to chars through ISO-8859-1.
                if (i2 == max) {
                    target[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next table delta, truncated to a
                // byte.
                val delta = bArr[decoded]
                i2++
                index += delta
                decoded++
            }
        }
    }
}
