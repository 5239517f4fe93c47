/*
 * Drives a Compose screen where the user confirms moving money into a savings account, and turns
 * what happens on it into screen events. The suspend write forwards each event to
 * IconCompatParcelizer(event), which first passes it to the base class and, for ConfirmTransfer,
 * also starts navigation built from the event's two flags, the TRANSFER_MONEY mode and the account
 * currency. The composable IconCompatParcelizer(composer, changed) registers the activity-result
 * launcher kept in the launcher field, wires a back action, and lays out a scaffold whose top bar,
 * body and bottom bar are the three nested content classes. Each companion holds text and name
 * decoders that build trace labels and the names of helper methods resolved by reflection;
 * resolved Method objects are cached in one shared map keyed by int ids.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class averageOfLong : BiometricTokenEncryptionResponse() {

    /**
     * Written on every run of the composable at the launcher registration below, so it is null
     * until the first composition and afterwards holds the most recent registration. Outside
     * callers reach it through the companion's write(owner).
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Every incoming event is cast to this screen's own ScreenEvent type before anything else
     * runs. An event of any other type fails here with a ClassCastException, and the typed handler
     * below never sees it.
     */
    override suspend fun write(event: checkForMLKitDownloadError) {
        val tick = ActivityViewModelLazyKt + 97
        RemoteActionCompatParcelizer = tick % 128
        IconCompatParcelizer(event as reversed.IconCompatParcelizer.ScreenEvent)
        val tock = RemoteActionCompatParcelizer + 99
        ActivityViewModelLazyKt = tock % 128
    }

    /**
     * Handles one screen event. The base-class handler runs for every event type, and only
     * ConfirmTransfer gets the extra navigation step after it.
     */
    suspend fun IconCompatParcelizer(event: reversed.IconCompatParcelizer.ScreenEvent) {
        val tick = RemoteActionCompatParcelizer + 19
        ActivityViewModelLazyKt = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        // The base class sees the event before the ConfirmTransfer check, so ConfirmTransfer also
        // goes through the shared base handling before its navigation starts.
        super.write(event as checkForMLKitDownloadError)
        if (event is reversed.IconCompatParcelizer.ScreenEvent.ConfirmTransfer) {
            // A new ComponentActivity object is made for this one navigation and invoked exactly
            // once with the navigation argument. It is not kept, so each ConfirmTransfer event
            // makes a fresh one.
            val navigate = ComponentActivity()
            val uploading = LoadingFragmentCompanionDialogModeUploading.TRANSFER_MONEY
            val firstFlag = event.read()
            // The currency comes from the current value of the view model's account holder, read
            // at the moment the event is handled. The non-null cast to SavingAccountModel needs
            // that holder to contain an account; a null or a value of another type makes the cast
            // throw.
            val currency = ((access100() as reversedArray).viewModels().write() as SavingAccountModel).currency
            val secondFlag = event.IconCompatParcelizer()
            // The argument order is fixed by the navigation constructor: the TRANSFER_MONEY mode,
            // the event's read() flag, the account currency, then the event's
            // IconCompatParcelizer() flag. Swapping the two flags would still compile only if they
            // share a type, so keep the positions as they are.
            navigate.invoke(
                reversed.IconCompatParcelizer.ScreenEvent.read.RemoteActionCompatParcelizer(
                    uploading,
                    firstFlag,
                    currency,
                    secondFlag,
                ),
            )
            val tock = RemoteActionCompatParcelizer + 107
            ActivityViewModelLazyKt = tock % 128
        }
    }

    /**
     * Composable body of the screen. The restart group key -397297914 is also passed to
     * traceEventStart, so the trace section and the restart group describe the same piece of
     * composition.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-397297914)
        // The trace label is decoded only while a trace is recording. In normal composition this
        // block is skipped and no decoding work is done.
        if (isTraceInProgress()) {
            val data = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeText(data, 106, out)
            traceEventStart(-397297914, changed, -1, (out[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(2084209280)
        // Remember pattern done by hand: the confirm state object is created only when the slot
        // still holds Composer.Empty, which happens on the first composition of this group. Later
        // recompositions read back the same instance, so the bottom bar keeps working with one
        // object over the life of the screen.
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            val tick = ActivityViewModelLazyKt + 5
            RemoteActionCompatParcelizer = tick % 128
            remembered = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt,
            )
            // Storing the new object in the slot is what makes it survive. Without this call,
            // every recomposition would find Composer.Empty again and build a fresh confirm state,
            // losing anything held in the old one.
            restartComposer.updateRememberedValue(remembered)
        }
        val confirmState = remembered as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
        // Closes the replaceable group opened with key 2084209280. Each start in this method needs
        // a matching end in the same order, or the composer's slot table gets out of step.
        restartComposer.endReplaceableGroup()
        // The launcher is registered again on each composition with the composer and the flag 8,
        // and the field always points to the latest result. Its callback only branches on the
        // result code; all data it reports is read inside the callback.
        launcher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault() as ActivityResultContract<Intent, ActivityResult>,
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the callback reads five values from the view model: account,
                    // details, amount, label and recurrence. They are read when the result
                    // arrives, not when the launcher was registered, so the reported values match
                    // the state at that moment.
                    val onResult = access001()
                    val owner = this@averageOfLong
                    // Each view-model lookup in this file that is cast to reversedArray passes
                    // owner, its identity hash and the same constant pair -1157186570 and
                    // 1157186579. The lookup is repeated for every value instead of being cached
                    // in a local.
                    val account = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .viewModels().write() as SavingAccountModel
                    val details = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .ActivityViewModelLazyKt().write() as getShouldInterruptImageRecoverableErrorannotations
                    val amount = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .read().write() as Number).toDouble()
                    val label = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .RemoteActionCompatParcelizer().write() as String
                    // Recurrence is nullable. A null here means no recurrence and is passed on
                    // unchanged to the success event.
                    val recurrence = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .invoke().write() as SavingsRecurrentlyModel?
                    onResult.invoke(
                        reversed.IconCompatParcelizer.ActivityViewModelLazyKt(account, details, label, amount, recurrence),
                    )
                } else {
                    // Any result code other than RESULT_OK, including a cancelled activity, sends
                    // RemoteActionCompatParcelizer(false) through access001. In that case no
                    // view-model values are read.
                    access001().invoke(reversed.IconCompatParcelizer.RemoteActionCompatParcelizer(false))
                }
            },
            restartComposer,
            8,
        ) as ActivityResultLauncher<Intent>
        // Registers the back action with the flag false and the trailing 0 and 1 arguments. The
        // lambda chooses what to do from the owner's current state each time it fires, not from
        // the state at registration.
        ensureViewModelStore.IconCompatParcelizer(
            false,
            {
                // The companion accessor returns owner.BackEventCompat(). When that state equals
                // the write constant, the event goes to a function taken from the view model
                // through a second constant pair, 1598841046 and -1598841035. In every other
                // state, access001 receives read.IconCompatParcelizer instead.
                if (averageOfLong.IconCompatParcelizer(this@averageOfLong) == OnfidoActivityExternalSyntheticLambda12.IconCompatParcelizer.write) {
                    val owner = this@averageOfLong
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as Function1<Any?, Any?>)
                        .invoke(reversed.IconCompatParcelizer.ScreenEvent.read.write.RemoteActionCompatParcelizer)
                } else {
                    access001().invoke(reversed.IconCompatParcelizer.read.IconCompatParcelizer)
                }
            },
            restartComposer,
            0,
            1,
        )
        // The background colour comes from a helper called with two doStopCurrentWork constants
        // and the composer, then goes through createFullyDrawnExecutor(). Because the composer is
        // passed in, it is computed again on each composition.
        val backgroundColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer,
            doStopCurrentWork.IconCompatParcelizer,
        ).createFullyDrawnExecutor()
        // A Boolean read from the view model at composition time. It fills the seventh position of
        // the scaffold call below.
        val screenFlag = (access100() as reversedArray).ActivityViewModelLazyKtviewModels3().write() as Boolean
        // Each content slot is wrapped with its own key: 988341990 for the top bar, 81035133 for
        // the body and -156866027 for the bottom bar. Every nested class uses the same key for its
        // own traceEventStart, which ties the trace sections to these slots.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                988341990,
                TopBarContent(this),
            ) as Function3<Any?, Any?, Any?, Unit>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                81035133,
                BodyContent(this),
            ) as Function3<Any?, Any?, Any?, Unit>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -156866027,
                BottomBarContent(this, confirmState),
            ) as parseSydeVioWarning,
            null,
            screenFlag,
            false,
            null,
            null,
            backgroundColor,
            null,
            null,
            restartComposer,
            27696,
            0,
            7077,
        )
        // Closes the trace section opened at the top of the method. Both ends check
        // isTraceInProgress, so a section is never closed without having been opened while
        // tracing.
        if (isTraceInProgress()) {
            val tick = RemoteActionCompatParcelizer + 83
            ActivityViewModelLazyKt = tick % 128
            traceEventEnd()
        }
        // endRestartGroup returns a scope only when something read in this group can trigger
        // recomposition. The lambda given to updateScope calls this method again with the same
        // owner and changed or 1 passed through read, so a recomposition starts from the same
        // inputs.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { composer2: Composer, _: Int ->
            IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Adapts the top-bar content to an untyped three-argument function. invoke unpacks scope,
     * composer and changed and calls write, which draws the title bar with an action bound to the
     * owning screen.
     */
    private class TopBarContent(private val owner: averageOfLong) : (Any?, Any?, Any?) -> Any? {

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val tick = writeCounter + 123
            readCounter = tick % 128
            // The casts set the calling rules: the scope must be a SnapshotContextElementKt, the
            // composer a Composer, and changed any Number, which is turned into an Int.
            write(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
            val unit = Unit
            val tock = writeCounter + 3
            readCounter = tock % 128
            if (tock % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // Skip test on Compose's changed bitmask. 0x51 picks out bits 0, 4 and 6, and the
            // result is 16 only when bit 4 is set and the other two are clear. Example: changed
            // 0x10 gives 0x10, so the group may be skipped; changed 0x11 gives 0x11, so it
            // composes again.
            if ((changed and 0x51) == 16) {
                val tick = writeCounter + 97
                readCounter = tick % 128
                if (tick % 2 != 0) {
                    val skipping = composer.skipping
                    throw ArithmeticException("/ by zero")
                }
                // Even when the mask allows it, the group is skipped only if the composer reports
                // skipping. skipToGroupEnd then keeps the content already composed.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val tock = readCounter + 41
                    writeCounter = tock % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeText(119, '\u0000', 0, out)
                traceEventStart(988341990, changed, -1, (out[0] as String).intern())
                val tick = readCounter + 123
                writeCounter = tick % 128
            }
            // Draws the title bar with the string resource savings_confirm_money_transfer_title
            // and a click action bound to owner. Only these and the composer carry values; the
            // other positions get null or zero, and the final 4086 is passed unchanged to the
            // callee.
            WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                R.string.savings_confirm_money_transfer_title,
                null,
                0.0f,
                `averageOfLong$ActivityViewModelLazyKt$2`(owner) as Function0<Unit>,
                null,
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                0,
                0,
                4086,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val tick = writeCounter + 43
                readCounter = tick % 128
            }
        }

        /**
         * Companion state for this class's decoders. encodedChars is the source read by
         * decodeText, and the Long RemoteActionCompatParcelizer is the seed given to its mixing
         * helper on every character.
         */
        companion object {
            private val NAME_KEY = byteArrayOf()
            private const val NAME_SEED = 68
            private var decodeTick = 0
            private var decodeTock = 1
            private var readCounter = 0
            private var writeCounter = 1
            private var encodedChars = charArrayOf()
            private var RemoteActionCompatParcelizer = 983131462855195240L

            // Decodes `count` characters of encodedChars starting at `offset`, using reflectively resolved helpers.
            private fun decodeText(count: Int, key: Char, offset: Int, out: Array<Any?>) {
                // For each position, the character code is first widened to a Long by one
                // reflected helper (cache id -1906896943). A second helper (id -1618389283) then
                // mixes that Long with the position, the companion's Long seed and the key's code.
                // The result is stored, and a third helper (id -583565890) is called with the
                // cursor.
                val cursor = getCom()
                val values = LongArray(count)
                cursor.ActivityViewModelLazyKt = 0
                // Nothing in this loop body writes cursor.ActivityViewModelLazyKt directly. The
                // loop ends only because the reflected helper called with the cursor at the end of
                // each pass moves it forward; if that call stopped advancing it, the loop would
                // never finish.
                while (cursor.ActivityViewModelLazyKt < count) {
                    val index = cursor.ActivityViewModelLazyKt
                    // Reads count entries starting at offset, so encodedChars must hold at least
                    // offset + count characters. If it holds fewer, indexing throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                    val widened = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each helper is looked up by reflection only once. After the first lookup
                        // it is read from the shared cache map under its int id. The same id
                        // appears in other decoders in this file, so whichever decoder resolves it
                        // first supplies the Method used by all of them.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // helper's own exception; an exception with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val position = cursor.ActivityViewModelLazyKt.toLong()
                    val seed = RemoteActionCompatParcelizer
                    val mixed = try {
                        val args = arrayOf<Any?>(widened, position, seed, key.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first: Byte = 1
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass: turns each mixed Long into one character and advances the cursor
                // the same way, through the helper cached under -583565890.
                val chars = CharArray(values.size)
                cursor.ActivityViewModelLazyKt = 0
                while (cursor.ActivityViewModelLazyKt < count) {
                    val tick = decodeTock + 45
                    decodeTick = tick % 128
                    // toInt().toChar() keeps only the low 16 bits. Example: 0x10041L becomes the
                    // Int 0x10041 and then the character with code 0x0041.
                    chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first: Byte = 1
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (tick % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val tock = decodeTick + 103
                    decodeTock = tock % 128
                }
                // The result goes back through a one-slot array. Callers read out[0] and cast it
                // to String, so this slot must hold a String when the method returns.
                out[0] = String(chars)
            }

            // Builds a short name from NAME_KEY.
            private fun decodeName(base: Short, start: Int, count: Int, out: Array<Any?>) {
                var position = start + 4
                val size = 1 - count * 2
                var value = base * 4 + 112
                val key = NAME_KEY
                val bytes = ByteArray(size)
                var index = 0
                if (key == null) {
                    value = position + -value
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        // ISO_8859_1 turns each byte into the character with the same unsigned
                        // code, so a byte of -1 becomes the character with code 0xFF. The
                        // resulting String has exactly size characters.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val step = key[position]
                    index = next
                    value += -step
                }
            }
        }
    }

    /**
     * Adapts the body content to an untyped three-argument function. write picks one of three
     * summary layouts from view-model state, shown under an account card that is the same for all
     * three.
     */
    private class BodyContent(private val owner: averageOfLong) : (Any?, Any?, Any?) -> Any? {

        override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
            val tick = write + 109
            RemoteActionCompatParcelizer = tick % 128
            // The first argument is cast to readError and the second to Composer. changed may be
            // any Number.
            write(padding as readError, composer as Composer, (changed as Number).toInt())
            val unit = Unit
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            val tock = write + 69
            RemoteActionCompatParcelizer = tock % 128
            return unit
        }

        fun write(padding: readError, composer: Composer, changed: Int) {
            // Same skip rule as the top bar: the mask 0x51 must give exactly 16 and the composer
            // must report skipping. Only then is the body's previous output kept.
            if ((changed and 0x51) == 16 && composer.skipping) {
                val tick = RemoteActionCompatParcelizer + 109
                write = tick % 128
                composer.skipToGroupEnd()
                return
            }
            // Both branches decode a trace label and open the trace section under key 81035133.
            // They differ only in the arguments given to the decoder.
            if (isTraceInProgress()) {
                val tick = RemoteActionCompatParcelizer + 55
                write = tick % 128
                if (tick % 2 == 0) {
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeText(false, 24, encoded, 97, 8184, out)
                    traceEventStart(81035133, changed, -1, (out[0] as String).intern())
                } else {
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeText(false, 108, encoded, 119, 192, out)
                    traceEventStart(81035133, changed, -1, (out[0] as String).intern())
                }
            }
            // The body draws anything only when both checks return false: viewModels().invoke()
            // and ActivityViewModelLazyKt().invoke(). If either returns true, only the trace end
            // below runs and the body is left empty.
            if (!(BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                    .viewModels().invoke()
            ) {
                if (!(BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .ActivityViewModelLazyKt().invoke()
                ) {
                    // Called with the composer once before the account card and again after it, so
                    // the card has a call to it on each side.
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                    // The account card is built from the current SavingAccountModel, and the
                    // details card from details.addMenuProvider(). Both are read again on each
                    // composition, so they follow changes in the view model.
                    val accountCard = setTextWithAnimation.ActivityViewModelLazyKt(
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .viewModels().write() as SavingAccountModel,
                    )
                    val detailsCard = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .ActivityViewModelLazyKt().write() as getShouldInterruptImageRecoverableErrorannotations).addMenuProvider()
                    val animation = TextViewUtilsKtsetTextWithAnimation1.ACCOUNT_TO_SAVING
                    // The three click actions are shared singleton objects with no captured state.
                    // They are passed in this order to the card call below.
                    val firstAction = `averageOfLong$IconCompatParcelizer$2`.read as Function0<Unit>
                    val secondAction = `averageOfLong$IconCompatParcelizer$4`.read as Function0<Unit>
                    val thirdAction = `averageOfLong$IconCompatParcelizer$5`.IconCompatParcelizer as Function0<Unit>
                    setTextWithAnimation.read(
                        accountCard,
                        detailsCard,
                        animation,
                        false,
                        0,
                        firstAction,
                        secondAction,
                        thirdAction,
                        composer,
                        14352768,
                        24,
                    )
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                    // Picks the summary layout. With no recurrence, a view-model Boolean chooses
                    // between a detailed and a short summary; with a recurrence, the full summary
                    // including the recurrence model is shown.
                    val recurrence = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                        .invoke().write() as SavingsRecurrentlyModel?
                    if (recurrence == null) {
                        if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                .ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as Boolean
                        ) {
                            val tick = RemoteActionCompatParcelizer + 3
                            write = tick % 128
                            // Each branch opens a replaceable group with its own key: -585282879,
                            // -585282398 or -585283532. When the chosen branch changes, Compose
                            // can then tell the branches' slots apart instead of reusing one
                            // branch's slots for another.
                            composer.startReplaceableGroup(-585282879)
                            val label = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                .RemoteActionCompatParcelizer().write() as String
                            val formatter = BackendDocumentValidationsManager.Companion
                            // The raw amount is turned into a Double and passed through
                            // formatter.read before display. The short branch below does the same,
                            // so both show the amount in the same form.
                            val amount = formatter.read(
                                ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                    .read().write() as Number).toDouble(),
                            )
                            val currency = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                .viewModels().write() as SavingAccountModel).currency
                            val firstText = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                .ActivityViewModelLazyKtviewModels1().write() as String
                            // Detailed summary: label, formatted amount and currency, plus two
                            // extra strings read from the view model at this moment.
                            averageOfFloat.read(
                                label,
                                amount,
                                currency,
                                firstText,
                                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                    .viewModelsdefault().write() as String,
                                composer,
                                0,
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-585282398)
                            val label = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                .RemoteActionCompatParcelizer().write() as String
                            val formatter = BackendDocumentValidationsManager.Companion
                            val amount = formatter.read(
                                ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                    .read().write() as Number).toDouble(),
                            )
                            // Short summary: only label, formatted amount and currency are passed,
                            // and the currency is read straight from the account model.
                            averageOfFloat.IconCompatParcelizer(
                                label,
                                amount,
                                ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                                    .viewModels().write() as SavingAccountModel).currency,
                                composer,
                                0,
                            )
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(-585283532)
                        val account = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .viewModels().write() as SavingAccountModel
                        val amount = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .read().write() as Number).toDouble()
                        val details = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .ActivityViewModelLazyKt().write() as getShouldInterruptImageRecoverableErrorannotations
                        val flagSource = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray
                        // Two values come from a second lookup made on the view-model object.
                        // reversedArray.read is given that object, its identity hash and a pair of
                        // constants, and each lookup yields an object whose write() returns a
                        // Boolean here and a String for secondText.
                        val firstFlag = (reversedArray.read(arrayOf<Any>(flagSource), 649136704, -649136702, System.identityHashCode(flagSource)) as isOnlyOneDocAvailable)
                            .write() as Boolean
                        val label = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .RemoteActionCompatParcelizer().write() as String
                        val textSource = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray
                        val secondText = (reversedArray.read(arrayOf<Any>(textSource), -1833441261, 1833441261, System.identityHashCode(textSource)) as isOnlyOneDocAvailable)
                            .write() as String
                        val secondFlag = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .ActivityViewModelLazyKtviewModels4().write() as Boolean
                        val thirdText = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                            .viewModelsdefault().write() as String
                        // The changed mask is put together from stability flags. The details class
                        // flag shifted left by 9, the account flag, and the recurrence flag
                        // shifted left by 3 are combined with or. Example: if all three are 1, the
                        // mask is 512 or 1 or 8, which is 521.
                        val accountStable = SavingAccountModel.`$stable`
                        val recurrenceStable = SavingsRecurrentlyModel.`$stable`
                        averageOfFloat.RemoteActionCompatParcelizer(
                            account,
                            recurrence,
                            amount,
                            details,
                            firstFlag,
                            label,
                            secondText,
                            secondFlag,
                            thirdText,
                            composer,
                            (getShouldInterruptImageRecoverableErrorannotations.ActivityViewModelLazyKt shl 9) or (accountStable or (recurrenceStable shl 3)),
                            0,
                        )
                        composer.endReplaceableGroup()
                        // Reached only at the end of the recurrence branch. The replaceable group
                        // was already closed one line above.
                        val tick = RemoteActionCompatParcelizer + 37
                        write = tick % 128
                    }
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Companion state for the body decoders. The Int ActivityViewModelLazyKt is the seed
         * passed with every character to the reflected character helper.
         */
        companion object {
            private val NAME_KEY = byteArrayOf()
            private const val NAME_SEED = 141
            private var decodeTick = 0
            private var decodeTock = 1
            private var RemoteActionCompatParcelizer = 0
            private var write = 1
            private var ActivityViewModelLazyKt = 661538630

            // Decodes `length` characters from `source`, optionally rotating and reversing the result.
            private fun decodeText(reverse: Boolean, rotate: Int, source: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                val state = ErrorHandlerhandleError11()
                val chars = CharArray(length)
                state.ActivityViewModelLazyKt = 0
                // As in the other decoders, this loop ends only because the helper called with the
                // state (id -508744446) moves state.ActivityViewModelLazyKt forward at the end of
                // each pass.
                while (state.ActivityViewModelLazyKt < length) {
                    state.IconCompatParcelizer = source[state.ActivityViewModelLazyKt]
                    // Char plus Int wraps around modulo 65536. Example: a source character with
                    // code 0xFFFF plus 2 gives the character with code 0x0001.
                    chars[state.ActivityViewModelLazyKt] = state.IconCompatParcelizer + shift
                    val index = state.ActivityViewModelLazyKt
                    val current = chars[index]
                    val seed = ActivityViewModelLazyKt
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code, seed)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = charValue
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotate places through a copy. Example: "abcde" with rotate 2
                // puts "ab" at positions 3 to 4 and "cde" at 0 to 2, giving "cdeab". rotate must
                // not exceed length, or length minus rotate goes below zero and arraycopy throws.
                if (rotate > 0) {
                    val tick = decodeTick + 43
                    decodeTock = tick % 128
                    state.RemoteActionCompatParcelizer = rotate
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                    System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer)
                }
                val result: CharArray
                if (reverse) {
                    val tick = decodeTick + 31
                    decodeTock = tick % 128
                    result = CharArray(length)
                    state.ActivityViewModelLazyKt = 0
                    while (state.ActivityViewModelLazyKt < length) {
                        val step = decodeTick + 13
                        decodeTock = step % 128
                        if (step % 2 == 0) {
                            result[state.ActivityViewModelLazyKt] = chars[length / state.ActivityViewModelLazyKt]
                        } else {
                            // Mirrors the array: position i takes chars[length - i - 1]. Example:
                            // "cdeab" becomes "baedc".
                            result[state.ActivityViewModelLazyKt] = chars[length - state.ActivityViewModelLazyKt - 1]
                        }
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = chars
                }
                // When reverse is false, result is the same array as chars, so the text includes
                // any rotation done above.
                val text = String(result)
                val tick = decodeTick + 13
                decodeTock = tick % 128
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
            }

            // Builds a short name from NAME_KEY.
            private fun decodeName(count: Short, base: Byte, start: Short, out: Array<Any?>) {
                var index = -1
                val size = 1 - count * 3
                var value = base * 3 + 122
                var position = start + 4
                val key = NAME_KEY
                val bytes = ByteArray(size)
                val last = size - 1
                if (key == null) {
                    value = last + -position
                }
                while (true) {
                    position++
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -key[position]
                }
            }
        }
    }

    /**
     * Bottom bar holding one confirm button laid out as a single node. Its label depends on two
     * view-model flags, and its click is bound to the owning screen and the remembered confirm
     * state.
     */
    private class BottomBarContent(
        private val owner: averageOfLong,
        private val confirmState: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    ) : parseSydeVioWarning {

        override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
            val tick = write + 95
            ActivityViewModelLazyKtviewModels2 = tick % 128
            // The visible argument is accepted but not passed on. Only scope, composer and changed
            // reach the drawing method.
            ActivityViewModelLazyKt(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
            val unit = Unit
            val tock = ActivityViewModelLazyKtviewModels2 + 45
            write = tock % 128
            if (tock % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return unit
        }

        fun ActivityViewModelLazyKt(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // Skip test with mask 0x281, which covers bits 0, 7 and 9. It matches only when bit 7
            // is set and the other two are clear. Example: changed 0x80 may be skipped, but 0x280
            // gives 0x280, which is not 128, so the bar composes again.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeText(119, '\u0000', 0, out)
                traceEventStart(-156866027, changed, -1, (out[0] as String).intern())
            }
            // The modifier joins the empty UiModifier companion with a value built from 20.0f. It
            // is made again on each composition and later turned into the layout node's content by
            // the materializer.
            val modifier = create.RemoteActionCompatParcelizer(
                UiModifier.Companion as UiModifier,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            )
            composer.startReplaceableGroup(693286680)
            // The measure policy comes from two arrangement values and the composer, and is set on
            // the node below through the updater.
            val measurePolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer.applier !is Applier<*>) {
                val tick = write + 51
                ActivityViewModelLazyKtviewModels2 = tick % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // Node life cycle: createNode builds the layout node only while the composer is
            // inserting, which is the first composition. Otherwise useNode reuses the existing
            // node, so the node is not rebuilt on each recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.write(composer)
            // The updater writes the measure policy and the composition-local map onto the node.
            // Each is paired with its own setter from the node companion.
            NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
            val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            // The composite key hash is written when the node is new, or when the stored hash
            // differs from the current one. An unchanged hash causes no setter call.
            if (updater.inserting) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            } else if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // Applies the materialized modifier to the node. The composer is wrapped twice by the
            // helper class before being passed.
            materializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
                ),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val label: String
            // Label choice: the transfer-screen title is used only when both flags are false; if
            // either is true, the recurrence confirmation label is used. Example:
            // ActivityViewModelLazyKtviewModels4 true and factoryPromise2 false gives the
            // recurrence label.
            if (!((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                    .ActivityViewModelLazyKtviewModels4().write() as Boolean) &&
                !((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(owner), -1157186570, 1157186579, System.identityHashCode(owner)) as getCheckSum as reversedArray)
                    .ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as Boolean)
            ) {
                composer.startReplaceableGroup(-1322868307)
                label = observeForever.ActivityViewModelLazyKt(
                    R.string.savings_account_confirmation_transfer_money_screen_title,
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1322868420)
                label = observeForever.ActivityViewModelLazyKt(R.string.recurrence_confirmation_button, composer, 0)
                composer.endReplaceableGroup()
            }
            // Draws the button with the chosen label. The click lambda captures owner and
            // confirmState, and the trailing 6 is passed unchanged to the callee.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                label,
                null,
                null,
                `averageOfLong$read$IconCompatParcelizer`(owner, confirmState) as Function0<Unit>,
                composer,
                0,
                6,
            )
            // Groups close in the reverse order they were opened: the content group 2058660585,
            // then the node, then -1323940314, then 693286680. Leaving any one out or changing the
            // order unbalances the composer's groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val tick = write + 19
                ActivityViewModelLazyKtviewModels2 = tick % 128
                traceEventEnd()
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            private val NAME_KEY = byteArrayOf()
            private const val NAME_SEED = 13
            private var decodeTick = 0
            private var decodeTock = 1
            private var write = 0
            private var ActivityViewModelLazyKtviewModels2 = 1
            /**
             * encodedChars and the Long seed are this class's own copies, separate from the top
             * bar's, although both decoders use the same cached helpers.
             */
            private var encodedChars = charArrayOf()
            private var RemoteActionCompatParcelizer = -226307483159670749L

            // Decodes `count` characters of encodedChars starting at `offset`, using reflectively resolved helpers.
            private fun decodeText(count: Int, key: Char, offset: Int, out: Array<Any?>) {
                val cursor = getCom()
                val values = LongArray(count)
                cursor.ActivityViewModelLazyKt = 0
                while (cursor.ActivityViewModelLazyKt < count) {
                    val index = cursor.ActivityViewModelLazyKt
                    val encoded = encodedChars[cursor.ActivityViewModelLazyKt + offset]
                    val widened = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.ActivityViewModelLazyKt.toLong()
                    val seed = RemoteActionCompatParcelizer
                    val mixed = try {
                        val args = arrayOf<Any?>(widened, position, seed, key.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            // NAME_SEED and 3 is 13 and 3, which is 1, since 13 is binary 1101.
                            // The name arguments are therefore 1, 0 and -1.
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(values.size)
                cursor.ActivityViewModelLazyKt = 0
                val tick = decodeTock + 37
                decodeTick = tick % 128
                while (true) {
                    if (cursor.ActivityViewModelLazyKt >= count) {
                        out[0] = String(chars)
                        return
                    }
                    val step = decodeTock + 85
                    decodeTick = step % 128
                    // Keeps only the low 16 bits of each mixed Long, the same narrowing used by
                    // the top-bar decoder.
                    chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val first = (NAME_SEED and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
            }

            // Builds a short name from NAME_KEY.
            private fun decodeName(base: Byte, count: Byte, start: Int, out: Array<Any?>) {
                var position = start + 4
                val key = NAME_KEY
                var value = base * 4 + 112
                val size = 1 - count * 3
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                if (key == null) {
                    value = position + value
                }
                while (true) {
                    bytes[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = key[position]
                    index++
                    value += step
                }
            }
        }
    }

    /**
     * Companion state for the screen class. cipherTable holds the packed round keys for
     * decodeText, and each entry goes through a reflected helper before it is used.
     */
    companion object {
        private val NAME_KEY = byteArrayOf()
        private const val NAME_SEED = 198
        private var decodeTick = 0
        private var decodeTock = 1
        private var ActivityViewModelLazyKt = 0
        private var RemoteActionCompatParcelizer = 1
        private var cipherTable: IntArray? = intArrayOf()

        /**
         * Static accessor used by the back action. It returns the owner's BackEventCompat() state,
         * which is compared with a constant to decide which event to send.
         */
        @JvmStatic
        fun IconCompatParcelizer(owner: averageOfLong): OnfidoActivityExternalSyntheticLambda12 {
            val tick = RemoteActionCompatParcelizer + 115
            ActivityViewModelLazyKt = tick % 128
            val backState = owner.BackEventCompat()
            val tock = RemoteActionCompatParcelizer + 107
            ActivityViewModelLazyKt = tock % 128
            return backState
        }

        /**
         * Static accessor for the launcher field. It returns null if the composable has not yet
         * run for this owner.
         */
        @JvmStatic
        fun write(owner: averageOfLong): ActivityResultLauncher<Intent>? {
            val tick = ActivityViewModelLazyKt + 113
            RemoteActionCompatParcelizer = tick % 128
            val launcher = owner.launcher
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return launcher
        }

        // Decodes a text of `length` characters from pairs of ints in `data` with the round keys from cipherTable.
        private fun decodeText(data: IntArray, length: Int, out: Array<Any?>) {
            val state = getDg5()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var table = cipherTable
            if (table != null) {
                val tick = decodeTock + 55
                decodeTick = tick % 128
                // The table is unpacked once here only to learn how many keys there are, and again
                // below to fill the keys array itself.
                val tableSize = table.size
                val unpacked = IntArray(tableSize)
                var index = if (tick % 2 != 0) 1 else 0
                val step = decodeTock + 55
                decodeTick = step % 128
                while (index < tableSize) {
                    val intValue = try {
                        val args = arrayOf<Any?>(table[index])
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[index] = intValue
                    index++
                    val tock = decodeTick + 99
                    decodeTock = tock % 128
                }
                table = unpacked
            }
            // cipherTable must not be null here; if it is, the null assertion throws before any
            // decoding starts.
            val keys = IntArray(table!!.size)
            var source = cipherTable
            if (source != null) {
                val tick = decodeTick + 43
                decodeTock = tick % 128
                val sourceSize = source.size
                val unpacked = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val intValue = try {
                        val args = arrayOf<Any?>(source[index])
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[index] = intValue
                    index++
                }
                source = unpacked
            }
            // Copies keys.size unpacked entries into the round-key array. Rounds use keys 0 to 15
            // and the final step uses 16 and 17, so the table needs at least 18 entries.
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.RemoteActionCompatParcelizer = 0
            // Each pass uses data[i] and data[i + 1] and fills chars[2i] to chars[2i + 3]. The
            // reflected call at the end of the pass must move i forward by two for passes not to
            // overlap, and data must have an even length. Example: four ints give eight characters
            // in two passes.
            while (state.RemoteActionCompatParcelizer < data.size) {
                // Each int is split into its high and low 16 bits. toChar keeps the low 16 bits,
                // so shr works here like ushr even for negative values. Example: 0x00410042 splits
                // into characters 0x0041 and 0x0042, which the next lines join back into
                // 0x00410042.
                block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = data[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                getDg5.write(keys)
                for (round in 0 until 16) {
                    // One round: the left half is XORed with keys[round], mixed into a round
                    // value, and combined through the reflected helper. Then the halves trade
                    // places, so the old right half becomes the new left.
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor keys[round]
                    val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                    val intValue = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = intValue
                }
                // Swaps the halves once more to undo the last round's swap. Then the right half is
                // XORed with keys[16] and the left with keys[17] before the halves are split back
                // into characters.
                val left = state.ActivityViewModelLazyKt
                val right = state.read
                state.ActivityViewModelLazyKt = right
                state.read = left
                state.read = state.read xor keys[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor keys[17]
                val output = intArrayOf(state.ActivityViewModelLazyKt, state.read)
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(keys)
                chars[state.RemoteActionCompatParcelizer * 2] = block[0]
                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded block output. length must not
            // be more than data.size * 2, or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a short name from NAME_KEY.
        private fun decodeName(offset: Short, count: Byte, base: Byte, out: Array<Any?>) {
            var position = 4 - offset * 4
            var value = 103 - base * 4
            val size = 1 - count * 3
            val key = NAME_KEY
            val bytes = ByteArray(size)
            var index = 0
            if (key == null) {
                position++
                value = size + value
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = key[position]
                position++
                value += step
                index = next
            }
        }
    }
}
