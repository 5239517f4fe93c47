/*
 * Holds the screen state for a list of card transfers and loads the transactions for a chosen
 * document. On resume it reads a card from navigation data, and a document name and a list of card
 * instance identifiers from the saved state, and stores them in the state. When both the document
 * and the list are present, it sends a LoadTransactions event through handleEvent, which passes
 * the request to the injected use case. The keys for those lookups come from decryptString, a
 * Feistel routine whose round keys come from reflectInt, using methods resolved by reflection and
 * cached in ReflectionCache. Companion counters are updated modulo 128 along the way, and their
 * parity picks the step size of some loops.
 */
package ro.fenbeto.enrollment.viewmodel

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AllTransferChildContract
import shared.AllTransferChildState
import common.Card
import shared.CipherState
import shared.Inject
import shared.LoadTransactionsParams
import shared.LoadTransactionsUseCase
import shared.ReflectionCache
import shared.Resource
import shared.getParcelableFromBundle

/**
 * Built by injection; savedStateHandle supplies the document name and the identifier list that
 * onResume reads.
 */
class AllTransferChildViewModel @Inject constructor(
    private var loadTransactionsUseCase: LoadTransactionsUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ComposeViewModel<AllTransferChildState, AllTransferChildContract.Event, AllTransferChildContract.Effect>() {


    /**
     * Builds the default state and advances writeCursor. With readCursor at its first value of
     * 108, the sum is 177, so writeCursor becomes 49.
     */
    override fun setInitialState(): AllTransferChildState {
        val state = AllTransferChildState()
        val next = readCursor + 69
        writeCursor = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return state
    }

    companion object {
        private var table: IntArray = IntArray(0)
        private val encodedBytes = ByteArray(0)

        // control-flow counters
        private var cursorA = 0
        /**
         * Every assignment to these counters reduces them modulo 128, so once updated they stay in
         * 0..127; only their sums and parity are used.
         */
        private var readCursor = 0
        private var writeCursor = 1
        private var cursorB = 1

        /**
         * Runs once when the class loads: it resets table, then sets readCursor to (1 + 107) % 128
         * = 108.
         */
        init {
            initTable()
            val next = writeCursor + 107
            readCursor = next % 128
        }

        internal fun initTable() {
            table = IntArray(0)
        }

        // Transforms a key-table entry through a reflectively resolved, cached method.
        @JvmStatic
        private fun reflectInt(value: Int): Int {
            // The Method is resolved on the first call and stored under a fixed key in
            // ReflectionCache.methods, so later calls skip the class load and the lookup.
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = decodeByteString(0.toByte(), 0.toShort(), 0)
                    method = clazz.getMethod(name, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the exception the target raised.
                throw e.cause ?: e
            }
        }


        /**
         * Produces 1 - 3 * lengthSeed bytes. The first byte is 103 - 4 * valueSeed, and each later
         * byte subtracts source[offset], with offset starting at 4 - 3 * offsetSeed and moving
         * forward by one per byte.
         */
        @JvmStatic
        private fun decodeByteString(lengthSeed: Byte, valueSeed: Short, offsetSeed: Int): String {
            var position = -1
            val size = 1 - lengthSeed * 3
            val source = encodedBytes
            var value = 103 - valueSeed * 4
            var offset = 4 - offsetSeed * 3
            val outputBuffer = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                outputBuffer[position] = value.toByte()
                // The length check comes before source is read, so a one-byte result never touches
                // source.
                if (position == last) {
                    return String(outputBuffer, Charsets.ISO_8859_1)
                }
                value += -source[offset]
                offset++
            }
        }


        // Decrypts a string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
        @JvmStatic
        private fun decryptString(data: IntArray, length: Int): String {
            val cipher = CipherState()
            val block = CharArray(4)
            // Each data Int yields two chars, so the buffer holds twice data.size chars.
            val plainchars = CharArray(data.size * 2)

            // the first pass only fixes the number of round keys
            val transformedTable = table.map { reflectInt(it) }.toIntArray()
            // roundKeys takes its length from table, and the rounds below read indexes 0 to 17, so
            // table needs at least 18 entries.
            val roundKeys = IntArray(transformedTable.size)
            val source = IntArray(table.size)
            var position = 0
            while (position < table.size) {
                val next = cursorA + 15
                cursorB = next % 128
                source[position] = reflectInt(table[position])
                // cursorA is never reassigned here, so next is always 15, which is odd; position
                // therefore steps by one, and each table entry is transformed once.
                position = if (next % 2 == 0) position % 1 else position + 1
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)

            cipher.index = 0

            while (cipher.index < data.size) {


                // shr keeps the sign, but toChar keeps only the low 16 bits, so each char is
                // exactly one half of the Int. For 0x00410042 the chars are 0x0041 and 0x0042.
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = (data[cipher.index]).toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = (data[cipher.index + 1]).toChar()


                // Rejoins the halves, so left equals data[index] and right equals data[index + 1].
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code


                // Runs on the shared roundKeys before this block's rounds, and again once the
                // block is decoded.
                CipherState.transformKeys(roundKeys)
                var i = 0
                while (i < 16) {
                    // With cursorA at 0, next is always 49, which is odd, so i steps by one and
                    // exactly 16 rounds run, using keys 0 to 15.
                    val next = cursorA + 49
                    cursorB = next % 128
                    cipher.left = cipher.left xor roundKeys[i]


                    val ch = CipherState.transform(cipher.left)
                    val mixed = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, ch, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The halves shift: the old right becomes left, and the helper's result
                    // becomes the new right.
                    cipher.left = cipher.right

                    cipher.right = mixed
                    i += if (next % 2 == 0) 65 else 1
                }

                // Swapping back undoes the exchange made by the last round before the final keys
                // are applied.
                val tr = cipher.left

                cipher.left = cipher.right

                cipher.right = tr

                // Keys 16 and 17 are applied after the rounds, 16 to right and 17 to left.
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]

                // ushr splits the words back into 16-bit chars in the same order they were read.
                block[0] = (cipher.left.ushr(16)).toChar()
                block[1] = (cipher.left).toChar()
                block[2] = (cipher.right.ushr(16)).toChar()
                block[3] = (cipher.right).toChar()


                CipherState.transformKeys(roundKeys)

                // The four chars land from 2 * index onward, which fits two chars per data Int.
                plainchars[2 * cipher.index] = block[0]
                plainchars[2 * cipher.index + 1] = block[1]
                plainchars[2 * cipher.index + 2] = block[2]
                plainchars[2 * cipher.index + 3] = block[3]


                // advances the block index
                try {
                    // Uses the same cache-then-invoke pattern as reflectInt, rethrowing the cause
                    // on failure.
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are returned, so length must not exceed 2 * data.size.
            return String(plainchars, 0, length)
        }
    }

    /**
     * super.handleEvent runs first for every event; only LoadTransactions does more, and all other
     * events end there.
     */
    override fun handleEvent(event: AllTransferChildContract.Event) {
        val next = readCursor + 37
        writeCursor = next % 128
        super.handleEvent(event)
        when (event) {
            is AllTransferChildContract.Event.LoadTransactions -> {
                // The lambda turns the current state and the loaded transactions into a copy that
                // keeps every other field.
                loadTransactionsUseCase.execute(
                    this,
                    LoadTransactionsParams(
                        documentName = event.documentName,
                        documentNames = event.documentNames,
                    ),
                ) { state, transactions ->
                    state.copy(transactions = transactions)
                }
                val after = readCursor + 41
                writeCursor = after % 128
            }

            else -> Unit
        }
    }

    /**
     * Each call reads the card, document and list again, so loading can be requested again on
     * every resume.
     */
    override fun onResume() {
        val next = writeCursor + 99
        readCursor = next % 128
        super.onResume()
        val card = getNavData().getParcelableFromBundle<Card>(decryptString(IntArray(0), 8).intern())

        // A missing card leaves the card state unchanged.
        if (card != null) {
            setState {
                copy(card = Resource(card))
            }

        }


        val documentToAdd = savedStateHandle.get<String>(decryptString(IntArray(0), 24).intern())
        val cardInstanceUuidList = savedStateHandle.get<List<String>>(decryptString(IntArray(0), 32).intern())

        // Without the identifier list nothing is loaded or stored; with it, loading also needs
        // documentToAdd.
        if (cardInstanceUuidList != null) {
            val check = writeCursor + 31
            readCursor = check % 128
            if (check % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // The event is sent through handleEvent before the list is written to state.
            documentToAdd?.let {
                handleEvent(AllTransferChildContract.Event.LoadTransactions(it, cardInstanceUuidList))
            }
            setState {
                copy(cardInstanceUuidList = Resource(cardInstanceUuidList))
            }
            val after = readCursor + 65
            writeCursor = after % 128
        }

    }


}
