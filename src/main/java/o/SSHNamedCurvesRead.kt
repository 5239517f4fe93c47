/*
 * Draws one composable body for a given SSHNamedCurves value and builds the strings it needs at
 * run time. invoke lets the class be passed as a (scope, Composer, Int) function and hands off to
 * write. write either skips its body when the composer allows it, or emits three parts: a block
 * shown only when the view model allows it, inside one replaceable group; an optional message
 * block inside a second group; and a final call fed by three view model values. decodeString turns
 * shifted chars back into text through a method found by reflection, with optional rotation and
 * reversal, and buildKeyString builds that method's name from the byte table. The companion fields
 * are shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R
import java.lang.reflect.Method

internal class SSHNamedCurvesRead(
    private val curves: SSHNamedCurves
) : (readError, Composer, Int) -> Unit {
    companion object {
        /**
         * Step table read by buildKeyString: after the first byte, each byte is the previous byte
         * plus the next entry here.
         */
        private val bytesTable = byteArrayOf()

        private val xorKey = 239

        private var counterA = 0

        private var counterB = 1

        private var stateC = 0

        private var stateD = 1

        /**
         * Passed as the second argument to the reflective char transform in decodeString, so the
         * same input char and seed always go through the same call.
         */
        private var seedValue = 661538657
    }

    /**
     * Lets this object stand in for a composable lambda taking a scope, the composer and the
     * change flags; the actual drawing happens in write.
     */
    override  operator fun invoke(scope: readError, composer: Composer, changed: Int) {
        val next = stateC + 21
        stateD = next % 128
        write(scope, composer, changed)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun write(scope: readError, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer reports it may skip, the whole
        // body is skipped and the content from the last composition is kept; otherwise everything
        // below is emitted again.
        if ((changed and 81) == 16 && composer.skipping) {
            val next = stateD + 125
            stateC = next % 128
            composer.skipToGroupEnd()
        } else {
            // Tracing is opened only while a trace is running, and the matching traceEventEnd at
            // the end of this branch checks the same condition, so start and end stay paired.
            if (isTraceInProgress()) {
                val next = stateC + 3
                stateD = next % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeString(false, 2, charArrayOf(), 88, 165, traceName)
                // The trace name is built by decodeString into the one-slot array, then cast to
                // String and interned.
                traceEventStart(1355669878, changed, -1, (traceName[0] as String).intern())
            }
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer,
                0)
            // Opens a replaceable group around the conditional block so the composer can add or
            // drop its content as a unit when the condition changes, without moving later slots;
            // endReplaceableGroup below must run on both paths.
            composer.startReplaceableGroup(-1030719584)
            // The view model is looked up from curves together with curves' identity hash; the
            // same lookup is done again before each later use instead of being kept in a local.
            val viewModel =
                BiometricTokenEncryptionResponse
                    .ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any>(curves),
                        -1157186570,
                        1157186579,
                        System.identityHashCode
                            (curves)
                    ) as setIssuingDistributionPoint
            // The boolean result of this call on the view model decides whether the send-money
            // section is emitted at all.
            if (setIssuingDistributionPoint.IconCompatParcelizer(
                    arrayOf<Any>(viewModel),
                    1027773521,
                    -1027773521,
                    System.identityHashCode(viewModel)
                ) as Boolean ) {
                val currentViewModel =
                    BiometricTokenEncryptionResponse
                        .ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any>(curves),
                            -1157186570,
                            1157186579,
                            System.identityHashCode
                                (curves)
                        ) as setIssuingDistributionPoint
                // The value passed here is a further call's result read through
                // isOnlyOneDocAvailable.write, then cast. The three false flags, the null, the
                // composer and the two trailing ints are passed as fixed values.
                _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                    (setIssuingDistributionPoint.IconCompatParcelizer(
                        arrayOf<Any>(currentViewModel),
                        -2026028642,
                        2026028643,
                        System.identityHashCode(currentViewModel)
                    ) as isOnlyOneDocAvailable<*>).write()  as  _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule,
                    false,
                    false,
                    false,
                    null,
                    composer,
                    _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule.read, 30)
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer,
                    0)
                // Style, text, alignment and companion are all computed before the call below,
                // because they are passed to it as arguments; the text comes from a string
                // resource.
                val style = accessmergedWriteObserver.write(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA)
                val text = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.send_money_card)
                val alignment = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                val companion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
                // Most slots in this long argument list are zeros and nulls. Only the text, the
                // style, the value from the call on the composer, the alignment-derived value and
                // companion are real inputs, followed by the composer and three trailing flag
                // ints.
                getBridge.IconCompatParcelizer(
                    text,
                    style,
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).addOnNewIntentListener(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    doesTransientStatePreventRecycling.write(alignment),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    companion,
                    composer,
                    48,
                    0,
                    65016
                )
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer,
                    0)
            }
            composer.endReplaceableGroup()
            // A second, separate group with its own key keeps the optional message block apart
            // from the first group, so either one can change without shifting the other's slots.
            composer.startReplaceableGroup(-1030719006)
            // read() returns a nullable pair. The block runs only when it is non-null, yet the
            // fields below still use safe calls because read() is called again each time.
            if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(curves),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(curves)
                ) as setIssuingDistributionPoint).read()  != null) {
                val next = stateD + 55
                stateC = next % 128
                // The message is the pair's second value, or an empty string when that value or
                // the pair is null.
                val message = (BiometricTokenEncryptionResponse
                    .ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any>(curves),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(curves)
                    ) as setIssuingDistributionPoint).read() ?.second ?: ""
                // The pair's first value picks what is passed here; when it is absent, the Error
                // constant is used.
                _ro_fenbeto_deposits_viewmodel_SavingSelectAccountViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(null,
                    message,
                    (BiometricTokenEncryptionResponse
                    .ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any>(curves),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(curves)
                    ) as setIssuingDistributionPoint).read()  ?.first ?:  _ro_fenbeto_deposits_viewmodel_SavingConfirmMoneyTransferViewModel_HiltModules_BindsModule.Error,
                   composer,0,1)
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            }
            composer.endReplaceableGroup()
            // This call runs every time the body is not skipped. It takes three separate view
            // model reads plus the composer and a flag value made by OR-ing 8 into
            // isOnlyOneDocAvailable.read.
            clearBlock.RemoteActionCompatParcelizer(
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(curves),
                    -1157186570,
                    1157186579,
                    System.identityHashCode
                        (curves)
                ) as setIssuingDistributionPoint).viewModels(),
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(curves),
                    -1157186570,
                    1157186579,
                    System.identityHashCode
                        (curves)
                ) as setIssuingDistributionPoint).RemoteActionCompatParcelizer(),
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(curves),
                    -1157186570,
                    1157186579,
                    System.identityHashCode
                        (curves)
                ) as setIssuingDistributionPoint).ActivityViewModelLazyKt(),
                composer,
                isOnlyOneDocAvailable.read or 8
            )
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a string of first*3+1 bytes. The first byte is third*4+122, and each later byte adds
     * the next bytesTable entry, reading from index 4-2*second onward. For example, first=2 gives
     * 7 bytes, which use six table entries. Each byte maps to one char, and the result goes into
     * dest[0].
     */
    private fun buildKeyString(first: Byte, second: Byte, third: Int, dest: Array<Any?>) {
        var value = third * 4 + 122
        val size = first * 3 + 1
        val table = bytesTable
        var position = 3 - second * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            // position moves forward before the end check, so the entry at the starting position
            // itself is never read.
            position++
            if (index == last) {
                // each byte becomes one char with a zero high byte
                dest[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[position]
            index++
            value += step
        }
    }

    /**
     * Decodes length chars into dest[0]. Each encoded char is shifted up by offset and then passed
     * through a transform method found by reflection. The result can then be rotated left by
     * rotation places and, if reverse is set, read backwards. The index lives in state, and a
     * second reflective call moves it forward, so the loops end only through that call.
     */
    private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, dest: Array<Any?>) {
        val state = ErrorHandlerhandleError11()
        val chars = CharArray(length)
        state.ActivityViewModelLazyKt = 0
        while (state.ActivityViewModelLazyKt < length) {
            val next = counterB + 79
            counterA = next % 128
            state.IconCompatParcelizer = encoded[state.ActivityViewModelLazyKt]
            chars[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + offset).toChar()
            val index = state.ActivityViewModelLazyKt
            val current = chars[index]
            val transformed = try {
                // The Method is looked up only when the cache has no entry under this key; after
                // that the cached Method is reused, so the class and name lookups happen at most
                // once per key while it stays cached.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0, methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    getDg9.addOnMultiWindowModeChangedListener.put(2055536084, method)
                }
                (method as Method).invoke(null, current.code, seedValue) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown by the target. Rethrowing the cause
                // passes the target's own exception to the caller, and falls back to the wrapper
                // when there is no cause.
                throw e.cause ?: e
            }
            chars[index] = transformed
            // advances state.ActivityViewModelLazyKt
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places. With length 5 and rotation 2, chars "abcde" becomes
        // "cdeab": the first two go to the end and the rest move to the front. A rotation larger
        // than length would make the copy bounds negative.
        if (rotation > 0) {
            state.RemoteActionCompatParcelizer = rotation
            // The copy is needed because both arraycopy calls read from the original order while
            // they write into chars.
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer,
                state.RemoteActionCompatParcelizer)
            System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0,
                length - state.RemoteActionCompatParcelizer)
        }
        val result: CharArray
        // Reversal runs after any rotation, so "cdeab" would come out as "baedc"; the index is
        // again moved forward by the same reflective call as in the first loop.
        if (reverse) {
            result = CharArray(length)
            state.ActivityViewModelLazyKt = 0
            while (state.ActivityViewModelLazyKt < length) {
                val next = counterA + 27
                counterB = next % 128
                result[state.ActivityViewModelLazyKt] = chars[length - state.ActivityViewModelLazyKt - 1]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // When reverse is false, the rotated working array is used directly, with no extra
            // copy.
            result = chars
        }
        dest[0] = String(result)
    }
}
