/*
 * Reads document arguments from navigation data and turns them into one load event chosen by the
 * requested document type. Each load event goes to one of three injected use cases, and each one
 * writes its result into the same documentResult field of the state. Every navigation key is a
 * string built at runtime by decodeString or decodeBlockString in the companion, and both look up
 * helper methods through invokeCached, which shares one reflective method cache. onCreate reads
 * all its arguments first and only then removes keys from the navigation data.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.BlockDecoderState
import domain.CharDecoderState
import domain.ExtrasDocumentParams
import domain.ExtrasDocumentUseCase
import domain.FundClientDocumentParams
import domain.FundClientDocumentUseCase
import domain.FundDocumentParams
import domain.FundDocumentType
import domain.FundDocumentUseCase
import domain.FundsPdfContract
import domain.FundsPdfState
import domain.InjectConstructor
import domain.ReflectionCache
import java.lang.reflect.Method
import java.util.Calendar
import ro.fenbeto.commons.components.ComposeViewModel

class FundsPdfViewModel @InjectConstructor constructor(
    private val getExtrasDocumentUseCase: domain.ExtrasDocumentUseCase,
    private val getFundClientDocumentUseCase: domain.FundClientDocumentUseCase,
    private val getFundDocumentUseCase: domain.FundDocumentUseCase,
):
    ComposeViewModel<FundsPdfState, FundsPdfContract.Event, FundsPdfContract.Effect>() {

    /**
     * A missing value under the decoded key becomes an empty string, so the state never starts
     * with a null email resume value.
     */
    override fun setInitialState(): FundsPdfState {
        val emailResumeFlow = getNavData().getString(decodeBlockString(intArrayOf(), 9).intern())
            ?:""
        return FundsPdfState(emailResumeFlow)
    }

    override fun onCreate() {
        super.onCreate()
        val nfcOpType = getNavData().getInt(decodeString(false, byteArrayOf(), intArrayOf()).intern())
        val emailAddress = getNavData().getString(decodeBlockString(intArrayOf(), 8).intern()) ?: ""
        val slideMenuItemTitle = getNavData().getString(
            decodeString(
                false,
                byteArrayOf(0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1),
                intArrayOf()
            ).intern()) ?: ""
        // The non-null cast means a missing or wrongly typed value throws here, before any event
        // is dispatched, so callers must always supply a document type.
        val documentType = getNavData().getSerializable(
            decodeString(true, null, intArrayOf()).intern()) as FundDocumentType
        // Document types without a branch fall into else and dispatch nothing, which leaves
        // documentResult untouched.
        when(documentType){
            FundDocumentType.PORTFOLIO_YEAR -> {
                val year = getNavData().getInt(decodeString(false, byteArrayOf(), intArrayOf()).intern())
                handleEvent(FundsPdfContract.Event.LoadClientDocument(
                    null,
                    null,
                    emailAddress,
                    year,
                ))
            }
            FundDocumentType.COSTS_EX_POST -> {
                // The year is taken from the device clock at the moment of creation, so on a
                // device in year N this requests the document for year N - 1.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val lastYear = currentYear - 1
                handleEvent(FundsPdfContract.Event.LoadClientDocument(
                    null,
                    null,
                    emailAddress,
                    lastYear,
                ))
            }
            // This is the only branch that passes both the operation type and the menu item title;
            // every other client-document branch sends nulls for them.
            FundDocumentType.LAST_OPERATION -> {
                handleEvent(
                    FundsPdfContract.Event.LoadClientDocument(
                        nfcOpType,
                        slideMenuItemTitle,
                        emailAddress,
                        null,
                    )
                )
            }
            // Extras need only the operation type, so the email and title read above are ignored
            // here.
            FundDocumentType.EXTRAS -> {
                handleEvent(
                    FundsPdfContract.Event.LoadExtrasDocument(nfcOpType)
                )
            }
            FundDocumentType.BROKERAGE_CONTRACT -> {
                handleEvent(
                    FundsPdfContract.Event.LoadClientDocument(
                        null,
                        null,
                        emailAddress,
                        null,
                    )
                )
            }
            // Only this branch uses the fund document use case; it takes the operation type and
            // email but no year.
            FundDocumentType.INFO -> {
                handleEvent(
                    FundsPdfContract.Event.LoadFundDocument(
                        nfcOpType,
                        emailAddress,
                    )
                )
            }
            else -> {}
        }
        // Removal happens only after every read above, because removing a key first would make the
        // matching read return its default.
        getNavData().remove(decodeString(false, byteArrayOf(), intArrayOf()).intern())
        getNavData().remove(decodeString(false, byteArrayOf(), intArrayOf()).intern())
        getNavData().remove(decodeBlockString(intArrayOf(), 8).intern())
        getNavData().remove(decodeBlockString(intArrayOf(), 9).intern())
    }

    /**
     * The base handler runs before the specific branch. A later result overwrites an earlier one
     * in documentResult, because all three load branches use the same reducer shape.
     */
    override fun handleEvent(event: FundsPdfContract.Event) {
        super.handleEvent(event)
        when (event) {
            is FundsPdfContract.Event.UpdatePdf -> {
                // The success flag and the pdf value are stored together as one pair, so the state
                // never holds one without the other.
                setState {
                    it.copy(
                        pdfPath = Pair(
                            first = event.isSuccess,
                            second = event.pdf
                        )
                    )
                }
            }

            is FundsPdfContract.Event.LoadFundDocument -> {
                // The view model is passed as the owner, and the trailing lambda is the reducer
                // that copies the use case result into the current state.
                getFundDocumentUseCase.execute(
                    this,
                    FundDocumentParams(
                        event.nfcOp,
                        event.emailAddress
                    )
                ) { state, result -> state.copy(documentResult = result) }
            }

            is FundsPdfContract.Event.LoadExtrasDocument -> {
                getExtrasDocumentUseCase.execute(
                    this,
                    ExtrasDocumentParams(
                        event.nfcOp
                    )
                ) { state, result -> state.copy(documentResult = result) }
            }

            is FundsPdfContract.Event.LoadClientDocument -> {
                // The year is null for last operation and brokerage requests, and set for the
                // yearly portfolio and ex-post cost requests.
                getFundClientDocumentUseCase.execute(
                    this,
                    FundClientDocumentParams(
                        event.nfcOp,
                        event.slideMenuItemTitle,
                        event.emailAddress,
                        event.year
                    )
                ) { state, result -> state.copy(documentResult = result) }
            }
        }
    }

    /**
     * The tables are filled once when the companion is first loaded, and every decode call reads
     * them afresh.
     */
    companion object {
        private var encodedChars: CharArray? = null
        private var encodedKeys: IntArray? = null
        private val methodNameData = byteArrayOf()

        init {
            initTables()
        }

        private fun initTables() {
            encodedChars = charArrayOf()
            encodedKeys = intArrayOf()
        }

        // Looks up a method through the shared cache and invokes it statically, unwrapping reflective failures.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by a fixed int per call site, so the lookup lambda runs only
                // on the first miss for that key.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
                // present to surface the callee's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Each raw entry of the key table is passed through a static int-to-int method that is
         * found reflectively and cached under this key.
         */
        private fun mapKey(value: Int): Int =
            invokeCached(-1907295932, {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
            }, value) as Int

        // Decodes a string stored as pairs of ints with a 16-round Feistel scheme.
        private fun decodeBlockString(encoded: IntArray, length: Int): String {
            // Each pair of ints in encoded yields four chars, so decoded holds two chars per int,
            // and length trims the result at the end.
            val state = BlockDecoderState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            val mappedKeys = encodedKeys?.let { table -> IntArray(table.size) { mapKey(table[it]) } }
            // The !! calls mean a null key table throws before any decoding starts; keys gets its
            // own mapped copy of the table.
            val keys = IntArray(mappedKeys!!.size)
            val sourceKeys = encodedKeys?.let { table -> IntArray(table.size) { mapKey(table[it]) } }
            System.arraycopy(sourceKeys!!, 0, keys, 0, keys.size)
            state.index = 0
            // The loop has no increment of its own; state.index changes only through the
            // reflective call at the end of each block.
            while (state.index < encoded.size) {
                // Each 32-bit int is split into a high and a low 16-bit char, and the next two
                // lines join them back into the left and right halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockDecoderState.prepare(keys)
                // Each round XORs the left half with one key, mixes it, combines it through the
                // cached call into a new value, then shifts the right half into the left. The
                // sixteen rounds plus the two final keys mean the table needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockDecoderState.round(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange left by the last round, and then keys 16 and 17 are
                // XORed into the two halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits the halves without sign extension, so the high char is always taken
                // from the top 16 bits as unsigned.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // prepare is called both before the rounds and after each block, so every block
                // starts from the same key preparation.
                BlockDecoderState.prepare(keys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept, which drops any chars in the final block
            // beyond the wanted string.
            return String(decoded, 0, length)
        }

        // Decodes a string from a slice of the char table: optional masking, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val state = CharDecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val source = table
                // Every char of the whole table is mapped through a cached method before the slice
                // is taken, even though only length chars are used.
                table = CharArray(source.size) {
                    invokeCached(26989468, {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 8), Int::class.javaPrimitiveType)
                    }, source[it].code) as Char
                }
            }
            var chars = CharArray(length)
            // The slice starts at offset and is length chars long; a null table throws at the !!
            // call.
            System.arraycopy(table!!, offset, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // The mask picks one of two cached two-argument functions for each char, and
                    // each function gets the current char and the previously decoded char, so
                    // every output depends on the one before it.
                    unmasked[index] = if (mask[state.index].toInt() == 1) {
                        invokeCached(1317125068, {
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(
                                    decodeMethodName(0, 0, methodNameData.size.toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        }, chars[state.index].code, previous.code) as Char
                    } else {
                        invokeCached(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(
                                    decodeMethodName(0, 0, 5),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        }, chars[state.index].code, previous.code) as Char
                    }
                    previous = unmasked[state.index]
                    // As in the block decoder, state.index advances only through this cached call.
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                chars = unmasked
            }
            // This rotates left by rotation: with length 5, the chars abcde and rotation 2 become
            // cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Shift is subtracted from every char code, so the code 100 with shift 3 becomes 97; a
            // shift of zero or less leaves the chars as they are.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the seed and the method name data.
        private fun decodeMethodName(offset: Short, size: Int, seed: Byte): String {
            // An offset of 0 starts reading methodNameData at index 4, and each step of offset
            // moves the start back by four bytes.
            var dataIndex = 4 - offset * 4
            var value = seed + 103
            val data = methodNameData
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking each byte with 0xff maps it to a char code from 0 to 255, so
                    // negative bytes do not become high chars.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += data[dataIndex]
                dataIndex++
            }
        }
    }
}
