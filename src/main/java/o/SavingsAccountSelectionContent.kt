/*
 * Draws the savings-account selection screen as a Compose layout node. It shows one group when
 * accountsState.invoke() is true, the account list with a subtitle when the reflected flag is
 * false and the list is non-empty, and a generic error view in every other case. invoke forwards
 * to render, and render opens the node, writes the measure policy, composition locals and key hash
 * into it, then picks a branch. The companion counters are shared mutable state that both methods
 * and decode advance on every call. decode and its helpers build the trace label through
 * reflective methods cached by integer key.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.pay.R

/**
 * Lambda(3) declares the same arity as Function3, so the instance can be passed wherever a
 * three-argument composable content lambda is expected. The six captured values are read only in
 * render, and five of them also go into SavingsAccountSelectedAction.
 */
internal class SavingsAccountSelectionContent(internal val accountsState: isOnlyOneDocAvailable<List<SavingAccountModel>>, internal val selectionState: SnapshotStateObserverObservedScopeMapderivedStateObserver1, internal val accountHolder: CreateRestoreCredentialDomException, internal val amountState: isOnlyOneDocAvailable<BigDecimal>, internal val owner: flatMap, internal val selectionHandler: sortedWith) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

    /**
     * Takes the scope, composer and changed mask and hands them to render unchanged. The counter
     * updates around that call wrap modulo 128. With the initial renderCursor of 0, step is 83,
     * which is odd, and renderCounter becomes 83 before render runs.
     */
    override fun invoke(scope: readError, composer: Composer, changed: Int) {
        val step = renderCursor + 83
        renderCounter = step % 128
        render(scope, composer, changed)
        if (step % 2 == 0) {
            // an even step dereferences a null array
            val missing: Array<Any>? = null
            missing!!.size
        }
        val next = renderCounter + 109
        renderCursor = next % 128
        if (next % 2 != 0) {
            // an odd step divides by zero
            val divisor = 0
            val quotient = 39 / divisor
        }
    }

    fun render(scope: readError, composer: Composer, changed: Int) {
        renderCursor = (renderCounter + 99) % 128
        // The mask keeps bits 0x01, 0x10 and 0x40 of changed, and skipping is allowed only when
        // exactly 0x10 survives. For example, changed 16 gives 16 and may skip, while changed 17
        // gives 17 and always recomposes. Even when the mask matches, the body runs unless the
        // composer also reports skipping.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                renderCounter = (renderCursor + 55) % 128
                composer.skipToGroupEnd()
                return
            }
        }

        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The trace label comes from decode, which returns its text in info[0]. The label is
            // then interned and paired with the key 1322671812.
            decode(IntArray(0), 137, info)
            traceEventStart(1322671812, changed, -1, (info[0] as String).intern())
        }

        val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        // Opens the outer replaceable group. The groups close in reverse order: the group from 90
        // closes at 128, the group from 54 at 130 and this one at 131. Removing any one start or
        // end leaves the composer's group stack unbalanced.
        composer.startReplaceableGroup(-483455358)
        // measurePolicy is built from two alignment-like values read from companion objects. It is
        // written into the node at 74.
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash identifies this position in the composition. It is stored in the
        // node at 84 only when it differs from the remembered value.
        val compositeKeyHash: Int = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materialized: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            renderCursor = (renderCounter + 29) % 128
            pageScroll.RemoteActionCompatParcelizer()
            renderCounter = (renderCursor + 11) % 128
        }

        // A reusable node must be either created, when the composer is inserting, or reused
        // through useNode. Both paths are closed by endNode at 129.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
            renderCounter = (renderCursor + 25) % 128
        } else {
            composer.useNode()
        }

        // The updater wraps the same composer. Its setters at 74 and 75 push the measure policy
        // and composition local map into the current node through setter functions supplied by
        // performOptionsItemSelected.
        val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        run update@{
            // While inserting, the hash is always stored. Otherwise it is stored only when it
            // differs from the remembered value. For example, remembered 42 and hash 42 skips both
            // the update and the setter.
            if (!updater.inserting) {
                renderCounter = (renderCursor + 3) % 128
                if (updater.rememberedValue() == Integer.valueOf(compositeKeyHash)) {
                    return@update
                }
            }
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setHash)
            renderCounter = (renderCursor + 43) % 128
        }

        // Runs the content that was materialized from the modifier at 58, with composer-derived
        // arguments and changed 0, before the branch content is emitted.
        materialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // Each branch opens and closes its own group with a distinct key, so the composer can tell
        // the branches apart across recompositions.
        if (this.accountsState.invoke()) {
            composer.startReplaceableGroup(1198367275)
            filterTo.RemoteActionCompatParcelizer(false, composer, 6, 0)
            composer.endReplaceableGroup()
        } else {
            run accounts@{
                // The flag comes from a dispatch call that takes accountsState, two integer
                // constants and the state's identity hash, and its result is cast to Boolean. A
                // true result skips the list and falls through to the error group at 122.
                if (!(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(arrayOf<Any>(this.accountsState), 324526967, -324526966, System.identityHashCode(this.accountsState)) as Boolean)) {
                    renderCursor = (renderCounter + 5) % 128
                    // A non-empty list leads to the list group. An empty list also reaches the
                    // error group at 122.
                    if (!this.accountsState.write().isEmpty()) {
                        renderCounter = (renderCursor + 115) % 128
                        if (this.accountsState.write().isEmpty()) {
                            composer.startReplaceableGroup(1198370077)
                            composer.endReplaceableGroup()
                            return@accounts
                        }
                        composer.startReplaceableGroup(1198368029)
                        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
                        // Passes accountsState, selectionState and amountState together with a
                        // SavingsAccountSelectedAction, which captures amount, owner, selection
                        // handler, accounts and holder, and the shared
                        // SavingsAccountSecondaryAction instance. The cast of accountHolder throws
                        // ClassCastException if the holder is not a
                        // CreatePublicKeyCredentialException.
                        DaggerWorkflowComponentWorkflowComponentImplApplicationContextProvider.read(true, this.selectionState, this.accountsState, this.accountHolder as CreatePublicKeyCredentialException, true, this.amountState, SavingsAccountSelectedAction(this.amountState, this.owner, this.selectionHandler, this.accountsState, this.accountHolder), SavingsAccountSecondaryAction.INSTANCE, composer, 12870150, 0)
                        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                        // Reads the subtitle resource through the composer, so the text comes from
                        // the current configuration.
                        val subtitle: String = observeForever.ActivityViewModelLazyKt(R.string.savings_withdrawal_select_savings_subtitle, composer, 0)
                        // The value 20.0F, the 0.0F and the mask 2 are passed to the padding-style
                        // helper on the base modifier.
                        val subtitleModifier = accessmergedWriteObserver.write(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 2))
                        val textAlign: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                        val theme: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer)
                        // The text colour is read from the theme object through the same kind of
                        // identity-hashed dispatch as at 98, and its result is cast to Long.
                        val textColor: Long = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(theme), 333131969, -333131966, System.identityHashCode(theme)) as Long
                        val textStyle: ViewModelProviderNewInstanceFactoryCompanion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                        // Most arguments are left at their defaults, and the trailing default mask
                        // 65016 marks which of them the callee should fill in. The arguments that
                        // are passed are the text, modifier, colour, text alignment and style.
                        getBridge.IconCompatParcelizer(subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016)
                        composer.endReplaceableGroup()
                        // Returning here skips the error group, so exactly one branch is emitted
                        // per composition.
                        return@accounts
                    }
                }
                composer.startReplaceableGroup(1198367520)
                // The error view receives the savings_generic_error_title and
                // savings_generic_error_message resources, a modifier built from the base modifier
                // and a theme value, and changed 0 with default mask 8.
                _ro_fenbeto_commons_viewmodel_TransactionConfirmationViewModel_HiltModules_BindsModule.read(removeScope.read(accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4), doStopCurrentWork.ActivityViewModelLazyKt.write(composer, doStopCurrentWork.IconCompatParcelizer).BackEventCompat()), observeForever.ActivityViewModelLazyKt(R.string.savings_generic_error_title, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.savings_generic_error_message, composer, 0), 0, composer, 0, 8)
                composer.endReplaceableGroup()
            }
        }

        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd runs only while tracing is active, matching the conditional
        // traceEventStart at 48.
        if (isTraceInProgress()) {
            renderCounter = (renderCursor + 53) % 128
            traceEventEnd()
        }
    }

    private companion object {
        private val nameBytes = ByteArray(0)
        private const val NAME_SEED = 98

        // Rolling counters; the parity of each step picks between branches.
        private var decodeCounter = 0
        private var decodeCursor = 1
        private var renderCursor = 0
        private var renderCounter = 1

        /**
         * keyTable is the source of the round keys. decode reads it twice, and each pass runs
         * every entry through transformKey.
         */
        private var keyTable: IntArray? = IntArray(0)

        // Decrypts the packed input (two chars per int) with 16 rounds keyed from keyTable.
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // getDg5 supplies the cipher state. Its RemoteActionCompatParcelizer field is the
            // input index, and its ActivityViewModelLazyKt and read fields hold the two 32-bit
            // halves.
            val state = getDg5()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            val keys = keyTable
            val firstPass: IntArray?
            if (keys != null) {
                firstPass = IntArray(keys.size)
                var index = 0
                while (index < keys.size) {
                    val step = decodeCounter + 61
                    decodeCursor = step % 128
                    firstPass[index] = transformKey(keys[index])
                    // an even step stays on the same key
                    if (step % 2 != 0) {
                        index++
                    }
                }
            } else {
                firstPass = keys
            }
            // The roundKeys array is sized from firstPass, and its entries are filled only from
            // the second pass at 187.
            val roundKeys = IntArray(firstPass!!.size)
            var source = keyTable
            if (source != null) {
                val step = decodeCursor + 71
                decodeCounter = step % 128
                val transformed = IntArray(source.size)
                // The parity of step decides whether the second pass starts at index 0 or index 1.
                var index = if (step % 2 != 0) 1 else 0
                while (index < source.size) {
                    decodeCounter = (decodeCursor + 83) % 128
                    transformed[index] = transformKey(source[index])
                    index++
                }
                decodeCursor = (decodeCounter + 35) % 128
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.RemoteActionCompatParcelizer = 0
            // Nothing inside this loop changes state.RemoteActionCompatParcelizer except the
            // reflective call at 245. That call therefore decides how the loop advances and when
            // it stops.
            while (state.RemoteActionCompatParcelizer < input.size) {
                decodeCursor = (decodeCounter + 77) % 128
                block[0] = (input[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = input[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (input[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = input[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                getDg5.write(roundKeys)
                var round = 0
                // Each round XORs the left half with one round key, mixes the result through a
                // reflective call, and then swaps the halves. This uses round keys 0 to 15, so
                // roundKeys needs at least 18 entries, counting the two final keys used at 227 and
                // 228.
                while (round < 16) {
                    val step = decodeCursor + 49
                    decodeCounter = step % 128
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[round]
                    val mixed: Int = getDg5.write(state.ActivityViewModelLazyKt)
                    val result: Int
                    try {
                        // The reflective method is looked up once and cached in the map under the
                        // key -1961624268. Later rounds reuse the cached method.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1961624268)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper, so the caller sees the exception that
                        // the reflected method actually threw.
                        throw e.cause ?: e
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = result
                    // an odd step ends the rounds early
                    if (step % 2 != 0) {
                        round += 95
                    } else {
                        round++
                    }
                }
                // Swapping back cancels the last round's swap. Keys 16 and 17 then whiten the
                // right and left halves.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor roundKeys[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[17]
                val output = intArrayOf(state.ActivityViewModelLazyKt, state.read)
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(roundKeys)
                // The four chars are written at twice the input index, so two input ints fill four
                // consecutive chars of the output.
                chars[state.RemoteActionCompatParcelizer * 2] = block[0]
                chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1839068945)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeCursor + 65) % 128
            }
            // Only the first length chars of the buffer become the result string.
            out[0] = String(chars, 0, length)
        }

        /**
         * Maps one key value through a reflective int-to-int method. The method name comes from
         * decodeName, and the method is cached under -1907295932, so the name is built only once.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1907295932)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte array of size 1 - first*4. The first byte is derived from third, and each
         * later byte adds the entry of nameBytes at a running index that starts at 3 - second*2.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = 103 - third * 4
            val source: ByteArray? = nameBytes
            val size = 1 - first * 4
            var index = 3 - second * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            // When there is no source array, the start value is replaced by last + index.
            if (source == null) {
                pos = 0
                value = last + index
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Reached only when more bytes remain. The delta at the advanced index is added to
                // produce the next byte.
                val delta = source!![index]
                pos = next
                value += delta
            }
        }
    }
}
