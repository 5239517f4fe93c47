/*
 * Republishes locale settings from the config source unchanged, but when an emitted value carries
 * either of two codes decoded at runtime it reports false to the result handler and removes every
 * cookie from the platform WebView cookie store. A LocaleSettings with a blank code is the
 * default. The companion holds the decoder: decode runs a 16-round Feistel loop over word pairs
 * with a key whose words each pass through a reflectively found method. Every reflective lookup
 * goes through cachedMethod, keyed by an integer id in the shared method cache.
 */
package app

import android.webkit.CookieManager
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class LocaleSettingsProducer @InjectedConstructor constructor(
    private val source: ConfigSource,
    private val digest: ResultHandler
) : AbstractFlowProducer<LocaleSettings, LocaleSettings>() {
    override fun transform(o: Any?): LocaleSettings {
        return passThrough(o as LocaleSettings)
    }

    override fun create(): LocaleSettings {
        return createDefault()
    }

    protected fun createDefault(): LocaleSettings {
        return LocaleSettings("")
    }

    override fun flow(): Flow<Envelope<LocaleSettings>> {
        val upstream = source.observe()
        // Each envelope is returned as it is, so downstream collectors still see every step,
        // including those whose value is null.
        return FlowTransforms.transform(upstream) { step: Envelope<LocaleSettings> ->
            val item = step.value
            if (item != null) {
                // Either of the two encoded codes drops the web session.
                if ((item.code() == decode(intArrayOf(), 7).intern()
                        || item.code() == decode(intArrayOf(), 17).intern())
                ) {
                    // The handler is told false before the cookies are cleared, and a repeated
                    // match repeats both calls.
                    digest.parseResult(false)
                    clearCookies()
                }
            }
            step
        }
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        // The null callback means nothing is told when the removal finishes.
        cookieManager.removeAllCookies(null)
    }

    protected fun passThrough(settings: LocaleSettings): LocaleSettings {
        return settings
    }

    companion object {
        const val LIMIT: Int = 8

        /** Encoded bytes read by [decodeName]. */
        private val NAME_DATA = byteArrayOf()

        /** Key words for [decode]; each one is passed through a runtime-resolved method first. */
        private val KEY = intArrayOf()

        /**
         * Decodes [data] two words at a time with a 16-round Feistel cipher and keeps the
         * first [length] chars of the result.
         */
        private fun decode(data: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            // resolveKey runs twice: the first result only sizes the working key, and the second
            // is copied into it, so shuffleKey changes only the working copy.
            val firstKey = resolveKey(KEY)
            val key = IntArray(firstKey.size)
            val secondKey = resolveKey(KEY)
            System.arraycopy(secondKey, 0, key, 0, key.size)
            block.index = 0
            while (block.index < data.size) {
                // Each 32-bit word is split into high and low 16-bit chars and rejoined, so left
                // and right end up holding the bits of data[index] and data[index + 1]; for
                // example, 0x00410042 gives chars 0x41 and 0x42 and rejoins to 0x00410042.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // The key is shuffled before the rounds and again after output, so its state
                // carries over from one block to the next.
                CipherBlock.shuffleKey(key)
                for (round in 0 until 16) {
                    // Each round XORs left with key[round], mixes it and takes the new right half
                    // from the resolved method, while the old right becomes left; rounds use
                    // key[0] to key[15].
                    block.left = block.left xor key[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = try {
                        cachedMethod(-1961624268) {
                            (ClassResolver.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause gives callers the invoked method's own exception
                        // rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Undoing the last swap and XORing with key[16] and key[17] finishes the block, so
                // the key needs at least 18 words.
                val left = block.left
                block.left = block.right
                block.right = left
                block.right = block.right xor key[16]
                block.left = block.left xor key[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.shuffleKey(key)
                // With index moving on by two words per block, the first pair fills output slots 0
                // to 3 and the second fills slots 4 to 7.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                // Moves the block on to the next pair of words.
                try {
                    cachedMethod(1839068945) {
                        (ClassResolver.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops the unused tail of the last block.
            return String(output, 0, length)
        }

        /** Passes every key word through the runtime-resolved key method. */
        private fun resolveKey(words: IntArray): IntArray {
            val resolved = IntArray(words.size)
            for (i in words.indices) {
                resolved[i] = try {
                    cachedMethod(-1907295932) {
                        (ClassResolver.resolveClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, words[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return resolved
        }

        /** Looks a method up once and keeps it in the shared cache under [id]. */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ClassResolver.methodCache[id]
            if (method == null) {
                method = lookup()
                ClassResolver.methodCache[id] = method
            }
            return method as Method
        }

        /** Rebuilds a method name from [NAME_DATA]; each byte becomes a char with a zero high byte. */
        private fun decodeName(size: Int, start: Int, offset: Int): String {
            // Reading starts at byte offset * 2 + 4. The first char is 103 - start * 3, and each
            // later char adds the next byte to a running value; with size 1 there are three chars,
            // and the last is the first plus bytes[4] and bytes[5].
            var index = offset * 2 + 4
            val bytes = NAME_DATA
            var value = 103 - start * 3
            val length = size * 2 + 1
            val out = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff reads each byte as unsigned, so byte -1 becomes char 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += bytes[index]
                index++
            }
        }
    }
}
