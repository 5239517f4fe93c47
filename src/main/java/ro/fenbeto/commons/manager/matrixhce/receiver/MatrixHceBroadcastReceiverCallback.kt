/*
 * Handles the server's reply for one HCE card. onResponseBody passes the body to handleResponse,
 * which parses it as CardDetailsResponse and compares the returned expiry and four-digit PAN with
 * those held by cardHolder. Each value that differs is logged, written to the card through
 * CardAccessor and announced through CardUpdateNotifier. The card then takes the network response,
 * and a CardUpdatedEvent and a CardState update are sent out; onFailure only logs. Log tags and
 * prefixes are built at run time by the companion's three decoders, which use static tables and
 * reflected helpers.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import android.content.Context
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCENetworkData
import core.BlockCursor
import o.CardAccessor
import core.CardDetailsResponse
import core.CardEventBus
import core.CardState
import core.CardStateDispatcher
import core.CardUpdateNotifier
import core.CardUpdateType
import core.CardUpdatedEvent
import core.CharCursor
import core.EventLogger
import core.JsonParserFactory
import core.ReflectionRegistry
import core.ResponseCallback
import core.ServiceCall
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody

/**
 * Holds the card and network data of one request. handleResponse reads, changes and hands on the
 * same cardHolder, and onFailure names it in its log line.
 */
