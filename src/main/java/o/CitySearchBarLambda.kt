/*
 * Draws the search top bar of the city selection screen as a Compose content lambda. invoke
 * forwards each call to Content. Content skips when Compose allows it, brackets its work in an
 * optional trace section named by decodeText, and remembers a close callback and a query callback
 * bound to the owner screen. It passes these to SearchTopBar.render. The companion counters are
 * shared by every instance and every call, and they choose branches by parity; decodeText depends
 * on decodeString and on reflected helpers cached in ReflectionCache.
 */
package o

import shared.StringResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Composable content lambda of the city search top bar.
 */
internal class CitySearchBarLambda(private val owner: SelectCityScreen) : Function2<Composer, Int, Unit> {
    /**
     * Runs once per composition of the top bar and emits all of its content through
     * SearchTopBar.render; callers reach it through invoke.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skipping happens only when the change bits masked with 0xb equal 2 and the composer also
        // reports skipping; skipToGroupEnd then keeps the previous output, and nothing below runs,
        // not even tracing.
        if ((changed and 0xb) == 2) {
            val step = renderFlowNext + 25
            // The counters always stay within 0..127; with renderFlowNext at 1, for example, step
            // is 26 and renderFlow becomes 26.
            renderFlow = step % 128
            if (composer.skipping) {
                val skipStep = renderFlowNext + 37
                renderFlow = skipStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The start here and traceEventEnd at the end are both guarded by isTraceInProgress, so a
        // trace section is opened only when one can be closed in the same call.
        if (isTraceInProgress()) {
            val traceStep = renderFlow + 9
            renderFlowNext = traceStep % 128
            // Both branches decode with the same seed and offset and differ only in xorByte and
            // encodedLength; renderFlow 26 gives traceStep 35, which is odd, so the second call is
            // used.
            if (traceStep % 2 == 0) {
                val traceName = arrayOfNulls<Any>(1)
                decodeText(-1966080261, 39, 1388605988, 0, 105, traceName)
                // intern returns the canonical String instance for the decoded name, and changed
                // is passed through unchanged as the dirty bits.
                traceEventStart(-1844577681, changed, -1, (traceName[0] as String).intern())
            } else {
                val traceName = arrayOfNulls<Any>(1)
                decodeText(-1966080261, 119, 1388605988, 0, -45, traceName)
                traceEventStart(-1844577681, changed, -1, (traceName[0] as String).intern())
            }
        }
        // The hint is resolved again on every composition because it is not inside a remembered
        // group.
        val localizedHint = StringResolver.resolveString(ro.fenbeto.pay.R.string.bt_pay_kids_select_city_search_hint)
        // The distinct group keys keep the two remembered slots apart, and a slot is rebuilt only
        // when owner changed or the slot is still empty, as on the first composition.
        composer.startReplaceableGroup(-9326312)
        val closeChanged = composer.changed(owner)
        val closeOwner = owner
        var closeAction = composer.rememberedValue()
        if (closeChanged || closeAction == Composer.Empty) {
            // The new callback captures owner, and storing it with updateRememberedValue lets
            // later compositions reuse the same instance.
            val action = CitySearchBarClose(closeOwner) as Function0<Unit>
            composer.updateRememberedValue(action)
            closeAction = action
        }
        // The remembered value is cast back, whether it was created in this pass or in an earlier
        // one.
        val onClose = closeAction as Function0<Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-9326115)
        val queryChanged = composer.changed(owner)
        val queryOwner = owner
        var queryAction = composer.rememberedValue()
        if (queryChanged || queryAction == Composer.Empty) {
            // The query callback is remembered the same way, in its own group, so a change of
            // owner replaces the close callback and the query callback together.
            val action = CitySearchBarQuery(queryOwner) as Function1<String, Unit>
            composer.updateRememberedValue(action)
            queryAction = action
        }
        val onSearchQueryChange = queryAction as Function1<String, Unit>
        composer.endReplaceableGroup()
        // The title and the close icon go in as resource ids and the hint as an already resolved
        // string; the two trailing integers 0 and 234 are passed unchanged on every call.
        SearchTopBar.render(
            ro.fenbeto.pay.R.string.bt_pay_kids_select_city_top_bar_title,
            0.0f,
            onClose,
            null,
            ro.fenbeto.pay.R.drawable.ic_close,
            null,
            false,
            0,
            localizedHint,
            onSearchQueryChange,
            composer,
            0,
            234
        )
        // Closes the section opened above, so no trace stays open past this lambda.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = renderFlowNext + 77
        renderFlow = endStep % 128
        if (endStep % 2 != 0) {
            // Control-flow guard; always throws a NullPointerException.
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * This is the Function2 entry point; the composer and the change bits are handed to Content
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        val step = renderFlowNext + 69
        renderFlow = step % 128
        if (step % 2 == 0) {
            Content(composer, changed)
        } else {
            Content(composer, changed)
            // Control-flow guard; always throws a NullPointerException.
            (null as Array<Any?>?)!!.size
        }
        // The counter is advanced after rendering, so the next call sees a different parity.
        val next = renderFlow + 65
        renderFlowNext = next % 128
    }

    companion object {
        private val methodNameData = byteArrayOf()
        /**
         * byteMask and 7 is 1, so the cached lookup in decodeText calls decodeString with 1, 0, 0.
         */
        private const val byteMask: Int = 9

        // Counters that steer the obfuscated control flow.
        private var decodeFlow = 0
        /**
         * The four flow counters start at 0 and 1 and are only ever set to a sum taken modulo 128.
         */
        private var decodeFlowNext = 1
        private var renderFlow = 0
        private var renderFlowNext = 1

