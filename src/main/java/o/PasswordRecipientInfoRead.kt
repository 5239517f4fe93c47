/*
 * Composes a screen section from the values captured at construction: an outer layout node holding
 * a small styled element, a title and a subtitle text, an inner layout node with selectable
 * options, and a button at the bottom. write emits the whole tree, and invoke is the entry the
 * function type calls, passing its three arguments on unchanged. The options depend on the ordinal
 * of an investment flow reached through info: two sell-type choices built from
 * getUserKeyingMaterial, one choice for each day from 2 to 28, or none. The companion holds
 * counters that every instance shares to choose between paired branches. It also holds
 * decodeString and its reflective helpers, which write a trace name.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

/**
 * Holds the labels, the current sell-type and day selections, their change callbacks, info, module
 * and callback. Nothing here is mutable, so each run of write draws from these same values.
 * Choices leave this object only through onSellTypeSelected, onDaySelected and the button's click
 * lambda.
 */
internal class PasswordRecipientInfoRead(private val title: String, private val subtitle: String, private val buttonText: String, private val module: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule, private val info: PasswordRecipientInfo, private val material: getUserKeyingMaterial, private val onSellTypeSelected: (getUserKeyingMaterial) -> Unit, private val selectedDay: Int, private val onDaySelected: (Int) -> Unit, private val callback: SharedElementCallback) : Lambda<Unit>(3), (SnapshotContextElementKt, Composer, Int) -> Unit {
    /**
     * Emits the whole tree into composer. Every group and node opened here is closed in reverse
     * order near the end, so any call added or moved in between must keep that nesting, or the
     * slot table falls out of step. scope is not read.
     */
    fun write(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val entryProbe = flowCounter + 31
        flowState = entryProbe % 128
        // Masking changed with 0x51 and comparing the result to 16 tests the bits the caller set
        // for these arguments. Only on that match, and only while composer.skipping holds, does
        // skipToGroupEnd keep the previous output and return before anything below runs.
        if ((changed and 0x51) == 16) {
            val skipProbe = flowCounter + 107
            flowState = skipProbe % 128
            if (skipProbe % 2 == 0) {
                val skipping = composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is bracketed: this traceEventStart pairs with the traceEventEnd at the end of
        // write, and both sit behind the same isTraceInProgress check. The name is written into a
        // one-element array and then interned.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(true, 93, charArrayOf(), 114, 202, traceName)
            traceEventStart(-1882996903, changed, -1, (traceName[0] as String).intern())
        }
        // Outer modifier: the base modifier is wrapped by one call, then given two values of
        // 20.0f.
        val outerModifier = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(ElementModifier.RemoteActionCompatParcelizer_4), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
        val outerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Opens the wrappers of the outer node: this group, then group -1323940314, then a
        // reusable node. The closing calls after the button match them from the inside out.
        composer.startReplaceableGroup(-483455358)
        // Measure policy for the outer node, built from an arrangement, the alignment above and
        // the flag 48.
        val outerMeasurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), outerAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash read here is stored on the node further down, but only when
        // inserting or when it differs from the remembered value.
        val outerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val outerLocalMap = composer.currentCompositionLocalMap
        val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
        // If the composer's applier fails the Applier type check, a helper runs before the node is
        // started.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
            val applierProbe = flowCounter + 67
            flowState = applierProbe % 128
        }
        composer.startReusableNode()
        // A fresh composition creates the node through outerFactory. On recomposition, useNode
        // keeps the node already held in the slot table.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        // On every pass the updater writes the measure policy and the composition-local map, each
        // paired with its setter from performOptionsItemSelected.IconCompatParcelizer_4.
        val outerUpdater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(outerUpdater, outerMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(outerUpdater, outerLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val outerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // When not inserting, the key hash is rewritten only if it changed. For example, a
        // remembered 17 against a current 42 stores and applies 42, while 42 against 42 does
        // nothing. When inserting, the hash is always written.
        if (!outerUpdater.inserting) {
            val hashProbe = flowState + 99
            flowCounter = hashProbe % 128
            if (hashProbe % 2 != 0) {
                val same = outerUpdater.rememberedValue() == outerKeyHash
                throw ArithmeticException("/ by zero")
            }
            if (outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerSetKeyHash)
                val applyProbe = flowState + 93
                flowCounter = applyProbe % 128
            }
        } else {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetKeyHash)
            val applyProbe = flowState + 93
            flowCounter = applyProbe % 128
        }
        // Runs the content built from outerModifier with a wrapper derived from the composer, then
        // opens the group shared by the children below.
        outerContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // First child: its modifier starts from the base with only its last spacing value set to
        // 20, then has 0.11f and 4.0f applied. It takes its colour from the same theme lookup the
        // texts use and shares the outer node's alignment value.
        check.IconCompatParcelizer((restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt).RemoteActionCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.ActivityViewModelLazyKt(accessmergedWriteObserver.read(create.IconCompatParcelizer(ElementModifier.RemoteActionCompatParcelizer_4, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7), 0.11f), getTransactionExecutor.ActivityViewModelLazyKt(4.0f)), doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer, doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver), _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).getLastCustomNonConfigurationInstance()), CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()), composer, 0)
        val titleModifier = create.IconCompatParcelizer(ElementModifier.RemoteActionCompatParcelizer_4, 0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 7)
        val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKtviewModels2()
        val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
        // Title text, whose colour is a Long computed from titleColors. Its last argument, 65528,
        // differs from the subtitle's 65530 only in bit 1, the slot where the title passes
        // titleModifier and the subtitle passes null.
        getBridge.IconCompatParcelizer(title, titleModifier, _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528)
        val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
        val subtitleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
        getBridge.IconCompatParcelizer(subtitle, null, _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any?>(subtitleColors), -262854451, 262854453, System.identityHashCode(subtitleColors)) as Long, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
        // Emits a fixed element with flag 0. The same call appears again just before the button.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Inner modifier: the base wrapped with the value 0.3f, then combined with a value
        // obtained from the composer, false and the mask 14.
        val innerModifier = setPreviousPinnedSnapshotsruntime_release.IconCompatParcelizer(accessmergedWriteObserver.IconCompatParcelizer(accessmergedWriteObserver.write(ElementModifier.RemoteActionCompatParcelizer_4), 0.3f), setPreviousPinnedSnapshotsruntime_release.RemoteActionCompatParcelizer(composer), false, 14)
        // Unlike the outer node, the inner node takes an explicit arrangement cast from
        // SnapshotApplyConflictException.read.read(); any other type there throws
        // ClassCastException. Its measure policy uses flag 54 instead of 48.
        val innerArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
        val innerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        composer.startReplaceableGroup(-483455358)
        val innerMeasurePolicy = SnapshotContextElementImpl.write(innerArrangement, innerAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
        // Same setup as the outer node: the applier check, create or reuse, then the updater
        // writes the measure policy, the local map and, when needed, the key hash.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val insertProbe = flowState + 91
            flowCounter = insertProbe % 128
            composer.createNode(innerFactory)
        } else {
            composer.useNode()
        }
        val innerUpdater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(innerUpdater, innerMeasurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(innerUpdater, innerLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val innerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (!innerUpdater.inserting) {
            if (innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
        } else {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, innerSetKeyHash)
        }
        innerContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val innerScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // investmentFlow is reached by passing info to a lookup keyed by its identity hash, then
        // casting the result through getCheckSum, POPOPrivKey and FundOperationCarrierModel. Any
        // mismatch throws ClassCastException before any option is emitted.
        val investmentFlow = (((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(info), -1157186570, 1157186579, System.identityHashCode(info)) as getCheckSum) as POPOPrivKey).RemoteActionCompatParcelizer().write() as FundOperationCarrierModel).investmentFlow
        val flowOrdinal = investmentFlow.ordinal
        // Which options are shown depends on the flow ordinal and on the branch counters.
        var showSellOptions = flowOrdinal == 10
        // When the ordinal is not 10, the parity of flowProbe picks the second accepted ordinal:
        // even accepts 3, odd accepts 9. Ordinal 4 therefore never shows sell options, and ordinal
        // 3 shows them only on an even probe, otherwise falling through to the day list.
        if (!showSellOptions) {
            val flowProbe = flowCounter + 51
            flowState = flowProbe % 128
            showSellOptions = if (flowProbe % 2 == 0) flowOrdinal == 3 else flowOrdinal == 9
        }
        // Sell-type branch under group 647619003: two options, Partial then Integral, each
        // labelled from its own getUserKeyingMaterial value.
        if (showSellOptions) {
            composer.startReplaceableGroup(647619003)
            val partialLabel = getUserKeyingMaterial.Partial.ActivityViewModelLazyKt()
            val partialSelected: Boolean
            // Partial is marked only when material is Partial and partialProbe is odd. Integral
            // needs only the equality.
            if (material == getUserKeyingMaterial.Partial) {
                val partialProbe = flowCounter + 65
                flowState = partialProbe % 128
                partialSelected = partialProbe % 2 != 0
            } else {
                partialSelected = false
            }
            // The click lambda is cached in the composer's slot. It is rebuilt only when the
            // onSellTypeSelected instance changes or the slot still holds Composer.Empty, so a
            // stable callback keeps the same lambda across recompositions.
            composer.startReplaceableGroup(647619261)
            val partialChanged = composer.changedInstance(onSellTypeSelected)
            var partialClick = composer.rememberedValue()
            if (partialChanged || partialClick == Composer.Empty) {
                partialClick = `PasswordRecipientInfo$read$write`(onSellTypeSelected)
                composer.updateRememberedValue(partialClick)
            }
            val onPartialClick = partialClick as Function0<Unit>
            composer.endReplaceableGroup()
            getKeyDerivationAlgorithm.write(partialLabel, partialSelected, onPartialClick, composer, 6)
            val integralLabel = getUserKeyingMaterial.Integral.ActivityViewModelLazyKt()
            val integralSelected = material == getUserKeyingMaterial.Integral
            // The Integral click is cached the same way in its own group, wrapping the same
            // callback.
            composer.startReplaceableGroup(647619635)
            val integralChanged = composer.changedInstance(onSellTypeSelected)
            var integralClick = composer.rememberedValue()
            if (integralChanged || integralClick == Composer.Empty) {
                integralClick = `PasswordRecipientInfo$read$IconCompatParcelizer`(onSellTypeSelected)
                composer.updateRememberedValue(integralClick)
            }
            val onIntegralClick = integralClick as Function0<Unit>
            composer.endReplaceableGroup()
            getKeyDerivationAlgorithm.write(integralLabel, integralSelected, onIntegralClick, composer, 6)
            composer.endReplaceableGroup()
        } else if (flowOrdinal == 3 || flowOrdinal == 4) {
            composer.startReplaceableGroup(647619918)
            for (day in 2 until 29) {
                // A day is marked when selectedDay equals it, so a selectedDay of 1 or 29 marks
                // none.
                val selected: Boolean = selectedDay == day
                // Each day's click lambda is remembered in a group of its own per iteration. It is
                // rebuilt when info, the onDaySelected instance or the day changes, and it
                // captures all three.
                composer.startReplaceableGroup(647620242)
                val infoChanged: Boolean = composer.changed(info)
                val callbackChanged: Boolean = composer.changedInstance(onDaySelected)
                val dayChanged: Boolean = composer.changed(day)
                var dayClick = composer.rememberedValue()
                if (infoChanged || callbackChanged || dayChanged || dayClick == Composer.Empty) {
                    dayClick = `PasswordRecipientInfo$read$read`(info, onDaySelected, day)
                    composer.updateRememberedValue(dayClick)
                }
                val onDayClick = dayClick as Function0<Unit>
                composer.endReplaceableGroup()
                getKeyDerivationAlgorithm.write(day.toString(), selected, onDayClick, composer, 0)
            }
            composer.endReplaceableGroup()
        } else {
            val emptyProbe = flowCounter + 75
            flowState = emptyProbe % 128
            composer.startReplaceableGroup(647620714)
            composer.endReplaceableGroup()
            if (emptyProbe % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Closes, in order, the inner content group, the inner node and its two wrapper groups,
        // all opened before the inner node.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Second use of the element that is also emitted between the subtitle and the inner node.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        // Button: buttonText and module pass straight through. Its click lambda captures info,
        // selectedDay, material and callback as fixed for this instance, so a new selection
        // reaches the button only through a new instance built with the new values.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(buttonText, null, module, `PasswordRecipientInfo$read$RemoteActionCompatParcelizer`(info, selectedDay, material, callback), composer, 0, 2)
        // Closes the outer content group, the outer node and its two wrappers. After that only the
        // trace end remains.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Entry for the function-type call. It forwards scope, composer and changed to write and
     * advances the shared counters before and after the call.
     */
    public override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val invokeProbe = flowCounter + 105
        flowState = invokeProbe % 128
        write(scope, composer, changed)
        if (invokeProbe % 2 == 0) {
            throw NullPointerException()
        }
        val exitProbe = flowCounter + 43
        flowState = exitProbe % 128
    }

    companion object {
        /**
         * Byte table walked by decodeName.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 127
        /**
         * decodeCounter and decodeState, kept modulo 128, steer the branch choices inside
         * decodeString.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        // Counters that steer the opaque branch choices in write and invoke.
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * Second integer argument given to the per-character transform.
         */
        private const val CHAR_KEY: Int = 661538636

        // Decodes an encoded string; each character is transformed and the cursor advanced
        // through reflectively resolved helpers, then the result is optionally rotated and reversed.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor object carries the current index, the current char and the rotation
            // amount. Only advanceCursor moves its index, so the loop below depends on that helper
            // to finish.
            val cursor = ErrorHandlerhandleError11()
            var chars = CharArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val charProbe = decodeCounter + 59
                decodeState = charProbe % 128
                cursor.IconCompatParcelizer = source[cursor.ActivityViewModelLazyKt]
                chars[cursor.ActivityViewModelLazyKt] = cursor.IconCompatParcelizer + offset
                val index = cursor.ActivityViewModelLazyKt
                val current = chars[index]
                val key = CHAR_KEY
                val transformed = try {
                    val args = arrayOf<Any?>(current.code, key)
                    // The transform Method is looked up once and cached in ReflectionCache under
                    // 2055536084. Its name comes from decodeName, and it takes two ints: the char
                    // code and CHAR_KEY.
                    var method: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the underlying exception.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                advanceCursor(cursor)
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". rotation must not exceed length, or System.arraycopy
            // throws.
            if (rotation > 0) {
                val rotateProbe = decodeCounter + 21
                decodeState = rotateProbe % 128
                cursor.RemoteActionCompatParcelizer = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.RemoteActionCompatParcelizer, cursor.RemoteActionCompatParcelizer)
                System.arraycopy(copy, cursor.RemoteActionCompatParcelizer, chars, 0, length - cursor.RemoteActionCompatParcelizer)
            }
            // When the step counter picks the mirrored branch, position i takes chars[length - i -
            // 1]; with length 4, index 0 reads index 3.
            if (reverse) {
                val reverseProbe = decodeCounter + 83
                decodeState = reverseProbe % 128
                val reversed = CharArray(length)
                cursor.ActivityViewModelLazyKt = if (reverseProbe % 2 == 0) 1 else 0
                while (cursor.ActivityViewModelLazyKt < length) {
                    val stepProbe = decodeState + 89
                    decodeCounter = stepProbe % 128
                    if (stepProbe % 2 != 0) {
                        reversed[cursor.ActivityViewModelLazyKt] = chars[cursor.ActivityViewModelLazyKt * length / 1]
                    } else {
                        reversed[cursor.ActivityViewModelLazyKt] = chars[length - cursor.ActivityViewModelLazyKt - 1]
                    }
                    advanceCursor(cursor)
                }
                chars = reversed
            }
            // The result is handed back through out[0] instead of a return value.
            out[0] = String(chars)
        }

        // Advances the decode cursor through a reflectively resolved helper.
        private fun advanceCursor(cursor: ErrorHandlerhandleError11) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Same cache pattern as the transform: the helper is resolved once under
                // -508744446 and invoked statically with the cursor as both arguments.
                var method: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table.
        private fun decodeName(valueSeed: Byte, indexSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // The start index, the output size and the first value are each derived linearly from
            // one of the three seeds; size is the number of bytes produced.
            var index = 3 - indexSeed * 4
            val size = 1 - lengthSeed * 3
            var value = 122 - valueSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            val position: Int
            if (bytes == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            var current = position
            // Each pass stores the running value. The loop stops once position last is written;
            // otherwise it steps to the next table byte and subtracts it from the running value.
            // The bytes are read as ISO-8859-1, so each becomes one char.
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = bytes[index]
                current++
                value += -next
            }
        }
    }
}
