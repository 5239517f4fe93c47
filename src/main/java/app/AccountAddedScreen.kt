/*
 * Shows the confirmation screen after an account is added and routes what the user does next. The
 * class extends BiometricTokenEncryptionResponse and overrides write, so every screen event
 * reaches handleEvent; a continue click is routed by the view model's add-account flow. Content
 * registers an activity-result launcher whose successful results are dispatched as
 * AccountResultReceived, fires ScreenStarted, reads state from the OOBCertHash view model and
 * hands it to ScreenContent, which lays out header, body and footer slots. The companion's
 * decryptString and buildString produce trace names and reflective method names at run time from
 * keyed tables and the shared mutable key fields.
 */
package app

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.ClearCredentialInterruptedException
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o._ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule
import o._ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
import o.addOnTrimMemoryListener
import o.doStopCurrentWork
import o.getViewModelStore
import o.observeForever
import o.parseSydeVioWarning
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

public class AccountAddedScreen : BiometricTokenEncryptionResponse() {

    /**
     * Assigned on every run of Content before ScreenContent receives it, so reading it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Every table entry and key field is XORed with this mask before use; after toInt, toByte
        // or toShort only its low bits matter.
        private const val XOR_MASK = 0x264559edf55e2f5eL

        // Source bytes that buildString walks; its size also feeds the method-name lookup in
        // decryptString.
        private val encodedBytes = byteArrayOf()

        // When non-null, decryptString reads characters from this byte table; otherwise it falls
        // back to encodedShorts.
        private var encodedData: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Stored masked; each use XORs it with XOR_MASK first, and seedKey and indexKey also go to
        // the reflective length and position helpers.
        private var indexKey = -551940475
        private var seedKey = -178376893
        private var charKey = -1359672858

        // Decodes an encoded string and stores it in out[0].
        private fun decryptString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            // state carries index, read, write and position between the reflective helper and the
            // decoding loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val seedValue = seedKey
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedValue
                args[0] = seed
                // Methods are cached by integer key, so the name is rebuilt and looked up by
                // reflection only on the first call.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(first.toInt(), second, second.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // The helper combines seed with seedKey; a result of -1 switches to reading the
                // length from a table.
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // tableFlag is later added to the start index, so the table path starts one entry
            // further along.
            val tableFlag = if (length == -1) 1 else 0
            if (tableFlag != 0) {
                val data = encodedData
                val mapped: ByteArray?
                if (data != null) {
                    val size = data.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = data[index]
                        val converted: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(first.toInt(), second, (second - 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            converted = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        index++
                    }
                    mapped = copy
                } else {
                    mapped = data
                }
                if (mapped != null) {
                    val table = encodedData
                    val indexValue = indexKey
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexValue
                        args[0] = offset
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(first.toInt(), second, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the unmasked table byte plus the unmasked seedKey, truncated to a
                    // byte, so it lies in -128..127.
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (seedKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Short-table path: the index is the unmasked indexKey plus offset, and the
                    // sum is truncated to a short.
                    length = ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (seedKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Characters are read backwards (index--), so the start points at the last entry:
                // unmasked indexKey plus offset plus length minus 2, plus tableFlag.
                state.index = tableFlag + ((indexKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2))
                val charSeed = charKey
                val target: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(-1, size, (size - 4).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The helper receives state and builder and returns the builder; the character
                    // appended next is whatever state.write holds after the call.
                    target = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.write)
                // Each later character is the previous one plus ((entry + shift) XOR mask); for
                // example entry 5, shift 2, mask 1 and previous 'A' (65) give 7 XOR 1 = 6, so 'G'
                // (71).
                state.read = state.write
                var data = encodedData
                // The unmasked copy only decides useBytes; the loop reads encodedData directly and
                // unmasks each entry itself.
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (data[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    data = decoded
                }
                val useBytes = if (data != null) 1 else 0
                // Starts at 1 because one character is already appended, so the loop adds length -
                // 1 more, length in total.
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        state.write = ((((encodedData!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.position++
                }
            }
            // Reached on every normal return, including the empty result.
            out[0] = builder.toString()
        }

        // Builds a method name from the encoded bytes and stores it in out[0].
        private fun buildString(start: Int, base: Byte, sizeFactor: Int, out: Array<Any?>) {
            // sourceIndex is incremented before each read, so the first source byte used is
            // source[start + 5].
            var sourceIndex = start + 4
            // The first output byte is base * 2 + 102; each later byte subtracts the next source
            // byte, e.g. base 0 gives 102, then a source byte of 3 gives 99.
            var key = base * 2 + 102
            val source: ByteArray? = encodedBytes
            // Output length is 1 - 2 * sizeFactor: sizeFactor 0 gives one byte, -3 gives seven.
            val bufferLength = 1 - sizeFactor * 2
            val buffer = ByteArray(bufferLength)
            val lastIndex = bufferLength - 1
            var index = 0
            // Without a source the first byte comes from the index arithmetic instead of base.
            if (source == null) {
                key = sourceIndex + -lastIndex
            }
            while (true) {
                // Written before the end check, so the final key value is also stored.
                buffer[index] = key.toByte()
                sourceIndex++
                if (index == lastIndex) {
                    // Each byte becomes one character with a zero high byte.
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Keys are truncated to a byte when written, so the subtraction wraps modulo 256.
                val step = source!![sourceIndex]
                index++
                key += -step
            }
        }
    }

    /**
     * Casts every event; a ScreenEvent that is not an AccountAddedContract.read throws
     * ClassCastException.
     */
    public override suspend fun write(event: ScreenEvent) {
        handleEvent(event as AccountAddedContract.read)
    }

