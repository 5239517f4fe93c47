/*
 * Runs as one suspending step of a flow transform. It takes a result wrapper, pulls the document
 * list out of it, drops every document whose id equals the id string produced for any card held by
 * the owning CardStore, and emits the remaining list into the collector. invoke casts its three
 * arguments and hands them to start, which builds a fresh instance carrying the collector and
 * value and runs invokeSuspend once. label records whether the emit has already begun, so a
 * resumed call only rethrows a failure and returns Unit. The companion holds counters shared by
 * all instances, plus a decoder that invokeSuspend uses for the message of an unexpected state.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * owner supplies the card list checked during filtering, and start copies it into each new
 * instance; the arity 3 given to the superclass matches the three arguments of invoke.
 */
class CardFilterLambda(continuation: Continuation<Any?>?, @JvmField internal val owner: CardStore) :
    CoroutineLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Starts at 0 and is set to 1 just before emitting; any other value reaches the
     * IllegalStateException branch.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * The incoming element, read as a DataResult whose payload is cast to a nullable
     * DocumentListResponse.
     */
    @JvmField
    internal var value: Any? = null

    /**
     * Assigned by start before invokeSuspend runs, and cast to FlowCollector in state 0.
     */
    private var collector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var documents: List<DocumentItem>? = null
        // Marker compared by identity with the return of emitFrom to tell whether the emit paused.
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            // Rethrows a failure passed in on the first run, before any filtering is done.
            result.getOrThrow()
            val collector = this.collector as FlowCollector<Any?>
            val response = (value as DataResult).payload() as DocumentListResponse?
            if (response != null) {
                // counterA and counterB are companion fields shared by every instance; each update
                // takes the sum mod 128.
                val step = counterB + 71
                counterA = step % 128
                val items: List<DocumentItem>? = response.documents()
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                // A null list, like a null response, leaves documents null, so listFlow receives
                // null.
                if (items != null) {
                    // keep only the documents whose id matches none of the stored cards
                    documents = items.filter { item ->
                        val cards = CardStore.cardsOf(owner) as Iterable<*>
                        // none is true for an empty card set, so with no stored cards every
                        // document is kept; a null dispatch result matches only a null id.
                        cards.none { card ->
                            ReflectiveDispatcher.dispatch(
                                arrayOf<Any?>(card as MatrixHCECard?),
                                1096480039,
                                -1096480036,
                                System.currentTimeMillis().toInt()
                            ) as String? == item.id()
                        }
                    }
                }
            }
            val flow = FlowSupport.listFlow(documents)
            // Set before emitting so that a resume after suspension takes the else branch instead
            // of filtering again.
            label = 1
            // When emitFrom returns the marker, the marker is passed up so the caller suspends;
            // otherwise control falls through to Unit.
            if (FlowSupport.emitFrom(collector, flow, this) === suspended) {
                val step = counterB + 67
                counterA = step % 128
                return suspended
            }
        } else {
            val step = counterA + 57
            counterB = step % 128
            // Only states 0 and 1 are valid; any other value throws, with a message decoded into
            // out[0].
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decode(124, 47, charArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val next = counterB + 95
            counterA = next % 128
            // On resume, a failure raised while emitting propagates from here.
            result.getOrThrow()
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // Unit signals that the step finished without suspending.
        return Unit
    }

    /**
     * Builds a new instance on every call, so collector, value and label are never shared between
     * invocations; only owner is carried over.
     */
    fun start(collector: FlowCollector<Any?>?, value: Any?, continuation: Continuation<Any?>?): Any? {
        val lambda = CardFilterLambda(continuation, owner)
        lambda.collector = collector
        lambda.value = value
        // A successful Unit result enters the state machine at label 0.
        val result = lambda.invokeSuspend(Result.success(Unit))
        val step = counterB + 23
        counterA = step % 128
        return result
    }

    /**
     * p1 is the collector, p2 the value and p3 the continuation; the result is start's, either
     * Unit or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = counterA + 41
        counterB = step % 128
        val result = start(p1 as FlowCollector<Any?>?, p2, p3 as Continuation<Any?>?)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = counterB + 5
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private val ENCODED_NAMES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 61
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective char method as the alphabet; its code becomes key,
         * the row width of table.
         */
        private var alphabetKey: Char = '\u54b1'

        // Decodes an encoded string by character pairs over a reflectively built table.
        private fun decode(b: Byte, length: Int, cs: CharArray, out: Array<Any?>) {
            // Counts the characters that the pair loop will process; it is lowered by one when
            // length is odd.
            var i = length
            val dg = CharPairState()
            // When alphabet is null, table stays null and is only dereferenced for unequal pairs.
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val step = decodeCounterA + 121
                decodeCounterB = step % 128
                table = CharArray(source.size)
                for (index in source.indices) {
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(source[index].code)
                        // The Method is resolved once, cached in ReflectionCache under this int
                        // key, and reused for each later character and for the key below.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps an InvocationTargetException so that the exception thrown inside
                        // the invoked method propagates.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                table = source
            }
            val keyChar: Char
            try {
                val args = arrayOf<Any?>(alphabetKey.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Table positions are row * key + col, so key is the width of a row.
            val key = keyChar.code
            val result = CharArray(i)
            // With an odd length the last character is shifted down by b on its own, and i drops
            // to even; for length 5, result[4] comes from cs[4] and pairs start at 0 and 2.
            if (i % 2 != 0) {
                i--
                result[i] = (cs[i].code - b).toChar()
            }
            if (i > 1) {
                val step = decodeCounterB + 107
                decodeCounterA = step % 128
                dg.index = 0
                while (dg.index < i) {
                    dg.first = cs[dg.index]
                    dg.second = cs[dg.index + 1]
                    // Equal pairs skip the table and are only shifted down by b.
                    if (dg.first == dg.second) {
                        result[dg.index] = (dg.first.code - b).toChar()
                        result[dg.index + 1] = (dg.second.code - b).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(dg, dg, key, dg, dg, key, dg, dg, key, dg, dg, key, dg)
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            // The reflective call yields a column that is compared with dg.col2 to
                            // choose a case.
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != dg.col2) {
                            // Same row: each column moves one step left with wraparound, since
                            // (col + key - 1) % key turns col 0 into key - 1 and col 3 into 2.
                            if (dg.row1 == dg.row2) {
                                val rowStep = decodeCounterB + 117
                                decodeCounterA = rowStep % 128
                                dg.col1 = (dg.col1 + key - 1) % key
                                dg.col2 = (dg.col2 + key - 1) % key
                                val firstIndex = dg.row1 * key + dg.col1
                                val secondIndex = dg.row2 * key + dg.col2
                                result[dg.index] = table!![firstIndex]
                                result[dg.index + 1] = table[secondIndex]
                            } else {
                                // Different rows and columns: each character keeps its row and
                                // takes the other character's column.
                                val firstIndex = dg.row1 * key + dg.col2
                                val secondIndex = dg.row2 * key + dg.col1
                                result[dg.index] = table!![firstIndex]
                                result[dg.index + 1] = table[secondIndex]
                            }
                        } else {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(dg, dg, key, key, dg, dg, key, key, dg, key, dg)
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x33, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                // Same column: the first index comes from the reflective method,
                                // while the second stays at row2, col2.
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = dg.row2 * key + dg.col2
                            result[dg.index] = table!![firstIndex]
                            result[dg.index + 1] = table[secondIndex]
                            val columnStep = decodeCounterA + 101
                            decodeCounterB = columnStep % 128
                        }
                    }
                    // Moves to the next pair; the loop ends when index reaches the even count i.
                    dg.index += 2
                }
            }
            // Each character, including an odd trailing one, is XORed with a fixed 16-bit mask as
            // the last step.
            for (n in result.indices) {
                val step = decodeCounterA + 21
                decodeCounterB = step % 128
                result[n] = (result[n].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes a method name used for the reflective lookups above.
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // value starts at 118 - s1 and becomes the first byte; later bytes add deltas read
            // from ENCODED_NAMES.
            var value = 118 - s1
            val source = ENCODED_NAMES
            var position = s2 * 2 + 4
            // size is 1 - 4s, so with s = 0, as in every call shown, one byte is written and the
            // loop returns on its first pass.
            val size = 1 - s * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no source array, value gains last and position moves on by one; when size is 1,
            // last is 0, so value is unchanged.
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                // toByte keeps the low 8 bits, and masking with 0xff below maps them back to
                // 0..255.
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the low half of a char, high half zero
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source!![position]
                position++
            }
        }
    }
}
