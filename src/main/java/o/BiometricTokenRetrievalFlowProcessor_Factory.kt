/*
 * Runs a token request when biometrics are enabled on the digest object, and otherwise returns an
 * immediate result from TrueSupplier. It reads a biometric token and a user id from the credential
 * store by reflection and sends them to the repository. The result passes through writeSteps,
 * switchError with handleState, then runSwitch, and TrueMapper turns the final Unit into true.
 * writeSteps and handleState update the digest flags and an auth setting in different ways, and
 * write clears stored values. Reflective methods are shared through ReflectionCache.methodCache
 * under integer keys, and the decode helpers return strings through a one-element out array.
 */
package o

import app.TokenResponse

import shared.AsyncResult
import shared.OnboardingStatus

import java.lang.reflect.Method

/**
 * credentialStore and authSettings are typed Any because this class reaches them only through
 * reflective calls.
 */
class BiometricTokenRetrievalFlowProcessor_Factory @InjectConstructor constructor(
    private val digest: HarakaDigest256,
    private val repository: BiometricTokenRepository,
    private val credentialStore: Any,
    private val authSettings: Any
) : UseCase<Boolean>() {
    override fun execute(): AsyncResult<Boolean> {
        return if (digest.isBiometricEnabled()) {
            // The invalidated flag is cleared before the request so that handleState can set it
            // again when enrollment is still pending.
            digest.setBiometricInvalidated(false)
            val biometricToken = try {
                // The cast is to String? so a missing biometric token is allowed, while the user
                // id below is cast to non-null String and a null there throws.
                cachedMethod(-596209437) {
                    (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("ActivityViewModelLazyKtviewModels3")
                }.invoke(credentialStore) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception to the caller.
                throw e.cause ?: e
            }
            val userId = try {
                cachedMethod(323060032) {
                    (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("access100")
                }.invoke(credentialStore) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Renewal is read once so requestToken and confirmToken receive the same value.
            val renewal = digest.isRenewal()
            repository.requestToken(
                read(
                    userId,
                    biometricToken
                ), renewal
            ).map { writeSteps(it) }.switchError { handleState(it) }
                .switchMap { runSwitch(it, userId, renewal) }.map(TrueMapper)
        } else {
            AsyncResult.fromCallable(TrueSupplier)
        }
    }

    private fun read(
        userId: String,
        biometricToken: String?
    ): TokenRequest {
        // An empty token is sent as null, so "" becomes null while "abc" is kept.
        val token = if (biometricToken.isNullOrEmpty()) null else biometricToken
        val out = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf(), 3, 169, out)
        // Interning makes repeated calls share one string instance.
        val decoded = (out[0] as String).intern()
        return TokenRequest(userId, decoded, token)
    }

    // Sets three values of the credential store to empty strings.
    private fun write() {
        // All three setters run inside one try, so if one throws, the setters after it are
        // skipped.
        try {
            cachedMethod(1350497159) {
                (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise2", String::class.java)
            }.invoke(credentialStore, "")
            cachedMethod(873457237) {
                (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("Cancellable", String::class.java)
            }.invoke(credentialStore, "")
            cachedMethod(1304996086) {
                (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("createFullyDrawnExecutor", String::class.java)
            }.invoke(credentialStore, "")
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        /**
         * Passed as the second argument to the reflective char transform in decode.
         */
        private const val DECODE_KEY: Int = 661538628

        /**
         * Used both XOR-combined for prepareChars and unchanged as the per-char key in
         * decodeWithKey.
         */
        private const val STREAM_KEY: Long = 9050375781510442381L

        private val NAME_TABLE: ByteArray = byteArrayOf()

        // Looks a reflective method up once and keeps it in the shared cache under the given key.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            // If lookup throws, the put is never reached and nothing is cached for that key.
            return method as Method
        }

        // Shifts each char by the offset, maps it through a reflective transform, then rotates and optionally reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            val chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it advances only through the
            // reflective call at the bottom that receives state twice.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Adding an Int to a Char shifts its code, so 'A' plus an offset of 3 gives 'D'.
                chars[state.index] = state.current + offset
                val position = state.index
                val c = chars[position]
                val transformed = try {
                    // The method name comes from decodeName, and because it is cached under this
                    // key, decodeName runs only on the first lookup.
                    cachedMethod(2055536084) {
                        val transformClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed, seed, nameOut)
                        transformClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, c.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    cachedMethod(-508744446) {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The array is rotated left by rotation places. For example, with "abc" and rotation
            // 1, copy[0] moves to the end and copy[1..2] move to the front, giving "bca". Rotation
            // must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // The array is reversed, so "bca" becomes "acb". As in the first loop, the index
            // advances only through the reflective call.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        cachedMethod(-508744446) {
                            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Decodes chars from the fourth position on with a key stream computed by a reflective method.
        private fun decodeWithKey(encoded: CharArray, count: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The first four chars of the prepared array act as a repeating key for all later
            // positions.
            val chars = MRTDData.prepareChars(STREAM_KEY xor 0xc2633718d77256e4UL.toLong(), encoded, count)
            data.index = 4
            while (data.index < chars.size) {
                data.offset = data.index - 4
                val position = data.index
                // Each char from index 4 on is XORed with the key char at index % 4. For example,
                // index 5 uses chars[1] and gets offset 1.
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = STREAM_KEY
                val transformed = try {
                    cachedMethod(-1783642377) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // data.index is not incremented here; the loop moves on only through this
                // reflective call that receives data twice.
                try {
                    cachedMethod(-551961777) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so a 10-char array yields a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from the byte table.
        private fun decodeName(
            seed: Int,
            sizeSeed: Byte,
            valueSeed: Byte,
            out: Array<Any?>
        ) {
            // With all three seeds zero, as decode passes them, size is 1, so the loop writes one
            // byte and returns before reading the table.
            var position = 4 - seed * 3
            var value = valueSeed * 4 + 122
            val size = 1 - sizeSeed * 2
            val table = NAME_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            if (table == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                count++
                value += step
                position++
            }
        }
    }

    /**
     * A pending enrollment becomes completed enrollment, and the lockout state is reset: failed
     * attempts drop to 0 and the locked and PIN-reset flags are cleared. This method always
     * returns true.
     */
    private fun writeSteps(response: TokenResponse): Boolean {
        if (digest.isEnrollmentPending()) {
            digest.setEnrolled(true)
            digest.setEnrollmentPending(false)
        }
        digest.setOnboardingStatus(OnboardingStatus.SUCCESSFUL)
        digest.setFailedAttempts(0)
        digest.setLocked(false)
        digest.setPinResetRequired(false)
        digest.read(RegistrationState.ACTIVE_REGISTERED)
        digest.setLoggedIn(true)
        // The commit comes after the registered and logged-in updates but before the
        // identification state is set.
        digest.commit()
        digest.read(IdentificationState.USER_IDENTIFIED)
        try {
            // This reflective call on authSettings receives APP_PIN, DISABLED and true.
            cachedMethod(-439637233) {
                (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                    "ActivityViewModelLazyKt",
                    VisaCaptureBuilder::class.java,
                    FeatureState::class.java,
                    Boolean::class.javaPrimitiveType
                )
            }.invoke(authSettings, VisaCaptureBuilder.APP_PIN, FeatureState.DISABLED, true)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return true
    }

    /**
     * With enrollment pending, the error only marks biometrics invalidated. Otherwise the three
     * stored values are cleared, onboarding goes back to PHONE_NUMBER_VALIDATED, and DEVICE_PIN is
     * enabled. Both branches yield false.
     */
    private fun handleState(error: FlowError): AsyncResult<Boolean> {
        return if (digest.isEnrollmentPending()) {
            digest.setBiometricInvalidated(true)
            AsyncResult.fromCallable(FalseSupplier)
        } else {
            write()
            digest.setOnboardingStatus(OnboardingStatus.PHONE_NUMBER_VALIDATED)
            try {
                // The static method takes the settings object as its first argument, followed by
                // the feature, state, flag, the int 4 and null.
                cachedMethod(380722780) {
                    (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                        "write",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>,
                        VisaCaptureBuilder::class.java,
                        FeatureState::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }.invoke(null, authSettings, VisaCaptureBuilder.DEVICE_PIN, FeatureState.ENABLED, false, 4, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            AsyncResult.fromCallable(FalseProvider)
        }
    }

    private fun runSwitch(
        result: Boolean,
        userId: String,
        renewal: Boolean
    ): AsyncResult<Unit> {
        // The three stored values are cleared before confirmation, so they are already empty when
        // confirmToken runs.
        write()
        // Each run makes a fresh session id, which is passed along with the same user id and
        // renewal flag used for the request.
        val sessionId = IdGenerator.generate(IdType.SESSION)
        val out = arrayOfNulls<Any>(1)
        decodeWithKey(charArrayOf(), 1, out)
        return repository.confirmToken(
            userId,
            (out[0] as String).intern(),
            sessionId,
            renewal
        )
    }
}
