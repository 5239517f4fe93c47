/*
 * Models a postal address whose nine constructor strings drive toString, equals and hashCode,
 * while the fields declared later in the body are reachable only through getters. toString places
 * the field values between text segments that the companion's decoders rebuild at call time. Each
 * decoder writes its result into slot 0 of a one-element array that the caller supplies. Most
 * decoders resolve static helper methods by reflection, cache them under fixed int ids and rethrow
 * the underlying cause on failure, so an id filled by one decoder serves every other decoder that
 * uses it. Companion counters are advanced modulo 128 as a side effect of ordinary calls.
 */
package app

import java.lang.reflect.Method
import o.alt1.CharCipherState

/**
 * The constructor properties are private vals. Outside code reads them through the getters further
 * down, and two of those getters route through the companion's dispatch helper instead of reading
 * the field directly.
 */
class Address(
    private val address: String?,
    private val apartment: String?,
    private val building: String?,
    private val city: String?,
    private val country: String?,
    private val county: String?,
    private val entrance: String?,
    private val floor: String?,
    private val number: String?,
)
{
    override fun toString(): String {
        // The one-slot array is reused for every segment. Each decoder call overwrites slot 0, so
        // its value has to be read and appended before the next decoder call replaces it.
        val segment = arrayOfNulls<Any>(1)
        decryptPrimary(charArrayOf(), 32, segment)
        // Segments and field values alternate in the fixed order address, apartment, building,
        // city, country, county, entrance, floor, number, and one more segment closes the text.
        // StringBuilder.append writes a null field as the four letters null rather than skipping
        // it.
        val b = StringBuilder((segment[0] as String).intern())
        b.append(address)
        decryptSecondary(12, charArrayOf(), 57, segment)
        b.append((segment[0] as String).intern())
        b.append(apartment)
        decryptSecondary(11, charArrayOf(), 115, segment)
        b.append((segment[0] as String).intern())
        b.append(building)
        decryptPrimary(charArrayOf(), 7, segment)
        b.append((segment[0] as String).intern())
        b.append(city)
        decryptPrimary(charArrayOf(), 10, segment)
        b.append((segment[0] as String).intern())
        b.append(country)
        decryptPrimary(charArrayOf(), 9, segment)
        b.append((segment[0] as String).intern())
        b.append(county)
        decryptSecondary(11, charArrayOf(), 77, segment)
        b.append((segment[0] as String).intern())
        b.append(entrance)
        decryptPrimary(charArrayOf(), 8, segment)
        b.append((segment[0] as String).intern())
        b.append(floor)
        decryptSecondary(9, charArrayOf(), 126, segment)
        b.append((segment[0] as String).intern())
        b.append(number)
        // This closing call is the only decoder call in toString that passes a non-empty input
        // array, a single char.
        decryptSecondary(1, charArrayOf('\u362f'), 124, segment)
        b.append((segment[0] as String).intern())
        val text = b.toString()
        // The text is built before this counter update, so the update cannot change what is
        // returned. The counter stays in 0..127 because a non-negative sum is reduced modulo 128.
        val counter = viewModelsIndex + 27
        invokeIndex = counter % 128
        return text
    }

    override fun hashCode(): Int {
        // The nine constructor fields are folded with result = 31 * result + contribution,
        // starting from address, so their order fixes the final value. If address hashes to 97 and
        // the next contribution is 5, result becomes 31*97+5 = 3012. Body-declared fields such as
        // street, uuid or zipCode never take part.
        var result: Int = address?.hashCode() ?: 0
        val apartmentHash: Int
        if (apartment == null) {
            // Besides choosing a contribution, each null branch moves a counter step from one of
            // invokeIndex and viewModelsIndex into the other. Some non-null branches do the same,
            // so hashing changes shared companion state.
            val counter = viewModelsIndex + 9
            invokeIndex = counter % 128
            apartmentHash = if (counter % 2 != 0) 1 else 0
        } else {
            apartmentHash = apartment.hashCode()
        }
        result = 31 * result + apartmentHash
        val buildingHash: Int
        if (building == null) {
            val counter = invokeIndex + 97
            viewModelsIndex = counter % 128
            buildingHash = 0
        } else {
            buildingHash = building.hashCode()
        }
        result = 31 * result + buildingHash
        val cityHash: Int
        if (city == null) {
            val counter = invokeIndex + 45
            viewModelsIndex = counter % 128
            cityHash = if (counter % 2 == 0) 1 else 0
        } else {
            cityHash = city.hashCode()
            val counter = invokeIndex + 95
            viewModelsIndex = counter % 128
        }
        result = 31 * result + cityHash
        // Country, county and number use the plain null-to-0 form and touch no counters.
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        val entranceHash: Int
        if (entrance == null) {
            val counter = invokeIndex + 107
            viewModelsIndex = counter % 128
            entranceHash = if (counter % 2 != 0) 0 else 1
        } else {
            entranceHash = entrance.hashCode()
            val counter = invokeIndex + 87
            viewModelsIndex = counter % 128
        }
        result = 31 * result + entranceHash
        val floorHash: Int
        if (floor == null) {
            val counter = viewModelsIndex + 115
            invokeIndex = counter % 128
            floorHash = 0
        } else {
            floorHash = floor.hashCode()
        }
        result = 31 * result + floorHash
        result = 31 * result + (number?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // A same-instance comparison returns true before any field is read. The counter step that
        // follows does not affect the result.
        if (this === other) {
            val counter = viewModelsIndex + 33
            invokeIndex = counter % 128
            return true
        }
        // The is check rejects null as well as any object that is not an Address.
        if (other !is Address) return false

        // The same nine fields that hashCode folds are compared here in declaration order, and the
        // method returns at the first mismatch. String != goes through equals, so two nulls count
        // as equal and a null never equals a non-null value.
        if (address != other.address) {
            val counter = viewModelsIndex + 85
            invokeIndex = counter % 128
            return counter % 2 != 0
        }
        if (apartment != other.apartment) return false
        if (building != other.building) {
            val first = viewModelsIndex + 113
            invokeIndex = first % 128
            val second = viewModelsIndex + 91
            invokeIndex = second % 128
            return false
        }
        // City, country, county and entrance mismatches return false directly, without counter
        // side effects.
        if (city != other.city) return false
        if (country != other.country) return false
        if (county != other.county) return false
        if (entrance != other.entrance) return false
        if (floor != other.floor) {
            val counter = invokeIndex + 67
            viewModelsIndex = counter % 128
            if (counter % 2 == 0) {
                35 / 0
            }
            return false
        }
        if (number != other.number) {
            val counter = viewModelsIndex + 23
            invokeIndex = counter % 128
            return false
        }

        // Reaching this point means all nine constructor fields matched. Body-declared fields such
        // as street or uuid are never compared.
        val counter = viewModelsIndex + 93
        invokeIndex = counter % 128
        return true
    }

    companion object {
        /**
         * The companion's state is shared by every Address instance, so counter updates made by
         * one instance's calls are seen by all others. encodedBytes is the byte table that
         * decodeName reads through its own running position.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val seedValue = 116
        /**
         * cursorA and cursorB are each written as the other plus a constant, modulo 128, inside
         * decryptPrimary and decryptSecondary.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * invokeIndex and viewModelsIndex are the counter pair used by toString, hashCode and
         * equals. Each update is the other value plus a constant, modulo 128.
         */
        private var invokeIndex = 0
        private var viewModelsIndex = 1
        /**
         * readChar1, charKeyB, charKeyC and charKeyA feed the two half-rounds of decryptPrimary.
         * writeTable and charKeyD build the grid that decryptSecondary uses.
         */
        private var readChar1 = '\u4f61'
        private var charKeyA = '\u38aa'
        private var charKeyB = '\u0553'
        private var charKeyC = '\u8e8a'
        private var writeTable: CharArray? = charArrayOf()
        private var charKeyD = '\u54b1'

        // Decodes char pairs with 16 Feistel rounds, then keeps the first `length` chars.
        private fun decryptPrimary(input: CharArray, length: Int, out: Array<Any?>) {
            // The input is processed two chars at a time. Each pair goes into block, runs through
            // 16 rounds and is written back to the same two positions in result, so every step
            // reads input[pos+1]. input.size is therefore expected to be even, and length must not
            // exceed it for the final String call.
            val cursor = DecodeCursor()
            val result = CharArray(input.size)
            cursor.pos = 0
            val block = CharArray(2)
            while (cursor.pos < input.size) {
                val counter = cursorB + 43
                cursorA = counter % 128
                var sum: Int
                var round: Int
                if (counter % 2 != 0) {
                    block[0] = input[cursor.pos]
                    block[0] = input[cursor.pos / 0]
                    // sum starts at 58224 and drops by 40503 after each round. It is 17721 after
                    // the first round and -22782 after the second, and keeps falling as a plain
                    // Int.
                    sum = 58224
                    round = 1
                } else {
                    block[0] = input[cursor.pos]
                    block[1] = input[cursor.pos + 1]
                    sum = 58224
                    round = 0
                }
                val next = cursorB + 111
                cursorA = next % 128
                // Each round first rebuilds block[1] from itself and a mix of block[0], then
                // rebuilds block[0] from the new block[1]. Swapping the order of the two updates
                // would change every later round.
                while (round < 16) {
                    val right = block[1]
                    // The left code plus sum is xored with (left shl 4) plus a key char. That key
                    // char is charKeyB's code xored with a long constant and narrowed by
                    // toInt().toChar() to its low 16 bits.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (charKeyB.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyLeft = charKeyC
                    block[1] = try {
                        // The four-int helper is looked up in ReflectionCache.methods under id
                        // 1430812162. On a miss it is resolved once and stored, so later rounds
                        // and later calls skip loadClass and getMethod.
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, while a lookup failure with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // The second half-round mixes the block[1] value produced just above, using
                    // readChar1 and charKeyA in place of charKeyB and charKeyC.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (readChar1.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyRight = charKeyA
                    block[0] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The pair lands at the same indices it was read from, so result mirrors the
                // layout of input.
                result[cursor.pos] = block[0]
                result[cursor.pos + 1] = block[1]
                // advances the cursor to the next pair
                try {
                    // The loop tests cursor.pos but never changes it itself, so it ends only when
                    // this reflective step, given the cursor twice, moves pos to or past
                    // input.size.
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeName is called with length 0 here, so it produces a one-byte
                        // method name without reading its table.
                        decodeName(0, 0, 0x2e, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, and any further decoded chars are
            // dropped.
            out[0] = String(result, 0, length)
        }

        // Decodes char pairs through a substitution grid, then xors every char with a fixed mask.
        private fun decryptSecondary(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            // count starts as the requested output length and is reduced by one when that length
            // is odd.
            var count = length
            val cursor = GridCursor()
            // When writeTable is null, grid stays null. Only the equal-pair and odd-tail paths
            // then avoid the grid!! reads below.
            val table = writeTable
            val grid: CharArray?
            if (table != null) {
                // Each table char is mapped through the one-int helper cached under id 592732776.
                // The same helper also turns charKeyD into the grid width just after this loop.
                grid = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    val mapped = try {
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    grid[i] = mapped
                    i++
                }
            } else {
                grid = table
            }
            // The width is a char whose code is used as the row length of the flat grid, with
            // index = row * width + column. For example, width 5, row 2 and column 3 give index
            // 13.
            val gridWidth = try {
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, charKeyD.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // An odd count has its last char handled on its own, by subtracting shift, and count
            // is reduced so the pair loop sees an even length. With length 5, output[4] = input[4]
            // - shift and the pairs cover indices 0..3.
            if (count % 2 != 0) {
                val counter = cursorA + 103
                cursorB = counter % 128
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            // A count of 0 or 1 skips the pair loop, leaving only the odd tail, if any, before the
            // xor pass.
            if (count > 1) {
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.keyA = input[cursor.index]
                    cursor.keyB = input[cursor.index + 1]
                    // Two equal chars are not placed through the grid. Each one just has shift
                    // subtracted.
                    if (cursor.keyA != cursor.keyB) {
                        // The branches below read cursor.iconIndex, firstColumn, secondRow and
                        // secondColumn, and this reflective call, given the cursor and the width
                        // several times, is relied on to have filled them. Its return value is
                        // compared with the second char's column.
                        val column = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x35, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, cursor, cursor, gridWidth.code, cursor, cursor,
                                gridWidth.code, cursor, cursor, gridWidth.code, cursor, cursor,
                                gridWidth.code, cursor) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == cursor.secondColumn) {
                            // same column
                            val counter = cursorA + 69
                            cursorB = counter % 128
                            // In the same-column case the first grid index comes from a further
                            // reflective helper, while the second is computed inline from
                            // secondRow and secondColumn.
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x33, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, cursor, cursor, gridWidth.code, gridWidth.code,
                                    cursor, cursor, gridWidth.code, gridWidth.code, cursor,
                                    gridWidth.code, cursor) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The grid reads use grid!!, so a null writeTable fails here with a
                            // NullPointerException.
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondColumn
                            output[cursor.index] = grid!![firstIndex]
                            output[cursor.index + 1] = grid[secondIndex]
                        } else if (cursor.iconIndex == cursor.secondRow) {
                            // same row: step both columns back by one
                            cursor.firstColumn = (cursor.firstColumn + gridWidth.code - 1) % gridWidth.code
                            // Adding gridWidth before subtracting 1 keeps the operand
                            // non-negative, so column 0 wraps to width - 1. With width 5, column 0
                            // becomes 4 and column 3 becomes 2.
                            cursor.secondColumn = (cursor.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = cursor.iconIndex * gridWidth.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondColumn
                            output[cursor.index] = grid!![firstIndex]
                            output[cursor.index + 1] = grid[secondIndex]
                        } else {
                            // different row and column: swap the columns
                            val firstIndex = cursor.iconIndex * gridWidth.code + cursor.secondColumn
                            // Each char keeps its own row and takes the other char's column. Rows
                            // 1 and 3 with columns 0 and 4 at width 5 give indices 1*5+4 = 9 and
                            // 3*5+0 = 15.
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.firstColumn
                            output[cursor.index] = grid!![firstIndex]
                            output[cursor.index + 1] = grid[secondIndex]
                        }
                    } else {
                        output[cursor.index] = (cursor.keyA.code - shift).toChar()
                        output[cursor.index + 1] = (cursor.keyB.code - shift).toChar()
                        val counter = cursorA + 7
                        cursorB = counter % 128
                    }
                    // Pairs are consumed two at a time, so cursor.index stays even and index + 1
                    // is always below count.
                    cursor.index += 2
                }
            }
            // The fixed xor runs over every output char, including the odd tail and the equal
            // pairs, so those chars are shift-adjusted and then xored.
            for (i in output.indices) {
                val counter = cursorA + 39
                cursorB = counter % 128
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from encodedBytes.
        private fun decodeName(offset: Int, length: Int, start: Int, out: Array<Any?>) {
            // Bytes are produced as a running difference: the first byte is 118 - start, and each
            // following byte is the previous value minus the next table byte. position starts at 3
            // - offset * 2 and is incremented before each read, so the first byte read is at 4 -
            // offset * 2.
            var value = 118 - start
            var position = 3 - offset * 2
            val source = encodedBytes
            // The size is length * 3 + 1. Length 0 gives a one-byte name and never touches the
            // table, and length 2 gives seven bytes. Every call in this class passes length 0.
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            // With a null table the first byte becomes position - last instead. Only a one-byte
            // result can then finish, because any table read goes through source!!.
            if (source == null) {
                value = position + -last
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name holds only chars 0..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source!![position]
                written = next
                value += -step
            }
        }

        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * decodeCharsPublic uses charKey twice: xored with a constant as the key for prepare, and
         * raw as the third argument of each per-char mix call.
         */
        private var charKey: Long = -4439665582831836606L

        /**
         * decodeIntsPublic reads round keys 0 through 17 from the mapped copy of this array, so
         * the array needs at least 18 entries.
         */
        private var blockKey: IntArray = intArrayOf()

        // Selects a field accessor from an encoded selector; the hash argument does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any?>, left: Int, right: Int, hash: Int): Any? {
            // Expanding the terms: ~(~R|L) is R&~L, ~(~L|R|H) is L&~R&~H, ~(~L|~R) is L&R, and
            // ~(~L|~H|R) is L&H&~R. The two ORed parts are disjoint and the two H terms add up to
            // L&~R, so the selector reduces to -500(L+R) + 501(L+R) = L+R, with Int wraparound.
            // getBuilding passes -1068307357 and 1068307358, which sum to 1. getUuid passes
            // -626242090 and 626242090, which sum to 0.
            val selector = left * -500 + right * -500 +
                ((right.inv() or left).inv() or (left.inv() or right or hash).inv()) * 501 +
                (left.inv() or right.inv()).inv() * 1002 +
                (left.inv() or hash.inv() or right).inv() * 501
            // Only selector 1 returns building. Every other value, 0 included, falls through to
            // uuid.
            return when (selector) {
                1 -> selectBuilding(args)
                else -> selectUuid(args)
            }
        }

        private fun selectBuilding(args: Array<Any?>): Any? {
            // args[0] must be an Address, or the cast throws ClassCastException. The companion may
            // read the instance's private field directly.
            val address = args[0] as Address
            return address.building
        }

        private fun selectUuid(args: Array<Any?>): Any? {
            // The uuid read uses the same single-slot argument convention as selectBuilding.
            val address = args[0] as Address
            return address.uuid
        }

        private fun decodeCharsPublic(data: CharArray, seed: Int, out: Array<Any?>) {
            // prepare receives charKey xored with a constant, the data and the seed, and returns a
            // char array. Its first four chars serve as a repeating key prefix and are not part of
            // the output.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(charKey xor -0x3D9CC8E7288DA91CL, data, seed)
            // Decoding starts after the four-char prefix. With ten prepared chars, cursor runs
            // over 4..9, state.index over 0..5, and six chars come out.
            state.cursor = 4
            while (state.cursor < chars.size) {
                state.index = state.cursor - 4
                val target = state.cursor
                // Each char is xored with prefix char cursor % 4, so the prefix repeats every four
                // positions before the reflective three-long mix.
                val mixed = (chars[state.cursor].code xor chars[state.cursor % 4].code).toLong()
                val index = state.index.toLong()
                val key = charKey
                val decodedChar: Char
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // The decoded char replaces the encoded one in place, so chars ends up holding
                    // the prefix followed by plain text.
                    decodedChar = (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decodedChar
                // The loop never changes state.cursor itself. This cached step, keyed -551961777,
                // is relied on to move it forward.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the first four chars and keeps everything after them.
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun decodeIntsPublic(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints forms one 64-bit block, split into four 16-bit chars, run through
            // a 16-round Feistel network with 18 round keys, then written back as four output
            // chars. data.size is expected to be even, because index + 1 is read for every block.
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val key = blockKey
            val converted = IntArray(key.size)
            for (index in key.indices) {
                converted[index] = invokeInt(key[index])
            }
            val roundKeys = IntArray(converted.size)
            // roundKeys is filled from this second mapping of blockKey through invokeInt, so
            // blockKey's length fixes the round-key count.
            val source = blockKey
            val sourceConverted = IntArray(source.size)
            for (index in source.indices) {
                sourceConverted[index] = invokeInt(source[index])
            }
            System.arraycopy(sourceConverted, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // shr 16 followed by toChar keeps bits 16..31, and toChar on the int keeps bits
                // 0..15. The int 0x00410042 gives block chars 0x0041 and 0x0042, and left is
                // rebuilt as 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scheduleKey runs on the shared roundKeys before the rounds and again after each
                // block, so every block sees whatever state it leaves behind.
                BlockState.scheduleKey(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors left with roundKeys[round] and passes it through
                    // roundFunction. The reflective helper then combines the result with the state
                    // into the new right half, while the old right half becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The final swap undoes the exchange made by the last round, and then keys 16 and
                // 17 are xored into the right and left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.scheduleKey(roundKeys)
                // Outputs are written at index * 2 onward, two chars per input int. How far
                // state.index moves per block is left to the reflective step keyed 1839068945.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept, so padding chars from the last block
            // can be dropped.
            out[0] = String(chars, 0, length)
        }

        private fun invokeInt(value: Int): Int {
            // invokeInt maps one int to another through the helper cached under -1907295932.
            // transformKey uses the same id, so whichever of the two runs first decides which
            // resolved Method stays cached.
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(valueSeed: Short, indexSeed: Short, sizeSeed: Byte, out: Array<Any?>) {
            // The first byte is 103 - valueSeed * 3, the table position starts at indexSeed * 4 +
            // 4, and the size is 1 - sizeSeed * 2. sizeSeed 0 gives one byte and -1 gives three.
            var index = indexSeed * 4 + 4
            var value = 103 - valueSeed * 3
            val bytes = methodNameBytes
            var position = -1
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            // With a null table the seed becomes index - value and index moves forward by one, but
            // any read of bytes[index] would still need a non-null table.
            if (bytes == null) {
                value = index + -value
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // String(byte[], hibyte) builds each char from hibyte as its high byte and the
                    // byte as its low byte. With hibyte 0 every byte becomes the char of its
                    // unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
                index++
            }
        }

        private val encodedBytes3 = byteArrayOf()

        private const val keySeed = 140

        /**
         * KEY_MASK is xored with longKey, intKey and charKey3 inside decryptChars' per-char
         * formula, each at a different width.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * decryptString and decryptChars write branchState as branchSeed plus a constant, modulo
         * 128. branchSeed is only read, never written, in this class.
         */
        private var branchState = 0

        private var branchSeed = 1

        private var callStep = 0

        private var callState = 1

        /**
         * decryptString needs cipherKeys to be non-null because of keys!!, and needs at least 18
         * entries because round keys 0..17 are read.
         */
        private val cipherKeys: IntArray? = intArrayOf()

        private val longKey = 9091969481185780490L

        private val intKey = 1657103114

        private val charKey3 = '\u0238'

        // Looks up a cached static method, invokes it and rethrows the underlying cause on failure
        private fun callCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // The lookup lambda runs only on a cache miss, and the Method it returns is stored
            // under id in the same ReflectionCache.methods map the inline lookups use. Ids
            // -1907295932, -1961624268 and 1839068945 are also used by invokeInt and
            // decodeIntsPublic, so the first resolver to run fills the slot for all of them.
            try {
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[id] = method
                }
                // The vararg array is spread into the static call, with a null receiver. Primitive
                // arguments arrive boxed, and the caller casts the returned object.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun transformKey(value: Int): Int = callCached(-1907295932, value) {
            // transformKey loads the same owner class as invokeInt but builds its method name with
            // decodeString.
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeString(0, 0, -1, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        } as Int

        /**
         * decryptString has the same block layout and 16-round structure as decodeIntsPublic,
         * driven by cipherKeys. Its round calls and cursor step go through callCached.
         */
        private fun decryptString(encodedData: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(encodedData.size * 2)

            var keys = cipherKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (i in keys.indices) {
                    mapped[i] = transformKey(keys[i])
                }
                keys = mapped
            }
            // A null cipherKeys makes keys!! throw here, before any block is read.
            val roundKeys = IntArray(keys!!.size)

            var source = cipherKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = transformKey(source[i])
                }
                source = mapped
            }
            // The copy length is taken from roundKeys, which was sized from the first mapping,
            // while the values come from this second mapping of the same array.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            var step = branchSeed + 25
            branchState = step % 128
            while (state.index < encodedData.size) {
                step = branchSeed + 43
                branchState = step % 128

                block[0] = (encodedData[state.index] shr 16).toChar()
                block[1] = encodedData[state.index].toChar()
                block[2] = (encodedData[state.index + 1] shr 16).toChar()
                block[3] = encodedData[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code

                BlockCipherState.loadKey(roundKeys)
                var round = 0
                while (round < 16) {
                    step = branchSeed + 105
                    branchState = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = callCached(-1961624268, state, mixed, state, state) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = next
                    // With branchSeed at its initial 1, step is 106, which is even, so round
                    // advances by one and all 16 rounds run. An odd step would add 62 and end the
                    // loop after a single round.
                    round += if (step % 2 != 0) 62 else 1
                }

                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                // As in decodeIntsPublic, the halves are swapped back and then whitened with keys
                // 16 and 17 before being split into chars.
                state.left = state.left xor roundKeys[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.loadKey(roundKeys)

                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]

                // Each block ends with a reflective step on the state, cached as 1839068945, which
                // the loop condition depends on.
                callCached(1839068945, state, state) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }

            out[0] = String(result, 0, length)
        }

        private fun decryptChars(
            prefix: Int,
            seed: CharArray,
            mask: Char,
            data: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The seed and table are copied first, so the caller's arrays are never changed. Only
            // the copies are tweaked: temp1[0] is xored with mask, and prefix is added to
            // temp3[2].
            val state = CharCipherState()
            val temp1 = CharArray(seed.size)
            val temp3 = CharArray(table.size)
            System.arraycopy(seed, 0, temp1, 0, temp1.size)
            System.arraycopy(table, 0, temp3, 0, temp3.size)

            temp1[0] = (temp1[0].code xor mask.code).toChar()
            temp3[2] = (temp3[2].code + prefix).toChar()

            val length = data.size
            val tempResult = CharArray(length)

            state.index = 0
            var step = branchSeed + 59
            branchState = step % 128
            while (state.index < length) {
                step = branchSeed + 63
                branchState = step % 128

                // For each position, the table index and the seed index both come from reflective
                // helpers that read the current state.
                val tableIndex = callCached(-818761910, state) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(11, 0, -1, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                } as Int
                val seedIndex = callCached(-1356573093, state) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                } as Int

                // The key position cycles every four chars through index % 4. The product with
                // 32718 and a table char are handed to the step helper keyed 1813657188, which
                // works on the state.
                val first = temp1[state.index % 4].code * 32718
                val firstChar = temp3[tableIndex]
                callCached(1813657188, state, first, firstChar.code) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }

                val second = temp1[seedIndex].code * 32718
                val secondChar = temp3[tableIndex]
                // The second product uses the key char at seedIndex. The mixed char returned by
                // the two-int helper replaces the table entry at seedIndex.
                val mixed = callCached(-1139470247, second, secondChar.code) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(18, 0, -1, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char

                temp3[seedIndex] = mixed
                // temp1[seedIndex] takes state.key as left by the reflective calls above, so later
                // positions see a changed key as well as a changed table.
                temp1[seedIndex] = state.key
                // The output char is the data char xored with the fresh key char and a term built
                // from three constants under KEY_MASK. The final toInt().toChar() keeps the low 16
                // bits.
                tempResult[state.index] = (data[state.index].code.toLong()
                        xor temp1[seedIndex].code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey3.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }

            out[0] = String(tempResult)
        }

        private fun decodeString(seed: Int, lengthKey: Byte, start: Byte, out: Array<Any?>) {
            // The first byte is seed + 103, and each later byte subtracts the next table byte. The
            // size is 1 - lengthKey * 3. Every call in this class passes lengthKey 0, so the
            // result is one byte and the table is never read.
            val bytes = encodedBytes3
            val size = 1 - lengthKey * 3
            var position = start + 4
            var index = -1
            // position starts at start + 4 and is incremented before each read, so with start -1 a
            // read would begin at index 4.
            var value = seed + 103
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = position + -last
            }
            while (true) {
                position++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // high byte 0: each byte becomes the char of its unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes[position]
            }
        }

        private val nameBytes = byteArrayOf()

        private const val nameSeed = 63

        /**
         * encodedChars is read by decodeString4 at index + offset, so offset + length must stay
         * within its size.
         */
        private val encodedChars = charArrayOf()

        private const val longKey4 = 2496081545232227857L

        private const val xorKey = 9091969481185780490L

        private const val intKey4 = 1657103114

        private const val charKey4 = '\u443b'

        private fun readStair(args: Array<Any?>): Any? {
            // readStair returns the private stair field of the Address in args[0]. getStair goes
            // through it.
            val address = args[0] as Address
            return address.stair
        }

        private fun readApartment(args: Array<Any?>): Any? {
            // readApartment follows the same single-slot argument convention for the apartment
            // field.
            val address = args[0] as Address
            return address.apartment
        }

        // Decodes a string from the shared character table through reflectively resolved helpers.
        private fun decodeString4(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Decoding runs in two passes. The first turns each source char into a long through
            // two reflective helpers and stores it at its position. The second narrows every long
            // to a char. Both passes move the cursor only through advance.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    // These lookups go through ReflectionCache.methodCache rather than
                    // ReflectionCache.methods, under ids of their own.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = 0.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // first is 0 and second is -1, so count is 0 and decodeName4 builds a
                        // one-byte name.
                        decodeName4(first.toShort(), second, (second + 1).toByte(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val seed = longKey4
                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // The mix combines the mapped char, its position, longKey4 and the key char.
                    // The position is read before advance changes the cursor.
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed long.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            // advance resolves the two-argument step helper once, keyed -583565890, and applies it
            // with the cursor as both arguments.
            var stepMethod: Any? = ReflectionCache.methodCache.get(-583565890)
            if (stepMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                // The name seed comes from nameBytes.size, and second is that value minus 5, which
                // sets the count passed to decodeName4.
                val first = nameBytes.size.toByte()
                val second = (first - 5).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName4(first.toShort(), second, (second + 1).toByte(), name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, cursor, cursor)
        }

        // Decodes a string from the given key, data and table arrays.
        private fun decodeKeyed(seed: Int, key: CharArray, mask: Char, data: CharArray, table: CharArray, out: Array<Any?>) {
            // decodeKeyed follows the same per-char scheme as decryptChars, with inline cache
            // lookups and the xorKey, intKey4 and charKey4 constants.
            try {
                val state = KeyedDecodeState()
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                // seed.toChar().code keeps the low 16 bits of seed, so 65537 adds 1 to
                // tableCopy[2].
                tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    var rowMethod: Any? = ReflectionCache.methodCache.get(-818761910)
                    if (rowMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // nameSeed and 2 gives 2, and second is then -1, so count is 0 and the
                        // name is one byte long.
                        val first = (nameSeed and 2).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName4(first.toShort(), second, (second + 1).toByte(), name)
                        rowMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, rowMethod)
                    }
                    val row = (rowMethod as Method).invoke(null, state) as Int
                    var columnMethod: Any? = ReflectionCache.methodCache.get(-1356573093)
                    if (columnMethod == null) {
                        columnMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, columnMethod)
                    }
                    val column = (columnMethod as Method).invoke(null, state) as Int
                    // The key position cycles through keyCopy every four chars.
                    val keyProduct = keyCopy[state.index % 4].code * 32718
                    val tableValue = tableCopy[row]
                    var stepMethod: Any? = ReflectionCache.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableValue.code)
                    val columnProduct = keyCopy[column].code * 32718
                    val rowValue = tableCopy[row]
                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (nameSeed and 9).toByte()
                        val second = (-1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName4(first.toShort(), second, (second + 1).toByte(), name)
                        mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, columnProduct, rowValue.code) as Char
                    tableCopy[column] = mixed
                    // The key slot at column takes state.value after the table slot is
                    // overwritten, so the output xor below uses the fresh key char.
                    keyCopy[column] = state.value
                    // The xor chain matches decryptChars but uses this method's constants. The
                    // final toChar keeps the low 16 bits.
                    result[state.index] = (data[state.index].code.toLong()
                            xor keyCopy[column].code.toLong()
                            xor (xorKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey4.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey4.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the name byte table.
        private fun decodeName4(seed: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // The first byte is seed + 112, and each later byte subtracts the next table byte. The
            // size is 1 - count * 4, so count 0 gives one byte and -1 gives five. position starts
            // at start + 4 and is incremented before any read.
            val source = nameBytes
            var value = seed + 112
            val length = 1 - count * 4
            var position = start + 4
            val result = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff turns each signed byte into a char in 0..255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = next
                value += -delta
            }
        }

        /**
         * decodeBytesToString reads encodedBytes5, and decodeString5 passes its size as a name
         * seed.
         */
        private val encodedBytes5: ByteArray = byteArrayOf()

        private val encodedKey: Int = 231

        // counters driving the obfuscation's opaque branches
        private var dispatchIndex: Int = 0

        private var dispatchCounter: Int = 1

        private var dispatchBase: Int = 0

        private var dispatchCursor: Int = 1

        /**
         * readBuffer is the source text for transformChars, lookupBuffer is the source for
         * decodeString5, and writeSeed is decodeString5's mixing seed.
         */
        private var readBuffer: CharArray? = charArrayOf()

        private var lookupBuffer: CharArray = charArrayOf()

        private var writeSeed: Long = 9181499785540093927L

        private fun decodeString5(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // decodeString5 uses the same two-pass scheme as decodeString4, reading lookupBuffer
            // from offset i, mixing with writeSeed and the char c, and advancing dispatchIndex and
            // dispatchCounter along the way.
            val counter = DecodeCounter()
            val ls = LongArray(i1)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = dispatchIndex + 85
                dispatchCounter = i2 % 128
                val i3 = counter.index
                val c1 = if (i2 % 2 == 0) lookupBuffer[i ushr counter.index] else lookupBuffer[counter.index + i]
                val longValue: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = encodedBytes5.size.toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    longValue = (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = counter.index.toLong()
                val seed = writeSeed
                val longValue1: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    longValue1 = (method as Method).invoke(null, longValue, l, seed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at i3, the index captured before the reflective step moved
                // the counter on.
                ls[i3] = longValue1
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs = CharArray(ls.size)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = dispatchIndex + 1
                dispatchCounter = i2 % 128
                // Each long is narrowed to its low 16 bits as it becomes a char.
                cs[counter.index] = ls[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs)
            val i3 = dispatchCounter + 39
            dispatchIndex = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            os[0] = s
        }

        private fun transformChars(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>) {
            // The int array carries, in order, the start offset, the length, a value subtracted
            // from every char, and a rotation amount. z requests reversal, and bs holds per-char
            // flags.
            val cursor = CharCursor()
            val i = `is`[0]
            val i1 = `is`[1]
            val i2 = `is`[2]
            val i3 = `is`[3]
            var read = readBuffer
            // Every char of readBuffer is first mapped through a reflective one-int helper.
            // Slicing then works on the mapped copy, not on readBuffer itself.
            if (read != null) {
                val i4 = dispatchCounter + 49
                dispatchIndex = i4 % 128
                val length = read.size
                val cs = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val c = read[i5]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeBytesToString(b.toShort(), b1.toInt(), b1 + 5, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs[i5] = charValue
                    i5++
                }
                read = cs
            }
            val cs = CharArray(i1)
            // This copies i1 chars starting at offset i, so i + i1 must stay within the buffer.
            System.arraycopy(read, i, cs, 0, i1)
            var cs1: CharArray
            if (bs == null) {
                cs1 = cs
            } else {
                cs1 = CharArray(i1)
                var c = '\u0000'
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 29
                    dispatchIndex = i4 % 128
                    if (bs[cursor.position] == 1.toByte()) {
                        val read1 = cursor.position
                        val c1 = cs[cursor.position]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt() or 9, nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[read1] = charValue
                        val i5 = dispatchIndex + 103
                        dispatchCounter = i5 % 128
                    } else {
                        val read1 = cursor.position
                        val c1 = cs[cursor.position]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytesToString(b.toShort(), b1.toInt(), b1.toInt() or 8, nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[read1] = charValue
                    }
                    // Chaining on the char just produced makes every output depend on all the
                    // outputs before it.
                    c = cs1[cursor.position]
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (i3 > 0) {
                val i4 = dispatchCounter + 111
                dispatchIndex = i4 % 128
                // rotate right by i3
                val cs2 = CharArray(i1)
                // With i1 = 5, i3 = 2 and "abcde", cs1[3..4] becomes "ab" and cs1[0..2] becomes
                // "cde", giving "cdeab". The char at index i3 moves to the front, and i3 must not
                // exceed i1.
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - i3, i3)
                System.arraycopy(cs2, i3, cs1, 0, i1 - i3)
            }
            if (z) {
                // reverse the characters
                val cs2 = CharArray(i1)
                // Position p takes the char at i1 - p - 1, so "cdeab" becomes "baedc".
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 31
                    dispatchIndex = i4 % 128
                    cs2[cursor.position] = cs1[i1 - cursor.position - 1]
                    cursor.position++
                }
                cs1 = cs2
            }
            if (i2 > 0) {
                cursor.position = 0
                while (cursor.position < i1) {
                    val i4 = dispatchCounter + 61
                    dispatchIndex = i4 % 128
                    // `is`[2] is the same value as i2. Char minus Int yields a Char, so 'd' minus
                    // 3 gives 'a'.
                    cs1[cursor.position] = cs1[cursor.position] - `is`[2]
                    cursor.position++
                }
            }
            val s = String(cs1)
            val i4 = dispatchCounter + 75
            dispatchIndex = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            os[0] = s
        }

        private fun writeZip(os: Array<Any?>): Any? {
            // os[0] must be an Address. Its zipCode is read while the dispatchBase and
            // dispatchCursor counters move.
            val state = os[0] as Address
            val i1 = dispatchBase + 57
            dispatchCursor = i1 % 128
            val zipCode5 = state.zipCode
            val i3 = dispatchCursor + 7
            dispatchBase = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return zipCode5
        }

        private fun streetOf(os: Array<Any?>): Any? {
            // The street field is read the same way, with dispatchCursor updated twice.
            val state = os[0] as Address
            val i = dispatchBase + 41
            dispatchCursor = i % 128
            val street5 = state.street
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i1 = dispatchBase + 15
            dispatchCursor = i1 % 128
            return street5
        }

        private fun decodeBytesToString(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            // The size is 1 - i * 4, the first byte is 116 - i1, and the table position starts at
            // 4 - s * 4. Every call in this class passes i = 0, so the result is one byte.
            val bs = encodedBytes5
            val i2 = 1 - i * 4
            var i3 = 116 - i1
            var i4 = 4 - s * 4
            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            var i6 = 0
            if (bs == null) {
                i3 = i4 + -i5
                i4++
            }
            while (true) {
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    // every byte maps to the char with the same low eight bits
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                // Unlike the other name builders, this one reads the table before incrementing its
                // position.
                val b = bs[i4]
                i6++
                i3 += -b
                i4++
            }
        }
    }

    /**
     * The JSON-keyed fields are not constructor parameters. They start as null, are read only
     * through getters, and are left out of equals, hashCode and toString.
     */
    @field:JsonKey(name = "district")
    private var district: String? = null

    @field:JsonKey(name = "street")
    private var street: String? = null

    @field:JsonKey(name = "streetNumber")
    private var streetNumber: String? = null

    @field:JsonKey(name = "uuid")
    private var uuid: String? = null

    @field:JsonKey(name = "zipCode")
    private var zipCode: String? = null

    @field:JsonKey(name = "fullAddress")
    private var fullAddress: String? = null

    fun getZipCode(): String? = zipCode

    /**
     * The selector is -626242090 + 626242090 = 0, so dispatch returns uuid. The identity hash
     * passed as hash does not change the selector.
     */
    fun getUuid(): String? =
        dispatch(arrayOf<Any?>(this), -626242090, 626242090, System.identityHashCode(this)) as String?

    fun getStreetNumber(): String? = streetNumber

    fun getStreet(): String? = street

    fun getFullAddress(): String? = fullAddress

    fun getFloor(): String? = floor

    fun getEntrance(): String? = entrance

    fun getDistrict(): String? = district

    fun getCounty(): String? = county

    fun getCountry(): String? = country

    fun getCity(): String? = city

    /**
     * The selector is -1068307357 + 1068307358 = 1, which is the one value that returns building.
     */
    fun getBuilding(): String? =
        dispatch(arrayOf<Any?>(this), -1068307357, 1068307358, System.identityHashCode(this)) as String?

    fun getApartment(): String? = apartment

    /**
     * These unannotated fields also start null, and nothing in this class assigns them.
     */
    private var sector: String? = null

    private var streetName: String? = null

    private var streetNumber4: String? = null

    private var bloc: String? = null

    private var stair: String? = null

    private var postalCode: String? = null

    fun getSector(): String? = sector

    fun getStreetName(): String? = streetName

    fun getBloc(): String? = bloc

    fun getStair(): String? {
        // getStair goes through readStair, which casts the one-element array's slot back to
        // Address.
        return readStair(arrayOf<Any?>(this)) as String?
    }

    fun getPostalCode(): String? = postalCode

    /**
     * The JsonName-annotated fields have no getters here. Only the companion's writeZip and
     * streetOf read the zipCode and street counterparts from the other group.
     */
    @field:JsonName(value = "district5")
    private var district5: String? = null

    @field:JsonName(value = "fullAddress5")
    private var fullAddress5: String? = null

    @field:JsonName(value = "street5")
    private var street5: String? = null

    @field:JsonName(value = "streetNumber5")
    private var streetNumber5: String? = null

    @field:JsonName(value = "uuid5")
    private var uuid5: String? = null

    @field:JsonName(value = "zipCode5")
    private var zipCode5: String? = null
}
