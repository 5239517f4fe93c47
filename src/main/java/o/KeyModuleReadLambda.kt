/*
 * Runs a composable content lambda after resolving a float value, taken from fixedValue when it is
 * set or converted from lazyValue otherwise. That value is read through FloatLocals.local() and
 * passed with content to ValueProviders.read inside a replaceable group. The untyped invoke(Any?,
 * Any?) casts its arguments and forwards to invoke(Composer, Int). While tracing is active, the
 * trace label comes from decryptString, which builds characters through helper methods found by
 * reflection and cached in DynamicLoader.methodCache.
 */
package o

import common.DynamicLoader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A two-argument lambda object that holds the nullable fixed value, the content to run and the
 * fallback Long used when the fixed value is null.
 */
internal class KeyModuleReadLambda(
    private val fixedValue: Float?,
    private val content: (Composer, Int) -> Unit,
    private val lazyValue: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    
    companion object {
        private const val KEY_MASK = 0x7E2D2A1262C5630AL
        /**
         * Every update to these counters is taken modulo 128, so they stay within 0..127.
         */
        private var decodeCounter = 0
        private var decodeNextCounter = 1
        private var invokeCounter = 0
        private var invokeNextCounter = 1
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\uE83D'
        private val encodedStrings = byteArrayOf()
        private val stringKeyLength = 70
        
        /**
         * Builds a string one character per element of cs and returns it through
         * additionalCondition[0] rather than as a return value.
         */
        private fun decryptString(index1: CharArray, parallelSwitchByteArray: Int, cs: CharArray, index: Char, zip: CharArray, additionalCondition: Array<Any?>) {
            val state = CipherState()
    
            // Works on copies, so the caller's zip and index1 arrays are left unchanged by the
            // per-character updates below.
            val keyCopy = CharArray(zip.size)
            val tableCopy = CharArray(index1.size)
            System.arraycopy(zip, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(index1, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor index.code).toChar()
            tableCopy[2] = (tableCopy[2].code + parallelSwitchByteArray).toChar()
            val resultLength = cs.size
            val resultChars = CharArray(resultLength)
            state.index = 0
            decodeNextCounter = (decodeCounter + 75) % 128
            // state.index drives the loop and also selects the key position, so each pass must
            // advance it exactly once.
            while (state.index < resultLength) {
                decodeCounter = (decodeNextCounter + 47) % 128
                try {
                    // Helper methods are resolved reflectively once and cached by key
                    var tableIndexMethod = DynamicLoader.methodCache[-818761910]
                    // Reflective lookup happens only on a cache miss; later calls reuse the Method
                    // stored under the same int key.
                    if (tableIndexMethod == null) {
                        val owner = DynamicLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(1, 0, 0, name)
                        tableIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        DynamicLoader.methodCache[-818761910] = tableIndexMethod
                    }
                    // The same CipherState instance goes to every helper, so values they compute
                    // or store depend on the order of these calls.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = DynamicLoader.methodCache[-1356573093]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (DynamicLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicLoader.methodCache[-1356573093] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // Cycles over the first four key characters, so keyCopy needs at least four
                    // entries; for example, index 5 uses keyCopy[1].
                    val keyDerivedValue = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var updateMethod = DynamicLoader.methodCache[1813657188]
                    if (updateMethod == null) {
                        updateMethod = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[1813657188] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, keyDerivedValue, tableChar.code)

                    val nextKeyValue = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var combineMethod = DynamicLoader.methodCache[-1139470247]
                    if (combineMethod == null) {
                        val owner = DynamicLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 0, 0, name)
                        combineMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[-1139470247] = combineMethod
                    }
                    val combinedChar = (combineMethod as Method).invoke(null, nextKeyValue, nextTableChar.code) as Char

                    // Writes back into both working arrays, so each later character depends on the
                    // ones produced before it.
                    tableCopy[keyIndex] = combinedChar
                    keyCopy[keyIndex] = state.value
                    resultChars[state.index] = (cs[state.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when present.
                    throw e.cause ?: e
                }
            }
            additionalCondition[0] = String(resultChars)
        }
        
        /**
         * Builds a string of s1 * 3 + 1 bytes, starting at 121 - i * 7 and adding one table delta
         * per further byte. ISO_8859_1 then maps each byte to exactly one char.
         */
        private fun decryptName(i: Int, s: Short, s1: Short, o: Array<Any?>) {
            var dataSize = 4 - s * 4
            // For example, i = 1 starts at 114 and i = 0 starts at 121.
            var pos = 121 - i * 7
            val encodedStrings = encodedStrings
            val stringKeyLength = s1 * 3 + 1
            val resultArray = ByteArray(stringKeyLength)
            val limit = stringKeyLength - 1
            
            if (encodedStrings == null) {
                pos += limit
                dataSize++
            }
            var counter = 0
            while (true) {
                resultArray[counter] = pos.toByte()
                val next = counter + 1
                // Returns right after the last byte is written, so a one-byte result (s1 = 0)
                // never reads the table.
                if (counter == limit) {
                    o[0] = String(resultArray, java.nio.charset.StandardCharsets.ISO_8859_1)
                    return
                }
                pos += encodedStrings[dataSize]
                dataSize++
                counter = next
            }
        }
    }

    /**
     * Expects a Composer and a Number; any other argument types cause a ClassCastException at the
     * casts.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        invokeNextCounter = (invokeCounter + 63) % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val step = invokeNextCounter + 19
        invokeCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        var __composer = p1

        // The usual Compose changed-flags check: the body is skipped only when the flags report no
        // change and the composer is skipping.
        if (p2 and 0xb == 2) {
            invokeNextCounter = (invokeCounter + 25) % 128
            if (__composer.skipping) {
                val step = invokeNextCounter + 11
                invokeCounter = step % 128
                if (step % 2 != 0) {
                    __composer.skipToGroupEnd()
                    throw NullPointerException()
                }
                __composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u9679', charArrayOf(), traceName)
            // Passes p2 as the dirty flags and -1 for the second flags value; the label is
            // interned before use.
            traceEventStart(209469318, p2, -1, (traceName[0] as String).intern())
            invokeNextCounter = (invokeCounter + 57) % 128
        }

        val content = content
        val fixedValue = fixedValue
        
        // Each branch uses its own group key, so the composer keeps the slots for the two paths
        // separate when fixedValue switches between null and non-null.
        if (fixedValue != null) {
            __composer.startReplaceableGroup(563581472)
            val effectiveAlpha = FloatLocals.local().read(fixedValue)
            ValueProviders.read(effectiveAlpha, content, __composer, 0)
            __composer.endReplaceableGroup()
        } else {
            __composer.startReplaceableGroup(563581652)
            // lazyValue is used only on this path, so it matters only while fixedValue is null.
            val cullType = FloatConversions.fromLong(lazyValue)
            val effectiveAlpha = FloatLocals.local().read(cullType)
            ValueProviders.read(effectiveAlpha, content, __composer, 0)
            __composer.endReplaceableGroup()
        }
        // Checked again rather than tracked with a flag, so the end event pairs with the start
        // event only while tracing stays active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val step = invokeNextCounter + 29
        invokeCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
