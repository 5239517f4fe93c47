/*
 * Reads a parcelable contract from the navigation bundle on creation, runs the contract use case
 * on it and copies the returned contract link and application number into the screen state. Later
 * events each rebuild the state through setState, and one event also runs the invalidation use
 * case with a value carried by the event. Every state change in the class goes through
 * BCGOST3410PrivateKey.read, passing the current state, an array of slot values and a trailing
 * integer. The bundle key is built at runtime by the companion's decode, which needs initDecoder
 * to have set its fields in the companion init block.
 */
package ro.fenbeto.pensions.viewmodel

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import o.BCGOST3410PrivateKey
import o.CapturePresenterstartLivenessProcessing2
import org.spongycastle.jcajce.provider.asymmetric.elgamal.ElGamalUtil
import o.KeyAgreementSpiECVKO512
import o.KeyAgreementSpiX448UwithSHA512KDF
import o.KeyAgreementSpiX448withSHA384CKDF
import o.MRZData
import o.getDg7
import o.getDg9
import o.isOnlyOneDocAvailable
import o.startBarcodeProcessingTimeoutlambda0
import ro.fenbeto.businessmodel.pensions.model.PensionContractModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The state type is BCGOST3410PrivateKey, as setInitialState shows, and the event type is
 * ElGamalUtil.ActivityViewModelLazyKt, as handleEvent shows; ElGamalUtil.IconCompatParcelizer is
 * the type returned by the success callback in the write branch.
 */
class PensionNeoSignViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getPensionContractUseCase: KeyAgreementSpiECVKO512,
    private val invalidatePensionUseCase: KeyAgreementSpiX448withSHA384CKDF
) : ComposeViewModel<BCGOST3410PrivateKey, ElGamalUtil.IconCompatParcelizer, ElGamalUtil.ActivityViewModelLazyKt>() {

    /**
     * Starting state handed to the base class; every later state in this class is derived from the
     * current one by copying it through BCGOST3410PrivateKey.read.
     */
    override fun setInitialState() = BCGOST3410PrivateKey(0.toByte())

    override fun onCreate() {
        // The base onCreate runs before the navigation data is read.
        super.onCreate()

        val navData: Bundle = getNavData()
        // decode has no return value and writes its string into the first slot of this one-element
        // array.
        val key = arrayOfNulls<Any>(1)
        // Because initDecoder sets decodeFromBytes to true, only the byte branch of decode runs,
        // so the two null arguments are never read; 127 is added to each byte before the table
        // lookup.
        decode(null, 127, null, byteArrayOf(), key)
        // The decoded key is cast to String; if the bundle holds no parcelable under it, let is
        // skipped, no use case runs and the state stays as first set. Otherwise the contract goes
        // through startBarcodeProcessingTimeoutlambda0.fromParcelable and the use case runs with
        // this view model, a predicate that holds only when the static isOnlyOneDocAvailable check
        // and the result's own invoke both return false, and a reducer that merges the loaded
        // contract into the state.
        navData.getParcelable<Parcelable>((key[0] as String).intern())?.let { contract ->

            MRZData.RemoteActionCompatParcelizer(
                getPensionContractUseCase,
                this,
                startBarcodeProcessingTimeoutlambda0.fromParcelable(contract),
                null,
                { available: isOnlyOneDocAvailable<PensionContractModel> ->
                    !(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(
                        arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)
                    ) as Boolean) && !available.invoke()
                },
                null,
                false,
                false,
                null,
                null,
                { state: BCGOST3410PrivateKey, content: isOnlyOneDocAvailable<PensionContractModel> ->
                    val contractLink = isOnlyOneDocAvailable(content.write().contractLink, null, false, null, false, 30)
                    // Both fields of the loaded contract are wrapped the same way, with identical
                    // flags and the trailing 30, so they reach the state in the same form.
                    val applicationNumber =
                        isOnlyOneDocAvailable(content.write().applicationNumber, null, false, null, false, 30)
                    // Counting the state as slot 0, slot 1 gets a wrapper holding false, slot 2
                    // false, slot 3 the contract link and slot 6 the application number; the rest
                    // are null, and 26 appears both as the last array element and as the last
                    // argument.
                    BCGOST3410PrivateKey.read(
                        arrayOf<Any?>(
                            state,
                            isOnlyOneDocAvailable(false, null, false, null, false, 30),
                            false,
                            contractLink,
                            null,
                            null,
                            applicationNumber,
                            26
                        ), -752561891, 752561891, 26
                    ) as BCGOST3410PrivateKey
                },
                500
            )
        }
    }

    /**
     * The base class sees every event first; event kinds not matched below get no extra handling
     * here.
     */
    override fun handleEvent(event: ElGamalUtil.ActivityViewModelLazyKt) {
        super.handleEvent(event)
        when (event) {
            is ElGamalUtil.ActivityViewModelLazyKt.RemoteActionCompatParcelizer -> {
                // Only slot 2 is given a value, false, with 61 as the trailing number.
                setState { state ->
                    BCGOST3410PrivateKey.read(
                        arrayOf<Any?>(state, null, false, null, null, null, null, 61),
                        -752561891, 752561891, 61
                    ) as BCGOST3410PrivateKey
                }
            }

            is ElGamalUtil.ActivityViewModelLazyKt.ShowSecondaryDialog -> {
                // Puts a wrapper holding true into slot 5; the next branch differs only by using
                // slot 4 and 55.
                setState { state ->
                    val flag = isOnlyOneDocAvailable(true, null, false, null, false, 30)
                    BCGOST3410PrivateKey.read(
                        arrayOf<Any?>(state, null, false, null, null, flag, null, 47),
                        -752561891, 752561891, 47
                    ) as BCGOST3410PrivateKey
                }
            }

            is ElGamalUtil.ActivityViewModelLazyKt.IconCompatParcelizer -> {
                setState { state ->
                    val flag = isOnlyOneDocAvailable(true, null, false, null, false, 30)
                    BCGOST3410PrivateKey.read(
                        arrayOf<Any?>(state, null, false, null, flag, null, null, 55),
                        -752561891, 752561891, 55
                    ) as BCGOST3410PrivateKey
                }
            }

            is ElGamalUtil.ActivityViewModelLazyKt.write -> {
                // The state update is requested before the invalidation call starts: slot 1 gets a
                // wrapper holding true and slot 2 false.
                setState { state ->
                    BCGOST3410PrivateKey.read(
                        arrayOf<Any?>(
                            state,
                            isOnlyOneDocAvailable(true, null, false, null, false, 30),
                            false,
                            null,
                            null,
                            null,
                            null,
                            62
                        ), -752561891, 752561891, 62
                    ) as BCGOST3410PrivateKey
                }

                // Runs the invalidation use case on a value taken from the event, with the same
                // predicate form as in onCreate and a success callback that ignores its result and
                // returns the fixed ElGamalUtil.IconCompatParcelizer.read.write.write value.
                MRZData.RemoteActionCompatParcelizer(
                    invalidatePensionUseCase,
                    this,
                    KeyAgreementSpiX448UwithSHA512KDF(event.IconCompatParcelizer()),
                    { available: isOnlyOneDocAvailable<Unit> ->
                        !(isOnlyOneDocAvailable.RemoteActionCompatParcelizer(
                            arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)
                        ) as Boolean) && !available.invoke()
                    },
                    null,
                    { _: isOnlyOneDocAvailable<Unit> ->
                        ElGamalUtil.IconCompatParcelizer.read.write.write as ElGamalUtil.IconCompatParcelizer
                    },
                    false,
                    false,
                    null,
                    null,
                    null,
                    1000
                )
            }
        }
    }

    companion object {
        /**
         * decode converts each entry of this table through a reflected method; if the table is
         * null the mapped table stays null and any later lookup throws on the !!.
         */
        private var charTable: CharArray? = null
        /**
         * Passed through a reflected method to get the amount subtracted from each decoded char.
         */
        private var shiftKey = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false
        /**
         * Its size feeds the name arguments in decode, and decodeName reads running deltas from
         * it.
         */
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 14

        /**
         * Runs once when the companion is first used, so decode sees the fields set by
         * initDecoder.
         */
        init {
            initDecoder()
        }

        /**
         * Setting both flags true selects the byte branch in decode; with decodeFromBytes false,
         * decodeFromChars would choose between the char branch and the int branch.
         */
        internal fun initDecoder() {
            charTable = charArrayOf()
            shiftKey = -1975575498
            decodeFromChars = true
            decodeFromBytes = true
        }

        // Rebuilds an obfuscated string from the char table; the helper methods are looked up reflectively and cached.
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor carries the loop state: its IconCompatParcelizer holds the length and its
            // write holds the current index, and it is handed to a reflected method on each step.
            val cursor = getDg7()
            val table = charTable
            val mapped: CharArray?
            if (table == null) {
                mapped = table
            } else {
                mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Each reflected method is cached under a fixed integer key, so getMethod
                        // and decodeName run only on the first miss for that key.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(678113782)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            // Name arguments come from the size of NAME_DATA: first is that size
                            // and second is four less.
                            val first = NAME_DATA.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws in InvocationTargetException,
                        // so the cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                }
            }

            // The shift is computed once per decode call and subtracted from every output char.
            val shift = try {
                val args = arrayOf<Any?>(shiftKey)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    // With NAME_SEED at 14, first is 14 ushr 2 = 3 and second is 3 - 3 = 0.
                    val first = (NAME_SEED ushr 2).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (decodeFromBytes) {
                // bytes must not be null here; the !! throws otherwise.
                val source = bytes!!
                cursor.IconCompatParcelizer = source.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    // Input is read back to front and each value plus offset indexes the mapped
                    // table; for a three-byte input, output index 0 reads source[2] and index 1
                    // reads source[1].
                    result[cursor.write] =
                        (mapped!![source[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - shift).toChar()
                    // This loop has no increment of its own, so cursor.write advances only through
                    // the reflected call given the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // The int branch runs only when decodeFromChars is false; it subtracts offset rather
            // than adding it and moves the index itself.
            if (!decodeFromChars) {
                val source = codes!!
                cursor.IconCompatParcelizer = source.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] =
                        (mapped!![source[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - shift).toChar()
                    cursor.write++
                }
                out[0] = String(result)
            } else {
                // Like the byte branch, but each char's code minus offset is the table index, and
                // the index again advances through the reflected call.
                val source = chars!!
                cursor.IconCompatParcelizer = source.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] =
                        (mapped!![source[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - shift)
                            .toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective method name from running sums over NAME_DATA.
        private fun decodeName(base: Byte, start: Int, length: Short, out: Array<Any?>) {
            // Output length is 1 - 2 * length, so length must be zero or negative; with length 0
            // one byte is written and the loop returns before reading data.
            val size = 1 - length * 2
            var value = base + 97
            val data: ByteArray? = NAME_DATA
            // Starts the data index at 3 - 2 * start; it is incremented before each read, so the
            // first delta comes from index 4 - 2 * start.
            var index = 3 - start * 2
            val result = ByteArray(size)
            var position = 0
            if (data == null) {
                value = size + index
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next entry, kept as an Int and
                // truncated to a byte when stored.
                val delta = data!![index]
                position = next
                value += delta
            }
        }
    }
}
