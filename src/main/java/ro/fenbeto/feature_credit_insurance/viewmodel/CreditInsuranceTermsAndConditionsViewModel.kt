/*
 * Drives a credit-insurance terms screen. onCreate reads a card parcelable from the navigation
 * data, using a key string built at runtime, stores it as selectedCard and then dispatches
 * LoadTerms. LoadTerms and AcceptTerms each set a loading flag and run a use case through
 * BaseUseCase.execute, whose lambdas fold the result back into state. AcceptTerms also emits a
 * ConsentSent effect carrying the stored card, so it relies on onCreate having filled selectedCard
 * first. The companion's static key fields are set by initKeys; decodeString and decodeName turn
 * them into strings through helper methods found by reflection and cached in
 * ReflectionRegistry.methodCache.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel

import android.os.Parcelable
import app.BaseUseCase
import app.ConsentResult
import app.CreditInsuranceTermsAndConditionsState
import app.CreditInsuranceTermsContract
import app.DecodeState
import app.GetTermsAndConditionsUseCase
import app.InjectConstructor
import app.ParcelableMapper
import app.ReflectionRegistry
import app.Resource
import app.SendCreditInsuranceConsentUseCase
import app.TermsAndConditions
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class CreditInsuranceTermsAndConditionsViewModel @InjectConstructor constructor(
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    private val sendCreditInsuranceConsentUseCase: SendCreditInsuranceConsentUseCase
) : ComposeViewModel<CreditInsuranceTermsAndConditionsState, CreditInsuranceTermsContract.Event, CreditInsuranceTermsContract.Effect>() {

    override fun setInitialState(): CreditInsuranceTermsAndConditionsState = CreditInsuranceTermsAndConditionsState()

    override fun handleEvent(event: CreditInsuranceTermsContract.Event) {
        // The base handler runs before this class's own branches for every event.
        super.handleEvent(event)
        when (event) {
            is CreditInsuranceTermsContract.Event.LoadTerms -> {
                // The loading flag is raised at once, before the use case starts; the state lambda
                // passed to execute lowers it again when the result arrives.
                setState { copy(isLoading = Resource(true)) }
                // Arguments are passed by position; the trailing state lambda maps the result into
                // a copy of the state, storing result.data.content as termsAndConditions.
                BaseUseCase.execute(
                    getTermsAndConditionsUseCase,
                    this,
                    null,
                    { result: Resource<TermsAndConditions> -> !result.invoke() },
                    null,
                    false,
                    null,
                    null,
                    { state: CreditInsuranceTermsAndConditionsState, result: Resource<TermsAndConditions> ->
                        state.copy(
                            isLoading = Resource(false),
                            termsAndConditions = Resource(result.data.content)
                        )
                    },
                    250
                )
            }

            is CreditInsuranceTermsContract.Event.AcceptTerms -> {
                // As with LoadTerms, loading is set here and cleared by the state lambda handed to
                // execute.
                setState { copy(isLoading = Resource(true)) }
                // The effect lambda reads viewState at the moment it runs and casts
                // selectedCard.data to CreditLineCardModel, so a card must be stored (by onCreate)
                // before consent is sent.
                BaseUseCase.execute(
                    sendCreditInsuranceConsentUseCase,
                    this,
                    { result: Resource<ConsentResult> -> !result.invoke() && !result.isError },
                    { result: Resource<ConsentResult> -> !result.invoke() },
                    { result: Resource<ConsentResult> ->
                        CreditInsuranceTermsContract.Effect.ConsentSent(
                            viewState.value.selectedCard.data as CreditLineCardModel
                        )
                    },
                    false,
                    null,
                    null,
                    { state: CreditInsuranceTermsAndConditionsState, result: Resource<ConsentResult> ->
                        state.copy(isLoading = Resource(false))
                    },
                    240
                )
            }

            else -> Unit
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A one-slot array, because decodeString hands back its string through out[0] rather than
        // a return value.
        val key = arrayOfNulls<Any>(1)
        decodeString(-798153008, 48.toByte(), 1976351143, 0.toShort(), -73, key)
        // When no parcelable is stored under the key, state stays as it is and terms still load
        // below.
        val parcelable = navData.getParcelable<Parcelable>((key[0] as String).intern())
        if (parcelable != null) {
            setState {
                copy(selectedCard = Resource(ParcelableMapper.fromParcelable(parcelable)))
            }
        }
        // The event goes straight to handleEvent, so terms are requested on every onCreate.
        handleEvent(CreditInsuranceTermsContract.Event.LoadTerms)
    }

    companion object {
        private var indexSeed: Int = 0
        private var cipherShorts: ShortArray? = null
        private var lengthKey: Int = 0
        private var charKey: Int = 0
        private var cipherBytes: ByteArray? = null
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Running initKeys when the companion loads means the key fields hold their values before
         * any decodeString call reads them.
         */
        init {
            initKeys()
        }

        /**
         * cipherBytes is set to an array rather than null, and that non-null value is what sends
         * decodeString down its byte-array branches instead of the cipherShorts ones.
         */
        internal fun initKeys() {
            indexSeed = 2137876743
            lengthKey = -178376898
            charKey = -624101685
            cipherBytes = byteArrayOf()
        }

        // Decodes an obfuscated string into out[0]; helper methods are resolved by reflection and cached.
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries index, current, previous and count across the character loop
            // below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int
            try {
                // The two-int helper receives lengthSeed first and the captured lengthKey second.
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // On a cache miss, the class is loaded, the method name comes from decodeName, a
                // static two-int method is looked up and stored, so later calls skip the
                // reflective lookup.
                var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameTable.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), size.toInt(), (size - 4).toByte().toInt(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions; rethrowing the cause surfaces the
                // original error to callers.
                throw e.cause ?: e
            }

            // A returned length of -1 is the only case that recomputes length from the cipher
            // tables.
            val useBytes: Int = if (length == -1) 1 else 0
            if (useBytes != 0) {
                // Each byte passes through a cached single-int helper into a new array; the result
                // replaces the local copy only, never the cipherBytes field.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        val decodedByte: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionRegistry.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second - 3).toByte().toInt(), names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(26780931, method)
                            }
                            decodedByte = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedByte
                        i++
                    }
                    bytes = decoded
                }
                // The index comes from the same two-int helper used for the length; the length is
                // then read from the cipherBytes field, not from the transformed copy.
                if (bytes != null) {
                    val source = cipherBytes
                    val seedIndex = indexSeed
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seedIndex
                        args[0] = offset
                        var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameTable.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), size.toInt(), (size - 4).toByte().toInt(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-2013912985, method)
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Field values are XORed with the same 64-bit constant and truncated before
                    // use; narrowing the sum to a byte keeps this length within -128..127.
                    length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the length comes from cipherShorts, and the sum is
                    // narrowed to a short instead.
                    length = ((cipherShorts!![(indexSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips building, so out[0] receives an empty builder's text.
            if (length > 0) {
                // The walk starts near the end of the segment: offset + length - 2, plus the
                // unmasked indexSeed, plus one more on the byte path.
                state.index = offset + length - 2 + (indexSeed.toLong() xor 0x264559edf55e2f5eL).toInt() +
                        (if (useBytes != 0) 1 else 0)
                val appended: Any?
                try {
                    // The four-argument helper gets the state, seed, charKey and builder; whatever
                    // state.current then holds is appended as the first character.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionRegistry.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second.toInt(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-225920088, method)
                    }
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether this copy is non-null matters below; the loop reads cipherBytes or
                // cipherShorts directly and unmasks each element itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useCipherBytes: Int = if (bytes != null) 1 else 0
                // Count starts at 1 because one character is already appended; for a length of 3,
                // the loop adds two more, giving three in all.
                state.count = 1
                while (state.count < length) {
                    if (useCipherBytes != 0) {
                        // Each character is the unmasked element plus shift, narrowed, XORed with
                        // xorKey and added to the previous character's code, so characters chain;
                        // the index moves backwards by post-decrement.
                        state.current = ((((cipherBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((cipherShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path that returns normally, including the empty one.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
            // Length is 1 - 3 * first; every call here passes first = 0, giving length 1, so the
            // loop stores a single byte and returns before reading the table.
            var value = 110 - second * 2
            val length = 1 - first * 3
            val start = 4 - third * 3
            val table: ByteArray? = nameTable
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            var src: Int
            // With no table, src is advanced and value restarts at start minus last.
            if (table == null) {
                pos = 0
                src = start
                src++
                value = start + -last
            } else {
                pos = 0
                src = start
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // This String constructor takes a high byte of zero, so each byte becomes one
                    // char with that value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next table entry.
                val step = table!![src]
                pos++
                src++
                value += -step
            }
        }
    }
}
