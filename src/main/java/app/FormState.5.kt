package app

import java.lang.reflect.Method

class FormState(
    private val flag: FormField<Boolean> = FormField(true),
    private val text: FormField<String> = FormField(""),
    private val items: FormField<List<FormItem>> = FormField(emptyList()),
    private val note: FormField<String> = FormField("")
) : UiState {
    override fun toString(): String {
        return decode(-1074578225, 0, -598385005, 0, -123).intern() + this.flag +
            decode(-1074578246, 0, -598384959, 0, -123).intern() + this.text +
            decode(-1074578246, 0, -598384946, 0, -123).intern() + this.items +
            decode(-1074578246, 0, -598384934, 0, -123).intern() + this.note +
            decode(-1074578249, 0, -598384920, 0, -123).intern()
    }
    fun flag(): FormField<Boolean> = this.flag
    override fun hashCode(): Int {
        return ((this.flag.hashCode() * 31 + this.text.hashCode()) * 31 + this.items.hashCode()) * 31 + this.note.hashCode()
    }
    fun note(): FormField<String> = this.note
    fun items(): FormField<List<FormItem>> =
        this.items
    override fun equals(other: Any?): Boolean = this === other || other is FormState && this.flag == other.flag && this.text == other.text && this.items == other.items && this.note == other.note
    fun copy(
        flag: FormField<Boolean> = this.flag,
        text: FormField<String> = this.text,
        items: FormField<List<FormItem>> = this.items,
        note: FormField<String> = this.note
    ): FormState {
        return FormState(flag, text, items, note)
    }

    private companion object {
        private const val MASK = 0x264559edf55e2f5eL
        private var decodeTable: ShortArray? = null
        private var cipherBytes: ByteArray? = byteArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private var seedA: Int = -688615885
        private var seedB: Int = -178376924
        private var seedC: Int = -1252856788

        // Rebuilds an encoded string, partly through reflectively resolved helper methods.
        private fun decode(offset: Int, xorKey: Byte, start: Int, shift: Short, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = try {
                lengthMethod().invoke(null, lengthKey, seedB) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val bytes = cipherBytes
                val mapped: ByteArray? = if (bytes != null) {
                    val out = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        out[k] = try {
                            byteMethod().invoke(null, bytes[k].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out
                } else {
                    null
                }
                length = if (mapped != null) {
                    val position = try {
                        lengthMethod().invoke(null, start, seedA) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes!![position].toLong() xor MASK).toInt().toByte() + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((decodeTable!![(seedA.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                        (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = start + length - 2 + (seedA.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                val target = try {
                    appendMethod().invoke(null, state, offset, seedC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = cipherBytes
                val decoded: ByteArray? = if (source != null) {
                    ByteArray(source.size) { k -> (source[k].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = decoded != null
                state.count = 1
                while (state.count < length) {
                    state.current = if (useBytes) {
                        ((((cipherBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((decodeTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun lengthMethod(): Method {
            var method = ReflectionCache.methods[-2013912985]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val size = encodedBytes.size.toByte()
                method = type.getMethod(
                    methodName(-1, size.toInt(), (size - 4).toByte().toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[-2013912985] = method
            }
            return method as Method
        }

        private fun byteMethod(): Method {
            var method = ReflectionCache.methods[26780931]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                method = type.getMethod(methodName(-1, 3, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods[26780931] = method
            }
            return method as Method
        }

        private fun appendMethod(): Method {
            var method = ReflectionCache.methods[-225920088]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                method = type.getMethod(
                    methodName(-1, 0, 0),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods[-225920088] = method
            }
            return method as Method
        }

        // Each byte becomes one char with a zero high byte.
        private fun methodName(start: Int, valueKey: Int, sizeKey: Int): String {
            val size = 1 - sizeKey * 2
            val source = encodedBytes
            var value = 110 - valueKey * 2
            var position = start + 4
            val out = ByteArray(size)
            val last = size - 1
            var k = 0
            while (true) {
                out[k] = value.toByte()
                position++
                if (k == last) {
                    break
                }
                k++
                value -= source[position]
            }
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
