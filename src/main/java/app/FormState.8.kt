package app

import java.lang.reflect.Method

class FormState(
    private val pages: FieldState<List<Pair<Int?, String?>?>?> = FieldState(listOf()),
    private val title: FieldState<String?> = FieldState(null),
    private val summary: FieldState<String?> = FieldState(null),
    private val items: FieldState<ItemsState?> = FieldState(ItemsState(0.toByte())),
    private val amount: FieldState<Double?> = FieldState(0.0),
    private val label: FieldState<String?> = FieldState(""),
    private val note: FieldState<String?> = FieldState(""),
    private val code: FieldState<String?> = FieldState(""),
    private val tag: FieldState<String?> = FieldState(""),
    private val flag: FieldState<Boolean?> = FieldState(false),
    private val text: FieldState<String?> = FieldState(""),
    private val enabled: FieldState<Boolean?> = FieldState(false),
    private val url: FieldState<String?> = FieldState(""),
    private val hint: FieldState<String?> = FieldState(""),
    private val extra: FieldState<String?> = FieldState(""),
    private val footer: FieldState<String?> = FieldState(""),
    private val done: FieldState<Unit> = FieldState(Unit, null, false)
) : UiState {

    constructor(marker: Byte) : this()

    companion object {
        private var byteTable: ByteArray? = byteArrayOf()

        private var charTable: CharArray? = charArrayOf()

        private var shortTable: ShortArray? = null


        private const val keyBase = 186

        private val encodedBytes = byteArrayOf()
        private var seedA = 1334780520

        private var seedB = -178376893

        private var seedC = 1013039871

        // Opaque counters: cursorA and stateA stay even, cursorB and stateB stay odd,
        // so the branches guarded by their parity never reach the traps.
        private var cursorA = 0

        private var cursorB = 1

        private var stateA = 0

        private var stateB = 1


        // Builds a method name from encodedBytes into out[0].
        @JvmStatic
        private fun decodeName(count: Byte, start: Byte, offset: Short, out: Array<Any?>) {
            val source = encodedBytes
            var position = 3 - offset * 3
            var value = 111 - start
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value += -position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    break
                }
                position++
                val delta = source[position]
                index = next
                value += -delta
            }
            out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string into out[0]; reflective failures rethrow their cause.
        @JvmStatic
        private fun decodeText(seed: Int, mask: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
            val state = TextDecodeState()
            val builder = StringBuilder()
            var charCount = try {
                val args = arrayOf<Any?>(encodedLength, seedB)
                var method = ClassResolver.methodCache[-2013912985]
                if (method == null) {
                    val clazz = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    decodeName(zero, (zero.toInt() or 9).toByte(), 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable: Boolean
            if (charCount == -1) {
                val step = cursorA + 51
                cursorB = step % 128
                useTable = true
            } else {
                useTable = false
            }
            if (useTable) {
                var step = cursorA + 33
                cursorB = step % 128
                val table = byteTable
                val bytes: ByteArray?
                if (table != null) {
                    bytes = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        step = cursorB + 67
                        cursorA = step % 128
                        val value = try {
                            var method = ClassResolver.methodCache[26780931]
                            if (method == null) {
                                val clazz = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(zero, (zero.toInt() or 7).toByte(), 0, name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[i] = value
                        i++
                    }
                } else {
                    bytes = table
                }
                charCount = if (bytes != null) {
                    val rawTable = byteTable
                    val position = try {
                        val args = arrayOf<Any?>(offset, seedA)
                        var method = ClassResolver.methodCache[-2013912985]
                        if (method == null) {
                            val clazz = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(zero, (zero.toInt() or 9).toByte(), 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((rawTable!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (charCount > 0) {
                val start = (seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + charCount - 2)
                val adjust: Int
                if (useTable) {
                    val step = cursorA + 35
                    cursorB = step % 128
                    adjust = if (step % 2 == 0) 0 else 1
                } else {
                    adjust = 0
                }
                state.index = adjust + start
                val appended = try {
                    val args = arrayOf<Any?>(state, seed, seedC, builder)
                    var method = ClassResolver.methodCache[-225920088]
                    if (method == null) {
                        val clazz = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(zero, one, (one - 1).toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val step = cursorA + 65
                    cursorB = step % 128
                    decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        decoded[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                } else {
                    decoded = table
                }
                val fromBytes: Boolean
                if (decoded != null) {
                    val step = cursorA + 19
                    cursorB = step % 128
                    fromBytes = step % 2 != 0
                } else {
                    fromBytes = false
                }
                state.count = 1
                while (state.count < charCount) {
                    val step = cursorB + 87
                    cursorA = step % 128
                    if (fromBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a slice of charTable into out[0]; reflective failures rethrow their cause.
        @JvmStatic
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = CharDecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = charTable
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                var step = cursorB + 69
                cursorA = step % 128
                var i = 0
                while (i < source.size) {
                    val value = try {
                        var method = ClassResolver.methodCache[26989468]
                        if (method == null) {
                            val clazz = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(zero, zero, zero.toShort(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[i] = value
                    i++
                    step = cursorB + 125
                    cursorA = step % 128
                }
                step = cursorA + 9
                cursorB = step % 128
            } else {
                chars = source
            }
            val slice = CharArray(length)
            System.arraycopy(chars, offset, slice, 0, length)
            var result: CharArray
            if (flags == null) {
                result = slice
            } else {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val step = cursorB + 21
                    cursorA = step % 128
                    if (flags[cursor.position] == 1.toByte()) {
                        val position = cursor.position
                        val current = slice[cursor.position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[1317125068]
                            if (method == null) {
                                val clazz = ClassResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                val size = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, size, (size - 4).toByte().toShort(), name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.position
                        val current = slice[cursor.position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[253592377]
                            if (method == null) {
                                val clazz = ClassResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(zero, three, (three - 3).toByte().toShort(), name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    previous = result[cursor.position]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassResolver.methodCache[-1571968791]
                        if (method == null) {
                            method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val charArray0 = CharArray(length)
                System.arraycopy(result, 0, charArray0, 0, length)
                System.arraycopy(charArray0, 0, result, length - rotation, rotation)
                System.arraycopy(charArray0, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                var step = cursorA + 91
                cursorB = step % 128
                val reversed = CharArray(length)
                cursor.position = 0
                step = cursorB + 7
                cursorA = step % 128
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] -= params[2]
                    cursor.position++
                }
            }
            out[0] = String(result)
        }
        @JvmStatic
        private fun footerOf(args: Array<Any?>): Any? {
            val sol = args[0] as FormState
            var step = stateB + 75
            stateA = step % 128
            val value = sol.footer
            step = stateB + 5
            stateA = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }
        @JvmStatic
        private fun titleOf(args: Array<Any?>): Any? {
            val sol = args[0] as FormState
            var step = stateB + 89
            stateA = step % 128
            val value = sol.title
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            step = stateA + 23
            stateB = step % 128
            return value
        }
        @JvmStatic
        private fun flagOf(args: Array<Any?>): Any? {
            val sol = args[0] as FormState
            var step = stateB + 117
            stateA = step % 128
            val value = sol.flag
            step = stateB + 73
            stateA = step % 128
            return value
        }

        // The selector always equals base + delta; salt does not change it.
        @JvmStatic
        fun dispatch(args: Array<Any?>, base: Int, delta: Int, salt: Int): Any? {
            return when (base * 765 + delta * -1527 + ((salt.inv() or base).inv() or delta) * 764 +
                    ((base.inv() or delta).inv() or (salt.inv() or delta).inv()) * -1528 +
                    ((base.inv() or delta).inv() or (delta.inv() or base).inv() or (salt.inv() or base).inv()) * 764) {
                1 -> flagOf(args)
                2 -> footerOf(args)
                else -> titleOf(args)
            }
        }

        // Copies sol, taking each field from sol where its bit in mask is set.
        @JvmStatic
        fun copyWithMask(
            sol: FormState,
            pages: FieldState<List<Pair<Int?, String?>?>?>?,
            title: FieldState<String?>?,
            summary: FieldState<String?>?,
            items: FieldState<ItemsState?>?,
            amount: FieldState<Double?>?,
            label: FieldState<String?>?,
            note: FieldState<String?>?,
            code: FieldState<String?>?,
            tag: FieldState<String?>?,
            flag: FieldState<Boolean?>?,
            text: FieldState<String?>?,
            enabled: FieldState<Boolean?>?,
            url: FieldState<String?>?,
            hint: FieldState<String?>?,
            extra: FieldState<String?>?,
            footer: FieldState<String?>?,
            done: FieldState<Unit>?,
            mask: Int
        ): FormState {
            val newPages = if ((mask and 0x1) != 0) {
                val step = stateB + 67
                stateA = step % 128
                sol.pages
            } else {
                pages
            }
            val newTitle = if ((mask and 0x2) != 0) sol.title else title
            val newSummary = if ((mask and 0x4) != 0) sol.summary else summary
            val newItems = if ((mask and 0x8) != 0) sol.items else items
            val newAmount = if ((mask and 0x10) != 0) sol.amount else amount
            val newLabel = if ((mask and 0x20) != 0) {
                val step = stateB + 13
                stateA = step % 128
                val value = sol.label
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                value
            } else {
                label
            }
            val newNote = if ((mask and 0x40) != 0) sol.note else note
            val newCode = if ((mask and 0x80) != 0) {
                val step = stateA + 103
                stateB = step % 128
                val value = sol.code
                if (step % 2 == 0) {
                    94 / 0
                }
                value
            } else {
                code
            }
            val newTag = if ((mask and 0x100) != 0) sol.tag else tag
            val newFlag = if ((mask and 0x200) != 0) {
                val step = stateB + 121
                stateA = step % 128
                val value = sol.flag
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                value
            } else {
                flag
            }
            val newText = if ((mask and 0x400) != 0) sol.text else text
            val newEnabled = if ((mask and 0x800) != 0) sol.enabled else enabled
            val newUrl = if ((mask and 0x1000) != 0) sol.url else url
            val newHint = if ((mask and 0x2000) != 0) {
                val step = stateA + 39
                stateB = step % 128
                sol.hint
            } else {
                hint
            }
            val newExtra = if ((mask and 0x4000) != 0) sol.extra else extra
            val newFooter = if ((mask and 0x8000) != 0) sol.footer else footer
            val newDone = if ((mask and 0x10000) != 0) {
                val step = stateB + 77
                stateA = step % 128
                val value = sol.done
                if (step % 2 != 0) {
                    34 / 0
                }
                val next = stateB + 51
                stateA = next % 128
                value
            } else {
                done
            }
            return sol.copy(newPages!!, newTitle!!, newSummary!!, newItems!!, newAmount!!, newLabel!!, newNote!!,
                newCode!!, newTag!!, newFlag!!, newText!!, newEnabled!!, newUrl!!, newHint!!, newExtra!!,
                newFooter!!, newDone!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun footer(): FieldState<String?> {
        return dispatch(arrayOf(this), -1113503392, 1113503394, System.identityHashCode(this)) as FieldState<String?>
    }

    @Suppress("UNCHECKED_CAST")
    fun title(): FieldState<String?> {
        return dispatch(arrayOf(this), 344740189, -344740189, System.identityHashCode(this)) as FieldState<String?>
    }

    @Suppress("UNCHECKED_CAST")
    fun flag(): FieldState<Boolean?> {
        return dispatch(arrayOf(this), 1006248500, -1006248499, System.identityHashCode(this)) as FieldState<Boolean?>
    }

    fun url(): FieldState<String?> {
        var step = stateB + 123
        stateA = step % 128
        val value = url
        step = stateA + 11
        stateB = step % 128
        return value
    }

    fun extra(): FieldState<String?> {
        var step = stateA + 85
        stateB = step % 128
        val value = extra
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        step = stateA + 71
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun code(): FieldState<String?> {
        var step = stateA + 81
        stateB = step % 128
        val value = code
        if (step % 2 == 0) {
            62 / 0
        }
        step = stateA + 33
        stateB = step % 128
        return value
    }

    fun note(): FieldState<String?> {
        var step = stateB + 69
        stateA = step % 128
        val value = note
        step = stateA + 37
        stateB = step % 128
        if (step % 2 == 0) {
            34 / 0
        }
        return value
    }

    fun enabled(): FieldState<Boolean?> {
        var step = stateB + 91
        stateA = step % 128
        val value = enabled
        step = stateA + 99
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    fun summary(): FieldState<String?> {
        var step = stateA + 53
        stateB = step % 128
        val value = summary
        step = stateA + 113
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    fun pages(): FieldState<List<Pair<Int?, String?>?>?> {
        var step = stateA + 77
        stateB = step % 128
        val value = pages
        if (step % 2 == 0) {
            6 / 0
        }
        step = stateA + 111
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun items(): FieldState<ItemsState?> {
        var step = stateB + 61
        stateA = step % 128
        val value = items
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        step = stateA + 7
        stateB = step % 128
        return value
    }

    fun text(): FieldState<String?> {
        var step = stateB + 11
        stateA = step % 128
        val value = text
        step = stateA + 83
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    fun hint(): FieldState<String?> {
        var step = stateB + 85
        stateA = step % 128
        val value = hint
        step = stateA + 91
        stateB = step % 128
        return value
    }

    fun label(): FieldState<String?> {
        val step = stateB + 49
        stateA = step % 128
        val value = label
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    fun done(): FieldState<Unit> {
        var step = stateB + 33
        stateA = step % 128
        val value = done
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        step = stateB + 113
        stateA = step % 128
        return value
    }

    fun amount(): FieldState<Double?> {
        var step = stateA + 35
        stateB = step % 128
        val value = amount
        step = stateB + 53
        stateA = step % 128
        return value
    }

    fun tag(): FieldState<String?> {
        val step = stateB + 73
        stateA = step % 128
        val value = tag
        if (step % 2 != 0) {
            15 / 0
        }
        return value
    }

    fun copy(
        pages: FieldState<List<Pair<Int?, String?>?>?>,
        title: FieldState<String?>,
        summary: FieldState<String?>,
        items: FieldState<ItemsState?>,
        amount: FieldState<Double?>,
        label: FieldState<String?>,
        note: FieldState<String?>,
        code: FieldState<String?>,
        tag: FieldState<String?>,
        flag: FieldState<Boolean?>,
        text: FieldState<String?>,
        enabled: FieldState<Boolean?>,
        url: FieldState<String?>,
        hint: FieldState<String?>,
        extra: FieldState<String?>,
        footer: FieldState<String?>,
        done: FieldState<Unit>): FormState {
        val sol = FormState(
            pages,
            title,
            summary,
            items,
            amount,
            label,
            note,
            code,
            tag, flag, text, enabled, url, hint, extra, footer,
            done)
        val step = stateA + 1
        stateB = step % 128
        return sol
    }

    override fun toString(): String {
        val result = "" +
                decodeOut(918557362, -87, 1160704714, 26) + this.pages +
                decodeOut(918557323, -49, 1160704768, -12) + this.title +
                decodeOut2(byteArrayOf(), false) + summary +
                decodeOut2(byteArrayOf(1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), false) + items +
                decodeOut2(null, true) + amount +
                decodeOut(918557323, -49, 1160704784, -18) + label +
                decodeOut(918557323, 85, 1160704794, -7) + note +
                decodeOut2(byteArrayOf(), true) + code +
                decodeOut2(byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0), true) + tag +
                decodeOut(918557323, 32, 1160704815, 2) + flag +
                decodeOut2(null, true) + text +
                decodeOut(918557323, -92, 1160704845, 17) + enabled +
                decodeOut2(byteArrayOf(), false) + url +
                decodeOut2(byteArrayOf(), false) + hint +
                decodeOut(918557323, -55, 1160704890, -7) + extra +
                decodeOut(918557323, -38, 1160704911, -18) + footer +
                decodeOut(918557323, -69, 1160704921, -11) + done +
                decodeOut2(byteArrayOf(1), false)
        val step = stateB + 81
        stateA = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    private fun decodeOut(seed: Int, mask: Byte, offset: Int, length: Int): String {
        val res: Array<Any?> = arrayOfNulls(1)
        decodeText(seed, mask, offset, 0, length, res)
        return (res[0] as String).intern()
    }

    private fun decodeOut2(flags: ByteArray?, reverse: Boolean): String {
        val res: Array<Any?> = arrayOfNulls(1)
        decodeString(flags, IntArray(0), reverse, res)
        return (res[0] as String).intern()
    }

    override fun hashCode(): Int {
        var step = stateA + 41
        stateB = step % 128
        var result = pages.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + summary.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + note.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + tag.hashCode()
        result = result * 31 + flag.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + hint.hashCode()
        result = result * 31 + extra.hashCode()
        result = result * 31 + footer.hashCode()
        result = result * 31 + done.hashCode()
        step = stateA + 19
        stateB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }


    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is FormState) {
                result = false
            } else {
                val sol = other
                if (this.pages != sol.pages) {
                    val step = stateA + 23
                    stateB = step % 128
                    if (step % 2 != 0) {
                        result = false
                    }
                } else if (this.title != sol.title) {
                    val step = stateA + 87
                    stateB = step % 128
                    result = false
                } else if (this.summary != sol.summary) {
                    val step = stateB + 101
                    stateA = step % 128
                    result = false
                } else if (this.items != sol.items) {
                    result = false
                } else if (this.amount != sol.amount) {
                    result = false
                } else if (this.label != sol.label) {
                    result = false
                } else if (this.note != sol.note) {
                    val step = stateA + 57
                    stateB = step % 128
                    result = false
                } else if (this.code != sol.code) {
                    val step = stateB + 1
                    stateA = step % 128
                    result = false
                } else if (this.tag != sol.tag) {
                    val step = stateB + 87
                    stateA = step % 128
                    result = false
                } else if (this.flag != sol.flag) {
                    result = false
                } else if (this.text != sol.text) {
                    result = false
                } else if (this.enabled != sol.enabled) {
                    result = false
                } else if (this.url != sol.url) {
                    result = false
                } else if (this.hint != sol.hint) {
                    val step = stateB + 43
                    stateA = step % 128
                    if (step % 2 == 0) {
                        result = false
                    }
                } else if (this.extra != sol.extra) {
                    val step = stateA + 27
                    stateB = step % 128
                    result = false
                } else if (this.footer != sol.footer) {
                    result = false
                } else if (this.done != sol.done) {
                    result = false
                }
            }
        }
        return result
    }

}
