/*
 * Runs a suspend step that turns the ViewState's content view count into a flow and collects it,
 * so that each emission makes the owning screen send a CountChanged event. invoke passes its
 * arguments to start, which calls create to get a fresh instance bound to the same state and owner
 * and then runs invokeSuspend with Unit. invokeSuspend uses label as a resume point: at label 0 it
 * builds the flow and collector and starts collection, and at label 1 it only rethrows a failure.
 * The companion holds counters shared by every instance and a decoder that produces the error
 * message for any other label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import shared.Counter

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Arity 2 matches invoke's two arguments, scope and continuation; the continuation may be null and
 * is handed to the base class unchanged.
 */
internal class ObserverCollectLambda(
    val state: ViewState,
    private val owner: ScreenContent,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point read by invokeSuspend: 0 before collection starts and 1 once it has been
     * started; any other value ends in an IllegalStateException.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Starts as the suspend marker so that a suspended collection can be reported by returning
        // this same object.
        var outcome: Any? = SuspendMarker.get()
        val currentLabel = this.label
        if (currentLabel != 0) {
            val check = stepCount + 77
            stepCountAlt = check % 128
            if (check % 2 == 0) {
            }
            // Only label 1 is a valid resume state; any other nonzero label fails with a decoded
            // message.
            if (currentLabel != 1) {
                val message = arrayOfNulls<Any>(1)
                // Fills message[0] with 47 characters read from cipherChars starting at offset 0
                // and decoded with the given key char.
                decode(47, '\u4942', 0, message)
                val text = (message[0] as String).intern()
                throw IllegalStateException(text)
            }
            // Resumed after collection: throwOnFailure rethrows if collection ended with an
            // exception, and otherwise execution falls through to return Unit.
            val next = stepCount + 105
            stepCountAlt = next % 128
            if (next % 2 == 0) {
                result.throwOnFailure()
                (null as Any?)!!.hashCode()
            } else {
                result.throwOnFailure()
            }
        } else {
            // First entry: a failure passed in before any work has started is rethrown before the
            // flow is built.
            result.throwOnFailure()
            val observer = state
            // fromProducer receives a lambda that returns observer.getContentViewCount() each time
            // it is called.
            val flow = FlowFactory.fromProducer(ContentViewCountLambda(observer))
            val screen = owner
            // The collector ignores the count values themselves and only forwards a CountChanged
            // event to the screen.
            val collector: FlowCollector<Any?> = FlowEmitCollector(screen)
            val continuation = this as Continuation<Unit>
            // label is set before collection starts so that, when this continuation is resumed,
            // invokeSuspend takes the label 1 path instead of building a second flow.
            this.label = 1
            // Runs the collection with this lambda as its continuation
            val collectStep: suspend () -> Unit = { flow.collect(collector) }
            // If collection suspends, the marker is passed up to the caller; otherwise the step
            // finished at once and Unit is returned below.
            if (collectStep.startCoroutineUninterceptedOrReturn(continuation) == outcome) {
                return outcome
            }
        }
        // Reached after finishing without suspending or after resuming at label 1.
        outcome = Unit
        val tail = stepCountAlt + 69
        stepCount = tail % 128
        if (tail % 2 != 0) {
        }
        return outcome
    }

    /**
     * start does not run this instance: create makes a new lambda with the same state and owner,
     * bound to the given continuation, and that copy runs from label 0.
     */
    fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val check = stepCount + 87
        stepCountAlt = check % 128
        val outcome: Any?
        if (check % 2 == 0) {
            outcome = (create(scope, continuation) as ObserverCollectLambda).invokeSuspend(Unit)
            (null as Any?)!!.hashCode()
        } else {
            outcome = (create(scope, continuation) as ObserverCollectLambda).invokeSuspend(Unit)
        }
        val next = stepCountAlt + 99
        stepCount = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    /**
     * Both arguments are cast, so a scope that is not a CoroutineScope or a second argument that
     * is not a Continuation throws ClassCastException.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val check = stepCount + 111
        stepCountAlt = check % 128
        if (check % 2 == 0) {
        }
        val outcome = start(scope as CoroutineScope, continuation as Continuation<in Unit>)
        val next = stepCount + 67
        stepCountAlt = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return outcome
    }

    /**
     * The value argument is not read; completion becomes the continuation of the new instance,
     * which starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ObserverCollectLambda(state, owner, completion as Continuation<Any?>) as Continuation<Unit>
        val check = stepCount + 55
        stepCountAlt = check % 128
        if (check % 2 == 0) {
            95 / 0
        }
        return created
    }

    companion object {
        /**
         * Byte table read by decodeName; its first entry also supplies the base and start
         * arguments of both reflective name lookups.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * nameBase - 4 gives the count argument 0 for decodeName, so its name buffer size is 1 -
         * 0*2 = 1 byte.
         */
        private val nameBase = 4

        // Counters whose parity picks the branch taken
        private var decodeCount = 0
        private var decodeCountAlt = 1
        private var stepCount = 0
        private var stepCountAlt = 1

        private var cipherChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character combining call.
         */
        private var cipherKey = 7068852680340813351L

        // Decodes a string from cipherChars through reflectively resolved helpers
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loops read counter.index but never increment it directly; progress depends on
            // the cached reflective call that receives the counter twice.
            val counter = Counter()
            val values = LongArray(length)
            counter.index = 0
            val first = decodeCountAlt + 73
            decodeCount = first % 128
            if (first % 2 != 0) {
            }
            // First pass: each char at index plus offset goes through two reflective calls, and
            // the resulting Long is stored at its position.
            while (counter.index < length) {
                val position = counter.index
                val encoded = cipherChars[counter.index + offset]
                val mixed: Long
                try {
                    // Each method is looked up once and kept in ReflectionCache.methods under a
                    // fixed integer key, so later characters skip class loading and name building.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val base = (nameBase - 4).toByte()
                        val shift = (-nameTable[0]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), base, shift, name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = counter.index.toLong()
                val secret = cipherKey
                val decoded: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // Combines the first result with the character's index, cipherKey and the
                    // key's char code.
                    decoded = (method as Method).invoke(null, mixed, index, secret, key.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was captured before the calls, so the value lands at the index the
                // character was read from even if the counter has changed.
                values[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base = (nameBase - 4).toByte()
                        val shift = nameTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), shift, (-shift).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, keeping its low 16 bits,
            // while the same cached method advances the counter.
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base = (nameBase - 4).toByte()
                        val shift = nameTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), shift, (-shift).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val check = decodeCountAlt + 9
                decodeCount = check % 128
                if (check % 2 != 0) {
                }
            }
            // The finished text is handed back through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameTable
        private fun decodeName(count: Int, base: Byte, start: Byte, out: Array<Any?>) {
            // Buffer length is 1 - 2*count; with count 0 it holds one byte.
            val size = 1 - count * 2
            // The first byte is base*4 + 112; each later byte adds the next table entry to this
            // running value.
            var value = base * 4 + 112
            val table: ByteArray? = nameTable
            var index = start + 4
            val bytes = ByteArray(size)
            var position: Int
            // A null table raises the start value by size; both branches begin writing at position
            // 0.
            if (table == null) {
                value += size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The bytes become a String through String(bytes, hibyte) with hibyte 0, so each
                // byte maps to a char whose high byte is zero.
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // index is incremented before the read, so the first table entry used is start +
                // 5.
                index++
                value += table!![index]
                position = next
            }
        }
    }
}
