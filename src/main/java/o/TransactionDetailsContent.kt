/*
 * Builds a transaction-details column as a three-argument composable lambda, with the content
 * emitted through the same sequence every time. invoke forwards to content, which opens a layout
 * node from a modifier, alignment and arrangement, applies the node's measure policy, composition
 * locals and key hash, and then emits up to four optional sections followed by one closing call.
 * Each section sits in its own replaceable group with a fixed key, so recomposition can line up
 * groups even when a section is absent. State holders passed to the constructor are read afresh on
 * each run. The companion keeps counters that invoke and content update on many branches, plus the
 * decoders that produce the trace-event name.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures the state holders and callbacks that content reads, and the arity 3 passed to Lambda
 * matches the (scope, composer, changed) parameters of invoke.
 */
internal class TransactionDetailsContent internal constructor(
    private val inquiry: isOnlyOneDocAvailable<setDarkBackground>,
    private val startingLcp: isOnlyOneDocAvailable<getVideoTimeoutMs>,
    private val serviceConnected: isOnlyOneDocAvailable<Boolean>,
    private val probablyAutoRemappedDriverClass: encodePublicKey,
    private val visibleMandatoryFundsCount: isOnlyOneDocAvailable<List<getImageCompressionQualityannotations>>,
    private val shouldShowKeyAdding: isOnlyOneDocAvailable<Boolean>,
    private val closeOnTapOutside: isOnlyOneDocAvailable<Boolean>,
    private val updateReview: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val hideSheetAndDoAction: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
) : Lambda<Unit>(3), (readError, Composer, Int) -> Unit {

    /**
     * Delegates all composition work to content and only adjusts the shared companion counters
     * before and after the call.
     */
    override fun invoke(scope: readError, composer: Composer, changed: Int) {
        // With rotationStateB at its initial 1, entry is 80 and rotationStateA becomes 80 % 128 =
        // 80.
        val entry = rotationStateB + 79
        rotationStateA = entry % 128
        content(scope, composer, changed)
        val exit = rotationStateA + 39
        rotationStateB = exit % 128
        if (exit % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(scope: readError, composer: Composer, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6. A result of exactly 16 means only bit 4 is set
        // among them, and in that case a composer that is already skipping can skip the whole
        // group without emitting anything.
        if ((changed and 0x51) == 16) {
            val gate = rotationStateA + 59
            rotationStateB = gate % 128
            // Both parity branches end in the same test: when composer.skipping is true,
            // skipToGroupEnd is called and content returns early.
            if (gate % 2 == 0) {
                val skipping = composer.skipping
                (null as Array<Any?>?)!!.size
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while a trace is running, so decodeChars costs nothing
        // otherwise. The fixed key -233823816 tags this lambda's trace section and is closed by
        // traceEventEnd at the end of content.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 99, traceName)
            traceEventStart(-233823816, changed, -1, (traceName[0] as String).intern())
        }
        // The modifier, alignment and arrangement built here are inputs to the measure policy and
        // to skippableContent below.
        val modifier = accessmergedWriteObserver.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val arrangement = SnapshotApplyConflictException.read.read()
        // Opens the outermost group. Every start here is matched by an end in reverse order at the
        // bottom of content, and breaking that pairing corrupts the slot table.
        composer.startReplaceableGroup(-483455358)
        // The trailing 54 holds the changed flags for this call's arguments.
        val measurePolicy = SnapshotContextElementImpl.write(
            arrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            alignment,
            composer,
            54
        )
        composer.startReplaceableGroup(-1323940314)
        // keyHash is the composite key hash, and the updater stores it on the node only when it
        // differs from the remembered value.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // The helper is called only when the composer's applier is not an Applier, before any node
        // is started.
        if (composer.applier !is Applier<*>) {
            val gate = rotationStateA + 33
            rotationStateB = gate % 128
            pageScroll.RemoteActionCompatParcelizer()
            if (gate % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val after = rotationStateB + 23
            rotationStateA = after % 128
        }
        // Starts a reusable node that endNode closes near the end. The node must exist before the
        // updater sets anything on it.
        composer.startReusableNode()
        // While inserting, a fresh node is created from factory. On recomposition, useNode reuses
        // the existing node instead.
        if (composer.inserting) {
            val gate = rotationStateB + 43
            rotationStateA = gate % 128
            composer.createNode(factory)
            if (gate % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // Sets the measure policy and then the composition local map on the node, each through its
        // own setter from performOptionsItemSelected.IconCompatParcelizer_4.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // On insert, the key hash is always remembered and applied. Otherwise, both parity
        // branches compare the remembered value first, so an unchanged hash is not re-applied.
        if (!updater.inserting) {
            val gate = rotationStateB + 17
            rotationStateA = gate % 128
            if (gate % 2 != 0) {
                val same = updater.rememberedValue() == keyHash
                (null as Any?)!!.hashCode()
                if (!same) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the modifier-derived content with the composer wrapped in its skippable updater,
        // and passes 0 as the changed flags.
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        composer.startReplaceableGroup(1327893732)
        // The first section needs the inquiry holder to pass the IconCompatParcelizer check and
        // the status from startingLcp to equal ACCEPTED. Both parity branches compute the same
        // comparison.
        if (isOnlyOneDocAvailable.IconCompatParcelizer(inquiry)) {
            val gate = rotationStateB + 91
            rotationStateA = gate % 128
            val accepted: Boolean
            if (gate % 2 == 0) {
                accepted = startingLcp.write().Cancellable() == getNfcMediaUUID.ACCEPTED
            } else {
                val status = startingLcp.write().Cancellable()
                val acceptedStatus = getNfcMediaUUID.ACCEPTED
                (null as Array<Any?>?)!!.size
                accepted = status == acceptedStatus
            }
            if (accepted) {
                // When serviceConnected is true, a "card does not exist" text is shown. Otherwise
                // the composable encodePublicKey.read is called with inquiry.
                if (serviceConnected.write()) {
                    composer.startReplaceableGroup(1327893874)
                    val text = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transaction_details_card_does_not_exist, composer, 0)
                    // The mask 7 marks the first three padding arguments as defaulted, so the 0.0f
                    // values are ignored and only the fourth argument, 10, is applied.
                    val textModifier = create.IconCompatParcelizer(
                        accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                        0.0f,
                        0.0f,
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                        7
                    )
                    val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                    val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    )
                    // Passes the color set and its identity hash through a dispatcher keyed by two
                    // fixed integers. The result, cast to Long, is the color handed to the text
                    // call.
                    val color = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        333131969,
                        -333131966,
                        System.identityHashCode(colors)
                    ) as Long)
                    val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                    // The trailing 48, 0 and 65016 are the changed and default masks for this long
                    // argument list, telling the call which arguments were passed explicitly.
                    getBridge.IconCompatParcelizer(
                        text, textModifier, color, 0L, null, null, null, 0L, null,
                        doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                        composer, 48, 0, 65016
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1327894444)
                    // The changed flags combine the two stability constants with 0x40.
                    encodePublicKey.read(
                        probablyAutoRemappedDriverClass,
                        inquiry,
                        composer,
                        isOnlyOneDocAvailable.read or setDarkBackground.`$stable` or 0x40
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1327894576)
        // The second section needs the list holder to pass the IconCompatParcelizer check and
        // shouldShowKeyAdding to be true. Its item content is a composable lambda keyed 1245468844
        // that captures five of the constructor values.
        if (isOnlyOneDocAvailable.IconCompatParcelizer(visibleMandatoryFundsCount) && shouldShowKeyAdding.write()) {
            @Suppress("UNCHECKED_CAST")
            _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt(
                visibleMandatoryFundsCount,
                false,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer,
                    1245468844,
                    `encodePublicKey$write$RemoteActionCompatParcelizer`(
                        probablyAutoRemappedDriverClass,
                        visibleMandatoryFundsCount,
                        startingLcp,
                        updateReview,
                        hideSheetAndDoAction
                    )
                ) as (Any?, Composer, Int) -> Unit,
                null,
                null,
                Pack.read_5.read(),
                composer,
                197048,
                12
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1327895280)
        // The third section is shown only when the string derived from the current details is
        // non-empty. startingLcp is read a second time to produce the value that is displayed.
        val details = startingLcp.write()
        if ((getVideoTimeoutMs.write(arrayOf<Any?>(details), 1536947344, -1536947343, System.identityHashCode(details)) as String).length > 0) {
            val currentDetails = startingLcp.write()
            _ro_fenbeto_deposits_viewmodel_SavingSelectAccountViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                null,
                getVideoTimeoutMs.write(arrayOf<Any?>(currentDetails), 1536947344, -1536947343, System.identityHashCode(currentDetails)) as String,
                _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_BindsModule.Error,
                composer,
                384,
                1
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1327895629)
        // The fourth section shows the received text. Its padding call uses mask 6, which defaults
        // the second and third arguments, leaving start 20 and bottom 10.
        if (closeOnTapOutside.write()) {
            val gate = rotationStateB + 85
            rotationStateA = gate % 128
            val text = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transaction_details_received, composer, 0)
            val modifierCompanion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            val bottom = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            val start = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            _ro_fenbeto_deposits_viewmodel_SelectPeriodForNegotiatedDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                text,
                create.IconCompatParcelizer(modifierCompanion as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, start, 0.0f, 0.0f, bottom, 6),
                false,
                composer,
                0,
                4
            )
        }
        composer.endReplaceableGroup()
        // The emptiness of the current list is taken at this point and passed, along with the
        // p2p_info string resource, to the final call.
        val empty = visibleMandatoryFundsCount.write().isEmpty()
        val stateStable = isOnlyOneDocAvailable.read
        val detailsStable = getVideoTimeoutMs.read
        // The changed flags OR the stability constant with 8, 0x8000 and the same constant shifted
        // left by three.
        encodePublicKey.RemoteActionCompatParcelizer(
            probablyAutoRemappedDriverClass,
            startingLcp,
            shouldShowKeyAdding,
            empty,
            ro.fenbeto.pay.R.string.p2p_info,
            composer,
            stateStable or 8 or 0x8000 or (isOnlyOneDocAvailable.read shl 3)
        )
        // Closes, in reverse order, the content group, the node, the layout group and the outer
        // group opened above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when tracing is on, matching the conditional start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private const val KEY_BASE = 147

        // Opaque-predicate counters updated along every path
        private var counterA = 0

        private var counterB = 1

        /**
         * rotationStateA and rotationStateB are shared by every instance. Each update reduces a
         * non-negative sum modulo 128, so both stay in 0 to 127.
         */
        private var rotationStateA = 0

        private var rotationStateB = 1

        // Round keys for the char decoder
        private var cursorChar = '\ufa8d'

        /**
         * slotChar is the fourth argument of the left-half round call, and tailChar is the fourth
         * argument of the right-half one.
         */
        private var slotChar = '\u4e3c'

        /**
         * maskChar keys the mix of the left half, and cursorChar keys the mix of the right half.
         */
        private var maskChar = '\u08a8'

        private var tailChar = '\u6c82'

        private val encodedBytes = byteArrayOf()

        /**
         * Decodes the chars pairwise over sixteen rounds through a reflected round function
         * and stores the first [length] chars of the result in out[0].
         */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's write field is the read position. It is advanced only by the reflected
            // step method, so the loop ends only when that step moves it to or past encoded.size.
            val cursor = getDg8()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val pair = CharArray(2)
            // Each pass consumes two chars and reads encoded[cursor.write + 1], so the input is
            // processed as an even-length sequence of pairs.
            while (cursor.write < encoded.size) {
                pair[0] = encoded[cursor.write]
                pair[1] = encoded[cursor.write + 1]
                // sum falls by 40503 in each of the 16 rounds, ending at 58224 - 16 * 40503 =
                // -589824.
                var sum = 58224
                val outerGate = counterA + 103
                counterB = outerGate % 128
                // Each round first replaces the right half using a mix of the left half, then
                // replaces the left half using a mix of the new right half. Swapping these steps
                // changes every output char.
                var round = 0
                while (round < 16) {
                    val innerGate = counterA + 55
                    counterB = innerGate % 128
                    val right = pair[1]
                    // -0x41e128acb50fccf8L is 0xbe1ed7534af03308 as a signed long
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (maskChar.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val tail = tailChar
                    val nextRight = try {
                        // The round function is cached under 1430812162 in the shared map, so the
                        // class lookup and getMethod run only on the first miss.
                        var roundFunction = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (roundFunction == null) {
                            roundFunction = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, right.code, mixedLeft, shiftedLeft, tail.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, such as the target exception of a failed
                        // Method.invoke, so callers see the underlying error rather than the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    pair[1] = nextRight
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (cursorChar.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val slot = slotChar
                    val nextLeft = try {
                        var roundFunction = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (roundFunction == null) {
                            roundFunction = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, left.code, mixedRight, shiftedRight, slot.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextLeft
                    // The next round uses the updated sum for both halves.
                    sum -= 40503
                    round++
                }
                // The transformed pair overwrites the same two positions it was read from.
                decoded[cursor.write] = pair[0]
                decoded[cursor.write + 1] = pair[1]
                // Advances the cursor through a reflected step function
                try {
                    // The step method is cached under -1313859182. Its name comes from decodeBytes
                    // and is resolved on the owner class only on the first miss.
                    var step = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (step == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zeroCopy, zeroCopy.toInt(), name)
                        step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars go into out[0], so length must not exceed the
            // size of encoded.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string from a running sum over [encodedBytes] and stores it in out[0].
         */
        private fun decodeBytes(offsetKey: Byte, indexKey: Byte, lengthKey: Int, out: Array<Any?>) {
            // Bytes are produced as a running sum: each step writes the low eight bits of value,
            // then adds the next table entry.
            var index = -1
            // The output length is lengthKey * 3 + 1, so a lengthKey of 2 yields 7 bytes and a
            // lengthKey of 0 yields 1.
            val size = lengthKey * 3 + 1
            // The starting value depends only on offsetKey, for example 72 - 1 * 4 = 68 when
            // offsetKey is 1.
            var value = 72 - offsetKey * 4
            // source is incremented before each table read, so with an indexKey of 0 the first
            // entry added is table[4].
            var source = 3 - indexKey * 2
            val table = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + value
            }
            // The table is read size - 1 times, because the loop returns right after writing the
            // last byte and before the next addition.
            while (true) {
                index++
                bytes[index] = value.toByte()
                source++
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[source]
            }
        }
    }
}
