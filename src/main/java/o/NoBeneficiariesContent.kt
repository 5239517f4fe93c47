/*
 * Renders a composable lambda body that, unless Compose may skip it, emits one layout node and,
 * inside it, an EmptyState. The EmptyState gets a drawable, two string resources and a click
 * action tied to the BeneficiariesScreen passed in. invoke forwards to content, which opens four
 * replaceable groups and one reusable node and closes them in reverse order, so the composer's
 * group stack stays balanced. The action lambda is remembered per screen instance and is rebuilt
 * only when the screen changes or no action has been stored yet. A companion holds counters shared
 * by every instance, plus a routine that builds the trace name through methods looked up by
 * reflection and cached by integer key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o._ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.checkAndOverwriteUnusedRecordsLocked
import o.create
import o.doStopCurrentWork
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.observeForever
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext
import o.toIpcFriendlyResultReceiver
import ro.fenbeto.pay.R

/**
 * Holds only the screen passed in; that instance is the value checked by composer.changed and
 * captured by the action lambda, so a new screen object forces a new action.
 */
internal class NoBeneficiariesContent(
    private val stats: BeneficiariesScreen
) : Lambda<Unit>(3), Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> {

    /**
     * Delegates all composition to content with the arguments unchanged; the surrounding lines
     * only rewrite the shared counters.
     */
    override fun invoke(locked: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changedFlags: Int) {
        // Example: with branchSeed 0, entry is 111 and branchKey becomes 111; each counter stays
        // in 0..127 because every update adds a small constant to a value under 128 and reduces it
        // modulo 128.
        val entry = branchSeed + 111
        branchKey = entry % 128
        content(locked, composer, changedFlags)
        val exit = branchKey + 117
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            val trap = 30 / 0
        }
    }

    /**
     * Must run inside an active composition, because it reads composer.skipping, the current
     * composition-local map and remembered slots.
     */
    fun content(locked: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changedFlags: Int) {
        val entry = branchKey + 121
        branchSeed = entry % 128
        // Masking with 0x51 keeps bits 0, 4 and 6 of the changed flags, and only a result of
        // exactly 16 allows skipping; for example, flags 16 give 16 and may skip, while flags 17
        // give 17 and always recompose.
        if ((changedFlags and 0x51) == 16) {
            val skipCheck = branchKey + 13
            branchSeed = skipCheck % 128
            if (skipCheck % 2 != 0) {
                val skipping = composer.skipping
                val trap = 23 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace start here and the trace end at the bottom are each guarded by
        // isTraceInProgress, so an event is only opened and closed while tracing is active.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decode writes its result into slot 0 of the array; that string is then interned and
            // used as the trace event name.
            decode(211, '\u0000', 0, traceName)
            traceEventStart(-248212081, changedFlags, -1, (traceName[0] as java.lang.String).intern())
        }
        // Built on every call from nested helper results with the fixed float arguments 20.0f and
        // 10.0f; it reaches the node only through the materializer derived from it below.
        val modifier = removeScope.read(
            CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                        accessmergedWriteObserver.write(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    0.0f,
                    2
                ),
                getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
            ),
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                composer,
                doStopCurrentWork.IconCompatParcelizer
            ).addOnPictureInPictureModeChangedListener()
        )
        val screen: BeneficiariesScreen = this.stats
        // Outermost of four replaceable groups; the four endReplaceableGroup calls near the end
        // close them innermost first, with endNode closing the reusable node between them.
        composer.startReplaceableGroup(-483455358)
        // Computed before the node exists and written into it below through the first setter call.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // Hash of the current composite key, written into the node only when it is new or differs
        // from the remembered value.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // When the applier is not an Applier, the pageScroll helper is called; node creation below
        // goes ahead either way.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first insertion a new node is built from the factory, and on recomposition the
        // existing node is reused, so state kept in that node survives.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The setter calls below go through the composer returned by this helper rather than
        // through composer directly.
        val nodeComposer: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // The measure policy is applied first and the composition-local map second, each with its
        // own setter from the same holder.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            nodeComposer, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            nodeComposer, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val keyHashSetter = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // Example: on first composition inserting is true, so the hash is stored and applied; on a
        // later pass with an equal remembered hash, both steps are skipped.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, keyHashSetter)
        }
        // Runs the materialized modifier content with changed flags 0, after the node's properties
        // have been set.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val scope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Both labels are looked up by resource id with the composer and flags 0, then passed
        // unchanged to EmptyState.
        val title: String = observeForever.ActivityViewModelLazyKt(R.string.p2p_accounts_search_no_result, composer, 0)
        val actionLabel: String =
            observeForever.ActivityViewModelLazyKt(R.string.account_new_payment_iban_title_send, composer, 0)
        // Innermost group wraps only the remember logic for the action, so its slot position stays
        // stable across recompositions.
        composer.startReplaceableGroup(897653843)
        // Compares the screen with the value stored at this slot on the previous pass and records
        // the current one.
        val changed: Boolean = composer.changed(screen)
        var remembered = composer.rememberedValue()
        // Only the shared counters change here; this branch has no effect on which action is used.
        if (!changed) {
            val check = branchKey + 77
            branchSeed = check % 128
        }
        // A new action is made when the screen differs or when the slot still holds Composer.Empty
        // on first composition; for example, the same screen on recomposition gives changed false
        // and a filled slot, so the old lambda is kept.
        if (changed || remembered === Composer.Empty) {
            val action: Function0<Unit> = NoBeneficiariesActionLambda(screen)
            composer.updateRememberedValue(action)
            val stored = branchKey + 117
            branchSeed = stored % 128
            remembered = action
        }
        val onAction = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Receives the drawable, both strings and the remembered action, with changed flags 0.
        EmptyState.show(R.drawable.ic_type_no_saved_beneficiares, title, actionLabel, onAction, composer, 0)
        composer.endReplaceableGroup()
        // Closes the node opened by startReusableNode and must sit between the inner and outer
        // group ends to mirror the opening order.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * State here is shared by every instance of the class and is not tied to any one composition.
     */
    private companion object {
        /**
         * Byte source for decodeName: after the first byte, each entry read is subtracted from the
         * running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * advance keeps only the low two bits of this value when it builds arguments for
         * decodeName.
         */
        private const val nameSeed: Int = 141

        // Branch counters carried across calls.
        private var decodeBranchSeed: Int = 0
        private var decodeBranchKey: Int = 1
        /**
         * invoke and content update branchSeed and branchKey, while only decode updates
         * decodeBranchSeed and decodeBranchKey.
         */
        private var branchSeed: Int = 0
        private var branchKey: Int = 1

        /**
         * decode reads one character per output position, starting at the given offset, so offset
         * plus length must stay within this array.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second reflective routine for every
         * character.
         */
        private const val decodeKey: Long = -3436671149794052346L

        // Rebuilds a string from the encoded characters through reflectively loaded routines.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor index drives both loops and only advance changes it, so each loop ends
            // only if that call raises the index.
            val cursor = DecodeCursor()
            // Holds one intermediate long per output character until conversion.
            val values = LongArray(length)
            cursor.index = 0
            val start = decodeBranchSeed + 19
            decodeBranchKey = start % 128
            while (cursor.index < length) {
                val step = decodeBranchKey + 49
                decodeBranchSeed = step % 128
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed: Long
                try {
                    // Looked up once and kept in ReflectionCache.methods under a fixed integer
                    // key; later calls reuse the cached Method.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toInt(), high, name)
                        // The lookup needs a public static method taking an int, since invoke
                        // passes null as the receiver.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // Each encoded character code is transformed first, and the long result feeds
                    // the second routine.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the routine's own exception, or the original throwable when there
                    // is no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeKey
                val result: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    // Combines the transformed value with the position, decodeKey and the key
                    // character into the final value for that position.
                    result = (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeBranchKey + 81
                decodeBranchSeed = step % 128
                // Each long is narrowed to its low 16 bits to form a char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val text = String(chars)
            val end = decodeBranchSeed + 19
            decodeBranchKey = end % 128
            // The result comes back through out because the function has no return value.
            out[0] = text
        }

        // Moves the cursor on through a reflectively loaded routine.
        private fun advance(cursor: DecodeCursor) {
            // Uses the same cache-then-invoke pattern as decode under its own key, with the cursor
            // passed as both arguments.
            try {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // high, passed on as lengthSeed, sets the output size in decodeName.
                    val low = (nameSeed and 3).toByte()
                    val high = (low - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high.toInt(), high, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string byte by byte: the first byte is base*4+112, and each later byte
         * subtracts the next nameBytes entry from the running value. Example: lengthSeed 0 gives
         * size 1, so one byte is stored and the loop returns before reading nameBytes.
         */
        private fun decodeName(base: Short, lengthSeed: Int, step: Byte, out: Array<Any?>) {
            var value = base * 4 + 112
            var index = 3 - step * 2
            // Size is 1 - lengthSeed*4, so lengthSeed must be zero or negative to give a valid
            // array size.
            val size = 1 - lengthSeed * 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -index
            }
            while (true) {
                index++
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // Masking with 0xff maps each byte into 0..255, so a byte of -1 becomes
                    // character 255.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                position = nextPosition
                value += -delta
            }
        }
    }
}