    public suspend fun handleEvent(event: AccountAddedContract.read) {
        // Base handling runs for every event first, then continue-click routing is applied on top.
        super.write(event)
        if (event is AccountAddedContract.read.ContinueClicked) {
            // The flow is read when the click happens; any flow not listed falls to the empty
            // branch and navigates nowhere.
            when ((viewModel() as OOBCertHash).flow().write() as AddAccountFlow) {
                AddAccountFlow.ADD_ACCOUNT, AddAccountFlow.ADD_ACCOUNT_IT ->
                    navigator().invoke(AccountAddedContract.read.write.OpenAccounts)
                AddAccountFlow.ACCEPT_P2P_FLOW ->
                    navigator().invoke(AccountAddedContract.read.write.OpenAcceptP2p)
                AddAccountFlow.SEND_P2P_FLOW ->
                    navigator().invoke(AccountAddedContract.read.write.OpenSendP2p)
                AddAccountFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_EURO -> {
                    val navigate = navigator()
                    val viewModelRef = viewModel() as OOBCertHash
                    // The transfer source comes from the view model through invokeIndirect and is
                    // wrapped in a carrier for the money-transfer destination.
                    val source = OOBCertHash.invokeIndirect(
                        arrayOf<Any>(viewModelRef),
                        440692529,
                        -440692529,
                        System.identityHashCode(viewModelRef)
                    ) as TransferSource
                    val carrier = AccountTransferMoneyCarrierModel(transferSource = source)
                    navigate.invoke(AccountAddedContract.read.write.OpenMoneyTransfer(carrier))
                }
                AddAccountFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON -> {
                    val navigate = navigator()
                    // Unlike the euro branch, this one passes only a fixed transfer type and no
                    // carrier.
                    val type = TransferType.FX_FROM_CARD_TRANSFER_IBAN_FOR_IT
                    navigate.invoke(AccountAddedContract.read.write.OpenIbanTransfer(type))
                }
                else -> {}
            }
        }
    }

