/*
 * Handles a transfer-details result by sending events to AcceptSendMoneyViewModel and updating its
 * state. The typed invoke compares the result code with a string built at run time by
 * decodeString. It sends ResultCode only if that matches and a value read from the current state
 * through AcceptSendMoneyState.dispatch equals a second decoded string; otherwise it sends
 * Proceed, and each event is followed by setState with a fixed transform. On both paths it then
 * re-reads the state and sends TransferInitiated when the transfer status is INITIATED.
 * decodeString and decodeBytes build these strings and reflective method names, and the Method
 * objects are kept in ReflectionCache.methodCache.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyContract
import shared.AcceptSendMoneyState
import common.CipherState
import common.DataHolder
import common.ReflectionCache
import common.TransferDetails
import common.TransferStatus
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * viewModel receives every event and setState call, and its viewState is read up to three times
 * per call, twice after those calls have been made.
 */
internal class HandleEvent3Lambda(
    private val viewModel: AcceptSendMoneyViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * These counters live in the companion, so all instances share them; every write takes % 128,
     * keeping them in 0..127, and their parity picks between branches that pass different key
     * bytes or index forms.
     */
    private companion object {
        /**
         * decodeBytes steps through this table, but every call in this class passes seed 0, so it
         * returns before reading any entry.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val keySeed = 213
        private var decodeStep = 0
        private var decodeTurn = 1
        private var invokeStep = 0
        private var invokeTurn = 1
        /**
         * Each char is passed through invokeCharMethod to build the lookup grid for decodeString;
         * when this is null, keyChars stays null.
         */
        private var encodedTable: CharArray? = charArrayOf()
        /**
         * Also passed through invokeCharMethod; the code of the resulting char is the grid width
         * used in every row*width+column index.
         */
        private var encodedWidth: Char = '\u54b7'
    }

    /**
     * Generic Function1 entry: the cast makes any argument that is not a DataHolder fail with
     * ClassCastException; the typed overload runs and Unit is returned.
     */
    override fun invoke(p1: Any?): Any? {
        val i = invokeTurn + 13
        invokeStep = i % 128
        invoke(p1 as DataHolder<TransferDetails>)
        val unit = Unit
        val i1 = invokeTurn + 117
        invokeStep = i1 % 128
        if (i1 % 2 != 0) {
            // The counters keep their parity, so this never runs.
            @Suppress("DIVISION_BY_ZERO")
            val never = 59 / 0
        }
        return unit
    }

    fun invoke(result: DataHolder<TransferDetails>) {
        val i = invokeStep + 29
        invokeTurn = i % 128
        val codeMatches: Boolean
        // The parity of i changes only the key byte given to decodeString, 110 or 115; the length
        // and input chars are the same on both sides.
        if (i % 2 == 0) {
            val code = result.data().result().code()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(110.toByte(), 3, charArrayOf(), decoded)
            // Kotlin == calls equals, so the match is by content, not by the identity that
            // intern() gives.
            codeMatches = code == (decoded[0] as String).intern()
        } else {
            val code = result.data().result().code()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(115.toByte(), 3, charArrayOf(), decoded)
            codeMatches = code == (decoded[0] as String).intern()
        }

        // Stays false unless both checks below pass, so either a code mismatch or a state-value
        // mismatch leads to the Proceed path.
        var handled = false
        if (codeMatches) {
            val i1 = invokeTurn + 55
            invokeStep = i1 % 128
            val state = this.viewModel.viewState.current() as AcceptSendMoneyState
            // The state goes to dispatch with two fixed integers and its identity hash; the result
            // must be a DataHolder or the cast throws, and its data is compared with a decoded
            // two-char string.
            val stateValue = (AcceptSendMoneyState.dispatch(
                arrayOf<Any?>(state), -135527318, 135527321,
                System.identityHashCode(state)
            ) as DataHolder<*>).data()
            val decoded = arrayOfNulls<Any>(1)
            // The parity of i1 only selects key 50 or 16 for the same two input chars.
            if (i1 % 2 != 0) {
                decodeString(50.toByte(), 2, charArrayOf('\u0002', '\u0006'), decoded)
            } else {
                decodeString(16.toByte(), 2, charArrayOf('\u0002', '\u0006'), decoded)
            }
            if (stateValue == (decoded[0] as String).intern()) {
                val codeText = arrayOfNulls<Any>(1)
                // Built with the same key byte and empty input as the odd branch of the code
                // comparison above.
                decodeString(115.toByte(), 3, charArrayOf(), codeText)
                val code = (codeText[0] as String).intern()
                // The event is sent before setState, and the Proceed path below keeps the same
                // order.
                this.viewModel.handleEvent(AcceptSendMoneyContract.Event.ResultCode(code))
                this.viewModel.setState(`AcceptSendMoneyViewModel$handleEvent$3$1$1`)
                handled = true
            }
        }
        if (!handled) {
            this.viewModel.handleEvent(AcceptSendMoneyContract.Event.Proceed)
            this.viewModel.setState(`AcceptSendMoneyViewModel$handleEvent$3$1$2`)
        }

        // The state is read again after setState; transfer().data() must hold a TransferDetails,
        // or the non-null cast throws here.
        val current = this.viewModel.viewState.current() as AcceptSendMoneyState
        val transfer = current.transfer().data() as TransferDetails
        if (transfer.status() == TransferStatus.INITIATED) {
            // requestId().data() must hold a String, which becomes the payload of
            // TransferInitiated.
            val msg = (this.viewModel.viewState.current() as AcceptSendMoneyState).requestId().data() as String
            this.viewModel.handleEvent(AcceptSendMoneyContract.Event.TransferInitiated(msg))
        }
    }

    // Maps one char through a reflectively loaded method, caching the Method.
    private fun invokeCharMethod(code: Int): Char {
        // A failure inside the reflected method arrives wrapped in InvocationTargetException;
        // rethrowing its cause surfaces the original error, and an error with no cause is rethrown
        // as is.
        try {
            val args = arrayOf<Any?>(code)
            // The Method is resolved once under a fixed key and reused by later calls, including
            // the call for every char of encodedTable.
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val seed: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // Seed 0 gives decodeBytes an output size of 0*2+1 = 1, so the name is a single
                // character and no keyBytes entry is read.
                decodeBytes(seed, seed, (seed - 1).toShort(), name)
                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            // A null receiver means a static method, and its return value must unbox to Char.
            return (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string into outContainer[0].
    private fun decodeString(k: Byte, len: Int, data: CharArray, outContainer: Array<Any?>) {
        // gen carries the current pair's chars, its index and the row and column fields that the
        // grid cases read.
        val gen = CipherState()
        val table = encodedTable
        // A non-null table is mapped char by char into a fresh array, and encodedTable itself is
        // left unchanged.
        val keyChars: CharArray?
        if (table != null) {
            val turn = decodeStep + 17
            decodeTurn = turn % 128
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                decodedTable[i] = invokeCharMethod(table[i].code)
            }
            keyChars = decodedTable
        } else {
            keyChars = table
        }
        val width = invokeCharMethod(encodedWidth.code).code

        var length = len
        val result = CharArray(length)
        // An odd length handles the last char on its own by subtracting k, which leaves an even
        // count for the pair loop; for len 3, result[2] is set here and the pairs cover indices 0
        // and 1.
        if (length % 2 != 0) {
            length--
            result[length] = (data[length].code - k).toChar()
        }
        if (length > 1) {
            gen.index = 0
            while (gen.index < length) {
                val turn = decodeTurn + 29
                decodeStep = turn % 128
                if (turn % 2 != 0) {
                    gen.first = data[gen.index]
                    gen.second = data[gen.index shl 1]
                } else {
                    gen.first = data[gen.index]
                    gen.second = data[gen.index + 1]
                }
                // A pair of equal chars skips the grid, and each char just has k subtracted.
                if (gen.first == gen.second) {
                    result[gen.index] = (gen.first.code - k).toChar()
                    result[gen.index + 1] = (gen.second.code - k).toChar()
                } else {
                    // The reflected call gets gen and width in a fixed 13-slot order and returns
                    // an int; comparing it with gen.secondColumn picks one of three grid cases.
                    val column = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = gen
                        args[11] = width
                        args[10] = gen
                        args[9] = gen
                        args[8] = width
                        args[7] = gen
                        args[6] = gen
                        args[5] = width
                        args[4] = gen
                        args[3] = gen
                        args[2] = width
                        args[1] = gen
                        args[0] = gen
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(seed, (seed.toInt() or 0x35).toByte(), (-1).toShort(), name)
                            method = clazz.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // First case: the first index comes from another reflected call, and the
                    // second from gen's own row and column.
                    if (column == gen.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = gen
                            args[9] = width
                            args[8] = gen
                            args[7] = width
                            args[6] = width
                            args[5] = gen
                            args[4] = gen
                            args[3] = width
                            args[2] = width
                            args[1] = gen
                            args[0] = gen
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(seed, (seed.toInt() or 0x33).toByte(), (-1).toShort(), name)
                                method = clazz.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major index: with width 5, secondRow 2 and secondColumn 3 give 2*5+3
                        // = 13.
                        val secondIndex = gen.secondRow * width + gen.secondColumn
                        result[gen.index] = keyChars!![firstIndex]
                        result[gen.index + 1] = keyChars[secondIndex]
                    } else if (gen.firstRow == gen.secondRow) {
                        gen.firstColumn = (gen.firstColumn + width - 1) % width
                        gen.secondColumn = (gen.secondColumn + width - 1) % width
                        val idx1 = gen.firstRow * width + gen.firstColumn
                        val idx2 = gen.secondRow * width + gen.secondColumn
                        result[gen.index] = keyChars!![idx1]
                        result[gen.index + 1] = keyChars[idx2]
                        val nextTurn = decodeTurn + 93
                        decodeStep = nextTurn % 128
                    } else {
                        // Different rows and columns: each char keeps its row and takes the other
                        // char's column, so rows 1 and 3 with columns 2 and 4 at width 5 give
                        // 1*5+4 = 9 and 3*5+2 = 17.
                        val idx1 = gen.firstRow * width + gen.secondColumn
                        val idx2 = gen.secondRow * width + gen.firstColumn
                        result[gen.index] = keyChars!![idx1]
                        result[gen.index + 1] = keyChars[idx2]
                    }
                }
                gen.index += 2
            }
        }
        // Every output char, including the odd last one and the chars of equal pairs, is XORed
        // with 13722 at the end, so the earlier steps produce intermediate values, not the final
        // text.
        for (j in result.indices) {
            result[j] = (result[j].code xor 13722).toChar()
        }
        outContainer[0] = String(result)
    }

    // Builds a reflective member name into outContainer[0].
    private fun decodeBytes(seed: Byte, offset: Byte, step: Short, outContainer: Array<Any?>) {
        val keys = keyBytes
        // seed*2 + 1 is always odd, so seed 0 gives one byte and seed 3 gives seven.
        val outSize = seed * 2 + 1
        // position is incremented before each read, so the first keys entry used is step + 5.
        var position = step + 4
        // The first byte is 118 - offset, and each later byte is the previous value minus the next
        // keys entry.
        var value = 118 - offset
        val buf = ByteArray(outSize)
        val last = outSize - 1
        var i = 0
        if (keys == null) {
            value = last + -value
        }
        // Writes one byte per pass and returns as soon as index last is written, so keys is read
        // outSize - 1 times.
        while (true) {
            buf[i] = value.toByte()
            if (i == last) {
                // Each byte becomes the char with the same low 8 bits.
                outContainer[0] = String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            value += -keys[position]
            i++
        }
    }
}
