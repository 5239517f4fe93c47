/*
 * Defines the status, report, outcome, detail and entry result types, all nested under scan. The
 * classes that carry data keep their fields private and expose them through accessor methods.
 * Their toString methods build label text at run time by calling companion decode helpers. Several
 * of those helpers find their transform methods by reflection and cache the Method objects under
 * integer keys. Report.Entry, Details, Item, Text and Workflow each keep counter pairs in their
 * companions, which their accessors, equals, hashCode and toString rewrite. These counters are
 * shared by all instances of a class, so the branch a call takes depends on the calls made before
 * it.
 */
package o

import domain.RenderState

import app.Payload

import java.lang.reflect.Method
import app.IndexCursor

/**
 * Declares no fields or methods of its own; all behaviour lives in the types nested inside it.
 */
class scan {
    /**
     * The primary constructor is private, so only the types nested here can extend Status, and
     * each one does so through the Byte constructor, as in Status(0).
     */
    abstract class Status private constructor() : OnDeviceValidationTransformer {

        /**
         * The marker argument is not stored; it only makes this constructor callable where the
         * no-argument one is private.
         */
        constructor(marker: Byte) : this()

        class Initial private constructor() : Status(0) {
            companion object {
                /**
                 * The private constructor means this init block is the only place an Initial is
                 * created, and the instance is not assigned anywhere.
                 */
                init {
                    Initial()
                }
            }
        }

        class Empty private constructor() : Status(0) {
            companion object {
                @JvmField
                val INSTANCE: Empty = Empty()
            }
        }

        /**
         * Uses the same construction rule as Status: subclasses reach the private no-argument
         * constructor only through Report(0).
         */
        abstract class Report private constructor() : Reportable {

            constructor(marker: Byte) : this()

