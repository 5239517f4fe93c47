/*
 * Renders a screen from a state object. IconCompatParcelizer is the restartable composable entry
 * point: it gets the state through access100, derives a value from it, and passes two nested
 * composable lambdas, a top bar and a fund list, to one layout call. TopBarContent picks a title
 * resource from the flow type in the state and remembers a back action. FundsListContent draws the
 * list only when the state's collection is non-empty. Each class keeps companion counters updated
 * modulo 128 and a routine that produces its trace section name, and several steps resolve static
 * methods by reflection, caching them in a shared map keyed by integers.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Screen type whose composable entry point is IconCompatParcelizer. The nested classes below read
 * the state back from this instance through
 * BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1, always with the same pair
 * of integer keys.
 */
class KeyTransRecipientInfo : BiometricTokenEncryptionResponse<setVersion, getHashValue.read, getHashValue.ActivityViewModelLazyKt, getHashValue.ActivityViewModelLazyKt.IconCompatParcelizer>() {
    companion object {
        /**
         * Public constant, exposed to Java as a static field rather than a getter.
         */
        @JvmField
        val ActivityViewModelLazyKt: Int = 0
        /**
         * decryptIndexA and decryptIndexB are counters that decryptString updates modulo 128,
         * which keeps them in 0..127.
         */
        private var decryptIndexA: Int = 0
        private var decryptIndexB: Int = 1
        /**
         * Counters updated by IconCompatParcelizer around its skip and trace branches, also kept
         * in 0..127 by the modulo.
         */
        private var read: Int = 0
        private var RemoteActionCompatParcelizer: Int = 1
        /**
         * Key mixed into decryptString, both through the XOR at the start and as the third
         * argument of the per-character reflected call.
         */
        private var cipherKey: Long = -2449564320060040579L

        /** Decodes an obfuscated string; the result is stored in [out]`[0]`. */
        private fun decryptString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The mutable state object carries the loop index in IconCompatParcelizer and a
            // derived offset in RemoteActionCompatParcelizer, and it is handed to the reflected
            // calls below.
            val state = MRTDData()
            // The working array comes from MRTDData.RemoteActionCompatParcelizer, called with a
            // key built by XOR of cipherKey and a fixed constant, and is then rewritten in place.
            val chars = MRTDData.RemoteActionCompatParcelizer(cipherKey xor -0x3d9cc8e7288da91cL, encoded, length)
            state.IconCompatParcelizer = 4
            while (state.IconCompatParcelizer < chars.size) {
                val counter = decryptIndexA + 119
                decryptIndexB = counter % 128
                // Offset of the current character within the output, for example 0 at index 4 and
                // 3 at index 7.
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
                val index = state.IconCompatParcelizer
                // Each character is XORed with one of the four leading characters chosen by index
                // mod 4; index 5 pairs with chars[1] and index 8 with chars[0].
                val mixed = (chars[state.IconCompatParcelizer].code xor chars[state.IconCompatParcelizer % 4].code).toLong()
                val offset = state.RemoteActionCompatParcelizer.toLong()
                val key = cipherKey
                val decodedChar = try {
                    // The Method is looked up once, on the class returned by
                    // getDg9.ActivityViewModelLazyKt, and cached under this integer key, so later
                    // characters skip the reflective lookup.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error; a lookup failure with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                // The decoded character overwrites the input in place, so chars ends up holding
                // the plain text after index 3.
                chars[index] = decodedChar
                try {
                    // Second cached reflected call, given the state twice; it runs after every
                    // character and is the only step here that can change the loop index.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decryptIndexB + 33
                decryptIndexA = next % 128
            }
            // Example: a 10-character working array yields a 6-character string taken from indices
            // 4 to 9.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Restartable composable. The body runs only when the receiver may have changed, then reads
     * the state and emits the layout with the top bar and the fund list. The group key 895719683
     * is reused as the trace key, so trace sections line up with this group.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(895719683)
        val dirty: Int
        // Bits 0xe of changed describe this receiver. When they are zero nothing is known, so
        // composer.changed(this) decides: true gives 4 (changed) and false gives 2 (same).
        // Example: changed = 0 with an unchanged receiver gives dirty = 2.
        if ((changed and 0xe) == 0) {
            val changedFlag: Int
            if (restartComposer.changed(this)) {
                val counter = RemoteActionCompatParcelizer + 105
                read = counter % 128
                changedFlag = 4
            } else {
                changedFlag = 2
            }
            dirty = changedFlag or changed
        } else {
            dirty = changed
        }
        // The body is skipped only when the masked bits equal 2, meaning the receiver is known to
        // be unchanged, and the composer allows skipping. With dirty = 2, 2 and 0xb = 2, so it
        // skips; with dirty = 4, 4 and 0xb = 0, so the body runs.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val counter = RemoteActionCompatParcelizer + 55
            read = counter % 128
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is computed only while tracing is active, so normal composition never
            // pays for decryptString.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 1, traceName)
                traceEventStart(895719683, dirty, -1, (traceName[0] as String).intern())
            }
            // identityHashCode of the state is passed with the fixed keys; the value from the
            // isOnlyOneDocAvailable call is then passed as the seventh argument of the layout
            // call.
            val state = access100()
            val loading = (setVersion.ActivityViewModelLazyKt(arrayOf<Any?>(state), -1537222085, 1537222085, System.identityHashCode(state)) as isOnlyOneDocAvailable).invoke()
            // The two lambdas are wrapped with keys -808305373 and 1267110956, the same keys that
            // TopBarContent and FundsListContent use for their own trace sections. The trailing
            // 3120, 0 and 8117 are the change and default masks handed to the layout call.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -808305373, TopBarContent(this)) as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, 1267110956, FundsListContent(this)) as Function3<readError, Composer, Int, Unit>,
                null,
                null,
                loading,
                false,
                null,
                null,
                0L,
                null,
                null,
                restartComposer, 3120, 0, 8117
            )
            // traceEventEnd sits behind the same check as traceEventStart, so starts and ends stay
            // paired.
            if (isTraceInProgress()) {
                val counter = read + 25
                RemoteActionCompatParcelizer = counter % 128
                traceEventEnd()
            }
        }
        val endRestartGroup: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        // When a scope is returned, the lambda lets the runtime rerun this method with a new
        // composer, passing changed with bit 1 set through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /** Top bar of the screen: the title and a back button. */
    private class TopBarContent(private val screen: KeyTransRecipientInfo) : Function3<Any?, Any?, Any?, Any?> {
        /**
         * Companion state shared by every TopBarContent instance: decoding inputs and the counters
         * updated by invoke and IconCompatParcelizer.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed: Int = 219
            /**
             * indexA and indexB are counters for decryptKeyed, kept in 0..127 by the modulo.
             */
            private var indexA: Int = 0
            private var indexB: Int = 1
            private var write: Int = 0
            private var ActivityViewModelLazyKtviewModels1: Int = 1
            private var cipherKey: Long = 9091969481185780490L
            private var read: Int = 1657103114
            private var RemoteActionCompatParcelizer: Char = '\ua7af'

