/*
 * Chooses the animation spec for a label moving between phases, inside a Compose replaceable group
 * that can be traced. invoke unpacks its three untyped arguments and hands them to specFor, which
 * picks one of three specs from the pair of phases. When tracing is on, the trace section name
 * comes from decrypt, a 16-round pair cipher keyed by the four chars that initKeys sets. decrypt
 * and decodeName look up helper methods by reflection and cache them in ReflectionCache.methods
 * under integer ids. initKeys must run before decrypt, and the init block makes sure it does.
 */
package o

import app.MotionSpecs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Singleton three-argument function, so it can be passed where a lambda taking segment, composer
 * and changed flags is expected.
 */
internal object LabelPhaseTransitionSpec : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each key char's code is XORed with this mask before use, and toChar keeps only the low 16
     * bits of the result.
     */
    private const val KEY_MASK = -0x41e128acb50fccf8L

    /**
     * Cipher keys that stay at zero until initKeys runs. key0 and key2 feed the shift-and-sum
     * terms, and key1 and key3 go to the reflective mixer.
     */
    private var key0 = '\u0000'
    private var key1 = '\u0000'
    private var key2 = '\u0000'
    private var key3 = '\u0000'
    private val nameBytes = byteArrayOf()
    private val nameKey = 9
    private var cipherStep = 0
    private var cipherBase = 1
    private var flowState = 0
    private var flowStateAlt = 1

    init {
        initKeys()
        val step = flowState + 53
        flowStateAlt = step % 128
    }

    // Decrypts the character pairs of input with 16 mixing rounds each and stores the first length chars in out[0].
    private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val output = CharArray(input.size)
        state.position = 0
        val block = CharArray(2)
        // Each pass handles two chars, so input must have even length or input[position + 1] goes
        // out of bounds.
        while (state.position < input.size) {
            cipherStep = (cipherBase + 119) % 128
            block[0] = input[state.position]
            block[1] = input[state.position + 1]
            // sum starts at 58224 and drops by 40503 each round, so 16 rounds take away 648048 in
            // total.
            var sum = 58224
            var round = 0
            while (round < 16) {
                cipherStep = (cipherBase + 125) % 128
                val right = block[1]
                // The left half, shifted and added to the masked key0, is mixed with sum; the
                // mixer then combines it with the right half, the shifted value and key1 to give
                // the new right half.
                val mixLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftLeft = block[0].code ushr 5
                val mixedRight: Char
                try {
                    // The mixer is looked up once under id 1430812162, and every later round and
                    // block reuses the cached Method.
                    var mixer = ReflectionCache.methods.get(1430812162)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, mixer)
                    }
                    mixedRight = (mixer as Method).invoke(null, right.code, mixLeft, shiftLeft, key1.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                block[1] = mixedRight
                val left = block[0]
                val mixRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftRight = block[1].code ushr 5
                val mixedLeft: Char
                try {
                    var mixer = ReflectionCache.methods.get(1430812162)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, mixer)
                    }
                    mixedLeft = (mixer as Method).invoke(null, left.code, mixRight, shiftRight, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = mixedLeft
                sum -= 40503
                round++
            }
            output[state.position] = block[0]
            output[state.position + 1] = block[1]
            // The reflective advance call takes the state twice and moves state.position on; the
            // while loop depends on it to end.
            try {
                val args = arrayOf<Any?>(state, state)
                var advance = ReflectionCache.methods.get(-1313859182)
                if (advance == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = (nameBytes[2] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt(), seed, nameOut)
                    advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed input.size.
        out[0] = String(output, 0, length)
    }

    /**
     * Arguments of the wrong type fail with ClassCastException before any spec is built.
     */
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? {
        val step = flowState + 97
        flowStateAlt = step % 128
        @Suppress("UNCHECKED_CAST")
        val spec = specFor(segment as StateTransition.Step<LabelPhase>, composer as Composer,
            (changed as Number).toInt())
        if (step % 2 == 0) {
            val absent: Array<Any?>? = null
            absent!!.size
        }
        return spec
    }

    @Suppress("UNCHECKED_CAST")
    fun specFor(segment: StateTransition.Step<LabelPhase>, composer: Composer, changed: Int): MotionSpec<Float> {
        val entryStep = flowState + 55
        flowStateAlt = entryStep % 128
        // Group key 1480433600 is also the trace key; endReplaceableGroup must be reached on every
        // path to keep the composer balanced.
        composer.startReplaceableGroup(1480433600)
        val tracing = isTraceInProgress()
        if (entryStep % 2 == 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        if (tracing) {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The trace name is decrypted only while tracing, so untraced calls skip the cipher
            // work.
            decrypt(chars, 109, out)
            traceEventStart(1480433600, changed, -1, (out[0] as java.lang.String).intern())
        }
        val spec: MotionSpec<Float>
        // Focused to UnfocusedEmpty gets a timed spec with arguments 67 and 0.
        if (segment.matches(LabelPhase.Focused, LabelPhase.UnfocusedEmpty)) {
            spec = MotionSpecs.timedWithDefaults(67, 0, EasingCurves.defaultCurve(), 2) as MotionSpec<Float>
            flowStateAlt = (flowState + 119) % 128
        } else {
            // delayed starts true, so UnfocusedEmpty to Focused takes the timed branch. For any
            // other pair it holds whether the move is UnfocusedNotEmpty to UnfocusedEmpty. Every
            // pair matched by none of the three checks gets the elastic spec.
            var delayed = true
            if (!segment.matches(LabelPhase.UnfocusedEmpty, LabelPhase.Focused)) {
                val branchStep = flowState + 81
                flowStateAlt = branchStep % 128
                val clearing = segment.matches(LabelPhase.UnfocusedNotEmpty, LabelPhase.UnfocusedEmpty)
                if (branchStep % 2 == 0) {
                    val absent: Array<Any?>? = null
                    absent!!.size
                }
                delayed = clearing
            }
            if (delayed) {
                spec = MotionSpecs.timed(83, 67, EasingCurves.defaultCurve()) as MotionSpec<Float>
            } else {
                spec = MotionSpecs.elasticWithDefaults(0.0f, 0.0f, null, 7) as MotionSpec<Float>
                flowState = (flowStateAlt + 47) % 128
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        val exitStep = flowStateAlt + 43
        flowState = exitStep % 128
        if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
        return spec
    }

    /**
     * decrypt reads these four keys in every round, so they must be set before the first trace
     * name is produced.
     */
    internal fun initKeys() {
        key2 = '\u5a27'
        key3 = '\uceaf'
        key0 = '\u314a'
        key1 = '\u230a'
    }

    // Builds a name from running sums over nameBytes and stores it in out[0].
    private fun decodeName(indexSeed: Byte, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
        // Size, first value and start index all come from the seeds. For example, seeds of -1 give
        // size 4, a first byte of 75, and deltas read from nameBytes[1], [2] and [3].
        val size = 1 - lengthSeed * 3
        var value = 72 - valueSeed * 3
        val source: ByteArray? = nameBytes
        var index = indexSeed * 3 + 4
        val decoded = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            position = 0
            value = index + last
            index++
        } else {
            position = 0
        }
        while (true) {
            // Each output byte is the running sum cut down to a byte, and the loop ends right
            // after writing position last.
            decoded[position] = value.toByte()
            if (position == last) {
                // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            val delta = source!![index]
            position++
            value += delta
            index++
        }
    }
}