class MatrixHceBroadcastReceiverCallback internal constructor(
    context: Context?,
    private val cardHolder: MatrixHCECard,
    private val networkData: MatrixHCENetworkData
) : ResponseCallback(context) {

    /**
     * The untyped body is cast to ResponseBody?, so a body of another type throws
     * ClassCastException. A null body passes through, and handleResponse then only decodes its
     * tag.
     */
    override fun onResponseBody(body: Any?) {
        val counter = callCounterA + 59
        callCounterB = counter % 128
        handleResponse(body as ResponseBody?)
        // Counter-driven guard; never taken while the counters keep their parities.
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // Traced from a fresh start: callCounterB is 59 after the first step, so counter1 is 80.
        // It is 22 instead when the IOException branch has set callCounterB to 1.
        val counter1 = callCounterB + 21
        callCounterA = counter1 % 128
        if (counter1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The tag is decoded first, so every log line below carries the same tag. Nothing else happens
     * when response is null.
     */
    protected fun handleResponse(response: ResponseBody?) {
        val counter = callCounterB + 85
        callCounterA = counter % 128
        val tagOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 12, tagOut)
        val tag = (tagOut[0] as String).intern()
        if (response != null) {
            try {
                val card = cardHolder
                val networkData = networkData
                // Parses the text returned by viewModels() into CardDetailsResponse and keeps only
                // its card. A failure other than IOException is not caught by the handler below.
                val parsed = JsonParserFactory().create()
                    .fromJson(response.viewModels(), CardDetailsResponse::class.java).getCard()
                val em = parsed.getFourDigitPan()
                val month = parsed.getExpiry().getMonth()
                val year = parsed.getExpiry().getYear()
                // Keeps the last two characters of the year, so "2027" gives "27". A year shorter
                // than two characters makes substring throw StringIndexOutOfBoundsException, which
                // the IOException handler does not catch.
                val yearSuffix = year.substring(year.length - 2)
                val separatorOut = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, byteArrayOf(-111), separatorOut)
                // ed is month, a decoded separator and the year suffix, with month appended
                // exactly as returned and no padding.
                val ed = StringBuilder().append(month).append((separatorOut[0] as String).intern())
                    .append(yearSuffix).toString()

                // cpy is true when the string that CardAccessor.dispatch returns for these
                // arguments equals ed. A null from dispatch counts as different, so the expiry
                // branch runs.
                val cpy = (CardAccessor.dispatch(arrayOf<Any?>(card), 298219289, -298219263,
                    System.currentTimeMillis().toInt()) as String?) == ed
                // graph is true when the card's four-digit PAN already equals em from the
                // response.
                val graph = card.getFourDigitPan() == em

                // The dispatch value is logged before updateExpiryDate and read again after it, so
                // the two log lines show it on each side of the change. The notifier is told only
                // once the card holds ed.
                if (!cpy) {
                    val logger1 = EventLogger.instance
                    val cardInfo = CardAccessor.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215,
                        System.currentTimeMillis().toInt()) as String?
                    val out1 = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 34, out1)
                    val prefix1 = (out1[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger1, tag, StringBuilder(prefix1).append(cardInfo).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger1))
                    val logger2 = EventLogger.instance
                    val previousExpiry = CardAccessor.dispatch(arrayOf<Any?>(card), 298219289, -298219263,
                        System.currentTimeMillis().toInt()) as String?
                    val out2 = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 20, out2)
                    val prefix2 = (out2[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger2, tag, StringBuilder(prefix2).append(previousExpiry).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger2))
                    CardAccessor.updateExpiryDate(card, ed)
                    val logger3 = EventLogger.instance
                    val currentExpiry = CardAccessor.dispatch(arrayOf<Any?>(card), 298219289, -298219263,
                        System.currentTimeMillis().toInt()) as String?
                    val out3 = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 20, out3)
                    val prefix3 = (out3[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger3, tag, StringBuilder(prefix3).append(currentExpiry).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger3))
                    CardUpdateNotifier.provider.getInstance().notifyCardUpdated(card, CardUpdateType.EXPIRY_DATE_UPDATED)
                }
                // Mirrors the expiry branch for the PAN: the old PAN is logged, em is passed to
                // the card, a value read back through another dispatch is logged, and PAN_UPDATED
                // is announced.
                if (graph.not()) {
                    val logger1 = EventLogger.instance
                    val cardInfo = CardAccessor.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215,
                        System.currentTimeMillis().toInt()) as String?
                    val out1 = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 26, out1)
                    val prefix1 = (out1[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger1, tag, StringBuilder(prefix1).append(cardInfo).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger1))
                    val logger2 = EventLogger.instance
                    val pan = card.getFourDigitPan()
                    val out2 = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 13, out2)
                    val prefix2 = (out2[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger2, tag, StringBuilder(prefix2).append(pan).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger2))
                    // Unlike the expiry branch, which calls updateExpiryDate, the PAN reaches the
                    // card through dispatch with card and em as its two arguments. Its return
                    // value is not used.
                    CardAccessor.dispatch(arrayOf<Any?>(card, em), 506865097, -506865095,
                        System.currentTimeMillis().toInt())
                    val logger3 = EventLogger.instance
                    val cardValue = CardAccessor.dispatch(arrayOf<Any?>(card), 69575056, -69575028,
                        System.currentTimeMillis().toInt()) as String?
                    val out3 = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), out3)
                    val prefix3 = (out3[0] as String).intern()
                    EventLogger.dispatch(arrayOf<Any?>(logger3, tag, StringBuilder(prefix3).append(cardValue).toString()),
                        1005920925, -1005920924, System.identityHashCode(logger3))
                    CardUpdateNotifier.provider.getInstance().notifyCardUpdated(card, CardUpdateType.PAN_UPDATED)
                }

                // Runs whether or not either branch changed the card. It comes before the event
                // and the state update, so their receivers get a card that has already taken the
                // network response.
                card.handleNetworkResponse(networkData, true, response.ActivityViewModelLazyKtviewModels2())
                CardEventBus.getDefault().post(CardUpdatedEvent(card))
                CardStateDispatcher.dispatch(CardState.Action.Updated(card))
            } catch (e: IOException) {
                val logger = EventLogger.instance
                val message = e.message
                EventLogger.dispatch(arrayOf<Any?>(logger, tag, message ?: ""), 595851564, -595851564,
                    System.identityHashCode(logger))
                val counter1 = callCounterA + 113
                callCounterB = counter1 % 128
            }
        }
    }

    /**
     * A failed request only logs the card name and four-digit PAN, joined by a decoded separator.
     * The card is not changed and ex is not logged.
     */
    override fun onFailure(call: ServiceCall?, ex: Throwable?) {
        val logger = EventLogger.instance
        val cardName = cardHolder.getCardName()
        val fourDigitPan1 = cardHolder.getFourDigitPan()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(cardName)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(-2099791691, -19517209), 3, separatorOut)
        val message = builder.append((separatorOut[0] as String).intern()).append(fourDigitPan1).toString()
        val tagOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 12, tagOut)
        EventLogger.dispatch(arrayOf<Any?>(logger, (tagOut[0] as String).intern(), message), 595851564,
            -595851564, System.identityHashCode(logger))
        // From a fresh start callCounterB is 1, so counter is 116. After one reply without an
        // IOException it is 59, giving 174.
        val counter = callCounterB + 115
        callCounterA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * nameBytes is the table of steps that decodeMethodName adds to its running byte value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 9

        // Counters stepped by the string decoders.
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Counters stepped by the callback methods.
        private var callCounterA = 0
        /**
         * Both counters start below 128, and each update takes % 128 of a non-negative sum, so
         * they stay in 0..127. They are static, so every instance shares them.
         */
        private var callCounterB = 1

        /**
         * charTable is the lookup table of decodeChars; each entry passes through a reflected
         * method before use.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * A reflected call turns charKey into the amount that decodeChars subtracts from each
         * looked-up char.
         */
        private var charKey = -1975575330
        /**
         * With useByteInput true, decodeChars takes the byte path and returns there. The char path
         * runs only when useByteInput is false, and the int path only when both flags are false.
         */
        private var useCharInput = true
        private var useByteInput = true
        /**
         * blockKeys holds the keys of decodeBlocks. It needs at least 18 entries: sixteen for the
         * rounds and two for the final step.
         */
        private var blockKeys: IntArray? = intArrayOf()

        // Decodes a string packed as pairs of 32-bit blocks run through a 16-round Feistel network.
        private fun decodeBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            // state carries the block position and the two halves between the steps below and the
            // reflected calls, which receive it as an argument.
            val state = BlockCursor()
            val block = CharArray(4)
            val decoded = CharArray(input.size * 2)
            var keys = blockKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    try {
                        // Each reflected method is looked up once and stored in
                        // ReflectionRegistry.methodCache under a fixed int. Later calls reuse the
                        // cached Method; the class and name are rebuilt only on a miss.
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        mapped[index] = (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing its cause passes the original
                        // exception to the caller, or the exception itself when it has no cause.
                        throw e.cause ?: e
                    }
                }
                val counter = decodeCounterB + 45
                decodeCounterA = counter % 128
                keys = mapped
            }
            // roundKeys takes its length from keys and its values from converted, which holds the
            // blockKeys entries, each mapped by the same reflected method.
            val roundKeys = IntArray(keys!!.size)
            val source = blockKeys
            val converted: IntArray?
            if (source == null) {
                converted = source
            } else {
                converted = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val counter = decodeCounterA + 67
                    decodeCounterB = counter % 128
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1907295932, method)
                        }
                        converted[index] = (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
            }
            System.arraycopy(converted, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass decodes one pair of ints into four chars, starting at decoded[state.index
            // * 2]. The loop relies on the reflected call at its end to move state.index on.
            while (state.index < input.size) {
                val counter = decodeCounterA + 19
                decodeCounterB = counter % 128
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Splitting an int into its high and low 16 bits and joining them again gives back
                // the int: for 0x00010002, block[0] is 1, block[1] is 2 and left is (1 shl 16) +
                // 2.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCursor.rotateKeys(roundKeys)
                // In each of the sixteen rounds, left is mixed with that round's key and run
                // through scramble. A reflected function of state and the mixed value then becomes
                // the new right, and the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCursor.scramble(state.left)
                    val next: Int
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds the halves are swapped back, and each is mixed with one of the
                // last two keys.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val outputBlock = intArrayOf(state.left, state.right)
                // Each 32-bit half is written back as two chars, high 16 bits first.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCursor.rotateKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the tail of the last block: two ints decode to four chars, and a length
            // of 3 keeps the first three. A length above input.size * 2 throws.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string by reading indices backwards from one of the inputs and looking them up in the char table.
        private fun decodeChars(input: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            // Each result char is a table entry minus key. The index comes from the input read
            // from its last element to its first, so the output runs in reverse input order.
            val state = CharCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                // chars is charTable with each entry mapped by a reflected method. When charTable
                // is null, chars is null too, and the first lookup below throws at !!.
                chars = CharArray(table.size)
                for (index in table.indices) {
                    try {
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 2, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        chars[index] = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                chars = table
            }
            val key: Int
            try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 3, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                key = (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val counter = decodeCounterB + 27
                decodeCounterA = counter % 128
                state.length = byteInput!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val counter1 = decodeCounterB + 109
                    decodeCounterA = counter1 % 128
                    // Bytes are signed, so offset shifts them up: with offset 127, a byte of -111
                    // picks entry 16. With length 3, position 0 reads the last byte.
                    result[state.position] =
                        (chars!![byteInput[state.length - 1 - state.position] + offset].code - key).toChar()
                    // The loop never increments position itself; the reflected call given state is
                    // what moves it forward.
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 6, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                val counter = decodeCounterA + 7
                decodeCounterB = counter % 128
                state.length = charInput!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (chars!![charInput[state.length - 1 - state.position].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 6, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // On the int path, input[length - 1 - position] minus offset picks the entry, and this
            // loop advances position itself.
            state.length = input!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] = (chars!![input[state.length - 1 - state.position] - offset].code - key).toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeMethodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // With b = 0, as in every shown call, size is 1 and last is 0. The first pass stores
            // the starting value, which depends only on i, and returns before nameBytes is
            // indexed.
            val size = b * 3 + 1
            var source = 3 - s * 2
            val table = nameBytes
            var value = 103 - i
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // When nameBytes is null, value is reset to source + last. The loop can then finish
            // only when last is 0, since any further step reads the table through !!.
            if (table == null) {
                position = 0
                value = source + last
            } else {
                position = 0
            }
            while (true) {
                // source is incremented before each read, so the first step read is nameBytes[4 -
                // s * 2]. Each later byte is the previous value plus the step, cut to 8 bits by
                // toByte.
                source++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![source]
                position++
                value += step
            }
        }
    }
}
