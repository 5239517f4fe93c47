/*
 * Renders a full-screen list of FX currencies with Jetpack Compose. content() opens a restart
 * group and builds a scaffold. Its top bar (TopBarContent) shows a title and a remembered close
 * action, and its body (BodyContent) gets the currency items from the view model and lays them out
 * in a padded lazy column. maxContentWidth caps the top bar width. currencyList is a separate
 * composable that passes an items state to CurrencyListHost. Each companion keeps counters reduced
 * modulo 128 whose parity picks branches, plus routines that rebuild strings and method names
 * through reflective calls cached in MethodCache under integer keys.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.fx.model.FxCurrencyModel

/**
 * A screen tied to FxCurrenciesViewModel and the State, Event and Navigation types of
 * FxCurrenciesContract. The composables follow the Compose restart-group pattern: start a keyed
 * group, work out dirty bits, skip when nothing changed, and register an updateScope lambda that
 * calls the same function again.
 */
class FxCurrenciesListScreen :
    BaseScreen<FxCurrenciesViewModel, FxCurrenciesContract.State, FxCurrenciesContract.Event, FxCurrenciesContract.Event.Navigation>() {

    companion object {
        @JvmField
        val STABILITY: Int = 0
        /**
         * The byte deltas that decodeName adds one at a time to its starting value. A name of size
         * n built from index i reads entries i through i+n-2, so the array must reach that far
         * whenever n is above one.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 11
        /**
         * decodeState/decodeSeed and flowState/flowSeed work as pairs. Each update adds a constant
         * to one member and stores the sum modulo 128 in the other, so stored values stay within
         * 0..127. The parity of the sum chooses between branches.
         */
        private var decodeState: Int = 0
        private var decodeSeed: Int = 1
        private var flowState: Int = 0
        private var flowSeed: Int = 1
        /**
         * The character table that decodeString passes through a cached reflective char mapping
         * before it takes its slice.
         */
        private var alphabet: CharArray? = charArrayOf()

        @JvmStatic
        fun handlerOf(screen: FxCurrenciesListScreen): ScreenHandler {
            // flowSeed 1 + 33 = 34, which is even, so the selector becomes 91 and handler() is
            // called once.
            val step = flowSeed + 33
            flowState = step % 128
            val handler: ScreenHandler
            when (if (step % 2 != 0) 37 else 91) {
                91 -> handler = screen.handler()
                else -> {
                    handler = screen.handler()
                    (null as Array<Any>?)!!.size
                }
            }
            // flowSeed 1 + 45 = 46, which is even, so the selector is 1 and the empty branch runs.
            val step2 = flowSeed + 45
            flowState = step2 % 128
            when (if (step2 % 2 != 0) 0 else 1) {
                1 -> {}
                else -> {
                    val zero = 0
                    val trap = 36 / zero
                }
            }
            return handler
        }

        // Builds a string from the alphabet through cached reflective char mappings, then rotates, reverses and shifts it.
        private fun decodeString(reversed: Boolean, selectors: ByteArray?, params: IntArray, result: Array<Any?>) {
            // The cursor's position is shared between this loop and the reflective advance call
            // further down, so it must be one object for the whole decode.
            val cursor = CharCursor()
            // params is read as offset, length, shift and rotation, in that order, so it needs at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = alphabet
            // Every alphabet character goes through a one-argument char function looked up by
            // reflection. The mapped copy then replaces the alphabet as the slicing source.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                val step = decodeSeed + 107
                decodeState = step % 128
                var index = 0
                while (index < size) {
                    val step2 = decodeState + 115
                    decodeSeed = step2 % 128
                    val c = source[index]
                    val value = try {
                        // Lookup-then-load: on a cache miss the owner class is loaded, the method
                        // name is rebuilt by decodeName, and the Method is stored under the same
                        // key. Every later character reuses it, so the class loading and name
                        // building happen once per key.
                        var method = MethodCache.methods.get(26989468)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause brings back the original error, and e itself is
                        // thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                source = mapped
            }
            val chars = CharArray(length)
            // Copies length characters starting at offset. If offset+length goes past the mapped
            // table, System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            val decoded: CharArray
            if (selectors != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                val step = decodeSeed + 101
                decodeState = step % 128
                while (cursor.position < length) {
                    val step2 = decodeSeed + 61
                    decodeState = step2 % 128
                    // The selector byte's meaning depends on the parity of step2. An odd sum tests
                    // for 0 and an even sum tests for 1, so the same selector byte can pick either
                    // function.
                    val useFirst = if (step2 % 2 != 0) {
                        selectors[cursor.position] == 0.toByte()
                    } else {
                        selectors[cursor.position] == 1.toByte()
                    }
                    val position = cursor.position
                    val c = chars[cursor.position]
                    val value = try {
                        if (useFirst) {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, nameBytes!!.size.toByte(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } else {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    // The value just written becomes the chaining input for the next position.
                    previous = decoded[cursor.position]
                    // The cursor is advanced by a reflective call that gets the cursor twice.
                    // Nothing else in this loop changes cursor.position, so the loop only ends
                    // through this call.
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = chars
            }
            // Rotates the decoded characters left by rotation places, which requires rotation ≤
            // length. Example: length 5, rotation 2. Copy elements 0–1 ("ab") go to positions 3–4,
            // and elements 2–4 ("cde") go to 0–2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val step = decodeSeed + 69
                decodeState = step % 128
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val output: CharArray
            // Reversal writes output[i] = decoded[length-1-i]. For example, "cdeab" becomes
            // "baedc". When reversed is false, output is the decoded array itself, not a copy.
            if (reversed) {
                output = CharArray(length)
                cursor.position = 0
                val step = decodeState + 17
                decodeSeed = step % 128
                while (cursor.position < length) {
                    output[cursor.position] = decoded[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                output = decoded
            }
            // Shifting depends on the parity of decodeSeed+1. In the even branch each character
            // code is reduced by params[2] and the cursor moves on. For example, a shift of 3
            // turns code 100 into 97.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decodeSeed + 1
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        output[cursor.position] = (output[cursor.position].code * params[2]).toChar()
                        cursor.position += 0
                    } else {
                        output[cursor.position] = (output[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    }
                }
            }
            // The result goes back through a one-slot array. Every decoder in this class uses this
            // out-parameter style.
            result[0] = String(output)
        }

        // Builds a reflective method name from the running sum of the name bytes.
        private fun decodeName(seed: Short, count: Byte, base: Byte, result: Array<Any?>) {
            // The read index starts at seed*3+4 and the name length is count*2+1. The first byte
            // is 111-base, and each later byte adds the next nameBytes delta to the running value.
            // A count of 0 gives length 1, so only the starting byte is stored and nameBytes is
            // never read.
            var index = seed * 3 + 4
            val size = count * 2 + 1
            var value = 111 - base
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // When nameBytes is null, the first byte is index+last instead of 111-base, and the
            // read index moves forward by one.
            if (source == null) {
                position = 0
                value = index + last
                index++
            } else {
                position = 0
            }
            while (true) {
                // Each running value is cut to its low 8 bits. The bytes are then read as
                // ISO-8859-1, so each byte becomes exactly one character of the name.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                value += delta
                index++
            }
        }
    }

    override fun content(composer: Composer, changed: Int) {
        // Key 1463903923 identifies this restart group. The same number is reused as the trace
        // event key below.
        val restartComposer = composer.startRestartGroup(1463903923)
        val dirty: Int
        // If the caller has not supplied change bits for this screen (the bits under mask 0xe are
        // zero), they are computed here. The value is 4 when composer.changed reports a different
        // instance and 2 when it is the same.
        if ((changed and 0xe) == 0) {
            val step = flowSeed + 75
            flowState = step % 128
            val flag: Int
            if (restartComposer.changed(this)) {
                val step2 = flowSeed + 39
                flowState = step2 % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // (dirty and 0xb) == 2 means the screen is known to be unchanged and the force bit 1 is
        // clear. Only then, and only if the composer allows skipping, is the body skipped.
        // Example: changed 0 with the same instance gives dirty 2, which passes the check.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace section name is built only while tracing is active, so normal composition
            // never calls decodeString. The string is interned before it goes to traceEventStart.
            if (isTraceInProgress()) {
                val step = flowSeed + 61
                flowState = step % 128
                val result = arrayOfNulls<Any>(1)
                decodeString(false, byteArrayOf(), intArrayOf(), result)
                traceEventStart(1463903923, dirty, -1, (result[0] as String).intern())
            }
            // config is read once in this composition and captured by both the top-bar lambda and
            // the body lambda, so both render against the same configuration.
            val config = ScreenConfigs.current(restartComposer)
            val scaffoldState = scaffoldState()
            // The background colour is resolved from ColorTokens.surface with surfaceVariant as
            // the third argument. It is converted by colorValue() and placed in a colour slot
            // where the other slots get 0L.
            val backgroundColor = ThemeColors.resolve(
                ColorTokens.surface,
                restartComposer,
                ColorTokens.surfaceVariant
            ).colorValue()
            // Both slot lambdas go through TrackedLambdas.create with fixed keys (1366684408 and
            // 1479730289), which are the same keys their render methods use for tracing. The
            // trailing integers are the change and default bitmasks for this call's many
            // parameters.
            ScreenScaffold.render(
                null,
                scaffoldState,
                TrackedLambdas.create(restartComposer, 1366684408, TopBarContent(this, config))
                    as Function2<Composer, Int, Unit>,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                backgroundColor,
                0L,
                TrackedLambdas.create(restartComposer, 1479730289, BodyContent(this, config))
                    as Function3<ScreenPadding, Composer, Int, Unit>,
                restartComposer,
                384,
                12582912,
                98297
            )
            // Ends the trace section opened above. Both branches call traceEventEnd, so start and
            // end stay paired.
            if (isTraceInProgress()) {
                val step = flowState + 63
                flowSeed = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        }
        // updateScope runs only when endRestartGroup returns a scope. The registered lambda calls
        // content again with the original changed bits plus bit 1, run through
        // ComposeFlags.update.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            content(updatedComposer, ComposeFlags.update(changed or 1))
        }
    }

    /**
     * Returns ContentWidth.LIMITS.maxWidth() unless config.mode() is 0. In mode 0 it returns the
     * smaller of the screen width and that limit. Example: a width of 360 with a limit of 600
     * gives 360, and a width of 800 gives 600.
     */
    fun maxContentWidth(config: ScreenConfig): Float {
        val step = flowState + 55
        flowSeed = step % 128
        val compact: Boolean
        when (if (step % 2 == 0) 1 else 0) {
            1 -> {
                val mode = config.mode()
                (null as Array<Any>?)!!.size
                compact = mode == 0
            }
            else -> compact = config.mode() == 0
        }
        if (!compact) {
            return ContentWidth.LIMITS.maxWidth()
        }
        // Both values are boxed as DpValue so minOf can compare them, and value() unwraps the
        // winner back to a Float.
        val width = minOf(
            DpValue.box(DpValue.of(config.widthDp())),
            DpValue.box(ContentWidth.LIMITS.maxWidth())
        ).value()
        val step2 = flowSeed + 31
        flowState = step2 % 128
        return width
    }

    /**
     * A composable list of currencies. Bit 1 of defaults means modifier was omitted and becomes
     * ViewModifier.EMPTY. Bit 4 forces the change bits of currencies to the static value 0x180.
     * Bit 8 means the listener was omitted and becomes NoOpSelectionListener.INSTANCE.
     */
    fun currencyList(
        modifier: ViewModifier?,
        selectedIndex: Int,
        currencies: ItemsState<FxCurrencyModel>,
        onSelectedIndexChanged: Function1<Int, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var item = modifier
        var onSelected = onSelectedIndexChanged
        val restartComposer = composer.startRestartGroup(-2069792613)
        val modifierDefault = defaults and 1
        var dirty: Int
        // An omitted modifier counts as static (6). Otherwise its bits are 4 when
        // composer.changed(item) reports a change and 2 when it does not.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val flag: Int
            if (restartComposer.changed(item)) {
                flag = 4
            } else {
                flag = 2
                val step = flowSeed + 105
                flowState = step % 128
            }
            dirty = flag or changed
            val step = flowSeed + 87
            flowState = step % 128
        } else {
            dirty = changed
        }
        if ((defaults and 4) != 0) {
            val step = flowState + 95
            flowSeed = step % 128
            if (step % 2 == 0) {
                dirty = dirty or 0x1be5
            } else {
                dirty = dirty or 0x180
            }
        } else if ((changed and 0x380) == 0) {
            // The change bits for currencies sit under mask 0x380: 256 means changed and 128 means
            // the same instance.
            dirty = (if (restartComposer.changed(currencies)) 256 else 128) or dirty
            val step = flowSeed + 87
            flowState = step % 128
        }
        val restartListener: Function1<Int, Unit>?
        val restartModifier: ViewModifier?
        if ((dirty and 0x28b) == 130 && restartComposer.skipping) {
            val step = flowSeed + 27
            flowState = step % 128
            if (step % 2 != 0) {
                restartComposer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
                restartListener = onSelected
                restartModifier = item
            } else {
                restartComposer.skipToGroupEnd()
                restartListener = onSelected
                restartModifier = item
            }
        } else {
            // Defaults are applied only on the non-skipping path. A skipped pass keeps whatever
            // the restart lambda last received.
            if (modifierDefault != 0) {
                val step = flowState + 59
                flowSeed = step % 128
                item = ViewModifier.EMPTY
            }
            if ((defaults and 8) != 0) {
                val step = flowSeed + 121
                flowState = step % 128
                if (step % 2 != 0) {
                    val fallback = NoOpSelectionListener.INSTANCE as Function1<Int, Unit>
                    val zero = 0
                    val trap = 8 / zero
                    onSelected = fallback
                } else {
                    onSelected = NoOpSelectionListener.INSTANCE as Function1<Int, Unit>
                }
            }
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                decodeString(true, null, intArrayOf(), result)
                traceEventStart(-2069792613, dirty, -1, (result[0] as String).intern())
            }
            // ((dirty shr 6) and 0xe) moves the bits for currencies into the first parameter slot
            // of show. Example: 256 >> 6 = 4 (changed) and 128 >> 6 = 2 (unchanged). These are
            // ORed with the item stability flags and fixed bits.
            CurrencyListHost.show(
                currencies,
                false,
                TrackedLambdas.create(restartComposer, 1213886501, CurrencyItemContent(item))
                    as Function3<FxCurrencyModel, Composer, Int, Unit>,
                null,
                ScreenDefaults.current.contentPadding(),
                ScreenDefaults.current.itemSpacing(),
                restartComposer,
                ((dirty shr 6) and 0xe) or (ItemsState.stableFlags or 0x36180),
                5
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The restart lambda gets the resolved values together with the same defaults bits, so
            // defaults are applied again the same way on recomposition.
            restartListener = onSelected
            restartModifier = item
        }
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            currencyList(
                restartModifier,
                selectedIndex,
                currencies,
                restartListener,
                updatedComposer,
                ComposeFlags.update(changed or 1),
                defaults
            )
        }
    }

    /**
     * The top-bar slot lambda for the scaffold. It keeps the screen and config so it can size the
     * bar and build the close action.
     */
    private class TopBarContent(
        private val screen: FxCurrenciesListScreen,
        private val config: ScreenConfig
    ) : (Composer, Int) -> Unit {

        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed: Int = 213
            private var decodeState: Int = 0
            private var decodeSeed: Int = 1
            private var flowState: Int = 0
            private var flowSeed: Int = 1
            private var alphabet: CharArray? = charArrayOf()
            /**
             * Mapped through the same reflective char function as the alphabet; the result's char
             * code becomes the grid width used to turn rows and columns into table indices.
             */
            private var gridKey: Char = '\u54b2'

            // Decodes character pairs through a grid whose width comes from the mapped grid key.
            private fun decode(offset: Byte, size: Int, chars: CharArray, result: Array<Any?>) {
                var length = size
                // The state holds the pair index, the two characters of the current pair, and the
                // row and column found for each. Reflective helpers take it by reference.
                val state = GridCipherState()
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    val step = decodeState + 13
                    decodeSeed = step % 128
                    val count = source.size
                    val mapped = CharArray(count)
                    var index = 0
                    while (index < count) {
                        val c = source[index]
                        val value = try {
                            var method = MethodCache.methods.get(592732776)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    table = mapped
                } else {
                    table = source
                }
                val key = gridKey
                // The grid width comes from mapping gridKey through the same cached method as the
                // table, so both share one Method instance.
                val width = try {
                    var method = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, key.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val output = CharArray(length)
                // For an odd length, the odd-sum branch drops length by one and writes the final
                // character minus offset on its own. That leaves an even count for the pair loop.
                // Example: size 5 gives pairs at 0–1 and 2–3, with index 4 handled here.
                if (length % 2 != 0) {
                    val step = decodeState + 115
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        length += 51
                        output[length] = (chars[length].code + offset).toChar()
                    } else {
                        length--
                        output[length] = (chars[length].code - offset).toChar()
                    }
                }
                // The loop handles two characters at a time, reading chars[index+1], so the
                // working length must be even here.
                if (length > 1) {
                    val step = decodeSeed + 63
                    decodeState = step % 128
                    state.index = 0
                    while (state.index < length) {
                        state.first = chars[state.index]
                        state.second = chars[state.index + 1]
                        // A pair of identical characters skips the table and each character is
                        // simply lowered by offset.
                        if (state.first == state.second) {
                            val step2 = decodeSeed + 81
                            decodeState = step2 % 128
                            output[state.index] = (state.first.code - offset).toChar()
                            output[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            // A reflective call given the state and the width returns a position.
                            // Comparing it with state.col2 picks one of the three substitution
                            // cases below.
                            val position = try {
                                var method = MethodCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x35, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    MethodCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this case, a second reflective call gives the table index for the
                            // first character. The second character's index is row2*width + col2.
                            if (position == state.col2) {
                                val column = try {
                                    var method = MethodCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(0, 0x33, 0, name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        MethodCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width.code, width.code,
                                        state, state, width.code, width.code,
                                        state, width.code, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val second = state.row2 * width.code + state.col2
                                output[state.index] = table!![column]
                                output[state.index + 1] = table[second]
                            } else if (state.row1 == state.row2) {
                                val step2 = decodeState + 49
                                decodeSeed = step2 % 128
                                val col1 = state.col1
                                // Same row: both columns move one step left with wraparound, (col
                                // + width - 1) % width. Example: width 5 turns column 0 into 4 and
                                // column 3 into 2. The table index is then row*width + col.
                                state.col1 = (col1 + width.code - 1) % width.code
                                state.col2 = (state.col2 + width.code - 1) % width.code
                                val first = state.row1 * width.code + state.col1
                                val second = state.row2 * width.code + state.col2
                                output[state.index] = table!![first]
                                output[state.index + 1] = table[second]
                            } else {
                                // Different rows and columns: the pair swaps columns, so row1 is
                                // paired with col2 and row2 with col1. Example: width 5 with (0,1)
                                // and (2,3) gives indices 3 and 11.
                                val first = state.row1 * width.code + state.col2
                                val second = state.row2 * width.code + state.col1
                                output[state.index] = table!![first]
                                output[state.index + 1] = table[second]
                                val step2 = decodeState + 125
                                decodeSeed = step2 % 128
                            }
                        }
                        state.index += 2
                    }
                }
                // Every output character, including one handled alone, is XORed with 0x359a before
                // the string is built.
                for (i in output.indices) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            }

            private fun decodeName(seed: Short, offset: Int, count: Int, result: Array<Any?>) {
                // The running value starts at 118-offset, the read index at 3-seed*2, and the
                // length is count*4+1. The index is increased before each store, so with seed 0
                // the first delta comes from nameBytes[4]. Each delta is subtracted, not added. A
                // count of 0 returns one byte without reading nameBytes.
                var value = 118 - offset
                var index = 3 - seed * 2
                val source = nameBytes
                val size = count * 4 + 1
                val bytes = ByteArray(size)
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + -value
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    position++
                    if (position == size) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -source!![index]
                }
            }
        }

        /**
         * Delegates to render. The counter updates before and after only change flowSeed.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = flowState + 105
            flowSeed = step % 128
            render(composer, changed)
            val step2 = flowState + 99
            flowSeed = step2 % 128
            when (if (step2 % 2 == 0) 0 else 1) {
                0 -> (null as Any?)!!.hashCode()
                else -> {}
            }
        }

        fun render(composer: Composer, changed: Int) {
            // Skips when the change bits under mask 0xb equal 2 and the composer allows skipping.
            // The parent passes these bits down unchanged.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The parity of flowState+109 chooses which decode arguments build the trace name.
                // Both branches open a section under the same key, 1366684408.
                if (isTraceInProgress()) {
                    val step = flowState + 109
                    flowSeed = step % 128
                    if (step % 2 == 0) {
                        val result = arrayOfNulls<Any>(1)
                        decode(67, 36, charArrayOf(), result)
                        traceEventStart(1366684408, changed, -1, (result[0] as String).intern())
                    } else {
                        val result = arrayOfNulls<Any>(1)
                        decode(68, 93, charArrayOf(), result)
                        traceEventStart(1366684408, changed, -1, (result[0] as String).intern())
                    }
                }
                val width = screen.maxContentWidth(config)
                // The close action is remembered inside a replaceable group and rebuilt only when
                // the screen instance changes or nothing has been stored yet. As long as the
                // screen is unchanged, TopBars.topBar gets the same function instance on every
                // recomposition.
                composer.startReplaceableGroup(1072708042)
                val screenChanged = composer.changed(screen)
                val owner = screen
                var remembered = composer.rememberedValue()
                if (screenChanged || remembered === Composer.Empty) {
                    val closeAction = CurrenciesCloseAction(owner)
                    composer.updateRememberedValue(closeAction)
                    remembered = closeAction
                }
                val onClose = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                // Draws the bar with the currencies-list title resource, the computed width, the
                // remembered close action and the default navigation icon. The remaining arguments
                // are zeros and nulls covered by the default mask 4066.
                TopBars.topBar(
                    ro.fenbeto.pay.R.string.fx_currencies_list_title,
                    null,
                    width,
                    onClose,
                    ScreenDefaults.current.navigationIcon(),
                    0,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    0,
                    composer,
                    24576,
                    0,
                    4066
                )
                if (isTraceInProgress()) {
                    val step = flowState + 73
                    flowSeed = step % 128
                    if (step % 2 == 0) {
                        traceEventEnd()
                        val zero = 0
                        val trap = 13 / zero
                    } else {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * The body slot lambda for the scaffold. It gets the scaffold padding and draws the currency
     * list from the screen's view model.
     */
    private class BodyContent(
        private val screen: FxCurrenciesListScreen,
        private val config: ScreenConfig
    ) : (ScreenPadding, Composer, Int) -> Unit {

        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed: Int = 195
            private var decodeState: Int = 0
            private var decodeSeed: Int = 1
            private var flowState: Int = 0
            private var flowSeed: Int = 1
            /**
             * firstKey and thirdKey go into the shifted sums, and secondKey and fourthKey are
             * passed straight to the reflective combine call, one pair for each half of a round.
             */
            private var thirdKey: Char = '\u2500'
            private var fourthKey: Char = '\ua4fe'
            private var firstKey: Char = '\u8f38'
            private var secondKey: Char = '\u5866'

            // Runs 16 reflective mixing rounds over each pair of characters.
            private fun decode(chars: CharArray, length: Int, result: Array<Any?>) {
                // The cursor offset moves forward through a reflective call at the end of each
                // block. The loop reads chars[offset+1], so chars needs an even size.
                val cursor = BlockCursor()
                val output = CharArray(chars.size)
                cursor.offset = 0
                val block = CharArray(2)
                while (cursor.offset < chars.size) {
                    val step = decodeSeed + 91
                    decodeState = step % 128
                    block[0] = chars[cursor.offset]
                    block[1] = chars[cursor.offset + 1]
                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds. After the first round it is 17721.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        // Combines block[0] plus the round constant with block[0] shifted left by
                        // 4 plus a char taken from firstKey. That char is firstKey XORed with a
                        // 64-bit constant and cut down to 16 bits.
                        val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) +
                                (firstKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        val key = secondKey
                        // A reflective four-argument function combines the current right
                        // character, the two derived values and secondKey into the new block[1].
                        val value = try {
                            var method = MethodCache.methods.get(1430812162)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = value
                        val left = block[0]
                        // The second half mirrors the first. It uses the updated block[1] with
                        // thirdKey and fourthKey to produce the new block[0] through the same
                        // cached method.
                        val mixed2 = (block[1].code + sum) xor
                            ((block[1].code shl 4) +
                                (thirdKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted2 = block[1].code ushr 5
                        val key2 = fourthKey
                        val value2 = try {
                            var method = MethodCache.methods.get(1430812162)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, left.code, mixed2, shifted2, key2.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = value2
                        sum -= 40503
                        round++
                        val step2 = decodeSeed + 7
                        decodeState = step2 % 128
                    }
                    // The block is written back at the cursor's offset before the cursor moves, so
                    // each pair of output positions is filled exactly once.
                    output[cursor.offset] = block[0]
                    output[cursor.offset + 1] = block[1]
                    try {
                        var method = MethodCache.methods.get(-1313859182)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, (-1).toShort(), 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step3 = decodeState + 123
                    decodeSeed = step3 % 128
                }
                // Only the first length characters are kept, so length cannot exceed chars.size.
                result[0] = String(output, 0, length)
            }

            private fun decodeName(count: Int, seed: Short, base: Int, result: Array<Any?>) {
                // The running value starts at base*3+72, the read index at seed+4, and the length
                // is count*3+1. The index is increased before each store, so with seed -1 the
                // first delta comes from nameBytes[4]. A count of 0 gives a single byte with no
                // reads.
                var value = base * 3 + 72
                val source = nameBytes
                val size = count * 3 + 1
                var index = seed + 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + last
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![index]
                    position = next
                    value += delta
                }
            }
        }

        /**
         * Delegates to render, with counter updates before and after that only change flowSeed.
         */
        override fun invoke(padding: ScreenPadding, composer: Composer, changed: Int) {
            val step = flowState + 107
            flowSeed = step % 128
            render(padding, composer, changed)
            val step2 = flowState + 117
            flowSeed = step2 % 128
        }

        fun render(padding: ScreenPadding, composer: Composer, changed: Int) {
            // The body is skipped only when the change bits under mask 0x51 equal 16 and the
            // composer allows skipping.
            if ((changed and 0x51) == 16) {
                val step = flowSeed + 51
                flowState = step % 128
                if (composer.skipping) {
                    val step2 = flowState + 99
                    flowSeed = step2 % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = flowSeed + 83
                flowState = step % 128
                if (step % 2 != 0) {
                    val result = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 118, result)
                    traceEventStart(1479730289, changed, -1, (result[0] as String).intern())
                } else {
                    val result = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 93, result)
                    traceEventStart(1479730289, changed, -1, (result[0] as String).intern())
                }
            }
            val owner = screen
            // Gets the view model and then its items state through dispatch calls. Each call takes
            // the target in a one-element array, two integer keys and the target's identity hash,
            // and its result is cast to the expected type.
            val viewModel = BaseScreen.dispatch(
                arrayOf<Any?>(owner),
                -1157186570,
                1157186579,
                System.identityHashCode(owner)
            ) as FxCurrenciesViewModel
            val currencies = (FxCurrenciesViewModel.dispatch(
                arrayOf<Any?>(viewModel),
                -205953675,
                205953675,
                System.identityHashCode(viewModel)
            ) as ItemsState<*>).items() as List<*>
            // The column fills its available size inside 10 dp of padding on every side.
            val modifier = ViewModifier.EMPTY
            val top = DpValue.of(10.0f)
            val start = DpValue.of(10.0f)
            val end = DpValue.of(10.0f)
            val bottom = DpValue.of(10.0f)
            // Lays out a lazy column with config and a content builder that holds the items list
            // and the screen. The trailing 0 and 252 are its change and default bitmasks.
            LazyLists.column(
                Sizing.fill(Paddings.pad(modifier, start, top, end, bottom)),
                config,
                null,
                false,
                null,
                null,
                null,
                false,
                CurrenciesListContent(currencies, screen),
                composer,
                0,
                252
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
