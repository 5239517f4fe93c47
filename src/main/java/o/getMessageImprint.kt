/*
 * Drives a composable screen whose data comes from a setInhibitAnyPolicy object returned by
 * access100, and reacts to incoming events through write. write narrows each event and hands it to
 * read. read lets the superclass handle the event first, then dispatches a new action built from
 * two policy strings for one event subtype whose flag is set. IconCompatParcelizer remembers a
 * module object and a handler, reads six policy values on each composition and passes them, with
 * the module, to the private read composable, which lays out three content lambdas. The companion
 * holds counters updated along these paths and two helpers that build strings used as trace names
 * and reflective method names.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Extends BiometricTokenEncryptionResponse and overrides its event entry point and its composable;
 * every read of screen data here goes through access100 cast to setInhibitAnyPolicy.
 */
class getMessageImprint : BiometricTokenEncryptionResponse() {

    /**
     * Accepts only getRequestPolicy.ActivityViewModelLazyKt events: the cast throws
     * ClassCastException for any other checkForMLKitDownloadError. The counter updates around the
     * call do not change what is passed on.
     */
    override suspend fun write(next: checkForMLKitDownloadError) {
        val i = jumpStateNext + 19
        jumpState = i % 128
        read(next as getRequestPolicy.ActivityViewModelLazyKt)
        val i1 = jumpState + 111
        jumpStateNext = i1 % 128
    }

    /**
     * Calls super.write rather than this.write, because this.write routes straight back here and
     * would recurse without end. The superclass sees every event first; extra handling follows
     * only for the IconCompatParcelizer subtype.
     */
    suspend fun read(next: getRequestPolicy.ActivityViewModelLazyKt) {
        super.write(next as checkForMLKitDownloadError)
        if (next is getRequestPolicy.ActivityViewModelLazyKt.IconCompatParcelizer) {
            val i1 = jumpState + 103
            jumpStateNext = i1 % 128
            // An action is dispatched only when the flag read from the event's payload is true;
            // otherwise handling ends with the superclass.
            if (next.read().ActivityViewModelLazyKtviewModels2()) {
                // Builds a fresh ComponentActivity each time and invokes it with an action made
                // from two strings taken through two different getters of the policy object: obj
                // from write() and obj2 from viewModels().
                val write = ComponentActivity()
                val method = access100() as setInhibitAnyPolicy
                val obj = method.write().write() as String
                val method2 = access100() as setInhibitAnyPolicy
                val obj2 = method2.viewModels().write() as String
                write.invoke(
                    getRequestPolicy.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(obj, obj2)
                )
            }
        }
        val i1 = jumpStateNext + 75
        jumpState = i1 % 128
    }

