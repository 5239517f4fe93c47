/*
 * Renders the onboarding continue button as a composable lambda. invoke unpacks four untyped
 * arguments and passes them to content. content may skip recomposition, may open a trace section,
 * then builds a title, a 20 dp modifier and a click callback remembered against screen, and hands
 * them to StageLongEntry.render. The trace label comes from decodeString, which maps a character
 * table through methods looked up by reflection, caches those methods under integer keys in
 * ReflectionHelper.methodCache, and fills slot 0 of a caller's array. The companion counters are
 * shared static state that invoke, content and the decode loops step modulo 128, and some branches
 * are chosen by their parity.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity of 4 matches invoke's four parameters, and screen is kept as the key for the
 * remembered click handler.
 */
internal class OnboardingContinueButtonContent(private val screen: OnboardingScreen) : Lambda<Unit>(4), ScopedContent {

    /**
     * A null or mistyped argument throws from a cast here: settings is only checked as a Boolean,
     * flags must be the Composer, and additional becomes the changed bitmask.
     */
    override fun invoke(viewType: Any?, settings: Any?, flags: Any?, additional: Any?): Any {
        // Each counter step takes a value in 0..127 and yields one in 0..127; for example,
        // stateIndex 0 gives entry 113, so stateNext becomes 113.
        val entry = stateIndex + 113
        stateNext = entry % 128
        val scope = viewType as ContentScope
        settings as Boolean
        content(scope, flags as Composer, (additional as Number).toInt())
        val unit = Unit
        val exit = stateNext + 47
        stateIndex = exit % 128
        // The result is always Unit once content returns normally.
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = stateNext + 63
        stateIndex = entry % 128
        // The skip test depends on the parity of the opaque counter
        val mayskip = if (entry % 2 != 0) {
            (changed and 0x69ce) == 6090
        } else {
            (changed and 0x281) == 128
        }
        // Skipping needs both the mask test and composer.skipping. The return happens before any
        // trace starts, so no traceEventEnd is left unmatched.
        if (mayskip) {
            val next = stateIndex + 95
            stateNext = next % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The two branches differ only in the overload value passed to decodeString (1 or 127).
        // Each reads the label from slot 0 of a one-element array that decodeString fills.
        if (isTraceInProgress()) {
            val traceStep = stateNext + 45
            stateIndex = traceStep % 128
            if (traceStep % 2 != 0) {
                val traceKey = byteArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 1, null, traceKey, traceName)
                traceEventStart(-1006978737, changed, -1, (traceName[0] as String).intern())
            } else {
                val traceKey = byteArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, traceKey, traceName)
                traceEventStart(-1006978737, changed, -1, (traceName[0] as String).intern())
            }
        }
        // The button title comes from the string resource
        // R.string.onboarding_continue_button_title.
        val text = StringResources.getStringResource(R.string.onboarding_continue_button_title)
        val modifier = Modifiers.withDimension(
            UiModifier.iteratorWithSize as UiModifier,
            Dimensions.dp(20.0f)
        )
        // The replaceable group with its fixed key gives the remembered click handler its own slot
        // in the composition.
        composer.startReplaceableGroup(1005919103)
        val screenChanged = composer.changed(screen)
        val owner = screen
        var remembered = composer.rememberedValue()
        // A new OnboardingContinueClick is built only when screen changed or nothing is stored
        // yet. Otherwise the stored one is reused, so render gets the same callback across
        // recompositions.
        if (screenChanged || remembered === Composer.Empty) {
            remembered = OnboardingContinueClick(owner)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        StageLongEntry.render(text, modifier, null, onClick, composer, 48, 4)
        // This closes the trace section opened above, under the same isTraceInProgress test.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed: Int = 59

        /**
         * stepCounterA and stepCounterB are stepped inside the decode loops; stepCounterA's parity
         * also controls how the table loop moves.
         */
        private var stepCounterA: Int = 0
        private var stepCounterB: Int = 1

        private var stateIndex: Int = 0
        private var stateNext: Int = 1
        /**
         * Each character of this table is mapped through a reflective method before it is indexed.
         * If it is null, it stays null and the later chars!! throws when a decode loop runs.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * lookupSeed is the argument to a reflective method whose int result is subtracted from
         * each decoded character.
         */
        private var lookupSeed: Int = -1975575326
        /**
         * decodeFlag selects the key-driven branch first; useForwardDecode then chooses between
         * the facing and isLong branches.
         */
        private var useForwardDecode: Boolean = true
        private var decodeFlag: Boolean = true

        // Decodes an obfuscated string and stores it in reclamation[0]
        private fun decodeString(isLong: IntArray?, overload: Int, facing: CharArray?, key: ByteArray?, reclamation: Array<Any?>) {
            try {
                // The cursor holds index and length for the output loops, and advanceCursor moves
                // it on.
                val cursor = DecodeCursor()
                val source = encodedChars
                val chars: CharArray?
                if (source != null) {
                    chars = CharArray(source.size)
                    var position = 0
                    while (position < source.size) {
                        val step = stepCounterA + 119
                        stepCounterB = step % 128
                        val mapped = try {
                            val args = arrayOf<Any?>(source[position].code)
                            // On a cache miss the owner class is resolved, the method name is
                            // built by decodeLookupName and the method is looked up and cached.
                            // Later calls reuse the cached Method.
                            var method = ReflectionHelper.methodCache.get(678113782)
                            if (method == null) {
                                val owner = ReflectionHelper.resolveClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLookupName(zero, zero, encodedBytes.size.toByte().toInt(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            // Unwrapping the cause lets callers see the exception thrown inside
                            // the invoked method rather than the reflection wrapper.
                            throw error.cause ?: error
                        }
                        chars[position] = mapped
                        if (step % 2 == 0) {
                            position = position shl 1
                        } else {
                            position++
                        }
                    }
                } else {
                    chars = source
                }
                // seed is fetched the same way, through cache key 1899903855 and an int-parameter
                // method.
                val seed = try {
                    val args = arrayOf<Any?>(lookupSeed)
                    var method = ReflectionHelper.methodCache.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionHelper.resolveClass('\u0000', 1410, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(zero, zero, (zero + 3).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val result: CharArray
                if (decodeFlag) {
                    // The output is read from the end of key. For example, with length 3, index 0
                    // uses key[2]; if key[2] is 5, overload is 1, chars[6] has code 100 and seed
                    // is 3, the output character has code 97.
                    cursor.length = key!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = stepCounterB + 3
                        stepCounterA = step % 128
                        result[cursor.index] = (chars!![key[cursor.length - 1 - cursor.index] + overload].code - seed).toChar()
                        // The loop ends only because advanceCursor raises cursor.index.
                        advanceCursor(cursor)
                    }
                } else if (useForwardDecode) {
                    // Here each index is a facing character's code minus overload, taken from the
                    // end of facing.
                    cursor.length = facing!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (chars!![facing[cursor.length - 1 - cursor.index].code - overload].code - seed).toChar()
                        advanceCursor(cursor)
                    }
                } else {
                    // This branch reads ints from isLong, and the parity of step picks which
                    // formula and which index move apply.
                    cursor.length = isLong!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = stepCounterB + 49
                        stepCounterA = step % 128
                        if (step % 2 != 0) {
                            result[cursor.index] = (chars!![isLong[cursor.length / 1 - cursor.index] % overload].code % seed).toChar()
                            cursor.index = cursor.index shl 1
                        } else {
                            result[cursor.index] = (chars!![isLong[cursor.length - 1 - cursor.index] - overload].code - seed).toChar()
                            cursor.index++
                        }
                    }
                }
                // The caller reads the decoded text from reclamation[0].
                reclamation[0] = String(result)
            } catch (thrown: Throwable) {
                throw thrown
            }
        }

        // Moves the cursor on through a reflectively resolved method
        private fun advanceCursor(cursor: DecodeCursor) {
            // The same cursor is passed as both arguments to a static method taking two Object
            // parameters, found under cache key -1584789702.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionHelper.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionHelper.resolveClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(zero, zero, zero.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * decodeLookupName builds a method name as ISO_8859_1 bytes, with one character per byte.
         * The first byte is base + 97 cut to a byte, and each later byte adds the next byte of
         * source to the running value.
         */
        private fun decodeLookupName(startSeed: Byte, sizeSeed: Byte, base: Int, out: Array<Any?>) {
            var value = base + 97
            var index = -1
            val source = encodedBytes
            // position is incremented before it is read, so the first byte taken from source is at
            // index 4 - startSeed * 2.
            var position = 3 - (startSeed * 2)
            // The output length is 1 - sizeSeed * 4, so a sizeSeed of 0 gives one byte. The loop
            // then returns on its first pass without reading source.
            val bytes = ByteArray(1 - (sizeSeed * 4))
            val last = bytes.size - 1
            if (source == null) {
                value += position
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position].toInt()
            }
        }
    }
}