            /**
             * Holds a number, two strings and a flag and compares them field by field. Its
             * accessors, equals, hashCode and toString all rewrite the companion pair stateA and
             * stateB, which every Entry shares.
             */
            class Entry(
                private val number: Int,
                private val first: String,
                private val second: String,
                private val flag: Boolean
            ) : Report(0) {

                companion object {
                    private const val keyLength = 34
                    private var shortTable: ShortArray? = null
                    private var stateA = 0
                    private var stateB = 1
                    /**
                     * decodeString XORs keyA and keyB with 0x264559edf55e2f5e, or passes them and
                     * keyC to reflective calls, to derive lengths and start indexes, so changing
                     * any of them moves where every label is read from.
                     */
                    private var keyA = -1304495398
                    private var keyB = -178376946
                    private var keyC = -1474891750
                    private var data: ByteArray? = ByteArray(0)
                    private val encodedData = ByteArray(0)
                    /**
                     * decodeString rewrites counterA and counterB modulo 128, which keeps them in
                     * 0..127. The parity of counterA + 87 picks which character formula its final
                     * loop uses.
                     */
                    private var counterA = 0
                    private var counterB = 1

                    // Builds a string from the encrypted tables and stores it in out[0].
                    private fun decodeString(
                        tableKey: Int,
                        xorKey: Byte,
                        offset: Int,
                        addend: Short,
                        lengthKey: Int,
                        out: Array<Any?>
                    ) {
                        // state carries index, counter, current and previous across the reflective
                        // call and the character loop; builder collects the output characters.
                        val state = DecodeState()
                        val builder = StringBuilder()
                        val keyBValue = keyB
                        // The length comes from a reflective two-int method called with lengthKey
                        // and keyB. A result of -1 switches to the byte-table path below, and any
                        // final length of 0 or less produces an empty string.
                        var length: Int = try {
                            // The Method is looked up once and cached under -2013912985. The index
                            // lookup further down uses the same key, so both calls share one
                            // cached Method object.
                            var method = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameByte: Byte = 0
                                val nameByte2: Byte = nameByte
                                val nameHolder = arrayOfNulls<Any>(1)
                                // decodeData receives a length argument of 0 here, so its size is
                                // 0 * 3 + 1 = 1 and it returns after storing one byte, without
                                // reading encodedData.
                                decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, lengthKey, keyBValue) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception thrown by the target in
                            // InvocationTargetException. Rethrowing cause surfaces the target's
                            // own exception, and e itself is rethrown when it has no cause.
                            throw e.cause ?: e
                        }
                        // fromTable remembers that the -1 path was taken; it is read again below,
                        // where it adds 1 to the start index and advances counterB.
                        val fromTable = length == -1
                        if (fromTable) {
                            val step = counterB + 67
                            counterA = step % 128
                            var copy = data
                            if (copy != null) {
                                val size = copy.size
                                val mapped = ByteArray(size)
                                var position = 0
                                // Passes each byte of data through a cached reflective one-int
                                // method (key 26780931) into a fresh array. Afterwards only copy's
                                // null check matters: it chooses between the data formula and the
                                // shortTable formula.
                                while (position < size) {
                                    val value = copy[position]
                                    val mappedValue: Byte = try {
                                        var method = ReflectionCache.methodCache.get(26780931)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                            val nameByte: Byte = 1
                                            val nameByte2 = (nameByte - 1).toByte()
                                            val nameHolder = arrayOfNulls<Any>(1)
                                            decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                            ReflectionCache.methodCache.put(26780931, method)
                                        }
                                        (method as Method).invoke(null, value.toInt()) as Byte
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    mapped[position] = mappedValue
                                    position++
                                }
                                copy = mapped
                            }
                            // On the data path the length is a table byte XORed with the constant
                            // and narrowed, plus keyB XORed with the constant, narrowed again to
                            // Byte, so it lies in -128..127. The shortTable path narrows to Short
                            // instead.
                            length = if (copy != null) {
                                val source = data
                                val keyAValue = keyA
                                val index: Int = try {
                                    var method = ReflectionCache.methodCache.get(-2013912985)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val nameByte: Byte = 0
                                        val nameByte2: Byte = nameByte
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                        method = type.getMethod(
                                            nameHolder[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methodCache.put(-2013912985, method)
                                    }
                                    (method as Method).invoke(null, offset, keyAValue) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                        (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                            } else {
                                ((shortTable!![(keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                                        (keyB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                            }
                        }
                        if (length > 0) {
                            // The start index is (keyA XOR constant) + offset + length - 2, plus 1
                            // on the table path. For example, a keyed base B with offset 10 and
                            // length 5 gives B + 13, or B + 14 from the table.
                            val start = (keyA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                            val extra: Int
                            if (fromTable) {
                                val step = counterA + 7
                                counterB = step % 128
                                extra = 1
                            } else {
                                extra = 0
                            }
                            state.index = extra + start
                            val keyCValue = keyC
                            // The four-argument reflective call (key -225920088) receives state,
                            // tableKey, keyC and builder. Its return is cast to StringBuilder and
                            // state.current is appended to it, so the first output character is
                            // whatever the call leaves in state.current.
                            val result: Any? = try {
                                var method = ReflectionCache.methodCache.get(-225920088)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val nameByte = encodedData.size.toByte()
                                    val nameByte2 = (nameByte - 4).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeData(nameByte.toShort(), nameByte2.toShort(), nameByte2, nameHolder)
                                    method = type.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-225920088, method)
                                }
                                (method as Method).invoke(null, state, tableKey, keyCValue, builder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (result as StringBuilder).append(state.current)
                            // previous seeds the running sum, because each later character is
                            // computed from the one before it.
                            state.previous = state.current
                            var copy = data
                            // This pass XORs each byte of data with the constant into a new array.
                            // copy is used afterwards only through hasData, its null check.
                            if (copy != null) {
                                val size = copy.size
                                val mapped = ByteArray(size)
                                var position = 0
                                val step = counterA + 85
                                counterB = step % 128
                                while (position < size) {
                                    mapped[position] = (copy[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    position++
                                    val step2 = counterB + 73
                                    counterA = step2 % 128
                                }
                                copy = mapped
                            }
                            val hasData = copy != null
                            // Characters 2 to length are produced here; counter starts at 1
                            // because the first character is already appended. Each one is
                            // previous.code plus ((entry XOR constant, narrowed, plus addend,
                            // narrowed) XOR xorKey). For example, previous 'A' (65) and a term of
                            // 1 give 'B' (66). toChar keeps only the low 16 bits of the sum.
                            state.counter = 1
                            while (state.counter < length) {
                                if (hasData) {
                                    val step = counterA + 87
                                    counterB = step % 128
                                    if (step % 2 == 0) {
                                        val source = data
                                        val index = state.index
                                        // throws ArithmeticException
                                        state.index = index % 0
                                        val value = (source!![index] % 2757709225393008478L).toInt().toByte()
                                        state.current = (state.previous.code shl
                                                ((value - addend).toByte().toInt() xor xorKey.toInt())).toChar()
                                    } else {
                                        // state.index-- reads the entry at the current index and
                                        // then moves to the next lower position, so the table is
                                        // walked backwards from start.
                                        state.current = ((((data!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                            .toInt().toByte() + addend).toByte().toInt() xor xorKey.toInt()) +
                                                state.previous.code).toChar()
                                    }
                                } else {
                                    // Without data, entries come from shortTable narrowed to
                                    // Short, so the term before the XOR with xorKey can span
                                    // -32768..32767 instead of the byte range.
                                    state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                        .toInt().toShort() + addend).toShort().toInt() xor xorKey.toInt()) +
                                            state.previous.code).toChar()
                                    val step = counterB + 57
                                    counterA = step % 128
                                }
                                builder.append(state.current)
                                state.previous = state.current
                                state.counter++
                            }
                        }
                        // When length is 0 or negative both blocks are skipped and out[0] receives
                        // the untouched builder as an empty string.
                        out[0] = builder.toString()
                    }

                    // Builds a method name for the reflective lookups and stores it in out[0].
                    private fun decodeData(
                        length2: Short,
                        length: Short,
                        endOffset: Byte,
                        out: Array<Any?>
                    ) {
                        // The first byte is length2 * 2 + 102. Each following byte adds
                        // encodedData[index] to the previous value, with index starting at 4 -
                        // endOffset * 3 and rising by one per byte.
                        var value = length2 * 2 + 102
                        var index = 4 - endOffset * 3
                        var position = -1
                        val source: ByteArray? = encodedData
                        // The output holds length * 3 + 1 bytes. A length of 0 gives one byte and
                        // no table read; a length of 1 gives four bytes and reads three table
                        // entries.
                        val size = length * 3 + 1
                        val result = ByteArray(size)
                        val last = size - 1
                        if (source == null) {
                            value = index + value
                            index++
                        }
                        while (true) {
                            // position starts at -1 and is incremented before the store, so the
                            // first byte lands at index 0.
                            position++
                            result[position] = value.toByte()
                            if (position == last) {
                                // ISO_8859_1 maps each byte to the char with the same unsigned
                                // value; for example, a stored -1 becomes U+00FF.
                                out[0] = String(result, Charsets.ISO_8859_1)
                                return
                            }
                            value += source!![index]
                            index++
                        }
                    }
                }

                // Places five decoded pieces around number, first, second and flag. All calls use
                // lengthKey -81, three distinct tableKey values and rising offsets. Each piece is
                // interned, so equal pieces share one String instance.
                override fun toString(): String {
                    val numberValue = number
                    val firstValue = first
                    val secondValue = second
                    val flagValue = flag
                    val os = arrayOfNulls<Any>(1)
                    decodeString(-1565056765, 0, -1197528452, 112, -81, os)
                    val prefix = (os[0] as String).intern()
                    val builder = StringBuilder(prefix).append(numberValue)
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528404, -99, -81, os1)
                    val builder1 = builder.append((os1[0] as String).intern()).append(firstValue)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528390, 85, -81, os2)
                    val builder2 = builder1.append((os2[0] as String).intern()).append(secondValue)
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(-1565056792, 0, -1197528379, -128, -81, os3)
                    val builder3 = builder2.append((os3[0] as String).intern()).append(flagValue)
                    val os4 = arrayOfNulls<Any>(1)
                    decodeString(-1565056795, 0, -1197528357, -107, -81, os4)
                    val text = builder3.append((os4[0] as String).intern()).toString()
                    // For example, with stateA at 0 the step is 47, which is odd, so the branch is
                    // skipped, stateB becomes 47 and text is returned.
                    val step = stateA + 47
                    stateB = step % 128
                    if (step % 2 == 0) {
                        // throws ArithmeticException
                        val trap = 40 / 0
                    }
                    return text
                }

                // Writes stateA from stateB, then stateB from stateA. For example, from stateB 1,
                // stateA becomes 78 and stateB becomes 177 % 128 = 49; 177 is odd, so flag is
                // returned.
                fun isFlag(): Boolean {
                    val step = stateB + 77
                    stateA = step % 128
                    val value = flag
                    val step2 = stateA + 99
                    stateB = step2 % 128
                    if (step2 % 2 == 0) {
                        // throws ArithmeticException
                        val trap = 24 / 0
                    }
                    return value
                }

                // The parity of stateB + 65 picks the formula. An even step gives the
                // 31-multiplier combination of number, first, second and flag, in that order. An
                // odd step gives a division-based mix whose shr 112 runs as shr 16, because Int
                // shifts use only the low five bits. With the initial stateB of 1 the step is 66,
                // so the 31-multiplier branch runs.
                override fun hashCode(): Int {
                    val step = stateB + 65
                    stateA = step % 128
                    val result = if (step % 2 != 0) {
                        ((number.hashCode() / 51 / first.hashCode() - 92 + second.hashCode()) shr 112) -
                                flag.hashCode()
                    } else {
                        (((number.hashCode() * 31) + first.hashCode()) * 31 + second.hashCode()) * 31 + flag.hashCode()
                    }
                    val step2 = stateB + 113
                    stateA = step2 % 128
                    if (step2 % 2 != 0) {
                        // throws NullPointerException
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                    return result
                }

                // stateA is written from stateB and then stateB from the new stateA, so the pair
                // left after the call depends on both earlier values.
                fun getFirst(): String {
                    val step = stateB + 51
                    stateA = step % 128
                    val value = first
                    val step2 = stateA + 49
                    stateB = step2 % 128
                    if (step2 % 2 == 0) {
                        // throws NullPointerException
                        val missing: Array<Any?>? = null
                        missing!!.size
                    }
                    return value
                }

                // Both steps read stateB and write stateA, so stateB is left unchanged and stateA
                // ends as (stateB + 95) % 128.
                fun getNumber(): Int {
                    val step = stateB + 57
                    stateA = step % 128
                    val value = number
                    val step2 = stateB + 95
                    stateA = step2 % 128
                    return value
                }

                // stateB becomes (stateA + 23) % 128 and then stateA becomes (stateB + 45) % 128.
                // For example, stateA 0 gives stateB 23 and stateA 68.
                fun getSecond(): String {
                    val step = stateA + 23
                    stateB = step % 128
                    val value = second
                    val step2 = stateB + 45
                    stateA = step2 % 128
                    return value
                }

                // Checks identity first, then type, then number, first, second and flag in that
                // order, returning false at the first difference. result starts as true, so the
                // same reference and a fully matching Entry both return true.
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = stateB + 67
                    stateA = step % 128
                    if (step % 2 != 0) {
                        // throws ArithmeticException
                        val trap = 50 / 0
                        if (this === other) {
                            return result
                        }
                    } else {
                        if (this === other) {
                            return result
                        }
                    }
                    // After the is-check, other is smart-cast to Entry, and Kotlin allows the
                    // private fields of another instance to be read inside the same class.
                    if (other !is Entry) {
                        result = false
                    } else {
                        if (number != other.number) {
                            result = false
                        } else if (first != other.first) {
                            val step2 = stateA + 3
                            stateB = step2 % 128
                            result = false
                        } else if (second != other.second) {
                            val step2 = stateB + 63
                            stateA = step2 % 128
                            if (step2 % 2 != 0) {
                                // throws NullPointerException
                                val missing: Array<Any?>? = null
                                missing!!.size
                            }
                            result = false
                        } else if (flag != other.flag) {
                            result = false
                        }
                    }
                    return result
                }
            }
        }
    }

    /**
     * Because Outcome is sealed, all its direct subclasses are known at compile time, so a when
     * over an Outcome can be exhaustive without an else branch.
     */
    sealed class Outcome : Event {

        class Empty private constructor() : Outcome() {
            companion object {
                // Creates one throwaway instance when the class is loaded.
                init {
                    Empty()
                }
            }
        }

        /**
         * Also implements LoadedEvent, so each loaded outcome can be handled either through that
         * interface or through Outcome.
         */
        sealed class Loaded : Outcome(), LoadedEvent {

            sealed class Entry : Loaded() {

                class None private constructor() : Entry() {
                    companion object {
                        /**
                         * The private constructor leaves INSTANCE as the only None, exposed to
                         * Java as a static field.
                         */
                        @JvmField
                        val INSTANCE = None()
                    }
                }

                /**
                 * Holds a name, a Status, prefix and suffix strings and a Payload. All accessors
                 * return fields directly except writer(), which goes through dispatch. The
                 * counters offset and position live in the companion and are shared by every
                 * Details.
                 */
                class Details(
                    private val name: String,
                    private val state: Status,
                    private val prefix: String,
                    private val suffix: String,
                    private val writer: Payload
                ) : Entry() {

                    companion object {
                        private var counterA: Int = 0
                        private var counterB: Int = 0
                        private var offset: Int = 0
                        private var position: Int = 0
                        /**
                         * decode turns chars into its lookup table and lastChar into the table
                         * width, so the two must be consistent with each other.
                         */
                        private var chars: CharArray? = null
                        private var lastChar: Char = '\u0000'

                        // Decodes the char pairs of input through the lookup table and stores the string in out[0].
                        private fun decode(length: Int, input: CharArray, key: Byte, out: Array<Any?>) {
                            var count = length
                            // delListener carries the pair state through the loop: index, the two
                            // input chars, and the row and column fields read after the reflective
                            // call.
                            val delListener = CipherState()
                            val source = chars
                            try {
                                val mapped: CharArray?
                                if (source != null) {
                                    val size = source.size
                                    val table = CharArray(size)
                                    var i1 = 0
                                    while (i1 < size) {
                                        val i2 = counterA + 89
                                        counterB = i2 % 128
                                        if (i2 % 2 == 0) {
                                            val args = arrayOf<Any?>(source[i1].code)
                                            var method: Any? = MethodCache.methods.get(592732776)
                                            if (method == null) {
                                                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                                val flag: Byte = 0
                                                val flagCopy: Byte = flag
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                                MethodCache.methods.put(592732776, method)
                                            }
                                            table[i1] = (method as Method).invoke(null, *args) as Char
                                            i1 += 0
                                            continue
                                        }
                                        val args = arrayOf<Any?>(source[i1].code)
                                        var method: Any? = MethodCache.methods.get(592732776)
                                        if (method == null) {
                                            val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                            val flag: Byte = 0
                                            val flagCopy: Byte = flag
                                            val nameOut = arrayOfNulls<Any>(1)
                                            decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                            MethodCache.methods.put(592732776, method)
                                        }
                                        table[i1] = (method as Method).invoke(null, *args) as Char
                                        i1++
                                    }
                                    mapped = table
                                } else {
                                    mapped = source
                                }
                                // lastChar goes through the same cached method as the table
                                // entries, so one Method object (key 592732776) serves both
                                // purposes.
                                val keyArgs = arrayOf<Any?>(lastChar.code)
                                var keyMethod: Any? = MethodCache.methods.get(592732776)
                                if (keyMethod == null) {
                                    val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val flag: Byte = 0
                                    val flagCopy: Byte = flag
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(flag, flagCopy, (flagCopy.toInt() or 0x35).toByte().toInt(), nameOut)
                                    keyMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(592732776, keyMethod)
                                }
                                // Width of the lookup table.
                                val columns = (keyMethod as Method).invoke(null, *keyArgs) as Char
                                // copy is sized before count changes, so the resulting string has
                                // the length passed in.
                                val copy = CharArray(count)
                                // An odd length leaves a last char that cannot form a pair. In the
                                // branch that decrements count, that char is stored as
                                // input[count] - key; for example, 'd' (100) with key 3 gives 'a'
                                // (97). The even count that remains then drives the pair loop.
                                if (count % 2 != 0) {
                                    val i2 = counterA + 83
                                    counterB = i2 % 128
                                    if (i2 % 2 == 0) {
                                        count += 40
                                        copy[count] = (input[count].code shl key.toInt()).toChar()
                                    } else {
                                        count--
                                        copy[count] = (input[count].code - key).toChar()
                                    }
                                }
                                // Pairs are taken two at a time from index 0. The count > 1 guard
                                // skips the loop for a length of 0 or 1, where no pair exists.
                                if (count > 1) {
                                    delListener.index = 0
                                    while (delListener.index < count) {
                                        delListener.first = input[delListener.index]
                                        delListener.second = input[delListener.index + 1]
                                        // A pair of identical chars bypasses the grid, and each of
                                        // its two chars is shifted down by key.
                                        if (delListener.first != delListener.second) {
                                            val pairArgs = arrayOf<Any?>(
                                                delListener, delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                                delListener, columns.code, delListener,
                                            )
                                            var pairMethod: Any? = MethodCache.methods.get(-40273166)
                                            if (pairMethod == null) {
                                                val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                                val flag: Byte = 0
                                                val flagCopy: Byte = flag
                                                val nameOut = arrayOfNulls<Any>(1)
                                                decodeBytes(flag, flagCopy, flagCopy.toInt(), nameOut)
                                                pairMethod = owner.getMethod(
                                                    nameOut[0] as String, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                                )
                                                MethodCache.methods.put(-40273166, pairMethod)
                                            }
                                            // The reflective call (key -40273166) receives
                                            // delListener and columns four times each. The row and
                                            // column tests below read the fields it leaves in
                                            // delListener, and its return value is compared with
                                            // col2.
                                            val column = (pairMethod as Method).invoke(null, *pairArgs) as Int
                                            // When the returned value equals col2, a second
                                            // reflective call (key 2034981593) gives the first
                                            // output index and the second is row2 * columns +
                                            // col2. The table is row-major; for example, row 2,
                                            // column 3 with 5 columns is index 13.
                                            if (column == delListener.col2) {
                                                val indexArgs = arrayOf<Any?>(
                                                    delListener, delListener, columns.code, columns.code,
                                                    delListener, delListener, columns.code,
                                                    columns.code, delListener, columns.code,
                                                    delListener,
                                                )
                                                var indexMethod: Any? = MethodCache.methods.get(2034981593)
                                                if (indexMethod == null) {
                                                    val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                                    val flag: Byte = 0
                                                    val flagCopy: Byte = flag
                                                    val nameOut = arrayOfNulls<Any>(1)
                                                    decodeBytes(flag, flagCopy, (flagCopy + 2).toByte().toInt(), nameOut)
                                                    indexMethod = owner.getMethod(
                                                        nameOut[0] as String, Any::class.java,
                                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                                        Any::class.java
                                                    )
                                                    MethodCache.methods.put(2034981593, indexMethod)
                                                }
                                                val intA = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                                val intB = delListener.row2 * columns.code + delListener.col2
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            } else if (delListener.row1 != delListener.row2) {
                                                val intA = delListener.row1 * columns.code + delListener.col2
                                                val intB = delListener.row2 * columns.code + delListener.col1
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            } else {
                                                val i3 = counterA + 87
                                                counterB = i3 % 128
                                                // Within one row, both columns move one step left
                                                // with wrap-around. Adding columns - 1 before %
                                                // keeps the value non-negative; for example, column
                                                // 0 of 5 becomes (0 + 4) % 5 = 4.
                                                delListener.col1 = (delListener.col1 + columns.code - 1) % columns.code
                                                delListener.col2 = (delListener.col2 + columns.code - 1) % columns.code
                                                val intA = delListener.row1 * columns.code + delListener.col1
                                                val intB = delListener.row2 * columns.code + delListener.col2
                                                copy[delListener.index] = mapped!![intA]
                                                copy[delListener.index + 1] = mapped[intB]
                                            }
                                        } else {
                                            copy[delListener.index] = (delListener.first.code - key).toChar()
                                            copy[delListener.index + 1] = (delListener.second.code - key).toChar()
                                        }
                                        // index advances by two per pair, matching the reads at
                                        // index and index + 1.
                                        delListener.index += 2
                                        val i3 = counterB + 71
                                        counterA = i3 % 128
                                    }
                                }

                                // Every output char is XORed with 0x359a; applying the same XOR
                                // again would restore the value before this pass.
                                for (i in copy.indices) {
                                    val i2 = counterB + 63
                                    counterA = i2 % 128
                                    copy[i] = (copy[i].code xor 0x359a).toChar()
                                }

                                out[0] = String(copy)
                            } catch (e: Throwable) {
                                // Reflective calls report the underlying failure.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }

                        /**
                         * Returns the writer of the Details passed in args[0]. position is written
                         * twice from offset, which is not changed, so position ends as (offset +
                         * 121) % 128.
                         */
                        @JvmStatic
                        private fun writeField(args: Array<Any?>): Any? {
                            val details = args[0] as Details
                            val i = offset + 105
                            position = i % 128
                            val x = details.writer
                            val i1 = offset + 121
                            position = i1 % 128
                            return x
                        }
                    }

                    /**
                     * Returns what dispatch produces for this object, passing it in a one-element
                     * array together with two keys that are negations of each other and its
                     * identity hash. A result that is not a Payload fails the cast with
                     * ClassCastException.
                     */
                    fun writer(): Payload {
                        return dispatch(
                            arrayOf<Any?>(this),
                            -1015657113,
                            1015657113, System.identityHashCode(this)
                        ) as Payload
                    }

                    /**
                     * Joins name, state, prefix, suffix and writer with pieces that alternate
                     * between decodeChars and decode. decode gets lengths 13, 15 and 20 with keys
                     * 112, 89 and 22, and every piece is interned.
                     */
                    override fun toString(): String {
                        val name1 = name
                        val state1 = state
                        val prefix1 = prefix
                        val suffix1 = suffix
                        val writer1 = writer
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out)
                        val builder = StringBuilder((out[0] as String).intern()).append(name1)
                        val out1 = arrayOfNulls<Any>(1)
                        decode(13, charArrayOf(), 112.toByte(), out1)
                        val builder1 = builder.append((out1[0] as String).intern()).append(state1)
                        val out2 = arrayOfNulls<Any>(1)
                        decode(15, charArrayOf(), 89.toByte(), out2)
                        val builder2 = builder1.append((out2[0] as String).intern()).append(prefix1)
                        val out3 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out3)
                        val builder3 = builder2.append((out3[0] as String).intern()).append(suffix1)
                        val out4 = arrayOfNulls<Any>(1)
                        decode(20, charArrayOf(), 22.toByte(), out4)
                        val builder4 = builder3.append((out4[0] as String).intern()).append(writer1)
                        val out5 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, out5)
                        val stringBuilder = builder4.append((out5[0] as String).intern()).toString()
                        val i = offset + 41
                        position = i % 128
                        return stringBuilder
                    }

                    /**
                     * Combines name, state, prefix, suffix and writer in that order with
                     * multiplier 31, so swapping the prefix and suffix values changes the result.
                     * The counters are written here but do not enter the value.
                     */
                    override fun hashCode(): Int {
                        val i = position + 117
                        offset = i % 128
                        val result = (((name.hashCode() * 31 + state.hashCode()) * 31
                                + prefix.hashCode()) * 31 + suffix.hashCode()) * 31 + writer.hashCode()
                        val i2 = offset + 49
                        position = i2 % 128
                        if (i2 % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                        return result
                    }

                    /**
                     * offset is written twice from position, while position itself is only read;
                     * the returned value is the prefix field.
                     */
                    fun prefix(): String {
                        val i = position + 83
                        offset = i % 128
                        val result: String
                        if (i % 2 != 0) {
                            result = prefix
                            val intA = 85 / 0
                        } else {
                            result = prefix
                        }
                        val i1 = position + 87
                        offset = i1 % 128
                        if (i1 % 2 != 0) {
                            val intB = 35 / 0
                        }
                        return result
                    }

                    /**
                     * Writes offset from position twice and returns the state field; position is
                     * left unchanged.
                     */
                    fun state(): Status {
                        val i = position + 65
                        offset = i % 128
                        val result: Status
                        if (i % 2 != 0) {
                            result = state
                            val length = (null as Array<Any?>?)!!.size
                        } else {
                            result = state
                        }
                        val i1 = position + 31
                        offset = i1 % 128
                        return result
                    }

                    /**
                     * position becomes (offset + 37) % 128 and then (offset + 83) % 128, because
                     * offset is only read.
                     */
                    fun suffix(): String {
                        val i = offset + 37
                        position = i % 128
                        val result: String = suffix
                        val i1 = offset + 83
                        position = i1 % 128
                        return result
                    }

                    /**
                     * offset becomes (position + 35) % 128 and then position becomes (offset +
                     * 101) % 128. For example, from position 0 this gives offset 35 and position
                     * 8.
                     */
                    fun name(): String {
                        val i = position + 35
                        offset = i % 128
                        val result: String = name
                        val i1 = offset + 101
                        position = i1 % 128
                        return result
                    }
                }
            }
        }

        /**
         * A single stateless instance, so comparing with it by identity is enough to recognise
         * this outcome.
         */
        object Default : Outcome()

        object Alternate : Outcome()

        /**
         * Implements DownloadErrorCheck; although it is nested in Outcome, it does not extend it,
         * so a when over Outcome does not cover it.
         */
        sealed class Detail : DownloadErrorCheck {

            sealed class Entry : Detail() {

                object Empty : Entry()

                /**
                 * A six-field value type. Its equals, hashCode and accessors rewrite the companion
                 * counters stateCounter and stepCounter, which every Item shares.
                 */
                class Item(
                    private val label: String,
                    private val state: RenderState,
                    private val title: String,
                    private val count: Int,
                    private val tag: String,
                    private val flag: Boolean
                ) : Entry() {

                    /**
                     * Appends label, state, title, count, tag and flag between seven interned
                     * pieces: four from decodeString and three from decodeChars.
                     */
                    override fun toString(): String {
                        val label: String = this.label
                        val state: RenderState = this.state
                        val title: String = this.title
                        val count: Int = this.count
                        val tag: String = this.tag
                        val flag: Boolean = this.flag
                        val os = arrayOfNulls<Any>(1)
                        decodeString(109.toByte(), 44, charArrayOf(), os)
                        val builder = StringBuilder((os[0] as String).intern()).append(label)
                        val os1 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os1)
                        builder.append((os1[0] as String).intern()).append(state)
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(31.toByte(), 14, charArrayOf(), os2)
                        builder.append((os2[0] as String).intern()).append(title)
                        val os3 = arrayOfNulls<Any>(1)
                        decodeString(56.toByte(), 12, charArrayOf(), os3)
                        builder.append((os3[0] as String).intern()).append(count)
                        val os4 = arrayOfNulls<Any>(1)
                        decodeString(105.toByte(), 25, charArrayOf(), os4)
                        builder.append((os4[0] as String).intern()).append(tag)
                        val os5 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os5)
                        builder.append((os5[0] as String).intern()).append(flag)
                        val os6 = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 0, os6)
                        val result = builder.append((os6[0] as String).intern()).toString()
                        val step = stepCounter + 27
                        stateCounter = step % 128
                        return result
                    }

                    /**
                     * stepCounter is written twice from stateCounter. Both added offsets are odd,
                     * so the two parity checks always agree: an even stateCounter such as 0 gives
                     * 81 and 117 and the value is returned, while an odd one makes the first check
                     * throw.
                     */
                    fun flag(): Boolean {
                        val step = stateCounter + 81
                        stepCounter = step % 128
                        val value = flag
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        val next = stateCounter + 117
                        stepCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return value
                    }

                    /**
                     * Combines label, state, title, count, tag and flag with multiplier 31 in that
                     * order; Int arithmetic wraps on overflow without error, and the counters do
                     * not enter the value.
                     */
                    override fun hashCode(): Int {
                        val step = stepCounter + 43
                        stateCounter = step % 128
                        val result = ((((label.hashCode() * 31 + state.hashCode()) * 31 + title.hashCode()) * 31 + count.hashCode()) * 31 + tag.hashCode()) * 31 + flag.hashCode()
                        val next = stepCounter + 39
                        stateCounter = next % 128
                        return result
                    }

                    /**
                     * stateCounter becomes (stepCounter + 85) % 128 and then (stepCounter + 99) %
                     * 128, because stepCounter is only read.
                     */
                    fun state(): RenderState {
                        val step = stepCounter + 85
                        stateCounter = step % 128
                        val value = state
                        if (step % 2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        val next = stepCounter + 99
                        stateCounter = next % 128
                        return value
                    }

                    /**
                     * stepCounter is written twice from stateCounter, ending as (stateCounter +
                     * 113) % 128.
                     */
                    fun title(): String {
                        val step = stateCounter + 97
                        stepCounter = step % 128
                        val value = title
                        val next = stateCounter + 113
                        stepCounter = next % 128
                        return value
                    }

                    /**
                     * stateCounter becomes (stepCounter + 59) % 128 and stepCounter then
                     * (stateCounter + 81) % 128. For example, from stepCounter 0 this gives
                     * stateCounter 59 and stepCounter 12.
                     */
                    fun tag(): String {
                        val step = stepCounter + 59
                        stateCounter = step % 128
                        val value = tag
                        val next = stateCounter + 81
                        stepCounter = next % 128
                        return value
                    }

                    /**
                     * stepCounter ends as (stateCounter + 45) % 128, and the parity of that sum
                     * decides whether count is returned.
                     */
                    fun count(): Int {
                        val step = stateCounter + 69
                        stepCounter = step % 128
                        val value = count
                        val next = stateCounter + 45
                        stepCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return value
                    }

                    /**
                     * Returns dispatch's String for this object, passing the keys -1327302029 and
                     * 1327302029 and its identity hash. A result that is not a String fails the
                     * cast with ClassCastException.
                     */
                    fun identity(): String {
                        return dispatch(arrayOf<Any?>(this), -1327302029, 1327302029, System.identityHashCode(this)) as String
                    }

                    /**
                     * Requires an Item with an equal label, the same state instance, equal title
                     * and count, then an equal tag and flag. state is compared with ===, so two
                     * equal but distinct RenderState objects make the items unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        var result = false
                        val step = stateCounter + 61
                        stepCounter = step % 128
                        if (this === other) {
                            val next = stepCounter + 49
                            stateCounter = next % 128
                            result = true
                        } else if (other is Item && label == other.label) {
                            if (state === other.state && title == other.title && count == other.count) {
                                if (tag != other.tag) {
                                    val next = stateCounter + 107
                                    stepCounter = next % 128
                                } else if (flag != other.flag) {
                                    val next = stepCounter + 77
                                    stateCounter = next % 128
                                    if (next % 2 != 0) {
                                        throw NullPointerException()
                                    }
                                } else {
                                    result = true
                                }
                            }
                        }
                        return result
                    }

                    companion object {
                        /**
                         * decodeBytes reads the deltas of its running sum from this table.
                         */
                        private val decodeTable: ByteArray? = byteArrayOf()

                        // Counters advanced on every call; some parities raise an exception
                        private var stateCounter = 0
                        private var stepCounter = 0
                        private var charSeed: Char = '\u0000'

                        // Builds a string from the running sum of the table's bytes
                        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
                            // Starts at s + 65 and produces s1 * 3 + 1 bytes. index is incremented
                            // before each table read, so with b = 0 the first delta comes from
                            // decodeTable[4].
                            var value = s + 65
                            val table: ByteArray? = decodeTable
                            val length = s1 * 3 + 1
                            var index = 3 - b * 3
                            val out = ByteArray(length)
                            var position: Int
                            // The starting index is added to value only when decodeTable is null;
                            // both branches start position at 0.
                            if (table == null) {
                                position = 0
                                value += index
                            } else {
                                position = 0
                            }
                            while (true) {
                                val next = position + 1
                                out[position] = value.toByte()
                                index++
                                if (next == length) {
                                    // The String(bytes, hibyte) constructor with hibyte 0 turns
                                    // each byte into the char with its unsigned value; for
                                    // example, byte -1 becomes U+00FF.
                                    os[0] = java.lang.String(out, 0)
                                    return
                                }
                                val delta = table!![index]
                                position = next
                                value += delta.toInt()
                            }
                        }
                    }
                }
            }
        }
    
    }

