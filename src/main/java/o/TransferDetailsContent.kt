/*
 * Renders the transfer details screen as a three-argument Compose content lambda. `invoke` casts
 * its scope, composer and changed-mask arguments and hands them to `render`. `render` reads the UI
 * state and several flags from the view model, remembers the feedback drawer value, and passes
 * everything with two activity result launchers to `TransferDetailsViewModel.write`. The companion
 * keeps counters shared by `invoke` and `render`. It also holds routines that build strings by
 * decoding character pairs against a key table, through helper methods looked up by reflection and
 * cached in `ReflectionCache` under integer keys.
 */
package o

import ro.fenbeto.p2p.viewmodel.TransferDetailsViewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import ro.fenbeto.pay.R

/**
 * Content lambda of the transfer details screen: collects the current state values
 * and passes them, together with the launchers, to [TransferDetailsViewModel.write].
 */
internal class TransferDetailsContent(
    val viewModel: TransferDetailsViewModel,
    val sections: List<DetailSection>,
    val theme: MatrixHCECard,
    val comissionAmountState: StateHolder<Boolean>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the three generic arguments: p1 to `ScreenScope`, p2 to `Composer`, and p3 to an Int
     * changed mask, then delegates to `render` and returns Unit; a wrong argument type fails with
     * a ClassCastException. `renderCounter` and `invokeCounter` are advanced modulo 128 around the
     * call, so both stay in 0..127.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = renderCounter + 85
        invokeCounter = step % 128
        render(p1 as ScreenScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = invokeCounter + 19
        renderCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Reads every value the screen needs on each recomposition, then emits the content through a
     * single `TransferDetailsViewModel.write` call.
     */
    fun render(scope: ScreenScope, composer: Composer, changed: Int) {
        // 0x51 is 81, the usual Compose test that no tracked parameter changed. For changed = 16,
        // 16 and 81 is 16, so the skip path is checked. For changed = 17, the result is 17, and
        // the body always runs.
        if ((changed and 0x51) == 16) {
            val step = invokeCounter + 9
            renderCounter = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw ArithmeticException("/ by zero")
            } else if (composer.skipping) {
                // When the composer is skipping, the whole group is left unchanged and nothing
                // below runs, including tracing.
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is only started when a trace is active. The section name is produced by
        // `decodeString` into out[0] and interned. It must pair with the `traceEventEnd` at the
        // bottom.
        if (isTraceInProgress()) {
            val input = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(50, 116, input, out)
            traceEventStart(1188519416, changed, -1, (out[0] as String).intern())
        }
        val stateOwner = viewModel
        // The UI state is fetched through `dispatch` with the view model as its only argument. The
        // key pair -1157186570/1157186579 is reused for every later fetch of this state in this
        // method.
        val uiState = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(stateOwner), -1157186570, 1157186579, System.identityHashCode(stateOwner)
        ) as TransferDetailsUiState?
        val drawerValue = (TransferDetailsUiState.read(
            arrayOf<Any?>(uiState), -482846031, 482846033, System.identityHashCode(uiState)
        ) as StateHolder<*>).write() as FeedbackDrawerValue?
        composer.startReplaceableGroup(-1556349)
        // The standard Compose remember pattern: the remembered drawer value is recomputed when
        // the current value differs from the previous composition's, or when nothing is stored
        // yet.
        val drawerChanged = composer.changed(drawerValue)
        val rememberOwner = viewModel
        var remembered = composer.rememberedValue()
        var recompute = drawerChanged
        // With no change, recomputation happens only if the slot still holds `Composer.Empty`,
        // which is the case on first composition.
        if (!drawerChanged) {
            val step = renderCounter + 91
            invokeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // A slot already filled from an earlier composition keeps its stored value here.
            recompute = remembered === Composer.Empty
        }
        // The fresh value is fetched again from the view model rather than reusing `drawerValue`.
        // It is then stored in the slot so the next recomposition can compare against it.
        if (recompute) {
            val freshState = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(rememberOwner), -1157186570, 1157186579, System.identityHashCode(rememberOwner)
            ) as TransferDetailsUiState?
            val freshValue = (TransferDetailsUiState.read(
                arrayOf<Any?>(freshState), -482846031, 482846033, System.identityHashCode(freshState)
            ) as StateHolder<*>).write() as FeedbackDrawerValue?
            composer.updateRememberedValue(freshValue)
            remembered = freshValue
        }
        // A null drawer value is allowed by this cast. The replaceable group opened above must be
        // closed right after, or the composer's group structure becomes unbalanced.
        val feedbackDrawerValue = remembered as FeedbackDrawerValue?
        composer.endReplaceableGroup()

        val owner = viewModel
        // The event callback comes from a different `dispatch` key pair and is cast to a
        // one-argument function; a null result passes the cast.
        val onEvent = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)
        ) as Function1<*, *>?
        val eventHandler = viewModel.eventHandler()
        // Local copies of the constructor properties, so the call below reads each value once.
        val sections = sections
        val theme = theme
        // The state holder's value must be a non-null Boolean. Otherwise the cast throws before
        // anything is emitted.
        val comissionAmount = comissionAmountState.write() as Boolean
        val backgroundOwner = viewModel
        // This chain uses a non-null cast on the UI state, so a null state fails here. The earlier
        // nullable casts did not fail on null.
        val background = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(backgroundOwner), -1157186570, 1157186579, System.identityHashCode(backgroundOwner)
        ) as TransferDetailsUiState).backgroundState().write() as DetailsBackground?
        val resetOwner = viewModel
        // The reset-progress flag uses the `read` key pair -686915532/686915532 and must hold a
        // non-null Boolean.
        val resetState = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(resetOwner), -1157186570, 1157186579, System.identityHashCode(resetOwner)
        ) as TransferDetailsUiState?
        val resetProgressFlag = (TransferDetailsUiState.read(
            arrayOf<Any?>(resetState), -686915532, 686915532, System.identityHashCode(resetState)
        ) as StateHolder<*>).write() as Boolean
        // The force-English flag is taken from its own state holder on the UI state and cast to a
        // non-null Boolean.
        val englishOwner = viewModel
        val forceEnglishFlag = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(englishOwner), -1157186570, 1157186579, System.identityHashCode(englishOwner)
        ) as TransferDetailsUiState).forceEnglishState().write() as Boolean
        // The surface flag follows the same fetch-then-read order as the flags around it.
        val surfaceOwner = viewModel
        val surfaceFlag = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(surfaceOwner), -1157186570, 1157186579, System.identityHashCode(surfaceOwner)
        ) as TransferDetailsUiState).surfaceFlagState().write() as Boolean
        // The primary flag is the last state value read before the launchers are resolved.
        val primaryOwner = viewModel
        val primaryFlag = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(primaryOwner), -1157186570, 1157186579, System.identityHashCode(primaryOwner)
        ) as TransferDetailsUiState).primaryFlagState().write() as Boolean
        // Both launchers are required: a missing one aborts rendering with
        // UninitializedPropertyAccessException instead of passing null on.
        val launcher = TransferDetailsViewModel.launcherOf(viewModel)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // The second launcher is fetched through `dispatch` on the view model and cast to a
        // nullable `ActivityResultLauncher`.
        val secondLauncher = TransferDetailsViewModel.dispatch(
            arrayOf<Any?>(viewModel), 1256810744, -1256810744, System.currentTimeMillis().toInt()
        ) as ActivityResultLauncher<*>?
        if (secondLauncher == null) {
            val step = invokeCounter + 125
            renderCounter = step % 128
            // This path ends rendering before `write` runs, so no content is emitted for this
            // composition.
            throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        }
        // The two trailing ints are packed Compose changed masks. Each combines a class's
        // `$stable` bits, shifted into that parameter's slot, with constant flag bits. For
        // example, if `DetailsBackground.$stable` is 0, the first mask is just 0x1200, which is
        // 4608.
        TransferDetailsViewModel.write(
            owner,
            onEvent,
            eventHandler,
            sections,
            theme,
            comissionAmount,
            background,
            resetProgressFlag,
            forceEnglishFlag,
            surfaceFlag,
            primaryFlag,
            launcher,
            secondLauncher,
            feedbackDrawerValue,
            composer,
            DetailsBackground.`$stable` shl 15 or 0x1200,
            FeedbackDrawerValue.`$stable` shl 6 or 0x1048
        )
        // Closes the trace section opened at the top. It runs only when a trace is active,
        // matching the guarded start.
        if (isTraceInProgress()) {
            val step = renderCounter + 97
            invokeCounter = step % 128
            traceEventEnd()
        }
    }

    /**
     * Shared state for every instance: the counters and the decoding routines live here, so all
     * screens share one set of values.
     */
    private companion object {
        /**
         * Supplies the per-step deltas that `decodeName` adds to its running byte value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 243
        /**
         * `decodeCounter` and `decodeSeed` are rewritten by the decoders and kept modulo 128.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * These two counters are advanced alternately by `invoke` and `render`, each step taken
         * modulo 128.
         */
        private var invokeCounter = 0
        private var renderCounter = 1
        /**
         * The key table read as rows of `width` columns, indexed as row * width + column. Each
         * char is passed through a reflected helper before use.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same helper as the table chars; the resulting char code becomes the
         * table width.
         */
        private var keyWidth = '\u54b2'

        /** Decodes an encoded string with the digraph key table and stores it in out[0]. */
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Kept mutable because an odd length removes the last char from pair processing.
            var count = length
            // Holds the current pair's chars, their rows and columns, and the position. It is
            // passed by reference to the reflected helpers, which receive it together with the
            // width.
            val state = CipherState()
            val key = keyTable
            // Builds a converted copy of the key table char by char. If `keyTable` is null,
            // `table` stays null, and any later table lookup fails.
            val table: CharArray? = if (key != null) {
                val size = key.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val source = key[index]
                    converted[index] = try {
                        val args = arrayOf<Any?>(source.code)
                        // The resolved Method is cached under 592732776, so reflection lookup
                        // happens only on the first miss. The class comes from `loadClass`, and
                        // the name comes from `decodeName`.
                        var method = ReflectionCache.cache.get(592732776)
                        if (method == null) {
                            val methodOwner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), (zero.toInt() or 0x35).toByte(), (-1).toShort(), name)
                            // Looked up as a public static method taking one int, invoked with a
                            // null receiver.
                            method = methodOwner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.cache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception to callers.
                        throw e.cause ?: e
                    }
                    index++
                }
                converted
            } else {
                key
            }
            val widthSource = keyWidth
            // The width comes from the same cached helper as the table chars, so a changed helper
            // alters both consistently.
            val width = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionCache.cache.get(592732776)
                if (method == null) {
                    val methodOwner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), (zero.toInt() or 0x35).toByte(), (-1).toShort(), name)
                    method = methodOwner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.cache.put(592732776, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // An odd length handles its last char alone by subtracting `shift`. For example, with
            // length 5 and shift 50, index 4 becomes its code minus 50, and indices 0..3 are
            // decoded as two pairs.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
                decodeCounter = (decodeSeed + 77) % 128
            }
            if (count > 1) {
                decodeCounter = (decodeSeed + 55) % 128
                state.index = 0
                decodeCounter = (decodeSeed + 77) % 128
                // Walks the input two chars at a time. `state.index` always points at the first
                // char of the current pair.
                while (state.index < count) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // Two identical chars skip the table entirely. Each is only shifted down by
                    // `shift`, as in the else branch below.
                    if (state.firstChar != state.secondChar) {
                        // The helper receives the state and width four times each. Its Int result
                        // is compared with `state.secondColumn` to choose among the three cases
                        // below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = ReflectionCache.cache.get(-40273166)
                            if (method == null) {
                                val methodOwner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), same, (same - 1).toByte().toShort(), name)
                                method = methodOwner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.secondColumn) {
                            // Different rows and columns: each char takes the entry in its own row
                            // at the other char's column, the rectangle corners.
                            if (state.firstRow != state.secondRow) {
                                val first = state.firstRow * width + state.secondColumn
                                val second = state.secondRow * width + state.firstColumn
                                output[state.index] = table!![first]
                                output[state.index + 1] = table[second]
                            } else {
                                // Same row: each column moves one step left and wraps around. With
                                // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val first = state.firstRow * width + state.firstColumn
                                val second = state.secondRow * width + state.secondColumn
                                output[state.index] = table!![first]
                                output[state.index + 1] = table[second]
                            }
                        } else {
                            // Same column: a second cached helper supplies the first output index.
                            // The second char keeps its row and column unchanged.
                            val first = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.cache.get(2034981593)
                                if (method == null) {
                                    val methodOwner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), two, (two - 3).toByte().toShort(), name)
                                    method = methodOwner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![first]
                            output[state.index + 1] = table[second]
                        }
                    } else {
                        output[state.index] = (state.firstChar.code - shift).toChar()
                        output[state.index + 1] = (state.secondChar.code - shift).toChar()
                    }
                    // Advancing by two keeps the pair alignment. Because the odd trailing char was
                    // removed earlier, index + 1 always stays below the original length.
                    state.index += 2
                }
            }
            // Every output char is XORed with 0x359a, including the odd trailing char set before
            // the pair loop.
            for (i in output.indices) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        /** Builds a reflective member name from the name bytes and stores it in out[0]. */
        private fun decodeName(count: Int, start: Byte, offset: Short, out: Array<Any?>) {
            // Builds a byte sequence as running sums: the first byte is start + 65, and each later
            // byte adds the next delta from `nameBytes`.
            var value = start + 65
            var position = offset + 4
            val source = nameBytes
            // The output size is 1 - count * 3. Every caller passes count 0, so the size is 1,
            // only the first byte is written, and the method returns before any delta is read.
            val size = 1 - count * 3
            val result = ByteArray(size)
            var index = 0
            // Without a source array, the first value is taken from size + position instead of the
            // start argument.
            if (source == null) {
                value = size + position
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The position advances before each delta is read, so the first delta used is at
                // offset + 5.
                position++
                val delta = source!![position]
                index = next
                value += delta
            }
        }

        /**
         * Source of the deltas summed by `buildEncryptedBytes`.
         */
        private val encryptedBytes: ByteArray? = byteArrayOf()

        private val keyOffset: Int = 28

        /**
         * Counter rewritten by `decryptString` alongside `decodeSeed`, kept modulo 128.
         */
        private var decodeState: Int = 1

        private var branchSeed: Int = 0

        private var branchState: Int = 1

        /**
         * The table `decryptString` reads as rows of `width` chars. Each entry is mapped through
         * the reflected helper first.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Mapped through the same helper as the table entries to give the row width for
         * `decryptString`.
         */
        private var charKey: Char = '\u54b3'

        /**
         * Decodes [data] pair by pair against the character table, whose accessors are
         * looked up by reflection, and stores the resulting string in `out[0]`.
         */
        private fun decryptString(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = PairCipherState()
            // A null `charTable` leaves `alphabet` null, so any later lookup into it fails.
            val table = charTable
            val alphabet: CharArray?
            if (table == null) {
                alphabet = table
            } else {
                val seed = decodeSeed + 51
                decodeState = seed % 128
                val size = table.size
                val copy = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeState + 81
                    decodeSeed = step % 128
                    val source = table[index]
                    val mapped = try {
                        // Reuses key 592732776 in `methodCache`. On a miss, the name is built by
                        // `buildEncryptedBytes` instead of `decodeName`, and the Method is stored
                        // back for later calls.
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildEncryptedBytes(zero, zero, (zero - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the helper's own exception reaches the
                        // caller.
                        throw e.cause ?: e
                    }
                    copy[index] = mapped
                    if (step % 2 != 0) {
                        index--
                    } else {
                        index++
                    }
                }
                alphabet = copy
            }
            val key = charKey
            // The width is the char code of the helper's result for `charKey`.
            val width = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildEncryptedBytes(zero, zero, (zero - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                ((method as Method).invoke(null, key.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(remaining)
            // As in `decodeString`, an odd length decodes its last char alone by subtracting
            // `offset`, and only the even prefix goes through the pair loop.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (data[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.index = 0
                // Each loop step reads a pair into `state`, decodes it, then advances by two.
                while (state.index < remaining) {
                    val seed = decodeSeed + 77
                    decodeState = seed % 128
                    if (seed % 2 == 0) {
                        state.first = data[state.index]
                        state.second = data[state.index ushr 1]
                    } else {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                    }
                    // Equal chars are not looked up in the table; each is shifted down by `offset`
                    // on the odd-seed path.
                    if (state.first == state.second) {
                        val next = decodeSeed + 73
                        decodeState = next % 128
                        if (next % 2 == 0) {
                            result[state.index] = (state.first.code * offset).toChar()
                            result[state.index / 0] = (state.second.code - offset).toChar()
                        } else {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        // The column helper gets the state and width in the same argument order as
                        // in `decodeString`. Its result decides the branch below.
                        val lookedUpColumn = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildEncryptedBytes(53.toByte(), zero, (zero - 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from the second cached helper, and
                        // the second char keeps its own row and column.
                        if (lookedUpColumn == state.secondColumn) {
                            val next = decodeState + 43
                            decodeSeed = next % 128
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildEncryptedBytes(51.toByte(), zero, (zero - 1).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width,
                                    width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The final XOR with 0x359A matches `decodeString`, so both routines end with the same
            // transform.
            for (i2 in result.indices) {
                result[i2] = (result[i2].code xor 0x359A).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a name from running sums over [encryptedBytes] and stores it in `out[0]`.
         */
        private fun buildEncryptedBytes(base: Byte, count: Byte, start: Int, out: Array<Any?>) {
            // Builds `length` bytes as running sums over `encryptedBytes`, starting from a value
            // derived from `base`.
            val source = encryptedBytes
            // length is count * 4 + 1. All callers pass count 0, so one byte is produced, and the
            // source array is never read.
            val length = count * 4 + 1
            var index = start + 4
            var value = 118 - base
            val bytes = ByteArray(length)
            var position = 0
            // Without a source array, the starting value is offset by the index instead.
            if (source == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next source byte, read after the
                // index advances.
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    
    }
}