    public override fun Content(composer: Composer, changed: Int) {
        // Opens the restart group that endRestartGroup closes below; the key must match for the
        // recompose scope to attach.
        val restartComposer = composer.startRestartGroup(-615298729)
        // The trace name is decoded only while tracing, so normal composition skips decryptString.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(-1537943110, (-4).toByte(), -709108092, 20.toShort(), -30, traceName)
            traceEventStart(-615298729, changed, -1, (traceName[0] as String).intern())
        }
        // The launcher is recreated on each composition; its callback acts only when resultCode is
        // -1, which equals Activity.RESULT_OK.
        @Suppress("UNCHECKED_CAST")
        activityResultLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    // A null account from the view model drops the result without dispatching.
                    val account = (BiometricTokenEncryptionResponse.invokeIndirect(
                        arrayOf<Any>(this),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(this)
                    ) as OOBCertHash).account()
                    if (account != null) {
                        val origin = (BiometricTokenEncryptionResponse.invokeIndirect(
                            arrayOf<Any>(this),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this)
                        ) as OOBCertHash).read().write()
                        val dispatch = dispatcher()
                        // The origin must be AccountOrigin.write; any other subtype throws
                        // ClassCastException here.
                        val reference = (origin as AccountOrigin.write).reference()
                        val iban = account.iban
                        val number = account.number
                        dispatch.invoke(AccountAddedContract.write.AccountResultReceived(reference, iban, number))
                    }
                }
            },
            restartComposer,
            8
        ) as ActivityResultLauncher<Intent>

        // Runs once when the screen enters the composition.
        val startEffect: suspend CoroutineScope.() -> Unit = {
            dispatcher().invoke(AccountAddedContract.write.ScreenStarted)
        }
        ClearCredentialInterruptedException.write(null, startEffect, restartComposer, 70)

        // All view-model state is read again on each composition and passed down, so ScreenContent
        // holds no state of its own.
        val account = (viewModel() as OOBCertHash).account()
        val origin = (viewModel() as OOBCertHash).read().write() as AccountOrigin
        val overlayState = (viewModel() as OOBCertHash).overlayState()
        val viewModelRef = viewModel() as OOBCertHash
        @Suppress("UNCHECKED_CAST")
        val summaryState = OOBCertHash.invokeIndirect(
            arrayOf<Any>(viewModelRef),
            -10341728,
            10341729,
            System.identityHashCode(viewModelRef)
        ) as ScreenState<AccountSummary>
        val buttonState = (viewModel() as OOBCertHash).buttonState()
        val progressState = (viewModel() as OOBCertHash).progressState()
        val config = screenConfig()
        val navigate = navigator()
        val launcher = activityResultLauncher

        // The final value packs per-parameter flags in three-bit slots, e.g. shl 15 for account
        // (sixth parameter) and shl 24 for progressState (ninth).
        ScreenContent(
            config,
            buttonState,
            overlayState,
            navigate,
            launcher,
            account,
            origin,
            summaryState,
            progressState,
            restartComposer,
            (ScreenState.read shl 24) or ((ScreenState.read shl 3) or 0x40008000 or (ScreenState.read shl 6)
                    or (AccountFrontModel.`$stable` shl 15) or ((ScreenState.read or 8) shl 21))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // On recomposition Content runs again with the same arguments and changed with bit 0 set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            Content(nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    public fun ScreenContent(
        config: ScreenConfig,
        buttonState: ScreenState<Boolean>,
        overlayState: ScreenState<Boolean>,
        navigator: (AccountAddedContract.read.write) -> Unit,
        launcher: ActivityResultLauncher<Intent>,
        account: AccountFrontModel?,
        origin: AccountOrigin,
        summaryState: ScreenState<AccountSummary>,
        progressState: ScreenState<Boolean>,
        composer: Composer,
        changed: Int
    ) {
        // Paired with endRestartGroup at the end; the key differs from Content's so the two scopes
        // stay apart.
        val restartComposer = composer.startRestartGroup(895557330)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(-1537943110, (-21).toByte(), -709108187, 114.toShort(), -30, traceName)
            traceEventStart(895557330, changed, -1, (traceName[0] as String).intern())
        }
        // loading is read once per composition and passed as the layout's loading flag.
        val loading = progressState.write()
        val modifier = removeScope.read(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                .RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    restartComposer,
                    doStopCurrentWork.IconCompatParcelizer
                ).createFullyDrawnExecutor()
        )
        // The title is resolved from a string resource through the composer.
        val title = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.account_account_added_successfully,
            restartComposer,
            0
        )
        // Header, body and footer lambdas are each wrapped with a fixed group key; the dismiss
        // lambda dispatches DismissClicked, and the flags move bits 7–9 of changed (overlayState)
        // into bits 25–27, the slot of the ninth argument.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            modifier,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                1617990765,
                `AccountAddedScreen$HeaderContent`(navigator)
            ) as Function3<*, *, *, *>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -453439370,
                `AccountAddedScreen$BodyContent`(account, origin, summaryState, this)
            ) as Function3<*, *, *, *>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer,
                -1461879074,
                `AccountAddedScreen$FooterContent`(buttonState, config, this, launcher)
            ) as parseSydeVioWarning,
            null,
            loading,
            false,
            overlayState,
            { dispatcher().invoke(AccountAddedContract.write.DismissClicked) },
            title,
            null,
            null,
            false,
            null,
            null,
            null,
            0L,
            restartComposer,
            (ScreenState.read shl 24) or 0x6c30 or ((changed shl 18) and 0xe000000),
            0,
            260260
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Re-invokes ScreenContent with the captured arguments when this scope is invalidated.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            ScreenContent(
                config,
                buttonState,
                overlayState,
                navigator,
                launcher,
                account,
                origin,
                summaryState,
                progressState,
                nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }
}
