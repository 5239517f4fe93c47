/*
 * Renders, as a four-argument composable lambda, the action area for the currently selected
 * document. It looks up the document at the index held by the page-state object and compares that
 * document's value with three constants. Depending on the match, it emits either a check button or
 * one of two checkbox-and-continue blocks, each wired to a callback built from the module, the
 * action, the list and the page state. invoke casts its untyped arguments and hands off to read,
 * which opens Compose groups and one layout node and closes them in reverse order. The companion
 * holds counters shared by every instance and a private string builder that supplies the
 * trace-section name.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Extends Lambda with arity 4 so an instance can stand wherever a four-parameter function is
 * expected. The four constructor values are copied into every button callback that read creates.
 */
internal class BCECGOST3410PublicKeyInvoke(
    internal val documents: List<mrzWarningForDocumentType>,
    internal val pageState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    internal val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    internal val onDocumentAction: (mrzWarningForDocumentType) -> Unit,
) : Lambda<Any?>(4), parseSydeVioWarning {

    /**
     * The second argument is never used. The first is cast to the scope type, the third to
     * Composer, and the fourth to a Number whose int value is the changed bitmask, so passing any
     * other types fails with a ClassCastException.
     */
    override fun invoke(scope: Any?, selected: Any?, composer: Any?, changed: Any?): Any? {
        // Both shared counters stay in 0..127; for example, callState 1 gives step 80 and callStep
        // 80.
        val step = callState + 79
        callStep = step % 128
        read(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = callStep + 85
        callState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    /**
     * The mask 0x281 keeps bits 0, 7 and 9 of changed, and the body is skipped only when bit 7 is
     * the sole one of these set and the composer allows skipping. For example, changed 128 can
     * skip, while 129 or 640 always recomposes.
     */
    fun read(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        if ((changed and 0x281) == 128 && composer.skipping) {
            val step = callStep + 33
            callState = step % 128
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so decodeString costs nothing
            // otherwise; the interned result is passed to traceEventStart with -1 as the second
            // dirty value.
            if (isTraceInProgress()) {
                val key = byteArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, key, name)
                traceEventStart(-608833260, changed, -1, (name[0] as java.lang.String).intern())
            }
            // An empty list emits nothing, which also keeps the list lookups below from running on
            // an empty list.
            if (!documents.isEmpty()) {
                val rowModifier = create.RemoteActionCompatParcelizer(
                    ScreenModifier.RemoteActionCompatParcelizer_4 as ScreenModifier,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                )
                // These locals are the values captured by each callback created further down.
                val list = documents
                val observer = pageState
                val keyModule = module
                val action = onDocumentAction
                // This group, the one at 62, the node and the group at 99 are closed in reverse by
                // 141 to 144, so adding any emit path must keep this nesting balanced.
                composer.startReplaceableGroup(693286680)
                // The resulting measure policy is stored on the node at 84.
                val measurePolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(
                    SnapshotApplyConflictException.read.invoke(),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                    composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                // This hash is written to the node only when it is first inserted or when the hash
                // differs from the remembered value (see 90).
                val compositeKeyHash: Int = pageScroll.ActivityViewModelLazyKt(composer)
                val localMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
                if (composer.applier !is Applier<*>) {
                    val step = callState + 39
                    callStep = step % 128
                    pageScroll.RemoteActionCompatParcelizer()
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                composer.startReusableNode()
                // A new node is created from the factory only while inserting; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                    val step = callState + 23
                    callStep = step % 128
                }
                // The measure policy and the current composition-local map are written to the node
                // through this updater, each with its own setter.
                val updater = NodeUpdater.write(composer)
                NodeUpdater.IconCompatParcelizer(updater, measurePolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
                NodeUpdater.IconCompatParcelizer(updater, localMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                @Suppress("UNCHECKED_CAST")
                val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer() as Function2<Any?, Int, Unit>
                // Example: a remembered hash of 42 and a current hash of 42 on recomposition skip
                // the update, while 43 stores 43 and applies the setter.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                // The content lambda derived from rowModifier at 66 is run inside the node with
                // flags 0.
                rowContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // The selected document's value chooses the branch: the first constant gives the
                // check button, the second and third give checkbox blocks with different checkbox
                // text, and any other value emits nothing inside the group. An index outside the
                // list makes get throw IndexOutOfBoundsException.
                if (list[observer.IconCompatParcelizer()].IconCompatParcelizer()
                    == BCECGOST3410PublicKey.write_6.IconCompatParcelizer()) {
                    // This group is closed at 140, whereas the else path opens two groups and
                    // closes them at 138 and 140.
                    composer.startReplaceableGroup(-65435424)
                    val buttonModifier = create.RemoteActionCompatParcelizer(
                        ScreenModifier.RemoteActionCompatParcelizer_4 as ScreenModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                    )
                    // The callback receives the module, action, list and page state, so it can act
                    // on whichever document is selected when it fires.
                    _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                        observeForever.ActivityViewModelLazyKt(R.string.pensions_funds_check_button, composer, 0),
                        buttonModifier, null,
                        `BCECGOST3410PublicKey$invoke$read`(keyModule, action, list, observer),
                        composer, 48, 4
                    )
                } else {
                    composer.startReplaceableGroup(-65435001)
                    if (list[observer.IconCompatParcelizer()].IconCompatParcelizer()
                        == BCECGOST3410PublicKey.write_6.RemoteActionCompatParcelizer()) {
                        // Each checkbox branch opens its own keyed group, so switching between the
                        // two document kinds replaces this content instead of reusing it.
                        composer.startReplaceableGroup(-65434905)
                        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_BindsModule.write(
                            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.client_funds_and_pensions_document_and_conditions_checkbox),
                            null,
                            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.pensions_funds_continue_button),
                            `BCECGOST3410PublicKey$invoke$write`(keyModule, action, list, observer),
                            composer, 0, 2
                        )
                    } else {
                        // This group is opened even when the third comparison fails, so 138 always
                        // has a group to close.
                        composer.startReplaceableGroup(-65434322)
                        if (list[observer.IconCompatParcelizer()].IconCompatParcelizer()
                            == BCECGOST3410PublicKey.write_6.write()) {
                            _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_BindsModule.write(
                                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.client_funds_and_pensions_plus_document_and_conditions_checkbox),
                                null,
                                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.pensions_funds_continue_button),
                                `BCECGOST3410PublicKey$invoke$ActivityViewModelLazyKt`(keyModule, action, list, observer),
                                composer, 0, 2
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The end event is emitted under the same condition as the start at 41.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * This array supplies the per-byte deltas read by decodeName; a name of length one never
         * indexes it.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_KEY = 11
        // rotating counters used by the string decoder
        private var decodeStep = 0
        private var decodeState = 1
        // rotating counters used by invoke and read
        private var callStep = 0
        private var callState = 1
        /**
         * Each entry is mapped through a reflected static method before use, and charOffsetKey is
         * mapped the same way to obtain the shift subtracted from every output char.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charOffsetKey = -1975575358
        /**
         * The byte input is checked before the char input, and the int array is used only when
         * both flags are false.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Builds a string from the character table, taking the indices from whichever input is enabled.
        private fun decodeString(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            // In this state object, IconCompatParcelizer holds the output length and write holds
            // the current output index.
            val state = getDg7()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val step = decodeStep + 1
                decodeState = step % 128
                val length = table.size
                chars = CharArray(length)
                var index = 0
                while (index < length) {
                    val copy = try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so the cause is rethrown to
                        // surface the original exception.
                        throw e.cause ?: e
                    }
                    chars[index] = copy
                    index++
                }
            } else {
                chars = table
            }
            val key = charOffsetKey
            val keyShift = try {
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // The input is read from its end: output i uses input[length - 1 - i] plus offset
                // as the table index, so a byte 5 with offset 127 reads table entry 132.
                state.IconCompatParcelizer = byteInput!!.size
                val result = CharArray(state.IconCompatParcelizer)
                state.write = 0
                // This loop never increments state.write itself; it ends only because the
                // reflected call receives state and advances it.
                while (state.write < state.IconCompatParcelizer) {
                    result[state.write] = chars!![byteInput[state.IconCompatParcelizer - 1 - state.write] + offset] - keyShift
                    try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first: Byte = -1
                            val last = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), (first + 1).toByte(), last, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                val step = decodeState + 81
                decodeStep = step % 128
                state.IconCompatParcelizer = charInput!!.size
                val result = CharArray(state.IconCompatParcelizer)
                state.write = 0
                val next = decodeStep + 73
                decodeState = next % 128
                while (state.write < state.IconCompatParcelizer) {
                    // Unlike the byte path, the char path subtracts offset from the char code to
                    // form the table index.
                    result[state.write] = chars!![charInput[state.IconCompatParcelizer - 1 - state.write].code - offset] - keyShift
                    try {
                        var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first: Byte = -1
                            val last = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), (first + 1).toByte(), last, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(result)
                val done = decodeStep + 25
                decodeState = done % 128
                out[0] = text
                return
            }
            state.IconCompatParcelizer = intInput!!.size
            val result = CharArray(state.IconCompatParcelizer)
            state.write = 0
            while (state.write < state.IconCompatParcelizer) {
                // The int path also subtracts offset, but it increments state.write itself instead
                // of calling the reflected method.
                result[state.write] = chars!![intInput[state.IconCompatParcelizer - 1 - state.write] - offset] - keyShift
                state.write++
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective member name from the name bytes.
        private fun decodeName(seed: Short, lengthKey: Byte, valueKey: Byte, out: Array<Any?>) {
            val source = nameBytes
            // With lengthKey 0 the name has length 1, and with lengthKey -1 it has length 3; the
            // first byte comes from valueKey alone.
            val length = 1 - lengthKey * 2
            var value = 101 - valueKey
            var position = seed + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += position
            }
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // This constructor gives each byte its own char with a zero high byte, so the
                    // name is a direct byte-to-char copy.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte equals the previous one plus the next delta from nameBytes,
                // starting at index seed + 5.
                position++
                val delta = source[position]
                index = nextIndex
                value += delta
            }
        }
    }
}
