/*
 * Renders an intro screen in Jetpack Compose: the companion's shared instance is called with a
 * Composer and a changed-flags integer, and invoke passes both to Content. Content either skips
 * the group or reads the current Android Context and ScreenConfig from the composition. It fetches
 * two composable slots and a label built by decodeString, and hands all of them to
 * IntroScreenLayout.show, with optional trace events around the call. branchSeed and branchState
 * are shared counters: each update sets one to the other plus a constant, modulo 128. The
 * companion's first init calls Write, which sets the three keys that decodeString mixes into every
 * output char, so Write runs before any string is built.
 */
package o

import core.ScreenConfig

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument function object, with arity 2 passed to Lambda, so the composer can call it like
 * a composable lambda.
 */
internal class FaceSelfieIntroScreenCreatorContent internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // With branchSeed at 1, i is 26 and branchState becomes 26. Only the parity of i picks the
        // branch, and both branches call Content with the same arguments.
        val i = branchSeed + 25
        branchState = i % 128
        val unit: Unit
        if (i % 2 == 0) {
            // The second argument arrives boxed, so it is cast to Number before it is used as the
            // changed mask.
            Content(o1 as Composer, (o2 as Number).toInt())
            unit = Unit
        } else {
            Content(o1 as Composer, (o2 as Number).toInt())
            unit = Unit
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    @OptIn(InternalComposeApi::class)
    fun Content(composer: Composer, changed: Int) {
        // Continuing the example, branchState 26 gives i1 = 53, which is odd, so the 0xb mask is
        // used: changed = 2 counts as unchanged, while changed = 3 does not.
        val i1 = branchState + 27
        branchSeed = i1 % 128
        // Skip when the changed flags show nothing new and the composer allows skipping
        val unchanged = if (i1 % 2 == 0) (changed and 0x2f) == 4 else (changed and 0xb) == 2
        if (unchanged && composer.skipping) {
            // Returning here also skips the trace events and both counter updates below.
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while a trace is recording, since decodeString runs a
        // reflective loop for each char.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 237239215, charArrayOf(), '\u8a8f', charArrayOf(), traceName)
            traceEventStart(687143944, changed, -1, (traceName[0] as String).intern())
        }
        // The Context is read from a composition local, so it comes from the nearest provider
        // around the call site.
        val context = composer.consume(ContextLocals.localContext() as ContextLocal) as Context
        val config: ScreenConfig = ScreenConfigs.current(composer)
        val headerContent: Function2<Composer, Int, Unit> = FaceSelfieIntroScreenCreator.Slots.headerContent()
        val footerContent: Function2<Composer, Int, Unit> = FaceSelfieIntroScreenCreator.Slots.invoke()
        val label = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -277959658, charArrayOf(), '\u0000', charArrayOf(), label)
        // The flags, the empty string and the trailing integers are passed to
        // IntroScreenLayout.show as they stand. The composer is handed on so that the layout joins
        // this group.
        IntroScreenLayout.show(context, false, "", (label[0] as String).intern(),
                config, true, headerContent, footerContent, composer, 14355896, 0)
        // traceEventEnd runs under the same check as traceEventStart, so every start is matched by
        // one end.
        if (isTraceInProgress()) {
            traceEventEnd()
            val i2 = branchSeed + 21
            branchState = i2 % 128
        }
        val i2 = branchState + 63
        branchSeed = i2 % 128
    }

    companion object {
        /**
         * These keys stay zero until Write runs. decodeString xors each of them with the same
         * 64-bit constant before use.
         */
        private var charKey: Char = '\u0000'
        private var intKey: Int = 0
        private var longKey: Long = 0L
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 58
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        init {
            Write()
        }

        @JvmField
        val instance = FaceSelfieIntroScreenCreatorContent()

        /**
         * Runs after instance is built and advances branchState from branchSeed once per class
         * load.
         */
        init {
            val i = branchSeed + 103
            branchState = i % 128
        }

        internal fun Write() {
            longKey = 9091969481185780490L
            intKey = -1822332196
            charKey = '\u630a'
        }

        // Decodes an obfuscated string and stores it in result[0]
        private fun decodeString(seedKey: CharArray, offset: Int, input: CharArray, mask: Char, roundKey: CharArray, result: Array<Any?>) {
            // Works on copies of roundKey and seedKey, so the caller's arrays stay unchanged.
            // Before the loop, rounds[0] is xored with mask and keys[2] is shifted by offset.
            val state = CipherState()
            val rounds = CharArray(roundKey.size)
            val keys = CharArray(seedKey.size)
            System.arraycopy(roundKey, 0, rounds, 0, rounds.size)
            System.arraycopy(seedKey, 0, keys, 0, keys.size)
            rounds[0] = (rounds[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // For each char, two reflected methods yield keyIndex and roundIndex from state, a
            // third updates state, and a fourth returns a new key char. Each Method is looked up
            // once and cached in ReflectionCache.methods under a fixed int key.
            while (state.index < length) {
                val step = decodeSeed + 35
                decodeState = step % 128
                val keyIndex: Int = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present and any
                    // other error is rethrown unchanged.
                    throw e.cause ?: e
                }
                val roundIndex: Int = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = rounds[state.index % 4].code * 32718
                val keyChar = keys[keyIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val roundMixed = rounds[roundIndex].code * 32718
                val roundChar = keys[keyIndex]
                val charValue: Char = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, roundMixed, roundChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the new key char and the state's lastChar back at roundIndex. Later chars
                // therefore depend on earlier ones, and the output has to be built in index order.
                keys[roundIndex] = charValue
                rounds[roundIndex] = state.lastChar
                // Xors the input char with the updated round value and with all three keys, each
                // first xored with the same constant. The int and char keys are cut to 32 and 16
                // bits, and the result is cut to 16 bits by toChar.
                output[state.index] = ((input[state.index].code xor rounds[roundIndex].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(output)
            val step = decodeSeed + 7
            decodeState = step % 128
            // The text is returned through result[0] rather than as a return value, and callers
            // intern it.
            result[0] = text
        }

        // Builds a method name from the name table and stores it in result[0]
        private fun decodeName(b: Byte, s: Short, i: Int, result: Array<Any?>) {
            // length = 1 - 4b, so b = 0 gives a single byte: the loop stores value once and
            // returns before it reads the table.
            val length = 1 - b * 4
            var index = s * 2 + 4
            val table: ByteArray? = nameTable
            var value = 121 - i * 7
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + value
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // This constructor sets each char's high byte to 0 and uses the byte as the
                    // low 8 bits, so every char falls between 0 and 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte adds the next table entry to the previous value, starting at
                // index s * 2 + 4.
                value += table!![index]
                index++
            }
        }
    }
}
