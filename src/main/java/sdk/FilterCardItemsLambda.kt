/*
 * Filters an item list against the cards held by a CardStore and emits the remaining items into a
 * flow, as a three-argument suspend lambda driven by a small state machine. invoke passes through
 * read, which builds a fresh instance holding the collector and the incoming value, then runs
 * invokeSuspend on it. In state 0, invokeSuspend takes an ItemListResponse from the StateHolder
 * value, keeps the items that match no card, wraps them with FlowUtils.read and passes them to
 * FlowUtils.write, with this lambda as the continuation. In state 1 it returns Unit, and any other
 * state throws. The companion holds the shared counters and a reflection-based character decoder,
 * which builds the message for that exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The arity of 3 given to BaseSuspendLambda matches Function3: collector, value and continuation.
 * algorithm is the CardStore whose cards each item is compared against.
 */
class FilterCardItemsLambda(completion: Continuation<Any?>?, private val algorithm: CardStore) :
    BaseSuspendLambda(3, completion),
    Function3<FlowCollector<Any?>?, Any?, Continuation<Any?>?, Any?> {

    /**
     * Set by read before invokeSuspend runs; it is the target that FlowUtils.write sends the
     * filtered flow to.
     */
    private var collector: FlowCollector<Any?>? = null
    /**
     * Resume point: 0 means not started, 1 means the flow write has been issued; any other value
     * reaches the throwing branch.
     */
    var state = 0
    /**
     * Incoming value from invoke; state 0 casts it to StateHolder, so a value of any other type
     * throws ClassCastException.
     */
    var value: Any? = null

    /**
     * Called first with Unit and later with the outcome of the suspended write; a Result.Failure
     * in obj is rethrown in both states.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        // Stays null when the response or its items are null, so FlowUtils.read then receives null
        // instead of an empty list.
        var list: List<ListItem>? = null
        // Sentinel compared with FlowUtils.write's return value to tell whether the write
        // suspended.
        val coroutineSuspended: Any? = SuspendMarkers.coroutineSuspended()
        val label = this.state
        if (label != 0) {
            if (label == 1) {
                // same check as the stdlib's Result.throwOnFailure
                if (obj is Result.Failure) throw obj.exception
                val counter = tempIndex + 27
                tempIndexB = counter % 128
            } else {
                // The decoded text fills os[0], and the cast below requires it to be a String.
                val os = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os)
                throw IllegalStateException((os[0] as String).intern())
            }
        } else {
            if (obj is Result.Failure) throw obj.exception
            val flowCollector = this.collector
            val continuation = this as Continuation<Any?>
            // A null data() result skips filtering and leaves list null rather than failing.
            val response = (value as StateHolder).data() as ItemListResponse?
            if (response != null) {
                val items = response.items()
                if (items != null) {
                    // keep only the items that no stored card matches
                    list = items.filterTo(ArrayList()) { item ->
                        val keep = CardStore.cards(algorithm).none { card ->
                            (CardOps.read(arrayOf<Any?>(card as MatrixHCECard), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?) == item.read()
                        }
                        if (keep) {
                            val counter = tempIndexB + 29
                            tempIndex = counter % 128
                        }
                        keep
                    }
                }
            }
            // Wraps the filtered list, or null, for emission.
            val flow = FlowUtils.read(list)
            // state must change before the write: if the write suspends, the next invokeSuspend
            // call must resume in the state 1 branch and not filter again.
            this.state = 1
            // Returning the sentinel reports suspension to the caller; otherwise control falls
            // through and Unit is returned at once.
            if (FlowUtils.write(flowCollector, flow, continuation) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val exitCounter = tempIndex + 77
        tempIndexB = exitCounter % 128
        return Unit
    }

    /**
     * Builds a new instance for each call rather than reusing this one, so collector, value and
     * state are not shared between invocations; the new instance keeps the same CardStore.
     */
    fun read(collector: FlowCollector<Any?>?, obj: Any?, continuation: Continuation<Any?>?): Any? {
        val instance = FilterCardItemsLambda(continuation, algorithm)
        instance.collector = collector
        instance.value = obj
        // Runs the body at once with Unit as the first resume value; result is either Unit or the
        // suspension sentinel.
        val result = instance.invokeSuspend(Unit)
        val counter = tempIndex + 53
        tempIndexB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Function3 entry point; the lambda's work is done by read.
     */
    override fun invoke(p1: FlowCollector<Any?>?, p2: Any?, p3: Continuation<Any?>?): Any? {
        val counter = tempIndex + 65
        tempIndexB = counter % 128
        val result = read(p1, p2, p3)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitCounter = tempIndex + 115
        tempIndexB = exitCounter % 128
        return result
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyLength = 95
        private var counterA = 0
        private var counterB = 1
        private var tempIndex = 0
        private var tempIndexB = 1
        /**
         * Character table that decryptString indexes; each entry first goes through a reflectively
         * loaded Int-to-Char method.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflectively resolved Int method whose result is subtracted from every
         * decoded character.
         */
        private var seedValue = -1975575436
        /**
         * useLength selects the bs path; useBytes selects the cs path when useLength is false;
         * with both false the ints path runs.
         */
        private var useBytes = true
        private var useLength = true

        // Decodes an obfuscated string from bs, cs or ints into os[0]
        private fun decryptString(ints: IntArray?, i: Int, cs: CharArray?, bs: ByteArray, os: Array<Any?>) {
            // dg.read holds the source length and dg.write the output position for all three
            // paths.
            val dg = CharCursor()
            val table = decodeTable
            val charArray: CharArray?
            if (table != null) {
                val startCounter = counterA + 29
                counterB = startCounter % 128
                var i2 = if (startCounter % 2 == 0) 1 else 0
                val length = table.size
                charArray = CharArray(length)
                while (i2 < length) {
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached in ReflectionCache.methods under a fixed integer key,
                        // so the class lookup and name decoding happen only on the first miss.
                        var o1 = ReflectionCache.methods.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = encodedBytes.size.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(0, b.toShort(), (b - 4).toByte(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, o1)
                        }
                        (o1 as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions, so the cause is rethrown to let
                        // the underlying exception propagate.
                        throw e.cause ?: e
                    }
                    charArray[i2] = charValue
                    i2++
                }
            } else {
                charArray = table
            }

            // Resolved once per call, outside the loops, so every output character is shifted by
            // the same amount.
            val i1 = seedValue
            val intValue: Int = try {
                val args = arrayOf<Any?>(i1)
                var o1 = ReflectionCache.methods.get(1899903855)
                if (o1 == null) {
                    val c2 = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), b1.toShort(), (b1 - 3).toByte(), os2)
                    o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useLength) {
                dg.read = bs.size
                val valueOf = CharArray(dg.read)
                dg.write = 0
                while (dg.write < dg.read) {
                    // Walks bs backwards: with bs of size 3, output position 0 reads bs[2],
                    // position 2 reads bs[0]; that byte plus i indexes the table, and intValue is
                    // subtracted from the char found there.
                    valueOf[dg.write] = (charArray!![bs[dg.read - 1 - dg.write] + i].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(dg, dg)
                        var o1 = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c3 = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1.toShort(), b1, os2)
                            o1 = c3.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        // advances dg.write
                        (o1 as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(valueOf)
                return
            }
            if (useBytes) {
                dg.read = cs!!.size
                val valueOf2 = CharArray(dg.read)
                dg.write = 0
                while (dg.write < dg.read) {
                    // Same reversed walk over cs, except that i is subtracted from the char code
                    // instead of added.
                    valueOf2[dg.write] = (charArray!![cs[dg.read - 1 - dg.write].code - i].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(dg, dg)
                        var o1 = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c3 = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1.toShort(), b1, os2)
                            o1 = c3.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(valueOf2)
                val endCounter = counterB + 59
                counterA = endCounter % 128
                if (endCounter % 2 != 0) {
                    throw NullPointerException()
                }
                os[0] = s
                return
            }
            dg.read = ints!!.size
            val valueOf3 = CharArray(dg.read)
            dg.write = 0
            while (dg.write < dg.read) {
                val step = counterA + 5
                counterB = step % 128
                if (step % 2 == 0) {
                    valueOf3[dg.write] = (charArray!![ints[(dg.read - 1) shr dg.write] shr i].code / intValue).toChar()
                    dg.write %= 0
                    continue
                }
                // Index is ints[size-1-k] minus i, then intValue is subtracted, as in the other
                // two paths.
                valueOf3[dg.write] = (charArray!![ints[dg.read - 1 - dg.write] - i].code - intValue).toChar()
                dg.write++
            }
            os[0] = String(valueOf3)
        }

        /**
         * Builds a string of length 1 - b*4, starting from s + 97 and adding successive bytes of
         * encodedBytes from index i*3+4; with b = 0 the loop stores a single byte and returns
         * before reading encodedBytes.
         */
        private fun decodeString(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            var i1 = s + 97
            val i2 = 1 - b * 4
            val bs = encodedBytes
            val i3 = i * 3 + 4
            val bs1 = ByteArray(i2)
            var i4 = 0
            var i5 = i3
            if (bs == null) {
                i5++
                i1 = i3 + i2
            }
            while (true) {
                val i6 = i4 + 1
                // Each stored byte is the running sum truncated to 8 bits.
                bs1[i4] = i1.toByte()
                if (i6 == i2) {
                    // high byte 0: each byte becomes the char with the same low 8 bits
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = bs[i5]
                i4 = i6
                i5++
                i1 += b1
            }
        }
    }
}
