package o

import common.BaseViewModel

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.addOnTrimMemoryListener
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.ensureViewModelStore
import o.getOriginalDocumentPresentannotations
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getViewModelStore
import o.pageScroll
import o.parseSydeVioWarning
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.readError
import o.restoreThreadContext
import o.setLockMode
import ro.fenbeto.repository.error.api.OpenAccountLimitExceededException

/**
 * Overrides write, Content and ErrorContent of BiometricTokenEncryptionResponse and uses
 * actionHandler, navigationHandler, viewModel and context from it. The two fields below hold
 * per-instance state that the nested composables read back through companion accessors.
 */
class ASN1Integer : BiometricTokenEncryptionResponse() {

    /**
     * Content sets this on every run to the launcher it registers. It is null until the first
     * composition and afterwards refers to the launcher from the latest composition; the companion
     * write(integer) returns it.
     */
    private var write: ActivityResultLauncher<Intent>? = null
    /**
     * shouldExpand reads this when the bottom bar decides whether to call read(true) on its second
     * remembered value, and resetExpand sets it back to true.
     */
    private var expandOnShow: Boolean = true

    companion object {
        @JvmField
        val STATE_FLAGS = 8
        /**
         * Byte table walked by decodeKey. Each entry after the first output byte is subtracted
         * from the running value to give the next byte.
         */
        private val ENCODED_BYTES_A = byteArrayOf()
        private const val ENCODED_LENGTH_B: Int = 0xF0
        /**
         * Step counters for the decoders, kept in 0..127 by the % 128 on each update. In
         * decodeString the parity of sDecodeIndexB + 49 selects how a pair is loaded; in
         * decodeSecret the parity of sDecodeIndexA + 61 selects the XOR mask and the stride of the
         * last pass.
         */
        private var sDecodeIndexA: Int = 0
        private var sDecodeIndexB: Int = 1

        // Counters whose parity picks the branch taken in several methods.
        private var branchState: Int = 0
        private var branchStep: Int = 1
        /**
         * Round keys for decodeString. roundKey0 and roundKey2 are XORed with a 64-bit mask and
         * cut to a Char before they enter the mixing sums; roundKey1 and roundKey3 go to the round
         * helper unchanged.
         */
        private var roundKey2: Char = '\u87be'
        private var roundKey3: Char = '\u6fe7'
        private var roundKey0: Char = '\udc83'
        private var roundKey1: Char = '\ufded'
        /**
         * Source alphabet for decodeSecret's lookup grid. Each char is mapped through a reflective
         * helper to build the table, and when this is null the table stays null.
         */
        private var gridAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same helper as the alphabet to give gridKey. That value is the row
         * width used in every row * width + column index in decodeSecret.
         */
        private var gridSize: Char = '\u54b2'

        /**
         * Static entry for the private read. args must hold the ASN1Integer, the text, the
         * Composer and the changed flags in that order, because dispatchRead casts each slot by
         * position. The three ints do not change what gets called; callers pass 2089820923, its
         * negation and the flags.
         */
        @JvmStatic
        fun read(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val mix = first * -1335 + second * -667 + (second.inv() or (first or third).inv()) * -668 +
                ((second.inv() or third).inv() or first) * 1336 + (first or third or second.inv()) * 668
            return dispatchRead(args)
        }

        private fun dispatchRead(args: Array<Any?>): Any? {
            // Slots are read by position, so a wrong type in any slot throws ClassCastException
            // before the instance read runs.
            val owner = args[0] as ASN1Integer
            val text = args[1] as String
            val composer = args[2] as Composer
            val changed = (args[3] as Number).toInt()
            val step = branchStep + 117
            branchState = step % 128
            if (step % 2 != 0) {
                owner.read(text, composer, changed)
                val trap = 31 / 0
            } else {
                owner.read(text, composer, changed)
            }
            return null
        }

        /**
         * Exposes the private expandOnShow to BottomBar.draw. The counter updates around the read
         * do not change the returned value.
         */
        @JvmStatic
        fun shouldExpand(integer: ASN1Integer): Boolean {
            val step = branchStep + 65
            branchState = step % 128
            val value = integer.expandOnShow
            val exitStep = branchStep + 111
            branchState = exitStep % 128
            return value
        }

        /**
         * Sets expandOnShow back to true, so the next draw of a visible bottom bar again calls
         * read(true) on its second remembered value.
         */
        @JvmStatic
        fun resetExpand(integer: ASN1Integer) {
            val step = branchStep + 23
            branchState = step % 128
            integer.expandOnShow = true
            val exitStep = branchState + 123
            branchStep = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Returns the launcher that Content stored, or null if Content has not yet run for this
         * instance.
         */
        @JvmStatic
        fun write(integer: ASN1Integer): ActivityResultLauncher<Intent>? {
            val step = branchState + 113
            branchStep = step % 128
            val launcher: ActivityResultLauncher<Intent>?
            if (step % 2 == 0) {
                launcher = integer.write
                val trap = 47 / 0
            } else {
                launcher = integer.write
            }
            val exitStep = branchStep + 93
            branchState = exitStep % 128
            return launcher
        }

        /**
         * Packs the arguments in the slot order dispatchRead expects. The two large constants
         * cancel each other out. changed is passed twice: once inside the array, where it is used,
         * and once as the third int.
         */
        @JvmStatic
        fun write(integer: ASN1Integer, text: String, composer: Composer, changed: Int) {
            read(arrayOf(integer, text, composer, changed), 2089820923, -2089820923, changed)
        }

        // Decodes an encrypted string into out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.write = 0
            val pair = CharArray(2)
            // Works on chars two at a time: each pair runs 16 rounds, is written back at
            // state.write and state.write + 1, and then a helper is called with the state. chars
            // is expected to have an even size, because each step reads index state.write + 1.
            // Nothing else in this loop moves state.write, so the loop ends only if that helper
            // advances it.
            outer@ while (state.write < chars.size) {
                val step = sDecodeIndexB + 49
                sDecodeIndexA = step % 128
                var sum: Int
                var round: Int
                if (step % 2 != 0) {
                    pair[0] = chars[state.write]
                    pair[0] = chars[state.write ushr 1]
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = chars[state.write]
                    pair[1] = chars[state.write + 1]
                    // sum starts at 58224 and falls by 40503 after each round, so it is 17721
                    // after the first round and -22782 after the second. It is an Int and is never
                    // wrapped back into Char range.
                    sum = 58224
                    round = 0
                }
                while (true) {
                    // After the last round the pair is stored and the helper is called with the
                    // state in both argument slots. Its result is ignored, so it acts only through
                    // the state.
                    if (round >= 16) {
                        result[state.write] = pair[0]
                        result[state.write + 1] = pair[1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Each helper Method is looked up only once, then cached in
                            // MethodCache.cache under a fixed key and reused. Here its name comes
                            // from decodeKey, which builds a single byte because lengthSeed is 0.
                            var method = MethodCache.cache.get(-1313859182)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(zero, (zero.toInt() or 7).toByte(), 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.cache.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so the cause is rethrown to keep the
                            // target's own exception type. An error with no cause is rethrown as
                            // it is.
                            throw e.cause ?: e
                        }
                        continue@outer
                    }
                    val roundStep = sDecodeIndexB + 3
                    sDecodeIndexA = roundStep % 128
                    // First half of a round: the new second char comes from the helper, given the
                    // old second char, (first + sum) XOR ((first shl 4) + masked roundKey0), first
                    // ushr 5, and roundKey1.
                    val right = pair[1]
                    val mixLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (roundKey0.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftLeft = pair[0].code ushr 5
                    val keyRight = roundKey1
                    pair[1] = try {
                        val args = arrayOf<Any?>(right.code, mixLeft, shiftLeft, keyRight.code)
                        var method = MethodCache.cache.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Second half mirrors the first with the roles swapped. It reads the pair[1]
                    // just produced, so the two assignments must stay in this order.
                    val left = pair[0]
                    val mixRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (roundKey2.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftRight = pair[1].code ushr 5
                    val keyLeft = roundKey3
                    pair[0] = try {
                        val args = arrayOf<Any?>(left.code, mixRight, shiftRight, keyLeft.code)
                        var method = MethodCache.cache.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars are kept. length must not exceed chars.size, or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        // Decodes an encrypted string through a character grid into out[0].
        private fun decodeSecret(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            // size is a working copy of length. It drops by one when length is odd, so the pair
            // loop below only sees whole pairs, while decoded keeps the full length.
            var size = length
            val state = GridCipherState()
            val alphabet = gridAlphabet
            val table: CharArray?
            if (alphabet != null) {
                val step = sDecodeIndexB + 3
                sDecodeIndexA = step % 128
                val count = alphabet.size
                table = CharArray(count)
                for (index in 0 until count) {
                    val value = alphabet[index]
                    table[index] = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = MethodCache.cache.get(592732776)
                        if (method == null) {
                            val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val base = ENCODED_BYTES_A[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(0, base, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = alphabet
            }
            val sizeChar = gridSize
            // gridKey is the grid width, and every table index below is row * width + column.
            val gridKey = try {
                val args = arrayOf<Any?>(sizeChar.code)
                var method = MethodCache.cache.get(592732776)
                if (method == null) {
                    val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val base = ENCODED_BYTES_A[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(0, base, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(size)
            // An odd length leaves a last char with no partner, and it is decoded alone by
            // subtracting shift. For length 7, index 6 is handled here and the loop covers indexes
            // 0..5.
            if (size % 2 != 0) {
                val step = sDecodeIndexA + 19
                sDecodeIndexB = step % 128
                size--
                decoded[size] = (chars[size].code - shift).toChar()
                val exitStep = sDecodeIndexA + 43
                sDecodeIndexB = exitStep % 128
            }
            // Each pair is read from chars at index and index + 1 and written to the same
            // positions in decoded.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = chars[state.index]
                    state.write = chars[state.index + 1]
                    // A pair of two equal chars is not looked up in the grid; each char is only
                    // shifted back by shift.
                    if (state.first == state.write) {
                        val step = sDecodeIndexA + 3
                        sDecodeIndexB = step % 128
                        if (step % 2 == 0) {
                            decoded[state.index] = (state.first.code - shift).toChar()
                            decoded[state.index + 1] = (state.write.code * shift).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - shift).toChar()
                            decoded[state.index + 1] = (state.write.code - shift).toChar()
                        }
                    } else {
                        // For any other pair a helper computes a column from the state and the
                        // width. The branches below use state.firstRow, state.read,
                        // state.firstColumn and state.secondColumn, which this method does not set
                        // before reading them, so they hold whatever the helper leaves in the
                        // state.
                        val column = try {
                            val key = gridKey.code
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state, state, key, state, state, key, state
                            )
                            var method = MethodCache.cache.get(-40273166)
                            if (method == null) {
                                val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(zero, zero, zero.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's column equals the second column, the first output
                        // index comes from a further helper call. The second output index comes
                        // from the second char's row and column.
                        if (column == state.secondColumn) {
                            val step = sDecodeIndexB + 17
                            sDecodeIndexA = step % 128
                            val firstIndex = try {
                                val key = gridKey.code
                                val args = arrayOf<Any?>(state, state, key, key, state, state, key, key, state, key, state)
                                var method = MethodCache.cache.get(2034981593)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val base = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKey(zero, base, (base - 2).toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.read * gridKey.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.read) {
                            val firstIndex = state.firstRow * gridKey.code + state.secondColumn
                            val secondIndex = state.read * gridKey.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            state.firstColumn = (state.firstColumn + gridKey.code - 1) % gridKey.code
                            state.secondColumn = (state.secondColumn + gridKey.code - 1) % gridKey.code
                            val firstIndex = state.firstRow * gridKey.code + state.firstColumn
                            val secondIndex = state.read * gridKey.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The last pass XORs the produced chars with a mask. The counter's parity picks both
            // the mask and whether the index moves by 1 or by 97.
            var index = 0
            while (index < decoded.size) {
                val step = sDecodeIndexA + 61
                sDecodeIndexB = step % 128
                if (step % 2 != 0) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                    index++
                } else {
                    decoded[index] = (decoded[index].code xor 0x36f4).toChar()
                    index += 97
                }
            }
            // Unlike decodeString, the whole array becomes the result, including the char decoded
            // alone for an odd length.
            out[0] = String(decoded)
        }

        // Builds a Latin-1 string from the byte table into out[0].
        private fun decodeKey(lengthSeed: Byte, base: Byte, offsetSeed: Short, out: Array<Any?>) {
            // offsetSeed picks where the walk starts in the table: 0 gives index 4 and 1 gives
            // index 0. lengthSeed sets the output size to 1 - 2 * lengthSeed, so 0 gives one byte
            // and -1 gives three.
            var offset = 4 - offsetSeed * 4
            val size = 1 - lengthSeed * 2
            val table = ENCODED_BYTES_A
            // The first byte is base + 65, and every later byte is the previous value minus the
            // next table entry. The table is therefore read only when more than one byte is
            // requested.
            var value = base + 65
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value = size + -offset
                offset++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte is widened with and 0xff, so values above 127 map to chars
                    // 128..255 instead of turning negative.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[offset]
                index = next
                value += -delta
                offset++
            }
        }
    }

    /**
     * Casts to AuthenticatedData.Event, so any other ScreenEvent throws ClassCastException before
     * handleEvent runs.
     */
    override suspend fun write(event: ScreenEvent) {
        val entryStep = branchStep + 85
        branchState = entryStep % 128
        handleEvent(event as AuthenticatedData.Event)
        val exitStep = branchStep + 103
        branchState = exitStep % 128
        if (exitStep % 2 != 0) {
            val trap = 12 / 0
        }
    }

    override fun Content(composer: Composer, changed: Int) {
        val entryStep = branchStep + 59
        branchState = entryStep % 128
        // Restart group key 34369727 matches the key given to traceEventStart below. Every path
        // has to reach endRestartGroup so that group nesting stays balanced.
        val restartComposer = composer.startRestartGroup(34369727)
        // The label is decoded only while a trace is being recorded, so normal compositions skip
        // that cost. intern returns the shared String instance for equal text.
        if (isTraceInProgress()) {
            val traceStep = branchStep + 43
            branchState = traceStep % 128
            val label = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 78, label)
            traceEventStart(34369727, changed, -1, (label[0] as String).intern())
        }
        ensureViewModelStore.IconCompatParcelizer(false, ASN1IntegerBackAction.write, restartComposer, 48, 1)
        // A new launcher is registered through the restart composer on each composition and
        // replaces the stored one. The callback checks for resultCode -1, which is
        // Activity.RESULT_OK, and only then sends Confirm, so a cancelled activity sends nothing.
        write = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    actionHandler().invoke(AuthenticatedData.Action.Confirm.write)
                }
            },
            restartComposer,
            8
        ) as ActivityResultLauncher<Intent>
        // The view model is cast to ScreenViewModel and its flag value to Boolean. A value of any
        // other type throws, and the Boolean goes into the scaffold's seventh argument.
        val flagValue = (viewModel() as ScreenViewModel).flagState().write() as Boolean
        // The body and bottom-bar lambdas are wrapped with keys -1802387018 and 337444942, the
        // same keys that ScreenBody.write and BottomBar.draw give traceEventStart. Both hold this
        // instance so they can reach its view model and expandOnShow.
        ScreenScaffold.render(
            null, null, null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer, -1802387018, ScreenBody(this)
            ),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer, 337444942, BottomBar(this)
            ),
            null, flagValue, false, null, null, 0L, null, null, restartComposer, 27648, 0, 8103
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The recomposition lambda calls Content again with bit 0 of changed set, after
            // passing the value through the helper. It is registered only when endRestartGroup
            // returned a scope.
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                Content(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
            val exitStep = branchStep + 103
            branchState = exitStep % 128
        }
    }

    /**
     * Lays out one column and places EmbeddedView with text inside it. Groups open in the order
     * -1377061327 (restart), -483455358, -1323940314, node, 2058660585, and the end calls below
     * close them in reverse, which Compose requires.
     */
    private fun read(text: String, composer: Composer, changed: Int) {
        val entryStep = branchState + 109
        branchStep = entryStep % 128
        val restartComposer: Composer
        val tracing: Boolean
        if (entryStep % 2 == 0) {
            restartComposer = composer.startRestartGroup(-1377061327)
            val traceInProgress = isTraceInProgress()
            (null as Any?)!!.hashCode()
            tracing = traceInProgress
        } else {
            restartComposer = composer.startRestartGroup(-1377061327)
            tracing = isTraceInProgress()
        }
        if (tracing) {
            val label = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 82, label)
            traceEventStart(-1377061327, changed, -1, (label[0] as String).intern())
        }

        val modifier = create.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        restartComposer.startReusableNode()
        // A new node is created only on first insertion. On recomposition the existing node is
        // reused, so its state survives.
        if (restartComposer.inserting) {
            val insertStep = branchStep + 101
            branchState = insertStep % 128
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        // The measure policy and the current composition-local map are set on the node through the
        // updater, each with its own setter.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        val needsUpdate: Boolean
        // The composite key hash is written when inserting, or when the remembered value differs,
        // so an unchanged hash causes no update.
        if (!updater.inserting) {
            val compareStep = branchStep + 17
            branchState = compareStep % 128
            if (compareStep % 2 != 0) {
                val same = updater.rememberedValue() == compositeKeyHash
                (null as Array<Any?>?)!!.size
                needsUpdate = !same
            } else {
                needsUpdate = updater.rememberedValue() != compositeKeyHash
            }
        } else {
            needsUpdate = true
        }
        if (needsUpdate) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
            val updateStep = branchStep + 53
            branchState = updateStep % 128
        }
        // The materializer applies the column modifier to the node that was just created or
        // reused.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
            ),
            restartComposer, 0
        )
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer

        // changed and 0xe keeps the bits the caller gave for text, the first parameter, and 0x240
        // is added to them. For changed 6 the result is 0x246.
        EmbeddedView(text, context(), restartComposer, (changed and 0xe) or 0x240)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        if (isTraceInProgress()) {
            val endStep = branchStep + 23
            branchState = endStep % 128
            traceEventEnd()
        }

        val endRestartGroup = restartComposer.endRestartGroup()
        // Recomposition goes back through the static read with a fresh args array, so the same
        // slot-order rule applies.
        endRestartGroup?.updateScope { nextComposer: Composer, _: Int ->
            val flags = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            ASN1Integer.read(arrayOf(this, text, nextComposer, flags), 2089820923, -2089820923, flags)
        }
    }

    /**
     * The base class sees every event first. Only a Finished event then triggers navigation to
     * Exit, once the base handling has completed.
     */
    suspend fun handleEvent(event: AuthenticatedData.Event) {
        val entryStep = branchState + 93
        branchStep = entryStep % 128
        super.write(event)
        if (event is AuthenticatedData.Event.Finished) {
            navigationHandler().invoke(AuthenticatedData.Event.Route.Exit.INSTANCE)
        }
    }

    /**
     * Shows the base error content for every error except OpenAccountLimitExceededException; for
     * that error nothing is emitted in this group. A null actionType is not an instance of that
     * type, so it also goes to the base content.
     */
    override fun ErrorContent(
        actionType: ErrorException?,
        openAccountClick: () -> Unit,
        retryClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1494267837)

        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 81, label)
            traceEventStart(-1494267837, changed, -1, (label[0] as String).intern())
            val traceStep = branchState + 123
            branchStep = traceStep % 128
        }

        if (actionType !is OpenAccountLimitExceededException) {
            val errorStability = ErrorException.read
            // The flags keep the caller's bits for the first three parameters and add 0x1008. For
            // changed 0x7e the result is 0xe or 0x70 or 0x1008, which is 0x107e.
            super.ErrorContent(
                actionType, openAccountClick, retryClick, restartComposer,
                (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380)
            )
            val errorStep = branchStep + 41
            branchState = errorStep % 128
        }

        if (isTraceInProgress()) {
            val endStep = branchStep + 9
            branchState = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }

        val endRestartGroup = restartComposer.endRestartGroup()
        // The restart scope reruns ErrorContent with the same error, the same two callbacks and
        // bit 0 of changed set.
        endRestartGroup?.updateScope { nextComposer: Composer, _: Int ->
            ErrorContent(
                actionType, openAccountClick, retryClick, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Puts a view built by ASN1IntegerViewFactory from the context, the text and this screen into
     * composition. It has its own restart group and schedules itself again with the same text and
     * context.
     */
    fun EmbeddedView(text: String, context: Context, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1365991379)
        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 85, label)
            traceEventStart(1365991379, changed, -1, (label[0] as String).intern())
        }

        setLockMode.IconCompatParcelizer(
            ASN1IntegerViewFactory(context, text, this),
            accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            null, restartComposer, 48, 4
        )

        if (isTraceInProgress()) {
            val endStep = branchStep + 37
            branchState = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
        }

        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                EmbeddedView(
                    text, context, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val exitStep = branchState + 15
            branchStep = exitStep % 128
        }
    }

    /**
     * Slot content for the scaffold body: a box that shows the embedded view only when the view
     * model's text is non-empty. It implements Function3 so it can be wrapped as a composable
     * lambda that takes padding, composer and changed.
     */
    private class ScreenBody(private val owner: ASN1Integer) : Function3<Any?, Any?, Any?, Any?> {

        companion object {
            /**
             * Tables and keys for decodeBytes. offsetKey, lengthKey and every table entry read
             * here are XORed with the same 64-bit mask before use.
             */
            private var shortTable: ShortArray? = null
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_BASE: Int = 3
            private var tableState = 0
            private var tableStep = 1
            private var bodyState = 0
            private var bodyStep = 1
            private var offsetKey = 25389900
            private var lengthKey = -178376903
            private var stepKey = 432749626
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an encrypted string from the byte or short table into out[0].
            private fun decodeBytes(key: Int, mask: Byte, start: Int, shift: Short, size: Int, out: Array<Any?>) {
                val state = ByteCipherState()
                val builder = StringBuilder()
                val seed = lengthKey
                // The output length comes from a helper given size and lengthKey. A result of -1
                // means the length is read from the table at a position derived from start
                // instead.
                var count: Int = try {
                    val args = arrayOf<Any?>(size, seed)
                    var method = MethodCache.cache.get(-2013912985)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first = (NAME_BASE - 3).toByte()
                        val second = NAME_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 4).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // useTable is 1 when the length is taken from the table, and it also adds one to
                // the starting offset computed below.
                val useTable = if (count == -1) 1 else 0
                if (useTable != 0) {
                    val step = tableState + 77
                    tableStep = step % 128
                    val table = byteTable
                    val copy: ByteArray?
                    if (table != null) {
                        val length = table.size
                        copy = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            val copyStep = tableStep + 55
                            tableState = copyStep % 128
                            val value = table[index]
                            val converted = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = MethodCache.cache.get(26780931)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first = (NAME_BASE - 3).toByte()
                                    val second = NAME_BASE.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first, second, (second - 3).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    MethodCache.cache.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[index] = converted
                            index++
                        }
                    } else {
                        copy = table
                    }
                    // With a byte table, the length is one decoded byte plus the decoded
                    // lengthKey, cut to a Byte. Without one it comes from shortTable in the same
                    // way, cut to a Short.
                    if (copy != null) {
                        val bytes = byteTable
                        val offsetSeed = offsetKey
                        val position = try {
                            val args = arrayOf<Any?>(start, offsetSeed)
                            var method = MethodCache.cache.get(-2013912985)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first = (NAME_BASE - 3).toByte()
                                val second = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second - 4).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        count = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        count = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less produces an empty string.
                if (count > 0) {
                    // Chars are taken from the table walking backwards. state.offset starts at the
                    // decoded offsetKey + start + count - 2, plus one when useTable is set, and is
                    // decremented after each read.
                    val position = start + count - 2
                    val offsetSeed = offsetKey
                    state.offset = (if (useTable != 0) 1 else 0) +
                        ((offsetSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + position)
                    val stepSeed = stepKey
                    // The first char comes from a helper that also receives the builder and
                    // returns it; the later chars are built in the loop here.
                    val appended = try {
                        val args = arrayOf<Any?>(state, key, stepSeed, builder)
                        var method = MethodCache.cache.get(-225920088)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (NAME_BASE - 3).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.cache.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.write)
                    state.read = state.write
                    val bytes = byteTable
                    val decodedBytes: ByteArray?
                    if (bytes != null) {
                        val length = bytes.size
                        decodedBytes = ByteArray(length)
                        var index = 0
                        while (index < length) {
                            decodedBytes[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            index++
                        }
                    } else {
                        decodedBytes = bytes
                    }
                    val fromBytes: Int
                    if (decodedBytes != null) {
                        val tableCheckStep = tableState + 9
                        tableStep = tableCheckStep % 128
                        fromBytes = 1
                    } else {
                        fromBytes = 0
                    }
                    state.index = 1
                    // Each later char is the decoded table entry plus shift, cut to a Byte or
                    // Short, XORed with mask, plus the previous char's code, so every char depends
                    // on the one before it. With shift 0 and mask 0, a previous char of 100 and an
                    // entry decoding to 5 give 105.
                    while (state.index < count) {
                        if (fromBytes != 0) {
                            state.write = ((((byteTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                shift).toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                        } else {
                            state.write = ((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                shift).toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                        }
                        builder.append(state.write)
                        state.read = state.write
                        state.index++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds a Latin-1 string from the name table into out[0].
            private fun decodeName(seed: Byte, base: Byte, count: Int, out: Array<Any?>) {
                val table = NAME_BYTES
                val size = count * 2 + 1
                var value = 110 - base * 2
                var index = -1
                val start = 4 - seed * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (table == null) {
                    position = start
                    position++
                    value += start
                } else {
                    position = start
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = table[position]
                    position++
                    value += delta
                }
            }
        }

        /**
         * Casts the three slots to padding, Composer and flags and draws through write. Any Number
         * is accepted for the flags.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = bodyStep + 41
            bodyState = step % 128
            val unit: Unit
            if (step % 2 != 0) {
                write(p1 as readError, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
                val trap = 69 / 0
            } else {
                write(p1 as readError, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
            }
            return unit
        }

        /**
         * Skips the whole body only when the caller marks it as unchanged and the composer allows
         * skipping. On the 0x51 path, changed 16 can skip, while 17, which has bit 0 set, cannot.
         */
        fun write(padding: readError, composer: Composer, changed: Int) {
            val entryStep = bodyState + 69
            bodyStep = entryStep % 128
            val maySkip = if (entryStep % 2 == 0) {
                (changed and 0x48) == 16
            } else {
                (changed and 0x51) == 16
            }
            // skipToGroupEnd keeps the content composed for this group last time in place.
            if (maySkip && composer.skipping) {
                composer.skipToGroupEnd()
                val skipStep = bodyState + 29
                bodyStep = skipStep % 128
                if (skipStep % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return
            }
            if (isTraceInProgress()) {
                val label = arrayOfNulls<Any>(1)
                decodeBytes(325774606, 0, 186825710, 0, -13, label)
                traceEventStart(-1802387018, changed, -1, (label[0] as String).intern())
            }
            val screen = owner
            // Groups open in the order 733328855, -1323940314, node, 2058660585, 683181808, and
            // the five end calls at the bottom close them in reverse.
            composer.startReplaceableGroup(733328855)
            val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val measurePolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer.applier !is Applier<*>) {
                val applierStep = bodyState + 99
                bodyStep = applierStep % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
                val nodeStep = bodyState + 91
                bodyStep = nodeStep % 128
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            val needsUpdate: Boolean
            if (!updater.inserting) {
                val compareStep = bodyState + 71
                bodyStep = compareStep % 128
                if (compareStep % 2 == 0) {
                    val same = updater.rememberedValue() == compositeKeyHash
                    (null as Any?)!!.hashCode()
                    needsUpdate = !same
                } else {
                    needsUpdate = updater.rememberedValue() != compositeKeyHash
                }
            } else {
                needsUpdate = true
            }
            if (needsUpdate) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer
            // The conditional sits in its own replaceable group, so the slot layout stays the same
            // whether or not the embedded view is emitted.
            composer.startReplaceableGroup(683181808)
            // The view model is looked up twice: once for the length test and once for the text
            // passed on. The value must be a CharSequence for the test and a String for the call,
            // or the cast throws. With flags 64, read passes (64 and 0xe) or 0x240 = 0x240 to
            // EmbeddedView.
            if (((BiometricTokenEncryptionResponse.lookupViewModel(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as BaseViewModel as ScreenViewModel).read().write() as CharSequence).length > 0
            ) {
                ASN1Integer.read(
                    arrayOf(
                        screen,
                        (BiometricTokenEncryptionResponse.lookupViewModel(
                            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                        ) as BaseViewModel as ScreenViewModel).read().write() as String,
                        composer,
                        64
                    ),
                    2089820923, -2089820923, 64
                )
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val endStep = bodyState + 105
                bodyStep = endStep % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Slot content for the scaffold's bottom bar: a row holding a message block with title,
     * message and action strings, plus a button action bound to this screen.
     */
    private class BottomBar(private val owner: ASN1Integer) : parseSydeVioWarning {

        companion object {
            private var longState = 0
            private var longStep = 1
            private var barState = 0
            private var barStep = 1
            /**
             * Key combined with each mixed value in decodeLongs. One path XORs it with a 64-bit
             * mask and the other divides it by a constant.
             */
            private var longKey = -1241185370914913462L

            // Decodes an encrypted string through a long buffer into out[0].
            private fun decodeLongs(chars: CharArray, seed: Int, out: Array<Any?>) {
                // Runs two passes over chars. The first turns each char into a Long through a
                // helper that also receives the state, and the second narrows each Long back to a
                // Char. In both passes, state.write is moved only by the helper called after each
                // element, so each pass ends only if that helper advances it.
                val state = LongCipherState()
                state.read = seed
                val values = LongArray(chars.size)
                state.write = 0
                while (true) {
                    if (state.write >= chars.size) {
                        val result = CharArray(values.size)
                        state.write = 0
                        while (state.write < chars.size) {
                            val step = longState + 11
                            longStep = step % 128
                            // toInt followed by toChar keeps only the low 16 bits of each Long.
                            result[state.write] = values[state.write].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = MethodCache.cache.get(-1754542114)
                                if (method == null) {
                                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    MethodCache.cache.put(-1754542114, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (step % 2 == 0) {
                                (null as Array<Any?>?)!!.size
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    val step = longStep + 49
                    longState = step % 128
                    val index = state.write
                    val value = chars[state.write]
                    val mixed = try {
                        val args = arrayOf<Any?>(value.code, state, state)
                        var method = MethodCache.cache.get(1402162071)
                        if (method == null) {
                            method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The counter's parity chooses between XOR with the masked key and OR with the
                    // key divided by a constant.
                    if (step % 2 == 0) {
                        values[index] = mixed xor (longKey xor 0xee1ef0123c7519ceUL.toLong())
                    } else {
                        values[index] = mixed or longKey / -1288328482266998322L
                    }
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.cache.get(-1754542114)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Casts the four slots to the scope, the visible flag, the Composer and the flags, and
         * forwards them to draw.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val step = barState + 63
            barStep = step % 128
            val unit: Unit
            if (step % 2 == 0) {
                draw(p1 as SnapshotContextElementKt, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
                unit = Unit
                val trap = 85 / 0
            } else {
                draw(p1 as SnapshotContextElementKt, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
                unit = Unit
            }
            return unit
        }

        /**
         * Draws the bottom bar unless the caller's flags and the visible value show that nothing
         * changed. The two remembered values live in their own groups so they survive
         * recomposition. The row's groups open in the order 693286680, -1323940314, node,
         * 2058660585 and close in reverse.
         */
        fun draw(scope: SnapshotContextElementKt, visible: Boolean, composer: Composer, changed: Int) {
            var dirty = changed
            // If the caller left the visible bits unset, they are filled from composer.changed: 32
            // for a new value and 16 for the same value.
            if ((dirty and 0x70) == 0) {
                dirty = dirty or if (composer.changed(visible)) 32 else 16
            }
            // Skipping needs bits 4 and 7 set and bits 0, 6 and 9 clear. With changed 0x80 and
            // visible unchanged, dirty is 0x90, and 0x90 and 0x2d1 is 144, so it skips. If visible
            // changed, dirty is 0xa0, the mask gives 0x80, and it composes.
            if ((dirty and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceStep = barState + 21
                    barStep = traceStep % 128
                    val label = arrayOfNulls<Any>(1)
                    decodeLongs(charArrayOf(), 34759, label)
                    traceEventStart(337444942, dirty, -1, (label[0] as String).intern())
                    if (traceStep % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                }
                composer.startReplaceableGroup(683182023)
                // Composer.Empty means nothing has been remembered in this slot yet. The value is
                // then created once from false and reused on later compositions.
                var firstValue = composer.rememberedValue()
                if (firstValue === Composer.Empty) {
                    val rememberStep = barState + 21
                    barStep = rememberStep % 128
                    firstValue = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                    composer.updateRememberedValue(firstValue)
                    if (rememberStep % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                }
                val firstState = firstValue as CreatePublicKeyCredentialException
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(683182094)
                var secondValue = composer.rememberedValue()
                if (secondValue === Composer.Empty) {
                    val rememberStep = barStep + 59
                    barState = rememberStep % 128
                    secondValue = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                    composer.updateRememberedValue(secondValue)
                    if (rememberStep % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                val secondState = secondValue as CreatePublicKeyCredentialException
                composer.endReplaceableGroup()
                // The second remembered value gets read(true) only when the bar is visible and
                // expandOnShow is set; nothing in this method passes false to it.
                if (visible && ASN1Integer.shouldExpand(owner)) {
                    val expandStep = barStep + 43
                    barState = expandStep % 128
                    secondState.read(true)
                }
                val modifier = create.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                )
                val screen = owner
                composer.startReplaceableGroup(693286680)
                val measurePolicy = accessgetGlobalWriteObserversp.read(
                    SnapshotApplyConflictException.read.invoke(),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = barState + 125
                    barStep = applierStep % 128
                    if (applierStep % 2 == 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        val trap = 67 / 0
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The key hash is written on insertion, and after that only when the remembered
                // value differs.
                if (!updater.inserting) {
                    val compareStep = barStep + 13
                    barState = compareStep % 128
                    if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                    ),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
                // The three strings come from R.string.title, R.string.message and
                // R.string.action. ASN1IntegerButtonAction receives the owning screen, so its
                // handler can reach that screen.
                MessageBlock.write(
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.title),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.message),
                    getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.action),
                    ASN1IntegerButtonAction(screen),
                    composer, 0, 0
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
