/*
 * Renders the intro screen. On each composition the screen either skips its group or gives
 * IntroLayout.render a root modifier filled with the theme colour, plus a ComposeSetContentLambda
 * built from the same constructor values. Branches are picked by companion counters that each step
 * advances modulo 128, so every instance shares and moves the same counters. While a trace runs,
 * the section name comes from decodeString. decodeString rebuilds a string from pairs of input
 * chars using a char grid and a row width, both mapped through a reflective method, then XORs
 * every char with 0x359a. decodeName supplies the reflective method names from encodedData.
 */
package o

import common.DocState

import domain.DocAvailability

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Content of the intro screen, passed on to [IntroLayout].
 */
internal class IntroScreenLambda(
    private val viewModels: ViewModelHost,
    private val search: SearchHandler,
    private val intro: NfcIntroState,
    private val available: DocAvailability<DocState>,
    private val context: Context,
    private val onWrite: (ScreenEvents.Action) -> Unit,
    private val onViewModels: (ScreenEvents.Outcome.Kind) -> Unit,
    private val attempt: IntroExtras
) : (Boolean, Composer, Int) -> Unit {

    /**
     * The Boolean argument is not used; the composer and the changed flags go straight to content,
     * and lastIndex and nextIndex are moved both before and after the content is rendered.
     */
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        // Example: with lastIndex 0, counter is 23, so nextIndex becomes 23 and the odd branch
        // renders the content.
        val counter = lastIndex + 23
        nextIndex = counter % 128
        if (counter % 2 == 0) {
            content(p2, p3)
            throw ArithmeticException("/ by zero")
        } else {
            content(p2, p3)
        }
        val next = nextIndex + 27
        lastIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the usual Compose skip check: the group is skipped only when the mask test on
     * changed passes and the composer also reports that it may skip; otherwise the whole layout is
     * emitted again.
     */
    fun content(composer: Composer, changed: Int) {
        val counter = lastIndex + 41
        nextIndex = counter % 128
        // The mask depends on the parity of lastIndex + 41; for example, lastIndex 0 gives 41,
        // which is odd, so the test is (changed and 0x51) == 16.
        val canSkip = if (counter % 2 != 0) (changed and 0x51) == 16 else (changed and 0x72) == 89
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and end are each guarded by isTraceInProgress, so the name is decoded only
        // while tracing.
        if (isTraceInProgress()) {
            val traceCounter = lastIndex + 63
            nextIndex = traceCounter % 128
            val name = arrayOfNulls<Any>(1)
            decodeString(42, 117, charArrayOf(), name)
            // The decoded name is interned and passed with the fixed key 1077689469 and the
            // changed flags.
            traceEventStart(1077689469, changed, -1, (name[0] as java.lang.String).intern())
        }
        // ScreenModifier.Root is filled through ModifierLayout.fill, then coloured with the
        // current theme colour read through the composer.
        val state = ModifierStyle.withColor(
            ModifierLayout.fill(ScreenModifier.Root),
            ThemeColors.current(ThemeDefaults.THEME, composer, ThemeDefaults.FLAGS).color
        )
        val parent = ScreenOptions.Settings.defaults()
        // The false, null and flag values 196608 and 216 are passed as fixed arguments. The
        // content slot is a new ComposeSetContentLambda carrying this instance's state and
        // callbacks.
        IntroLayout.render(
            state,
            viewModels,
            search,
            false,
            null,
            parent,
            null,
            false,
            ComposeSetContentLambda(
                intro = intro,
                available = available,
                context = context,
                onWrite = onWrite,
                onViewModels = onViewModels,
                attempt = attempt
            ),
            composer,
            196608,
            216
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Every field here is held in the companion, so all instances read and update the same
     * counters and tables.
     */
    companion object {
        /**
         * Encoded data for the reflective method names.
         */
        private val encodedData: ByteArray? = byteArrayOf(

        )
        private val dataKey: Int = 198

        /**
         * Counters that pick the decoder's branches.
         */
        private var rotateCounter: Int = 0

        private var rotateIndex: Int = 1

        /**
         * Counters that pick the screen's branches.
         */
        private var lastIndex: Int = 0

        private var nextIndex: Int = 1

        /**
         * Grid for decodeString: each entry is mapped through the reflective method before use,
         * and a null grid leaves the table null.
         */
        private var tableChars: CharArray? = charArrayOf()

        /**
         * Mapped through the same reflective method; the resulting char code is the grid's row
         * width, seed.
         */
        private var seedChar: Char = '\u54b2'

        /**
         * Decodes an encoded string into output[0].
         */
        private fun decodeString(key: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            // An odd length first decodes its last char alone by subtracting key, and then
            // excludes that char from the pairwise loop.
            var count = length
            val state = DecodeState()
            val base = tableChars
            val table: CharArray?
            if (base != null) {
                val mapped = CharArray(base.size)
                for (i in base.indices) {
                    mapped[i] = try {
                        // Methods are cached in ReflectionCache under integer keys, so the class
                        // lookup and decodeName run only when the cache misses.
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, base[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the invoked method's own exception instead.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            } else {
                table = base
            }
            val seed: Int = try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                ((method as Method).invoke(null, seedChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val buffer = CharArray(count)
            // Example: length 5 makes count 4 and sets buffer[4] = input[4] - key; the loop then
            // decodes pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                buffer[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars is not looked up in the grid; on the branch taken when
                    // rotateCounter + 119 is odd, key is subtracted from each char.
                    if (state.first == state.second) {
                        val counter = rotateCounter + 119
                        rotateIndex = counter % 128
                        if (counter % 2 == 0) {
                            buffer[state.index] = (state.first.code - key).toChar()
                            buffer[state.index ushr 1] = (state.second.code shr key.toInt()).toChar()
                        } else {
                            buffer[state.index] = (state.first.code - key).toChar()
                            buffer[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // For distinct chars, b comes from a reflective call that receives state
                        // and seed; the three cases below then use state's row and column fields.
                        val b: Int = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, -1, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, seed,
                                state, state, seed,
                                state, state, seed,
                                state, state, seed,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When b equals secondColumn, the first char is table[e] from a second
                        // reflective call and the second is table[secondRow * seed +
                        // secondColumn]; e.g. seed 8, secondRow 2, secondColumn 3 gives index 19.
                        if (b == state.secondColumn) {
                            val e: Int = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, -1, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, seed, seed,
                                    state, state, seed, seed,
                                    state, seed, state
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val i1 = state.secondRow * seed + state.secondColumn
                            buffer[state.index] = table!![e]
                            buffer[state.index + 1] = table[i1]
                        } else if (state.firstRow == state.secondRow) {
                            val counter = rotateCounter + 113
                            rotateIndex = counter % 128
                            state.firstColumn = (state.firstColumn + seed - 1) % seed
                            state.secondColumn = (state.secondColumn + seed - 1) % seed
                            val i1 = state.firstRow * seed + state.firstColumn
                            val i2 = state.secondRow * seed + state.secondColumn
                            buffer[state.index] = table!![i1]
                            buffer[state.index + 1] = table[i2]
                        } else {
                            val i1 = state.firstRow * seed + state.secondColumn
                            val i2 = state.secondRow * seed + state.firstColumn
                            buffer[state.index] = table!![i1]
                            buffer[state.index + 1] = table[i2]
                        }
                    }
                    state.index += 2
                }
            }
            // Final pass over the whole buffer, including a trailing odd char; every char is XORed
            // with 0x359a before the buffer becomes output[0].
            var idx = 0
            while (idx < buffer.size) {
                val counter = rotateCounter + 83
                rotateIndex = counter % 128
                buffer[idx] = (buffer[idx].code xor 0x359a).toChar()
                idx++
            }
            output[0] = String(buffer)
        }

        /**
         * Decodes a method name from [encodedData] into output[0].
         */
        private fun decodeName(
            seed: Int,
            key: Byte,
            length: Int,
            output: Array<Any?>
        ) {
            // idx is advanced before each read, so the first byte read from encodedData is at key
            // + 5.
            var idx: Int = key + 4
            // outputSize is 1 - 3 * length; with length 0 it is 1, so the loop stores the starting
            // cursor byte and returns before reading encodedData.
            val outputSize: Int = 1 - (length * 3)
            val data = encodedData
            // cursor is the byte written at each step; every later step adds the next encodedData
            // byte to it.
            var cursor: Int = 118 - seed
            val result = ByteArray(outputSize)
            var outIdx = 0
            // With no data, cursor is offset by outputSize before the first byte is written.
            if (data == null) cursor += outputSize
            while (true) {
                val nextIdx = outIdx + 1
                result[outIdx] = cursor.toByte()
                if (nextIdx == outputSize) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has outputSize
                    // chars.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                idx++
                cursor += data!![idx]
                outIdx = nextIdx
            }
        }
    }

}
