/*
 * Emits a Compose screen body as a three-argument content lambda that takes a receiver, the
 * Composer and a change mask. content reads a state object reached from evenCounter through a
 * reflectively routed helper (hostState, then uiState). It feeds that state into a series of
 * composables: a summary block, an optional block for ACTIVE_V1, a list section for ACTIVE_V2, a
 * pending-transactions card, a main list and a last-updated note. Each conditional region sits in
 * its own replaceable group, so group starts and ends stay balanced on every path. The companion
 * builds the trace label by decoding chars through reflectively resolved methods, which it caches
 * by integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Holds evenCounter as the source of all screen state and callbacks, and impl as the variant that
 * selects which optional sections are emitted; Lambda(3) declares arity three, matching Function3.
 */
internal class NfcWorkflowContent(
    private val evenCounter: checkForVersion3,
    private val impl: NfcHostViewModel_Factory_Impl
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Delegates directly to content, so the lambda and a direct call render the same way.
     */
    override fun invoke(receiver: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        content(receiver, composer, changed)
    }

    /**
     * Each call goes through the helper again with evenCounter, its identity hash and a fixed pair
     * of numbers, then casts the result to getPubMethod; nothing here caches it.
     */
    private fun hostState(): getPubMethod {
        val version = evenCounter
        return BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(version), -1157186570, 1157186579, System.identityHashCode(version)
        ) as getPubMethod
    }

    /**
     * Each call re-derives the state from hostState, so content pays the helper cost once for
     * every uiState() call.
     */
    private fun uiState(): onNoCanClicked = hostState().ActivityViewModelLazyKt().write() as onNoCanClicked

    fun content(receiver: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // Standard Compose skip test: with changed = 16, 16 and 0x51 is 16, so a skipping composer
        // jumps to the group end; with changed = 17 the result is 17 and the body runs.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val objArr = arrayOfNulls<Any>(1)
            // Decodes the trace label into objArr[0], and the label is interned before it is
            // handed to traceEventStart.
            decodeString(44, 146, charArrayOf(), objArr)
            traceEventStart(-2009599591, changed, -1, (objArr[0] as String).intern())
        }
        // The list, the amount, the text and both numeric values below are all read from the same
        // nested state before the summary composable is called.
        val list = uiState().write().write().write()
        val failed = uiState().write()
        // The amount comes back as a BigDecimal and is converted to Double, so values beyond
        // double precision are rounded.
        val amount = (onNfcScanFailed.ActivityViewModelLazyKt(
            arrayOf<Any?>(failed), 859531642, -859531642, System.identityHashCode(failed)
        ) as BigDecimal).toDouble()
        val text = uiState().write().invoke()
        val firstValue = uiState().write().viewModelsdefault().toDouble()
        val secondValue = uiState().write().ActivityViewModelLazyKtviewModels2().toDouble()
        val animation = evenCounter.viewModels().write().write() as showWithAlphaAnimdefault
        // 262152 is the change mask passed on to the summary composable, not a value from the
        // state.
        getWorkflowViewModel.RemoteActionCompatParcelizer(list, amount, text, firstValue, secondValue, evenCounter.ActivityViewModelLazyKtviewModels2(), animation, composer, 262152)
        // This group wraps the optional ACTIVE_V1 block, so the slot table has the same group
        // whether or not the block is emitted.
        composer.startReplaceableGroup(-1886613734)
        val current = hostState()
        // The block is shown only when a boolean nested in the host state is true and impl is
        // ACTIVE_V1; with any other impl the group stays empty.
        if (((getPubMethod.read(arrayOf<Any?>(current), -173708169, 173708169, System.identityHashCode(current)) as isOnlyOneDocAvailable).write() as NfcHostViewModelUIMessageExit).write()) {
            if (impl == NfcHostViewModel_Factory_Impl.ACTIVE_V1) {
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                val clicked = uiState().write().RemoteActionCompatParcelizer()
                val function0 = `checkForVersion3$ActivityViewModelLazyKt$1$2$4`(evenCounter) as Function0<Unit>
                val stable = onOpenNfcSettingClicked.`$stable`
                // The clicked value, the callback built from evenCounter, the composer and the
                // stable flag are passed together in one array, and the stable flag also fills the
                // last argument.
                getWorkflowViewModel.RemoteActionCompatParcelizer(arrayOf<Any?>(clicked, function0, composer, stable), 982783916, -982783915, stable)
            }
        }
        composer.endReplaceableGroup()
        // The two branches open groups with different keys, so the composer can tell the ACTIVE_V2
        // section from the plain spacer when impl changes between recompositions.
        if (impl == NfcHostViewModel_Factory_Impl.ACTIVE_V2) {
            composer.startReplaceableGroup(-1886612977)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer, 0)
            val version = evenCounter
            val function1 = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any?>(version), 1598841046, -1598841035, System.identityHashCode(version)
            ) as Function1<Any?, Unit>
            val items: List<String> = uiState().read()
            val flow: NfcHostViewModelUIMessageExitOnfidoFlow = uiState().viewModelsdefault()
            // The item strings and flow are read from uiState, and impl is passed along so the
            // section knows the variant; 64 is the change mask.
            SignedDataParser.ActivityViewModelLazyKt(function1, items, impl, flow, composer, 64)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1886612369)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            composer.endReplaceableGroup()
        }
        // The pending count is taken before its group opens; the card needs both size > 0 and impl
        // == ACTIVE_V2, so a count of zero leaves the group empty.
        val size = uiState().viewModels().size
        composer.startReplaceableGroup(-1886612056)
        if (size > 0) {
            if (impl == NfcHostViewModel_Factory_Impl.ACTIVE_V2) {
                // The card gets the count, an icon, a resolved title string and a click callback
                // built from evenCounter.
                _ro_fenbeto_deposits_viewmodel_SavingRecurrentConfirmationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(size, ro.fenbeto.pay.R.drawable.ic_pending_transactions, observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.assetmanagement_pending_transactions_card_title, composer, 0), `checkForVersion3$ActivityViewModelLazyKt$1$2$3`(evenCounter) as Function0<Unit>, composer, 0)
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            }
        }
        composer.endReplaceableGroup()
        // The main list gets its data and a two-argument callback that captures impl and
        // evenCounter, so the handler can vary by variant.
        getWorkflowViewModel.write(uiState().write().IconCompatParcelizer(), `checkForVersion3$ActivityViewModelLazyKt$1$2$1`(impl, evenCounter) as Function2<Any?, Any?, Unit>, composer, 8)
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        val date: Date? = uiState().write().ActivityViewModelLazyKt()
        // The last-updated note and the spacer after it appear only when the state holds a date;
        // with a null date nothing is emitted here.
        if (date != null) {
            _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule.IconCompatParcelizer(getOriginalDocumentPresentannotations.IconCompatParcelizer(ro.fenbeto.pay.R.string.assetmanagement_screen_last_updated_info_note, conditionallyAdd.ActivityViewModelLazyKt(conditionallyAdd.INSTANCE, date)), ro.fenbeto.pay.R.drawable.ic_info, composer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        }
        // Ends the trace section only if tracing is still running, to pair with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val nameDeltas: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private const val TABLE_KEY: Char = '\u54b2'

        // Maps one char through a reflectively resolved helper; the resolved method is cached by key.
        private fun mapTableChar(value: Char): Char {
            try {
                // Looks up the cached Method by key first, so reflection and name decoding run
                // only on the first call.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                // The method is called statically with the char code, and its result must be a
                // boxed Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so failures inside the invoked method
                // reach the caller without the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of chars from the encoded input using the mapped table, then applies the xor mask.
        private fun decodeString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor carries the pair index and the row and column fields that the reflective
            // helpers set and the branches below read.
            val cursor = getDg16()
            val table = charTable
            val mappedTable: CharArray?
            if (table != null) {
                // The table is copied through mapTableChar, so the stored table is never changed
                // and each decode maps it again.
                mappedTable = CharArray(table.size)
                for (index in table.indices) {
                    mappedTable[index] = mapTableChar(table[index])
                }
            } else {
                mappedTable = table
            }
            // width is the row length of the table seen as a grid: an index row * width + column
            // picks a char.
            val width = mapTableChar(TABLE_KEY).code
            var count = length
            val decoded = CharArray(count)
            // For an odd length the last char is not paired and is only lowered by shift; for
            // example length 5 leaves count 4 and decodes position 4 alone.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                cursor.RemoteActionCompatParcelizer = 0
                while (cursor.RemoteActionCompatParcelizer < count) {
                    cursor.ActivityViewModelLazyKt = encoded[cursor.RemoteActionCompatParcelizer]
                    cursor.write = encoded[cursor.RemoteActionCompatParcelizer + 1]
                    // A pair of equal chars skips the table and has each char lowered by shift.
                    if (cursor.ActivityViewModelLazyKt == cursor.write) {
                        decoded[cursor.RemoteActionCompatParcelizer] = (cursor.ActivityViewModelLazyKt.code - shift).toChar()
                        decoded[cursor.RemoteActionCompatParcelizer + 1] = (cursor.write.code - shift).toChar()
                    } else {
                        val column = try {
                            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(53, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, cursor, cursor, width, cursor, cursor, width, cursor,
                                cursor, width, cursor, cursor, width, cursor
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals the second column, the first char's
                        // index comes from a second helper and the second from its row and column.
                        if (column == cursor.viewModelsdefault) {
                            val first = try {
                                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(51, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, cursor, cursor, width, width, cursor, cursor, width,
                                    width, cursor, width, cursor
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = cursor.read * width + cursor.viewModelsdefault
                            decoded[cursor.RemoteActionCompatParcelizer] = mappedTable!![first]
                            decoded[cursor.RemoteActionCompatParcelizer + 1] = mappedTable!![second]
                        } else if (cursor.IconCompatParcelizer == cursor.read) {
                            // Chars in the same row move one column back with wraparound: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            cursor.viewModels = (cursor.viewModels + width - 1) % width
                            cursor.viewModelsdefault = (cursor.viewModelsdefault + width - 1) % width
                            val first = cursor.IconCompatParcelizer * width + cursor.viewModels
                            val second = cursor.read * width + cursor.viewModelsdefault
                            decoded[cursor.RemoteActionCompatParcelizer] = mappedTable!![first]
                            decoded[cursor.RemoteActionCompatParcelizer + 1] = mappedTable!![second]
                        } else {
                            // Otherwise the columns are swapped: with width 5, rows 1 and 3 and
                            // columns 2 and 4 give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val first = cursor.IconCompatParcelizer * width + cursor.viewModelsdefault
                            val second = cursor.read * width + cursor.viewModels
                            decoded[cursor.RemoteActionCompatParcelizer] = mappedTable!![first]
                            decoded[cursor.RemoteActionCompatParcelizer + 1] = mappedTable!![second]
                        }
                    }
                    // Moves to the next pair; because count was made even, the index never passes
                    // count - 2.
                    cursor.RemoteActionCompatParcelizer += 2
                }
            }
            // The xor mask is applied last, after the table and shift steps, to every char
            // including an odd final one.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a short name from a start value and the running deltas in nameDeltas.
        private fun decodeMethodName(offset: Short, start: Int, lengthKey: Byte, out: Array<Any?>) {
            // The running value starts at 118 minus offset, and each later byte adds the next
            // delta from nameDeltas.
            var value = 118 - offset
            var index = start * 3 + 4
            val deltas = nameDeltas
            // The output length is lengthKey * 4 + 1, so lengthKey 0 yields one byte and reads no
            // deltas, while lengthKey 2 yields nine bytes and reads eight deltas starting at start
            // * 3 + 4.
            val size = lengthKey * 4 + 1
            val bytes = ByteArray(size)
            var count = 0
            if (deltas == null) {
                value += size
                index++
            }
            while (true) {
                // Only the low eight bits of the running value are stored, so a sum above 127
                // wraps into a negative byte.
                bytes[count] = value.toByte()
                if (++count == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += deltas!![index]
                index++
            }
        }
    }
}
