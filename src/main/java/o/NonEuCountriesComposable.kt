/*
 * Renders a composable screen for picking among non-EU countries, backed by a CountryPicker.
 * invoke forwards to Content. Content may skip when Compose reports no change; otherwise it can
 * open a trace section whose label comes from decryptString. It then remembers a close callback
 * and a search callback keyed on the picker and passes them, with string and icon resources, to
 * SearchTopBar.render. The companion's decodeName and decryptString share mutable seeds and
 * tables, and they reach helper methods through ReflectionCache, storing each Method under a fixed
 * integer key so later calls reuse it.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Implements Function2<Composer, Int, Unit>, the shape Compose uses for a composable lambda that
 * takes the composer and its change flags.
 */
internal class NonEuCountriesComposable(
    private val picker: CountryPicker
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    companion object {
        /**
         * Table entries and seeds are XORed with this key before they are used. The narrowing to
         * Int, Byte or Short afterwards keeps only the low bits of the result.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private val sourceBytes: ByteArray = byteArrayOf()
        /**
         * Passed raw to the index helper, and after the XOR it offsets where table reads start.
         */
        private var seedA: Int = -1710630450
        /**
         * When this is null, decryptString reads shortTable instead, both for the length and for
         * the characters.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed raw to the length helper, and after the XOR it is added to a table entry to form
         * the length.
         */
        private var seedB: Int = 178671803
        private var shortTable: ShortArray? = null
        /**
         * Passed unchanged to the reflected append helper.
         */
        private var seedC: Int = -757307612

        // Builds a method name from the source bytes, one character per step.
        private fun decodeName(lengthSeed: Byte, valueSeed: Int, indexSeed: Int, out: Array<Any?>) {
            // The first character code is 110 - 2 * valueSeed, so a valueSeed of 3 gives 104.
            var value = 110 - valueSeed * 2
            val source = sourceBytes
            // A lengthSeed of 0 gives a one-character name, and a lengthSeed of 2 gives seven.
            val size = lengthSeed * 3 + 1
            var keyIdx = indexSeed * 2 + 4
            val buffer = ByteArray(size)
            val last = size - 1
            var decodeOffset: Int
            if (source == null) {
                value = last + value
                keyIdx++
                decodeOffset = 0
            } else {
                decodeOffset = 0
            }
            // Each step writes the current value and then adds the next source byte, so every
            // character is the previous one plus a delta. The loop ends right after it writes
            // index last, so a name of size 1 reads no source byte.
            while (true) {
                buffer[decodeOffset] = value.toByte()
                val current = decodeOffset + 1
                if (decodeOffset == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += source[keyIdx]
                keyIdx++
                decodeOffset = current
            }
        }

        // Decodes an obfuscated string from the tables, using helper methods looked up by reflection.
        private fun decryptString(i: Int, j: Byte, k: Int, value1: Short, value2: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            // A reflected static (int, int) helper returns the length. A result of -1 means the
            // length must be read from the tables instead.
            var length: Int = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val seed = sourceBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, seed.toInt(), (seed - 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, value2, seedB) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, and
                // rethrowing the cause surfaces the original one.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val source = byteTable
                val decoded: ByteArray?
                if (source != null) {
                    decoded = ByteArray(source.size)
                    for (n in source.indices) {
                        val value = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = 0
                                val seed = (start + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(start, seed.toInt(), (seed - 3).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, source[n].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[n] = value
                    }
                } else {
                    decoded = source
                }
                // A non-null byteTable selects the byte path. Otherwise the length entry comes
                // from shortTable at the XORed seedA plus k.
                if (decoded != null) {
                    val index = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val seed = sourceBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, seed.toInt(), (seed - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, k, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val raw = (byteTable!![index].toLong() xor XOR_KEY).toInt().toByte()
                    // The length is the entry plus the XORed seedB, narrowed to a byte, so it
                    // falls within -128..127.
                    length = (raw + (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    val raw = (shortTable!![(seedA.toLong() xor XOR_KEY).toInt() + k].toLong() xor XOR_KEY).toInt().toShort()
                    length = (raw + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // Characters are read backwards from the XORed seedA + k + length - 2, plus one more
            // when the length came from a table. For example, an XORed seedA of 0, k of 5 and
            // length of 3 give 6, or 7 from a table.
            state.position = (if (fromTable) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + (k + length - 2))
            // The four-argument helper receives the state, i, seedC and the builder. state.write
            // is appended after it returns, so the first character is whatever the helper leaves
            // there.
            val appended = try {
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val start: Byte = 0
                    val seed: Byte = start
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, seed.toInt(), seed.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods[-225920088] = method
                }
                (method as Method).invoke(null, state, i, seedC, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.write)
            // Each character is kept in read so that the next one can be added to it.
            state.read = state.write
            val source = byteTable
            val decoded: ByteArray? = if (source != null) {
                ByteArray(source.size) { n -> (source[n].toLong() xor XOR_KEY).toInt().toByte() }
            } else {
                source
            }
            val useByteArray = decoded != null
            state.index = 1
            // The loop starts at 1 because the helper already produced the first character, so
            // length characters come out in total.
            while (state.index < length) {
                if (!useByteArray) {
                    // The post-decrement reads the current entry and then moves the position down.
                    val raw = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    // The next char is ((entry + value1, narrowed) xor j) plus the previous char
                    // code. For example, an entry of 2, value1 of 3 and j of 1 give 5 xor 1 = 4,
                    // and after 'A' (65) the result is 69.
                    state.write = (((raw + value1).toShort().toInt() xor j.toInt()) + state.read.code).toChar()
                } else {
                    val raw = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    state.write = (((raw + value1).toByte().toInt() xor j.toInt()) + state.read.code).toChar()
                }
                builder.append(state.write)
                state.read = state.write
                state.index++
            }
            out[0] = builder.toString()
        }
    }

    /**
     * Wraps picker.close as a () -> Unit so that Content can remember one instance per picker.
     */
    internal class OnCloseCallback(private val picker: CountryPicker) : Function0<Unit> {
        override fun invoke() {
            picker.close()
        }
    }

    /**
     * Forwards each query string to picker.search.
     */
    internal class OnSearchChanged(private val picker: CountryPicker) : Function1<String, Unit> {
        override fun invoke(query: String) {
            picker.search(query)
        }
    }

    fun Content(composer: Composer, i: Int) {
        // The body is skipped only when the flags masked with 0xb equal 2, meaning no relevant
        // change, and the composer is able to skip.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while tracing runs, so the reflective decoding costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decryptString(-662849544, (-54).toByte(), -1868035728, 75.toShort(), 491727, info)
            traceEventStart(-1093383304, i, -1, (info[0] as String).intern())
        }
        val searchHint = ResourceStrings.getString(R.string.onboarding_address_country_search)

        // Each remember sits in its own replaceable group with a fixed key so its slot position
        // stays stable. The callback is rebuilt only when picker changed or nothing has been
        // stored yet (Composer.Empty).
        composer.startReplaceableGroup(-1745284361)
        val closeChanged = composer.changed(picker)
        var rememberedClose = composer.rememberedValue()
        if (closeChanged || rememberedClose === Composer.Empty) {
            val created: () -> Unit = OnCloseCallback(picker)
            composer.updateRememberedValue(created)
            rememberedClose = created
        }
        @Suppress("UNCHECKED_CAST")
        val onClose = rememberedClose as () -> Unit
        composer.endReplaceableGroup()

        // The same pattern in a separate group keeps the search callback's slot apart from the
        // close callback's.
        composer.startReplaceableGroup(-1745284182)
        val searchChanged = composer.changed(picker)
        var rememberedSearch = composer.rememberedValue()
        if (searchChanged || rememberedSearch === Composer.Empty) {
            val created: (String) -> Unit = OnSearchChanged(picker)
            composer.updateRememberedValue(created)
            rememberedSearch = created
        }
        @Suppress("UNCHECKED_CAST")
        val onSearchChanged = rememberedSearch as (String) -> Unit
        composer.endReplaceableGroup()

        // Arguments are passed by position: the non-EU countries string, the remembered close
        // callback, the close icon, the search hint and the search callback, followed by the
        // composer and trailing flag ints.
        SearchTopBar.render(
            R.string.onboarding_non_eu_countries,
            0.0f,
            onClose,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            searchHint,
            onSearchChanged,
            composer,
            0,
            234
        )
        // Ends the trace section only when tracing is active, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