    /**
     * The sealed root for Text, Empty and Workflow entries; it implements
     * OnDeviceValidationTransformer, the same interface as Status.
     */
    sealed class Entry : OnDeviceValidationTransformer {

        /**
         * Wraps one string, read. preload returns it, equals and hashCode use only it, and
         * toString places it between two decoded pieces.
         */
        class Text(
            private val read: String,
        ) : Entry() {
            /**
             * branchState becomes (branchSeed + 27) % 128; branchSeed is only read.
             */
            val preload: String
                get() {
                    val flow = branchSeed + 27
                    branchState = flow % 128
                    val value: String
                    if (flow % 2 == 0) {
                        value = this.read
                        (null as Array<Any>?)!!.size
                    } else {
                        value = this.read
                    }
                    return value
                }

            override fun toString(
            ): String {
                // The prefix comes from decode with key 15053 and the suffix from a one-char array
                // with key 5839. decode returns as many chars as its input array holds, so the
                // suffix is a single char.
                val value = this.read
                val prefixChars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(prefixChars, 15053, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixChars = charArrayOf('\u3ca1')
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixChars, 5839, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val flow = branchSeed + 5
                branchState = flow % 128
                return text
            }

            /**
             * Returns read.hashCode(), matching equals, which also compares only read.
             */
            override fun hashCode(
            ): Int {
                val entryFlow = branchState + 25
                branchSeed = entryFlow % 128
                val hash = this.read.hashCode()
                val flow = branchSeed + 23
                branchState = flow % 128
                if (flow % 2 == 0) {
                    99 / 0
                }
                return hash
            }

            /**
             * Checks identity, then type, then read; the counters change only on the identity
             * match and on the two false returns.
             */
            override fun equals(
                other: kotlin.Any?,
            ): Boolean {
                if (this === other) {
                    val flow = branchSeed + 71
                    branchState = flow % 128
                    return true
                }
                if (other !is Text) {
                    val flow = branchSeed + 15
                    branchState = flow % 128
                    return false
                }
                if (this.read != other.read) {
                    val flow = branchState + 107
                    branchSeed = flow % 128
                    return false
                }
                return true
            }

            companion object {
                private var decodeState = 0
                private var decodeSeed = 1
                private var branchSeed = 0
                private var branchState = 1
                private var decodeKey = -5849795634051668666L

                // Builds a string from the given chars through reflectively resolved transforms.
                private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
                    // cursor.read holds the key and cursor.write acts as the loop index. Both
                    // loops end only if advance moves write forward.
                    val cursor = TextCursor()
                    cursor.read = key
                    val values = LongArray(chars.size)
                    cursor.write = 0
                    while (cursor.write < chars.size) {
                        val position = cursor.write
                        val ch = chars[cursor.write]
                        // Each char goes through a cached reflective method (key 1402162071) that
                        // also receives the cursor twice. The Long result is XORed with decodeKey
                        // XOR a fixed constant before it is stored.
                        val transformed: Long = try {
                            var method = MethodCache.methods.get(1402162071)
                            if (method == null) {
                                method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                MethodCache.methods.put(1402162071, method)
                            }
                            (method as Method).invoke(null, ch.code, cursor, cursor) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = transformed xor (decodeKey xor -0x11e10fedc38ae632L)
                        advance(cursor)
                    }
                    val result = CharArray(values.size)
                    cursor.write = 0
                    val startFlow = decodeSeed + 25
                    decodeState = startFlow % 128
                    while (cursor.write < chars.size) {
                        val flow = decodeSeed + 51
                        decodeState = flow % 128
                        // toInt().toChar() keeps the low 16 bits of each value; for example,
                        // 0x10041 becomes 65, 'A'.
                        result[cursor.write] = values[cursor.write].toInt().toChar()
                        advance(cursor)
                        if (flow % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                    }
                    // An empty chars array skips both loops, so out[0] receives a string of length
                    // 0.
                    out[0] = String(result)
                }

                /**
                 * Moves the cursor through a reflective two-argument method cached under
                 * -1754542114, passing the same cursor for both parameters.
                 */
                private fun advance(cursor: TextCursor) {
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
            }
        }

        class Empty private constructor() : Entry() {
            companion object {
                /**
                 * Because the constructor is private, this block is the only place an Empty is
                 * made, and the instance is not kept.
                 */
                init {
                    Empty()
                }
            }
        }

        /**
         * Wraps an injectWorkflowViewModel. viewModel returns it, equals and hashCode use only it,
         * and toString places it between two decoded pieces.
         */
        class Workflow(
            private val read: injectWorkflowViewModel,
        ) : Entry() {
            val viewModel: injectWorkflowViewModel
                get() {
                    val flow = branchSeed + 83
                    branchState = flow % 128
                    val value: injectWorkflowViewModel
                    if (flow % 2 != 0) {
                        value = this.read
                        18 / 0
                    } else {
                        value = this.read
                    }
                    val exitFlow = branchState + 51
                    branchSeed = exitFlow % 128
                    if (exitFlow % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return value
                }

            /**
             * decode reads chars[0..29] for the prefix (length 30, offset 0) and chars[30] for the
             * one-char suffix, so chars must hold at least 31 entries.
             */
            override fun toString(
            ): String {
                val value = this.read
                val out = arrayOfNulls<Any>(1)
                decode(30, '\ufa74', 0, out)
                val prefix = (out[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(1, '\u0000', 30, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                val flow = branchState + 7
                branchSeed = flow % 128
                if (flow % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return text
            }

            /**
             * Returns read.hashCode(), consistent with equals, which compares only read after the
             * identity and type checks.
             */
            override fun hashCode(
            ): Int {
                val flow = branchSeed + 69
                branchState = flow % 128
                val hash = this.read.hashCode()
                if (flow % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return hash
            }

            /**
             * An identical reference returns true, a non-Workflow returns false, and otherwise the
             * result is read == other.read, which calls equals on the view model.
             */
            override fun equals(
                other: kotlin.Any?,
            ): Boolean {
                if (this === other) {
                    val flow = branchState + 25
                    branchSeed = flow % 128
                    if (flow % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return true
                }
                if (other !is Workflow) {
                    val flow = branchState + 89
                    branchSeed = flow % 128
                    return false
                }
                return this.read == other.read
            }

            companion object {
                /**
                 * Reading chars before initChars runs throws UninitializedPropertyAccessException.
                 * The companion init calls initChars first, so chars is set once the companion is
                 * initialised.
                 */
                private lateinit var chars: CharArray
                private var charKey: Long = 0L
                private val nameBytes = byteArrayOf()
                private val nameKey = 152
                private var decodeState = 0
                private var decodeSeed = 1
                private var branchState = 0
                private var branchSeed = 1

                init {
                    initChars()
                    val workflowRead = injectWorkflowViewModel.read
                    val flow = branchSeed + 41
                    branchState = flow % 128
                    if (flow % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }

                @JvmStatic
                internal fun initChars() {
                    chars = charArrayOf()
                    charKey = 8401146483185405969L
                }

                // Builds a string from a slice of the encoded chars through reflectively resolved transforms.
                private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                    val cursor = IndexCursor()
                    val values = LongArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val flow = decodeSeed + 19
                        decodeState = flow % 128
                        val position = cursor.index
                        val ch = chars[cursor.index + offset]
                        val mapped: Long = try {
                            var method = MethodCache.methods.get(-1906896943)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                val step: Byte = 1
                                val zero = (step - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // decodeName with lengthKey 0 produces size 0 * 3 + 1 = 1, so the
                                // name is a single char and nameBytes is not read.
                                decodeName(step.toInt(), zero, zero.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, ch.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val index = cursor.index.toLong()
                        val currentKey = charKey
                        val transformed: Long = try {
                            var method = MethodCache.methods.get(-1618389283)
                            if (method == null) {
                                method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                MethodCache.methods.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, mapped, index, currentKey, key.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        values[position] = transformed
                        advance(cursor)
                    }
                    val result = CharArray(values.size)
                    cursor.index = 0
                    val startFlow = decodeState + 99
                    decodeSeed = startFlow % 128
                    while (cursor.index < length) {
                        val flow = decodeState + 9
                        decodeSeed = flow % 128
                        // Only the low 16 bits of each Long survive the toInt().toChar()
                        // conversion.
                        result[cursor.index] = values[cursor.index].toInt().toChar()
                        advance(cursor)
                        if (flow % 2 == 0) {
                            57 / 0
                        }
                    }
                    out[0] = String(result)
                }

                /**
                 * Moves the IndexCursor through a reflective two-argument method cached under
                 * -583565890; both decode loops end only if this raises cursor.index.
                 */
                private fun advance(cursor: IndexCursor) {
                    try {
                        var method = MethodCache.methods.get(-583565890)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero, zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from the running sums over nameBytes.
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                private fun decodeName(step: Int, offsetKey: Byte, lengthKey: Short, out: Array<Any?>) {
                    val source = nameBytes
                    // Starts at 116 - step * 4 and subtracts each delta, reading nameBytes upward
                    // from 4 - offsetKey * 3. The output holds lengthKey * 3 + 1 bytes.
                    var pos = 4 - offsetKey * 3
                    val size = lengthKey * 3 + 1
                    var value = 116 - step * 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (source == null) {
                        pos++
                        value = last + -value
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            // hibyte 0 makes each char carry its byte's unsigned value.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        index++
                        val delta = source[pos]
                        pos++
                        value += -delta
                    }
                }
            }
        }
    }
}