            /** Decodes an obfuscated string; the result is stored in [out]`[0]`. */
            private fun decryptKeyed(seed: CharArray, shift: Int, encoded: CharArray, mask: Char, keyChars: CharArray, out: Array<Any?>) {
                val state = getDg10()
                val keys = CharArray(keyChars.size)
                val work = CharArray(seed.size)
                System.arraycopy(keyChars, 0, keys, 0, keys.size)
                System.arraycopy(seed, 0, work, 0, work.size)
                keys[0] = (keys[0].code xor mask.code).toChar()
                // The shift is added to the third seed character only, for example 'a' + 1 becomes
                // 'b', wrapping within 16 bits.
                work[2] = work[2] + shift.toChar().code
                val length = encoded.size
                val result = CharArray(length)
                state.IconCompatParcelizer = 0
                val startCounter = indexB + 113
                indexA = startCounter % 128
                while (state.IconCompatParcelizer < length) {
                    val stepCounter = indexB + 21
                    indexA = stepCounter % 128
                    // first and second are indices returned by reflected calls on the state. They
                    // select entries of work and keys, so they must fall in range or the array
                    // access throws.
                    val first = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With lengthSeed 0, decodeMethodName builds a one-byte name, which is
                            // enough for this getMethod lookup; the result is then cached under
                            // the key.
                            decodeMethodName(zero, minusOne.toShort(), (-minusOne).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Key character chosen by index mod 4, multiplied by 32718 and passed with a
                    // seed character to a reflected call on the state before the next mix.
                    val product = keys[state.IconCompatParcelizer % 4].code * 32718
                    val seedChar = work[first]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, product, seedChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondProduct = keys[second].code * 32718
                    val secondSeedChar = work[first]
                    // The result of this two-int reflected call replaces work[second], so later
                    // passes see the updated seed table.
                    val mixed = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondSeedChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    work[second] = mixed
                    // keys[second] takes whatever value state.RemoteActionCompatParcelizer holds
                    // after the reflected calls, so each pass feeds the next.
                    keys[second] = state.RemoteActionCompatParcelizer
                    // Output character: the input XOR keys[second] XOR the three companion values,
                    // each first XORed with the shared mask. The chain of toInt and toChar keeps
                    // only the low 16 bits.
                    result[state.IconCompatParcelizer] = (encoded[state.IconCompatParcelizer].code.toLong() xor
                            keys[second].code.toLong() xor
                            (cipherKey xor 0x7e2d2a1262c5630aL) xor
                            (read.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                            (RemoteActionCompatParcelizer.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.IconCompatParcelizer++
                    val endCounter = indexA + 101
                    indexB = endCounter % 128
                }
                out[0] = String(result)
            }

            /** Builds a reflected method name from [nameBytes]; the result is stored in [out]`[0]`. */
            private fun decodeMethodName(lengthSeed: Byte, offset: Short, startSeed: Short, out: Array<Any?>) {
                // Produces size = 1 - lengthSeed * 3 bytes. With lengthSeed 0, size is 1 and last
                // is 0, so the loop writes one byte and returns before it ever reads nameBytes.
                val bytes = nameBytes
                // The first byte comes from startSeed: value = 121 - startSeed * 7. Later bytes
                // each subtract the next entry of nameBytes.
                var value = 121 - startSeed * 7
                var index = -1
                val size = 1 - lengthSeed * 3
                var source = offset + 4
                val decoded = ByteArray(size)
                val last = size - 1
                if (bytes == null) {
                    value = source + -last
                }
                while (true) {
                    index++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        // ISO_8859_1 maps each byte to one character, so the name has exactly size
                        // characters.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    source++
                    value += -bytes[source]
                }
            }
        }

        /**
         * Casts the three arguments and forwards them; arguments of another type throw
         * ClassCastException here.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            var counter = ActivityViewModelLazyKtviewModels1 + 83
            write = counter % 128
            IconCompatParcelizer(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
            counter = ActivityViewModelLazyKtviewModels1 + 91
            write = counter % 128
            return Unit
        }

        /**
         * Draws the top bar: it picks the title resource, remembers the back action and hands
         * both, with the back icon, to the bar composable.
         */
        fun IconCompatParcelizer(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val counter = write + 125
            ActivityViewModelLazyKtviewModels1 = counter % 128
            // The skip test uses one of two bit masks chosen by the parity of counter. Either way,
            // the body is skipped only when that test holds and the composer reports skipping.
            val unchanged = if (counter % 2 == 0) (changed and 0x46) == 14 else (changed and 0x51) == 16
            if (unchanged && composer.skipping) {
                val skipCounter = ActivityViewModelLazyKtviewModels1 + 1
                write = skipCounter % 128
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceCounter = write + 21
                ActivityViewModelLazyKtviewModels1 = traceCounter % 128
                val traceName = arrayOfNulls<Any>(1)
                decryptKeyed(charArrayOf(), 1350753791, charArrayOf(), '\uce1a', charArrayOf(), traceName)
                traceEventStart(-808305373, changed, -1, (traceName[0] as String).intern())
            }
            val titleRes: Int
            // The flow type comes from write().write() on the screen's state. DIRECT_INVEST_FLOW
            // selects the direct-invest title, and any other value selects the all-funds title.
            if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion).write().write() == NfcHostViewModelUIMessageNfcScanSkipped.DIRECT_INVEST_FLOW) {
                val titleCounter = ActivityViewModelLazyKtviewModels1 + 35
                write = titleCounter % 128
                titleRes = R.string.assetmanagement_direct_invest_all_funds_title
                val afterCounter = write + 115
                ActivityViewModelLazyKtviewModels1 = afterCounter % 128
            } else {
                titleRes = R.string.assetmanagement_all_funds_screen
            }
            // A replaceable group scopes the remembered slot, so the lambda is stored and read at
            // a stable position.
            composer.startReplaceableGroup(-393584430)
            val screenChanged = composer.changed(screen)
            val owner = screen
            var remembered = composer.rememberedValue()
            // A new back action is built only when the screen instance changed or nothing is
            // stored yet. Otherwise the remembered lambda is reused, which keeps onBack the same
            // object across recompositions.
            if (screenChanged || remembered === Composer.Empty) {
                // The action fetches a function from the screen with keys 1598841046 and
                // -1598841035 and invokes it with a fixed argument; FundsListContent passes the
                // function from the same keys to the list.
                val backAction: () -> Unit = {
                    (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)) as (Any?) -> Any?)
                        .invoke(getHashValue.ActivityViewModelLazyKt.IconCompatParcelizer.write.IconCompatParcelizer)
                }
                composer.updateRememberedValue(backAction)
                val rememberCounter = ActivityViewModelLazyKtviewModels1 + 35
                write = rememberCounter % 128
                remembered = backAction
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The trailing 0, 0 and 4054 are the change and default masks for the bar call; the
            // arguments given as null or 0 take the bar's defaults.
            WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(titleRes, null, 0.0f, onBack, null,
                R.drawable.ic_back, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4054)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /** Fund list, shown only when the list is not empty. */
    private class FundsListContent(private val screen: KeyTransRecipientInfo) : Function3<Any?, Any?, Any?, Any?> {
        /**
         * Companion state shared by every FundsListContent instance: the decoding inputs for
         * decryptPairs and the counters updated during composition.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed: Int = 79
            private var indexA: Int = 0
            private var indexB: Int = 1
            private var viewModelsdefault: Int = 0
            private var viewModels: Int = 1
            /**
             * Four character constants, each XORed with the same long mask or used directly, that
             * serve as per-round keys in decryptPairs.
             */
            private var IconCompatParcelizer: Char = '\u6404'
            private var ActivityViewModelLazyKt: Char = '\u7a03'
            private var read: Char = '\uc591'
            private var write: Char = '\ude3c'

            /** Decodes an obfuscated string two chars at a time; the result is stored in [out]`[0]`. */
            private fun decryptPairs(encoded: CharArray, length: Int, out: Array<Any?>) {
                // The state's write field is the loop index, and result has the length of encoded.
                // The encoded size must be even, because each pass reads encoded[i] and encoded[i
                // + 1].
                val state = getDg8()
                val result = CharArray(encoded.size)
                state.write = 0
                val pair = CharArray(2)
                val startCounter = indexB + 117
                indexA = startCounter % 128
                while (state.write < encoded.size) {
                    pair[0] = encoded[state.write]
                    pair[1] = encoded[state.write + 1]
                    // Each pair goes through 16 rounds, with sum starting at 58224 and decreasing
                    // by 40503 each round. For example, the second round uses 58224 - 40503 =
                    // 17721.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundCounter = indexB + 123
                        indexA = roundCounter % 128
                        val low = pair[1]
                        val lowMix = (pair[0].code + sum) xor ((pair[0].code shl 4) + (read.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val lowShift = pair[0].code ushr 5
                        val lowKey = write
                        // pair[1] is recomputed from its old value, a mix of pair[0] with sum and
                        // a shifted copy, pair[0] shifted right by 5, and the key write.
                        pair[1] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                            }
                            (method as Method).invoke(null, low.code, lowMix, lowShift, lowKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val high = pair[0]
                        val highMix = (pair[1].code + sum) xor ((pair[1].code shl 4) + (IconCompatParcelizer.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val highShift = pair[1].code ushr 5
                        val highKey = ActivityViewModelLazyKt
                        // pair[0] is then updated in the same way from the new pair[1], using the
                        // keys IconCompatParcelizer and ActivityViewModelLazyKt. This order must
                        // be kept, because each half depends on the other's fresh value.
                        pair[0] = try {
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (method == null) {
                                method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                            }
                            (method as Method).invoke(null, high.code, highMix, highShift, highKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sum -= 40503
                        round++
                    }
                    result[state.write] = pair[0]
                    result[state.write + 1] = pair[1]
                    try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            // With lengthSeed 0, decodePairMethodName returns a one-byte name for
                            // this lookup; the method is then cached under its key.
                            decodePairMethodName(zero.toShort(), same, same.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length characters are kept, so length must not exceed the encoded
                // size.
                out[0] = String(result, 0, length)
            }

            /** Builds a reflected method name from [nameBytes]; the result is stored in [out]`[0]`. */
            private fun decodePairMethodName(valueSeed: Short, offsetSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
                val size = lengthSeed * 3 + 1
                var source = 3 - offsetSeed * 4
                val bytes = nameBytes
                // The first byte comes from valueSeed: value = 72 - valueSeed * 3. Each later byte
                // adds the next entry of nameBytes.
                var value = 72 - valueSeed * 3
                val decoded = ByteArray(size)
                val last = size - 1
                var index = 0
                if (bytes == null) {
                    value = source + last
                }
                while (true) {
                    source++
                    decoded[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val next = bytes[source]
                    index++
                    value += next
                }
            }
        }

        /**
         * Casts the three arguments and forwards them to RemoteActionCompatParcelizer.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val counter = viewModels + 25
            viewModelsdefault = counter % 128
            RemoteActionCompatParcelizer(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            if (counter % 2 != 0) {
                // Deliberately throws ArithmeticException on this branch
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 36 / 0
            }
            return Unit
        }

        /**
         * Draws the fund list. The state is read back from the screen, and the list composable
         * runs only when the collection is non-empty.
         */
        fun RemoteActionCompatParcelizer(scope: readError, composer: Composer, changed: Int) {
            val counter = viewModels + 21
            viewModelsdefault = counter % 128
            // As in TopBarContent, the parity of counter picks which bit mask decides that the
            // arguments are unchanged.
            val unchanged = if (counter % 2 != 0) (changed and 0x5d) == 67 else (changed and 0x51) == 16
            if (unchanged && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceCounter = viewModelsdefault + 69
                viewModels = traceCounter % 128
                val traceName = arrayOfNulls<Any>(1)
                if (traceCounter % 2 == 0) {
                    decryptPairs(charArrayOf(), 122, traceName)
                } else {
                    decryptPairs(charArrayOf(), 97, traceName)
                }
                traceEventStart(1267110956, changed, -1, (traceName[0] as String).intern())
            }
            // This state is used only to test for emptiness; the values passed to the list are
            // re-read from the screen below.
            val state = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion
            // An empty collection emits nothing except the trace section. Example: a list of three
            // funds passes the check and is drawn.
            if (!((setVersion.ActivityViewModelLazyKt(arrayOf<Any?>(state), -1537222085, 1537222085, System.identityHashCode(state)) as isOnlyOneDocAvailable).write() as Collection<*>).isEmpty()) {
                // This composable is called with composer and 0 before the list, and only on the
                // non-empty path.
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
                val listState = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion
                val funds = (setVersion.ActivityViewModelLazyKt(arrayOf<Any?>(listState), -1537222085, 1537222085, System.identityHashCode(listState)) as isOnlyOneDocAvailable).write() as List<Nothing>
                // The same flow value that picks the top bar title is passed on to the list.
                val flowType = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion).write().write() as NfcHostViewModelUIMessageNfcScanSkipped
                val exitFlow: NfcHostViewModelUIMessageExitOnfidoFlow = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion).RemoteActionCompatParcelizer()
                val factory: NfcHostViewModel_Factory_Impl = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as setVersion).read()
                // The list receives the funds, the flow type, the exit-flow and factory values
                // from the state, and the function from the same keys as the top bar's back
                // action; 8 is its change mask.
                getRecipientEncryptedKeys.IconCompatParcelizer(funds, flowType, exitFlow, factory,
                    BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit,
                    composer, 8)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
