/*
 * Renders a single-option selector as a Compose content lambda, shared through one INSTANCE. Each
 * invoke hands off to write, which can skip when Compose reports no change. Otherwise write
 * remembers a boolean ObservableState and a StateUpdateAction bound to it across recompositions,
 * then passes the state's current value as the checked flag to OptionSelector.read. The title, the
 * option text and the trace name are built at run time by decodeString, which relies on methods
 * found by reflection and kept in ReflectionCache.methodCache. The counters in the companion are
 * shared by every call and each update is taken modulo 128.
 */
package o

import app.ObservableState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 2 matches Function2<Composer, Int, Unit>, the composer plus change-flag shape
 * Compose uses for content lambdas.
 */
internal class PendingTransactionsOptionContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        private val dataTable: ByteArray = byteArrayOf()
        private val mask: Int = 243
        /**
         * slotA and slotB are updated on entry to and exit from decodeString; each update is a
         * non-negative sum taken modulo 128, so both stay in 0..127.
         */
        private var slotA: Int = 0
        private var slotB: Int = 1
        /**
         * tracker and trackerNext are set from each other plus a constant, modulo 128, in init,
         * invoke and write; for example trackerNext 1 gives step 50 in init, so tracker becomes
         * 50.
         */
        private var tracker: Int = 0
        private var trackerNext: Int = 1

        @JvmField
        val INSTANCE: PendingTransactionsOptionContent

        /**
         * setKeys runs before INSTANCE exists, so keyA to keyD are set before write can reach
         * decodeString.
         */
        init {
            setKeys()
            INSTANCE = PendingTransactionsOptionContent()
            val step = trackerNext + 49
            tracker = step % 128
            if (step % 2 != 0) {
                // Integrity trap: deliberately throws NullPointerException
                (null as Any?)!!.hashCode()
            }
        }

        private fun setKeys(): Unit {
            keyC = '\uaabc'
            keyB = '\u2a42'
            keyA = '\u00c1'
            keyD = '\u1033'
        }

        // Decrypts pairs of chars in 16 rounds, each round step computed by a reflectively loaded method.
        private fun decodeString(param0: CharArray, param1: Int, param2: Array<Any?>): Unit {
            // The cursor's write index marks the current char pair; nothing in this loop moves it
            // except the reflective call at its end.
            val local0 = DecodeCursor()
            val charArray0 = CharArray(param0.size)
            local0.write = 0
            // Holds the current pair; each round first replaces index 1 using index 0 with keyA
            // and keyD, then replaces index 0 using the new index 1 with keyC and keyB.
            val charArray1 = CharArray(2)
            while (local0.write < param0.size) {
                val entry = slotB + 89
                slotA = entry % 128
                charArray1[0] = param0[local0.write]
                // Reads write + 1, so param0 needs an even length or the last pair goes out of
                // bounds.
                charArray1[1] = param0[local0.write + 1]
                // The round value starts at 58224 and drops by 40503 per round, so it is 17721 in
                // round 1 and -22782 in round 2, and it is mixed into both half-steps.
                var local2 = 58224
                for (round in 0 until 16) {
                    val local3 = charArray1[1]
                    val local4 = charArray1[0]
                    // The Long XOR result is cut to Int and then to Char, so only its low 16 bits
                    // reach the sum.
                    val local5 = (local4.code + local2) xor
                            ((local4.code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val local6 = local4.code ushr 5
                    val local8 = keyD
                    val local12: Char = try {
                        // Looked up once under a fixed key and reused on later rounds and calls;
                        // both half-steps share this key.
                        var method0 = ReflectionCache.methodCache.get(1430812162)
                        if (method0 == null) {
                            method0 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method0)
                        }
                        (method0 as Method).invoke(null, local3.code, local5, local6, local8.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause lets the caller see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    charArray1[1] = local12
                    val local13 = charArray1[0]
                    val local14 = charArray1[1]
                    val local15 = (local14.code + local2) xor
                            ((local14.code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val local16 = local14.code ushr 5
                    val local18 = keyB
                    val local22: Char = try {
                        var method1 = ReflectionCache.methodCache.get(1430812162)
                        if (method1 == null) {
                            method1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method1)
                        }
                        (method1 as Method).invoke(null, local13.code, local15, local16, local18.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray1[0] = local22
                    local2 += -40503
                }
                // Both halves go back to the same positions after 16 rounds, so the output array
                // is the same length as the input.
                charArray0[local0.write] = charArray1[0]
                charArray0[local0.write + 1] = charArray1[1]
                // Advances the cursor through a reflectively loaded method
                try {
                    var method2 = ReflectionCache.methodCache.get(-1313859182)
                    if (method2 == null) {
                        // On first use the method name comes from decodeMethodName, and the method
                        // is then cached under its own key.
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        // b1 is 0, so decodeMethodName receives -1, 0 and 0.
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), b1.toInt(), nameHolder)
                        method2 = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method2)
                    }
                    (method2 as Method).invoke(null, local0, local0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first param1 chars are kept, and the result goes out through param2[0]
            // rather than as a return value.
            val local25 = String(charArray0, 0, param1)
            val exit = slotA + 41
            slotB = exit % 128
            param2[0] = local25
        }

        private fun decodeMethodName(param0: Short, param1: Int, param2: Int, param3: Array<Any?>): Unit {
            // With param1 0 the byte array has length 1, so the loop stores one byte and returns
            // before it reads dataTable.
            var local0 = param0 + 4
            val local1 = 1 - param1 * 3
            var local2 = 72 - param2 * 2
            val local3: ByteArray? = dataTable
            val byteArray0 = ByteArray(local1)
            val last = local1 - 1
            var local4 = 0
            if (local3 == null) {
                local2 = last + local0
            }
            while (true) {
                byteArray0[local4] = local2.toByte()
                if (local4 == last) {
                    // Each byte becomes one char with a zero high byte
                    param3[0] = String(CharArray(byteArray0.size) { (byteArray0[it].toInt() and 0xff).toChar() })
                    return
                }
                local0 += 1
                // Each later byte adds the next table entry to the running value, so the bytes are
                // running sums of dataTable starting at index param0 + 5, each cut to a byte.
                val local5 = local3!![local0]
                local4 += 1
                local2 += local5
            }
        }
    }

    /**
     * Updates trackerNext and then leaves all rendering to write.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        val step = tracker + 77
        trackerNext = step % 128
        write(composer, changed)
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun write(composer: Composer, changed: Int): Unit {
        val entry = tracker + 99
        trackerNext = entry % 128
        // When the 0xb bits of changed equal 2, Compose has marked no input as changed; if the
        // composer is also skipping, the whole body is skipped with skipToGroupEnd.
        if ((changed and 0xb) == 2) {
            val check = trackerNext + 35
            tracker = check % 128
            val skipping = composer.skipping
            if (check % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (skipping) {
                val exit = tracker + 89
                trackerNext = exit % 128
                composer.skipToGroupEnd()
                if (exit % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        // Both trace calls are guarded by isTraceInProgress, so the start and end events stay
        // paired.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 135, traceName)
            traceEventStart(1797468209, changed, -1, (traceName[0] as String).intern())
        }
        // The two fixed-key replaceable groups keep the state and the action in stable slots: the
        // first composition stores them, and later ones read them back because rememberedValue no
        // longer returns Composer.Empty.
        composer.startReplaceableGroup(-1788816806)
        var local1 = composer.rememberedValue()
        if (local1 === Composer.Empty) {
            val step = tracker + 47
            trackerNext = step % 128
            // Created once with true on the first composition and reused after that.
            local1 = StateFactory.create(true)
            composer.updateRememberedValue(local1)
        }
        val state = local1 as ObservableState
        composer.endReplaceableGroup()
        val optionName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 6, optionName)
        // intern returns a canonical instance, so equal built strings share one String object.
        val options = listOf((optionName[0] as String).intern())
        composer.startReplaceableGroup(-1788816612)
        var local2 = composer.rememberedValue()
        if (local2 === Composer.Empty) {
            // Remembered after the state, so the action stays bound to that same state instance.
            local2 = StateUpdateAction(state)
            composer.updateRememberedValue(local2)
            val step = tracker + 51
            trackerNext = step % 128
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = local2 as Function0<Unit>
        composer.endReplaceableGroup()
        // Read on every composition, so checked always reflects the state's current value.
        val checked = state.read() as Boolean
        val title = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 18, title)
        // Passes the title, the one-element options list, onSelect and checked, leaving the other
        // optional arguments null.
        OptionSelector.read((title[0] as String).intern(), options, onSelect, null, null, checked,
            null, null, null, composer, 438, 472)
        if (isTraceInProgress()) {
            val step = tracker + 75
            trackerNext = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
