/*
 * Renders a Compose step header and includes private helpers that rebuild strings from packed int
 * arrays. StepNumberHeader follows the restart-group protocol: it derives dirty bits from changed
 * and its two arguments, and skips the body when both are unchanged. Otherwise it opens nested
 * groups and a node, calls a helper with the step_number_onboarding drawable and stepNumber, then
 * a text call with label, and closes everything in reverse order. decrypt feeds pairs of ints
 * through a 16-round loop keyed by cipherKeys through mapKey; its round step and per-block step
 * are methods looked up reflectively and cached by integer id. mapKey gets its own method name
 * from write, which builds a byte string from nameBytes.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object hasFractionalSeconds {

    /**
     * Byte table read by write; each entry after the first output byte is subtracted from a
     * running value.
     */
    private val nameBytes: ByteArray = ByteArray(0)
    private val nameSeed: Int = 160
    /**
     * cipherTurn and cipherPhase are reduced modulo 128 at every update, so both stay within
     * 0..127; decrypt reads them to decide whether its rounds end early.
     */
    private var cipherTurn: Int = 0
    private var cipherPhase: Int = 1
    /**
     * Updated only inside StepNumberHeader, each as the other plus a constant modulo 128, keeping
     * both within 0..127.
     */
    private var renderPhase: Int = 0
    private var renderTurn: Int = 1

    /**
     * Round keys come from here: entries 0..15 are XORed in one per round and 16 and 17 after the
     * last round, so at least 18 entries are needed. decrypt dereferences this field with !!, so
     * it must be non-null when decrypt runs.
     */
    private var cipherKeys: IntArray? = IntArray(0)

    // Decodes pairs of packed ints into chars with a 16-round block cipher keyed by cipherKeys.
    private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
        // The state carries the left half (ActivityViewModelLazyKt), the right half (read) and the
        // int index into data (RemoteActionCompatParcelizer); it is also handed to the reflective
        // calls.
        val state = CipherState()
        val block = CharArray(4)
        // Each int yields two chars, so the buffer is twice data's length; length trims it at the
        // end.
        val chars = CharArray(data.size * 2)
        var mappedKeys = cipherKeys
        if (mappedKeys != null) {
            val turn = cipherTurn + 125
            cipherPhase = turn % 128
            val size = mappedKeys.size
            val mapped = IntArray(size)
            var index = 0
            while (index < size) {
                // This first mapKey pass only decides how long roundKeys is.
                mapped[index] = mapKey(mappedKeys[index])
                index++
            }
            mappedKeys = mapped
        }
        // The same cipherKeys feed both passes, so this length matches the array copied into it
        // below.
        val roundKeys = IntArray(mappedKeys!!.size)
        val sourceKeys = cipherKeys
        val freshKeys: IntArray?
        if (sourceKeys != null) {
            val size = sourceKeys.size
            val fresh = IntArray(size)
            var index = 0
            while (index < size) {
                val turn = cipherTurn + 117
                cipherPhase = turn % 128
                fresh[index] = mapKey(sourceKeys[index])
                index++
            }
            freshKeys = fresh
        } else {
            freshKeys = sourceKeys
        }
        // Copies the second mapKey pass into roundKeys; arraycopy throws if freshKeys is shorter.
        System.arraycopy(freshKeys, 0, roundKeys, 0, roundKeys.size)
        state.RemoteActionCompatParcelizer = 0
        // The index counts ints, and a block reads data[i] and data[i + 1]. This method never
        // advances it itself; only the calls that receive state can.
        while (state.RemoteActionCompatParcelizer < data.size) {
            val turn = cipherPhase + 25
            cipherTurn = turn % 128
            // Splits each int into its high and low 16 bits as chars; 0x00410042 gives chars 0x41
            // and 0x42.
            block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
            block[1] = data[state.RemoteActionCompatParcelizer].toChar()
            block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
            block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
            // Rejoining the chars restores the original int: (0x41 shl 16) + 0x42 = 0x00410042.
            state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
            state.read = (block[2].code shl 16) + block[3].code
            CipherState.write(roundKeys)
            var round = 0
            // Each round XORs the left half with roundKeys[round] and passes it through the
            // reflective round function. The old right half then moves left, and the result
            // becomes the new right half.
            while (round < 16) {
                // cipherTurn gains 55 and then 57 per round, 112 in all modulo 128, so its parity
                // and that of phase stay fixed through a block. Either all 16 rounds run, or the
                // first round finishes and then ends the loop.
                val phase = cipherTurn + 55
                cipherPhase = phase % 128
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[round]
                val feistel = CipherState.write(state.ActivityViewModelLazyKt)
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = feistel
                    args[0] = state
                    // Looked up once per id and stored in the shared cache, so later rounds skip
                    // getMethod.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception; rethrowing the cause surfaces the
                    // original error, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
                state.ActivityViewModelLazyKt = state.read
                state.read = mixed
                // an even counter ends the rounds early
                if (phase % 2 == 0) {
                    round += 102
                } else {
                    round++
                }
                val next = cipherPhase + 57
                cipherTurn = next % 128
            }
            // Undoes the last round's swap before the final key XORs: the halves trade places,
            // then right takes roundKeys[16] and left takes roundKeys[17].
            val swap = state.ActivityViewModelLazyKt
            state.ActivityViewModelLazyKt = state.read
            state.read = swap
            state.read = state.read xor roundKeys[16]
            state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[17]
            val halves = intArrayOf(state.ActivityViewModelLazyKt, state.read)
            // ushr keeps the shift unsigned, so the top char holds the 16 high bits even when the
            // half is negative.
            block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
            block[1] = state.ActivityViewModelLazyKt.toChar()
            block[2] = (state.read ushr 16).toChar()
            block[3] = state.read.toChar()
            CipherState.write(roundKeys)
            // Block i fills chars 2i to 2i + 3; with i = 2 that is chars 4 through 7, which
            // matches two chars per int.
            chars[(state.RemoteActionCompatParcelizer) * 2] = block[0]
            chars[(state.RemoteActionCompatParcelizer) * 2 + 1] = block[1]
            chars[(state.RemoteActionCompatParcelizer) * 2 + 2] = block[2]
            chars[(state.RemoteActionCompatParcelizer) * 2 + 3] = block[3]
            // Runs once per block, after its chars are stored, with state as both arguments.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result; a length above data.size * 2 makes the
        // String constructor throw.
        out[0] = String(chars, 0, length)
    }

    // Runs one key through a reflectively resolved and cached transform.
    private fun mapKey(value: Int): Int {
        try {
            // Resolved on first use: the owning class comes from ReflectionCache and the method
            // name from write, then the Method is cached under its id.
            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                write(0, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.addOnMultiWindowModeChangedListener.put(-1907295932, method)
            }
            // Invoked statically with the key boxed; its Int result is the mapped key.
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a string of count * 3 + 1 bytes. The first byte is valueSeed * 4 + 103, and each
     * later byte is the previous value minus the next nameBytes entry, read from index 4 -
     * offsetSeed * 2 onward. For example, count 2 gives 7 bytes and reads 6 table entries.
     */
    private fun write(count: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
        val start = 4 - offsetSeed * 2
        var value = valueSeed * 4 + 103
        var pos = -1
        val source: ByteArray? = nameBytes
        val size = count * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var offset: Int
        if (source == null) {
            offset = start
            offset++
            value = start + -last
        } else {
            offset = start
        }
        while (true) {
            pos++
            bytes[pos] = value.toByte()
            // Testing after the store means the last byte is written before returning, and no
            // table entry past it is read.
            if (pos == last) {
                // each byte becomes one char with a zero high byte
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = source!![offset]
            offset++
            value += -next
        }
    }

    /**
     * The low bit of changed is a force flag, followed by 3-bit slots per argument: 0xe for
     * stepNumber and 0x70 for label.
     */
    @JvmStatic
    fun StepNumberHeader(stepNumber: Int, label: String, composer: Composer, changed: Int) {
        val entry = renderPhase + 125
        renderTurn = entry % 128
        val group = composer.startRestartGroup(1606585634)
        var dirty: Int
        // When the caller left stepNumber's slot at zero, the composer compares it: 4 marks
        // changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            val check = renderTurn + 25
            renderPhase = check % 128
            dirty = (if (group.changed(stepNumber)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same check for label's slot: 32 marks changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            val labelBits = if (group.changed(label)) 32 else 16
            dirty = labelBits or dirty
        }
        // Mask 0x5b covers bits 0, 1, 3, 4 and 6 and equals 18 only when both slots say unchanged.
        // With changed 0 and equal arguments, dirty is 2 | 16 = 18 and the body is skipped. A new
        // stepNumber gives 20, and 20 and 0x5b = 16, so the body reruns.
        if ((dirty and 0x5b) == 18 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            // The trace brackets the body only while tracing is active; its name comes from
            // decrypt and is interned.
            if (isTraceInProgress()) {
                val trace = renderTurn + 3
                renderPhase = trace % 128
                val traceData = intArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decrypt(traceData, 77, traceName)
                traceEventStart(1606585634, dirty, -1, (traceName[0] as String).intern())
            }
            val parcelizer: CredentialProviderCreatePasswordController.IconCompatParcelizer =
                CredentialProviderCreatePasswordController.read.invoke()
            // Every group opened from here on is closed in reverse order at the end of this
            // branch, which keeps the composer's slot table aligned.
            group.startReplaceableGroup(693286680)
            val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val names: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                parcelizer, group, 48
            )
            group.startReplaceableGroup(-1323940314)
            // A position hash stored on the node below, which is reapplied only when it differs.
            val keyHash = pageScroll.ActivityViewModelLazyKt(group)
            val currentCompositionLocalMap: setNestedScrollingEnabled = group.currentCompositionLocalMap
            val constructor: Function0<performOptionsItemSelected> =
                performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materializer: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
                getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (group.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val invalid = renderPhase + 103
                renderTurn = invalid % 128
            }
            group.startReusableNode()
            // The first composition builds the node from constructor; later compositions reuse the
            // existing node.
            if (group.inserting) {
                group.createNode(constructor)
            } else {
                group.useNode()
            }
            // Applies names and the current composition-local map to the node through setters from
            // performOptionsItemSelected.IconCompatParcelizer_4.
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(group)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, names,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater, currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The stored hash is written on insertion or when a recomposition yields a different
            // value, and left as is otherwise.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(group)
                ),
                group, 0
            )
            group.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // (dirty shl 3) and 0x70 moves stepNumber's slot into the callee's second slot: dirty
            // 20 gives 160, and 160 and 0x70 = 32, the changed marker there.
            _ro_fenbeto_deposits_viewmodel_DepositDashboardViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
                ro.fenbeto.pay.R.drawable.step_number_onboarding,
                stepNumber, group, (dirty shl 3) and 0x70
            )
            // Mask 14 sets bits 1 to 3, which in the usual default-mask convention leaves the
            // three 0.0f arguments unset, so only 10.0f applies.
            val padded = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            val companion: ViewModelProviderNewInstanceFactoryCompanion =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val module: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule =
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    group, doStopCurrentWork.IconCompatParcelizer
                )
            // ((dirty shr 3) and 0xe) or 0x30 moves label's slot into the callee's first slot and
            // sets fixed bits in its second. An unchanged label gives 18 shr 3 = 2, then 2 or 0x30
            // = 50.
            getBridge.IconCompatParcelizer(
                label, padded,
                (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(module),
                    -262854451, 262854453, System.identityHashCode(module)
                ) as Long), 0L, null, null, null, 0L,
                null,
                doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()),
                0L, 0, false, 0, 0, null, companion, group, ((dirty shr 3) and 0xe) or 0x30, 0, 65016
            )
            // Closes the inner replaceable group, the node and the two outer replaceable groups,
            // mirroring the starts above.
            group.endReplaceableGroup()
            group.endNode()
            group.endReplaceableGroup()
            group.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val exit = renderTurn + 5
                renderPhase = exit % 128
            }
        }
        val scopeUpdate: cancellationReviewercredentials_play_services_auth_release? = group.endRestartGroup()
        if (scopeUpdate != null) {
            // The rerun passes changed or 1. Bit 0 lies inside mask 0x5b, so whenever that bit
            // reaches dirty, dirty cannot equal 18 and the body is not skipped.
            scopeUpdate.updateScope { nextComposer: Composer, _: Int ->
                StepNumberHeader(
                    stepNumber, label, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

}
