/*
 * Renders a row of three icon tiles inside an ItemScope, each tied to its own click handler, and
 * wraps them in Compose trace events while tracing is active. The object implements Function3, so
 * invoke forwards straight to renderIcons. The trace label is built at runtime by decrypt, a
 * per-character loop whose helper steps are found by reflection and cached in
 * ReflectionCache.methods under fixed integer keys. buildName produces some of those method names
 * from a start value plus a byte table. initKeys runs from init, so the key fields are set before
 * decrypt can read them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal object IconItemsContent : Function3<ItemScope, Composer, Int, Unit> {
    /**
     * These three keys are each XORed with KEY_MASK and mixed into every decoded character, so
     * changing any of them changes every decoded string.
     */
    private var keyLong = 0L
    private var keyInt = 0
    private var keyChar = '\u0000'
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 115
    private const val KEY_MASK = 0x7e2d2a1262c5630aL

    init {
        initKeys()
    }

    fun initKeys() {
        keyLong = 9091969481185780490L
        keyInt = 1657103114
        keyChar = '\ucd69'
    }

    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        renderIcons(scope, composer, changed)
    }

    fun renderIcons(scope: ItemScope, composer: Composer, changed: Int) {
        // When the change bits masked by 0x51 equal 16 and the composer allows skipping, the whole
        // group is skipped and no tile is emitted again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing is on, so untraced compositions never run
        // decrypt.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 469034063, charArrayOf(), '\u1c84', charArrayOf(), traceName)
            traceEventStart(34747214, changed, -1, (traceName[0] as String).intern())
        }
        val onUpdatePersonalData = UpdatePersonalDataClick.instance as () -> Unit
        // Each tile gets an argument array holding the drawable, the handler, the composer and 48;
        // the call order here sets the order the tiles appear in.
        IconTileDispatcher.dispatch(
            arrayOf(R.drawable.ic_update_personal_data_id, onUpdatePersonalData, composer, 48),
            2082718871, -2082718869, R.drawable.ic_update_personal_data_id
        )
        val onSavedCardBasket = SavedCardBasketClick.instance as () -> Unit
        IconTileDispatcher.dispatch(
            arrayOf(R.drawable.ic_card_saved_basket, onSavedCardBasket, composer, 48),
            2082718871, -2082718869, R.drawable.ic_card_saved_basket
        )
        val onSearch = SearchClick.instance as () -> Unit
        IconTileDispatcher.dispatch(
            arrayOf(R.drawable.ic_search_icon, onSearch, composer, 48),
            2082718871, -2082718869, R.drawable.ic_search_icon
        )
        // This is checked again so the end event is emitted only while tracing is still on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an obfuscated string into out[0].
    private fun decrypt(seed: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
        val state = CipherState()
        // Working copies keep the caller's arrays unchanged. key needs at least four elements and
        // seed at least three, or the indexing below throws.
        val keyCopy = CharArray(key.size)
        val seedCopy = CharArray(seed.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        seedCopy[2] = (seedCopy[2].code + offset).toChar()
        val length = data.size
        val result = CharArray(length)
        state.index = 0
        // Produces one output character per element of data, so empty data yields an empty string.
        while (state.index < length) {
            val first = try {
                // Each reflective helper is resolved once and then reused from the cache under its
                // integer key.
                var method: Any? = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero, zero.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // A helper's own exception arrives wrapped as the cause of the reflective failure,
                // so it is unwrapped and rethrown as itself.
                throw e.cause ?: e
            }
            val second = try {
                var method: Any? = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Cycles through the first four key characters as index advances.
            val product = keyCopy[state.index % 4].code * 32718
            val seedChar = seedCopy[first]
            try {
                var method: Any? = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val product2 = keyCopy[second].code * 32718
            val seedChar2 = seedCopy[first]
            val mixed = try {
                var method: Any? = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    // NAME_SEED and 5 is 1, so high is 1 and low is 0, which makes buildName
                    // produce a one-byte name.
                    val high = (NAME_SEED and 5).toByte()
                    val low = (high - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(high.toShort(), low, low.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, product2, seedChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into seedCopy and keyCopy makes each character depend on the state left
            // by the characters before it.
            seedCopy[second] = mixed
            keyCopy[second] = state.value
            // The data character is XORed with the updated key character and with the three key
            // fields, each first XORed with KEY_MASK and narrowed, then truncated to a Char.
            result[state.index] = (data[state.index].code.toLong()
                    xor keyCopy[second].code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(result)
    }

    // Builds a reflective method name into out[0].
    private fun buildName(start: Short, half: Byte, shift: Int, out: Array<Any?>) {
        // With shift 0, reading starts at table index 4.
        var index = 4 - shift * 4
        val bytes = nameBytes
        // With start 0 the first byte is 114, and with start 1 it is 121.
        var value = start * 7 + 114
        // With half 0 the name is one byte long, so the loop returns before it reads any table
        // entry.
        val size = half * 2 + 1
        val buffer = ByteArray(size)
        val last = size - 1
        var pos = 0
        while (true) {
            buffer[pos] = value.toByte()
            if (pos == last) {
                // ISO_8859_1 maps each byte to exactly one character.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            pos++
            val step = bytes[index]
            index++
            value += step
        }
    }
}
