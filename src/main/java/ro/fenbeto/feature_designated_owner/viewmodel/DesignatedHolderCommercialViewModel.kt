/*
 * A Compose view model for a designated holder flow that loads the flow's identifier and status,
 * toggles two pairs of UI flags, deletes the flow, checks a condition before emitting a navigation
 * effect carrying the identifier, and records a completion status and a redirect target. Every
 * event goes through handleEvent, which either rewrites the EACTags state through setState or
 * hands a use case to the getStringCheckDigit or MRZData helper together with result predicates, a
 * state reducer and an effect producer. The lateinit identifier is written only by the load event
 * and read by the delete and network events, so those need a prior successful load.
 */
package ro.fenbeto.feature_designated_owner.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.EACObjectIdentifiers
import o.EACTags
import o.MRTDData
import o.MRZData
import o.RetryWorkflowViewDescriptorStringResIdsCreator
import o.ScanRetry
import o.SubmitDocumentTaskCompletionUseCaseretryWithExponentialBackOff1
import o.executeInternal
import o.executeSuccessreflex_network_googleRelease
import o.getDg9
import o.getStringCheckDigit
import o.isOnlyOneDocAvailable
import o.mapDocumentTask
import o.setCertificateHolderReference
import o.setToolbarColorlambda0
import o.subscribeWithdefault
import ro.fenbeto.commons.components.ComposeViewModel

class DesignatedHolderCommercialViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getDesignatedHolderFlowUseCase: setCertificateHolderReference,
    private val deleteDesignatedHolderFlowUseCase: executeInternal,
    private val checkForNetworkUseCase: RetryWorkflowViewDescriptorStringResIdsCreator,
    private val setScaResultRedirectScreenUseCase1: subscribeWithdefault,
    private val getScaCompletedStatusUseCase: mapDocumentTask,
) : ComposeViewModel<EACTags, EACObjectIdentifiers.ActivityViewModelLazyKt, EACObjectIdentifiers.write>() {

    /**
     * Set only in the load reducer; reading it earlier, for example from the delete or network
     * branch, throws UninitializedPropertyAccessException.
     */
    private lateinit var designatedHolderFlowUuid: String

    override fun setInitialState(): EACTags = EACTags(0.toByte())

    override fun onCreate() {
        super.onCreate()
        // Dispatching this event on creation runs the use case stored as
        // getScaCompletedStatusUseCase, so the status slot starts filling before any user action.
        handleEvent(EACObjectIdentifiers.ActivityViewModelLazyKt.IconCompatParcelizer)
        // Methods are resolved by reflection and cached in a shared table
        val holder = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // The method is looked up by a numeric key in the shared getDg9 table and stored back on a
        // miss, so only the first call pays for getMethod; it is then invoked on the static field
        // value read just above.
        val target = try {
            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                getDg9.addOnMultiWindowModeChangedListener.put(1846808193, method)
            }
            (method as Method).invoke(holder)
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the exception thrown inside the
            // invoked method rather than InvocationTargetException.
            throw e.cause ?: e
        }
        // The decoded text is interned and becomes the single String argument of the second
        // reflective call, which runs on the object returned by the first.
        val message = decodeString(charArrayOf(), 1).intern()
        try {
            // Same cache-or-resolve pattern as above under a different key; the lookup matches a
            // one-parameter String signature, so a different argument type would make getMethod
            // fail.
            var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1000136377)
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                    .getMethod("getDefaultViewModelProviderFactory", String::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(1000136377, method)
            }
            (method as Method).invoke(target, message)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the flow on every resume, but only while the nested flag in the current state
        // reads true.
        if (viewState.read().ActivityViewModelLazyKt().write()) {
            handleEvent(
                EACObjectIdentifiers.ActivityViewModelLazyKt.write,
            )
        }
    }

    override fun handleEvent(transformer: EACObjectIdentifiers.ActivityViewModelLazyKt) {
        // The base handler runs first for every event, and only then does the branch-specific work
        // below.
        super.handleEvent(transformer)
        when (transformer) {
            is EACObjectIdentifiers.ActivityViewModelLazyKt.write -> {
                // Loads the flow; the first lambda accepts a result only when both of its checks
                // are false, and the last lambda folds an accepted result into the state.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getDesignatedHolderFlowUseCase,
                    this,
                    null,
                    { result: isOnlyOneDocAvailable<ScanRetry> ->
                        !result.invoke() && !(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result),
                        ) as Boolean)
                    },
                    null,
                    false,
                    null,
                    null,
                    { state: EACTags, result: isOnlyOneDocAvailable<ScanRetry> ->
                        val isUuidInvalidResponse =
                            result.write().read()
                                .isEmpty()
                        // The identifier is stored even when it is empty; emptiness is reported to
                        // the UI separately through the isUuidInvalidResponse slot rather than by
                        // skipping the assignment.
                        designatedHolderFlowUuid =
                            result.write().read()
                        // The current state is passed first, and the two new values sit in their
                        // own positions while unchanged positions are null.
                        EACTags.ActivityViewModelLazyKt(
                            state,
                            null,
                            isOnlyOneDocAvailable(result.write().IconCompatParcelizer(), null, false, null, false, 30),
                            null,
                            null,
                            null,
                            isOnlyOneDocAvailable(isUuidInvalidResponse, null, false, null, false, 30),
                            29,
                        )
                    },
                    250,
                )
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels1 -> {
                // This branch and the next write false and true into the same state position, so
                // the two events act as a pair that clears and sets one flag.
                setState {
                    EACTags.ActivityViewModelLazyKt(
                        this, null, null, isOnlyOneDocAvailable(false, null, false, null, false, 30), null, null, null, 59,
                    )
                }
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.invoke -> {
                setState {
                    EACTags.ActivityViewModelLazyKt(
                        this, null, null, isOnlyOneDocAvailable(true, null, false, null, false, 30), null, null, null, 59,
                    )
                }
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.viewModels -> {
                // Like the pair above but on the next position: this event writes false and the
                // following one writes true.
                setState {
                    EACTags.ActivityViewModelLazyKt(
                        this, null, null, null, isOnlyOneDocAvailable(false, null, false, null, false, 30), null, null, 55,
                    )
                }
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels2 -> {
                setState {
                    EACTags.ActivityViewModelLazyKt(
                        this, null, null, null, isOnlyOneDocAvailable(true, null, false, null, false, 30), null, null, 55,
                    )
                }
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.read -> {
                // Sets the first position to true before the delete starts; the reducer passed to
                // the delete call writes false into the same position when it finishes.
                setState {
                    EACTags.ActivityViewModelLazyKt(
                        this, isOnlyOneDocAvailable(true, null, false, null, false, 30), null, null, null, null, null, 62,
                    )
                }
                // Deletes the flow identified by the stored identifier, so a load must have
                // succeeded first; on completion the fixed effect write.IconCompatParcelizer is
                // emitted.
                MRZData.RemoteActionCompatParcelizer(
                    deleteDesignatedHolderFlowUseCase,
                    this,
                    SubmitDocumentTaskCompletionUseCaseretryWithExponentialBackOff1(designatedHolderFlowUuid),
                    { result: isOnlyOneDocAvailable<Unit> ->
                        !result.invoke() && !(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result),
                        ) as Boolean)
                    },
                    { result: isOnlyOneDocAvailable<Unit> ->
                        !result.invoke()
                    },
                    { _: isOnlyOneDocAvailable<Unit> ->
                        EACObjectIdentifiers.write.IconCompatParcelizer
                    },
                    false,
                    false,
                    null,
                    null,
                    { state: EACTags, _: isOnlyOneDocAvailable<Unit> ->
                        EACTags.ActivityViewModelLazyKt(
                            state, isOnlyOneDocAvailable(false, null, false, null, false, 30), null, null, null, null, null, 62,
                        )
                    },
                    480,
                )
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.ActivityViewModelLazyKt_2 -> {
                // Emits a navigation effect carrying the stored identifier only when the Boolean
                // result is true; a false result leaves state and effects unchanged.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    checkForNetworkUseCase,
                    this,
                    null,
                    null,
                    null,
                    false,
                    { result: isOnlyOneDocAvailable<Boolean> ->
                        if (result.write()) {
                            // Reads designatedHolderFlowUuid inside the effect, so if no load
                            // happened first this throws instead of navigating.
                            setEffect {
                                EACObjectIdentifiers.write.ActivityViewModelLazyKt(designatedHolderFlowUuid)
                            }
                        }
                    },
                    null,
                    null,
                    446,
                )
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.IconCompatParcelizer -> {
                // Fetches a Boolean status and stores it in the sixth state position; the
                // predicate accepts only results whose invoke() is false.
                getStringCheckDigit.RemoteActionCompatParcelizer(
                    getScaCompletedStatusUseCase,
                    this,
                    null,
                    { result: isOnlyOneDocAvailable<Boolean> -> !result.invoke() },
                    null,
                    false,
                    null,
                    null,
                    { state: EACTags, result: isOnlyOneDocAvailable<Boolean> ->
                        EACTags.ActivityViewModelLazyKt(
                            state, null, null, null, null,
                            isOnlyOneDocAvailable(result.write(), null, false, null, false, 30), null, 47,
                        )
                    },
                    250,
                )
            }

            is EACObjectIdentifiers.ActivityViewModelLazyKt.RemoteActionCompatParcelizer -> {
                // Passes the fixed DESIGNATED_HOLDER_CARD_BENEFITS target to the redirect use case
                // and, on an accepted result, emits effect write_2; no reducer is given, so state
                // is not changed by this call.
                MRZData.RemoteActionCompatParcelizer(
                    setScaResultRedirectScreenUseCase1,
                    this,
                    executeSuccessreflex_network_googleRelease(setToolbarColorlambda0.DESIGNATED_HOLDER_CARD_BENEFITS),
                    { result: isOnlyOneDocAvailable<Unit> ->
                        !result.invoke() && !(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result),
                        ) as Boolean)
                    },
                    null,
                    { _: isOnlyOneDocAvailable<Unit> ->
                        EACObjectIdentifiers.write.write_2
                    },
                    false,
                    false,
                    null,
                    null,
                    null,
                    1000,
                )
            }
        }
    }

    companion object {
        /**
         * Used twice in decodeString: combined by xor with a second literal for the table call,
         * and passed unchanged as the third argument of every per-character call.
         */
        private const val DECRYPTION_KEY = -7433943337542538663L

        // Decodes an encoded character table; each character is mapped through a reflectively resolved method
        private fun decodeString(encoded: CharArray, mode: Int): String {
            val data = MRTDData()
            // Builds the working character array from the combined key, the input characters and
            // the mode.
            val chars = MRTDData.RemoteActionCompatParcelizer(DECRYPTION_KEY xor -0x3D9CC8E7288DA91CL, encoded, mode)
            // The first four characters are skipped; they stay unchanged and serve as a repeating
            // key for the rest.
            data.IconCompatParcelizer = 4
            // Nothing in this loop body assigns data.IconCompatParcelizer; the later reflective
            // call that receives data is the only step that can advance it and end the loop.
            while (data.IconCompatParcelizer < chars.size) {
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val index = data.IconCompatParcelizer
                // Each character is xored with one of the first four by position modulo four, so
                // index 5 is mixed with index 1 and index 8 with index 0; because index starts at
                // 4, those key characters are never overwritten.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // The offset counts from the first character after the key, so index 4 gives
                // offset 0 and index 9 gives offset 5.
                val offset = data.RemoteActionCompatParcelizer.toLong()
                val decoded = try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, DECRYPTION_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the decoded character back in place, so the returned string is read from
                // the same array.
                chars[index] = decoded
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters; an array shorter than four makes the length negative
            // and the String constructor throws.
            return String(chars, 4, chars.size - 4)
        }
    }
}
