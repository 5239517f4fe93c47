package ui

import java.lang.reflect.Method

public final class ScreenState(
    val flagA: Field<Boolean> = Field(false),
    val flagB: Field<Boolean> = Field(false),

    val config: Field<ScreenConfig> = Field(
        ScreenConfig(
            labelToHighlight = "",
            helpText = "",
            title = "",
            errorMessage = "",
            navigationBackOnBottomBar = true,
            stepStatus = StepStatus.ACTIVE,
            statusBarImage = 2131230878,
            hashIdentifier = "",
            navigationCancelOnBottomBar = true
        )
    ),

    private val label: Field<String> = Field(""),

    val flagC: Field<Boolean> = Field(false),

    val mode: Field<Mode> = Field(Mode.UNKNOWN),

    val stage: Field<Stage> = Field(Stage.GENERAL)
) : ViewState {

    public fun copy(
        flagA: Field<Boolean> = this.flagA,
        flagB: Field<Boolean> = this.flagB,
        config: Field<ScreenConfig> = this.config,
        label: Field<String> = this.label,
        flagC: Field<Boolean> = this.flagC,
        mode: Field<Mode> = this.mode,
        stage: Field<Stage> = this.stage
    ): ScreenState {
        return ScreenState(flagA, flagB, config, label, flagC, mode, stage)
    }

    public override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeDigraph(43, 48, charArrayOf(), part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(flagA)
        val part1 = arrayOfNulls<Any>(1)
        decodeDigraph(22, 20, charArrayOf(), part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(flagB)
        val part2 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 39157, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(config)
        val part3 = arrayOfNulls<Any>(1)
        decodeDigraph(35, 16, charArrayOf(), part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(label)
        val part4 = arrayOfNulls<Any>(1)
        decodeDigraph(47, 34, charArrayOf(), part4)
        val builder4 = builder3.append((part4[0] as String).intern()).append(flagC)
        val part5 = arrayOfNulls<Any>(1)
        decodeDigraph(26, 17, charArrayOf(), part5)
        val builder5 = builder4.append((part5[0] as String).intern()).append(mode)
        val part6 = arrayOfNulls<Any>(1)
        decodeStream(charArrayOf(), 45341, part6)
        val builder6 = builder5.append((part6[0] as String).intern()).append(stage)
        val part7 = arrayOfNulls<Any>(1)
        decodeDigraph(30, 1, charArrayOf('\u35d1'), part7)
        return builder6.append((part7[0] as String).intern()).toString()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is ScreenState) return false

        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        if (config != other.config) return false
        if (label != other.label) return false
        if (flagC != other.flagC) return false
        if (mode != other.mode) return false
        if (stage != other.stage) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = flagA.hashCode()
        result = 31 * result + flagB.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + flagC.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + stage.hashCode()
        return result
    }

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private val table: CharArray? = charArrayOf()
        private const val TABLE_WIDTH = '\u54b2'
        private const val STREAM_KEY = 1530380178780072883L

        // Decodes a string from a keyed character stream, one character per step.
        private fun decodeStream(cs: CharArray, key: Int, out: Array<Any?>) {
            val cursor = StreamCursor()
            cursor.key = key
            val values = LongArray(cs.size)
            cursor.position = 0
            while (cursor.position < cs.size) {
                val position = cursor.position
                val c = cs[cursor.position]
                val value = try {
                    var method = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (STREAM_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < cs.size) {
                result[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a string by substituting character pairs through the table, then unmasking each character.
        private fun decodeDigraph(offset: Byte, length: Int, cs: CharArray, out: Array<Any?>) {
            val cursor = DigraphCursor()
            val source = table
            val alphabet: CharArray?
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    decoded[index] = try {
                        var method = MethodCache.methods.get(592732776)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0x35, 0, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                alphabet = decoded
            } else {
                alphabet = source
            }
            val width = try {
                var method = MethodCache.methods.get(592732776)
                if (method == null) {
                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, TABLE_WIDTH.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = length
            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = cs[count] - offset.toInt()
            }
            if (count > 1) {
                cursor.position = 0
                while (cursor.position < count) {
                    cursor.first = cs[cursor.position]
                    cursor.second = cs[cursor.position + 1]
                    if (cursor.first == cursor.second) {
                        result[cursor.position] = cursor.first - offset.toInt()
                        result[cursor.position + 1] = cursor.second - offset.toInt()
                    } else {
                        val column = try {
                            var method = MethodCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = owner.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, cursor, cursor, width.code, cursor, cursor, width.code, cursor, cursor,
                                width.code, cursor, cursor, width.code, cursor
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == cursor.secondColumn) {
                            val firstIndex = try {
                                var method = MethodCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, names)
                                    method = owner.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, cursor, cursor, width.code, width.code, cursor, cursor, width.code,
                                    width.code, cursor, width.code, cursor
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = alphabet!![firstIndex]
                            result[cursor.position + 1] = alphabet[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same row: shift both columns back by one
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = alphabet!![firstIndex]
                            result[cursor.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: swap the columns
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            result[cursor.position] = alphabet!![firstIndex]
                            result[cursor.position + 1] = alphabet[secondIndex]
                        }
                    }
                    cursor.position += 2
                }
            }
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a short method name from NAME_DATA.
        private fun decodeName(count: Byte, start: Short, position: Int, out: Array<Any?>) {
            var index = -1
            var value = start + 65
            val size = 1 - count * 2
            val data: ByteArray? = NAME_DATA
            val first = position * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (data == null) {
                cursor = first
                cursor++
                value = first + -value
            } else {
                cursor = first
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = data!![cursor]
                cursor++
                value += -next
            }
        }
    }
}
