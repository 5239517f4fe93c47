/*
 * Builds ProofOfAddressCaptureSDKOutputSides values from pension view-model objects, and turns
 * those values, or a dashboard object directly, into getNfcannotations values. The first write
 * sets a review-stage flag from whichever testUser condition matches first. For some
 * onSingleTapConfirmed types it then runs extra checks and returns null when any of them fails.
 * The second write uses the same branch order but runs no checks. Text constants come from
 * decodeChars, which maps chars through methods it looks up by reflection and caches in
 * getDg9.addOnMultiWindowModeChangedListener, a map shared by every reflective lookup here, while
 * the step counters are file-level state touched by every public function.
 */
@file:JvmName("ProofOfAddressCaptureSDKOutputSidesCreator")

package o

import java.lang.reflect.Method

/**
 * Source of per-byte deltas for decodeName: each entry it reads is added to the running byte value
 * to give the next byte.
 */
private val decodeString: ByteArray = byteArrayOf()

private val nameSeed: Int = 206

// Step counters: the "Odd" counters always hold odd values and the "Even" ones even values,
// so the branches below that throw on the other parity are never taken.
private var decodeStepEven: Int = 0

private var decodeStepOdd: Int = 1

private var stepCounterEven: Int = 0

private var stepCounterOdd: Int = 1

/**
 * Passed unchanged as the second int argument of the reflective char mapper in decodeChars, once
 * for every char decoded.
 */
private var charKey: Int = 661538710

/**
 * Returns null only when a type-specific check fails; otherwise it always builds a result, with a
 * null pension id turned into an empty string and a null number into 0.
 */
