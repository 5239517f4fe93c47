/*
 * Keeps hidden text behind two reflective decoders and draws a screen through two Compose entry
 * points, as a subclass of BiometricTokenEncryptionResponse. Incoming events pass through write to
 * RemoteActionCompatParcelizer: the parent handles each event first, then two event kinds open
 * further screens, one of them named by a decoded string. The error overload shows the parent's
 * content, or a retry view when the error is a NoInternetConnectionError. The main overload builds
 * a top bar, a paged body and a layout node, and it remembers its callbacks and a float progress
 * holder. Both decoders resolve helper methods by reflection once and keep them in the shared map
 * getDg9.addOnMultiWindowModeChangedListener, keyed by fixed ints, so later calls reuse the cached
 * Method.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/**
 * Overrides the parent's event handler and both composable entry points; the offline branch uses
 * the parent's write(onRetry, write, ...) helper to draw its content.
 */
class ElGamalParametersGenerator : BiometricTokenEncryptionResponse() {

    companion object {

        /**
         * Difference table for decodeBytes: after the first byte, each byte is the previous value
         * minus the next entry.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Raw key words; decodeString runs each one through transformKey and uses the results as
         * its key schedule.
         */
        private val keyTable: IntArray? = intArrayOf()
        /**
         * Difference table for decodeNameBytes, walked the same way as nameBytes.
         */
        private val lambdaNameBytes: ByteArray? = byteArrayOf()
        /**
         * Alphabet for decodeChars; each entry is passed through transformChar and the result is
         * read as a grid with rows of modulus chars.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * decodeChars passes this through transformChar to get the grid width (modulus).
         */
        private const val charSeed: Char = '\u54b2'

        /**
         * Despite its name, this stores value into state. write below reads it back, so the names
         * are the reverse of what each one does.
         */
        @JvmStatic
        fun read(state: CreatePublicKeyCredentialDomException, value: Float) {
            writeFloat(state, value)
        }

        @JvmStatic
        fun write(state: CreatePublicKeyCredentialDomException): Float = readFloat(state)

        /**
         * The cast throws ClassCastException for any CreatePublicKeyCredentialDomException that is
         * not a CreateCredentialCancellationException.
         */
        private fun readFloat(state: CreatePublicKeyCredentialDomException): Float =
                (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()

        private fun writeFloat(state: CreatePublicKeyCredentialDomException, value: Float) {
            state.write(value)
        }

        // Block cipher over pairs of ints; the key table is passed through a reflective transform first.
        private fun decodeString(data: IntArray, length: Int): String {
            // state holds the block index (RemoteActionCompatParcelizer) and the left and right
            // 32-bit halves (ActivityViewModelLazyKt and read), and it is passed to every
            // reflective helper.
            val state = getDg5()
            val block = CharArray(4)
            // Each input int gives two chars, its high and low 16 bits. For example, 4 ints fill 8
            // chars, and the block at index i writes chars i*2 to i*2+3.
            val output = CharArray(data.size * 2)
            // keys!! below throws a NullPointerException when keyTable is null. This first
            // transformed copy only sets the schedule size; the second copy fills it.
            var keys = keyTable
            if (keys != null) {
                val source = keys
                keys = IntArray(source.size) { transformKey(source[it]) }
            }
            val schedule = IntArray(keys!!.size)
            var copied = keyTable
            if (copied != null) {
                val source = copied
                copied = IntArray(source.size) { transformKey(source[it]) }
            }
            // The rounds read schedule[0..15] and then schedule[16] and schedule[17], so the table
            // needs at least 18 words.
            System.arraycopy(copied, 0, schedule, 0, schedule.size)
            state.RemoteActionCompatParcelizer = 0
            // Each block uses data[i] and data[i+1], so an odd data.size reads past the end. The
            // loop body itself never advances the index; it changes only through the reflective
            // call at the block end, which receives state.
            while (state.RemoteActionCompatParcelizer < data.size) {
                // Splits the two ints into four 16-bit chars and joins them back into words. For
                // example, 0x00410042 becomes the chars 0x0041 and 0x0042 and then the left word
                // 0x00410042 again.
                block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = data[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                // getDg5.write(schedule) runs once before and once after each block, so every
                // block sees the schedule in the same condition.
                getDg5.write(schedule)
                // Sixteen rounds: left is XORed with a subkey, mixed by getDg5.write, and fed to
                // the cached round method; then right becomes the new left and the method result
                // the new right.
                for (round in 0 until 16) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[round]
                    val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                    val next = try {
                        // The first use finds the class through getDg9.ActivityViewModelLazyKt and
                        // caches the Method under this key, so later rounds skip the lookup.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        // Unwraps InvocationTargetException so that the helper's own exception
                        // reaches the caller.
                        throw t.cause ?: t
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = next
                }
                // Undoes the swap from the last round, then XORs right with schedule[16] and left
                // with schedule[17].
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor schedule[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[17]
                // ushr avoids sign extension, so a negative word still yields its exact high 16
                // bits.
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(schedule)
                output[state.RemoteActionCompatParcelizer * 2] = block[0]
                output[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                output[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                output[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Trims the output to length; a length greater than data.size*2 throws.
            return String(output, 0, length)
        }

        /**
         * Resolves a static one-int method once, named by decodeBytes(0, 0, 0), and applies it to
         * each key word; exceptions are unwrapped as in decodeString.
         */
        private fun transformKey(value: Int): Int =
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

        /**
         * The seeds set the start value (103 - valueSeed*2), the size (lengthSeed*3 + 1) and the
         * table start (3 - indexSeed*4). With (0, 0, 0), as at 117, size is 1, so one byte is
         * written and the loop returns before it reads nameBytes.
         */
        private fun decodeBytes(indexSeed: Short, valueSeed: Short, lengthSeed: Byte): String {
            var value = 103 - valueSeed * 2
            val source = nameBytes
            var index = 3 - indexSeed * 4
            val size = lengthSeed * 3 + 1
            val result = ByteArray(size)
            var position = 0
            // When the table is null the start value becomes index - value; any size above 1 would
            // then fail at source!!.
            if (source == null) {
                value = index + -value
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits, so the running value wraps; the 0xff mask below
                // turns each byte back into 0..255.
                result[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val delta = source!![index]
                position = next
                value += -delta
            }
        }

        // Pair-substitution decoder over a reflectively transformed alphabet.
        private fun decodeChars(shift: Byte, length: Int, data: CharArray): String {
            // state carries the pair index and the current pair (ActivityViewModelLazyKt, write).
            // It also holds the row and column fields (IconCompatParcelizer, read, viewModels,
            // viewModelsdefault), which go to the reflective helpers with state and which the
            // branches below then read.
            val state = getDg16()
            var count = length
            val table = charTable
            val alphabet: CharArray? = if (table != null) {
                CharArray(table.size) { transformChar(table[it].code) }
            } else {
                table
            }
            // modulus is the grid width, and a cell is found as row*modulus + column.
            val modulus = transformChar(charSeed.code)
            val result = CharArray(count)
            // An odd length leaves the last char unpaired; it is only shifted back. For length 5,
            // chars 0 to 3 decode as two pairs and char 4 becomes data[4] - shift.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < count) {
                    state.ActivityViewModelLazyKt = data[state.RemoteActionCompatParcelizer]
                    state.write = data[state.RemoteActionCompatParcelizer + 1]
                    // A pair of identical chars skips the grid, and each char is just shifted
                    // back.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        result[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
                        result[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
                    } else {
                        val position = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                method = type.getMethod(decodeNameBytes(zero.toShort(), zero.toInt() or 0x35, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, modulus.code, state, state, modulus.code,
                                    state, state, modulus.code, state, state, modulus.code, state) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // The helper result is compared with the column in viewModelsdefault to
                        // choose a case. On a match, a second helper gives the first cell, and the
                        // second cell is row read at column viewModelsdefault.
                        if (position == state.viewModelsdefault) {
                            val first = try {
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    method = type.getMethod(decodeNameBytes(zero.toShort(), zero.toInt() or 0x33, 0),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, modulus.code, modulus.code, state,
                                        state, modulus.code, modulus.code, state, modulus.code, state) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val second = state.read * modulus.code + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = alphabet!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        } else if (state.IconCompatParcelizer == state.read) {
                            // Same row: each column moves one place left with wraparound. Adding
                            // modulus before subtracting 1 keeps the value non-negative; with
                            // modulus 5, column 0 becomes 4 and column 3 becomes 2.
                            state.viewModels = (state.viewModels + modulus.code - 1) % modulus.code
                            state.viewModelsdefault = (state.viewModelsdefault + modulus.code - 1) % modulus.code
                            val first = state.IconCompatParcelizer * modulus.code + state.viewModels
                            val second = state.read * modulus.code + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = alphabet!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        } else {
                            // Otherwise the two chars keep their rows and swap columns, as in the
                            // corners of a rectangle.
                            val first = state.IconCompatParcelizer * modulus.code + state.viewModelsdefault
                            val second = state.read * modulus.code + state.viewModels
                            result[state.RemoteActionCompatParcelizer] = alphabet!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // Every output char, including the shifted and unpaired ones, is finally XORed with
            // 0x359a.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Resolved once under its key with a name from decodeNameBytes(0, 0, 0). The cast to Char
         * throws if the helper returns another type.
         */
        private fun transformChar(value: Int): Char =
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                        method = type.getMethod(decodeNameBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                    }
                    (method as Method).invoke(null, value) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

        /**
         * size is 1 - sizeSeed*4, so sizeSeed 0 gives one byte, and the method returns before it
         * reads lambdaNameBytes. The value seed sets that byte, so the lookups at 179 and 198
         * (0x35 and 0x33) get different one-char method names.
         */
        private fun decodeNameBytes(sizeSeed: Short, valueSeed: Int, indexSeed: Byte): String {
            val size = 1 - sizeSeed * 4
            var value = 118 - valueSeed
            val source = lambdaNameBytes
            var index = 4 - indexSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null table the start shifts to last - value; for size 1 the table is never
            // read.
            if (source == null) {
                index++
                value = last + -value
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source!![index]
                index++
                value += -delta
                position = next
            }
        }
    }

    /**
     * Unchecked cast: any event that is not a deriveKey.ActivityViewModelLazyKt throws
     * ClassCastException here.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        RemoteActionCompatParcelizer(e as deriveKey.ActivityViewModelLazyKt)
    }

    /**
     * The parent always handles the event first; only the two subtypes below add a further step,
     * and any other subtype gets only the parent's handling.
     */
    suspend fun RemoteActionCompatParcelizer(kt: deriveKey.ActivityViewModelLazyKt) {
        super.write(kt as checkForMLKitDownloadError)
        if (kt is deriveKey.ActivityViewModelLazyKt.RemoteActionCompatParcelizer) {
            // The destination is built from a decoded, interned string of length 30 and passed to
            // invoke on a new ComponentActivity.
            ComponentActivity().invoke(
                    deriveKey.ActivityViewModelLazyKt.read.write(decodeString(intArrayOf(), 30).intern()))
        } else if (kt is deriveKey.ActivityViewModelLazyKt.write) {
            // The write subtype carries its own InfoScreenWithActionsConfiguration, which is
            // wrapped by read.InfoScreen.
            val configuration: InfoScreenWithActionsConfiguration = kt.ActivityViewModelLazyKt()
            ComponentActivity().invoke(deriveKey.ActivityViewModelLazyKt.read.InfoScreen(configuration))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun IconCompatParcelizer(
            error: ErrorException?,
            write: () -> Unit,
            read: () -> Unit,
            composer: Composer,
            changed: Int
    ) {
        // The restart group key lets the runtime recompose this call alone through the scope
        // registered at the end.
        val composer1 = composer.startRestartGroup(1418830596)
        var dirty = changed
        // Each parameter has a 3-bit slot in changed: error in 0xe, write in 0x70, read in 0x380
        // and this in 0x1c00. When the caller left a slot at zero, the composer compares the value
        // and sets the changed bit (4, 32, 256, 2048) or the unchanged bit (2, 16, 128, 1024).
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(error)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer1.changedInstance(write)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer1.changedInstance(read)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        // 0x16db masks the four slots and bit 0. The result equals 1170 (2|16|128|1024) only when
        // all four report unchanged and nothing forces a run; the body is then skipped.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1418830596, dirty, -1, decodeString(intArrayOf(), 92).intern())
            }
            // A null error also fails the is-check, so it goes to the parent's content as well.
            if (error !is NoInternetConnectionError) {
                composer1.startReplaceableGroup(-1666250148)
                super.IconCompatParcelizer(
                        error,
                        write,
                        read,
                        composer1,
                        ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
                                or (dirty and 0x1c00)
                )
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1666250540)
                composer1.startReplaceableGroup(-1666250448)
                // A value of 2048 means this instance changed. The retry lambda is then rebuilt;
                // otherwise the stored one is reused, and a remembered value equal to the
                // Composer.Companion.ActivityViewModelLazyKt() sentinel counts as nothing stored.
                val thisChanged = dirty and 0x1c00
                var remembered = composer1.rememberedValue()
                if (thisChanged == 2048 || remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                    // Gets a Function1 from the parent's ActivityViewModelLazyKtviewModels1, keyed
                    // by this and its identity hash, and sends it the Close event.
                    val retry: () -> Unit = {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(this),
                                1598841046, -1598841035, System.identityHashCode(this)) as Function1<Any?, Any?>)
                                .invoke(deriveKey.ActivityViewModelLazyKt.read.Close.ActivityViewModelLazyKt)
                    }
                    composer1.updateRememberedValue(retry)
                    remembered = retry
                }
                val onRetry = remembered as () -> Unit
                composer1.endReplaceableGroup()
                // Builds the flags from write's slot, the fixed bits 0x180 for the third argument,
                // and this instance's slot.
                this.write(onRetry, write, setShadowResourceRight(false, false, null, 5), composer1,
                        (dirty and 0x70) or 0x180 or thisChanged)
                composer1.endReplaceableGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // When invalidated, the scope reruns this overload with the same arguments and changed or
        // 1, which sets the force bit.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            IconCompatParcelizer(
                    error,
                    write, read, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-324406912)
        // Only this instance has a slot here (0xe); 4 means changed and 2 means unchanged.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Skips when this is unchanged, the force bit is clear and the composer is skipping.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-324406912, dirty, -1, decodeString(intArrayOf(), 91).intern())
            }
            composer1.startReplaceableGroup(-1112745604)
            var progressValue = composer1.rememberedValue()
            // The progress holder is created once with 1.0F and then kept. It is the same state
            // type that the companion's read and write store and load floats through.
            if (progressValue === Composer.Companion.ActivityViewModelLazyKt()) {
                progressValue = onClearCredentiallambda2.read(1.0F)
                composer1.updateRememberedValue(progressValue)
            }
            val progress = progressValue as CreatePublicKeyCredentialDomException
            composer1.endReplaceableGroup()
            // Throws ClassCastException if access100() is not an RSAKeyEncapsulation; the
            // resulting string keys the page state and the handler below.
            val source = (access100() as RSAKeyEncapsulation).read().write() as String
            val pageState = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.read(
                    source, alignHorizontalButtonsHeight.read(), composer1, 48, 0)
            val pageNavigator = _ro_fenbeto_account_statements_viewmodel_AccountStatementsEmptyViewModel_HiltModules_KeyModule.write(composer1)
            composer1.startReplaceableGroup(-1112745361)
            val sourceChanged = composer1.changed(source)
            var handlerValue = composer1.rememberedValue()
            // The handler is rebuilt whenever source changes, or when nothing is stored yet.
            if (sourceChanged || handlerValue === Composer.Companion.ActivityViewModelLazyKt()) {
                handlerValue = `ElGamalParametersGenerator$ActivityViewModelLazyKt`(this)
                composer1.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as `ElGamalParametersGenerator$ActivityViewModelLazyKt`
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1112742437)
            // True only when this instance reported changed, so the back callback is rebuilt only
            // then.
            val thisChanged = (dirty and 0xe) == 4
            var backValue = composer1.rememberedValue()
            if (thisChanged || backValue === Composer.Companion.ActivityViewModelLazyKt()) {
                val back: () -> Unit = {
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(this),
                            1598841046, -1598841035, System.identityHashCode(this)) as Function1<Any?, Any?>)
                            .invoke(deriveKey.ActivityViewModelLazyKt.read.Close.ActivityViewModelLazyKt)
                }
                backValue = back
                composer1.updateRememberedValue(backValue)
            }
            val onBack = backValue as () -> Unit
            composer1.endReplaceableGroup()
            // Registers the back handler; like the offline retry, back sends the Close event.
            ensureViewModelStore.IconCompatParcelizer(false, onBack, composer1, 0, 1)

            // The top bar runs its own skip check on changed3, because the runtime recomposes it
            // through group 782131931 apart from the outer body.
            val topBar: (Composer, Int) -> Unit = { composer3, changed3 ->
                if ((changed3 and 0xb) == 2 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(782131931, changed3, -1,
                                decodeChars(113.toByte(), 103, charArrayOf()).intern())
                    }
                    composer3.startReplaceableGroup(2108166880)
                    val generatorChanged = composer3.changed(this)
                    var navigationValue = composer3.rememberedValue()
                    if (generatorChanged || navigationValue === Composer.Companion.ActivityViewModelLazyKt()) {
                        // The navigation click handler is remembered per instance and rebuilt only
                        // when this changes.
                        navigationValue = `ElGamalParametersGenerator$IconCompatParcelizer$read`(this)
                        composer3.updateRememberedValue(navigationValue)
                    }
                    val onNavigationClick = navigationValue as () -> Unit
                    composer3.endReplaceableGroup()
                    // The top bar shows the contract title and a back arrow; its actions slot is a
                    // composable built from pageNavigator.
                    WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                            ro.fenbeto.pay.R.string.credit_card_sign_contract_title,
                            null, 0.0F, onNavigationClick,
                            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                                    253525676, `ElGamalParametersGenerator$IconCompatParcelizer$3`(pageNavigator))
                                    as Function2<Composer, Int, Unit>,
                            ro.fenbeto.pay.R.drawable.ic_arrow_back, 0L,
                            getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(
                                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                            doStopCurrentWork.ActivityViewModelLazyKt, composer3,
                                            doStopCurrentWork.IconCompatParcelizer).BackEventCompat()),
                            0L, 0L, 0, 0,
                            composer3, 24576, 0, 3910)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The content lambda receives progress, this, pageState, pageNavigator and handler, so
            // the page body and the top bar share one navigator.
            getLocalPathStrategy.write(null, null,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                            782131931, topBar) as Function2<Composer, Int, Unit>,
                    null, null, null, 0, false, null, false, null, 0.0F, 0L,
                    0L, 0L, 0L, 0L,
                    CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1,
                            -1785263742,
                            `ElGamalParametersGenerator$read`(progress, this, pageState, pageNavigator, handler))
                            as Function3<Any?, Composer, Int, Unit>,
                    composer1, 384, 12582912, 131067)

            // A layout node is then emitted by hand. Groups 733328855 and -1323940314 open before
            // the node and close after endNode in reverse order; changing this order leaves the
            // composer's groups unbalanced.
            val modifier = accessmergedWriteObserver.IconCompatParcelizer(BaseModifier.EMPTY)
            val controller = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer1.startReplaceableGroup(733328855)
            val names = check.write(controller, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // A new node is created on first composition; later compositions reuse the existing
            // node.
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.write(composer1)
            // Sets the measure policy from check.write and then the current composition locals on
            // the node.
            NodeUpdater.IconCompatParcelizer(updater, names,
                    performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(updater, currentCompositionLocalMap,
                    performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val setCompositeKey = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // On reuse, the composite key is written only when it differs from the stored one; on
            // insert it is always written.
            if (!updater.inserting) {
                if (updater.rememberedValue() != compositeKey) {
                    updater.updateRememberedValue(compositeKey)
                    updater.apply(compositeKey, setCompositeKey)
                }
            } else {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            // Applies the materialized modifier and then composes the children inside group
            // 2058660585.
            materialized.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)),
                    composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The single child receives access100()'s ActivityViewModelLazyKt() value and
            // DHKeyGeneratorHelper.write.write().
            _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule.read(
                    (access100() as RSAKeyEncapsulation).ActivityViewModelLazyKt(),
                    DHKeyGeneratorHelper.write.write(), composer1, 48, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // On invalidation this overload reruns with the force bit added to changed.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            IconCompatParcelizer(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }
}
