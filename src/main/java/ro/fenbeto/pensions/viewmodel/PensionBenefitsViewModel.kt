/*
 * Backs a pension benefits screen by reading two parcelable values from the navigation bundle
 * under keys built at run time, putting them into the screen state and then asking a use case for
 * three display texts. Each key comes from decodeString, which walks a slice of a shared character
 * table and turns each character into a number through helper methods looked up by reflection and
 * cached by integer id in RuntimeClassCache. decodeMethodName supplies the names of two of those
 * helpers. The LoadStrings request reads the details identifier from the current state, so it is
 * sent only after both values have been stored.
 */
package ro.fenbeto.pensions.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.pensions.model.PensionBenefitsType
import shared.BundleUtils
import shared.Counter
import shared.DataState
import shared.GetPensionStringsParams
import shared.GetPensionStringsUseCase
import shared.InjectConstructor
import shared.PensionBenefitDetails
import shared.PensionBenefitsContract
import shared.PensionBenefitsState
import shared.PensionStringsRequest
import shared.RuntimeClassCache

/**
 * The injected use case is the only outside source of the three texts.
 */
class PensionBenefitsViewModel @InjectConstructor constructor(
    private val getPensionStringsUseCase: GetPensionStringsUseCase
) : ComposeViewModel<PensionBenefitsState, PensionBenefitsContract.Event, PensionBenefitsContract.Effect>() {

    private companion object {
        private val encodedChars: CharArray = charArrayOf()

        /**
         * Passed to the mixing helper for every character, so changing it changes every key
         * decodeString builds.
         */
        private var decodeSeed: Long = 8420196675158751033L

        private val methodNameBytes: ByteArray = byteArrayOf()

        // Decodes dataSize characters of encodedChars, starting at initValue, through
        // reflectively resolved helpers and stores the result in threadSafeArrayFactory[0].
        private fun decodeString(dataSize: Int, keyByte: Char, initValue: Int, threadSafeArrayFactory: Array<Any?>) {
            // Counter holds the loop position, and the reflective advance helper moves it rather
            // than a direct increment, so both loops end only if that helper advances index.
            val threadSafeArray = Counter()
            val dataDecoded = LongArray(dataSize)
            threadSafeArray.index = 0
            while (threadSafeArray.index < dataSize) {
                val i = threadSafeArray.index
                // The slice starts at initValue, so the calls in onCreate (29 characters from 0,
                // then 27 from 29) read the adjacent ranges 0..28 and 29..55.
                val encoded = encodedChars[threadSafeArray.index + initValue]
                try {
                    // Each helper is resolved once and then reused from the cache under its id;
                    // only the first call loads the class and looks up the method.
                    var charMethod = RuntimeClassCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val charClass = RuntimeClassCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With b = -1 and b1 = 0, decodeMethodName gets a lengthSeed of 0 and so
                        // builds a one-character name.
                        decodeMethodName(b.toShort(), b1, b1.toInt(), nameHolder)
                        charMethod = charClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        RuntimeClassCache.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = RuntimeClassCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (RuntimeClassCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        RuntimeClassCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // The mixed value depends on the character, its position, the seed and
                    // keyByte, so equal characters at different positions can give different
                    // results.
                    dataDecoded[i] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        threadSafeArray.index.toLong(),
                        decodeSeed,
                        keyByte.code
                    ) as Long

                    var advanceMethod = RuntimeClassCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val counterClass = RuntimeClassCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // b1 - 1 is 0 here as well, so this name is also one character long.
                        decodeMethodName(b.toShort(), b1, b1 - 1, nameHolder)
                        advanceMethod = counterClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, threadSafeArray, threadSafeArray)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in its cause, so the cause is
                    // rethrown, and an error with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(dataDecoded.size)
            // The counter is reset so the second pass starts again at position 0.
            threadSafeArray.index = 0
            while (threadSafeArray.index < dataSize) {
                // Narrowing Long to Int and then to Char keeps only the low 16 bits of each
                // decoded value.
                decodedChars[threadSafeArray.index] = dataDecoded[threadSafeArray.index].toInt().toChar()
                try {
                    var advanceMethod = RuntimeClassCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val counterClass = RuntimeClassCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1 - 1, nameHolder)
                        advanceMethod = counterClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        RuntimeClassCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, threadSafeArray, threadSafeArray)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through the first slot of the holder array, which callers
            // cast to String.
            threadSafeArrayFactory[0] = String(decodedChars)
        }

        // Builds a short method name from methodNameBytes and stores it in out[0].
        private fun decodeMethodName(start: Short, base: Byte, lengthSeed: Int, out: Array<Any?>) {
            var index = start + 4
            val source = methodNameBytes
            var value = base * 4 + 112
            // length = 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte and -1 gives three.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            // The current value is written first, and the loop returns once the last position is
            // filled, so a one-byte name returns on the first pass without reading source.
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each character is just
                    // its byte read as unsigned.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[index]
                position++
                value += -next
            }
        }
    }

    override fun setInitialState(): PensionBenefitsState = PensionBenefitsState()

    override fun onCreate() {
        super.onCreate()
        val detailsKey = arrayOfNulls<Any>(1)
        // intern() returns the canonical instance of the rebuilt key before it is used for the
        // bundle lookup.
        decodeString(29, '\u0000', 0, detailsKey)
        val benefitDetails: PensionBenefitDetails? =
            BundleUtils.getParcelableFromBundle(navData, (detailsKey[0] as String).intern())
        // If the details are missing, the state keeps the empty details from setInitialState.
        if (benefitDetails != null) {
            setState {
                copy(benefitDetails = DataState(benefitDetails))
            }
        }
        val typeKey = arrayOfNulls<Any>(1)
        decodeString(27, '\u0000', 29, typeKey)
        val benefitsType: PensionBenefitsType? =
            BundleUtils.getParcelableFromBundle(navData, (typeKey[0] as String).intern())
        if (benefitsType != null) {
            setState {
                copy(benefitsType = benefitsType)
            }
            // The event is sent only when a type was found, and only after the type and any
            // details are in state, because the request reads the details identifier from
            // viewState.
            handleEvent(PensionBenefitsContract.Event.LoadStrings(benefitsType))
        }
    }

    override fun handleEvent(event: PensionBenefitsContract.Event) {
        // The base class handles the event before the LoadStrings branch runs.
        super.handleEvent(event)

        when (event) {
            is PensionBenefitsContract.Event.LoadStrings -> {
                // The validation lambda returns true only when the result is not loading and
                // DataState.isEmpty reports it as empty. onSuccess wraps each of the three texts
                // in its own DataState in the copied state.
                getPensionStringsUseCase.execute(
                    this,
                    GetPensionStringsParams(
                        PensionStringsRequest.from(
                            event.type,
                            viewState.value.benefitDetails.data.identifier
                        )
                    ),
                    validation = { docs ->
                        !docs.isLoading && DataState.isEmpty(docs)
                    },
                    onSuccess = { state, docs ->
                        state.copy(
                            secondaryText = DataState(docs.data.secondaryText),
                            primaryText = DataState(docs.data.primaryText),
                            tertiaryText = DataState(docs.data.tertiaryText)
                        )
                    }
                )
            }
            else -> {}
        }
    }
}
