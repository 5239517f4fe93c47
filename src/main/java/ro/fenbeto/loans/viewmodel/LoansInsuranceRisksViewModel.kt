/*
 * Keeps the state of a loan insurance risks screen. On resume it resolves two navigation keys,
 * reads the loan and insurance models passed in navData, stores them in RiskState, and sends the
 * Default event, whose handler flips the flag. decode builds each key from the companion's tables
 * and calls helper methods obtained through lookupMethod. lookupMethod resolves those methods via
 * ReflectionCache and names them with decodeName. initTables sets the tables when the companion is
 * first loaded, so they are ready before onResume calls decode.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import common.DecodeBuffer
import common.LoansInsuranceRisksContract
import common.ReflectionCache
import common.RiskState
import common.StateValue
import common.ViewModelEntry
import shared.fromParcelable
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanInsuranceModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class LoansInsuranceRisksViewModel @ViewModelEntry constructor() :
    ComposeViewModel<RiskState, LoansInsuranceRisksContract.Event, Nothing>() {

    /**
     * The default RiskState is the starting point; onResume and handleEvent fill in loan,
     * insurance and flag later.
     */
    override fun setInitialState() = RiskState()

    override fun onResume() {
        super.onResume()

        // decode writes its string into slot 0 of a one-element array, so each key gets its own
        // holder.
        val loanKey = arrayOfNulls<Any>(1)
        decode(-1782641255, 0, 1786244798, 0, -22, loanKey)
        // If the bundle has no entry, the result is null and the block is skipped: loan stays
        // unset and no Default event is sent. The cast throws if the unpacked object is not a
        // LoanAccountModel.
        navData.getParcelable<Parcelable>((loanKey[0] as String).intern())?.let {
            val loan = it.fromParcelable() as LoanAccountModel
            setState { copy(loan = StateValue(loan)) }
            // This is sent only after the loan is stored. The insurance is set after this event
            // has been handled.
            handleEvent(LoansInsuranceRisksContract.Event.Default)
        }
        val insuranceKey = arrayOfNulls<Any>(1)
        decode(-1782641255, 0, 1786244811, 0, -22, insuranceKey)
        // The insurance value is independent of the loan block: it is stored even when no loan was
        // passed.
        navData.getParcelable<Parcelable>((insuranceKey[0] as String).intern())?.let {
            val insurance = it.fromParcelable() as LoanInsuranceModel
            setState { copy(insurance = StateValue(insurance)) }
        }
    }

    override fun handleEvent(event: LoansInsuranceRisksContract.Event) {
        super.handleEvent(event)
        // Only Default changes state; other events get just the base handling.
        if (event is LoansInsuranceRisksContract.Event.Default) {
            setState {
                // The flag ends false when it was true and true otherwise, so each Default event
                // toggles it.
                var value = true
                if (StateValue.isTrue(viewState.value.flag) && StateValue.isTrue(viewState.value.flag)) {
                    value = false
                }
                copy(flag = StateValue(value))
            }
        }
    }

    companion object {
        private const val MASK = 0x264559edf55e2f5eL
        private val nameTable = byteArrayOf()
        private var offsetKey = 0
        private var lengthKey = 0
        private var seedKey = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        init {
            initTables()
        }

        /**
         * Runs once from the companion's init, so every later decode or lookupMethod call sees
         * these values.
         */
        private fun initTables() {
            offsetKey = 1624653340
            lengthKey = -178376885
            seedKey = -1625367155
            byteTable = byteArrayOf()
        }

        // Resolves an encoded string from the tables; the result is stored in out[0].
        private fun decode(seed: Int, xorMask: Byte, offset: Int, shift: Short, lengthIndex: Int, out: Array<Any?>) {
            val buffer = DecodeBuffer()
            val builder = StringBuilder()
            // Every reflected call wraps exceptions from its target, so rethrowing the cause
            // surfaces the target's own error.
            var length = try {
                lookupMethod(
                    -2013912985, '\u3a43', 1518, 41, nameTable.size,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, lengthIndex, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is not given directly and must be read from
            // byteTable, or from shortTable when byteTable is null.
            val fromTable = length == -1
            if (fromTable) {
                val table = byteTable
                val converted: ByteArray?
                if (table == null) {
                    converted = table
                } else {
                    converted = ByteArray(table.size)
                    for (i in table.indices) {
                        converted[i] = try {
                            lookupMethod(26780931, '\u0000', 2057, 20, 3, Int::class.javaPrimitiveType!!)
                                .invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                length = if (converted != null) {
                    val index = try {
                        lookupMethod(
                            -2013912985, '\u3a43', 1518, 41, nameTable.size,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteTable!![index].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // For example, offset 10 and length 5 give start 13. The index then adds the
                // unmasked offsetKey, plus 1 in the table-derived case, and reading runs downward
                // from there.
                val start = offset + length - 2
                buffer.index = (if (fromTable) 1 else 0) + ((offsetKey.toLong() xor MASK).toInt() + start)
                // The helper receives the buffer and the builder and returns the builder;
                // buffer.current, which it sets, becomes the first character.
                val result = try {
                    lookupMethod(
                        -225920088, '\u0000', 2057, 20, 0,
                        Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java
                    ).invoke(null, buffer, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(buffer.current)
                buffer.previous = buffer.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (i in table.indices) {
                        copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                // This is true exactly when byteTable is set, so each character is read from
                // byteTable, otherwise from shortTable.
                val useBytes = table != null
                buffer.position = 1
                // Each character is the unmasked entry plus shift, XORed with xorMask, plus the
                // previous character's code. The chain therefore depends on reading the characters
                // in order.
                while (buffer.position < length) {
                    buffer.current = if (useBytes) {
                        ((((byteTable!![buffer.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorMask.toInt()) + buffer.previous.code).toChar()
                    } else {
                        ((((shortTable!![buffer.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorMask.toInt()) + buffer.previous.code).toChar()
                    }
                    builder.append(buffer.current)
                    buffer.previous = buffer.current
                    buffer.position++
                }
            }
            // The builder holds the first character plus length - 1 more.
            out[0] = builder.toString()
        }

        // Returns the cached method, resolving and caching it on first use.
        private fun lookupMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            // The method is cached under cacheKey, so resolving and loading the class happen only
            // on the first call for each key.
            var method = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameBase, name)
                // getMethod finds only public methods, and every caller invokes the result with a
                // null receiver, so the target must be static.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            return method as Method
        }

        private fun decodeName(offset: Short, count: Short, base: Int, out: Array<Any?>) {
            // offset 2 gives start 10.
            val start = offset * 3 + 4
            val table: ByteArray? = nameTable
            // count 0 gives a one-byte name.
            val size = 1 - count * 3
            // The first byte is 110 - 2 * base; each later byte adds the next table entry, a
            // running sum.
            var value = 110 - base * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            var src = start
            // Without a table, the first byte instead depends on start and last.
            if (table == null) {
                src++
                value = start + last
            }
            // The loop stops at pos == last, so it reads exactly size - 1 steps from the table.
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the character with the same code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![src]
                pos = next
                src++
                value += step
            }
        }
    }
}
