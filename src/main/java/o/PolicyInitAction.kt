/*
 * Builds a TrackingEvent from the EventSource's context, adds three key/value entries to it and
 * passes the result to a final dispatch call. Each key string is produced at run time by
 * decodeInto, which writes it into a one-element array that launch reads back and interns. Each
 * dispatch takes the previous result as its receiver, so the entries are added in the order first,
 * second, then the holder's value.
 */
package o

import common.RuntimeClasses

import app.EventSource
import java.lang.reflect.Method

internal class PolicyInitAction(
    private val printable: EventSource,
    private val first: String,
    private val second: String,
    private val available: ValueHolder<String>,
) : () -> Unit {

    /**
     * Delegates to launch, so the action can be passed anywhere a () -> Unit is expected.
     */
    override fun invoke() {
        launch()
    }

    fun launch() {
        val factory = TrackingEvent.FACTORY
        val builder = TrackingEvent.builder(
            TrackingEvent.Factory.dispatch(
                arrayOf<Any?>(factory, printable.eventContext()),
                457363630,
                -457363630,
                System.identityHashCode(factory),
            ) as TrackingEvent,
        )

        val firstValue = first
        val firstKey = arrayOfNulls<Any>(1)
        decodeInto(charArrayOf(), 1, firstKey)
        val withFirst = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(builder, (firstKey[0] as String).intern(), firstValue),
            334151375,
            -334151374,
            System.identityHashCode(builder),
        ) as WorkflowComponentCompanion

        val secondValue = second
        val secondKey = arrayOfNulls<Any>(1)
        decodeInto(charArrayOf(), 1, secondKey)
        val withSecond = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withFirst, (secondKey[0] as String).intern(), secondValue),
            334151375,
            -334151374,
            System.identityHashCode(withFirst),
        ) as WorkflowComponentCompanion

        // The holder is read when launch runs, not when the action is built, so this entry carries
        // the value current at that moment.
        val thirdValue = available.current()
        val thirdKey = arrayOfNulls<Any>(1)
        decodeInto(charArrayOf(), 1, thirdKey)
        val withThird = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withSecond, (thirdKey[0] as String).intern(), thirdValue),
            334151375,
            -334151374,
            System.identityHashCode(withSecond),
        ) as WorkflowComponentCompanion

        // The result is discarded; unlike the earlier calls, the last argument is the current time
        // truncated to Int rather than an identity hash.
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withThird),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
        )
    }

    companion object {
        /**
         * Used twice: xored with a second constant to form the prepare key, and passed unchanged
         * as the last argument of every mix call.
         */
        private const val DECODE_SEED = 1165766490755061175L

        // Decodes an encoded string into out[0] using reflectively loaded helpers.
        private fun decodeInto(
            encoded: CharArray,
            keyIndex: Int,
            out: Array<Any?>,
        ) {
            val state = MRTDData()
            val chars = MRTDData.prepare(DECODE_SEED xor 0xc2633718d77256e4uL.toLong(), encoded, keyIndex)
            // The first four prepared chars act as a repeating key and are never decoded; offset
            // is kept at position minus 4.
            state.position = 4

            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char from index 4 onward is xored with key char index % 4, so index 6 pairs
                // with key char 2.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Each helper is looked up once and cached under a fixed key, so later
                    // iterations reuse the cached Method.
                    var mixMethod = RuntimeClasses.methodCache[-1783642377]
                    if (mixMethod == null) {
                        mixMethod = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        RuntimeClasses.methodCache.put(-1783642377, mixMethod)
                    }
                    chars[index] = (mixMethod as Method).invoke(null, mixed, offset, DECODE_SEED) as Char

                    var advanceMethod = RuntimeClasses.methodCache[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (RuntimeClasses.load('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of a failed reflective call, or the throwable
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
            }

            // The four key chars are dropped, so the string starts at index 4.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