        /**
         * keyValue and keyMix are XORed with xorKey before they are used as an index base or an
         * addend; keyMix is also passed raw to the reflected length helper.
         */
        private const val keyValue: Int = 1483055746
        private const val keyMix: Int = -178376846
        private const val maskValue: Int = -2140262871
        private const val xorKey: Long = 0x264559edf55e2f5eL
        /**
         * Whether encodedData is null decides if decodeText reads bytes from it or shorts from
         * encodedShorts.
         */
        private var encodedData: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        /** Decodes an obfuscated string and stores it in out[0]. */
        @kotlin.jvm.JvmStatic
        private fun decodeText(seed: Int, xorByte: Byte, offset: Int, addend: Short, encodedLength: Int, out: Array<Any?>) {
            // state carries index, current, previous and count through the reflected helper and
            // the loop; builder is handed to that helper and then collects every later character.
            val state = DecoderState()
            val builder = StringBuilder()
            val mix = keyMix
            // The two-int helper is looked up once and cached under -2013912985, so later calls
            // skip class loading and name decoding.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, encodedLength, mix) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause makes a failure inside the reflected helper surface as its
                // own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
            val useTable: Int
            // A helper result of -1 makes the real length be read from the encoded table further
            // down.
            if (length == -1) {
                val step = decodeFlowNext + 39
                decodeFlow = step % 128
                useTable = 1
            } else {
                val step = decodeFlow + 113
                decodeFlowNext = step % 128
                useTable = 0
            }
            // Each entry of encodedData is passed through a one-int helper that is cached under
            // 26780931.
            if (useTable != 0) {
                var bytes = encodedData
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (k in 0 until size) {
                        val value = bytes[k]
                        val convertedValue = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (byteMask and 7).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(first.toInt(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[k] = convertedValue
                    }
                    bytes = converted
                }
                // On the byte path, the helper maps offset and keyValue to the position of the
                // length entry.
                if (bytes != null) {
                    val raw = encodedData!!
                    val mixOffset = keyValue
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, mixOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is cut to a byte, so the length lies in -128..127.
                    length = ((raw[position].toLong() xor xorKey).toInt().toByte() +
                            (keyMix.toLong() xor xorKey).toInt()).toByte().toInt()
                } else {
                    // The short path reads the length from encodedShorts at the derived base plus
                    // offset and cuts the sum to a short.
                    length = ((encodedShorts!![(keyValue.toLong() xor xorKey).toInt() + offset].toLong() xor xorKey).toInt().toShort() +
                            (keyMix.toLong() xor xorKey).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // The byte path starts one entry later; for length 5, the index begins at base
                // plus offset plus 4.
                val start = (keyValue.toLong() xor xorKey).toInt() + (offset + length - 2)
                val extra = if (useTable != 0) 1 else 0
                state.index = extra + start
                val mask = maskValue
                // The first character comes from the four-argument helper, which receives state,
                // seed, maskValue and builder.
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = methodNameData.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, mask, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each character is derived from the previous one, so previous must be set before
                // the loop starts.
                state.previous = state.current
                var bytes = encodedData
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var k = 0
                    while (k < size) {
                        val step = decodeFlow + 99
                        decodeFlowNext = step % 128
                        if (step % 2 == 0) {
                            converted[k] = (bytes[k].toLong() * 2757709225393008478L).toInt().toByte()
                            k = k shl 1
                        } else {
                            converted[k] = (bytes[k].toLong() xor xorKey).toInt().toByte()
                            k++
                        }
                        val nextStep = decodeFlowNext + 53
                        decodeFlow = nextStep % 128
                    }
                    val step = decodeFlow + 55
                    decodeFlowNext = step % 128
                    bytes = converted
                }
                // Only the null check on bytes is used after this point; the loop reads
                // encodedData or encodedShorts directly.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // The loop adds length minus one characters, so the result has length characters
                // when length is positive.
                while (state.count < length) {
                    val step = decodeFlow + 81
                    decodeFlowNext = step % 128
                    val fromBytes: Boolean
                    if (step % 2 == 0) {
                        // Control-flow guard; always throws a NullPointerException.
                        (null as Array<Any?>?)!!.size
                        fromBytes = useBytes != 0
                    } else {
                        fromBytes = useBytes != 0
                    }
                    if (fromBytes) {
                        // The entry is XORed with xorKey, added to addend and cut to a byte, then
                        // XORed with xorByte and added to the previous character's code; index
                        // moves downward, so entries are read from higher to lower positions.
                        state.current = ((((encodedData!![state.index--].toLong() xor xorKey).toInt().toByte() + addend).toByte().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        val shorts = encodedShorts
                        val current = state.index
                        val next = current - 1
                        state.index = next
                        state.current = ((((shorts!![current].toLong() xor xorKey).toInt().toShort() + addend).toShort().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path that returns normally.
            out[0] = builder.toString()
        }

        /** Builds a reflective member name and stores it in output[0]. */
        @kotlin.jvm.JvmStatic
        private fun decodeString(bootstrapIndex: Int, seed: Short, hintShortsSize: Short, output: Array<Any?>) {
            val source = methodNameData
            // value is the first byte written; idx is where reading of source starts.
            var value = bootstrapIndex * 2 + 102
            // len must be at least 1, and that holds only when hintShortsSize is zero or negative;
            // with 0 the loop writes one byte and returns before reading source.
            val len = 1 - hintShortsSize * 4
            var idx = seed * 2 + 4
            val bytes = ByteArray(len)
            val last = len - 1
            var position = 0
            if (source == null) {
                value += -idx
                idx++
            }
            // Each later byte is the previous value minus source[idx], with idx moving forward,
            // until len bytes have been written.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes the low half of a char (high byte 0).
                    output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source[idx]
                position = next
                value += -b
                idx++
            }
        }
    }
}