    /**
     * Runs under restart group key 1296522464. The same key is reused for the trace event, so the
     * group and the trace entry can be matched.
     */
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val startRestartGroup = composer.startRestartGroup(1296522464)
        val modTmp: Int
        // Bits 1-3 (mask 0xe) hold the state of this. When they are 0, the composer is asked
        // directly; the result is 4 if this differs from the last composition and 2 if it is the
        // same, and it is OR-ed into the caller's flags.
        if ((changed and 0xe) == 0) {
            modTmp = (if (startRestartGroup.changed(this)) 4 else 2) or changed
            val i2 = jumpStateNext + 33
            jumpState = i2 % 128
        } else {
            modTmp = changed
        }
        run content@{
            // A result of 2 means this is known to be unchanged and bit 0 is clear. For example,
            // modTmp 2 gives 2 and 0xb = 2, so the body may be skipped, while modTmp 4 gives 0 and
            // always recomposes. The restart scope is still registered below after a skip.
            if ((modTmp and 0xb) == 2) {
                val i2 = jumpStateNext + 85
                jumpState = i2 % 128
                if (startRestartGroup.skipping) {
                    startRestartGroup.skipToGroupEnd()
                    return@content
                }
            }
            // The trace name is written by decodeString into a one-slot array and interned, then
            // passed with the same key and flags.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
                traceEventStart(1296522464, modTmp, -1, (traceName[0] as String).intern())
            }
            // Kept in its own replaceable group so the slot is built once. Composer.Empty marks a
            // first composition and triggers building the module from the SecurityPolicyViewModel
            // key object.
            startRestartGroup.startReplaceableGroup(-1954082256)
            var rememberedModule = startRestartGroup.rememberedValue()
            if (rememberedModule == Composer.Empty) {
                rememberedModule = _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                    _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
                )
                startRestartGroup.updateRememberedValue(rememberedModule)
            }
            val module = rememberedModule as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            startRestartGroup.endReplaceableGroup()

            startRestartGroup.startReplaceableGroup(-1954082191)
            // Is true only when the earlier check stored 4, that is, when this differs from the
            // remembered instance. The old handler captured the old this, so it must be rebuilt in
            // that case.
            val thisChanged = (modTmp and 0xe) == 4
            var rememberedHandler = startRestartGroup.rememberedValue()
            var createHandler = true
            if (!thisChanged) {
                val i3 = jumpState + 83
                jumpStateNext = i3 % 128
                createHandler = rememberedHandler == Composer.Empty
            }
            // The handler is rebuilt when this changed or when nothing is remembered yet;
            // otherwise the remembered lambda is reused across recompositions.
            if (createHandler) {
                // On each call, the lambda reads a Boolean through the object returned by the
                // first static lookup on this. It then passes one of two
                // RemoteActionCompatParcelizer values to the function returned by the second
                // lookup: read.read when the Boolean is true, IconCompatParcelizer.write when it
                // is false. Both lookups receive this and its identity hash.
                val newHandler: () -> Unit = {
                    val imprint = this
                    if ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any>(imprint), -1157186570, 1157186579, System.identityHashCode(imprint)
                        ) as getCheckSum as setInhibitAnyPolicy)
                            .ActivityViewModelLazyKtviewModels1()
                            .write() as Boolean
                    ) {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?)
                            .invoke(getRequestPolicy.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.read.read)
                    } else {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any>(imprint), 1598841046, -1598841035, System.identityHashCode(imprint)
                        ) as (Any?) -> Any?)
                            .invoke(getRequestPolicy.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.IconCompatParcelizer.write)
                    }
                }
                rememberedHandler = newHandler
                startRestartGroup.updateRememberedValue(rememberedHandler)
            }
            val handler = rememberedHandler as () -> Unit
            startRestartGroup.endReplaceableGroup()

            ensureViewModelStore.IconCompatParcelizer(false, handler, startRestartGroup, 0, 1)

            // The six getters are read fresh on every composition, not remembered, so the child
            // always gets current values. Their types line up with read's parameters in order:
            // String, Boolean, Boolean, String, Boolean, String.
            val policyA = (this.access100() as setInhibitAnyPolicy).invoke()
            val policyB = (this.access100() as setInhibitAnyPolicy).ActivityViewModelLazyKt()
            val policyC = (this.access100() as setInhibitAnyPolicy).ActivityViewModelLazyKtviewModels1()
            val policyD = (this.access100() as setInhibitAnyPolicy).IconCompatParcelizer()
            val policyE = (this.access100() as setInhibitAnyPolicy).viewModelsdefault()
            val policyF = (this.access100() as setInhibitAnyPolicy).RemoteActionCompatParcelizer()
            // authFailed comes from a static lookup keyed by the policy object and its identity
            // hash, and is cast to isOnlyOneDocAvailable of
            // SydeVioWithCountryCodeScreenStepBuilder.
            val policy = this.access100() as setInhibitAnyPolicy
            // The last argument packs per-parameter states. isOnlyOneDocAvailable.read is shifted
            // left by 3, 6, 9, 12, 15, 18 and 21 for the seven state holders, 8 fills the module
            // slot, and the authFailed slot also ORs in
            // SydeVioWithCountryCodeScreenStepBuilder.$stable. The receiver's state in modTmp bits
            // 1-3 moves to bits 25-27; for example, 4 shl 24 = 0x4000000, which falls inside the
            // mask 0xe000000.
            read(
                module,
                policyA,
                policyB,
                policyC,
                policyD,
                policyE,
                policyF,
                setInhibitAnyPolicy.RemoteActionCompatParcelizer(
                    arrayOf<Any>(policy), -1300449569, 1300449569, System.identityHashCode(policy)
                ) as isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
                startRestartGroup,
                ((modTmp shl 24) and 0xe000000) or ((isOnlyOneDocAvailable.read shl 3) or 8
                        or (isOnlyOneDocAvailable.read shl 6)
                        or (isOnlyOneDocAvailable.read shl 9)
                        or (isOnlyOneDocAvailable.read shl 12)
                        or (isOnlyOneDocAvailable.read shl 15)
                        or (isOnlyOneDocAvailable.read shl 18)
                        or ((isOnlyOneDocAvailable.read or SydeVioWithCountryCodeScreenStepBuilder.`$stable`) shl 21))
            )
            // Closed inside the content block, so a skipped composition returns before both the
            // start and the end, and no unmatched end event is emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When this is null, no restart is registered. Otherwise the scope reruns this function
        // with the original changed and its bit 0 set, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup == null) return
        endRestartGroup.updateScope { composer2, _ ->
            this.IconCompatParcelizer(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Keeps no state of its own and lays out the content from the values gathered by
     * IconCompatParcelizer; on restart it reruns through the companion write bridge.
     */
    private fun read(
        module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
        available: isOnlyOneDocAvailable<String>,
        unavailable: isOnlyOneDocAvailable<Boolean>,
        notImplemented: isOnlyOneDocAvailable<Boolean>,
        invalidParams: isOnlyOneDocAvailable<String>,
        devicePasscodeNotSet: isOnlyOneDocAvailable<Boolean>,
        notPermitted: isOnlyOneDocAvailable<String>,
        authFailed: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
        composer: Composer,
        changed: Int
    ) {
        val i1 = jumpState + 49
        jumpStateNext = i1 % 128
        // Key -361521081 is reused for the trace event so the group and the trace entry
        // correspond.
        val startRestartGroup: Composer = composer.startRestartGroup(-361521081)
        if (isTraceInProgress()) {
            val i2 = jumpState + 43
            jumpStateNext = i2 % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(-361521081, changed, -1, (traceName[0] as String).intern())
        }
        // ripple and platformCompat are read from static holders and passed near the end of the
        // argument list, with platformCompat cast to
        // SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3.
        val ripple = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val platformCompat = SnapshotApplyConflictException.read.read()
        // Three content lambdas are wrapped by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer under
        // distinct fixed keys. Each captures only the inputs it uses, and all three capture this.
        // The first takes notImplemented and module. The second takes devicePasscodeNotSet,
        // available, authFailed and notPermitted. The third takes authFailed, unavailable and
        // invalidParams.
        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                startRestartGroup,
                -1804122073,
                `getMessageImprint$ActivityViewModelLazyKt`(notImplemented, module, this)
            ) as Function3<*, *, *, *>,
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                startRestartGroup,
                -1080972674,
                `getMessageImprint$read`(devicePasscodeNotSet, available, this, authFailed, notPermitted)
            ) as Function3<*, *, *, *>,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                startRestartGroup,
                267115286,
                `getMessageImprint$write`(authFailed, unavailable, this, invalidParams)
            ) as parseSydeVioWarning,
            null,
            false,
            false,
            platformCompat as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            ripple,
            0L,
            null,
            null,
            startRestartGroup,
            905997360,
            0,
            7397
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means no restart. Otherwise the restart calls getMessageImprint.write with
        // every original argument and with changed having bit 0 set.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        endRestartGroup?.updateScope { composer2, _ ->
            getMessageImprint.write(
                this,
                module,
                available,
                unavailable,
                notImplemented,
                invalidParams,
                devicePasscodeNotSet,
                notPermitted,
                authFailed,
                composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    companion object {
        /**
         * Read by decodeBytes; with the shown calls, which all pass count 0, no element of it is
         * ever read.
         */
        private val encodedBytes = ByteArray(0)
        private const val KEY_SEED = 157

        // Counters advanced along control-flow paths
        private var decodeJumpState: Int = 0
        private var decodeJumpStateNext: Int = 1
        /**
         * jumpState and jumpStateNext are advanced modulo 128; each update reads one of them and
         * writes the other, and no branch in this class depends on either.
         */
        private var jumpState: Int = 0
        private var jumpStateNext: Int = 1

        /**
         * Each of these three key parts is XORed with the same 64-bit constant inside decodeString
         * before being mixed into every output char; nothing in this class reassigns them.
         */
        private var keyLong: Long = 9091969481185780490L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = '\u1ffa'

        /**
         * Static bridge used by the restart lambda in read. It forwards every argument unchanged
         * to imprint.read, so its parameter list must stay in step with read's.
         */
        @JvmStatic
        fun write(
            imprint: getMessageImprint,
            module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
            available: isOnlyOneDocAvailable<String>,
            unavailable: isOnlyOneDocAvailable<Boolean>,
            notImplemented: isOnlyOneDocAvailable<Boolean>,
            invalidParams: isOnlyOneDocAvailable<String>,
            devicePasscodeNotSet: isOnlyOneDocAvailable<Boolean>,
            notPermitted: isOnlyOneDocAvailable<String>,
            authFailed: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
            composer: Composer,
            changed: Int
        ) {
            val i1 = jumpStateNext + 3
            jumpState = i1 % 128
            imprint.read(module, available, unavailable, notImplemented, invalidParams, devicePasscodeNotSet, notPermitted, authFailed, composer, changed)
            val i2 = jumpStateNext + 61
            jumpState = i2 % 128
        }

        // Decodes an obfuscated string into output[0], using reflectively resolved mixing steps.
        private fun decodeString(
            table: CharArray,
            tableShift: Int,
            input: CharArray,
            keyShift: Char,
            key: CharArray,
            output: Array<Any?>
        ) {
            // mask carries the loop position in IconCompatParcelizer and supplies, through
            // RemoteActionCompatParcelizer, the value copied into the key. It is passed to each
            // reflective step, and its position is reset to 0 before the loop.
            val mask = getDg10()
            // Works on copies so the caller's key and table arrays are left untouched. The first
            // key char is XORed with keyShift, and the table char at index 2 is raised by
            // tableShift.
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyShift.code).toChar()
            dataCopy[2] = (dataCopy[2].code + tableShift.toChar().code).toChar()
            val resultSize = input.size
            val decoded = CharArray(resultSize)
            mask.IconCompatParcelizer = 0
            val i1 = decodeJumpStateNext + 73
            decodeJumpState = i1 % 128
            // Produces one output char per input char, so input.size alone sets the result length.
            // For a non-empty input, the key must have at least four chars, because the position
            // modulo 4 indexes it.
            while (mask.IconCompatParcelizer < resultSize) {
                val tableIndex = try {
                    // Each step's Method is cached in getDg9.addOnMultiWindowModeChangedListener
                    // under a fixed int key. The class lookup and the name building therefore run
                    // only on the first miss, and later iterations reuse the cached Method.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), next.toInt(), next, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, mask) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, with e itself as the
                    // fallback when there is no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, mask) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position modulo 4 picks one of the first four key chars, so position 5 uses
                // keyCopy[1]; that char is scaled by 32718. The return value of the step that
                // takes it is ignored.
                val scaledKey = keyCopy[mask.IconCompatParcelizer % 4].code * 32718
                val tableChar = dataCopy[tableIndex]
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, mask, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth step combines the scaled key char at keyIndex with the table char at
                // tableIndex into one char, which replaces the table entry at keyIndex. The key
                // entry at keyIndex is then overwritten from mask, so later positions see both
                // updated arrays.
                val scaledKeyAtIndex = keyCopy[keyIndex].code * 32718
                val tableCharAgain = dataCopy[tableIndex]
                val mixed = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), next.toInt(), (next + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaledKeyAtIndex, tableCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                dataCopy[keyIndex] = mixed
                keyCopy[keyIndex] = mask.RemoteActionCompatParcelizer
                // Each output char is the input char XORed with the just-updated key char and the
                // three companion key parts. The keyInt and keyChar terms are narrowed to Int, and
                // keyChar's term further to Char, before widening back; the final Long is cut to a
                // 16-bit char.
                decoded[mask.IconCompatParcelizer] = (input[mask.IconCompatParcelizer].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                mask.IconCompatParcelizer++
            }
            val result = String(decoded)
            val i2 = decodeJumpStateNext + 15
            decodeJumpState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            // The result reaches the caller only through output[0]; callers read slot 0 and cast
            // it to String.
            output[0] = result
        }

        // Builds a string from the embedded byte table into output[0], one char per byte.
        private fun decodeBytes(start: Short, count: Int, seed: Byte, output: Array<Any?>) {
            // The first char is seed * 7 + 114. Each later char adds the next source byte to the
            // running value, so the chars are running sums over the table starting at index start
            // + 5.
            var value = seed * 7 + 114
            // Length is 1 - count * 4: count 0 gives 1 char and count -1 gives 5. Any positive
            // count makes the length negative, so ByteArray throws NegativeArraySizeException.
            val length = 1 - count * 4
            val source: ByteArray? = encodedBytes
            var sourceIndex = start + 4
            val decoded = ByteArray(length)
            if (source == null) {
                value += length
            }
            var index = 0
            while (true) {
                val nextIndex = index + 1
                // The check for the last char comes after the char is stored and before the source
                // is read, so a one-char result never touches encodedBytes. Storing as a byte
                // wraps the running value to 8 bits.
                decoded[index] = value.toByte()
                sourceIndex++
                if (nextIndex == length) {
                    // Each byte is masked with 0xFF, so stored values from 128 to 255 become chars
                    // 128 to 255 rather than negative codes.
                    output[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source!![sourceIndex]
                index = nextIndex
            }
        }
    }
}
