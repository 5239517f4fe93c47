/*
 * Builds a Submit action from the screen state's label, the catalog option at the selection's
 * current index and a flag. The flag compares the code of the entry at the same index in items
 * with a string produced by decode. decode runs each char of charTable through two methods found
 * by reflection and keeps the low 16 bits of each result. Resolved Methods are cached in
 * ReflectionCache.methodCache, and decodeName supplies the names for lookups that miss. The
 * counters are static and shared by all instances.
 */
package o

import shared.ScreenContract

import common.LoopState

import java.lang.reflect.Method

/**
 * Emits a submit action for the selected option when the controller is in the primary mode,
 * otherwise reports the fallback action.
 */
internal class ValidatedReadLambda(
    private val by: ScreenController,
    private val domException: SelectionIndex,
    private val items: List<ProductOption>
) : () -> Unit {
    public companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var charTable: CharArray = charArrayOf()
        private val decodeSeed: Int = 142
        private val encodedBytes: ByteArray = byteArrayOf()
        private var invokeCounter: Int = 0
        private var longKey: Long = (-8409798658759876768L)
        private var viewModelsCounter: Int = 1

        /** Decodes [length] chars of [charTable] starting at [offset] and stores the string in out[0]. */
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = LoopState()
            val values = LongArray(length)
            state.index = 0
            // Pass one turns each char into a Long. The first reflective method maps its code, the
            // second mixes that value with the position, longKey and key, and the result goes into
            // values at the same slot.
            while (state.index < length) {
                val step = counterB + 123
                counterA = step % 128
                // slot holds the index from before the call at the end of the loop, which is the
                // only step that can move state.index.
                val slot = state.index
                val tableChar = charTable[state.index + offset]
                val charValue = try {
                    var lookup = ReflectionCache.methodCache.get(-1906896943)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                        lookup = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // The cause is rethrown so callers see the called method's own exception
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                val mixed = try {
                    var lookup = ReflectionCache.methodCache.get(-1618389283)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, lookup)
                    }
                    (lookup as Method).invoke(null, charValue, state.index.toLong(), longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = mixed
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // method, given state twice, advances it.
                try {
                    var lookup = ReflectionCache.methodCache.get(-583565890)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), (second - 1).toShort(), name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            // Pass two keeps the low 16 bits of each Long through toInt().toChar(), so 65601
            // becomes char code 65.
            while (state.index < length) {
                val step = counterA + 93
                counterB = step % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var lookup = ReflectionCache.methodCache.get(-583565890)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), (second - 1).toShort(), name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /** Builds a method name from [encodedBytes] and stores it in out[0]. */
        private fun decodeName(start: Int, seed: Short, lengthKey: Short, out: Array<Any?>) {
            // length is 1 - lengthKey * 4, so lengthKey 0 gives 1, and the loop stores the single
            // byte seed * 4 + 112 and returns before reading the table. lengthKey -1 would give 5.
            var position = start + 4
            val table = encodedBytes
            val length = 1 - lengthKey * 4
            var current = seed * 4 + 112
            val result = ByteArray(length)
            var count = 0
            if (table == null) {
                current = length + position
            }
            while (true) {
                result[count] = current.toByte()
                count++
                position++
                if (count == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += table[position]
            }
        }
    }

    fun validateAndEmit() {
        // invokeCounter starts at 0 and is only set to an odd viewModelsCounter plus 69, reduced
        // mod 128, so it stays even and i here is odd. On the first call through invoke, i is 70 +
        // 69 = 139 and viewModelsCounter becomes 11.
        val i = invokeCounter + 69
        viewModelsCounter = i % 128
        if (i % 2 != 0) {
            // Outside the primary mode only the fallback action is sent and nothing is submitted.
            if (ScreenController.modeOf(by) != ScreenMode.Kind.PRIMARY) {
                by.actionHandler().invoke(ScreenContract.Action.Fallback.INSTANCE)
                return
            }
        } else {
            val areEqual = ScreenController.modeOf(by) == ScreenMode.Kind.PRIMARY
            (null as Any?)!!.hashCode()
            if (!areEqual) {
                by.actionHandler().invoke(ScreenContract.Action.Fallback.INSTANCE)
                return
            }
        }
        val function = by.actionHandler()
        // Each value reads the screen state again through CallBridge. The option index comes from
        // domException.current(), and an index outside the option list makes get throw.
        val str = (CallBridge.call(arrayOf(by), -1157186570, 1157186579, System.identityHashCode(by)) as ScreenState).label().value() as String
        val by2 = by
        val optionCode = (((CallBridge.call(arrayOf(by2), -1157186570, 1157186579, System.identityHashCode(by2)) as ScreenState).catalog().value() as ProductCatalog).options().get(domException.current()) as ProductOption).code()
        val by3 = by
        val optionAmount = (((CallBridge.call(arrayOf(by3), -1157186570, 1157186579, System.identityHashCode(by3)) as ScreenState).catalog().value() as ProductCatalog).options().get(domException.current()) as ProductOption).amount()
        // The same index also selects from items, the list given to the constructor, so both lists
        // must contain that index.
        val selectedCode = items.get(domException.current()).code()
        val decoded = arrayOfNulls<Any>(1)
        decode(11, '\u0000', 0, decoded)
        // Kotlin's == on strings compares contents, so the flag is true only when the two codes
        // match exactly.
        val areEqual = selectedCode == (decoded[0] as String).intern()
        function.invoke(ScreenContract.Action.Submit(str, optionCode, optionAmount, areEqual))
        val j = invokeCounter + 39
        viewModelsCounter = j % 128
        if (j % 2 == 0) {
            val unused = 37 / 0
        }
    }

    override fun invoke() {
        // viewModelsCounter stays odd, so i is even and the first branch runs. invokeCounter is
        // set before the call because validateAndEmit reads it.
        val i = viewModelsCounter + 69
        invokeCounter = i % 128
        if (i % 2 == 0) {
            validateAndEmit()
        } else {
            validateAndEmit()
            val unused = 47 / 0
        }
    }
}
