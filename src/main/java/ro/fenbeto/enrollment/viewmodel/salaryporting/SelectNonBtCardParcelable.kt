/*
 * Wraps a possibly null SelectNonBtCard so it can travel in an Android Parcel, with writeToParcel
 * and CREATOR delegating to the static write and read, each with a fresh IdentityRegistry. write
 * emits an integer handle and, only the first time an instance is seen, the name of its CardKind
 * field, which is read by reflection. read follows the same order, rebuilding the card from that
 * name or returning an instance already registered under a repeated handle. The field name and the
 * error message are built at run time by decodeString, which maps character pairs through a square
 * grid and masks the result; decodeMethodName names the reflective helpers it calls.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import android.os.Parcel
import android.os.Parcelable
import common.CardKind
import common.DecodeState
import common.FieldReader
import common.IdentityRegistry
import common.ParcelHolder
import common.ReflectionRegistry
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

class `PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable`(private val card: PickCardForSalaryPortingFlow.SelectNonBtCard?) : Parcelable,
    ParcelHolder {
    /**
     * Returns the wrapped card exactly as given, null included.
     */
    override fun getParcel(): PickCardForSalaryPortingFlow.SelectNonBtCard? = card

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per top-level write means handles only refer to objects written during
        // this single call, which matches the fresh registry createFromParcel uses.
        write(card, parcel, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0
    }

    companion object {

        /**
         * Running differences consumed by decodeMethodName; its first byte also seeds every helper
         * name.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Source characters, each passed through a reflective helper to fill the decoding grid.
         */
        private val cipherTable = charArrayOf()
        /**
         * Passed through the same helper as the grid; the resulting code becomes the grid's side
         * length.
         */
        private val cipherKey = '\u54b2'

        @JvmField val CREATOR: Parcelable.Creator<`PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable`> = object : Parcelable.Creator<`PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable` {
                // Reads with its own fresh registry, so handles resolve only within this parcel.
                return `PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<out `PickCardForSalaryPortingFlow$SelectNonBtCard$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(card: PickCardForSalaryPortingFlow.SelectNonBtCard?, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            // getKey gives -1 for an instance not yet registered; any other value means this same
            // instance was already written in this pass, so only its handle goes out and shared
            // references survive.
            val handle = identity.getKey(card)
            if(handle != -1) {
                parcel.writeInt(handle)
            } else {
                // The handle from add is written before the field, which is the order read
                // expects.
                parcel.writeInt(identity.add(card))
                val kind = FieldReader.readField(PickCardForSalaryPortingFlow.SelectNonBtCard::class.java,
                    card, decodeString(46.toByte(), 17, charArrayOf()).intern()) as CardKind?
                parcel.writeString(kind?.name)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): PickCardForSalaryPortingFlow.SelectNonBtCard {

            var card: PickCardForSalaryPortingFlow.SelectNonBtCard
            val handle = parcel.readInt()
            // An unknown handle marks the first occurrence, so the enum name follows in the
            // parcel.
            if (!identity.containsKey(handle)) {
                val id = identity.reserve();
                val name = parcel.readString()
                val typeWrapper = if(name != null){
                    // valueOf throws IllegalArgumentException when the name matches no CardKind
                    // constant.
                    CardKind.valueOf(name)
                } else {
                    null
                }
                card = PickCardForSalaryPortingFlow.SelectNonBtCard(typeWrapper)
                // Both the reserved id and the written handle map to the new card, so later
                // references under either resolve to this instance.
                identity.put(id, card)
                identity.put(handle, card)
            } else if (!identity.isReserved(handle)) {
                // A known, completed handle returns the shared instance without reading anything
                // further.
                card = identity.get(handle) as PickCardForSalaryPortingFlow.SelectNonBtCard
            } else {
                // A handle that is still only reserved points at a card whose construction has not
                // finished, so read fails with a message built at run time.
                throw ParcelerRuntimeException(decodeString(107.toByte(), 169, charArrayOf()).intern())
            }
            return card
        }

        // Decodes an obfuscated string: pairs of characters are looked up in a square character grid, then XOR-masked.
        private fun decodeString(key: Byte, length: Int, input: CharArray): String {
            // Carries the pair index, the two characters and their grid rows and columns between
            // this loop and the reflective helpers.
            val state = DecodeState()
            val source = cipherTable
            val grid = CharArray(source.size)
            for (index in source.indices) {
                grid[index] = try {
                    // The helper is looked up once and cached under a fixed key, so later
                    // characters and calls skip the reflective lookup.
                    var method = ReflectionRegistry.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                        val seed = methodNameData[0]
                        method = owner.getMethod(decodeMethodName(seed.toInt(), seed.toShort(), (seed.toInt() or 0x35).toByte()),
                            Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
            }

            // Grid cells are addressed as row * size + column.
            val size: Int = try {
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = methodNameData[0]
                    method = owner.getMethod(decodeMethodName(seed.toInt(), seed.toShort(), (seed.toInt() or 0x35).toByte()),
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, cipherKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val output = CharArray(length)
            var remaining = length
            // An odd trailing character is only shifted by the key.
            if (remaining % 2 != 0) {
                // Shrinking remaining keeps the pair loop on whole pairs; with length 17, index 16
                // is shifted and pairs cover 0 to 15.
                remaining--
                output[remaining] = (input[remaining].code - key).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters is only shifted by key, never looked up in
                    // the grid.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - key).toChar()
                        output[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives the state and size and returns a column that is
                        // compared with state.secondColumn; the row and column fields used below
                        // are read from state after this call.
                        val column = try {
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = methodNameData[0]
                                method = owner.getMethod(decodeMethodName(seed.toInt(), seed.toShort(), seed),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            val args = arrayOf<Any?>(state, state, size, state, state, size, state, state, size,
                                state, state, size, state)
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match the first output index comes from a second helper, while the
                        // second is computed directly.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = methodNameData[0]
                                    method = owner.getMethod(decodeMethodName(seed.toInt(), seed.toShort(), (seed + 2).toByte()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                val args = arrayOf<Any?>(state, state, size, size, state, state, size, size,
                                    state, size, state)
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, size 5, secondRow 2 and secondColumn 3 give index 13.
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = grid[firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step one column back, wrapping around.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            // Adding size before subtracting keeps the result non-negative; with
                            // size 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            output[state.index] = grid[firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        } else {
                            // Rectangle: swap the columns of the pair.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            // For example, with size 5, a first character at row 1, column 0 and a
                            // second at row 3, column 2 give firstIndex 7 and secondIndex 15.
                            val secondIndex = state.secondRow * size + state.firstColumn
                            output[state.index] = grid[firstIndex]
                            output[state.index + 1] = grid[secondIndex]
                        }
                    }
                    // Advances by one pair; remaining is even here, so index + 1 stays in range.
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // The mask applies to every output character, including shifted pairs and the odd
                // trailing one.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a reflective method name from the running differences stored in methodNameData.
        private fun decodeMethodName(count: Int, offset: Short, seed: Byte): String {
            // One seed yields a name of count * 3 + 1 characters; count 2 gives 7.
            val length = count * 3 + 1
            // The start position moves back four bytes per unit of offset; offset 1 starts at
            // position 1.
            var position = 5 - offset * 4
            // The first character code is seed + 65, and each later one subtracts the next data
            // byte from the previous code.
            var value = seed + 65
            val data = methodNameData
            val result = ByteArray(length)
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to the code point of
                // the same value, so negative bytes become 128 to 255.
                result[index] = value.toByte()
                // Returning right after the last character means only length - 1 data bytes are
                // read.
                if (index == length - 1) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = data[position]
                index++
                position++
                value -= delta
            }
        }

    }
}
