/*
 * Drives a salary-porting authorization screen. It reads a carrier model from the navigation
 * bundle. On an Authorize event it sends an authorization request built from that model and the
 * source card's card type, and stores the loaded authorization in state. When a ReferenceChanged
 * event matches the stored authorization's reference, it queries the recurrence status for the
 * stored card id, then either writes a signed copy of the model into navigation data and proceeds,
 * or waits. A private companion holds string-decoding helpers that look up static methods by
 * reflection and cache them in MethodCache.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcelable
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel
import shared.AuthorizationData
import shared.BundleFactory
import shared.CardType
import shared.CardTypeResolver
import shared.DecoderCursor
import shared.DecoderIndex
import shared.Failure
import shared.GetNonBtCardsRecurrenceStatusUseCase
import shared.GetSalaryPortingAuthorizationUseCase
import shared.InjectConstructor
import shared.MatrixHCEManager
import shared.MethodCache
import shared.Outcome
import shared.ParcelableConverter
import shared.RecurrenceStatusResponse
import shared.Resource
import shared.SalaryPortingAuthorizationBody
import shared.SalaryPortingAuthorizationContract
import shared.SalaryPortingAuthorizationRequest
import shared.SalaryPortingAuthorizationState
import shared.ValidationStatus
import shared.ValueComparator
import java.lang.reflect.Method

class SalaryPortingAuthorizationViewModel @InjectConstructor constructor(
    private val getSalaryPortingAuthorizationUseCase: GetSalaryPortingAuthorizationUseCase,
    private val matrixHceManager: MatrixHCEManager,
    private val getNonBtCardsRecurrenceStatusUseCase: GetNonBtCardsRecurrenceStatusUseCase,
) :
    ComposeViewModel<SalaryPortingAuthorizationState, SalaryPortingAuthorizationContract.Action, SalaryPortingAuthorizationContract.Event>() {

    override fun setInitialState(): SalaryPortingAuthorizationState = SalaryPortingAuthorizationState(0)

    /**
     * Recomputed on every access: reads the Parcelable stored under a decoded key in navData and
     * converts it back to SalaryPortingCarrierModel. It is null when the bundle has no entry under
     * that key, and the cast throws if the converted object is another type.
     */
    private val salaryPortingCarrierModel: SalaryPortingCarrierModel?
        get() = navData.getParcelable<Parcelable>(decodeString(true, byteArrayOf(), intArrayOf()).intern())
            ?.let { ParcelableConverter.fromParcelable(it) as SalaryPortingCarrierModel }

    /**
     * The base handler runs first. If navData holds no carrier model, nothing else happens, so
     * both branches below can rely on a non-null model.
     */
    override fun handleEvent(event: SalaryPortingAuthorizationContract.Event) {
        super.handleEvent(event)
        val model = salaryPortingCarrierModel ?: return
        when (event) {
            is SalaryPortingAuthorizationContract.Event.Authorize -> {
                // Resolves the HCE card for the model's source card through a static dispatch on
                // the manager; a null result leaves the card type in the request null.
                val card = MatrixHCEManager.dispatch(
                    arrayOf(matrixHceManager, model.fromNonBtCard), -476370552, 476370555,
                    System.identityHashCode(matrixHceManager)
                ) as MatrixHCECard?
                getSalaryPortingAuthorizationUseCase.execute(
                    this,
                    SalaryPortingAuthorizationRequest(
                        SalaryPortingAuthorizationBody(
                            model.amount,
                            AuthorizationData.withCardType(
                                event.authorizationData,
                                card?.let {
                                    // The card type name comes from the resolved card; if either
                                    // the card or the resolved type is null, withCardType receives
                                    // null.
                                    CardTypeResolver.dispatch(
                                        arrayOf(it), 1348995994, -1348995965,
                                        System.currentTimeMillis().toInt()
                                    ) as CardType?
                                }?.name
                            ),
                            model.toBtCard,
                            model.selectedDayOfMonth,
                            model.selectedDayOfWeek,
                            model.recurrence,
                            model.fromNonBtCard,
                            model.transferDetail
                        )
                    ),
                    { Resource.dispatch(arrayOf(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean },
                    { !it.invoke() && Resource.isLoaded(it) },
                    { SalaryPortingAuthorizationContract.Action.Proceed(model.copy(hasSignature = true)) },
                    reduceState = { state, result ->
                        if (Resource.isLoaded(result)) {
                            // A loaded result is copied into state so a later ReferenceChanged can
                            // read its reference and card id.
                            state.withAuthorization(result)
                        } else {
                            // Any result that is not loaded clears the authorization, so a stale
                            // reference cannot trigger the recurrence check.
                            SalaryPortingAuthorizationState.withoutAuthorization(state)
                        }
                    }
                )
            }

            is SalaryPortingAuthorizationContract.Event.ReferenceChanged -> {
                // Only a reference that ValueComparator matches against the one from the last
                // loaded authorization triggers the recurrence check; other references are
                // ignored.
                if (ValueComparator.matches(
                        event.reference,
                        getViewState().read().authorization.data.reference
                    )
                ) {
                    checkRecurrenceStatus(model)
                }
            }
        }
    }

    /**
     * Queries the recurrence status for the card id held in current state, so it only has a
     * meaningful id after an authorization has been stored. The action lambda returns Proceed in
     * two cases and Wait.Pending otherwise.
     */
    private fun checkRecurrenceStatus(model: SalaryPortingCarrierModel): Outcome<Failure, RecurrenceStatusResponse> =
        getNonBtCardsRecurrenceStatusUseCase.execute(
            this,
            getViewState().read().authorization.data.cardId,
            {
                Resource.isLoaded(it) ||
                    Resource.dispatch(arrayOf(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean
            },
            { !it.invoke() && Resource.isLoaded(it) },
            { available ->
                if (Resource.dispatch(
                        arrayOf(available), 324526967, -324526966,
                        System.identityHashCode(available)
                    ) as Boolean
                ) {
                    // When the dispatch check passes, a copy of the model with hasSignature = true
                    // is stored in navData under a key from decodeChars before proceeding.
                    val parcelable = ParcelableConverter.toParcelable(model.copy(hasSignature = true))
                    updateNavData(BundleFactory.create(decodeChars(charArrayOf(), 0).intern() to parcelable))
                    SalaryPortingAuthorizationContract.Action.Proceed(model.copy(hasSignature = true))
                } else if (available.data.validationStatus != ValidationStatus.SUCCESS_VALIDATION &&
                    available.data.validationStatus == ValidationStatus.FAILED_VALIDATION
                ) {
                    // This branch is taken exactly when the status is FAILED_VALIDATION, since
                    // that value also passes the inequality test, and it then does the same as the
                    // branch above.
                    val parcelable = ParcelableConverter.toParcelable(model.copy(hasSignature = true))
                    updateNavData(BundleFactory.create(decodeChars(charArrayOf(), 0).intern() to parcelable))
                    SalaryPortingAuthorizationContract.Action.Proceed(model.copy(hasSignature = true))
                } else {
                    // Any other status, such as SUCCESS_VALIDATION with the dispatch check false,
                    // yields Wait.Pending without touching navData.
                    SalaryPortingAuthorizationContract.Action.Wait.Pending
                }
            }
        )

    private companion object {
        // The seed is XORed with a fixed constant for DecoderCursor.expand and is also passed
        // unchanged to each per-character call in decodeChars.
        private const val KEY_SEED = -6954169766485542924L
        // Source table that decodeString slices; when it is non-null, each char is first mapped
        // through a cached reflective call.
        private val encodedChars: CharArray? = charArrayOf()
        // Byte table that decodeName walks, subtracting successive bytes; its size also feeds
        // decodeName's arguments in one branch of decodeString.
        private val nameBytes = byteArrayOf()

        // Looks up (and caches) a static method by key and invokes it, unwrapping reflection failures.
        private fun callStatic(
            key: Int,
            owner: () -> Any?,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? = try {
            // Each key is resolved once and the Method is then reused, so a key must identify a
            // single owner, name and parameter list. The owner and name lambdas run only on a
            // cache miss.
            var method = MethodCache.methods[key]
            if (method == null) {
                method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
                MethodCache.methods[key] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so
            // rethrowing the cause gives callers the exception the target itself threw.
            throw e.cause ?: e
        }

        // Decodes an obfuscated string from the packed character table.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = DecoderIndex()
            // params holds four ints in this order: offset into the table, length, a shift
            // subtracted from each char, and a rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = callStatic(
                        26989468, { MethodCache.loadClass('\u0000', 2057, 20) }, { decodeName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java), table[i].code
                    ) as Char
                }
                table = mapped
            }
            // Copies length chars starting at offset; if offset + length exceeds the table size,
            // arraycopy throws.
            val window = CharArray(length)
            System.arraycopy(table, offset, window, 0, length)
            val decoded: CharArray
            // With flags present, each char is produced by one of two reflective calls, chosen by
            // whether its flag is 1. Both calls also receive the previously decoded char, so each
            // output depends on the one before it. flags must be at least length long.
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    decoded[position] = if (flags[cursor.index] == 1.toByte()) {
                        callStatic(
                            1317125068, { MethodCache.loadClass('\u0000', 1962, 56) },
                            {
                                val first = nameBytes.size.toByte()
                                val second = (first - 4).toByte()
                                decodeName(first, second, second.toInt())
                            },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            window[cursor.index].code, previous.code
                        ) as Char
                    } else {
                        callStatic(
                            253592377, { MethodCache.loadClass('\ufcc6', 1160, 42) },
                            {
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                decodeName(first, second, second.toInt())
                            },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            window[cursor.index].code, previous.code
                        ) as Char
                    }
                    previous = decoded[cursor.index]
                    // The loop body never increments cursor.index itself, so progress depends on
                    // this call updating the cursor.
                    callStatic(
                        -1571968791, { MethodCache.loadClass('\u951e', 3067, 54) }, { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
                    )
                }
            } else {
                decoded = window
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, abcde becomes
            // cdeab: chars 2..4 move to the front and chars 0..1 to the end. rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a new array; for example, cdeab becomes baedc.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // Subtracts params[2] from every char. When flags is null and reverse is false, result
            // is the window array itself, so this edits it in place.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(result)
        }

        // Decodes an obfuscated method name from the name byte table.
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            // Builds a string of 1 - third * 4 chars. The first value is 111 - first, and each
            // following value is the previous one minus the next byte of nameBytes, starting at
            // index 4 - second * 4. Each value is truncated to a byte and read back as an unsigned
            // char.
            var index = 3 - second * 4
            val source = nameBytes
            var value = 111 - first
            val size = 1 - third * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last - index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[index]
                position++
                value -= next
            }
        }

        // Decodes an obfuscated string keyed by KEY_SEED.
        private fun decodeChars(chars: CharArray, offset: Int): String {
            val cursor = DecoderCursor()
            // The seed is XORed with a fixed constant before expansion. The first four chars of
            // the expanded array act as a repeating key and are dropped from the returned string.
            val decoded = DecoderCursor.expand(KEY_SEED xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val target = cursor.position
                // Each char from index 4 on is XORed with key char position % 4. That value, its
                // offset past the key and KEY_SEED go to a reflective call whose Char result
                // replaces the char.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                decoded[target] = callStatic(
                    -1783642377, { MethodCache.loadClass('\u0000', 109, 14) }, { "" },
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    mixed, step, KEY_SEED
                ) as Char
                // As in decodeString, the loop never advances cursor.position itself and depends
                // on this call to do so.
                callStatic(
                    -551961777, { MethodCache.loadClass('\u0000', 109, 14) }, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
                )
            }
            // Returns everything after the four-char key, so expand must yield at least four
            // chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
