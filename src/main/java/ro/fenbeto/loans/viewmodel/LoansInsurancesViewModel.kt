/*
 * Loads a loan's insurance list for a Compose screen and keeps it in the screen state. onResume
 * takes a loan model from the navigation data, stores it in state and raises Load.Start.
 * handleEvent then reads that stored loan and passes its fields to the insurances use case, which
 * merges the result into state. The private companion builds the navigation key and the date
 * format at run time from stored arrays through methods found by reflection, caching each Method
 * in ReflectionCache.methods.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Async
import shared.DateParser
import shared.DecodeState
import shared.InjectConstructor
import shared.InsuranceEvents
import shared.InsuranceOptions
import o.InsuranceScreenState
import shared.InsurancesRequest
import shared.InsurancesUseCase
import shared.ParcelableHelper
import shared.ReflectionCache

/**
 * The insurances use case is injected through the constructor.
 */
class LoansInsurancesViewModel @InjectConstructor constructor(
    private val getInsurancesUseCase: InsurancesUseCase
) : ComposeViewModel<InsuranceScreenState, InsuranceEvents.Event, InsuranceEvents.Event.InsuranceUiEffect>() {

    /**
     * The loan starts unset here and is only filled in by onResume, so no Load event should run
     * before that.
     */
    override fun setInitialState() = InsuranceScreenState()

    override fun onResume() {
        super.onResume()
        // The navigation key string is built into key[0] by decrypt and interned before the
        // lookup.
        val navData = getNavData()
        val key = arrayOfNulls<Any>(1)
        decrypt(null, 127, null, byteArrayOf(), key)
        // If the navigation data has no parcelable under the key, nothing is stored and no load
        // starts. A parcelable that does not unwrap to a LoanAccountModel throws
        // ClassCastException on the cast.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.also { parcelable ->
            val loan = ParcelableHelper.unwrap(parcelable) as LoanAccountModel
            // State must be set before Load.Start is handled, because the Load branch reads the
            // loan back from viewState. This runs on every resume, so each resume reloads the
            // insurances.
            setState {
                copy(loan = Async(loan))
            }
            handleEvent(InsuranceEvents.Event.Load.Start)
        }
    }

    override fun handleEvent(event: InsuranceEvents.Event) {
        super.handleEvent(event)
        // Only Load events start a fetch here; every other event goes to super only.
        when (event) {
            is InsuranceEvents.Event.Load -> {
                val loan = viewState.value.loan.data
                val format = arrayOfNulls<Any>(1)
                // The date pattern is built the same way as the navigation key, into format[0].
                decrypt(null, 127, null, byteArrayOf(), format)
                val firstExpireDate =
                    DateParser.parse(loan.contractDate, (format[0] as String).intern())
                // The firstExpireDate!! argument throws NullPointerException if DateParser.parse
                // returns null for the contract date. onFinish treats the request as done once it
                // is neither loading nor in error. onSuccess builds the distinct insurance types
                // in first-seen order, so types [A, B, A] become [A, B].
                getInsurancesUseCase.execute(
                    this,
                    InsurancesRequest(
                        InsuranceOptions(
                            loan.accountNumber,
                            firstExpireDate!!.time,
                            loan.classImage,
                            loan.productCode,
                            loan.ccy
                        )
                    ),
                    onFinish = { !it.isLoading && !Async.hasError(it) },
                    onSuccess = { state, insurances ->
                        state.copy(
                            pullRefresh = Async(false),
                            insurances = insurances,
                            insuranceTypes = Async(insurances.data.loanInsurances.map { it.insuranceType }.distinct())
                        )
                    }
                )
            }
            else -> Unit
        }
    }

    private companion object {
        private val encodedBytes: ByteArray
        private var encodedChars: CharArray
        private var keyValue: Int
        private val KEY_SEED: Int
        private var decodeFromBytes: Boolean
        private var decodeFromChars: Boolean

        init {
            encodedChars = charArrayOf()
            keyValue = -1975575312
            decodeFromBytes = true
            // decodeFromBytes is set to true here and never reassigned in this class, so decrypt
            // always takes its byte-array branch.
            decodeFromChars = true
            // KEY_SEED is 227, and key resolution later uses its low four bits.
            KEY_SEED = 226 + 1
            encodedBytes = byteArrayOf()
        }

        // Decodes an obfuscated string into decoded[0].
        private fun decrypt(
            yuvBytes: IntArray?,
            len: Int,
            vSize: CharArray?,
            uvRowStride: ByteArray,
            decoded: Array<Any?>
        ) {
            val decodeState = DecodeState()
            // Each stored char is first mapped through a reflective Int-to-Char method. The output
            // is then read from this mapped array.
            val encoded = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                val args = arrayOf<Any?>(encodedChars[i].code)
                encoded[i] = try {
                    // The Method is resolved only once, on the first call, and then cached under a
                    // fixed key so later calls skip the lookup.
                    var method = ReflectionCache.methods[678113782]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[678113782] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // rethrown to give callers the original exception.
                    throw e.cause ?: e
                }
            }

            val keyArgs = arrayOf<Any?>(keyValue)
            val key = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    // 227 and 0xf is 3, so second is 0 and decodeName receives a length seed of 0,
                    // which yields a one-byte name.
                    val first = (KEY_SEED and 0xf).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, *keyArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The index array is walked backwards and each entry is offset by len. For example,
            // with indices [2, 0] and len 1, output char 0 reads encoded[1] and output char 1
            // reads encoded[3]. Each read char then has key subtracted from it.
            if (decodeFromBytes) {
                decodeState.length = uvRowStride.size
                val decodedChars = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    decodedChars[decodeState.index] =
                        (encoded[uvRowStride[decodeState.length - 1 - decodeState.index] + len].code - key).toChar()
                    // The index is stepped through the reflective advance call rather than
                    // incremented directly.
                    advance(decodeState)
                }
                decoded[0] = String(decodedChars)
            } else if (decodeFromChars) {
                // This branch needs vSize to be non-null and subtracts len from each char code to
                // get the index.
                decodeState.length = vSize!!.size
                val decodedChars = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    decodedChars[decodeState.index] =
                        (encoded[vSize[decodeState.length - 1 - decodeState.index].code - len].code - key).toChar()
                    advance(decodeState)
                }
                decoded[0] = String(decodedChars)
            } else {
                // This branch needs yuvBytes to be non-null and increments the index directly
                // instead of calling advance.
                decodeState.length = yuvBytes!!.size
                val decodedChars = CharArray(decodeState.length)
                decodeState.index = 0
                while (decodeState.index < decodeState.length) {
                    decodedChars[decodeState.index] =
                        (encoded[yuvBytes[decodeState.length - 1 - decodeState.index] - len].code - key).toChar()
                    decodeState.index++
                }
                decoded[0] = String(decodedChars)
            }
        }

        // Invokes the reflectively resolved step on the decode state.
        private fun advance(decodeState: DecodeState) {
            // The resolved method takes two Object parameters, and the same DecodeState is passed
            // as both arguments.
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // Both seeds are 0, so decodeName yields a one-byte name built from offset1
                    // alone.
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from encodedBytes into decoded[0].
        private fun decodeName(
            offset1: Int,
            lengthSeed: Byte,
            indexSeed: Byte,
            decoded: Array<Any?>
        ) {
            // The length is 1 - 2 * lengthSeed, so the seed must be zero or negative. For example,
            // a lengthSeed of -2 gives 5 bytes.
            val length = 1 - (2 * lengthSeed)
            // index is incremented before each read, so the first byte read from encodedBytes is
            // at indexSeed + 5.
            var index = indexSeed + 4
            val buf = ByteArray(length)
            val max = length - 1
            var pos = 0
            // Each later byte is the running sum of the previous value and the next encodedBytes
            // entry. toByte keeps only the low 8 bits.
            var current = offset1 + 97

            while (true) {
                buf[pos] = current.toByte()
                if (pos == max) {
                    break
                }
                index++
                pos++
                current += encodedBytes[index]
            }
            // ISO_8859_1 maps each byte to one char. Negative bytes become codes 128 to 255.
            decoded[0] = String(buf, Charsets.ISO_8859_1)
        }
    }
}
