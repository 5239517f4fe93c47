/*
 * Holds an immutable snapshot of a travel insurance form as nine values: eight wrapped in Field
 * and one nullable list of policies. copy builds a changed snapshot, and equals and hashCode
 * compare and combine all nine values. toString joins the values with separator text that the
 * companion builds at runtime. The companion's helpers look up methods by reflection through
 * ReflectionCache, store each Method under a fixed integer key on first use, and reuse it on later
 * calls. decodeName builds the looked-up method names from running sums over nameBytes.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel

/**
 * label, policies and insurance are private, so outside code sees them only through toString,
 * equals, hashCode and the defaults of copy.
 */
internal class TravelInsuranceFormState(val flagA: Field<Boolean>, private val label: Field<String>, val model: Field<InsuranceSelection>, val flagB: Field<Boolean>, val flagC: Field<Boolean>, val flagD: Field<Boolean>, private val policies: List<PolicyModel>?, private val insurance: Field<TravelInsurancePoliciesModel>, val flagE: Field<Boolean>) : CheckSum {
    /**
     * Starts every Boolean field at false, every other Field with a null value, and policies at
     * null.
     */
    constructor() : this(flagA = Field<Boolean>(false), label = Field<String>(null), model = Field<InsuranceSelection>(null), flagB = Field<Boolean>(false), flagC = Field<Boolean>(false), flagD = Field<Boolean>(false), policies = null, insurance = Field<TravelInsurancePoliciesModel>(null), flagE = Field<Boolean>(false))

    /**
     * Each parameter defaults to the current value, so a caller names only what changes; the Field
     * objects are passed along as they are, so both states refer to the same Field instances.
     */
    fun copy(flagA: Field<Boolean> = this.flagA, label: Field<String> = this.label, model: Field<InsuranceSelection> = this.model, flagB: Field<Boolean> = this.flagB, flagC: Field<Boolean> = this.flagC, flagD: Field<Boolean> = this.flagD, policies: List<PolicyModel>? = this.policies, insurance: Field<TravelInsurancePoliciesModel> = this.insurance, flagE: Field<Boolean> = this.flagE): TravelInsuranceFormState {
        return TravelInsuranceFormState(flagA = flagA, label = label, model = model, flagB = flagB, flagC = flagC, flagD = flagD, policies = policies, insurance = insurance, flagE = flagE)
    }

    override fun toString(): String {
        // A decoded separator comes before each value and one more closes the string; every
        // decoded piece is interned, and all decodeTabled calls here pass identical arguments.
        return decodeShifted(true, 52, charArrayOf(), 54, 216).intern() + this.flagA + decodeShifted(true, 9, charArrayOf(), 11, 203).intern() + this.label + decodeTabled(null, null, 127, byteArrayOf()).intern() + this.model + decodeTabled(null, null, 127, byteArrayOf()).intern() + this.flagB + decodeTabled(null, null, 127, byteArrayOf()).intern() + this.flagC + decodeTabled(null, null, 127, byteArrayOf()).intern() + this.flagD + decodeShifted(false, 8, charArrayOf(), 21, 213).intern() + this.policies + decodeTabled(null, null, 127, byteArrayOf()).intern() + this.insurance + decodeShifted(false, 9, charArrayOf(), 19, 212).intern() + this.flagE + decodeShifted(true, 1, charArrayOf('\u0000'), 1, 157).intern()
    }

    override fun hashCode(): Int {
        // Folds the hashes in declaration order with multiplier 31, wrapping on Int overflow; only
        // policies may be null and then adds 0. If only flagA hashed to 1 and the rest to 0, the
        // result would be 31 to the eighth power, wrapped.
        return ((((((((this.flagA.hashCode() * 31 + this.label.hashCode()) * 31 + this.model.hashCode()) * 31 + this.flagB.hashCode()) * 31 + this.flagC.hashCode()) * 31 + this.flagD.hashCode()) * 31 + (if (this.policies == null) 0 else this.policies.hashCode())) * 31 + this.insurance.hashCode()) * 31 + this.flagE.hashCode())
    }

    override fun equals(o: Any?): Boolean {
        // An identity match returns before any field is compared.
        if (this === o) {
            return true;
        } else {
            // Null or any other type falls through to false.
            if (o is TravelInsuranceFormState) {
                var other: TravelInsuranceFormState = o;
                // Each pair is compared with ==, so Field's own equals decides each value, and two
                // null policies lists count as equal.
                if (this.flagA == other.flagA && this.label == other.label && this.model == other.model && this.flagB == other.flagB && this.flagC == other.flagC && this.flagD == other.flagD && this.policies == other.policies && this.insurance == other.insurance && this.flagE == other.flagE) {
                    return true;
                }
            }

            return false;
        }
    }

