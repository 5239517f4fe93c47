/*
 * A Compose screen that confirms an email address: it builds a title, a styled subtitle (a decoded
 * prefix followed by the current email) and a button label, then passes them to a dialog
 * component. It also registers an activity-result launcher that fires a follow-up action only on a
 * successful result. Both overridden action handlers pass actions to the base class, and one
 * action subtype also triggers a navigation-style invoke on a new ComponentActivity. Every method
 * updates the shared companion counters modulo 128. The companion also holds a string decoder that
 * looks up its helper methods by reflection and caches them in a map keyed by integers.
 */
package o

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import java.lang.reflect.Method

class SignatureSpiecNR384 : BiometricTokenEncryptionResponse() {
    /**
     * Holds the launcher created on each composition of IconCompatParcelizer; it stays null until
     * the screen has been composed once, and the companion accessor returns it as-is.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Casts the incoming action to SignatureSpiEd448.RemoteActionCompatParcelizer before
     * delegating, so any other action type fails here with a ClassCastException.
     */
    override suspend fun write(action: checkForMLKitDownloadError) {
        // Counters stay within 0..127 because each update is taken modulo 128; for example
        // flowParity 1 gives step 122 and flowCounter 122. The empty parity branch has no effect
        // on the result.
        val step = flowParity + 121
        flowCounter = step % 128
        if (step % 2 != 0) {}
        read(action as SignatureSpiEd448.RemoteActionCompatParcelizer)
        val next = flowCounter + 25
        flowParity = next % 128
        if (next % 2 == 0) {}
    }

    /**
     * Base handling through super.write always runs first, so every action reaches the parent
     * class even when the type check below does not match.
     */
    suspend fun read(action: SignatureSpiEd448.RemoteActionCompatParcelizer) {
        val step = flowParity + 15
        flowCounter = step % 128
        if (step % 2 != 0) {}
        super.write(action)
        // Only the nested write subtype of the action leads to the follow-up invoke; all other
        // subtypes end after the base handling.
        if (action is SignatureSpiEd448.RemoteActionCompatParcelizer.write) {
            val next = flowCounter + 9
            flowParity = next % 128
            if (next % 2 == 0) {
                ComponentActivity().invoke(SignatureSpiEd448.RemoteActionCompatParcelizer.IconCompatParcelizer.IconCompatParcelizer_2.write)
                val missing: Any? = null
                missing!!.hashCode()
            }
            ComponentActivity().invoke(SignatureSpiEd448.RemoteActionCompatParcelizer.IconCompatParcelizer.IconCompatParcelizer_2.write)
        }
    }

