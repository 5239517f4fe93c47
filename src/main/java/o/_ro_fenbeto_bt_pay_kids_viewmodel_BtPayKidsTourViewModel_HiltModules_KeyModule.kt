/*
 * Ties a listener object to the host lifecycle inside Compose, and provides the string-building
 * and state-access routines around it. Strings are built at run time: decodeChars and
 * decodeStrings transform char arrays through methods looked up by reflection and cached in
 * ReflectionCache.methods, and decodeBytes builds one from running sums over cipherTable.
 * LifecycleListenerContent attaches an observer that calls listener.write() and starts a job on
 * ON_START, then cancels that job and calls listener.read() on ON_STOP. Small getters and setters
 * read or write values on state holders, and the public entry points pack their arguments into an
 * array for dispatch. Shared counters are stepped modulo 128 on many calls and choose between
 * branch arms.
 */
package o

import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException
import kotlin.jvm.internal.Ref

class _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule {

    companion object {
        /**
         * counterA and counterB are stepped by fixed amounts and reduced modulo 128, so they stay
         * in 0..127; decodeChars and decodeStrings each read one and store into the other, and the
         * parity of the step picks a branch.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        /**
         * Same scheme as counterA and counterB, used only by readBoolean and readString.
         */
        private var writeIndex: Int = 0
        private var invokeIndex: Int = 0
        /**
         * These three masks are each XORed with the same fixed constant inside decodeStrings and
         * folded into every output char, so changing any one of them changes every character that
         * method produces.
         */
        private var maskLong: Long = 0
        private var maskInt: Int = 0
        private var maskChar: Char = '\u0000'
        /**
         * Passed as the second argument to the per-character reflective transform in decodeChars.
         */
        private var charTransformKey: Int = 0

        // Shifts each input character by [offset], transforms it through a cached reflective call,
        // rotates the result left by [rotation] and, if [reverse] is set, reverses it.
        private fun decodeChars(rotation: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
            // state carries the loop index and the current char and is handed to the reflective
            // helpers, which is why the index lives there rather than in a local.
            val state = ErrorState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in the loop body increments state.index directly; the loop relies on the
            // reflective "B" call at the end of each pass to move it forward.
            while (state.index < length) {
                state.rotate = input[state.index]
                // Adds offset to the raw char, e.g. 'a' with offset 2 gives 'c', before the
                // reflective transform replaces it at the same position.
                chars[state.index] = state.rotate + offset
                val position = state.index
                val current = chars[position]
                val key = charTransformKey
                val transformed: Char
                try {
                    // Lookups are cached in ReflectionCache.methods under a fixed int key, so
                    // getMethod runs only when the cache has no entry and later passes reuse the
                    // stored Method.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        // Fills names[0] with the method name that getMethod looks up on the next
                        // line.
                        decodeStrings(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception instead of the
                    // wrapper.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, moving the first rotation chars to the tail: for length 5
            // and rotation 2, "abcde" becomes "cdeab". rotation must not exceed length, or
            // arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.toggle = rotation
                val scratch2 = CharArray(length)
                // A full copy is taken first because both arraycopy calls write into chars, and
                // reading from chars itself would pick up slots already overwritten.
                System.arraycopy(chars, 0, scratch2, 0, length)
                System.arraycopy(scratch2, 0, chars, length - state.toggle, state.toggle)
                System.arraycopy(scratch2, state.toggle, chars, 0, length - state.toggle)
                // This counter update does not touch chars; the branch is empty, so either parity
                // leaves the rotated result unchanged.
                val step = counterB + 45
                counterA = step % 128
                if (step % 2 != 0) {
                }
            }
            if (reverse) {
                val step = counterA + 5
                counterB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    // Mirrors position i onto length - i - 1, e.g. for length 4, reversed[0] takes
                    // chars[3].
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Callers read the built string from out[0]; LifecycleListenerContent interns it
            // before use.
            out[0] = String(chars)
        }

        // Decrypts [data] with a key stream built from [key] and [table] through cached reflective calls.
        private fun decodeStrings(table: CharArray, tableShift: Int, data: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
            // CipherState carries the position and the current char, shared with the reflective
            // helpers that compute indices and the next key char.
            val state = CipherState()
            // Works on copies so the caller's key and table arrays stay unchanged by the
            // per-character rewrites below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // keyMask alters only the first key char and tableShift only the third table entry;
            // key needs at least four chars and table at least three, since positions are taken
            // modulo 4 and index 2 is written.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + tableShift.toChar().code
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            // The loop advances only through state.position++ at the end of each pass, producing
            // one output char per input char, so empty data yields an empty string.
            while (state.position < length) {
                val step = counterA + 85
                counterB = step % 128
                val parity = step % 2
                val first: Int
                val second: Int
                try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeStrings(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 8).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // first and second are indices computed from the state: first selects a table
                    // char, second selects which key and table slots are rewritten in this pass.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("s", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method2)
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles every four positions, e.g. position 5 uses keyCopy[1], and
                // is scaled by a fixed factor before being passed to the state update.
                val keyPart = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("x", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyPart, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyPart2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val charValue: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeStrings(zero.toInt(), minusOne.toInt(), (-minusOne).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    charValue = (method as Method).invoke(null, keyPart2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the transformed char back into the table and the state's current char
                // into the key, so each later position depends on every earlier one.
                tableCopy[second] = charValue
                keyCopy[second] = state.current
                // Each output char is the input char XORed with the updated key char and with
                // three mask terms; the long result is cut to its low 16 bits by toInt().toChar().
                result[state.position] = ((data[state.position].code xor keyCopy[second].code).toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            val decoded = String(result)
            val step = counterA + 39
            counterB = step % 128
            if (step % 2 == 0) {
            }
            out[0] = decoded
        }

        private fun readBoolean(result: CreatePublicKeyCredentialException<Boolean>): Boolean {
            val step = invokeIndex + 31
            writeIndex = step % 128
            if (step % 2 != 0) {
            }
            // The holder is cast to ResultHolder and its stored value to Boolean; a holder or
            // value of another type throws ClassCastException.
            val booleanValue = (result as ResultHolder).read() as Boolean
            val step2 = invokeIndex + 49
            writeIndex = step2 % 128
            if (step2 % 2 != 0) {
            }
            return booleanValue
        }

        private fun readString(args: Array<Any?>): Any? {
            // Takes the holder from args[0], the array calling form, and requires its stored value
            // to be a String.
            val result = args[0] as CreatePublicKeyCredentialException<*>
            val step = writeIndex + 49
            invokeIndex = step % 128
            if (step % 2 == 0) {
            }
            val value = (result as ResultHolder).read() as String
            val step2 = invokeIndex + 81
            writeIndex = step2 % 128
            if (step2 % 2 != 0) {
            }
            return value
        }

    // Byte table read by decodeBytes.
    private val cipherTable = byteArrayOf()

    // Counters that drive the opaque branches below.
    private var branchSeed = 0

    /**
     * Each helper below reads one of this pair, adds a constant and stores the remainder mod 128
     * in the other, so the order of calls decides which arm the next helper takes.
     */
    private var branchState = 0

    private var decodeKey = 0L

    private var decodeOffset = 0

    private var decodeLength = 0

    @JvmStatic
    private fun getIntValue(state: CreateRestoreCredentialDomException): Int {
        val step = branchSeed + 107
        branchState = step % 128
        if (step % 2 == 0) {
        }
        // Reads the int through the CreateCredentialNoCreateOptionException view; a state of
        // another type throws ClassCastException.
        val value = (state as CreateCredentialNoCreateOptionException).write()
        val nextStep = branchSeed + 89
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 1 else 0) {
            0 -> {
            }
            else -> {
                val trap = 3 / 0
            }
        }
        return value
    }

    @JvmStatic
    private fun getBooleanValue(state: CreatePublicKeyCredentialException<Boolean>): Boolean {
        val step = branchSeed + 85
        branchState = step % 128
        val value: Boolean
        when (if (step % 2 == 0) 52 else 49) {
            52 -> {
                value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
                    .read() as Boolean
                val size = (null as Array<Any?>?)!!.size
            }
            else -> {
                // Reads the stored value through the lambda-holder view and requires it to be a
                // Boolean.
                value = (state as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>)
                    .read() as Boolean
            }
        }
        return value
    }

    @JvmStatic
    private fun getFloatValue(state: CreatePublicKeyCredentialDomException): Float {
        val step = branchSeed + 15
        branchState = step % 128
        val value: Float
        when (if (step % 2 == 0) 60 else 68) {
            68 -> {
                // Reads the float through RemoteActionCompatParcelizer on the
                // CreateCredentialCancellationException view.
                value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
            }
            else -> {
                value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
                (null as Any?)!!.hashCode()
            }
        }
        val nextStep = branchSeed + 41
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 88 else 70) {
            88 -> {
                (null as Any?)!!.hashCode()
            }
            else -> {
            }
        }
        return value
    }

    @JvmStatic
    private fun readFloatValue(state: CreatePublicKeyCredentialDomException): Float {
        val step = branchSeed + 45
        branchState = step % 128
        if (step % 2 == 0) {
        }
        // Same read as getFloatValue; the counter steps before and after it do not touch the
        // returned value.
        val value = (state as CreateCredentialCancellationException).RemoteActionCompatParcelizer()
        val nextStep = branchSeed + 117
        branchState = nextStep % 128
        if (nextStep % 2 == 0) {
        }
        return value
    }

    // Starts the listener and collects its values while the lifecycle is started, stops it on stop.
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    private fun LifecycleListenerContent(
        listener: _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingDetailsViewModel_HiltModules_KeyModule,
        onValues: (Float, Float) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val notTracing = 1
        // Opens a restart group so Compose can re-run this function alone; endRestartGroup near
        // the end closes it, and the two must stay paired.
        val restartComposer = composer.startRestartGroup(1768331100)
        // The trace name is built only while a trace is running, so the string work is skipped
        // otherwise.
        if (androidx.compose.runtime.isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(23, 183, 62, charArrayOf(), true, out)
            androidx.compose.runtime.traceEventStart(1768331100, changed, -1, (out[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(773894976)
        // Two nested replaceable groups wrap the remembered value; the endReplaceableGroup calls
        // below close them in reverse order.
        restartComposer.startReplaceableGroup(-492369756)
        var remembered = restartComposer.rememberedValue()
        // Composer.Empty marks that nothing is stored yet, so the scope wrapper is created and
        // stored once and reused on recomposition.
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            val scope = ClearCredentialInterruptedException.read(
                setWarningState.IconCompatParcelizer as kotlin.coroutines.CoroutineContext,
                restartComposer
            )
            remembered = smoothScrollTo(scope)
            restartComposer.updateRememberedValue(remembered)
        }
        restartComposer.endReplaceableGroup()
        // The scope inside the remembered wrapper, captured by the observer to start the ON_START
        // job.
        val coroutineScope = (remembered as smoothScrollTo).write()
        restartComposer.endReplaceableGroup()
        // Reads the lifecycle owner from the composition; the observer below is added to its
        // lifecycle.
        val lifecycleOwner = restartComposer.consume(
            onFragmentViewDestroyed.IconCompatParcelizer() as setFillViewport<*>
        ) as androidx.lifecycle.LifecycleOwner
        // Each run of the effect gets its own jobRef, shared by the ON_START and ON_STOP branches
        // so the stop branch can cancel the job the start branch stored.
        val effect: (NestedScrollViewOnScrollChangeListener) -> NestedScrollViewSavedState = { _ ->
            val jobRef = Ref.ObjectRef<Any?>()
            val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    // listener.write() runs before the job is started; on stop the order is
                    // reversed, cancelling the job before listener.read().
                    listener.write()
                    jobRef.element = accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                        coroutineScope, null, null,
                        `_ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule$write$RemoteActionCompatParcelizer`(
                            listener, onValues, null
                        ), 3
                    )
                }
                // If ON_STOP arrives with no job stored, jobRef is still null and only
                // listener.read() runs.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    val job = jobRef.element as kotlinx.coroutines.Job?
                    if (job != null) {
                        job.cancel()
                    }
                    listener.read()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            `_ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTourViewModel_HiltModules_KeyModule$write$write`(
                lifecycleOwner, observer, listener, jobRef
            ) as NestedScrollViewSavedState
        }
        // Passes Unit, the effect and the composer in one array; the effect's result is built from
        // the owner, observer, listener and jobRef.
        ClearCredentialInterruptedException.IconCompatParcelizer(
            arrayOf<Any?>(Unit, effect, restartComposer, 6), 395441144, -395441144, 6
        )
        // traceEventEnd runs only while tracing, matching the earlier traceEventStart.
        when (if (androidx.compose.runtime.isTraceInProgress()) 0 else notTracing) {
            0 -> {
                val step = branchSeed + 23
                branchState = step % 128
                when (if (step % 2 == 0) 45 else 77) {
                    45 -> {
                        androidx.compose.runtime.traceEventEnd()
                        (null as Any?)!!.hashCode()
                    }
                    else -> {
                        androidx.compose.runtime.traceEventEnd()
                    }
                }
            }
            else -> {
            }
        }
        // A non-null updater means Compose may restart this scope; the lambda re-enters with the
        // same listener and onValues, the new composer, and changed with bit 0 set before being
        // passed through read.
        val scopeUpdater: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
                LifecycleListenerContent(
                    listener,
                    onValues, nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
        val lastStep = branchSeed + 99
        branchState = lastStep % 128
        if (lastStep % 2 == 0) {
        }
    }

    @JvmStatic
    private fun hasExpectedValue(module: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule): Boolean {
        // Both arms read module.write() and compare it with a string from decryptChars through
        // getMaxSize.invoke; they differ only in the second argument, 1 or 0, chosen by the parity
        // of branchState + 91.
        val step = branchState + 91
        branchSeed = step % 128
        val matches: Boolean
        when (if (step % 2 != 0) 1 else 0) {
            1 -> {
                val value = module.write()
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 1, charArrayOf(), '\u0b7e', charArrayOf(), out)
                matches = getMaxSize.invoke(value, (out[0] as String).intern())
            }
            else -> {
                val value = module.write()
                val out = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 0, charArrayOf(), '\u0b7e', charArrayOf(), out)
                matches = getMaxSize.invoke(value, (out[0] as String).intern())
            }
        }
        return matches
    }

    @JvmStatic
    private fun markTrue(state: CreatePublicKeyCredentialException<Boolean>, checked: Boolean) {
        val step = branchState + 71
        branchSeed = step % 128
        if (step % 2 != 0) {
        }
        // Writes true unconditionally; the checked parameter is not read.
        state.read(true)
        val nextStep = branchSeed + 37
        branchState = nextStep % 128
        val parity = nextStep % 2
    }

    @JvmStatic
    private fun setIntValue(state: CreateRestoreCredentialDomException, value: Int) {
        val step = branchSeed + 7
        branchState = step % 128
        if (step % 2 == 0) {
        }
        // Stores value on the holder through read(Int), between two counter steps that do not
        // affect it.
        state.read(value)
        val nextStep = branchSeed + 9
        branchState = nextStep % 128
        if (nextStep % 2 == 0) {
        }
    }

    @JvmStatic
    private fun setTrue(state: CreatePublicKeyCredentialException<Boolean>, checked: Boolean) {
        val step = branchState + 91
        branchSeed = step % 128
        when (if (step % 2 != 0) 71 else 86) {
            86 -> {
                state.read(true)
            }
            else -> {
                state.read(true)
                (null as Any?)!!.hashCode()
            }
        }
    }

    @JvmStatic
    private fun setFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        val step = branchState + 93
        branchSeed = step % 128
        if (step % 2 != 0) {
        }
        // Writes the float through write on the holder; the counter steps around it do not change
        // the stored value.
        state.write(value)
        val nextStep = branchSeed + 1
        branchState = nextStep % 128
        when (if (nextStep % 2 == 0) 9 else 59) {
            9 -> {
                val trap = 13 / 0
            }
            else -> {
            }
        }
    }

    @JvmStatic
    private fun applyFloatValue(args: Array<Any?>): Any? {
        val state = args[0] as CreatePublicKeyCredentialDomException
        // args[1] may be any Number and is converted with toFloat, so an Int or Double in the
        // array is accepted; the method returns null as its array-call result.
        val value = (args[1] as Number).toFloat()
        val step = branchState + 85
        branchSeed = step % 128
        when (if (step % 2 != 0) 25 else 86) {
            25 -> {
                state.write(value)
                (null as Any?)!!.hashCode()
            }
            else -> {
                state.write(value)
            }
        }
        val nextStep = branchState + 37
        branchSeed = nextStep % 128
        if (nextStep % 2 != 0) {
        }
        return null
    }

    @JvmStatic
    fun fromBackground(background: setDarkBackground): _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule {
        // The dispatch result is cast to the declared return type, so a different type throws
        // ClassCastException; the last argument is the current time cut to 32 bits by toInt().
        return dispatch(
            arrayOf<Any?>(background),
            -1968286723, 1968286726, System.currentTimeMillis().toInt()
        ) as _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsTermsAndConditionsViewModel_HiltModules_BindsModule
    }

    @JvmStatic
    fun updateFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        // Same array form as fromBackground, with the dispatch result discarded.
        dispatch(
            arrayOf<Any?>(state, value), 1987926907, -1987926906,
            System.currentTimeMillis().toInt()
        )
    }

    @JvmStatic
    fun processState(state: CreatePublicKeyCredentialException<*>) {
        // Passes the holder alone in the array; nothing is returned.
        dispatch(arrayOf<Any?>(state), -717311608, 717311608, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    private fun postFloatValue(state: CreatePublicKeyCredentialDomException, value: Float) {
        // Same shape as updateFloatValue with a different constant pair.
        dispatch(
            arrayOf<Any?>(state, value), 328897743, -328897741,
            System.currentTimeMillis().toInt()
        )
    }

    @JvmStatic
    private fun getStringValue(state: CreatePublicKeyCredentialException<String>): String {
        // The dispatch result must be a String, or the cast throws ClassCastException.
        return dispatch(
            arrayOf<Any?>(state), 1631811022, -1631811018,
            System.currentTimeMillis().toInt()
        ) as String
    }

    // Builds a string from cipherTable by running sums of its bytes.
    @JvmStatic
    private fun decodeBytes(count: Int, offset: Int, base: Int, out: Array<Any?>) {
        val table = cipherTable
        // index starts at offset + 4 and is incremented before each read, so the first byte added
        // is table[offset + 5].
        var index = offset + 4
        // Produces count * 4 + 1 bytes, e.g. count 2 gives 9.
        val length = count * 4 + 1
        // The first byte is 122 - base; each later byte is the previous value plus the next table
        // byte, wrapped to 8 bits when stored.
        var value = 122 - base
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value += last
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            val next = position + 1
            // Stops after writing position last, so it reads last table bytes, table[offset + 5]
            // through table[offset + 4 + last]; count 0 returns one byte without reading the
            // table.
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of its unsigned value, e.g. byte -1 becomes char 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table[index]
            position = next
        }
    }
    }
}