    companion object {
        /**
         * Byte source that decodeName adds up into method names; its size also feeds the name
         * arguments in decodeTabled.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Passed as the second argument of the reflected char function in decodeShifted.
         */
        private val shiftKey = 661538642
        /**
         * Run char by char through a reflected function on every decodeTabled call before it is
         * indexed.
         */
        private val table: CharArray? = charArrayOf()
        /**
         * Input to the reflected function that yields the subtraction key in decodeTabled.
         */
        private val tableKey = -1975575428
        /**
         * decodeTabled tests useByteIndices before this flag, so the first true flag picks which
         * index array is read.
         */
        private val useCharIndices = true
        private val useByteIndices = true

        /**
         * Decodes text by shifting each char, mapping it through a reflectively resolved
         * function keyed with [shiftKey], then rotating and optionally reversing the result.
         */
        private fun decodeShifted(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, shift: Int): String {
            // state carries the loop index that stepShift advances, so both loops here end only
            // through that helper.
            val state = CharShiftState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // chars must hold at least length entries, or this read throws.
                state.current = chars[state.index]
                // The shifted char code is what the reflected function receives below.
                decoded[state.index] = state.current + shift
                val position = state.index
                val mixed = decoded[position]
                decoded[position] = try {
                    // The first call loads the owner class and finds the two-int method by its
                    // built name; later calls reuse the cached Method.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(decodeName(25, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, mixed.code, shiftKey) as Char
                } catch (e: Throwable) {
                    // An exception thrown inside the invoked method arrives wrapped with it as
                    // cause, so the cause is rethrown; lookup errors have no cause and are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                stepShift(state)
            }
            // Rotates left by rotation: length 5, rotation 2 turns positions 0..4 into 2,3,4,0,1.
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors the index so the last decoded char comes first.
                    result[state.index] = decoded[length - state.index - 1]
                    stepShift(state)
                }
            } else {
                // Without reversal the decoded array is used directly, with no copy.
                result = decoded
            }
            return String(result)
        }

        /** Advances the index of [state] through a reflectively resolved helper. */
        private fun stepShift(state: CharShiftState) {
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Decodes text by looking up chars of the decoded [table] at the given indices,
         * read backwards and offset by [offset], minus a reflectively derived key.
         */
        private fun decodeTabled(indices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray): String {
            val state = CharTableState()
            val source = table
            val decodedTable: CharArray?
            if (source != null) {
                // The whole table is decoded again on each call, one reflected call per char.
                decodedTable = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    decodedTable[i] = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The name arguments come from the size of nameBytes: with size 10,
                            // base is 10 and count is 6, and decodeName then builds a 19-char
                            // name.
                            val nameBase = nameBytes.size.toByte()
                            val nameCount = (nameBase - 4).toByte()
                            method = owner.getMethod(decodeName(nameBase, nameCount, nameCount), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i++
                }
            } else {
                decodedTable = source
            }
            // The key is looked up once per call and subtracted from every output char.
            val key = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(decodeName(3, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                state.length = byteIndices.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The indices are read from the end, so the output runs opposite to
                    // byteIndices. Each signed byte is added to offset: with offset 127, byte -27
                    // selects entry 100.
                    decoded[state.index] = decodedTable!![byteIndices[state.length - 1 - state.index] + offset] - key
                    stepTable(state)
                }
                return String(decoded)
            }
            if (useCharIndices) {
                state.length = charIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This branch subtracts offset from the char code instead of adding it.
                    decoded[state.index] = decodedTable!![charIndices[state.length - 1 - state.index].code - offset] - key
                    stepTable(state)
                }
                return String(decoded)
            }
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = decodedTable!![indices[state.length - 1 - state.index] - offset] - key
                // Unlike the other branches, this one advances the index directly.
                state.index++
            }
            return String(decoded)
        }

        /** Advances the index of [state] through a reflectively resolved helper. */
        private fun stepTable(state: CharTableState) {
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from running sums over [nameBytes]. */
        private fun decodeName(base: Byte, count: Byte, start: Byte): String {
            // position starts at 4 minus twice start, and the first byte is base plus 97. Each
            // further byte adds the next nameBytes entry, giving count times 3 plus 1 bytes. For
            // base 2, count 1, start 0 the bytes are 99 and then running sums with entries 4, 5
            // and 6.
            var position = 4 - start * 2
            var value = base + 97
            val source = nameBytes
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to the char with the
                // same unsigned value.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // nameBytes must hold enough entries from the starting position, or this read
                // throws.
                value += source[position]
                position++
                index++
            }
        }
    }
}