    @Composable
    override fun IconCompatParcelizer() {
        val composer = currentComposer
        // remember keeps the same dialog state across recompositions, so the counter update inside
        // the block runs only on the first composition of this slot.
        val dialogState = remember {
            val step = flowCounter + 77
            flowParity = step % 128
            if (step % 2 == 0) {}
            CredentialProviderPlayServicesImplonClearCredential4.read(false)
        } as CreatePublicKeyCredentialException<Boolean>
        // The launcher is created again on every composition and stored in the field; its callback
        // reacts only to result code -1, so cancelled or other results do nothing.
        launcher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            { result: ActivityResult ->
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    access001().invoke(SignatureSpiEd448.ActivityViewModelLazyKt.IconCompatParcelizer.ActivityViewModelLazyKt)
                }
                Unit
            },
            composer,
            8
        ) as ActivityResultLauncher<Intent>
        // Each of these lookups casts access100() to KeyPairGeneratorSpiX448 and will throw if the
        // screen's model is of another type.
        val emailState: isOnlyOneDocAvailable<String> = (access100() as KeyPairGeneratorSpiX448).RemoteActionCompatParcelizer()
        val actionFlag: isOnlyOneDocAvailable<Boolean> = (access100() as KeyPairGeneratorSpiX448).ActivityViewModelLazyKtviewModels1()
        val viewModel = access100() as KeyPairGeneratorSpiX448
        // The step state comes through the static write entry point, with the view model wrapped
        // in an array and its identity hash passed alongside; the result is cast to a state of
        // SydeVioWithCountryCodeScreenStepBuilder.
        val stepState = KeyPairGeneratorSpiX448.write(
            arrayOf<Any?>(viewModel),
            609737400,
            -609737400,
            System.identityHashCode(viewModel)
        ) as isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>
        val screenFlag: isOnlyOneDocAvailable<Boolean> = (access100() as KeyPairGeneratorSpiX448).ActivityViewModelLazyKt()
        // All five states are handed to the private composable, which does the actual layout.
        write(dialogState, emailState, actionFlag, stepState, screenFlag)
    }

    /**
     * Lays out the confirmation dialog from the states gathered by the public composable; it reads
     * only the email, the screen flag and the shared configs, while dialogState, actionFlag and
     * stepState are received but not used in the body.
     */
    @Composable
    private fun write(
        dialogState: CreatePublicKeyCredentialException<Boolean>,
        emailState: isOnlyOneDocAvailable<String>,
        actionFlag: isOnlyOneDocAvailable<Boolean>,
        stepState: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
        screenFlag: isOnlyOneDocAvailable<Boolean>
    ) {
        val composer = currentComposer
        val passwordConfig = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val screenModels = SnapshotApplyConflictException.read.read()
        val title = observeForever.ActivityViewModelLazyKt(
            ro.fenbeto.pay.R.string.pensions_fund_validate_email_confirmation_title,
            composer,
            0
        )
        // The replaceable group wraps only the subtitle building. It must be closed by
        // endReplaceableGroup before any later composable call, or the composer's group structure
        // would no longer match.
        composer.startReplaceableGroup(506655016)
        // The subtitle builder appends plain text through RemoteActionCompatParcelizer, opens a
        // styled span through ActivityViewModelLazyKt, which returns an index, and closes that
        // span through read with the same index.
        val subtitleBuilder = getLiveDataInternal.read(0.toByte())
        subtitleBuilder.RemoteActionCompatParcelizer(
            observeForever.ActivityViewModelLazyKt(
                ro.fenbeto.pay.R.string.pensions_fund_validate_email_confirmation_subtitle,
                composer,
                0
            )
        )
        val emphasis = NavGraphViewModelLazyKtnavGraphViewModels1.read.write()
        // The subtitle colour is resolved in two steps: first a colour source is obtained for the
        // current composer, then the static write dispatcher turns that source into a Long colour
        // value.
        val colorSource: _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule
                .RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                )
        val color = (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
            arrayOf<Any?>(colorSource),
            -262854451,
            262854453,
            System.identityHashCode(colorSource)
        ) as Long)
        // Only the colour and the emphasis value are set on the span style; every other argument
        // is passed as zero or null, and the trailing integer is passed through unchanged.
        val styleIndex = subtitleBuilder.ActivityViewModelLazyKt(
            accessgetSInstancecp(
                color, 0L, emphasis, null, null, null, null,
                0L, null, null, null, 0L, null, null, 65530
            )
        )
        // The finally block closes the styled span even if reading the email or decoding the
        // prefix throws, so the builder is never left with an open span.
        try {
            val email = emailState.write()
            val decoded = arrayOfNulls<Any>(1)
            // The decoder writes its result into decoded[0], which is then read back as a String
            // and interned before use.
            decryptString(227079309, (-29).toByte(), -1855023607, 35.toShort(), -54, decoded)
            val prefix = (decoded[0] as String).intern()
            // The styled span therefore covers the decoded prefix immediately followed by the
            // email text; an empty email leaves only the prefix styled.
            subtitleBuilder.RemoteActionCompatParcelizer(StringBuilder(prefix).append(email).toString())
        } finally {
            subtitleBuilder.read(styleIndex)
        }
        // The subtitle is built only after the span has been closed, so it includes the plain text
        // appended earlier and the styled text.
        val subtitle = subtitleBuilder.ActivityViewModelLazyKt()
        composer.endReplaceableGroup()
        val buttonText = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.understand, composer, 0)
        // Renders the dialog with the bar slot, two empty content slots, screenFlag controlling
        // visibility, a dismiss lambda, the three texts, and the shared configs. The dismiss
        // lambda gets a Function1 from the static dispatcher for this screen and invokes it with
        // the same navigation action used elsewhere.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer,
                -576797013,
                { _: SnapshotContextElementKt, barComposer: Composer, changed: Int ->
                    if ((changed and 0x51) == 16 && barComposer.skipping) {
                        // When the change bits show that no inputs changed and the composer is
                        // skipping, the bar content is not recomposed.
                        barComposer.skipToGroupEnd()
                    } else {
                        // Draws the bar; its click handler is the only non-default argument among
                        // the leading parameters.
                        WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                            0, null, 0.0f,
                            {
                                // A click sends the same action that read sends for the write
                                // subtype.
                                ComponentActivity().invoke(SignatureSpiEd448.RemoteActionCompatParcelizer.IconCompatParcelizer.IconCompatParcelizer_2.write)
                            },
                            null, 0, 0L, null, 0L, 0L, 0, 0, barComposer, 0, 0, 4087
                        )
                    }
                }
            ) as Function3<*, *, *, *>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer,
                743124084,
                { _: Any?, _: Composer, _: Int -> }
            ) as Function3<*, *, *, *>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer,
                -1700470564,
                { _: Any?, _: Composer, _: Int -> }
            ) as parseSydeVioWarning,
            null,
            false,
            false,
            screenFlag,
            {
                (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(this),
                    1598841046,
                    -1598841035,
                    System.identityHashCode(this)
                ) as Function1<Any?, Any?>)
                    .invoke(SignatureSpiEd448.RemoteActionCompatParcelizer.IconCompatParcelizer.IconCompatParcelizer_2.write)
            },
            title,
            subtitle,
            buttonText,
            true,
            null,
            screenModels as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            passwordConfig,
            0L,
            composer,
            isOnlyOneDocAvailable.read shl 24 or 0x6c30,
            1772544,
            147685
        )
        // A final counter update runs after the dialog call; its parity check has no effect.
        val step = flowCounter + 101
        flowParity = step % 128
        if (step % 2 == 0) {}
    }

    /**
     * Companion state is shared by every instance, so the counters move on every call made through
     * any screen.
     */
    companion object {
        /**
         * Source of the encoded values when the byte table is unavailable; it is read with !! at
         * two points in decryptString.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Byte source for decryptName; its size is also passed as a seed to name lookups inside
         * decryptString.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 230

        // Counters driving the string decoder
        private var decodeCounter = 0
        private var decodeParity = 1

        // Counters driving the control flow of the instance methods
        private var flowCounter = 0
        private var flowParity = 1

        /**
         * indexKey, after masking, is added to the offset to find the start position; lengthKey
         * takes part in computing the length; decodeKey is passed to the helper that produces the
         * first character.
         */
        private var indexKey = -1680915147
        private var lengthKey = -178376853
        private var decodeKey = 120136909
        /**
         * When non-null, the string decoder reads from this byte table instead of encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Static accessor for the screen's launcher; it returns null if that screen has not been
         * composed yet.
         */
        @JvmStatic
        fun ActivityViewModelLazyKt(screen: SignatureSpiecNR384): ActivityResultLauncher<Intent>? {
            val step = flowParity + 11
            flowCounter = step % 128
            if (step % 2 != 0) {}
            val launcher = screen.launcher
            val next = flowCounter + 113
            flowParity = next % 128
            if (next % 2 == 0) {
                val ignored = 70 / 0
            }
            return launcher
        }

        // Decodes an encoded string into out[0], resolving helper methods reflectively.
        private fun decryptString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // The state object carries the read position (IconCompatParcelizer), the current
            // character (write), the previous character (read) and the loop index
            // (RemoteActionCompatParcelizer) through the decoding loop.
            val state = getDg4()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int
            try {
                // The helper Method is cached under a fixed integer key: the first call finds the
                // class and method name and stores the result, and later calls reuse the cached
                // entry without reflection.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptName(0, 0, nameBytes.size.toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                }
                // The first helper turns lengthSeed and lengthKey into the string length; a result
                // of -1 switches the decoder to the table-based path below.
                length = (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so its cause is rethrown to let callers
                // see the original error.
                throw e.cause ?: e
            }
            val useTable: Int
            if (length != -1) {
                useTable = 0
            } else {
                val step = decodeCounter + 21
                decodeParity = step % 128
                if (step % 2 == 0) {}
                useTable = 1
            }
            if (useTable != 0) {
                val step = decodeParity + 61
                decodeCounter = step % 128
                if (step % 2 != 0) {}
                val source = encodedBytes
                val decoded: ByteArray?
                if (source == null) {
                    decoded = source
                } else {
                    val size = source.size
                    decoded = ByteArray(size)
                    val next = decodeCounter + 11
                    decodeParity = next % 128
                    var index = 0
                    // Each table byte passes through a second cached helper, one byte at a time,
                    // into a fresh array, so the source table itself is not modified.
                    while (index < size) {
                        val value = source[index]
                        val converted: Byte
                        try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                            }
                            converted = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                        index++
                    }
                }
                if (decoded != null) {
                    val next = decodeCounter + 35
                    decodeParity = next % 128
                    val table = encodedBytes!!
                    val tableIndex: Int
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptName(0, 0, nameBytes.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                        }
                        tableIndex = (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is recomputed from the table entry found at tableIndex together
                    // with lengthKey; the parity of next decides which of the two formulas is
                    // used.
                    length = if (next % 2 == 0) {
                        ((table[tableIndex].toLong() and 0x264559edf55e2f5eL).toInt().toByte() /
                                (lengthKey.toLong() and 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((table[tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    length = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Reading starts near offset plus length and moves backwards, so entries are
                // consumed in reverse order; the table path starts one position further on.
                val start = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (useTable != 0) {
                    extra = 1
                } else {
                    extra = 0
                    val step = decodeParity + 59
                    decodeCounter = step % 128
                    if (step % 2 != 0) {}
                }
                state.IconCompatParcelizer = extra + start
                val first: Any?
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
                    }
                    // The third helper writes the first character into the state and returns the
                    // builder, and that character is then appended.
                    first = (method as Method).invoke(null, state, seed, decodeKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.write)
                // Each character is added to the previous character's code, so the previous
                // character is seeded here before the loop starts.
                state.read = state.write
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0
                state.RemoteActionCompatParcelizer = 1
                // The loop adds length minus 1 further characters to the one already present; for
                // example, length 3 runs for indexes 1 and 2 and gives three characters. Because
                // each character depends on the one before it, a wrong entry changes every
                // character after it.
                while (state.RemoteActionCompatParcelizer < length) {
                    if (fromBytes != 0) {
                        state.write = ((((encodedBytes!![state.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = ((((encodedShorts!![state.IconCompatParcelizer--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.RemoteActionCompatParcelizer++
                }
            }
            // The result is returned through out[0] instead of as a return value.
            out[0] = builder.toString()
        }

        // Builds a method name for the reflective lookups from nameBytes into out[0].
        private fun decryptName(offsetSeed: Short, sizeSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // The output has 1 - sizeSeed*4 bytes. The first byte comes from valueSeed, and each
            // later byte is the previous value minus the next entry of nameBytes, read forward
            // from start.
            val length = 1 - sizeSeed * 4
            val bytes: ByteArray? = nameBytes
            var value = 110 - valueSeed * 2
            val start = 4 - offsetSeed * 4
            val result = ByteArray(length)
            var index: Int
            var position: Int
            if (bytes == null) {
                index = 0
                position = start
                position++
                value = start + -value
            } else {
                index = 0
                position = start
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The loop stops as soon as length bytes have been written; with sizeSeed 0 the
                // length is 1, so it returns before reading any entry of nameBytes.
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // character in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![position]
                index = next
                position++
                value += -step
            }
        }
    }
}
