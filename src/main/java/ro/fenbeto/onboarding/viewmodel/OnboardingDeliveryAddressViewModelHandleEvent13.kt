/*
 * Turns a formatted-text change into a state copy whose field text depends on how the raw text
 * compares with strings produced by decryptString: an exact match clears it, a partial match runs
 * it through TextMatcher.format, and anything else keeps it as typed. invoke delegates to
 * applyEvent while stepping two companion counters that every instance shares. decryptString
 * builds each string from charTable by calling three reflectively resolved methods, which it
 * caches in MethodCache; buildLookupName produces the names it looks up.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method

import domain.DeliveryAddressContract
import domain.DeliveryAddressUiState
import domain.FieldState as InputFieldState
import domain.InputState
import domain.LoopCounter
import domain.MethodCache
import domain.TextMatcher
import domain.format
import domain.matchesExactly
import domain.matchesPartly

internal class OnboardingDeliveryAddressViewModelHandleEvent13(private val event: DeliveryAddressContract.Event) : Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    override fun invoke(state: DeliveryAddressUiState): DeliveryAddressUiState {
        // Static counters whose parity selects between equivalent branches
        val i = flowCounter + 95
        // The counters live in the companion object, so every instance reads and advances them,
        // and the remainder keeps them in 0..127.
        flowState = i % 128
        val updated: DeliveryAddressUiState
        // Both branches call applyEvent with the same state, so the returned value does not depend
        // on parity.
        if (i % 2 == 0) {
            updated = applyEvent(state)
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            updated = applyEvent(state)
        }
        val i1 = flowState + 9
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            33 / 0
        }
        return updated
    }

    private fun applyEvent(state: DeliveryAddressUiState): DeliveryAddressUiState {
        val i = flowCounter + 69
        flowState = i % 128
        // The event must be a FormattedTextChanged or the cast throws ClassCastException.
        val s = (event as DeliveryAddressContract.Event.FormattedTextChanged).rawText()
        val os = arrayOfNulls<Any>(1)
        // The result comes back through os[0]; a length of 1 at offset 0 decodes one char from
        // charTable.
        decryptString(1, '\u0000', 0, os)
        val str: String
        // intern returns the canonical String instance before the comparison; an exact match sends
        // control to the else branch, which stores an empty string.
        if (!TextMatcher.matchesExactly(s, (os[0] as String).intern())) {
            val i1 = flowState + 39
            flowCounter = i1 % 128
            val matched: Boolean
            // The two branches differ only in the offset, 0 or 1, so the two chars compared
            // against come from different positions of charTable.
            if (i1 % 2 != 0) {
                val s2 = event.rawText()
                val os1 = arrayOfNulls<Any>(1)
                decryptString(2, '\ucbe5', 0, os1)
                matched = TextMatcher.matchesPartly(s2, (os1[0] as String).intern())
            } else {
                val s2 = event.rawText()
                val os1 = arrayOfNulls<Any>(1)
                decryptString(2, '\ucbe5', 1, os1)
                matched = TextMatcher.matchesPartly(s2, (os1[0] as String).intern())
            }
            // Only a partial match reformats the text; otherwise the raw text is kept unchanged.
            if (matched) {
                val i2 = flowState + 15
                flowCounter = i2 % 128
                if (i2 % 2 != 0) {
                    str = TextMatcher.format(event.rawText())
                    val missing: Array<Any?>? = null
                    missing!!.size
                } else {
                    str = TextMatcher.format(event.rawText())
                }
            } else {
                str = event.rawText()
            }
        } else {
            str = ""
            val i1 = flowCounter + 125
            flowState = i1 % 128
        }
        // This is the same field slot and argument list that HandleEvent14 writes, except that the
        // second InputState flag is false here.
        return DeliveryAddressUiState.copyWith(state, null, null, null, null, null, null, null, null, null, null, null, null, InputFieldState(InputState(str, false, false, false, null, null, null, null, null, 508), null, false, null,  false, 30), null, null, null, false, false, false, false, null, null, null, null, null, 33550335)
    }
    
    companion object {
        /**
         * These are the bytes whose running sum buildLookupName turns into a method name.
         */
        private val stringKeyTable = byteArrayOf()
        /**
         * Only its low bit is used: 183 and 1 gives 1, so the name key is 1 and the next key is 0.
         */
        private val stringKeyLength = 183
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private val charTable = CharArray(0)
        /**
         * This is passed unchanged as the third argument of the second reflective method for every
         * char.
         */
        private val seedValue = 7065767186796767341L
    }
    
    // Builds a method name from the bytes of stringKeyTable
    private fun buildLookupName(
        javaClass: Int,
        keyLength: Int,
        keyOffset: Byte,
        out: Array<Any?>
    ) {
        // Tracing buildLookupName(0, 0, 0): targetLength is 1, accumulator is 112 and tableIndex
        // is 3. The loop writes one byte, 112, and stops before it reads the table; with a first
        // argument of 1 the single byte is 116.
        val targetLength = (keyLength * 4) + 1
        var accumulator = (javaClass * 4) + 112
        var tableIndex = 3 - (keyOffset * 2)
        val table = stringKeyTable
        val outputBytes = ByteArray(targetLength)
        val lastIndex = targetLength - 1
        var index = 0
        if (table == null) {
            accumulator = tableIndex + accumulator
        }
        while (true) {
            // Each output byte is the running sum so far, truncated to its low 8 bits, and the
            // table bytes after tableIndex are added one per step.
            outputBytes[index] = accumulator.toByte()
            if (index == lastIndex) {
                break
            }
            tableIndex++
            val step = table[tableIndex]
            index++
            accumulator += step
        }
        // ISO_8859_1 maps each byte to exactly one char in the range 0–255.
        out[0] = String(outputBytes, Charsets.ISO_8859_1)
    }

    // Decodes entries of charTable through reflectively resolved methods
    private fun decryptString(
        length: Int,
        seedChar: Char,
        offset: Int,
        out: Array<Any?>
    ) {
        // The loop never increments counter.index itself, so it advances only through the method
        // invoked with the counter at the end of each pass.
        val counter = LoopCounter()
        val decodedValues = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val position = counter.index
            val tableChar = charTable[counter.index + offset]
            val charValue = try {
                // Each method is resolved by reflection once and stored under a fixed integer key,
                // so later calls skip the class load and the name lookup.
                var method = MethodCache.cache.get(-1906896943)
                if (method == null) {
                    val holder = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val nameKey: Byte = 0
                    val nameKeyNext: Byte = nameKey
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupName(nameKey.toInt(), nameKeyNext.toInt(), nameKeyNext, nameOut)
                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(-1906896943, method)
                }
                (method as Method).invoke(null, tableChar.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val decodedValue = try {
                var method = MethodCache.cache.get(-1618389283)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(-1618389283, method)
                }
                (method as Method).invoke(null, charValue, counter.index.toLong(), seedValue, seedChar.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedValues[position] = decodedValue
            try {
                var method = MethodCache.cache.get(-583565890)
                if (method == null) {
                    val holder = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameKey = (stringKeyLength and 1).toByte()
                    val nameKeyNext = (nameKey - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupName(nameKey.toInt(), nameKeyNext.toInt(), nameKeyNext, nameOut)
                    method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass keeps only the low 16 bits of each long as a char.
        val builder = CharArray(decodedValues.size)
        try {
            counter.index = 0
        } catch (e: Exception) {
            throw e
        }
        var index = tempIndexB + 9
        tempIndexA = index % 128
        while (counter.index < length) {
            index = tempIndexB + 65
            tempIndexA = index % 128
            builder[counter.index] = decodedValues[counter.index].toInt().toChar()
            try {
                var method = MethodCache.cache.get(-583565890)
                if (method == null) {
                    val holder = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameKey = (stringKeyLength and 1).toByte()
                    val nameKeyNext = (nameKey - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildLookupName(nameKey.toInt(), nameKeyNext.toInt(), nameKeyNext, nameOut)
                    method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded string is handed back through out[0], as the callers expect.
        out[0] = String(builder)
    }
}
