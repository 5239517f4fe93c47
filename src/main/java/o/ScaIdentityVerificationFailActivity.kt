/*
 * Shows the screen that follows a failed identity verification in the SCA flow and turns
 * view-model state into navigation. setUpViews marks the flow failed, starts a status check and
 * wires two buttons. renderState then reacts to each non-null part of the state: it saves customer
 * data, runs lock-screen or wallet checks, or routes to another screen and finishes. All
 * navigation goes through navigator() and startRequest, which pass argument arrays to dispatch
 * methods. The companion's decode helpers build intent and bundle key strings from packed tables
 * at run time, calling helper methods that are found by reflection and cached by integer key in
 * ReflectionCache.methodCache.
 */
package o

import common.NavigationRequest

import shared.Navigator

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.sca.viewmodel.ScaIdentityVerificationFailViewModel

class ScaIdentityVerificationFailActivity : BaseScaActivity<ScaIdentityVerificationFailState>() {
    override val mainActivityLayoutId: Int
        get() = R.layout.activity_identity_verification_fail
    override val toolbar: Toolbar?
        get() = null

    // Value handed over by the launching intent, forwarded when wallet registration is opened.
    private val forwardedExtra: String? by lazy {
        // The key is decoded only when this lazy property is first read. The only reader is
        // onScaSucceeded's mandatory-wallet branch, so the intent is read only on that path.
        val keyOut = arrayOfNulls<Any>(1)
        decodeKey(null, 127, null, byteArrayOf(), keyOut)
        intent.getStringExtra((keyOut[0] as String).intern())
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    /**
     * Casts to the concrete binding, so a binding of any other type throws ClassCastException
     * here.
     */
    override fun initViews(binding: BaseViewBinding) {
        setUpViews(binding as ActivityIdentityVerificationFailBinding)
    }

    fun setUpViews(binding: ActivityIdentityVerificationFailBinding) {
        // Calls the base implementation explicitly, because the override above only forwards to
        // this method.
        super.initViews(binding)
        scaViewModel().setScaState(
            ScaState.FAILED
        )
        scaViewModel().getOnfidoStatusCheck()
        // The primary action leaves through the reflectively resolved destination and closes the
        // task's activities. The secondary action opens the default request and closes only this
        // screen.
        screenBinding().primaryButton.setOnClickListener {
            navigateToConfiguredDestination()
        }

        screenBinding().secondaryButton.setOnClickListener {
            navigateToDefault()
        }
    }

    override fun render(
        state: ScaIdentityVerificationFailState,
        selection: RenderContext,
        binding: BaseViewBinding
    ) {
        renderState(
            state,
            selection,
            binding as ActivityIdentityVerificationFailBinding
        )
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // The same value, 14, is the last dispatch argument in renderState and onScaSucceeded.
        // Results carrying it re-run the secure lock screen check, and all other results are
        // ignored.
        if (i == 14) {
            lockScreenHelper().checkSecureLockScreen()
        }
    }

    /**
     * Completing and exiting the flow both just mark the process completed in the view model. The
     * trace is not read.
     */
    override fun onScaFlowCompleted(trace: ScaFlowResult) {
        scaViewModel().setScaProcessCompleted()
    }

    override fun onScaFlowExited(trace: ScaFlowResult) {
        scaViewModel().setScaProcessCompleted()
    }

    override fun onOperationStarted(event: OperationEvent) {
        // Only identity-check operations turn the loading indicator on. onOperationFinished turns
        // it off for the same type, so the two type checks must stay matched.
        if (event.operation() is IdentityCheckOperation) {
            screenBinding().setIsLoading(true)
        }
    }

    override fun onOperationFinished(event: OperationEvent) {
        if (event.operation() is IdentityCheckOperation) {
            screenBinding().setIsLoading(false)
        }
    }

    /**
     * Handles each optional part of the state on its own, in a fixed order, and skips any part
     * that is null, so one state can trigger several actions. finish() does not return early, so a
     * lock-screen check in the same state still runs after a routing branch.
     */
    fun renderState(state: ScaIdentityVerificationFailState, selectionDelegate: RenderContext, binding: ActivityIdentityVerificationFailBinding) {
        val mostRecentMrzData = state.registeredCustomerData()

        // Null data, a null validity result or a false one all do nothing, so nothing is saved for
        // invalid data.
        mostRecentMrzData?.isValid()?.let { isMrzValid ->
            if (isMrzValid) {
                mostRecentMrzData.customerNumber()?.let { accountNumber ->
                    scaViewModel().saveRegisteredCustomerNumber(accountNumber)
                }

                mostRecentMrzData.clientName()?.let { clientName ->
                    scaViewModel().saveRegisteredClientName(clientName)
                }

                // For example, valid data with a number and a name saves both and then runs the
                // previous-setup check. Valid data without a number saves only the name and falls
                // back to the lock-screen check.
                if (mostRecentMrzData.customerNumber() != null) {
                    checkForPagoPreviousSetup()
                } else {
                    lockScreenHelper().checkSecureLockScreen()
                }
            }
        }

        state.walletRegisterCheck()?.let {
            scaViewModel().checkWalletRegister()
        }

        // A null or empty message keeps the layout's description text. The completion lookup runs
        // either way.
        state.errorData()?.let { panErrorData ->
            if (!panErrorData.message().isNullOrEmpty()) {
                screenBinding().descriptionText.text = panErrorData.message()
            }
            scaViewModel().getScaProcessCompleted()
        }

        // The pair's first value picks the path. True marks success, resets the language and asks
        // for the start-origin flag without leaving. False passes the second value to
        // onScaSucceeded as the mandatory-wallet flag and finishes.
        state.scaResult()?.let { qesIdentificationTokenData ->
            if (qesIdentificationTokenData.first) {
                scaViewModel().setScaState(ScaState.SUCCESSFUL)
                scaViewModel().resetUserLanguageAfterReinstall()
                scaViewModel().isScaStartedFromBtPayKids()
            } else {
                onScaSucceeded(qesIdentificationTokenData.second)
                finish()
            }
        }

        // A true flag is cleared in the view model before routing, and the request carries a
        // bundle of two false booleans under decoded keys. A false flag opens the main screen with
        // fixed flags. The activity finishes in both cases.
        state.startedFromBtPayKids()?.let { isScaStartedFromBtPayKids ->
            if (isScaStartedFromBtPayKids) {
                scaViewModel().setIsScaFlowStartedFromBtPayKids(false)
                val request = Navigator.dispatch(
                    arrayOf<Any?>(navigator(), BtPayKidsDestination.DEFAULT.route(), false, false, false, 14),
                    413401022, -413401016, 14
                ) as NavigationRequest
                // Each key is decoded into a one-slot array and interned before it is used as a
                // bundle key.
                val firstKeyOut = arrayOfNulls<Any>(1)
                decodeShifted(byteArrayOf(), intArrayOf(), true, firstKeyOut)
                val firstKey = (firstKeyOut[0] as String).intern()
                val secondKeyOut = arrayOfNulls<Any>(1)
                decodeStream(charArrayOf(), '\u0000', charArrayOf(), -248978456, charArrayOf(), secondKeyOut)
                val secondKey = (secondKeyOut[0] as String).intern()
                val extras = BundleUtils.bundleOf(firstKey to false, secondKey to false)
                startRequest(
                    NavigationRequest.dispatch(
                        arrayOf<Any?>(request, extras),
                        -1390584318, 1390584321, System.identityHashCode(request)
                    ) as NavigationRequest
                )
            } else {
                startRequest(Navigator.mainScreen(navigator(), false).withFlags(335577088))
            }

            finish()
        }

        state.secureLockScreenCheck()?.let {
            lockScreenHelper().checkSecureLockScreen()
        }
    }

    /**
     * Marks the state successful and asks for wallet registration before choosing where to go. The
     * Boolean only decides the next screen: wallet registration carrying the launching intent's
     * extra, or the main screen with a true flag extra.
     */
    private fun onScaSucceeded(isWalletRegisterMandatory: Boolean) {
        scaViewModel().setScaState(
            ScaState.SUCCESSFUL
        )
        scaViewModel().resetUserLanguageAfterReinstall()
        scaViewModel().setScaWalletRegister()
        if (isWalletRegisterMandatory) {
            // The forwarded value may be null, in which case putString stores null under the
            // decoded key.
            val bundle = Bundle()
            val extra = forwardedExtraValue()
            val keyOut = arrayOfNulls<Any>(1)
            decodeShifted(byteArrayOf(), intArrayOf(), true, keyOut)
            bundle.putString((keyOut[0] as String).intern(), extra)
            val request = Navigator.dispatch(
                arrayOf<Any?>(navigator(), WalletRegisterDestination.DEFAULT.route(), false, false, false, 14),
                413401022, -413401016, 14
            ) as NavigationRequest
            startRequest(
                NavigationRequest.dispatch(
                    arrayOf<Any?>(request, bundle),
                    -1390584318, 1390584321, System.identityHashCode(request)
                ) as NavigationRequest
            )
            finish()
        } else {
            // Decodes the key with no mask, unlike the mandatory branch, and adds a single true
            // boolean extra before applying the same flags used in renderState.
            val request = Navigator.mainScreen(navigator(), false)
            val keyOut = arrayOfNulls<Any>(1)
            decodeShifted(null, intArrayOf(), true, keyOut)
            startRequest(request.putExtra((keyOut[0] as String).intern(), true).withFlags(335577088))
        }

        finish()
    }

    /**
     * Closes only this activity, unlike the primary button and back press, which both call
     * finishAffinity.
     */
    private fun navigateToDefault() {
        startRequest(navigator().defaultRequest())
        finish()
    }

    private fun navigateToConfiguredDestination() {
        // The navigator is kept in a local so the same instance, and its identity hash, go into
        // the dispatch below.
        val navigator = navigator()
        // get(null) reads a static field, so holder is the shared instance that the two
        // no-argument methods below start from.
        val holder = (ReflectionCache.obtainClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        // The destination is resolved reflectively from a dynamically loaded class.
        val destination = rethrowingCause {
            // provider comes from calling the first method on holder, and destination from calling
            // the second on provider. Both Method objects are cached under their integer keys
            // after the first click.
            val provider = cachedMethod(330075605) {
                (ReflectionCache.obtainClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
            }.invoke(holder)
            cachedMethod(-992855541) {
                (ReflectionCache.obtainClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
            }.invoke(provider)
        }
        startRequest(
            Navigator.dispatch(
                arrayOf<Any?>(navigator, destination),
                -1101020110, 1101020137, System.identityHashCode(navigator)
            ) as NavigationRequest
        )
        // finishAffinity closes this activity and those beneath it in the task with the same
        // affinity, so back cannot return to the failed screen.
        finishAffinity()
    }

    private fun forwardedExtraValue(): String? {
        return forwardedExtra
    }

    private fun checkForPagoPreviousSetup() {
        scaViewModel().checkForPagoPreviousSetup()
    }

    /**
     * Both accessors cast the base class's objects, so a mismatched view model or binding fails
     * here with ClassCastException.
     */
    private fun scaViewModel() = viewModel() as ScaIdentityVerificationFailViewModel

    private fun screenBinding() = binding() as ActivityIdentityVerificationFailBinding

    /**
     * Builds a new navigator from the shared factory and this activity on every call. Code that
     * needs one instance for a whole request keeps it in a local, as
     * navigateToConfiguredDestination does.
     */
    private fun navigator(): Navigator {
        val factory = Navigator.FACTORY
        return Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, this),
            457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
    }

    /**
     * The request is wrapped in a one-element array and passed on as is. Null is not filtered out
     * here.
     */
    private fun startRequest(request: NavigationRequest?) {
        NavigationRequest.dispatch(
            arrayOf<Any?>(request),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Back leaves the whole affinity group instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }


    companion object {
        /**
         * Tables read by the decoders: NAME_BYTES by decodeName, SHIFTED_CHARS by decodeShifted,
         * and the STREAM constants by decodeStream.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val SHIFTED_CHARS: CharArray = charArrayOf()
        private const val STREAM_LONG: Long = 9091969481185780490L
        private const val STREAM_INT: Int = 1657103114
        private const val STREAM_CHAR: Char = '\u8cb3'

        /**
         * KEY_NAME_BYTES feeds decodeKeyName and advanceKeyState. KEY_CHARS and KEY_OFFSET feed
         * decodeKey.
         */
        private val KEY_NAME_BYTES: ByteArray = byteArrayOf()
        private val KEY_CHARS: CharArray = charArrayOf()
        private const val KEY_OFFSET: Int = -1975575343
        /**
         * These choose decodeKey's index source. Byte indices win over char indices, and int
         * indices are used only when both are false. Nothing in this file reassigns them, so the
         * byte branch runs.
         */
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true

        // Reflection failures surface with their underlying cause.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException, with
                // the real exception as its cause. Rethrowing the cause lets callers see the
                // original type, and a Throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Runs the lookup only on a cache miss and stores the result under key, so later calls
         * skip getMethod and any name decoding inside the lambda. Keys must be unique per method,
         * because a reused key returns whatever Method was stored first.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return method as Method
        }

        // Decodes a string from a slice of SHIFTED_CHARS, optionally masked, rotated, reversed and shifted.
        private fun decodeShifted(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds start, count, shift and rotation in that order, so it needs at least
            // four entries. A non-null mask needs at least count entries.
            val state = DecodeState()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = SHIFTED_CHARS
            val mapped = CharArray(source.size)
            // Every source char is mapped first, and only the slice from start up to start + count
            // is kept. If start + count runs past the table, arraycopy throws.
            for (index in source.indices) {
                mapped[index] = rethrowingCause {
                    cachedMethod(26989468) {
                        val owner = ReflectionCache.obtainClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, NAME_BYTES.size.toByte(), nameOut)
                        owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    }.invoke(null, source[index].code) as Char
                }
            }
            val slice = CharArray(count)
            System.arraycopy(mapped, start, slice, 0, count)
            val decoded: CharArray
            if (mask == null) {
                decoded = slice
            } else {
                decoded = CharArray(count)
                var previous = '\u0000'
                state.position = 0
                // Nothing in this loop changes state.position directly, so the reflective call
                // with state after each char is what lets the loop end. A mask byte of 1 picks the
                // first two-argument mapper and any other value picks the second. Both mappers see
                // the current char and the previous decoded char, which starts at zero.
                while (state.position < count) {
                    val position = state.position
                    val current = slice[state.position]
                    if (mask[state.position].toInt() == 1) {
                        decoded[position] = rethrowingCause {
                            cachedMethod(1317125068) {
                                val owner = ReflectionCache.obtainClass('\u0000', 1962, 56) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 0, nameOut)
                                owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[position] = rethrowingCause {
                            cachedMethod(253592377) {
                                val owner = ReflectionCache.obtainClass('\ufcc6', 1160, 42) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 1, nameOut)
                                owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = decoded[state.position]
                    rethrowingCause {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.obtainClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
            }
            // Rotates left: chars from index rotation onward move to the front and the first
            // rotation chars move to the end. With count 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(decoded, 0, copy, 0, count)
                System.arraycopy(copy, 0, decoded, count - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, count - rotation)
            }
            val result: CharArray
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                result = CharArray(count)
                state.position = 0
                while (state.position < count) {
                    result[state.position] = decoded[count - state.position - 1]
                    state.position++
                }
            } else {
                result = decoded
            }
            // Every char drops by params[2], so a shift of 3 turns d into a. A zero or negative
            // shift leaves the chars unchanged.
            if (shift > 0) {
                state.position = 0
                while (state.position < count) {
                    result[state.position] = (result[state.position].code - params[2]).toChar()
                    state.position++
                }
            }
            out[0] = String(result)
        }

        // Decodes a string by mixing it with two key streams.
        private fun decodeStream(
            data: CharArray,
            seed: Char,
            firstKey: CharArray,
            offset: Int,
            secondKey: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies so the key arrays passed in stay unchanged. first needs at least one
            // element and second at least three for the two seed adjustments below.
            val state = StreamState()
            val first = CharArray(firstKey.size)
            val second = CharArray(secondKey.size)
            System.arraycopy(firstKey, 0, first, 0, first.size)
            System.arraycopy(secondKey, 0, second, 0, second.size)
            first[0] = (first[0].code xor seed.code).toChar()
            // offset is cut to its low 16 bits before the add, and the sum wraps to a char.
            second[2] = (second[2].code + offset.toChar().code).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            // Each step gets two indices from reflective calls on state. It feeds the product of a
            // first-key char and 32718, together with a second-key char, into state through a
            // third call. It then replaces second[secondIndex] with a fourth call's result and
            // first[secondIndex] with state.lastChar.
            while (state.index < length) {
                val firstIndex = rethrowingCause {
                    cachedMethod(-818761910) {
                        val owner = ReflectionCache.obtainClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 7, nameOut)
                        owner.getMethod(nameOut[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                val secondIndex = rethrowingCause {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.obtainClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                val product = first[state.index % 4].code * 32718
                val current = second[firstIndex]
                rethrowingCause {
                    cachedMethod(1813657188) {
                        (ReflectionCache.obtainClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, product, current.code)
                }
                val nextProduct = first[secondIndex].code * 32718
                val next = second[firstIndex]
                second[secondIndex] = rethrowingCause {
                    cachedMethod(-1139470247) {
                        val owner = ReflectionCache.obtainClass('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 14, nameOut)
                        owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, nextProduct, next.code) as Char
                }
                first[secondIndex] = state.lastChar
                // The output char xors the data char with the updated first-key char and three
                // constants. Each constant is unmasked by xor with the same 64-bit value, with the
                // int and char ones cut to their width first. Only the low 16 bits of the result
                // are kept.
                decoded[state.index] = (data[state.index].code.toLong() xor
                        first[secondIndex].code.toLong() xor
                        (STREAM_LONG xor 0x7e2d2a1262c5630aL) xor
                        (STREAM_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (STREAM_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(start: Short, count: Short, seed: Byte, out: Array<Any?>) {
            // Output length is count * 2 + 1, so count 2 gives five bytes. The first byte is seed
            // + 107, and each later byte adds the next NAME_BYTES entry starting at index start +
            // 5, since position is incremented before use. Bytes wrap to 8 bits and are read as
            // ISO-8859-1.
            val source = NAME_BYTES
            val length = count * 2 + 1
            var value = seed + 107
            var position = start + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                index = next
            }
        }

        // Decodes the intent extra key from KEY_CHARS using one of three index sources.
        private fun decodeKey(
            indices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray,
            out: Array<Any?>
        ) {
            val state = KeyDecodeState()
            val table = KEY_CHARS
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                mapped[index] = rethrowingCause {
                    cachedMethod(678113782) {
                        val owner = ReflectionCache.obtainClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, nameOut)
                        owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    }.invoke(null, table[index].code) as Char
                }
            }
            // keyOffset is computed once by passing KEY_OFFSET through a reflective one-int
            // method, and it is subtracted from every output char.
            val keyOffset = rethrowingCause {
                cachedMethod(1899903855) {
                    val owner = ReflectionCache.obtainClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyName(1, 0, 0, nameOut)
                    owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                }.invoke(null, KEY_OFFSET) as Int
            }
            // Every branch fills the output back to front from its index array, so with three
            // indices, output 0 comes from the last index. Byte indices add offset before the
            // table lookup, while char and int indices subtract it. The byte and char loops
            // advance through advanceKeyState, and the int loop uses a plain increment.
            if (useByteIndices) {
                state.length = byteIndices.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (mapped[byteIndices[state.length - 1 - state.index] + offset].code - keyOffset).toChar()
                    advanceKeyState(state)
                }
                out[0] = String(decoded)
            } else if (useCharIndices) {
                // charIndices and indices are forced non-null with !!, so a null array in the
                // chosen branch throws.
                state.length = charIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (mapped[charIndices[state.length - 1 - state.index].code - offset].code - keyOffset).toChar()
                    advanceKeyState(state)
                }
                out[0] = String(decoded)
            } else {
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (mapped[indices[state.length - 1 - state.index] - offset].code - keyOffset).toChar()
                    state.index++
                }
                out[0] = String(decoded)
            }
        }

        /**
         * Advances state through a reflectively found two-argument method. The byte and char loops
         * in decodeKey rely on this call to terminate.
         */
        private fun advanceKeyState(state: KeyDecodeState) {
            rethrowingCause {
                cachedMethod(-1584789702) {
                    val owner = ReflectionCache.obtainClass('\u0000', 1597, 19) as Class<*>
                    val lengthByte = KEY_NAME_BYTES.size.toByte()
                    val shifted = (lengthByte - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyName(lengthByte, shifted.toShort(), shifted.toShort(), nameOut)
                    owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Builds a reflective method name from KEY_NAME_BYTES.
        private fun decodeKeyName(seed: Byte, start: Short, count: Short, out: Array<Any?>) {
            // Length is 1 - count * 2, so count 0 gives one byte and count -2 gives five. The
            // first byte is 101 - seed, and each later byte subtracts the next KEY_NAME_BYTES
            // entry starting at index start * 4 + 4.
            val length = 1 - count * 2
            val source = KEY_NAME_BYTES
            var position = start * 4 + 4
            var value = 101 - seed
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value -= source[position]
                index = next
                position++
            }
        }
    }
}
