package app

import java.lang.reflect.Method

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
        val segment = arrayOfNulls<Any>(1)
        decryptPrimary(charArrayOf(), 32, segment)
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
        decryptSecondary(1, charArrayOf('\u362f'), 124, segment)
        b.append((segment[0] as String).intern())
        val text = b.toString()
        val counter = viewModelsIndex + 27
        invokeIndex = counter % 128
        return text
    }

    override fun hashCode(): Int {
        var result: Int = address?.hashCode() ?: 0
        val apartmentHash: Int
        if (apartment == null) {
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
        if (this === other) {
            val counter = viewModelsIndex + 33
            invokeIndex = counter % 128
            return true
        }
        if (other !is Address) return false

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

        val counter = viewModelsIndex + 93
        invokeIndex = counter % 128
        return true
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val seedValue = 116
        private var cursorA = 0
        private var cursorB = 1
        private var invokeIndex = 0
        private var viewModelsIndex = 1
        private var readChar1 = '\u4f61'
        private var charKeyA = '\u38aa'
        private var charKeyB = '\u0553'
        private var charKeyC = '\u8e8a'
        private var writeTable: CharArray? = charArrayOf()
        private var charKeyD = '\u54b1'

        // Decodes char pairs with 16 Feistel rounds, then keeps the first `length` chars.
        private fun decryptPrimary(input: CharArray, length: Int, out: Array<Any?>) {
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
                while (round < 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (charKeyB.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyLeft = charKeyC
                    block[1] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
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
                result[cursor.pos] = block[0]
                result[cursor.pos + 1] = block[1]
                // advances the cursor to the next pair
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x2e, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Decodes char pairs through a substitution grid, then xors every char with a fixed mask.
        private fun decryptSecondary(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            var count = length
            val cursor = GridCursor()
            val table = writeTable
            val grid: CharArray?
            if (table != null) {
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
            if (count % 2 != 0) {
                val counter = cursorA + 103
                cursorB = counter % 128
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.keyA = input[cursor.index]
                    cursor.keyB = input[cursor.index + 1]
                    if (cursor.keyA != cursor.keyB) {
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
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondColumn
                            output[cursor.index] = grid!![firstIndex]
                            output[cursor.index + 1] = grid[secondIndex]
                        } else if (cursor.iconIndex == cursor.secondRow) {
                            // same row: step both columns back by one
                            cursor.firstColumn = (cursor.firstColumn + gridWidth.code - 1) % gridWidth.code
                            cursor.secondColumn = (cursor.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = cursor.iconIndex * gridWidth.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondColumn
                            output[cursor.index] = grid!![firstIndex]
                            output[cursor.index + 1] = grid[secondIndex]
                        } else {
                            // different row and column: swap the columns
                            val firstIndex = cursor.iconIndex * gridWidth.code + cursor.secondColumn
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
                    cursor.index += 2
                }
            }
            for (i in output.indices) {
                val counter = cursorA + 39
                cursorB = counter % 128
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from encodedBytes.
        private fun decodeName(offset: Int, length: Int, start: Int, out: Array<Any?>) {
            var value = 118 - start
            var position = 3 - offset * 2
            val source = encodedBytes
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var written = 0
            if (source == null) {
                value = position + -last
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source!![position]
                written = next
                value += -step
            }
        }
    }
}
