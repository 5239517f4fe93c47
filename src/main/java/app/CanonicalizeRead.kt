/*
 * Draws an ImageSource at a fixed 60dp size as a Compose frame, with optional Compose trace events
 * around the drawing. invoke forwards its arguments to render. render checks isTraceInProgress
 * and, only while tracing, builds the trace label with decodeString before calling
 * traceEventStart; it calls traceEventEnd after drawing. decodeString mixes character arrays with
 * the keys set by initKeys, using per-character steps that ClassResolver resolves by reflection
 * and caches in methodCache, and decodeSegment builds some of those method names from
 * encodedBytes. The init block runs initKeys before anything can decode, and the counter fields
 * are shared mutable state with no synchronisation.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements the six-parameter Frame type, so it can be called like a function with scope, state,
 * image, composer and an integer that render passes to traceEventStart as its changed-flags word.
 */
internal object CanonicalizeRead : Frame<ItemScope, OnfidoPresenterPresenterAssistedFactory.State, ImageSource, Composer, Int, Unit> {

    /**
     * charKey, longKey and intKey are mixed into every character decodeString produces; initKeys
     * overwrites these initial values when the object is loaded.
     */
    private var charKey: kotlin.Char = '\u0000'

    private var longKey: kotlin.Long = 0

    private var intKey: Int = 0

    /**
     * Table read by decodeSegment, where each byte after the starting point is added to the
     * running value to give the next output byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private const val KEY_SEED = 223

    // Counters driving the opaque branches of the string decoder.
    private var decodeCounter: Int = 0
    private var decodeState: Int = 1

    // Counters driving the opaque branches of invoke and render.
    private var branchCounter: Int = 0
    private var branchState: Int = 1

    init {
        // Keys must be assigned before render can reach decodeString, so this runs first in object
        // initialisation.
        initKeys()
        val next = branchState + 15
        branchCounter = next % 128
        when (if (next % 2 == 0) 0 else 1) {
            0 -> {}
            else -> {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 47 / 0
            }
        }
    }

    /**
     * Called by the composition; it updates the branch counters and hands all drawing to render
     * with its arguments unchanged.
     */
    override fun invoke(
        case: ItemScope,
        ioScope: OnfidoPresenterPresenterAssistedFactory.State,
        value: ImageSource,
        `object`: Composer,
        sceneViewEmpty: Int
    ) {
        val next = branchCounter + 87
        branchState = next % 128
        when (if (next % 2 == 0) 61 else 2) {
            61 -> {
                render(case, ioScope, value, `object`, sceneViewEmpty)
                (null as Any?)!!.hashCode()
            }
            else -> render(case, ioScope, value, `object`, sceneViewEmpty)
        }
    }

    // Draws the image at 60dp, wrapped in compose trace events when tracing is on.
    fun render(
        case: ItemScope,
        ioScope: OnfidoPresenterPresenterAssistedFactory.State,
        value: ImageSource,
        `object`: Composer,
        sceneViewEmpty: Int
    ) {
        val next = branchCounter + 29
        branchState = next % 128
        // Tracing is checked once up front so the label is decoded only while a trace is being
        // recorded.
        val tracing: Boolean
        if (next % 2 == 0) {
            val traceInProgress = isTraceInProgress()
            (null as Array<Any?>?)!!.size
            tracing = traceInProgress
        } else {
            tracing = isTraceInProgress()
        }
        if (tracing) {
            val key = charArrayOf()
            val input = charArrayOf()
            val seed = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decodeString returns nothing and writes its result into out[0], the single-slot
            // array used as an out parameter.
            decodeString(key, 2114282422, input, '\ue6f5', seed, out)
            // The constant is the group key for this composable in the trace; the decoded label is
            // interned so repeated frames share one String instance.
            traceEventStart(-740429859, sceneViewEmpty, -1, (out[0] as String).intern())
            val after = branchState + 37
            branchCounter = after % 128
            if (after % 2 != 0) {}
        }
        // Renders value through a modifier chain sized to 60dp with the default scale mode,
        // passing the composer and the trailing integer flags on to ImageComposables.
        ImageComposables.image(
            value,
            null,
            SizeModifiers.size(ModifierChain.DEFAULT as ModifierChain, Dimensions.dp(60.0f)),
            null,
            ScaleModes.Defaults.standard(),
            0.0f,
            null,
            `object`,
            25016,
            104
        )
        // Checked again instead of reusing tracing, so traceEventEnd is called only if tracing is
        // still on after drawing.
        if (isTraceInProgress()) {
            val end = branchCounter + 119
            branchState = end % 128
            if (end % 2 == 0) {}
            traceEventEnd()
        }
    }

