/*
 * Draws the empty state shown when there are no saved beneficiaries, as a composable lambda that
 * takes a scope, a Composer and a change mask. invoke passes straight to write. write builds a
 * modifier, opens a layout node with a measure policy, and inside it shows
 * EmptyStateView.EmptyState with a drawable, two app strings and an action that hands a new
 * IbanStr to helper.write. The companion keeps two step counters that are stepped modulo 128 as
 * the code runs. It also holds decodeString, which this file calls only to make the trace label
 * while composition tracing is active; decodeString relies on decodeName for method names that it
 * looks up by reflection and caches in ReflectionCache.methods.
 */
package o

import shared.AppStrings
import app.EmptyStateView

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The helper is captured at construction and is the only state the remembered action depends on;
 * the Lambda arity of 3 matches the three invoke parameters of Function3.
 */
internal class NoSavedBeneficiariesContent(
    private val helper: SQLiteOpenHelper
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    override fun invoke(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // flowCounter and flowState are only ever set to a value modulo 128, so each stays in
        // 0..127.
        val step = flowCounter + 61
        flowState = step % 128
        write(scope, composer, changed)
        if (step % 2 == 0) {
            // fails with a NullPointerException
            val length = (null as Array<Any>?)!!.size
        }
    }

    fun write(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
        // Skipping needs both conditions: the masked bits must equal exactly 16 and the composer
        // must report skipping, e.g. changed = 16 masks to 16 and may skip, while changed = 17
        // masks to 17 and always runs the body.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing, so normal composition never calls decodeString.
        if (isTraceInProgress()) {
            val step = flowCounter + 21
            flowState = step % 128
            val encoded = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, encoded, out)
            // The matching traceEventEnd comes at the end of write and is also guarded by
            // isTraceInProgress.
            traceEventStart(1900264622, changed, -1, (out[0] as String).intern())
        }
        val modifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
            ).addOnPictureInPictureModeChangedListener()
        )
        val helper = this.helper
        // The groups nest strictly: this one is closed by the last endReplaceableGroup,
        // -1323940314 by the one before it, and the node opened by startReusableNode by endNode;
        // changing this order would unbalance the slot table.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        // The hash is read before the node exists so that it can be compared with the remembered
        // value after the node is set up.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            val step = flowCounter + 89
            flowState = step % 128
            pageScroll.RemoteActionCompatParcelizer()
            val nextStep = flowState + 73
            flowCounter = nextStep % 128
        }
        composer.startReusableNode()
        // A new node is created from factory only while inserting; on recomposition useNode reuses
        // the node already in the slot table.
        if (composer.inserting) {
            val step = flowCounter + 17
            flowState = step % 128
            if (step % 2 == 0) {
                composer.createNode(factory)
                // fails with an ArithmeticException
                val unused = 79 / 0
            } else {
                composer.createNode(factory)
            }
        } else {
            composer.useNode()
        }
        // The measure policy and the composition local map are written onto the node through
        // nodeComposer, each paired with its own setter from the same factory object.
        val nodeComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(nodeComposer, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The hash is applied on first insertion, or when it differs from the remembered one, and
        // is then remembered, so an unchanged hash costs only one comparison.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The content derived from the modifier runs after the node's properties are set, with 0
        // as its change mask.
        content.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Both strings are looked up again on every composition that reaches this point, because
        // the body is not skipped.
        val noResultText = AppStrings.get(R.string.p2p_accounts_search_no_result)
        val sendToIbanText = AppStrings.get(R.string.account_new_payment_iban_title_send)
        composer.startReplaceableGroup(1981391043)
        // The click action is remembered and keyed on helper: a new lambda is made only when
        // helper changed or the slot is still empty, otherwise the stored instance is reused and
        // EmptyState gets the same argument object.
        val helperChanged = composer.changed(helper)
        var remembered = composer.rememberedValue()
        if (helperChanged || remembered == Composer.Empty) {
            val onAction: Function0<Unit> = { helper.write(IbanStr("", null)) }
            composer.updateRememberedValue(onAction)
            remembered = onAction
        }
        // The cast holds because this slot only ever receives the Function0 stored just above.
        val onAction = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // EmptyState gets the no-saved-beneficiaries drawable, the no-result text as its first
        // string, the send-to-IBAN title as its second, and the remembered action.
        EmptyStateView.EmptyState(R.drawable.ic_type_no_saved_beneficiares, noResultText, sendToIbanText, onAction, composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = flowState + 71
            flowCounter = step % 128
        }
    }

    companion object {
        /**
         * Source of the per-step deltas that decodeName adds; its size also feeds the decodeName
         * arguments in decodeString.
         */
        private val encodedBytes = byteArrayOf()
        private val byteKey = 71
        private var decodeCounterBase = 0
        private var decodeCounter = 1
        private var flowCounter = 0
        private var flowState = 1
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflected method to get the key that decodeString subtracts from each
         * looked-up character.
         */
        private var charKey = -1975575354
        /**
         * Together with useByteInput, selects the input array that decodeString reads: bytes when
         * useByteInput is set, otherwise chars when this is set, otherwise ints.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an obfuscated string through the character table into out[0].
        private fun decodeString(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            // state carries the loop index and length shared with the reflected per-step call.
            val state = DecodeState()
            // Each table entry is mapped through a reflected method cached under 678113782; a null
            // table leaves chars null.
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                chars = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = decodeCounterBase + 105
                    decodeCounter = step % 128
                    val transformed: Char
                    try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero, zero, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        transformed = (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when present and the
                        // caller sees the underlying exception.
                        throw e.cause ?: e
                    }
                    chars[index] = transformed
                    // the index only advances on odd steps
                    if (step % 2 != 0) {
                        index++
                    }
                }
            } else {
                chars = table
            }
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero = 0.toByte()
                    val one = (zero + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, one, (one - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                key = (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The char and byte branches do not increment state.index themselves; their loops
            // depend on the reflected call that receives state.
            if (!useByteInput) {
                if (useCharInput) {
                    val input = charInput!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read back to front, so result[0] comes from the last element;
                        // e.g. with length 3, result[0] uses input[2] and result[2] uses input[0],
                        // and each element minus offset picks the chars entry before key is
                        // subtracted.
                        result[state.index] = (chars!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0.toByte(), size, (size - 4).toByte(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                val input = intInput!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                // Only the int branch advances state.index inside its own loop.
                val step = decodeCounterBase + 65
                decodeCounter = step % 128
                while (state.index < state.length) {
                    result[state.index] = (chars!![input[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                val step = decodeCounterBase + 23
                decodeCounter = step % 128
                val input = byteInput!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the other branches, offset is added to the byte value here, so a
                    // negative byte plus offset 127 still gives a valid table position.
                    result[state.index] = (chars!![input[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), size, (size - 4).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective method name from the encoded byte table into out[0].
        private fun decodeName(base: Byte, shift: Byte, count: Byte, out: Array<Any?>) {
            // The name length is count * 2 + 1; e.g. count 0 gives one byte and returns without
            // reading source, while count 1 with base 0 gives three bytes and reads the deltas at
            // positions 4 and 5.
            val size = count * 2 + 1
            var value = 101 - shift
            val source = encodedBytes
            // position is incremented before each read, so the first delta comes from 4 - base *
            // 4.
            var position = 3 - base * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // The loop stops right after writing the byte at index last, so source is read
                // exactly last times.
                if (index == last) {
                    // one char per byte, high byte zero
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source[position]
                index = next
                value += delta
            }
        }
    }
}
