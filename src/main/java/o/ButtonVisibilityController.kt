/*
 * Builds a ButtonVisibilityState by running a chain of Outcome steps in which each step's result
 * feeds the next. The chain reads the device and customer ids, decides push and token links,
 * fetches visibility data and saves it through CompleteSubmitFunction. It then resolves the skip
 * reason and document info in finishState. Every step writes into one lazily created state object
 * reached through focus(). StateResolution keeps step counters shared by finishState and
 * resolveState, and decodes the origin string that resolveState compares against.
 */
package o

import domain.DocumentType
import shared.InputFormatter

import java.lang.reflect.Method

/**
 * store, repository and dstu are internal because the helper function classes in this package read
 * them through the controller.
 */
class ButtonVisibilityController @Injectable constructor(
    internal val store: FlowStore,
    internal val repository: VisibilityRepository,
    private val spec: VisibilityService,
    private val remoteSource: Any,
    private val digest: TokenProvider,
    internal val dstu: PaymentContext,
    private val line: ClientInfo,
) : UseCase<ButtonVisibilityState>() {
    /**
     * The state is created once, on the first focus() call, by FocusSupplier and then reused, so
     * every setter in the chain writes to the same instance.
     */
    private val stateHolder: Lazy<ButtonVisibilityState> = lazy(FocusSupplier)
    private fun focus(): ButtonVisibilityState {
        return stateHolder.value
    }

    /**
     * Each switchMap receives the previous step's value: device id, then customer id, then the
     * push flag, then a token string, then Unit, then a Boolean.
     */
    override fun execute(): Outcome<ButtonVisibilityState> {
        return Outcome.fromCallable { dstu.deviceId() }
            .switchMap { deviceId: String ->
                val state = focus()
                // Passes the shared state and device id to ButtonVisibilityState.dispatch; its
                // return value is not used.
                ButtonVisibilityState.dispatch(arrayOf(state, deviceId), -58214163, 58214165, System.identityHashCode(state))
                // ModelStringSupplier reads the customer id from dstu, and the next step stores it
                // on the state.
                Outcome.fromCallable(ModelStringSupplier(this))
            }
            .switchMap { customerId: String ->
                focus().setCustomerId(customerId)
                // The Boolean from repository.addMenuProvider becomes the push-enabled flag in the
                // next step.
                Outcome.fromCallable(MenuProviderCheck(this))
            }
            .switchMap { enabled: Boolean ->
                focus().setPushEnabled(enabled)
                // A token is fetched only when push is enabled and Google Play services are
                // detected; otherwise the empty string makes the following map skip link building.
                if (enabled && ServicesDetector.instance.detect() == MobileServices.GOOGLE_PLAY_SERVICES) {
                    digest.fetchToken()
                } else {
                    Outcome.fromCallable(EmptyStringSupplier)
                }
            }
            .map { link: String ->
                if (link.length > 0) {
                    // The same token builds two links: the virtual card link goes on the state and
                    // the invite link goes into the store.
                    focus().setVirtualCardLink(LinkBuilder.build(link, LinkTarget.VIRTUAL_CARD))
                    store.setInviteLink(LinkBuilder.build(link, LinkTarget.INVITE_A_FRIEND))
                }
            }
            .switchMap { _: Unit ->
                val encoder = Encoder.factory.create()
                // The response is mapped by CompleteSubmitFunction, which saves it and yields
                // true.
                spec.fetch(
                    Encoder.dispatch(arrayOf(encoder), -1092179285, 1092179285, System.identityHashCode(encoder)) as String,
                    encoder.encode(InputFormatter.formatPrimary(store.primaryInput())),
                    InputFormatter.formatSecondary(store.secondaryInput()),
                    line.appVersion(),
                ).map(CompleteSubmitFunction(this))
            }
            .switchError { error: FlowError ->
                if (store.isPreset()) {
                    // In a preset flow an error becomes a successful false with COMPUTED source,
                    // so finishState still runs; otherwise the failure propagates and finishState
                    // is skipped.
                    OutcomeFactory.success(false, DataSource.COMPUTED)
                } else {
                    OutcomeFactory.failure(error)
                }
            }
            .map { _: Boolean -> finishState() }
    }

    /**
     * Updates the shared counters around resolveState and throws ArithmeticException when entry is
     * even or exit is odd. Starting from evenCounter 0 and oddCounter 1, entry is 73, which is
     * odd, and oddCounter becomes 73. On the path with no call context and no document type,
     * resolveState sets only evenCounter, so exit is 73 + 55 = 128, which is even, and evenCounter
     * returns to 0.
     */
    private fun finishState(): ButtonVisibilityState {
        val entry = StateResolution.evenCounter + 73
        StateResolution.oddCounter = entry % 128
        val state = resolveState()
        if (entry % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = StateResolution.oddCounter + 55
        StateResolution.evenCounter = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return state
    }

    /**
     * Picks the first matching skip reason in this order: call-center scope, online payment, P2P,
     * otherwise NO_NEED_TO_SKIP. It then fills the shared state with the preset flag, document
     * info and skip info.
     */
    private fun resolveState(): ButtonVisibilityState {
        var reason: SkipReason? = null
        if (store.callContext() != null) {
            val step = StateResolution.oddCounter + 107
            StateResolution.evenCounter = step % 128
            val origin = store.callContext()?.origin()
            // The expected origin comes from StateResolution.decodeString and is interned before
            // the comparison.
            val expected = StateResolution.decodeString(804585543, 105, 1366943102, 0, -56).intern()
            // If the origin equals the expected value, reason stays null and the payment checks
            // below decide. A null origin counts as different.
            if (origin != expected) {
                val next = StateResolution.oddCounter + 35
                StateResolution.evenCounter = next % 128
                reason = SkipReason.CALL_CENTER_SCOPE
            }
        }
        if (reason == null) {
            reason = if (dstu.paymentId().length > 0) {
                val step = StateResolution.oddCounter + 23
                StateResolution.evenCounter = step % 128
                // Throws when step is odd; with oddCounter 73, step is 96 and nothing is thrown.
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                SkipReason.ONLINE_PAYMENT_SCOPE
            } else if (dstu.isPeerToPeer()) {
                val step = StateResolution.evenCounter + 25
                StateResolution.oddCounter = step % 128
                SkipReason.P2P_SCOPE
            } else {
                SkipReason.NO_NEED_TO_SKIP
            }
        }
        val state = focus()
        state.setPresetFlag(store.isPreset())
        val category = store.documentCategory()
        val source = remoteSource
        // The provider name is read reflectively from the remote source; the method is cached.
        val providerName = try {
            // The reflected method is looked up once, stored under a fixed cache key and then
            // reused. It is invoked on remoteSource with no arguments, and its String result may
            // be null.
            var method = DynamicClasses.methodCache.get(1231981860)
            if (method == null) {
                method = (DynamicClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("addMenuProvider")
                DynamicClasses.methodCache.put(1231981860, method)
            }
            (method as Method).invoke(source) as String?
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so callers see the exception raised inside the
            // invoked method instead of the reflection wrapper.
            throw e.cause ?: e
        }
        // An empty type name leaves documentType null; a non-empty name that matches no
        // DocumentType constant makes valueOf throw IllegalArgumentException.
        val documentType = if (store.documentTypeName() != "") {
            val step = StateResolution.oddCounter + 51
            StateResolution.evenCounter = step % 128
            DocumentType.valueOf(store.documentTypeName())
        } else {
            null
        }
        state.setDocumentInfo(DocumentInfo(category, providerName, documentType))
        // reason is non-null here because the second branch always assigns one.
        state.setSkipInfo(Pair(store.flowKey(), reason))
        val step = StateResolution.oddCounter + 43
        StateResolution.evenCounter = step % 128
        return state
    }
}

// Shared step counters and the string decoder used while resolving the final state.
private object StateResolution {
    /**
     * Mask XORed with table entries and seeds in decodeString.
     */
    private const val MASK = 0x264559edf55e2f5eL
    private const val NAME_BASE = 58

    private val NAME_BYTES: ByteArray? = byteArrayOf()
    private val CIPHER_BYTES: ByteArray? = byteArrayOf()
    private val CIPHER_SHORTS: ShortArray? = null
    private val INDEX_SEED = 1540896220
    private val SHIFT_SEED = -178376929
    private val STEP_SEED = 626315427

    /**
     * All four counters are updated with % 128, so they stay within 0..127.
     */
    var evenCounter = 0
    var oddCounter = 1
    private var cipherEven = 0
    private var cipherOdd = 1

    // Decodes an encoded string; helper methods are loaded reflectively and cached.
    fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, probe: Int): String {
        // Carries the running index, current and previous characters, and loop position between
        // the reflective helper and the loop below.
        val cipher = CipherState()
        val builder = StringBuilder()
        val shiftSeed = SHIFT_SEED
        var length = try {
            var method = DynamicClasses.methodCache.get(-2013912985)
            if (method == null) {
                val type = DynamicClasses.load('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                DynamicClasses.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, probe, shiftSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // fromTable also adds 1 to the start index further down.
        val fromTable = length == -1
        if (fromTable) {
            val bytes = CIPHER_BYTES
            val decoded: ByteArray?
            if (bytes == null) {
                decoded = bytes
            } else {
                decoded = ByteArray(bytes.size)
                for (pos in bytes.indices) {
                    val value = bytes[pos]
                    decoded[pos] = try {
                        var method = DynamicClasses.methodCache.get(26780931)
                        if (method == null) {
                            val type = DynamicClasses.load('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(decodeName(0, 1, 0), Int::class.java)
                            DynamicClasses.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (decoded != null) {
                val table = CIPHER_BYTES
                val indexSeed = INDEX_SEED
                val position = try {
                    var method = DynamicClasses.methodCache.get(-2013912985)
                    if (method == null) {
                        val type = DynamicClasses.load('\u3a43', 1518, 41) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        DynamicClasses.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, indexSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte conversion limits this length to -128..127, so a negative result
                // produces no characters.
                length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                    (SHIFT_SEED.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // CIPHER_SHORTS is used when the decoded byte copy is null.
                length = ((CIPHER_SHORTS!![(INDEX_SEED.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                    (SHIFT_SEED.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            val mix = cipherEven + 57
            cipherOdd = mix % 128
            // The start index depends on whether mix is even, which makes the result depend on
            // cipherEven from earlier calls.
            val start = if (mix % 2 == 0) {
                ((offset ushr length) shr 5) % (INDEX_SEED.toLong() or MASK).toInt()
            } else {
                offset + length - 2 + (INDEX_SEED.toLong() xor MASK).toInt()
            }
            val adjust = if (fromTable) {
                val step = cipherOdd + 103
                cipherEven = step % 128
                1
            } else {
                0
            }
            cipher.index = start + adjust
            val target = try {
                var method = DynamicClasses.methodCache.get(-225920088)
                if (method == null) {
                    val type = DynamicClasses.load('\u0000', 2057, 20) as Class<*>
                    val nameLength = NAME_BYTES!!.size.toByte()
                    method = type.getMethod(
                        decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toInt()),
                        Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                    )
                    DynamicClasses.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, cipher, seed, STEP_SEED, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(cipher.current)
            cipher.previous = cipher.current
            val bytes = CIPHER_BYTES
            val copy: ByteArray?
            if (bytes != null) {
                val step = cipherOdd + 99
                cipherEven = step % 128
                copy = ByteArray(bytes.size)
                for (pos in bytes.indices) {
                    copy[pos] = (bytes[pos].toLong() xor MASK).toInt().toByte()
                }
            } else {
                copy = bytes
            }
            val useBytes = copy != null
            cipher.position = 1
            while (cipher.position < length) {
                if (useBytes) {
                    // The index is decremented after each read, so the table is consumed backwards
                    // from start.
                    cipher.current = ((((CIPHER_BYTES!![cipher.index--].toLong() xor MASK).toInt().toByte() + shift)
                        .toByte().toInt() xor xorKey.toInt()) + cipher.previous.code).toChar()
                } else {
                    cipher.current = ((((CIPHER_SHORTS!![cipher.index--].toLong() xor MASK).toInt().toShort() + shift)
                        .toShort().toInt() xor xorKey.toInt()) + cipher.previous.code).toChar()
                }
                builder.append(cipher.current)
                cipher.previous = cipher.current
                cipher.position++
            }
        }
        return builder.toString()
    }

    /**
     * Produces count * 4 + 1 characters. The first value is start * 2 + 102, and each following
     * value subtracts the next NAME_BYTES entry, starting at offset * 2 + 4. With count 0 the size
     * is 1, and the loop returns after storing only the first value, so NAME_BYTES is never read.
     */
    private fun decodeName(count: Byte, start: Int, offset: Int): String {
        var value = start * 2 + 102
        val source = NAME_BYTES
        var index = offset * 2 + 4
        val size = count * 4 + 1
        val result = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (source == null) {
            value = index + -last
            index++
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // Masking with 0xff maps each stored byte to a character code in 0..255.
                return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
            }
            val next = source!![index]
            pos++
            value += -next
            index++
        }
    }
}