    // Builds a string from the encoded byte table.
    @JvmStatic
    private fun decodeSegment(offset: Int, seed: Byte, lengthSeed: Short, out: Array<Any?>) {
        // The first output byte comes from seed, and each later byte is the previous one plus the
        // next table entry.
        var value = seed * 7 + 114
        // Output length is 1 - 2*lengthSeed, so lengthSeed 0 gives one byte, while lengthSeed -2
        // gives 1 + 4 = 5 bytes.
        val length = 1 - lengthSeed * 2
        val source: ByteArray? = encodedBytes
        // A segment starts at offset*4+4 in the table, so offset 1 starts reading at index 8.
        var sourceIndex = offset * 4 + 4
        val result = ByteArray(length)
        val last = length - 1
        var index: Int
        if (source == null) {
            index = 0
            value = sourceIndex + value
            sourceIndex++
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // Bytes are widened as unsigned, so a byte of 0xff becomes char code 255 instead
                // of a negative value.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source!![sourceIndex]
            index++
            value += delta
            sourceIndex++
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    @JvmStatic
    private fun decodeString(key: CharArray, shift: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
        // CipherState carries position and value between the reflective steps, and the copies
        // leave the caller's key and seed arrays unmodified.
        val state = CipherState()
        val seedCopy = CharArray(seed.size)
        val keyCopy = CharArray(key.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        // mask alters only the first seed char and shift only the third key char, so different
        // mask and shift values give different output from the same arrays.
        seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
        keyCopy[2] = (keyCopy[2].code + shift).toChar()
        val length = input.size
        val result = CharArray(length)
        state.position = 0
        // One output char is produced per input char, and state.position indexes both.
        while (state.position < length) {
            val step = decodeCounter + 125
            decodeState = step % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = step % 2
            // Each reflective Method is looked up once, stored in ClassResolver.methodCache under
            // a fixed integer key, and reused on later iterations and calls.
            val firstIndex: Int = try {
                var method: Any? = ClassResolver.methodCache.get(-818761910)
                if (method == null) {
                    val type = ClassResolver.resolve('\uc39f', 589, 59) as Class<*>
                    val offset: Byte = 0
                    val seedByte: Byte = offset
                    val name = arrayOfNulls<Any>(1)
                    decodeSegment(offset.toInt(), seedByte, seedByte.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ClassResolver.methodCache.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // and rethrowing the cause surfaces the called method's own exception.
                throw e.cause ?: e
            }
            val secondIndex: Int = try {
                var method: Any? = ClassResolver.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ClassResolver.resolve('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ClassResolver.methodCache.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed char at position mod 4 is scaled and passed with a key char to update state
            // in place.
            val mixed = seedCopy[state.position % 4].code * 32718
            val keyChar = keyCopy[firstIndex]
            try {
                var method: Any? = ClassResolver.methodCache.get(1813657188)
                if (method == null) {
                    method = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, mixed, keyChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedNext = seedCopy[secondIndex].code * 32718
            val keyCharNext = keyCopy[firstIndex]
            val replaced: Char = try {
                var method: Any? = ClassResolver.methodCache.get(-1139470247)
                if (method == null) {
                    val type = ClassResolver.resolve('\uf425', 1336, 16) as Class<*>
                    val offset: Byte = 0
                    val seedByte = (offset + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeSegment(offset.toInt(), seedByte, (seedByte - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixedNext, keyCharNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Key and seed entries are replaced every round, so later characters depend on the
            // state left by earlier ones.
            keyCopy[secondIndex] = replaced
            seedCopy[secondIndex] = state.value
            // The output char is the input char xor the updated seed char, further xor'd with
            // values from longKey, intKey and charKey, each first xor'd with the same 64-bit
            // constant and then truncated to Int or Char width.
            result[state.position] = ((input[state.position].code xor seedCopy[secondIndex].code).toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.position++
            val tail = decodeCounter + 117
            decodeState = tail % 128
        }
        out[0] = String(result)
    }

    /**
     * Assigns the fixed key values that decodeString mixes into its output.
     */
    private fun initKeys() {
        longKey = 2375032237596941273
        intKey = 1657103114
        charKey = 25354.toChar()
    }
}
