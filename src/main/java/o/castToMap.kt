/*
 * Renders an accounts tab and turns each event it emits into a navigation or dialog action. The
 * composable gets a Hilt-scoped AccountsTabViewModel and wraps the `read` dependency in an
 * ASN1OctetString response. It passes both, with an event handler, to the response's
 * RemoteActionCompatParcelizer. For each navigation event, the handler picks a fixed destination
 * object, fills its arguments bundle under keys produced by the companion's decoders, and hands
 * the holder plus destination to CaptureSDKStudioTaskserializer.read. Two event kinds instead
 * build a dialog object and pass its result to WorkflowComponentCompanion.write. The companion
 * decodes key strings from internal tables and invokes static methods by reflection through a
 * per-key method cache.
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.getUnprotectedAttrs.IconCompatParcelizer.access001
import ro.fenbeto.commons.ui.composables.AccountBundle
import ro.fenbeto.enrollment.viewmodel.PickAccountTransferModel
import ro.fenbeto.enrollment.viewmodel.tabs.AccountsTabViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The first property is the holder for every navigation call below. Most branches cast it to the
 * long `lambda__…Impl` type, so a value of another runtime type throws ClassCastException only
 * when such an event arrives, not at construction.
 */
public class castToMap(
    @get:JvmName("RemoteActionCompatParcelizer")
    val RemoteActionCompatParcelizer: SystemIdInfoDao_Impl,
    private val read: readError
) : getConfigannotations() {

    /**
     * Built once per instance, so write() hands back the same list object on every call rather
     * than a fresh one.
     */
    private val motionCaptures: List<SdkConfigurationMotionCapture> =
        listOf(SdkConfigurationMotionCapture.ActivityViewModelLazyKt)

    override fun write(): List<SdkConfigurationMotionCapture> = motionCaptures

    @Composable
    override fun RemoteActionCompatParcelizer() {
        // The response is rebuilt from `read` on each recomposition; it carries no remembered
        // state of its own in this code.
        val response: BiometricTokenEncryptionResponse<getContentEncryptionAlgorithm, getUnprotectedAttrs.write, getUnprotectedAttrs.IconCompatParcelizer, access001> =
            ASN1OctetString(read)
        // hiltViewModel resolves against the nearest ViewModelStoreOwner in the composition, so
        // recompositions receive the same view model instance rather than a new one.
        val viewModel = hiltViewModel<AccountsTabViewModel>()
        // The handler receives one access001 event per call and dispatches on its concrete
        // subtype; the final `else -> Unit` means an unmatched event is silently ignored rather
        // than failing.
        response.RemoteActionCompatParcelizer(viewModel) { event: access001 ->
            when (event) {
                is access001.read -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = getWaitingTimes.ActivityViewModelLazyKt
                    val arguments = destination.getArguments()
                    // The event payload is force-cast to Serializable, so a payload that does not
                    // implement it throws ClassCastException here, before any navigation happens.
                    // The key is interned, so equal decoded keys share one String instance.
                    arguments.putSerializable(
                        decodeChars(true, byteArrayOf(), intArrayOf()).intern(),
                        event.RemoteActionCompatParcelizer() as Serializable
                    )
                    // Every navigation call in this file passes the same seven-element array shape
                    // (holder, destination, four false flags, 510) and the same three trailing
                    // integers. Changing them in one branch would make that branch diverge from
                    // the others.
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.IconCompatParcelizer_2 -> {
                    // This branch navigates to a fixed destination without setting any arguments
                    // on it first.
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(
                            RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                            SdkConfigurationExperimentalFeaturesWaitingScreensStudioTaskSubmissionCompanion.ActivityViewModelLazyKt,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKt -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = getVideoSettingsannotations.IconCompatParcelizer
                    // Nine values are read from the event's nested object, calling its accessor
                    // again for each field, to fill an AccountBundle. The bundle is then made
                    // parcelable before it is put in the arguments. Two of the fields come from a
                    // dispatcher call keyed by the object's identity hash and are force-cast to
                    // String.
                    val account = startBarcodeProcessingTimeoutlambda0.toParcelable(
                        AccountBundle(
                            event.ActivityViewModelLazyKt().access001(),
                            event.ActivityViewModelLazyKt().createFullyDrawnExecutor(),
                            event.ActivityViewModelLazyKt().ActivityViewModelLazyKtviewModels3(),
                            event.ActivityViewModelLazyKt().let {
                                getShouldInterruptImageRecoverableErrorannotations.read(
                                    arrayOf<Any?>(it), 653413193, -653413189, System.identityHashCode(it)
                                ) as String
                            },
                            event.ActivityViewModelLazyKt().viewModels(),
                            event.ActivityViewModelLazyKt().ActivityViewModelLazyKtviewModels2(),
                            startBarcodeProcessingTimeoutlambda0.valueToParcelable(
                                event.ActivityViewModelLazyKt().ActivityViewModelLazyKtviewModels1()
                            ),
                            event.ActivityViewModelLazyKt().ActivityViewModelLazyKt(),
                            event.ActivityViewModelLazyKt().let {
                                getShouldInterruptImageRecoverableErrorannotations.read(
                                    arrayOf<Any?>(it), -1912100165, 1912100168, System.identityHashCode(it)
                                ) as String
                            }
                        )
                    )
                    // decodeBlocks returns exactly the first 28 decoded characters as the key,
                    // whatever extra characters the decoding produced.
                    val key = decodeBlocks(intArrayOf(), 28).intern()
                    // Arguments are replaced wholesale, so any earlier arguments set on this
                    // shared destination object are dropped.
                    destination.setArguments(putFloat.bundleOf(Pair(key, account)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKtviewModelsfactoryPromise1 -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = getLegacyConfig.IconCompatParcelizer
                    val key = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    // Here the argument is built separately, and destination.write(argument)
                    // supplies the object that is navigated to. Every other navigation branch sets
                    // arguments on the destination and passes the destination itself.
                    val argument = CapturePresenteruploadDocumentMedia11.read(key, event.write())
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination.write(argument), false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.Cancellable -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = setProgressBarVisibility.RemoteActionCompatParcelizer
                    // The pick-account step is always entered with the fixed SEND_MONEY flow,
                    // whatever the event carries; only the second bundle entry comes from the
                    // event.
                    val flow = NfcDeviceNotSupportedFragmentExternalSyntheticLambda0.SEND_MONEY
                    val transferModel = startBarcodeProcessingTimeoutlambda0.toParcelable(
                        PickAccountTransferModel.FirstEnterPickAccount(flow)
                    )
                    val transferKey = decodeBlocks(intArrayOf(), 33).intern()
                    val transferArgument = Pair(transferKey, transferModel)
                    val details = startBarcodeProcessingTimeoutlambda0.toParcelable(event.IconCompatParcelizer())
                    val detailsKey = decodeBlocks(intArrayOf(), 36).intern()
                    // Both pairs go into one bundle, so the destination receives the transfer
                    // model and the event details together.
                    destination.setArguments(putFloat.bundleOf(transferArgument, Pair(detailsKey, details)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.write -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = SdkConfigurationExperimentalFeaturesWaitingScreensStudioTaskSubmissionserializer.IconCompatParcelizer
                    // The event value is stored exactly as returned, without the toParcelable
                    // wrapping used for object payloads in other branches.
                    val flag = event.ActivityViewModelLazyKt()
                    val key = decodeChars(true, byteArrayOf(), intArrayOf()).intern()
                    destination.setArguments(putFloat.bundleOf(Pair(key, flag)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.RemoteActionCompatParcelizer -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = SdkConfigurationLivenessCaptureserializer.RemoteActionCompatParcelizer
                    // The value passed on is derived from the event's nested object through
                    // addOnMultiWindowModeChangedListener(), not the nested object itself.
                    val value = startBarcodeProcessingTimeoutlambda0.toParcelable(
                        event.ActivityViewModelLazyKt().addOnMultiWindowModeChangedListener()
                    )
                    val key = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    destination.setArguments(putFloat.bundleOf(Pair(key, value)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKtviewModels2 -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = getMaxVideoLengthMsannotations.ActivityViewModelLazyKt
                    // The account value from event.write() goes into the bundle directly, with no
                    // parcelable wrapping.
                    val account = event.write()
                    val key = decodeBlocks(intArrayOf(), 25).intern()
                    destination.setArguments(putFloat.bundleOf(Pair(key, account)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.invoke -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = InternalSDKTokenUrlserializer.RemoteActionCompatParcelizer
                    // The event's value is wrapped as a parcelable and stored under a 28-character
                    // key.
                    val value = startBarcodeProcessingTimeoutlambda0.toParcelable(event.ActivityViewModelLazyKt())
                    val key = decodeBlocks(intArrayOf(), 28).intern()
                    destination.setArguments(putFloat.bundleOf(Pair(key, value)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.viewModelsdefault -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = ChromeClientKt.ActivityViewModelLazyKt
                    // Only the first argument carries event data; the remaining twenty-one are
                    // fixed (mostly nulls, then 0, true, false and the trailing 983039). The
                    // resulting object is then made parcelable.
                    val account = startBarcodeProcessingTimeoutlambda0.toParcelable(
                        getShouldInterruptImageRecoverableErrorannotations.ActivityViewModelLazyKt(
                            event.IconCompatParcelizer(),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, 0, true, null, false,
                            null, 983039
                        )
                    )
                    val accountKey = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    val accountArgument = Pair(accountKey, account)
                    // The second bundle entry holds the event's value as-is, under a 22-character
                    // key.
                    val text = event.RemoteActionCompatParcelizer()
                    val textKey = decodeBlocks(intArrayOf(), 22).intern()
                    destination.setArguments(putFloat.bundleOf(accountArgument, Pair(textKey, text)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKtviewModels1 -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = getStudioTaskSubmissionannotations.RemoteActionCompatParcelizer
                    val value = startBarcodeProcessingTimeoutlambda0.toParcelable(event.RemoteActionCompatParcelizer())
                    val valueKey = decodeChars(true, byteArrayOf(), intArrayOf()).intern()
                    val valueArgument = Pair(valueKey, value)
                    // The `name` property of the event's value is stored rather than the value
                    // itself, so the destination receives plain text for it.
                    val typeName = event.ActivityViewModelLazyKt().name
                    val typeKey = decodeBlocks(intArrayOf(), 26).intern()
                    destination.setArguments(putFloat.bundleOf(valueArgument, Pair(typeKey, typeName)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.BackEventCompat -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = SdkConfigurationLoggerConfiguration.RemoteActionCompatParcelizer
                    // A single entry holding event.read() as returned.
                    val text = event.read()
                    val key = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    destination.setArguments(putFloat.bundleOf(Pair(key, text)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKtviewModels4 -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = SdkConfigurationLivenessCapture.RemoteActionCompatParcelizer
                    // The first entry is wrapped as a parcelable; the second stores the event's
                    // value directly under a 22-character key.
                    val value = startBarcodeProcessingTimeoutlambda0.toParcelable(event.read())
                    val valueKey = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    val valueArgument = Pair(valueKey, value)
                    val text = event.RemoteActionCompatParcelizer()
                    val textKey = decodeBlocks(intArrayOf(), 22).intern()
                    destination.setArguments(putFloat.bundleOf(valueArgument, Pair(textKey, text)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is access001.ActivityViewModelLazyKtviewModelsfactoryPromise2 -> {
                    val impl = RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                    val destination: getLegacyConfigannotations = CaptureSDKContextPermission.IconCompatParcelizer
                    // The first pair's key is 15 characters long; its value is stored as returned,
                    // while the second entry is wrapped as a parcelable.
                    val textKey = decodeBlocks(intArrayOf(), 15).intern()
                    val text = event.ActivityViewModelLazyKt()
                    val textArgument = Pair(textKey, text)
                    val value = startBarcodeProcessingTimeoutlambda0.toParcelable(event.read())
                    val valueKey = decodeChars(false, byteArrayOf(), intArrayOf()).intern()
                    destination.setArguments(putFloat.bundleOf(textArgument, Pair(valueKey, value)))
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(impl, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                // Matched by equality rather than `is`, so this branch fires only for that single
                // object value, not for a subtype.
                access001.ActivityViewModelLazyKtviewModels3.ActivityViewModelLazyKt -> {
                    val factory = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
                    // The dialog object is produced by a dispatcher call taking the factory and
                    // the holder's ActivityViewModelLazyKt() result, keyed by the factory's
                    // identity hash. The cast fails with ClassCastException if the call returns
                    // another type.
                    val dialog = HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                        arrayOf<Any?>(factory, RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as HostedWebModuleFragmentshowExitDialog2
                    // The dialog's startActivityForResult() result is passed on, together with the
                    // current time truncated to Int as the last argument, which differs from call
                    // to call.
                    WorkflowComponentCompanion.write(
                        arrayOf<Any?>(dialog.startActivityForResult()),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
                is access001.ComponentActivity -> {
                    val factory = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer_4
                    val dialog = HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(
                        arrayOf<Any?>(factory, RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as HostedWebModuleFragmentshowExitDialog2
                    // Same dialog construction as the branch above, but the dialog's read method
                    // receives two values from the event instead of calling
                    // startActivityForResult().
                    WorkflowComponentCompanion.write(
                        arrayOf<Any?>(dialog.read(event.read(), event.ActivityViewModelLazyKt())),
                        -1674834824, 1674834826, System.currentTimeMillis().toInt()
                    )
                }
                is access001.viewModels -> {
                    // Navigates to a fixed destination with no arguments, like the
                    // IconCompatParcelizer_2 branch.
                    CaptureSDKStudioTaskserializer.read(
                        arrayOf<Any?>(
                            RemoteActionCompatParcelizer as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                            accessgetParentFragmentManagerp.read,
                            false, false, false, false, 510
                        ),
                        1269420002, -1269419997, 510
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Shared by every instance: the tables below feed decodeBlocks, decodeChars and methodName,
     * and are read on each decode, never cached as decoded text.
     */
    private companion object {
        // Encoded tables for the string decoders below.
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Each entry is unmasked through unmaskChar before use, and decodeChars then slices this
         * table by offset and length.
         */
        private val cipherChars: CharArray = charArrayOf()
        /**
         * Unmasked through unmaskKey into the round-key schedule, which must hold at least 18
         * entries because decodeBlocks reads schedule[17].
         */
        private val cipherKeys: IntArray = intArrayOf()

        /**
         * The primitive `int` class, needed so getMethod matches parameters declared as `int`
         * rather than `Integer`. Int always has a primitive type, so the `!!` cannot fail.
         */
        private val intType: Class<*> = Int::class.javaPrimitiveType!!
        private val objectType: Class<*> = Any::class.java

        // Looks up (and caches) a static method by key and invokes it, rethrowing the original cause.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // On a cache miss the owner class is resolved from its three descriptor values, then
            // the method is found by name with getMethod, which sees only public methods, and
            // stored under the key. Later calls with the same key skip the lookup, and the name
            // lambda runs only on a miss. invoke receives null as the receiver, so the target must
            // be static.
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(name(), *parameterTypes)
                    getDg9.addOnMultiWindowModeChangedListener.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException; unwrapping
                // its cause lets callers see the real exception. A throwable with no cause, such
                // as a lookup failure, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The Int is boxed for Method.invoke and matched against an `int` parameter; the boxed
         * result is cast back to Int.
         */
        private fun unmaskKey(value: Int): Int =
            invokeCached(-1907295932, '\u7705', 867, 40, { methodName(0, 0, 8) }, arrayOf(intType), value) as Int

        /**
         * The char is passed as its code because the target's parameter is declared as `int`; the
         * result must come back as a Char or the cast throws.
         */
        private fun unmaskChar(value: Char): Char =
            invokeCached(26989468, '\u0000', 2057, 20, { methodName(0, 0, 0) }, arrayOf(intType), value.code) as Char

        // Decodes a block-encrypted string and keeps the first `length` characters.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // Runs a 16-round Feistel decryption over pairs of Ints, each pair yielding four
            // output characters, and trims the output to `length`. Because every block reads
            // data[i] and data[i + 1], data must hold an even number of entries. `out` is sized so
            // that block i writes out[2i..2i+3].
            val state = getDg5()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val unmasked = IntArray(cipherKeys.size)
            for (index in cipherKeys.indices) {
                unmasked[index] = unmaskKey(cipherKeys[index])
            }
            // Same size as the key table, so the copy below fills the whole schedule.
            val schedule = IntArray(unmasked.size)
            val keys = IntArray(cipherKeys.size)
            for (index in cipherKeys.indices) {
                keys[index] = unmaskKey(cipherKeys[index])
            }
            // Overwrites the schedule with the freshly unmasked keys before any block is
            // processed.
            System.arraycopy(keys, 0, schedule, 0, schedule.size)
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < data.size) {
                block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = data[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                // Called once before and once after each block's rounds, so the schedule passes
                // through this transform twice per block.
                getDg5.write(schedule)
                for (round in 0 until 16) {
                    // Each round XORs subkey `round` into the left half, mixes it, and combines
                    // the result via the reflective call. It then swaps, so the old right half
                    // becomes the new left.
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[round]
                    val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf(objectType, intType, objectType, objectType),
                        state, mixed, state, state
                    ) as Int
                    state.ActivityViewModelLazyKt = state.read
                    state.read = next
                }
                // Undoes the swap left by the last round, and then subkeys 16 and 17 are applied;
                // the reordering has to come before these two XORs.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor schedule[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor schedule[17]
                // `ushr` with toChar keeps exactly 16 bits per character, so each half splits back
                // into two chars without sign extension.
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(schedule)
                out[state.RemoteActionCompatParcelizer * 2] = block[0]
                out[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                out[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                out[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                // This reflective call is the only statement in the loop that can change
                // state.RemoteActionCompatParcelizer, so the loop depends on it to advance the
                // block index.
                invokeCached(1839068945, '\u0000', 3321, 39, { "" }, arrayOf(objectType, objectType), state, state)
            }
            // Only the first `length` characters are kept, so padding from the final block is
            // discarded.
            return String(out, 0, length)
        }

        // Decodes a slice of the character table: unmask, optional rotation, reversal and shift.
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // Reads params[0..3] as offset, length, shift and rotation, so params needs at least
            // four entries and offset + length must fit in the table. Steps run in a fixed order:
            // unmask, optional chained transform, left rotation, optional reversal, then
            // subtracting the shift.
            val cursor = ErrorHandlerhandleError21()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole table is unmasked on every call, even though only a slice of `length`
            // characters is used.
            val source = CharArray(cipherChars.size)
            for (index in cipherChars.indices) {
                source[index] = unmaskChar(cipherChars[index])
            }
            val chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            val decoded: CharArray
            if (mask != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position = cursor.read
                    val current = chars[cursor.read]
                    if (mask[cursor.read].toInt() == 1) {
                        decoded[position] = invokeCached(
                            1317125068, '\u0000', 1962, 56, { methodName(0, 0, nameBytes.size) },
                            arrayOf(intType, intType), current.code, previous.code
                        ) as Char
                    } else {
                        decoded[position] = invokeCached(
                            253592377, '\ufcc6', 1160, 42, { methodName(0, 0, 3) },
                            arrayOf(intType, intType), current.code, previous.code
                        ) as Char
                    }
                    // The chaining uses the decoded character rather than the raw one, so one
                    // wrong output changes every following character.
                    previous = decoded[cursor.read]
                    // The loop body never increments cursor.read itself, so it relies on this call
                    // to move to the next position.
                    invokeCached(-1571968791, '\u951e', 3067, 54, { "" }, arrayOf(objectType, objectType), cursor, cursor)
                }
            } else {
                // Without a mask, `decoded` aliases `chars`; the later steps mutate it in place,
                // which is harmless because `chars` is already a private copy.
                decoded = chars
            }
            // Rotates left by `rotation`. For "abcde" with rotation 2, copy[0..1] = "ab" lands at
            // decoded[3..4] and copy[2..4] = "cde" at decoded[0..2], giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = decoded[length - cursor.read - 1]
                    cursor.read++
                }
            } else {
                result = decoded
            }
            // Subtracts params[2], the same value as `shift`, from each character code. For a
            // shift of 3, code 100 becomes 97.
            if (shift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    result[cursor.read] = (result[cursor.read].code - params[2]).toChar()
                    cursor.read++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name table (bytes read as Latin-1 chars).
        private fun methodName(offset: Int, half: Int, start: Int): String {
            // Produces half * 2 + 1 bytes. The first byte is 111 - start, and each later byte is
            // the previous one minus the next nameBytes entry, read from index 4 - offset * 3
            // onwards. With half 1 the bytes are v, v - bytes[s] and v - bytes[s] - bytes[s + 1].
            var value = 111 - start
            var index = -1
            var source = 4 - offset * 3
            val size = half * 2 + 1
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a Latin-1 char, so negative byte values
                    // become codes 128 to 255 rather than negative numbers.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                // A step can be negative, which raises the next value; the byte cast keeps only
                // the low eight bits of `value`.
                val step = bytes[source]
                source++
                value -= step
            }
        }
    }
}
