/*
 * Renders the card-selection part of a transaction limit screen as a three-argument composable
 * lambda. When the card document state is ready and holds at least one item, it shows the card
 * selector and then one of two things: an error note whose text comes from the three limit flags,
 * or a row with a card-selection title. Groups, node creation and trace markers are opened and
 * closed in strictly nested pairs. The trace label comes from a companion routine that turns
 * packed integers into characters through a sixteen-round Feistel-style cipher whose helper steps
 * are looked up reflectively and cached. Static counters shared across the class are updated along
 * the way but do not change any output.
 */
package o

import common.DocState

import app.CardAction
import core.CardListItem
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * Captures the screen state at construction, so one instance always renders the same flags; the
 * arity of 3 passed to Lambda matches the Function3 signature. When the error note is shown, the
 * flags are tested in the order insufficientFunds, countExceeded, numberExceeded, and the first
 * true one picks the message.
 */
internal class TransactionLimitContent internal constructor(
    internal val documents: DocState<List<CardListItem>>,
    internal val observer: StateObserver,
    internal val showError: Boolean,
    internal val insufficientFunds: Boolean,
    internal val countExceeded: Boolean,
    internal val transactionLimit: BigDecimal,
    internal val numberExceeded: Boolean
) : Lambda<Unit>(3), Function3<List<CardListItem>, Composer, Int, Unit> {

    /**
     * Hands the call straight to content with the same three arguments; the counter updates before
     * and after it have no effect on rendering.
     */
    override fun invoke(list: List<CardListItem>, composer: Composer, changed: Int) {
        val step = branchSeed + 77
        branchCounter = step % 128
        if (step % 2 != 0) {
        }
        content(list, composer, changed)
        val next = branchSeed + 35
        branchCounter = next % 128
        if (next % 2 != 0) {
        }
    }

    /**
     * Builds the UI only through calls on the supplied composer, so every group started here must
     * be ended before returning, or the composer's slot table is left unbalanced.
     */
    fun content(list: List<CardListItem>, composer: Composer, changed: Int) {
        val step = branchCounter + 37
        branchSeed = step % 128
        if (step % 2 == 0) {
        }
        // The trace label is produced by decode and interned only while a trace is running; the
        // matching traceEventEnd at the bottom uses the same isTraceInProgress check, so start and
        // end stay paired.
        if (isTraceInProgress()) {
            val data = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(data, 138, out)
            traceEventStart(-899942897, changed, -1, (out[0] as String).intern())
        }
        // A document state that is not ready, or a ready but empty list, renders nothing; only the
        // trace markers are emitted in that case.
        if (DocState.isReady(documents)) {
            if (!documents.value.isEmpty()) {
                val currentObserver = observer
                val currentDocuments = documents
                // The selector receives placeholder state: an empty card model, an amount of zero
                // and two callbacks that do nothing, so selecting a card or triggering an action
                // here has no effect.
                val model = PanAndCvvModel.empty()
                val selection = ShouldShowDocumentSelection.EMPTY
                val selectedCard = DocState<PanAndCvvModel>(model, null, false, selection)
                val amount = DocState<Long>(0L)
                val onAction: (CardAction) -> Unit = { }
                val onCardSelected: (CardListItem) -> Unit = { }
                val docStability = DocState.stability
                val cardStability = PanAndCvvModel.`$stable`
                // The last argument packs stability bits into the changed-flags mask. With both
                // stability values equal to 0 it is (0 shl 9) or ((0 or 0) shl 6) or 0x36040,
                // which is 0x36040.
                MotionScreenCreator.cardSelection(
                    currentObserver, currentDocuments, selectedCard, amount, onAction,
                    onCardSelected, composer,
                    (DocState.stability shl 9) or (((docStability or cardStability) shl 6) or 0x36040)
                )
                Spacing.verticalSpace(composer, 0)
                // The error branch wraps the note and its spacer in one replaceable group, which
                // is closed after the spacer below.
                if (showError) {
                    val errorStep = branchCounter + 25
                    branchSeed = errorStep % 128
                    if (errorStep % 2 == 0) {
                    }
                    composer.startReplaceableGroup(1866138413)
                    val text: String
                    // Example: with insufficientFunds and countExceeded both true, only the
                    // insufficient funds text is chosen. Both arms here load the same string
                    // resource and differ only in the final flag passed, 1 or 0.
                    if (insufficientFunds) {
                        val fundsStep = branchSeed + 77
                        branchCounter = fundsStep % 128
                        if (fundsStep % 2 != 0) {
                            composer.startReplaceableGroup(1866138649)
                            text = observeForever.ActivityViewModelLazyKt(
                                R.string.iban_bnr_insufficient_funds_for_this_card, composer, 1
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1866138649)
                            text = observeForever.ActivityViewModelLazyKt(
                                R.string.iban_bnr_insufficient_funds_for_this_card, composer, 0
                            )
                            composer.endReplaceableGroup()
                        }
                    } else if (countExceeded) {
                        composer.startReplaceableGroup(1866138784)
                        // Formats the string with transactionLimit as its single argument, so the
                        // shown count comes straight from the constructor value.
                        text = observeForever.RemoteActionCompatParcelizer(
                            R.string.transaction_count_exceeded_iban_bnr,
                            arrayOf<Any?>(transactionLimit), composer, 64
                        )
                        composer.endReplaceableGroup()
                    } else if (numberExceeded) {
                        val numberStep = branchCounter + 105
                        branchSeed = numberStep % 128
                        if (numberStep % 2 == 0) {
                        }
                        composer.startReplaceableGroup(1866139121)
                        text = observeForever.ActivityViewModelLazyKt(
                            R.string.send_money_details_screen_transactions_number_exceeded_title, composer, 0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // With no flag set, an empty group is still emitted so the group structure
                        // matches the other branches, and the note is shown with empty text.
                        composer.startReplaceableGroup(1866139261)
                        composer.endReplaceableGroup()
                        text = ""
                    }
                    // Shows the chosen text with the error icon; the null first argument and
                    // trailing 0, 1 pass default parameter flags.
                    Notes.iconNote(null, R.drawable.ic_error, text, composer, 0, 1)
                    Spacing.verticalSpace(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    // The non-error branch builds a row layout inline. The groups keyed 693286680
                    // and -1323940314 and the reusable node opened below are closed in reverse
                    // order at the end of this branch.
                    composer.startReplaceableGroup(1866139527)
                    val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                    val alignment = CredentialProviderCreatePasswordController.read.invoke()
                    val arrangement = SnapshotApplyConflictException.read.read()
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy: getSharedElementTargetNames =
                        accessgetGlobalWriteObserversp.read(arrangement, alignment, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
                    val localMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
                    val factory: Function0<performOptionsItemSelected> =
                        performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val skippableContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                        getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                    // Before any node is created, an applier check runs; when the applier is not
                    // an Applier instance, a helper is called first.
                    if (composer.applier !is Applier<*>) {
                        val applierStep = branchCounter + 39
                        branchSeed = applierStep % 128
                        if (applierStep % 2 == 0) {
                        }
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is made through the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
                    )
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                        updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                    )
                    val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    // The composite key hash is written into the node when the node is first
                    // inserted, or later only when it differs from the remembered value, which
                    // avoids repeat writes on unchanged recompositions.
                    if (!updater.inserting) {
                        if (updater.rememberedValue() != compositeKeyHash) {
                            updater.updateRememberedValue(compositeKeyHash)
                            updater.apply(compositeKeyHash, setKeyHash)
                        }
                    } else {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setKeyHash)
                    }
                    // Runs the modifier's content lambda against a wrapper built from the
                    // composer, before the row's children are emitted.
                    skippableContent.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                        ),
                        composer, 0
                    )
                    // Row children: a title from the card-selection string resource, using the
                    // text colour, the chosen text alignment and the app text style; the large
                    // final integer is the default-argument mask for the text call.
                    composer.startReplaceableGroup(2058660585)
                    val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
                    val title = observeForever.ActivityViewModelLazyKt(R.string.iban_bnr_select_card, composer, 0)
                    val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                    val style: ViewModelProviderNewInstanceFactoryCompanion = AppTypography.textStyle()
                    getBridge.IconCompatParcelizer(
                        title, null,
                        AppColors.color(TextColors.INSTANCE, composer, TextColors.stability).addOnNewIntentListener(),
                        0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65018
                    )
                    // Closes, in order, the row content group, the layout node, the -1323940314
                    // and 693286680 groups, then adds the spacer and closes the branch group
                    // 1866139527.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    Spacing.verticalSpace(composer, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds state shared by every instance: the name table, the key schedule and counters that
     * content and decode read and overwrite without synchronisation.
     */
    companion object {
        /**
         * Byte deltas read by decodeName, one per output byte after the first.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 154

        // Branch counters; they do not influence any result.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1

        /**
         * Subkeys fed to the cipher in decode; each block reads subKeys[0] through subKeys[17], so
         * a non-empty input needs at least 18 entries.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes packed int data into a string through a block cipher whose steps are looked up reflectively.
        private fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            // The cipher state carries the block index and the left and right halves, and it is
            // passed to the reflective round helpers, which receive it by reference.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the buffer holds twice as many chars as
            // data; length later sets how many are kept.
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            // Every key goes through a reflectively found int-to-int method. The transformed array
            // is used here only for its size, which sets the size of subKeys.
            if (keys != null) {
                val tick = decodeSeed + 61
                decodeCounter = tick % 128
                if (tick % 2 != 0) {
                }
                val transformed = IntArray(keys.size)
                for (position in keys.indices) {
                    val key = keys[position]
                    transformed[position] = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is resolved once, stored in the shared cache under a fixed
                        // key, and taken from the cache on later calls.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val zero = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when there is one, letting callers see the target's own
                        // exception.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val subKeys = IntArray(keys!!.size)
            val source = keySchedule
            val prepared: IntArray?
            if (source != null) {
                val tick = decodeSeed + 61
                decodeCounter = tick % 128
                if (tick % 2 != 0) {
                }
                prepared = IntArray(source.size)
                for (position in source.indices) {
                    val key = source[position]
                    prepared[position] = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val zero = 0.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                prepared = source
            }
            // subKeys is a working copy of the transformed schedule, so shuffleKeys can reorder it
            // without touching keySchedule.
            System.arraycopy(prepared, 0, subKeys, 0, subKeys.size)
            state.index = 0
            // Each block reads data[state.index] and data[state.index + 1], so data needs an even
            // length. The loop body changes state.index only through the calls that receive state.
            while (state.index < data.size) {
                // Splitting and rejoining leaves the int unchanged: 0x00410042 gives chars 0x0041
                // and 0x0042, and (0x0041 shl 16) + 0x0042 is 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKeys(subKeys)
                // Each of the 16 rounds XORs the left half with that round's subkey, runs it
                // through mix and a reflective round function, then moves the old right half left
                // and puts the result on the right.
                for (round in 0 until 16) {
                    val tick = decodeSeed + 5
                    decodeCounter = tick % 128
                    if (tick % 2 != 0) {
                    }
                    state.left = state.left xor subKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back to undo the final round's swap, then XORs them with the
                // last two subkeys, 16 and 17.
                val previousLeft = state.left
                val previousRight = state.right
                state.left = previousRight
                state.right = previousLeft
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                val halves = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(subKeys)
                // Writes the four output chars starting at state.index * 2, which matches the two
                // input ints read at state.index.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // After each block, a reflective helper taking only the state runs; its Method is
                // cached like the others.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed twice the size of data.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(seed: Short, offset: Byte, start: Int, out: Array<Any?>) {
            // Output length is 1 - seed * 4, so a seed of 0 gives 1 byte and a seed of -1 gives 5.
            // The first byte is 103 - offset * 3, and table reading starts at index 4 - start * 2.
            val size = 1 - seed * 4
            val table = nameTable
            var position = 4 - start * 2
            var value = 103 - offset * 3
            val bytes = ByteArray(size)
            var index: Int
            // With no table, the starting value and read position are adjusted before the loop;
            // the loop still indexes the table for any byte after the first.
            if (table == null) {
                index = 0
                value = size + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Uses the String constructor that takes a high byte, so each byte becomes one
                    // char whose upper 8 bits are 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the table byte at the current
                // position, and the position moves forward by one each time.
                val delta = table!![position]
                index = next
                value += -delta
                position++
            }
        }
    }
}
