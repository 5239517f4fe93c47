/*
 * Loads cards for a picker and sends a chosen card's subscription type, writing each use case
 * result into the screen state through updateState. fetchCards first gets a string from the
 * companion's character-mixing routine, then passes it with five filters to the load use case. The
 * routine looks up helper methods by reflection and caches each one under a fixed integer key.
 * updateCard passes the card id and type straight to the update use case. The companion also keeps
 * two pairs of counters, each kept in 0..127 by modulo 128, which these calls advance.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.CardCurrencyFilter
import common.CardOwnerFilter
import common.CardProductFilter
import common.CardStatusFilter
import common.CardTypeFilter
import common.DecryptState
import common.InjectConstructor
import common.LoadCardsParams
import common.LoadCardsUseCase
import common.PickSubscriptionCardActions
import common.PickSubscriptionCardState
import common.ReflectionCache
import common.SubscriptionCardType
import common.UpdateSubscriptionCardParams
import common.UpdateSubscriptionCardUseCase
import common.toCardModel
import common.updateState
import java.lang.reflect.Method

class PickSubscriptionCardViewModel @InjectConstructor constructor(private val loadCardsUseCase: LoadCardsUseCase, private val updateSubscriptionCardUseCase: UpdateSubscriptionCardUseCase) : DataModelViewModel<PickSubscriptionCardState>(), PickSubscriptionCardActions {

    companion object {
        /**
         * These stay zero until initKeys runs in the companion init, and each pass of the
         * decryptString loop xors its output character with values derived from them.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        /**
         * decodeBytes adds entries from this table, read by position, to a running byte value.
         */
        private val decodeTable = byteArrayOf()
        private val decodeSeed: Int
        /**
         * Each update adds a constant to the partner counter and takes the result modulo 128.
         */
        private var decryptTick = 0
        private var decryptTock = 0
        private var callTick = 0
        private var callTock = 0

        /**
         * The keys must be set before decryptString runs, because its loop reads keyLong, keyInt
         * and keyChar. With callTock at 1, next is 118, so callTick becomes 118 and the even value
         * skips the branch below.
         */
        init {
            decodeSeed = 57
            decryptTick = 0
            decryptTock = 1
            callTick = 0
            callTock = 1
            initKeys()
            val next = callTock + 117
            callTick = next % 128
            if (next % 2 != 0) {
                // always throws a NullPointerException when reached
                (null as Array<Any?>?)!!.size
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(table: CharArray, offset: Int, input: CharArray, seed: Char, keys: CharArray, out: Array<Any?>) {
            val state = DecryptState()
            // The keys and table are copied, so the caller's arrays are left unchanged by the
            // mixing below.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The seed only changes the first key char and the offset only the third table char,
            // and both changes apply to the copies.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            // The result has the same length as the input. An empty input never enters the loop,
            // does no reflection lookup and yields an empty string.
            val result = CharArray(length)
            state.index = 0
            decryptTock = (decryptTick + 115) % 128
            // Each pass gets a table position and a key position from reflected helpers that read
            // state. It updates state through a third helper and takes a replacement char from a
            // fourth. It then xors the input char with the new key char and the three key fields.
            while (state.index < length) {
                decryptTick = (decryptTock + 113) % 128
                val first: Int = try {
                    // The class is loaded and the method name is built only the first time this
                    // key misses the cache. Later passes reuse the cached Method.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), negated, (negated - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown to
                    // surface the helper's own error. The wrapper itself is rethrown when it has
                    // no cause.
                    throw e.cause ?: e
                }
                val second: Int = try {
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
                // The index modulo 4 cycles through the first four key chars.
                val product = keyCopy[state.index % 4].code * 32718
                val current = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val previous = tableCopy[first]
                val replacement: Char = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val incremented = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), incremented, incremented.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replacement
                // The key char at second is overwritten with state.value, which the third helper
                // call may have set. This new char is the one that enters the xor below.
                keyCopy[second] = state.value
                // Each key field is first xored with the same 64-bit constant. The keyInt and
                // keyChar results are narrowed to Int and Char, so only their low 32 or 16 bits
                // take part. The final toChar keeps the low 16 bits.
                result[state.index] = (input[state.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        /**
         * internal, so code in the same module can reset the keys to these values.
         */
        internal fun initKeys() {
            keyLong = 7113504951523483284L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Builds a name from the decode table and stores it in out[0].
        private fun decodeBytes(seed: Int, step: Byte, count: Short, out: Array<Any?>) {
            // Table reads start at seed + 5, because position is incremented before each read.
            var position = seed + 4
            var value = 121 - step * 7
            val table: ByteArray? = decodeTable
            // A count of 0 gives one byte, and the loop then returns without reading the table.
            // Both calls above pass count 0.
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                // Only when the table is null does the starting value also include seed + 4.
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![position]
                index = next
                value += delta
            }
        }
    }

    override fun fetchCards() {
        val out = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\uc34c', charArrayOf(), out)
        // The interned string is the only element of the array, followed by five newly created
        // filters in a fixed order and the value 2.
        loadCardsUseCase.execute(LoadCardsParams(arrayOf((out[0] as String).intern()), listOf(CardStatusFilter.create(),
            CardTypeFilter.create(),
            CardCurrencyFilter.create(),
            CardOwnerFilter.create(),
            CardProductFilter.create()), 2)).observe(this) {
            updateState(this@PickSubscriptionCardViewModel) {
                // The safe calls leave cards null when the result or its card list is null.
                cards = it?.cards?.map { card -> card.toCardModel() }
            }
        }
        // callTick + 43 modulo 128 becomes the new callTock.
        val next = callTick + 43
        callTock = next % 128
    }

    override fun updateCard(cardId: String, cardType: SubscriptionCardType) {
        // Each emitted value replaces updating in the state.
        updateSubscriptionCardUseCase.execute(UpdateSubscriptionCardParams(cardId, cardType)).observe(this) {
            updateState(this@PickSubscriptionCardViewModel) {
                updating = it
            }
        }
        val next = callTock + 101
        callTick = next % 128
    }

}
