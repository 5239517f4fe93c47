/*
 * Fills a Bundle from a flow outcome of the WithPayloadAndFlag kind: the converted payload via
 * putParcelable, then FeatureMode.GENERAL and the outcome's flag via putSerializable. Each value
 * goes under a key built at runtime by decodeString. decodeString passes each input char and a
 * shared DecodeState to a helper found by reflection, XORs the result with a mask derived from
 * mixKey and truncates it to a char. advanceState moves the state on between chars, and found
 * methods are cached in DynamicClasses.methodCache by int key.
 */
package o

import shared.ParcelableConverter

import android.os.Bundle
import java.lang.reflect.Method

/**
 * Usable as a (Bundle) -> Unit callback; holds the outcome whose payload and flag get written.
 */
internal class StateBundleWriter(
    private val outcome: FlowState.Step.Outcome
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val i = stateIndex + 115
        stateStep = i % 128
        putStateBundle(bundle)
        val i3 = stateStep + 91
        stateIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun putStateBundle(bundle: Bundle) {
        val i = stateIndex + 107
        stateStep = i % 128
        // Each write passes its own seed (21577, 5147, 57853) to decodeString, so the three keys
        // are built separately.
        bundle.putParcelable(
            decodeString(charArrayOf(), 21577).intern(),
            ParcelableConverter.toParcelable(
                ((outcome) as FlowState.Step.Outcome.WithPayloadAndFlag)
                    .payload()
            )
        )
        bundle.putSerializable(
            decodeString(charArrayOf(), 5147).intern(),
            FeatureMode.GENERAL
        )
        // Cast again for the flag; both casts throw ClassCastException if the outcome is another
        // Outcome subtype.
        val serializable = ((outcome) as FlowState.Step.Outcome.WithPayloadAndFlag)
            .flag()
        bundle.putSerializable(
            decodeString(charArrayOf(), 57853).intern(),
            serializable
        )
        val i1 = stateIndex + 67
        stateStep = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {

        // Counters driving the branch checks in this class
        private var sequenceIndex: Int = 0


        private var sequenceStep: Int = 1

        private var stateIndex: Int = 0

        private var stateStep: Int = 1


        /**
         * XORed with a fixed constant for every char in decodeString to form the mask applied to
         * each helper result.
         */
        private var mixKey: Long = -4036425607241208599L


    }

    // Builds a string from the given chars, mixing each one through reflectively loaded helpers
    private fun decodeString(cs: CharArray, seed: Int): String {
        // The state carries the seed and the current index into every helper call; it is handed in
        // twice as both Any arguments.
        val state = DecodeState()
        state.seed = seed
        val ls = LongArray(cs.size)
        state.index = 0
        // An empty cs skips both loops and yields a zero-length string without any reflective
        // call.
        while (state.index < cs.size) {
            sequenceIndex = (sequenceStep + 119) % 128
            val index = state.index
            val c = cs[state.index]
            val longValue = try {
                var method = DynamicClasses.methodCache.get(1402162071)
                if (method == null) {
                    method = (DynamicClasses.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DynamicClasses.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the helper's own exception is what callers
                // see.
                throw e.cause ?: e
            }
            // The mask is the same for every char; since XOR undoes itself, applying it twice with
            // the same mask restores the value.
            ls[index] = longValue xor (mixKey xor 0xee1ef0123c7519ceuL.toLong())
            advanceState(state)
        }
        val cs1 = CharArray(ls.size)
        // Reset so that the second pass walks the same indices from 0 while advanceState steps the
        // state again.
        state.index = 0
        sequenceIndex = (sequenceStep + 115) % 128
        while (state.index < cs.size) {
            val i2 = sequenceIndex + 31
            sequenceStep = i2 % 128
            // Keeps only the low 16 bits of each long as the output char.
            cs1[state.index] = ls[state.index].toInt().toChar()
            advanceState(state)
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }
        return String(cs1)
    }

    // Moves the state on through a reflectively loaded helper
    private fun advanceState(state: DecodeState) {
        try {
            var method = DynamicClasses.methodCache.get(-1754542114)
            if (method == null) {
                // Looked up once, then reused from the cache under -1754542114 on later calls.
                method = (DynamicClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                DynamicClasses.methodCache.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