public fun write(
    defaults: _ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_KeyModule,
    testUser: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule,
    enableMockLocation: Boolean,
    existingFunds: List<_ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule>
): ProofOfAddressCaptureSDKOutputSides? {
    // Read once here for the result; the later type checks call RemoteActionCompatParcelizer again
    // rather than reusing this value.
    val pensionType = defaults.RemoteActionCompatParcelizer()

    val repository = init_gf256_mul_table.ActivityViewModelLazyKt
    val tagOut = arrayOfNulls<Any>(1)
    // Decoded with the same arguments as the tag for the second write call below, so both messages
    // carry the same tag.
    decodeChars(true, 7, charArrayOf(), 16, 275, tagOut)
    val tag = (tagOut[0] as String).intern()
    val userPrefixOut = arrayOfNulls<Any>(1)
    decodeChars(true, 3, charArrayOf(), 11, 270, userPrefixOut)
    val userPrefix = (userPrefixOut[0] as String).intern()
    // The message is the decoded prefix followed by testUser's toString output.
    repository.write(tag, StringBuilder(userPrefix).append(testUser).toString())

    val repository2 = init_gf256_mul_table.ActivityViewModelLazyKt
    val tag2Out = arrayOfNulls<Any>(1)
    decodeChars(true, 7, charArrayOf(), 16, 275, tag2Out)
    val tag2 = (tag2Out[0] as String).intern()
    val defaultsPrefixOut = arrayOfNulls<Any>(1)
    decodeChars(false, 1, charArrayOf(), 8, 270, defaultsPrefixOut)
    val defaultsPrefix = (defaultsPrefixOut[0] as String).intern()
    repository2.write(tag2, StringBuilder(defaultsPrefix).append(defaults).toString())

    // Conditions are tested in a fixed order and only the first match decides the flag. For
    // example, if reportFullyDrawn, startActivityForResult and registerForActivityResult are all
    // false, the second branch reads ActivityViewModelLazyKtviewModelsfactoryPromise1. A null
    // getter result counts as false.
    val isReviewStage: Boolean = if (testUser.reportFullyDrawn()) {
        // With stepCounterOdd at its start value 1, step is 84 and stepCounterEven becomes 84.
        val step = stepCounterOdd + 83
        stepCounterEven = step % 128
        val value = defaults.viewModels()
        if (step % 2 != 0) throw NullPointerException()
        value ?: false
    } else if (!testUser.startActivityForResult() &&
        (!testUser.registerForActivityResult() || testUser.removeMenuProvider())
    ) {
        val value = defaults.ActivityViewModelLazyKtviewModelsfactoryPromise1()
        if (value != null) {
            stepCounterEven = (stepCounterOdd + 105) % 128
        }
        value ?: false
    } else if (testUser.removeOnMultiWindowModeChangedListener()) {
        stepCounterOdd = (stepCounterEven + 67) % 128
        defaults.ActivityViewModelLazyKtviewModels2() ?: false
    } else if (testUser.removeOnNewIntentListener()) {
        val value = defaults.viewModelsdefault()
        if (value != null) {
            stepCounterOdd = (stepCounterEven + 13) % 128
        }
        value ?: false
    } else if (_ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule.write(
            arrayOf<Any?>(testUser), 3067126, -3067112, System.identityHashCode(testUser)) as Boolean
    ) {
        defaults.ActivityViewModelLazyKtviewModels1() ?: false
    } else {
        // Fallback when no earlier condition holds: the flag is the negation of
        // removeOnConfigurationChangedListener.
        !testUser.removeOnConfigurationChangedListener()
    }

    // For TRANSFER_CARDS in review stage, both SHA1SHA1Mac.read checks must return true, and the
    // first false one makes the whole result null; outside review stage neither check runs.
    if (defaults.RemoteActionCompatParcelizer() == onSingleTapConfirmed.TRANSFER_CARDS) {
        val step = stepCounterOdd + 99
        stepCounterEven = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        if (isReviewStage) {
            if (!(SHA1SHA1Mac.read(arrayOf<Any?>(testUser, existingFunds), 964733600, -964733581,
                    System.currentTimeMillis().toInt()) as Boolean)) {
                return null
            }
            if (!(SHA1SHA1Mac.read(arrayOf<Any?>(testUser, existingFunds), 1336619004, -1336618994,
                    System.currentTimeMillis().toInt()) as Boolean)) {
                return null
            }
        }
    }
    // TRANSFER_IN_BT gets a single check, and only when the review flag is set.
    if (defaults.RemoteActionCompatParcelizer() == onSingleTapConfirmed.TRANSFER_IN_BT && isReviewStage &&
        !SHA1SHA1Mac.ActivityViewModelLazyKt(testUser, existingFunds)
    ) {
        return null
    }

    // For ROUND_UP, the object in the static field IconCompatParcelizer yields a session, and the
    // session's setHasNonEmbeddedTabs result decides whether the context checks below run.
    if (defaults.RemoteActionCompatParcelizer() == onSingleTapConfirmed.ROUND_UP) {
        val holder = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        val hasTabs = try {
            // Methods are cached in the shared map under fixed int keys, so each lookup happens
            // once. Later calls, here and in the branch below, reuse the cached Method.
            var accessor = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
            if (accessor == null) {
                accessor = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                getDg9.addOnMultiWindowModeChangedListener.put(1846808193, accessor)
            }
            val session = (accessor as Method).invoke(holder)
            var tabsCheck = getDg9.addOnMultiWindowModeChangedListener.get(-1241794210)
            if (tabsCheck == null) {
                tabsCheck = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                    .getMethod("setHasNonEmbeddedTabs")
                getDg9.addOnMultiWindowModeChangedListener.put(-1241794210, tabsCheck)
            }
            (tabsCheck as Method).invoke(session) as Boolean
        } catch (e: Throwable) {
            // Unwraps the exception thrown inside the invoked method, so the caller sees that
            // failure rather than the reflection wrapper; with no cause, the caught throwable
            // itself is rethrown.
            throw e.cause ?: e
        }

        if (!hasTabs) {
            val holder2 = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val context = try {
                var accessor = getDg9.addOnMultiWindowModeChangedListener.get(1846808193)
                if (accessor == null) {
                    accessor = (getDg9.ActivityViewModelLazyKt('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    getDg9.addOnMultiWindowModeChangedListener.put(1846808193, accessor)
                }
                val session = (accessor as Method).invoke(holder2)
                var contextGetter = getDg9.addOnMultiWindowModeChangedListener.get(149427908)
                if (contextGetter == null) {
                    contextGetter = (getDg9.ActivityViewModelLazyKt('\u0000', 3360, 30) as Class<*>)
                        .getMethod("peekAvailableContext")
                    getDg9.addOnMultiWindowModeChangedListener.put(149427908, contextGetter)
                }
                (contextGetter as Method).invoke(session)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val expectedOut = arrayOfNulls<Any>(1)
            decodeChars(true, 2, charArrayOf('\u0006', '\ufffb'), 2, 254, expectedOut)
            // The result is null unless peekAvailableContext returns something equal to the
            // decoded string.
            if (context != (expectedOut[0] as String).intern()) {
                return null
            }
            // A zero-length value also yields null, so this path needs both a matching context and
            // non-empty text.
            if ((BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt() as CharSequence).length <= 0) {
                return null
            }
        }
    }

    var pensionId = _ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_KeyModule.write(
        arrayOf<Any?>(defaults), -879803711, 879803711, System.identityHashCode(defaults)) as String?
    if (pensionId == null) {
        stepCounterOdd = (stepCounterEven + 91) % 128
        pensionId = ""
    }

    val integer = defaults.invoke()

    // A null number maps to 0 in the integer slot.
    return ProofOfAddressCaptureSDKOutputSides(
        pensionType,
        pensionId,
        integer?.toInt() ?: 0,
        isReviewStage,
        enableMockLocation
    )
}

/**
 * Builds the same result type from a dashboard object without any type-specific checks, so it
 * never returns null.
 */
public fun write(
    pension: _ro_fenbeto_pensions_viewmodel_PensionDashboardViewModel_HiltModules_BindsModule,
    testUser: _ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule
): ProofOfAddressCaptureSDKOutputSides {
    val step = stepCounterOdd + 27
    stepCounterEven = step % 128
    // The type comes from a static dispatcher called with pension's identity hash, and is read
    // before the parity check below.
    val pensionType = _ro_fenbeto_pensions_viewmodel_PensionDashboardViewModel_HiltModules_BindsModule.read(
        arrayOf<Any?>(pension), -1373034753, 1373034754, System.identityHashCode(pension)) as onSingleTapConfirmed
    val fullyDrawn = testUser.reportFullyDrawn()
    if (step % 2 != 0) throw NullPointerException()

    // Same branch order as the first write, but it reads pension's getters; the last two branches
    // give true or false straight from removeOnConfigurationChangedListener.
    val isReviewStage: Boolean = if (fullyDrawn) {
        pension.viewModels() ?: false
    } else if (!testUser.startActivityForResult() &&
        (!testUser.registerForActivityResult() || run {
            // Runs only when registerForActivityResult is true, since || short-circuits and skips
            // the run block otherwise.
            stepCounterEven = (stepCounterOdd + 101) % 128
            testUser.removeMenuProvider()
        })
    ) {
        pension.BackEventCompat() ?: false
    } else if (testUser.removeOnMultiWindowModeChangedListener()) {
        pension.viewModelsdefault() ?: false
    } else if (testUser.removeOnNewIntentListener()) {
        val value = pension.ActivityViewModelLazyKtviewModels2()
        if (value != null) {
            val next = stepCounterEven + 93
            stepCounterOdd = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
        }
        value ?: false
    } else if (_ro_fenbeto_pensions_viewmodel_PensionExternalFundsViewModel_HiltModules_KeyModule.write(
            arrayOf<Any?>(testUser), 3067126, -3067112, System.identityHashCode(testUser)) as Boolean
    ) {
        val value = pension.invoke()
        if (value != null) {
            stepCounterOdd = (stepCounterEven + 119) % 128
        }
        value ?: false
    } else if (!testUser.removeOnConfigurationChangedListener()) {
        stepCounterOdd = (stepCounterEven + 55) % 128
        true
    } else {
        false
    }

    var pensionId = pension.RemoteActionCompatParcelizer()
    if (pensionId == null) {
        stepCounterEven = (stepCounterOdd + 5) % 128
        pensionId = ""
    }
    val integer = pension.ActivityViewModelLazyKtviewModels1()
    // enableMockLocation comes from the pension object here instead of being passed in by the
    // caller.
    val enableMockLocation = pension.IconCompatParcelizer()

    return ProofOfAddressCaptureSDKOutputSides(
        pensionType,
        pensionId,
        integer?.toInt() ?: 0,
        isReviewStage,
        enableMockLocation
    )
}

// Decodes an encoded char table into a string, mapping each char through reflectively loaded helpers.
private fun decodeChars(
    reverse: Boolean,
    rotation: Int,
    input: CharArray,
    length: Int,
    offset: Int,
    out: Array<Any?>
) {
    // state holds the loop index, the current char and the rotation amount, and it is handed to
    // the advance method so that method can move the index.
    val state = ErrorHandlerhandleError11()
    var chars = CharArray(length)
    state.ActivityViewModelLazyKt = 0
    // Nothing in this loop sets state.ActivityViewModelLazyKt directly, so the loop ends only
    // because the reflective advance call moves it.
    while (state.ActivityViewModelLazyKt < length) {
        decodeStepEven = (decodeStepOdd + 99) % 128
        state.IconCompatParcelizer = input[state.ActivityViewModelLazyKt]
        // Each char is first shifted by offset, so an input code of 10 with offset 5 gives code
        // 15, and that value is then replaced by the mapper's output.
        chars[state.ActivityViewModelLazyKt] = (state.IconCompatParcelizer.code + offset).toChar()
        val index = state.ActivityViewModelLazyKt
        val current = chars[index]
        val key = charKey
        val mapped = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = current.code
            // The mapper is a static method that takes two ints and returns a Char. Its name comes
            // from decodeName, and once found it is cached under a fixed key in the shared map.
            var mapper = getDg9.addOnMultiWindowModeChangedListener.get(2055536084)
            if (mapper == null) {
                val mapperClass = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                mapper = mapperClass.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                getDg9.addOnMultiWindowModeChangedListener.put(2055536084, mapper)
            }
            (mapper as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        chars[index] = mapped
        try {
            var advance = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
            if (advance == null) {
                advance = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                getDg9.addOnMultiWindowModeChangedListener.put(-508744446, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rotates left by rotation: with length 4 and rotation 1, "abcd" becomes "bcda". A rotation
    // larger than length makes arraycopy throw.
    if (rotation > 0) {
        state.RemoteActionCompatParcelizer = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
        System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer)
    }

    // Reversal runs after rotation, so the final text reads the rotated chars from right to left.
    if (reverse) {
        val reversed = CharArray(length)
        state.ActivityViewModelLazyKt = 0
        while (state.ActivityViewModelLazyKt < length) {
            reversed[state.ActivityViewModelLazyKt] = chars[length - state.ActivityViewModelLazyKt - 1]
            try {
                var advance = getDg9.addOnMultiWindowModeChangedListener.get(-508744446)
                if (advance == null) {
                    advance = (getDg9.ActivityViewModelLazyKt('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-508744446, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decodeStepOdd = (decodeStepEven + 29) % 128
        chars = reversed
    }

    val text = String(chars)
    decodeStepOdd = (decodeStepEven + 95) % 128
    // The result leaves through out[0]; callers cast it to String and intern it.
    out[0] = text
}

/**
 * Produces a name of 1 - 4*sizeSeed bytes. The first byte is start*3 + 122, and each following
 * byte adds the next entry of decodeString, starting at index 4 - 2*seed.
 */
private fun decodeName(seed: Short, sizeSeed: Int, start: Byte, out: Array<Any?>) {
    var value = start * 3 + 122
    var index = 4 - seed * 2
    val source: ByteArray? = decodeString
    val size = 1 - sizeSeed * 4
    val bytes = ByteArray(size)
    var position = 0
    if (source == null) {
        value += index
        index++
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == size) {
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            return
        }
        val delta = source!![index]
        position = next
        value += delta
        index++
    }
}

/**
 * Copies each field of the output object into a new getNfcannotations. The review flag is fetched
 * through a static dispatcher called with the object's identity hash rather than through a getter.
 */
public fun read(proofOfAddressCaptureSDKOutputSides: ProofOfAddressCaptureSDKOutputSides): getNfcannotations {
    val pensionType = proofOfAddressCaptureSDKOutputSides.ActivityViewModelLazyKt()
    val pensionId = proofOfAddressCaptureSDKOutputSides.read()
    val integer = proofOfAddressCaptureSDKOutputSides.RemoteActionCompatParcelizer()
    val isReviewStage = ProofOfAddressCaptureSDKOutputSides.RemoteActionCompatParcelizer(
        arrayOf<Any?>(proofOfAddressCaptureSDKOutputSides), 275354994, -275354994,
        System.identityHashCode(proofOfAddressCaptureSDKOutputSides)) as Boolean
    val enableMockLocation = proofOfAddressCaptureSDKOutputSides.write()
    val annotations = getNfcannotations(pensionType, pensionId, integer, isReviewStage, enableMockLocation)
    // From a start value of 1, step is 14 and stepCounterEven becomes 14.
    val step = stepCounterOdd + 13
    stepCounterEven = step % 128
    if (step % 2 != 0) throw ArithmeticException("/ by zero")
    return annotations
}

/**
 * Builds getNfcannotations directly from a dashboard object without going through
 * ProofOfAddressCaptureSDKOutputSides. Here the review flag is always true, and a null number
 * leaves integer at 0.
 */
public fun toNfcannotations(
    pension: _ro_fenbeto_pensions_viewmodel_PensionDashboardViewModel_HiltModules_BindsModule
): getNfcannotations {
    val step = stepCounterEven + 65
    stepCounterOdd = step % 128
    val pensionType = _ro_fenbeto_pensions_viewmodel_PensionDashboardViewModel_HiltModules_BindsModule.read(
        arrayOf<Any?>(pension), -1373034753, 1373034754, System.identityHashCode(pension)) as onSingleTapConfirmed
    var pensionId = pension.RemoteActionCompatParcelizer()
    if (step % 2 == 0) throw NullPointerException()
    if (pensionId == null) {
        pensionId = ""
    }

    var integer = 0
    val number = pension.ActivityViewModelLazyKtviewModels1()
    if (number != null) {
        stepCounterOdd = (stepCounterEven + 5) % 128
        integer = number.toInt()
        stepCounterEven = (stepCounterOdd + 59) % 128
    }
    val enableMockLocation = pension.IconCompatParcelizer()
    return getNfcannotations(pensionType, pensionId, integer, true, enableMockLocation)
}
