/*
 * Drives customer identification for a view and model held by the base presenter. write(text)
 * turns the input into an IdentificationRequest and hands the response to a reflectively found
 * holder, the session, analytics and the view. When the response has a customer number, read()
 * follows, asking the model for a status and passing the result to two model listeners. Errors 400
 * and 404 show an identification error, and any other error goes to the base presenter. Reflected
 * methods are looked up once and kept in the shared ClassResolver map under a fixed integer id.
 */
package o

import domain.StatusResult

import java.lang.reflect.Method

/**
 * The view and loadingMode pass to BasePresenter, and every method reaches them only through
 * requireView() and requireModel().
 */
class UncaughtExceptionsBeforeTest @CapturePresenterstartLivenessProcessing2 constructor(
    view: KSerializer.ActivityViewModelLazyKt,
    loadingMode: HostedWebModuleModuleInfoCreator,
    private val certificateFactory: CertificateFactory,
) : BasePresenter<KSerializer.ActivityViewModelLazyKt, HostedWebModuleModuleInfoCreator>(
    view,
    loadingMode,
), KSerializer.IconCompatParcelizer {
    private fun read() {
        val rect = requireModel().read()
        // Maps the model's Boolean result to the next request: true asks the model for a
        // follow-up, and false wraps a new empty StatusResult through limitRect.
        val mapper: (Boolean) -> onStartLiveness<out StatusResult> = { success ->
            if (success) {
                creatorOf(this).IconCompatParcelizer()
            } else {
                limitRect.write(StatusResult())
            }
        }
        // The mapped request is chained through two more calls before read() subscribes to it, so
        // nothing runs until the subscription below.
        val mapped = rect.read { value -> applyMapper(mapper, value) }.
            ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer()).
            write(setCaptureRegion.read())
        // The same StatusResult value is handed to both listeners, in this order.
        read(mapped) { bullet: StatusResult ->
            creatorOf(this).addOnContextAvailableListener().
                getLastCustomNonConfigurationInstance(bullet.read())
            creatorOf(this).addOnContextAvailableListener().
                initializeViewTreeOwners(bullet.read())
        }
    }

    override fun write(text: String) {
        // Called on the view before any encoding or network work starts.
        requireView().removeOnMultiWindowModeChangedListener()
        // decode writes its result into slot 0 of a one-element array, so the cast below needs
        // decode to have filled it.
        val firstKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 10, firstKey)
        // The text is transformed twice in sequence, each time with its own decoded key, and only
        // the second result goes into the request.
        val code = CodeConverter.read(text, (firstKey[0] as String).intern())
        val model = requireModel()
        val secondKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 10, secondKey)
        val encoded = CodeConverter.read(code, (secondKey[0] as String).intern())
        // The callback given to IconCompatParcelizer runs finishLoading, which notifies the view.
        val rect = model.
            ActivityViewModelLazyKt(IdentificationRequest(encoded)).
            ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer()).
            write(setCaptureRegion.read()).
            IconCompatParcelizer { finishLoading(this) }
        read(rect) { response: IdentificationResponse ->
            write(IdentificationEvent.USER_IDENTIFIED)
            // The holder comes from a static field read with get(null), so no instance of the
            // resolved class is needed.
            val holder = ((ClassResolver.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>).
                getField("ActivityViewModelLazyKt").get(null) as KeyModuleHolder.ActivityViewModelLazyKt).current()
            // A null customer number becomes the empty string here and for the session, but the
            // analytics call and the follow-up read() are skipped for it.
            val customerNumber = response.customerNumber ?: ""
            // Hands the customer number to the reflectively resolved holder
            try {
                // A cache miss resolves write(String) once and stores it, so later calls skip the
                // lookup.
                var method = ClassResolver.addOnMultiWindowModeChangedListener.get(-176451064)
                if (method == null) {
                    method = (ClassResolver.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>).
                        getMethod("write", String::class.java)
                    ClassResolver.addOnMultiWindowModeChangedListener.put(-176451064, method)
                }
                (method as Method).invoke(holder, customerNumber)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the original failure.
                throw e.cause ?: e
            }
            SessionManager.read.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(response.customerNumber ?: "")
            if (!response.customerNumber.isNullOrEmpty()) {
                CustomerAnalytics.ActivityViewModelLazyKt(response.customerNumber)
            }
            (dispatch(arrayOf<Any?>(this), 72699771, -72699771, System.currentTimeMillis().toInt())
                as KSerializer.ActivityViewModelLazyKt).onCustomerIdentified()
            if (!response.customerNumber.isNullOrEmpty()) {
                loadRectFor(this)
            }
        }
    }

    /**
     * A null error makes both comparisons false, so it goes to the base handler.
     */
    override fun IconCompatParcelizer(error: ApiError?, factory: (ErrorAction) -> Unit) {
        if (error?.write() == 404) {
            requireView().showIdentificationError()
        } else if (error?.write() == 400) {
            requireView().showIdentificationError()
        } else {
            super.IconCompatParcelizer(error, factory)
        }
    }

    override fun write(event: IdentificationEvent) {
        // The event is forwarded to a listener object obtained from the model, not to the view.
        requireModel().addOnContextAvailableListener().read(event)
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val FIRST_ADD_KEY = '\u5418'
        private const val FIRST_ROUND_KEY = '\u1e59'
        private const val SECOND_ADD_KEY = '\ud629'
        private const val SECOND_ROUND_KEY = '\uc87e'

        /** Resolves the view of the presenter held in [args]; the other arguments are not read. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, stamp: Int): Any? = viewOf(args)

        /**
         * The first element must be the presenter, or the cast throws ClassCastException.
         */
        private fun viewOf(args: Array<Any?>): Any? =
            (args[0] as UncaughtExceptionsBeforeTest).requireView()

        /**
         * Exposes read() to the response handler in write(text), which calls it after
         * identification.
         */
        @JvmStatic
        fun loadRectFor(load: UncaughtExceptionsBeforeTest) = load.read()

        @JvmStatic
        fun creatorOf(load: UncaughtExceptionsBeforeTest): HostedWebModuleModuleInfoCreator = load.requireModel()

        /**
         * Same result as requireView(), obtained through dispatch.
         */
        @JvmStatic
        fun loadRect(load: UncaughtExceptionsBeforeTest): KSerializer.ActivityViewModelLazyKt =
            dispatch(arrayOf<Any?>(load), 72699771, -72699771, System.currentTimeMillis().toInt())
                as KSerializer.ActivityViewModelLazyKt

        private fun finishLoading(load: UncaughtExceptionsBeforeTest) {
            load.requireView().onPictureInPictureModeChanged()
        }

        private fun applyMapper(
            mapper: (Boolean) -> onStartLiveness<out StatusResult>,
            value: Boolean,
        ): onStartLiveness<out StatusResult> = mapper.invoke(value)

        /** Decodes a hidden string two chars at a time with a 16-round block cipher. */
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // state.write serves as the read position, and the reflected call at the end of each
            // block advances it.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.write = 0
            val block = CharArray(2)
            // Reads two chars per pass, so an odd-length input would index past the end on
            // encoded[state.write + 1].
            while (state.write < encoded.size) {
                block[0] = encoded[state.write]
                block[1] = encoded[state.write + 1]
                // Each block restarts sum at 58224, which drops by 40503 after every round, so 16
                // rounds end at -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val rightMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val rightShift = block[0].code ushr 5
                    // The new right half comes from a reflected static four-Int method given the
                    // old right half, the mix, the shifted left half and the round key.
                    block[1] = try {
                        var method = ClassResolver.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (ClassResolver.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).
                                getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, rightMix, rightShift, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    // Uses the right half just updated above, so the two half-steps must stay in
                    // this order.
                    val leftMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val leftShift = block[1].code ushr 5
                    block[0] = try {
                        var method = ClassResolver.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (ClassResolver.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).
                                getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, leftMix, leftShift, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The block is stored only after all 16 rounds.
                decoded[state.write] = block[0]
                decoded[state.write + 1] = block[1]
                // Moves the read position on through a reflectively resolved method
                try {
                    var method = ClassResolver.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val resolved = ClassResolver.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        // One seed derived from the first byte of nameBytes is used for all three
                        // methodName arguments.
                        val seed = (nameBytes[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed.toShort(), seed, seed, name)
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded size.
            out[0] = String(decoded, 0, length)
        }

        /** Rebuilds a reflected method name from [nameBytes]. */
        private fun methodName(seed: Short, offsetSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Start value, length and source offset all derive from the seeds, e.g. a seed of -2
            // gives value 80, length 7 and index 8.
            var value = 72 - seed * 4
            val length = 1 - lengthSeed * 3
            val source = nameBytes
            var index = 4 - offsetSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 rather than to
                    // sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the running sum of the previous value and one source byte,
                // with overflow dropped by toByte().
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}
