/*
 * Renders a column holding a button whose style depends on whether a card-delivery county, city
 * and address detail are all filled in; clicking it hands the selected state to the module. invoke
 * unpacks the four untyped composable arguments and delegates to Content. Content opens Compose
 * groups, creates or reuses a layout node, sets its measure policy, locals and key hash, emits
 * child content and the button, then closes everything in reverse order. The companion keeps
 * counters shared by every instance and a reflective decoder that yields the trace label before
 * traceEventStart.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/**
 * Keeps the selected state for the style checks and the click, and the module the click forwards
 * it to; arity 4 matches invoke's scope, flag, composer and changed-bits parameters.
 */
internal class DocumentTypeSelectionStateDocumentTypeSelectedViewModelsdefault(
    private val selected: DocumentTypeSelectionStateDocumentTypeSelected,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
) : Lambda<Any?>(4), parseSydeVioWarning {

    /**
     * Each argument is cast to its expected type, so a wrong argument throws ClassCastException
     * before Content runs.
     */
    override fun invoke(scopeArg: Any?, flagArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The counters are always reduced mod 128; for example, with branchSeed 0, step is 13,
        // branchFlag becomes 13 and, 13 being odd, the even-step branch is not taken.
        val step = branchSeed + 13
        branchFlag = step % 128
        val scope = scopeArg as SnapshotContextElementKt
        val b = flagArg as Boolean
        Content(scope, composerArg as Composer, (changedArg as Number).toInt())
        if (step % 2 == 0) {
            39 / 0
        }
        // Continuing the example, branchFlag 13 gives nextStep 34, so branchSeed becomes 34 for
        // the next call.
        val nextStep = branchFlag + 21
        branchSeed = nextStep % 128
        return Unit
    }

    fun Content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal exactly 128 and the composer allows
        // skipping: changed 0x80 masks to 128 and skips, while 0x81 masks to 129 and recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = branchSeed + 25
                branchFlag = step % 128
                val traceName = arrayOfNulls<Any>(1)
                // decode returns nothing and writes the label into traceName[0], so the String
                // cast below relies on decode having filled that slot.
                decode(charArrayOf(), -1789429637, charArrayOf(), '\uddd3', charArrayOf(), traceName)
                traceEventStart(2104490895, changed, -1, (traceName[0] as String).intern())
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            // Combines a modifier chain sized with 84.0f and a composer-dependent value; the
            // result becomes the modifier handed to the child-content factory below.
            val compactModifier = removeScope.read(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(84.0f),
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                ).createFullyDrawnExecutor(),
            )

            // Column layout: measure policy, layout node and its content.
            composer.startReplaceableGroup(-483455358)
            // The measure policy is built from two fixed values with changed bits 0 and is later
            // written onto the node through the updater.
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0,
            )
            // Three replaceable groups are opened here and above, and each must be closed by one
            // endReplaceableGroup, innermost first, or the composer's slot table falls out of
            // step.
            composer.startReplaceableGroup(-1323940314)
            // The key hash is read before the node is created so it can be compared with the
            // node's remembered value further down.
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(compactModifier)
            if (composer.applier !is Applier<*>) {
                val step = branchFlag + 83
                branchSeed = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // createNode is only valid while inserting; on recomposition the existing node in this
            // slot is reused instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The updater wraps the composer; each of the following calls writes one value to the
            // node with the setter passed as its last argument.
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The hash is written only on first insertion or when it changed: with remembered hash
            // 42, current hash 42 and no insertion, the setter is not called.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
                val step = branchSeed + 1
                branchFlag = step % 128
            }
            // Emits the column's child content, passing a scope value derived from the composer
            // and changed bits 0.
            skippableContent(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
                ),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The title text comes from a string resource.
            val fieldTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
                ro.fenbeto.pay.R.string.bt_pay_kids_delivery_address_button,
            )

            // The button style depends on whether county, city and address are all filled in.
            val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule = run {
                // Each lookup goes through the same dispatcher with selected and its identity
                // hash; the checks stop at the first empty value, so an empty countyName never
                // reads the city.
                val county = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any>(selected),
                    -1157186570,
                    1157186579,
                    System.identityHashCode(selected),
                ) as getCaptureBackPrimaryLabel).ActivityViewModelLazyKt().write() as CardDeliveryCounty
                if (county.countyName.isNotEmpty()) {
                    val label = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any>(selected),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(selected),
                    ) as getCaptureBackPrimaryLabel
                    // The city is read from the object returned by the previous lookup, not
                    // directly from selected.
                    val city = (getCaptureBackPrimaryLabel.ActivityViewModelLazyKt(
                        arrayOf<Any>(label),
                        -1455829666,
                        1455829666,
                        System.identityHashCode(label),
                    ) as isOnlyOneDocAvailable).write() as CardDeliveryCity
                    if (city.cityName.isNotEmpty()) {
                        val details = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any>(selected),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(selected),
                        ) as getCaptureBackPrimaryLabel).RemoteActionCompatParcelizer().write() as isEnableIqs
                        // Only when county name, city name and this detail are all non-empty is
                        // the filled-in style chosen.
                        if (details.IconCompatParcelizer().isNotEmpty()) {
                            return@run _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
                        }
                    }
                }
                // Fallback style used whenever any of the three values is empty.
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            }

            // Draws the button with the title, a modifier sized with 20.0f, the chosen style and
            // the click handler; 48 and 0 are passed as the trailing integer arguments.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                fieldTitle,
                create.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                ),
                style,
                {
                    // Runs on each click rather than during composition, forwarding the same
                    // selected instance this composable was built with.
                    module.read(selected)
                },
                composer,
                48,
                0,
            )
            // Closes the innermost group, then the node, then the two remaining outer groups,
            // mirroring the order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section only when tracing is active, pairing with the conditional
            // traceEventStart above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion fields are shared by every instance of this class, so the counters change across
     * all calls.
     */
    private companion object {
        private val nameTable = byteArrayOf()
        private const val nameBase = 51

        // Toggles used by the string decoder and by the branches above.
        private var decodeFlag = 0
        private var decodeSeed = 1
        private var branchSeed = 0
        private var branchFlag = 1

        /**
         * Each key value is XORed with the same 64-bit constant inside decode before being mixed
         * into every output character.
         */
        private val keyLong = 9091969481185780490L
        private val keyInt = 1657103114
        private val keyChar = '\u6c0c'

        // Rebuilds an obfuscated string from its encoded parts and stores it in out[0].
        private fun decode(
            workSource: CharArray,
            offset: Int,
            data: CharArray,
            mix: Char,
            keySource: CharArray,
            out: Array<Any?>,
        ) {
            // The state's IconCompatParcelizer field serves as the loop index; key and work are
            // copied so the caller's arrays are never modified.
            val state = getDg10()
            val key = CharArray(keySource.size)
            val work = CharArray(workSource.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(workSource, 0, work, 0, work.size)
            // Requires keySource to hold at least one char and workSource at least three,
            // otherwise these writes throw ArrayIndexOutOfBoundsException.
            key[0] = (key[0].code xor mix.code).toChar()
            work[2] = (work[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                val step = decodeSeed + 83
                decodeFlag = step % 128
                val first: Int = try {
                    // Each helper method is resolved reflectively once, stored in a map under a
                    // fixed integer key and reused on later iterations and calls.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), high.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is rethrown when present, letting callers see the original
                    // exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val second: Int = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Indexing by the loop counter mod 4 requires the key array to have at least four
                // chars.
                val mixed = key[state.IconCompatParcelizer % 4].code * 32718
                val firstChar = work[first]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondMixed = key[second].code * 32718
                val secondChar = work[first]
                val charValue: Char = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toInt(), (high - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondMixed, secondChar.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                work[second] = charValue
                key[second] = state.RemoteActionCompatParcelizer
                // Each output char is the data char XORed with key[second] and with the three key
                // values, each XORed with the shared constant, then truncated to its low 16 bits.
                result[state.IconCompatParcelizer] = (
                    (data[state.IconCompatParcelizer].code xor key[second].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.IconCompatParcelizer++
                val nextStep = decodeFlag + 81
                decodeSeed = nextStep % 128
            }
            out[0] = String(result)
        }

        // Builds a short member name from the name table and stores it in out[0].
        private fun decodeName(start: Int, seed: Int, length: Short, out: Array<Any?>) {
            // Builds length*2+1 bytes, the first from seed*7+114 and each later one by adding the
            // next table byte, starting at index start+5; for length 0 the size is 1 and it
            // returns after one byte without reading the table.
            var index = start + 4
            val table = nameTable
            val size = length * 2 + 1
            var value = seed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor uses 0 as the high byte, so each byte becomes a char from 0
                    // to 255 taken as unsigned.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                value += table[index]
            }
        }
    }
}
