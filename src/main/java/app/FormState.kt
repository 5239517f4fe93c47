/*
 * Holds immutable groups of form field states and exposes them through accessors, value-based
 * equals and hashCode, and copy functions that return a new FormState instead of changing the
 * current one. Mask-driven helpers in the companion build a copy from an argument array or a
 * parameter list, taking each field from an existing instance wherever its mask bit is set.
 * toString and the companion's decoding routines rebuild text from tables and keys, resolving
 * helper methods by reflection and caching each Method under an int key so later calls skip the
 * lookup. Most accessors update shared static counters, and the companion init blocks set the key
 * fields the decoders read.
 */
package app

import java.lang.reflect.Method
import java.util.LinkedHashSet
import java.math.BigDecimal

/**
 * The class carries several separate groups of fields, and each constructor assigns only its own
 * group; the accessors and copy functions are likewise grouped with the constructor whose fields
 * they read.
 */
class FormState : UiState, ScreenState, ViewState {
    /**
     * write, read and invoke all start as FieldState(false, ...) in the Byte constructor. The
     * getters do not follow these names: read() returns read, isModified returns invoke, and
     * write() returns vertexGroup.
     */
    private val write: FieldState<Boolean>
    private val read: FieldState<Boolean>
    private val invoke: FieldState<Boolean>
    /**
     * The default is an ItemsState over an empty list. In the Byte constructor it is the only
     * default built with true as its third argument and 26 as its last; the other five use false
     * and 30.
     */
    private val vertexGroup: FieldState<ItemsState>
    /**
     * The default is an empty LinkedHashSet of index pairs, created fresh for each default
     * instance.
     */
    private val indicesArray: FieldState<Set<Pair<Int, Int>>>
    /**
     * Exposed through the shouldMigrate getter and filled from the constructor parameter of that
     * name.
     */
    private val migrationFlag: FieldState<Boolean>

    /**
     * The byte argument is never read. Each call creates new FieldState objects for all six
     * fields, so separate default instances share no field objects.
     */
    constructor(b: Byte) : this(
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30),
        FieldState<ItemsState>(ItemsState(emptyList()), null as String?, true, null as String?, false, 26),
        FieldState<Set<Pair<Int, Int>>>(
            LinkedHashSet<Pair<Int, Int>>(),
            null as String?,
            false,
            null as String?,
            false,
            30
        ),
        FieldState<Boolean>(false, null as String?, false, null as String?, false, 30)
    )

    /**
     * Delegates to the Byte constructor, whose argument is ignored, so this gives the same default
     * state.
     */
    constructor() : this(0)

    /**
     * Stores the six states as given, by reference, so each FieldState passed in is shared with
     * the caller rather than copied.
     */
    constructor(
        write: FieldState<Boolean>,
        read: FieldState<Boolean>,
        invoke: FieldState<Boolean>,
        vertexGroup: FieldState<ItemsState>,
        indicesArray: FieldState<Set<Pair<Int, Int>>>,
        shouldMigrate: FieldState<Boolean>
    ) {
        this.write = write
        this.read = read
        this.invoke = invoke
        this.vertexGroup = vertexGroup
        this.indicesArray = indicesArray
        // The parameter named shouldMigrate ends up in migrationFlag, which is what the
        // shouldMigrate getter, equals, hashCode and toString read.
        migrationFlag = shouldMigrate
    }

    /**
     * Copies all six fields into locals first, then alternates seven decoded label pieces with the
     * six field values: piece 0, write, piece 1, read and so on, with the last piece closing the
     * text after migrationFlag. Each field goes through StringBuilder.append(Any?), so its own
     * toString decides how it appears.
     */
    override fun toString(): String {
        val write = this.write
        val read = this.read
        val invoke = this.invoke
        val vertexGroup = this.vertexGroup
        val indicesArray = this.indicesArray
        val migrationFlag = this.migrationFlag
        // The decoders return nothing; they write the decoded string into slot 0 of a one-element
        // array, which is why each piece needs its own array and a cast to String.
        val part0 = arrayOfNulls<Any>(1)
        decodeShifted(false, 10, charArrayOf(), 54, 248, part0)
        // intern returns the canonical instance from the string pool, so repeated toString calls
        // reuse one copy of each decoded piece.
        val builder = StringBuilder((part0[0] as String).intern()).append(write)
        val part1 = arrayOfNulls<Any>(1)
        decodeShifted(true, 17, charArrayOf(), 26, 244, part1)
        builder.append((part1[0] as String).intern()).append(read)
        val part2 = arrayOfNulls<Any>(1)
        // Pieces come from two decoders: decodeShifted builds them from a char array and charKey,
        // while decodeWithSeed reads a slice of encodedChars starting at the given offset.
        decodeWithSeed('\uaf82', 0, 24, part2)
        builder.append((part2[0] as String).intern()).append(invoke)
        val part3 = arrayOfNulls<Any>(1)
        decodeShifted(false, 7, charArrayOf(), 15, 243, part3)
        builder.append((part3[0] as String).intern()).append(vertexGroup)
        val part4 = arrayOfNulls<Any>(1)
        decodeWithSeed('\u4fea', 24, 32, part4)
        builder.append((part4[0] as String).intern()).append(indicesArray)
        val part5 = arrayOfNulls<Any>(1)
        decodeWithSeed('\u0000', 56, 16, part5)
        builder.append((part5[0] as String).intern()).append(migrationFlag)
        val part6 = arrayOfNulls<Any>(1)
        decodeShifted(false, 1, charArrayOf('\u0000'), 1, 189, part6)
        val result = builder.append((part6[0] as String).intern()).toString()
        val step = accessCounter + 27
        accessToggle = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Returns the read field itself, not a copy; the counter update before it does not affect the
     * result.
     */
    fun read(): FieldState<Boolean> {
        val step = accessCounter + 41
        accessToggle = step % 128
        val read = this.read
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return read
    }

    /**
     * Returns migrationFlag, the value stored from the constructor parameter shouldMigrate.
     */
    val shouldMigrate: FieldState<Boolean>
        get() {
            val step = accessCounter + 27
            accessToggle = step % 128
            val available = migrationFlag
            val next = accessToggle + 73
            accessCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return available
        }

    /**
     * Combines the six field hashes in the same order equals compares them, multiplying by 31
     * before each addition, so equal states hash alike as long as FieldState keeps its equals and
     * hashCode consistent. If every field hashed to 1, the steps would give 32, 993, 30784, 954305
     * and finally 29583456; larger values overflow and wrap in Int arithmetic.
     */
    override fun hashCode(): Int {
        val step = accessToggle + 29
        accessCounter = step % 128
        val result = (((((write.hashCode() * 31 + read.hashCode()) * 31 + invoke.hashCode()) * 31 + vertexGroup.hashCode()) * 31 + indicesArray.hashCode()) * 31 + migrationFlag.hashCode())
        val next = accessToggle + 17
        accessCounter = next % 128
        return result
    }

    /**
     * Returns the invoke field.
     */
    val isModified: FieldState<Boolean>
        get() {
            val step = accessToggle + 25
            accessCounter = step % 128
            val invoke = this.invoke
            val next = accessCounter + 113
            accessToggle = next % 128
            if (next % 2 == 0) {
                75 / 0
            }
            return invoke
        }

    /**
     * Returns vertexGroup, the ItemsState field, not one of the Boolean ones.
     */
    fun write(): FieldState<ItemsState> {
        val step = accessToggle + 65
        accessCounter = step % 128
        val available = vertexGroup
        val next = accessCounter + 59
        accessToggle = next % 128
        return available
    }

    /**
     * Returns indicesArray, the set of index pairs.
     */
    fun getExternalId(): FieldState<Set<Pair<Int, Int>>> {
        val step = accessToggle + 33
        accessCounter = step % 128
        val available = indicesArray
        val next = accessToggle + 63
        accessCounter = next % 128
        return available
    }

    /**
     * Checks identity first, then type, then compares the six fields in a fixed order and returns
     * false at the first pair that differs, so later fields are not compared. Each comparison goes
     * through FieldState.equals by way of the != operator.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormState) {
            val step = accessCounter + 41
            accessToggle = step % 128
            return false
        }
        if (write != other.write) return false
        if (read != other.read) {
            val step = accessToggle + 119
            accessCounter = step % 128
            if (step % 2 != 0) {
                3 / 0
            }
            return false
        }
        if (invoke != other.invoke) return false
        if (vertexGroup != other.vertexGroup) {
            val step = accessCounter + 63
            accessToggle = step % 128
            return false
        }
        if (indicesArray != other.indicesArray) return false
        if (migrationFlag != other.migrationFlag) return false

        return true
    }

    /**
     * Builds a new FormState from the six arguments alone; none of this instance's fields are
     * read, so a caller that wants to keep a field must pass it back in, as copyFromArgs does
     * using the mask.
     */
    fun copy(
        attributeUpdater: FieldState<Boolean>,
        id: FieldState<Boolean>,
        metadataUpdater: FieldState<Boolean>,
        highlightUpdater: FieldState<ItemsState>,
        pointUpdatesUpdater: FieldState<Set<Pair<Int, Int>>>,
        visibilityUpdater: FieldState<Boolean>
    ): FormState {
        val group = FormState(
            attributeUpdater,
            id,
            metadataUpdater,
            highlightUpdater,
            pointUpdatesUpdater,
            visibilityUpdater
        )
        val step = accessToggle + 29
        accessCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return group
    }

    /**
     * Companion state is static: the counters, keys, tables and seeds below are shared by every
     * FormState instance and every thread, and the init blocks set the key fields during class
     * initialization.
     */
    companion object {
        private val ENCODED_TABLE: ByteArray = byteArrayOf()
        /**
         * Only the low three bits are used, through tableMask and 7 in decodeWithSeed; that result
         * and the same result minus 3 become the start and position passed to decodeName.
         */
        private val tableMask: Int = 43
        private var stepCounter: Int = 0
        private var stepState: Int = 1
        /**
         * accessCounter and accessToggle are rewritten by most getters, equals, hashCode, toString
         * and the copy helpers, each time as the other counter plus an odd constant, modulo 128.
         * Starting from 0 and 1, this keeps accessCounter even and accessToggle odd, which fixes
         * the outcome of every parity test on these steps.
         */
        private var accessCounter: Int = 0
        private var accessToggle: Int = 1
        /**
         * Passed unchanged as the second argument of the char transform in decodeShifted; nothing
         * shown here writes it after initialization.
         */
        private var charKey: Int = 661538738
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed with each position to the second transform in decodeWithSeed.
         */
        private var charSeed: Long = -190643352342762999L

        /**
         * Returns whatever copyFromArgs builds from os; key is computed from the three int
         * arguments, but the returned copy does not depend on them.
         */
        @JvmStatic
        fun dispatchCopy(
            os: Array<Any?>,
            _len: Int,
            operand: Int,
            cerManaged: Int
        ): Any? {
            val key = _len * -751 + operand * -751 +
                ((_len.inv() or operand.inv()).inv() or (_len.inv() or cerManaged).inv()) * 1504 +
                (_len.inv() or operand or cerManaged).inv() * -1504 +
                ((_len.inv() or operand).inv() or (operand.inv() or _len).inv()) * 752
            return copyFromArgs(os)
        }

        // Replaces each field whose bit is set in the mask (args[7]) with the group's current value, then copies.
        @Suppress("UNCHECKED_CAST")
        private fun copyFromArgs(os: Array<Any?>): Any {
            // This cast is fully checked at run time; the generic casts below only check that each
            // element is a FieldState or null, because type arguments are erased.
            val group = os[0] as FormState
            var attributeUpdater = os[1] as FieldState<Boolean>?
            var id = os[2] as FieldState<Boolean>?
            var metadataUpdater = os[3] as FieldState<Boolean>?
            var highlightUpdater = os[4] as FieldState<ItemsState>?
            var pointUpdatesUpdater = os[5] as FieldState<Set<Pair<Int, Int>>>?
            var visibilityUpdater = os[6] as FieldState<Boolean>?
            val mask = (os[7] as Number).toInt()
            val step = accessCounter + 53
            accessToggle = step % 128
            if ((mask and 1) != 0) {
                attributeUpdater = group.write
            }
            if ((mask and 2) != 0) {
                id = group.read
            }
            if ((mask and 4) != 0) {
                val next = accessToggle + 21
                accessCounter = next % 128
                metadataUpdater = group.invoke
            }
            if ((mask and 8) != 0) {
                val next = accessCounter + 51
                accessToggle = next % 128
                highlightUpdater = group.vertexGroup
            }
            if ((mask and 0x10) != 0) {
                pointUpdatesUpdater = group.indicesArray
                val next = accessCounter + 75
                accessToggle = next % 128
            }
            if ((mask and 0x20) != 0) {
                val next = accessToggle + 111
                accessCounter = next % 128
                visibilityUpdater = group.migrationFlag
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val last = accessCounter + 113
                accessToggle = last % 128
            }
            // Every argument must be non-null after masking: a null in a slot whose bit is clear
            // throws NullPointerException from !!, while a null in a slot whose bit is set has
            // already been replaced.
            return group.copy(
                attributeUpdater!!,
                id!!,
                metadataUpdater!!,
                highlightUpdater!!,
                pointUpdatesUpdater!!,
                visibilityUpdater!!
            )
        }

        /**
         * Packs the receiver, the six optional states and the mask into the array layout
         * copyFromArgs expects, with i boxed at index 7; i is also passed as the last int, which
         * does not change the result. Nulls are accepted here and rejected later only for slots
         * whose mask bit is clear.
         */
        @JvmStatic
        fun copyWithDefaults(
            `$this`: FormState,
            attributeUpdater: FieldState<*>?,
            id: FieldState<*>?,
            metadataUpdater: FieldState<*>?,
            highlightUpdater: FieldState<*>?,
            pointUpdatesUpdater: FieldState<*>?,
            visibilityUpdater: FieldState<*>?,
            i: Int
        ): FormState {
            return dispatchCopy(
                arrayOf<Any?>(
                    `$this`,
                    attributeUpdater,
                    id,
                    metadataUpdater,
                    highlightUpdater,
                    pointUpdatesUpdater,
                    visibilityUpdater,
                    Integer.valueOf(i)
                ),
                996874089,
                -996874089,
                i
            ) as FormState
        }

        // Decodes a string from encodedChars through reflectively resolved transforms.
        private fun decodeWithSeed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                // Reads encodedChars from offset onward, so offset plus length must not exceed
                // encodedChars.size, or ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[cursor.index + offset]
                val expanded = try {
                    // On a cache miss the helper class is loaded, the method name is built by
                    // decodeName and the Method is stored under this key, so later positions and
                    // later calls skip resolution; a name or signature that does not exist makes
                    // getMethod throw NoSuchMethodException.
                    var method = MethodRegistry.cache.get(-1906896943)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = 5.toByte()
                        // first is 5 and second is first minus 5, which is 0; as decodeName's
                        // position and count, a count of 0 yields a one-byte name built without
                        // reading ENCODED_TABLE.
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.cache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so rethrowing the cause lets callers see the helper's own exception; other
                    // failures are rethrown as their cause when they have one, otherwise as they
                    // are.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val seed = charSeed
                val decoded = try {
                    var method = MethodRegistry.cache.get(-1618389283)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodRegistry.cache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was captured before any call that can move cursor.index, so the value lands
                // at the position it was computed for.
                values[slot] = decoded
                try {
                    var method = MethodRegistry.cache.get(-583565890)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        // tableMask and 7 gives 3, and second is 3 minus 3, which is 0, so the
                        // advance method's name is built from start 3, position 0 and count 0.
                        val first = (tableMask and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stepCounter + 47
                stepState = step % 128
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = stepState + 111
                stepCounter = step % 128
                // toInt().toChar() keeps the low 16 bits of each Long, so higher bits produced by
                // the transforms are dropped; 0x10041, for example, becomes the char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodRegistry.cache.get(-583565890)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (tableMask and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is written only after both passes finish; if any step throws, out[0]
            // keeps whatever it held before.
            out[0] = String(chars)
        }

        // Decodes a string by offsetting and transforming each char, then rotating and optionally reversing.
        private fun decodeShifted(
            reverse: Boolean,
            shift: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Each char is shifted by offset and then passed through a reflective transform with
            // charKey; the text is then rotated left by shift and finally reversed when reverse is
            // true. If the per-char steps produce ABCDE, shift 2 gives CDEAB and reversing gives
            // BAEDC; reversing first would give CBAED instead, so the order matters.
            val state = ShiftDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // source must hold at least length chars; any extra chars are ignored.
                state.current = source[state.index]
                // Char arithmetic wraps through toChar, which keeps the low 16 bits: adding 248 to
                // the char 0xFF10 gives 0x10008, which becomes 0x0008.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = chars[position]
                // charKey is read on every char, so a change to it between calls changes later
                // results; this routine never writes it.
                val key = charKey
                val transformed = try {
                    var method = MethodRegistry.cache.get(2055536084)
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // This call runs once per char and is the only thing that moves state.index, so
                // the while loop depends on it to terminate.
                try {
                    var method = MethodRegistry.cache.get(-508744446)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A shift of 0 or below skips rotation; a shift larger than length makes arraycopy
            // throw IndexOutOfBoundsException, because length minus shift turns negative.
            if (shift > 0) {
                val step = stepCounter + 11
                stepState = step % 128
                state.shift = shift
                val copy = CharArray(length)
                // The full copy is needed because the two arraycopy calls overwrite chars while
                // still reading the original order from copy.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal reads from chars and writes into a fresh array, so no position is
            // overwritten before it is read.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodRegistry.cache.get(-508744446)
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.cache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = stepState + 55
                    stepCounter = step % 128
                }
                chars = reversed
            }
            // String(chars) copies the array, so later changes to chars would not reach the
            // result.
            val result = String(chars)
            val step = stepState + 53
            stepCounter = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            out[0] = result
        }

        // Builds a method name from ENCODED_TABLE, one byte per char.
        private fun decodeName(start: Short, position: Short, count: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var index = position * 2 + 4
            val table = ENCODED_TABLE
            var value = 122 - start * 2
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = table[index]
                written = next
                value += delta
                index++
            }
        }

        private const val KEY_SEED: Int = 137

        /**
         * Nullable; decodeString passes a null grid through untranslated and translates a non-null
         * one char by char on every call.
         */
        private var encodedGrid: CharArray? = CharArray(0)

        /**
         * Translated by translateChar in decodeString to give the grid width.
         */
        private var encodedGridSize: Char = '\u54b2'

        private val encodedBytes: ByteArray? = byteArrayOf()

        // Maps a character through the reflectively resolved translation method
        private fun translateChar(c: Char): Char {
            try {
                var method = ClassResolver.methodCache[592732776]
                if (method == null) {
                    val type = ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resolves the positions of the current pair in the grid and returns a column
        private fun lookupColumn(state: DecoderState, gridSize: Int): Int {
            try {
                var method = ClassResolver.methodCache[-40273166]
                if (method == null) {
                    val type = ClassResolver.loadClass('\ue776', 1352, 16) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        decodeBytes(0, 0, 0x35),
                        Any::class.java, Any::class.java, intType,
                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                        intType, Any::class.java, Any::class.java, intType, Any::class.java
                    )
                    ClassResolver.methodCache[-40273166] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, gridSize, state, state, gridSize, state,
                    state, gridSize, state, state, gridSize, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Returns the grid index for the first character when both share a column
        private fun lookupIndex(state: DecoderState, gridSize: Int): Int {
            try {
                var method = ClassResolver.methodCache[2034981593]
                if (method == null) {
                    val type = ClassResolver.loadClass('\u0000', 147, 14) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        decodeBytes(0, 0, 0x33),
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, intType, Any::class.java
                    )
                    ClassResolver.methodCache[2034981593] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, gridSize, gridSize, state, state,
                    gridSize, gridSize, state, gridSize, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string with a digraph substitution over the character grid, then an XOR mask
        private fun decodeString(
            key: Byte,
            length: Int,
            encoded: CharArray
        ): String {
            // Every call rebuilds the translated grid, so the work grows with grid size on each
            // call. An odd length leaves the last char outside the pair loop: for length 5,
            // remaining becomes 4, result[4] is encoded[4] minus key, and pairs (0, 1) and (2, 3)
            // go through the grid. A length of 1 takes only the odd path.
            var remaining = length
            val state = DecoderState()
            val source = encodedGrid
            val grid: CharArray? = if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = translateChar(source[index])
                }
                mapped
            } else {
                source
            }
            // The translated char's code is both the row width and the modulus, so the grid is
            // read as rows of gridSize chars and index row * gridSize + column addresses one cell.
            val gridSize = translateChar(encodedGridSize).code

            val result = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (encoded[remaining].code - key).toChar()
            }

            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal chars skips the grid entirely and has key subtracted from
                    // each char.
                    if (state.first != state.second) {
                        val column = lookupColumn(state, gridSize)
                        if (column == state.secondColumn) {
                            val firstIndex = lookupIndex(state, gridSize)
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            // grid!! throws NullPointerException when encodedGrid is null and a
                            // pair of different chars reaches the grid.
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one, wrapping around
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            // With gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2; adding gridSize before subtracting keeps the value
                            // non-negative so % never yields a negative column.
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            result[state.index] = grid!![state.firstRow * gridSize + state.firstColumn]
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.secondColumn]
                        } else {
                            // Different rows and columns: swap the columns
                            result[state.index] = grid!![state.firstRow * gridSize + state.secondColumn]
                            // With gridSize 5, a first char at row 1, column 4 and a second at row
                            // 3, column 0 read grid[1 * 5 + 0] = grid[5] and grid[3 * 5 + 4] =
                            // grid[19].
                            result[state.index + 1] = grid[state.secondRow * gridSize + state.firstColumn]
                        }
                    } else {
                        // key is a Byte, so a negative key adds instead of subtracting, and the
                        // toChar conversion wraps: a char code of 3 with key 5 gives 0xFFFE.
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    state.index += 2
                }
            }

            // The XOR covers every position, including the odd tail and the equal pairs, and is
            // its own inverse, so applying it twice restores the input.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a name from running differences over encodedBytes
        private fun decodeBytes(
            b: Byte,
            s: Short,
            i: Int
        ): String {

            val startIndex = 118 - i
            val decodeLength = 1 - s * 2

            val byteArray = encodedBytes

            var currentIndex = startIndex
            var byteIndex = b * 3 + 4
            val decodeArray = ByteArray(decodeLength)
            var nextIndex = -1
            val lastIndex = decodeLength - 1

            if (byteArray == null) {
                byteIndex++
                currentIndex += -lastIndex
            }

            while (true) {
                nextIndex++
                decodeArray[nextIndex] = currentIndex.toByte()
                if (nextIndex == lastIndex) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(decodeArray.size) { (decodeArray[it].toInt() and 0xff).toChar() })
                }
                val nextDecodeIndex = byteArray!![byteIndex]
                byteIndex++
                currentIndex += -nextDecodeIndex
            }
        }

        /**
         * Starts at 0 and is overwritten by initKey during class initialization, before any
         * decodeString3 call can read it.
         */
        private var key: Long = 0L

        /**
         * Companion initializers run in textual order, so key first gets 0 from its initializer
         * and then its working value here.
         */
        init {
            initKey()
        }

        @JvmStatic
        internal fun initKey() {
            key = -8453953352400988436L
        }

        // Decrypts an encoded string literal and stores the result in os[0]
        private fun decodeString3(cs: CharArray, prev: Int, os: Array<Any?>?) {
            val data = DecodeState()
            val cs1: CharArray = DecodeState.unpack(key xor 0xC2633718D77256E4uL.toLong(), cs, prev)
            data.index = 4
            while (data.index < cs1.size) {
                data.offset = data.index - 4
                val position: Int = data.index
                // The prefix at positions 0 to 3 is never overwritten by this loop, so every later
                // position reads the original prefix char.
                val keyValue2: Long = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val rvar: Long = data.offset.toLong()
                val var18: Long = key
                val charValue: Char = try {
                    val os3 = arrayOfNulls<Any>(3)
                    os3[2] = var18
                    os3[1] = rvar
                    os3[0] = keyValue2
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    (charMethod as Method).invoke(null, *os3) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes in place; later positions read only the untouched prefix, never a char
                // decoded earlier.
                cs1[position] = charValue
                // data.index changes only through this reflective step, so the loop depends on it
                // advancing.
                try {
                    val os4 = arrayOfNulls<Any>(2)
                    os4[1] = data
                    os4[0] = data
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, *os4)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os!![0] = String(cs1, 4, cs1.size - 4)
        }

        /**
         * mixKey, mixKeyInt and mixKeyChar are each XORed with the same mask inside
         * transformChars, and only the low 16 bits of the combined value reach each output char.
         */
        private val mixKey: Long = 9091969481185780490L

        private val mixKeyInt: Int = 1657103114

        private val mixKeyChar: Char = '\u3368'

        /**
         * Passed with each shifted char to the transform in shiftChars, where decodeShifted passes
         * charKey.
         */
        private val shiftKey: Int = 661538681

        private val encodedBytes4: ByteArray = byteArrayOf()

        /**
         * Builds a FormState with empty-string value holders, false flags and an empty text,
         * keeping only source from the caller.
         */
        fun create(source: String): FormState = FormState(ValueHolder(""), FlagHolder(false), ValueHolder(""), FlagHolder(false), "", source)

        // Builds a string from encodedBytes4 as running byte sums and stores it in os[0].
        private fun decodeString(start: Short, count: Byte, base: Int, os: Array<Any?>) {
            // length = 1 - count * 4, so count 0 gives one byte and count -1 gives five, while a
            // positive count gives NegativeArraySizeException. position is incremented before the
            // check, so the first table byte read is source[start + 5]; shiftChars and
            // transformChars pass count 0, so they read none.
            val length = 1 - count * 4
            val source = encodedBytes4
            var position = start + 4
            var value = 122 - base
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 turns each byte into the char with the same unsigned value,
                    // matching the 0xFF masking used by the other name builders.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                index++
                value += next
            }
        }

        // Looks up a method in the shared reflection cache, resolving and caching it on a miss, and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            // resolve runs only on a cache miss, and its Method is stored before invoking, so a
            // failing invoke still leaves the cache filled; exceptions are unwrapped to their
            // cause as elsewhere.
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: ShiftState) {
            // shiftChars relies on this call to move state.index; both of its loops would
            // otherwise repeat the same index forever.
            invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Shifts each char, optionally rotates and reverses the result, and stores the string in os[0].
        private fun shiftChars(rotation: Int, delta: Int, length: Int, source: CharArray, reverse: Boolean, os: Array<Any?>) {
            // Same per-char shift, transform, rotate and reverse sequence as decodeShifted, but
            // with shiftKey as the transform key, the parameters in a different order, the result
            // written to os[0] and no counter updates. rotation must lie between 0 and length, and
            // reversal still follows rotation.
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + delta).toChar()
                val position = state.index
                val shifted = result[position]
                result[position] = invokeCached(2055536084, arrayOf<Any?>(shifted.code, shiftKey)) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                advance(state)
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            os[0] = String(result)
        }

        // Mixes the input chars with a key table and the static keys, and stores the string in os[0].
        private fun transformChars(table: CharArray, offset: Int, input: CharArray, seed: Char, keys: CharArray, os: Array<Any?>) {
            // Works on copies of keys and table, so the caller's arrays are never changed;
            // keyCopy[0] is XORed with seed and tableCopy[2] raised by offset before the loop.
            // keys needs four entries once input reaches four chars, because key chars are picked
            // by index modulo 4, and table needs at least three.
            val state = MixState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            val mask = 0x7e2d2a1262c5630aL
            state.index = 0
            while (state.index < length) {
                // first and second come from helpers that receive only state; tableCopy[first] and
                // keyCopy[second] throw ArrayIndexOutOfBoundsException if those results fall
                // outside the arrays.
                val first = invokeCached(-818761910, arrayOf<Any?>(state)) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 8, name)
                    owner.getMethod(name[0] as String, Any::class.java)
                } as Int
                val second = invokeCached(-1356573093, arrayOf<Any?>(state)) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                } as Int
                // The product stays in Int range: a key char code of 0x0100 gives 8375808, and the
                // largest char code, 65535, gives 2144174130, still below Int.MAX_VALUE.
                val scaled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                invokeCached(1813657188, arrayOf<Any?>(state, scaled, tableChar.code)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                val scaledNext = keyCopy[second].code * 32718
                val tableCharNext = tableCopy[first]
                val mixed = invokeCached(-1139470247, arrayOf<Any?>(scaledNext, tableCharNext.code)) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 1, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // tableCopy[second] and keyCopy[second] are rewritten at every position, so later
                // positions see the updated copies rather than the inputs.
                tableCopy[second] = mixed
                keyCopy[second] = state.value
                // The input char is XORed with the key char just stored from state.value and three
                // values derived from mixKey, mixKeyInt and mixKeyChar; converting the Long to Int
                // and then to Char keeps only its low 16 bits, so the upper bits of mixKey never
                // reach the output.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (mixKey xor mask)
                        xor (mixKeyInt.toLong() xor mask).toInt().toLong()
                        xor (mixKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other loops in the companion, this one advances its index directly
                // instead of through a reflective call.
                state.index++
            }
            os[0] = String(result)
        }

        /**
         * decode XORs every table value and seed with MASK and then narrows, so only the low 8
         * bits matter for byte values, 16 for shorts and 32 for seeds.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Read by decode only when cipherBytes is null.
         */
        private var decodeTable: ShortArray? = null

        private var cipherBytes: ByteArray? = byteArrayOf()

        private val encodedBytes5: ByteArray = byteArrayOf()

        /**
         * seedA, seedB and seedC are passed raw to the reflective helpers, and are XORed with MASK
         * where decode uses them as an index offset or an added value.
         */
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
                // mapped runs every cipherBytes entry through byteMethod, but only its nullness
                // decides the branch below; the length comes from the raw cipherBytes at the
                // position lengthMethod returns.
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
                // The walk starts at start + length - 2 plus the unmasked seedA, plus 1 when the
                // length came from a table, and reads length - 1 entries at that index and
                // leftward, down to start index minus (length - 2).
                state.index = start + length - 2 + (seedA.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                val target = try {
                    // appendMethod receives state, offset, seedC and builder, and its result is
                    // cast to StringBuilder before state.current is appended, so the first char is
                    // whatever the helper left in state.current.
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
                // useBytes is fixed once before the loop, so a single run reads only one table;
                // decoded is built but only its nullness is used.
                val useBytes = decoded != null
                state.count = 1
                while (state.count < length) {
                    // state.index-- reads the current index and then moves one left, so table
                    // values are consumed from right to left.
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

        /**
         * Resolves the two-int helper that yields both the length and the table position; both
         * name arguments derive from encodedBytes5.size, so changing that table's size changes the
         * resolved name.
         */
        private fun lengthMethod(): Method {
            var method = ReflectionCache.methods[-2013912985]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val size = encodedBytes5.size.toByte()
                method = type.getMethod(
                    methodName(-1, size.toInt(), (size - 4).toByte().toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[-2013912985] = method
            }
            return method as Method
        }

        /**
         * Resolves the helper that maps one int to a Byte; decode applies it to every cipherBytes
         * entry.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods[26780931]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                method = type.getMethod(methodName(-1, 3, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods[26780931] = method
            }
            return method as Method
        }

        /**
         * decode casts this helper's result to StringBuilder, so a different return type throws
         * ClassCastException there.
         */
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
            val source = encodedBytes5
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

        private val nameBytes = byteArrayOf()

        /**
         * decodeText maps each entry through a reflective int helper before use and reads keys[16]
         * and keys[17], so the schedule needs at least 18 entries.
         */
        private val keySchedule = intArrayOf()

        /**
         * Passed as the second int to the per-char transform in decodeChars.
         */
        private const val CHAR_FACTOR = 661538561

        // Decodes an obfuscated string stored as rotated and optionally reversed characters.
        private fun decodeChars(shift: Int, offset: Int, length: Int, data: CharArray, reverse: Boolean): String {
            val state = CharState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                val factor = CHAR_FACTOR
                chars[position] = try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), first.toShort(), first.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, value.code, factor) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Decodes an obfuscated string stored as pairs of ints run through a 16-round block cipher.
        private fun decodeText(data: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The key table is resolved twice; the first pass only sizes the working copy.
            val table = keySchedule
            val resolved = IntArray(table.size)
            for (position in table.indices) {
                resolved[position] = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, table[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(resolved.size)
            val source = keySchedule
            val copied = IntArray(source.size)
            for (position in source.indices) {
                copied[position] = try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(copied, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // shr keeps bits 16 to 31 and toChar keeps the low 16, so 0x00410042 splits into
                // the chars 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Chars are unsigned, so (high shl 16) + low rebuilds the original bits even for
                // negative Ints: 0xFFFF0001 splits into 0xFFFF and 0x0001 and rejoins to the same
                // value.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.shuffleKeys(keys)
                // Each round moves the old right half into left and stores the combine result in
                // right, so after 16 rounds the halves sit swapped; the swap after the loop
                // reverses that before the output keys are applied.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    // The combine helper receives state and the mixed value and returns the new
                    // right half; its Method is cached, so only the first round of the first call
                    // resolves it.
                    val result = try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr avoids sign extension when taking the high half of a negative Int; for the
                // low 16 bits kept by toChar, either shift gives the same result.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffleKeys(keys)
                // Output position is index * 2; with index advancing by 2 per block, index 0
                // writes output 0 to 3 and index 2 writes 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This reflective step is the only place state.index changes inside the loop, so
                // the loop ends only if it advances the index.
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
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
            // A length below data.size * 2 drops trailing chars of the last block; a length above
            // it throws StringIndexOutOfBoundsException.
            return String(output, 0, length)
        }

        // Builds a reflective method name from the name byte table.
        private fun buildName(base: Int, start: Short, size: Int, out: Array<Any?>) {
            var index = -1
            var position = 3 - start * 2
            val source = nameBytes
            val count = size * 3 + 1
            var value = 122 - base * 19
            val result = ByteArray(count)
            val last = count - 1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
            }
        }

        private var key0: Char = '\u0000'

        private var key1: Char = '\u0000'

        private var key2: Char = '\u0000'

        private var key3: Char = '\u0000'

        /**
         * XORed with key0 and key2 in each round of buildString; narrowing to Char keeps only the
         * low 16 bits of each result.
         */
        private val ROUND_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        private val table: ByteArray = byteArrayOf()

        /**
         * Runs after every companion property declared above it has its initial value, so initKeys
         * overwrites the zero keys and later readers see the set values.
         */
        init {
            initKeys()
            // Reading the field makes sure FieldState is initialized.
            FieldState.initFlag
            FieldState.initFlag
            FieldState.initFlag
        }

        @JvmStatic
        fun initKeys() {
            key2 = '\u204f'
            key3 = '\ud4dc'
            key0 = '\u1649'
            key1 = '\u84ce'
        }

        /**
         * Returns flagOf(args); code, offset and identity do not change the result, so footer()
         * and title() both get the flag of the FormState in args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, identity: Int): Any {
            return flagOf(args)
        }

        // Decodes a string that was stored as pairs of enciphered chars; each pair goes
        // through 16 rounds, and the cursor is advanced by a reflectively loaded method.
        private fun buildString(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)

            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                var sum = 58224
                var round = 0

                while (round < 16) {
                    val right = pair[1]
                    // pair[0].code shl 4 is computed in Int, so no high bits are lost before the
                    // addition and the XOR.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key0.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    // invokeChar turns the old right char, mixed, shifted and key1 into the new
                    // right char; the left update mirrors it with key2 and key3 using the freshly
                    // updated right char, so the two updates must stay in this order.
                    pair[1] = invokeChar(right.code, mixed, shifted, key1.code)

                    val left = pair[0]
                    val mixed1 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key2.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    pair[0] = invokeChar(left.code, mixed1, shifted1, key3.code)

                    sum -= 40503
                    round++
                }

                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // Only advance7 moves cursor.index, so the outer loop depends on it to finish.
                advance7(cursor)
            }

            out[0] = String(result, 0, length)
        }

        /**
         * Resolves the advance helper by a one-byte name from decodeName7 on first use and caches
         * it under its own key.
         */
        private fun advance7(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName7(0, -1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * In Kotlin, Int::class.java is the primitive int class, so this signature matches the
         * same int parameters that javaPrimitiveType gives elsewhere.
         */
        private fun invokeChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                    )
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * length = lengthSeed * 2 + 1, the first byte is startSeed * 4 + 72, and each later byte
         * subtracts the next signed table entry, read from index offsetSeed + 5 onward since
         * offset is incremented before each read. With lengthSeed 0, as advance7 passes, one byte
         * is written and the table is not read.
         */
        private fun decodeName7(lengthSeed: Int, offsetSeed: Int, startSeed: Int, out: Array<Any?>) {
            var offset = offsetSeed + 4
            val length = lengthSeed * 2 + 1
            val bytes = table
            var value = startSeed * 4 + 72
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                offset++
                val b = bytes[offset]
                index = next
                value -= b
            }
        }

        /**
         * The cast throws ClassCastException if args[0] is not a FormState, before any field is
         * read.
         */
        private fun flagOf(args: Array<Any?>): Any {
            val state = args[0] as FormState
            return state.flag
        }

        /**
         * byteTable, charTable and shortTable feed decodeText and decodeString8; decodeText reads
         * shortTable only when byteTable is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        private var charTable: CharArray? = charArrayOf()

        private var shortTable: ShortArray? = null

        private const val keyBase = 186

        private val encodedBytes8 = byteArrayOf()

        /**
         * seedA8, seedB8 and seedC8 play the same roles in decodeText as seedA, seedB and seedC do
         * in decode, with the mask value written out inline.
         */
        private var seedA8 = 1334780520

        private var seedB8 = -178376893

        private var seedC8 = 1013039871

        // Opaque counters: cursorA and stateA stay even, cursorB and stateB stay odd,
        // so the branches guarded by their parity never reach the traps.
        private var cursorA = 0

        private var cursorB = 1

        private var stateA = 0

        private var stateB = 1

        // Builds a method name from encodedBytes8 into out[0].
        @JvmStatic
        private fun decodeName8(count: Byte, start: Byte, offset: Short, out: Array<Any?>) {
            val source = encodedBytes8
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
                val args = arrayOf<Any?>(encodedLength, seedB8)
                var method = ClassResolver.methodCache[-2013912985]
                if (method == null) {
                    val clazz = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    decodeName8(zero, (zero.toInt() or 9).toByte(), 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable: Boolean
            // A result of -1 means the char count itself is stored in a table.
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
                    // bytes holds byteTable mapped through a reflective helper, but only its
                    // nullness decides the next branch; the count is read from the raw byteTable.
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
                                decodeName8(zero, (zero.toInt() or 7).toByte(), 0, name)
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
                        val args = arrayOf<Any?>(offset, seedA8)
                        var method = ClassResolver.methodCache[-2013912985]
                        if (method == null) {
                            val clazz = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any?>(1)
                            decodeName8(zero, (zero.toInt() or 9).toByte(), 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((rawTable!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (seedB8.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(seedA8.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (seedB8.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (charCount > 0) {
                // The walk starts at offset + charCount - 2 plus the unmasked seedA8, plus adjust,
                // and reads charCount - 1 entries leftward from there.
                val start = (seedA8.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + charCount - 2)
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
                    val args = arrayOf<Any?>(state, seed, seedC8, builder)
                    var method = ClassResolver.methodCache[-225920088]
                    if (method == null) {
                        val clazz = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeName8(zero, one, (one - 1).toByte().toShort(), name)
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
                        // Same running-sum formula as decode: the de-masked table value plus
                        // shift, wrapped through Byte or Short, XORed with mask, plus the previous
                        // char code.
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
        private fun decodeString8(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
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
                            decodeName8(zero, zero, zero.toShort(), name)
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
            // offset + length must fit inside charTable, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, slice, 0, length)
            var result: CharArray
            // With null flags the slice passes through as it is; otherwise flags needs at least
            // length entries, and each 1 selects one helper while any other value selects the
            // other.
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
                                val size = encodedBytes8.size.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeName8(0, size, (size - 4).toByte().toShort(), name)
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
                                decodeName8(zero, three, (three - 3).toByte().toShort(), name)
                                method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // previous takes the output char, not the slice char, which is what chains the
                    // positions together.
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
            // Rotates left: length 4 WXYZ with rotation 1 becomes XYZW; rotation must not exceed
            // length.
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
            // Subtracts params[2], the same value as shift, from every char after rotation and
            // reversal; a char below shift wraps around to the top of the char range.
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
        private fun flagOf8(args: Array<Any?>): Any? {
            val sol = args[0] as FormState
            var step = stateB + 117
            stateA = step % 128
            val value = sol.flag
            step = stateB + 73
            stateA = step % 128
            return value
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
            // With mask 0x1FFFF every field comes from sol, so the result matches sol field for
            // field and every nullable parameter may be null.
            return sol.copy(newPages!!, newTitle!!, newSummary!!, newItems!!, newAmount!!, newLabel!!, newNote!!,
                newCode!!, newTag!!, newFlag!!, newText!!, newEnabled!!, newUrl!!, newHint!!, newExtra!!,
                newFooter!!, newDone!!)
        }
    }

    /**
     * These getters return the stored objects themselves, without copying.
     */
    fun getFirstFlag(): FlagHolder = firstFlag

    fun getSecondFlag(): FlagHolder = secondFlag

    fun getFirstValue(): ValueHolder<String> = firstValue

    fun getSource(): String = source

    fun getText(): String = text

    fun getSecondValue(): ValueHolder<String> = secondValue

    fun flag(): FormField<Boolean> = this.flag

    fun note(): FormField<String> = this.note

    fun items(): FormField<List<FormItem>> =
        this.items

    /**
     * Each parameter defaults to the current field, so a call naming only text keeps flag, items
     * and note from this instance; the result is a new FormState and this one is unchanged.
     */
    fun copy(
        flag: FormField<Boolean> = this.flag,
        text: FormField<String> = this.text,
        items: FormField<List<FormItem>> = this.items,
        note: FormField<String> = this.note
    ): FormState {
        return FormState(flag, text, items, note)
    }

    /**
     * These thirteen fields are assigned only by the thirteen-parameter constructor below and read
     * by the accessors and copy that follow it.
     */
    private val primaryFlag: FieldState<Boolean>

    private val secondaryFlag: FieldState<Boolean>

    private val extraFlag: FieldState<Boolean>

    private val activeFlag: FieldState<Boolean>

    private val amountInput: FieldState<String>

    private val label: String

    private val markedFlag: FieldState<Boolean>

    private val options: FieldState<List<Option>>

    private val mode: FieldState<Mode>

    /**
     * Held as BigDecimal, whose equals also compares scale, so 1.0 and 1.00 are different values
     * here.
     */
    private val amount: BigDecimal

    private val textInput: FieldState<String>

    private val details: FieldState<Details>

    private val selection: FieldState<Selection>

    /**
     * Stores each argument as given, without copying or checking it.
     */
    constructor(primaryFlag: FieldState<Boolean>, secondaryFlag: FieldState<Boolean>, extraFlag: FieldState<Boolean>, activeFlag: FieldState<Boolean>, amountInput: FieldState<String>, label: String, markedFlag: FieldState<Boolean>, options: FieldState<List<Option>>, mode: FieldState<Mode>, amount: BigDecimal, textInput: FieldState<String>, details: FieldState<Details>, selection: FieldState<Selection>) {
        this.primaryFlag = primaryFlag
        this.secondaryFlag = secondaryFlag
        this.extraFlag = extraFlag
        this.activeFlag = activeFlag
        this.amountInput = amountInput
        this.label = label
        this.markedFlag = markedFlag
        this.options = options
        this.mode = mode
        this.amount = amount
        this.textInput = textInput
        this.details = details
        this.selection = selection
    }

    /**
     * Each accessor in this group returns its field unchanged.
     */
    fun activeFlag(): FieldState<Boolean> {
        return this.activeFlag
    }

    fun primaryFlag(): FieldState<Boolean> {
        return this.primaryFlag
    }

    fun extraFlag(): FieldState<Boolean> {
        return this.extraFlag
    }

    fun secondaryFlag(): FieldState<Boolean> {
        return this.secondaryFlag
    }

    fun details(): FieldState<Details> {
        return this.details
    }

    fun amountInput(): FieldState<String> {
        return this.amountInput
    }

    fun mode(): FieldState<Mode> {
        return this.mode
    }

    fun textInput(): FieldState<String> {
        return this.textInput
    }

    fun amount(): BigDecimal {
        return this.amount
    }

    fun markedFlag(): FieldState<Boolean> {
        return this.markedFlag
    }

    fun options(): FieldState<List<Option>> {
        return this.options
    }

    fun label(): String {
        return this.label
    }

    fun selection(): FieldState<Selection> {
        return this.selection
    }

    /**
     * Each parameter defaults to this instance's field, so a call that names only label changes
     * just label and keeps the other twelve fields.
     */
    fun copy(
        primaryFlag: FieldState<Boolean> = this.primaryFlag,
        secondaryFlag: FieldState<Boolean> = this.secondaryFlag,
        extraFlag: FieldState<Boolean> = this.extraFlag,
        activeFlag: FieldState<Boolean> = this.activeFlag,
        amountInput: FieldState<String> = this.amountInput,
        label: String = this.label,
        markedFlag: FieldState<Boolean> = this.markedFlag,
        options: FieldState<List<Option>> = this.options,
        mode: FieldState<Mode> = this.mode,
        amount: BigDecimal = this.amount,
        textInput: FieldState<String> = this.textInput,
        details: FieldState<Details> = this.details,
        selection: FieldState<Selection> = this.selection
    ): FormState {
        return FormState(primaryFlag, secondaryFlag, extraFlag, activeFlag, amountInput, label, markedFlag, options, mode, amount, textInput, details, selection)
    }

    /**
     * Set only by the four-parameter constructor below; enabled is a plain Boolean while the other
     * three are FieldState wrappers.
     */
    private val flag: FieldState<Boolean>

    private val label7: FieldState<String>

    private val tag: FieldState<String>

    private val enabled: Boolean

    constructor(
        flag: FieldState<Boolean>,
        label7: FieldState<String>,
        tag: FieldState<String>,
        enabled: Boolean,
    ) {
        this.flag = flag
        this.label7 = label7
        this.tag = tag
        this.enabled = enabled
    }

    fun getFlag(): FieldState<Boolean> {
        return flag
    }

    fun getLabel(): FieldState<String> {
        return label7
    }

    fun getTag(): FieldState<String> {
        return tag
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Defaults each argument to this instance's value, so copy(enabled = false) keeps flag, label7
     * and tag.
     */
    fun copy(
        flag: FieldState<Boolean> = this.flag,
        label7: FieldState<String> = this.label7,
        tag: FieldState<String> = this.tag,
        enabled: Boolean = this.enabled,
    ): FormState {
        return FormState(flag, label7, tag, enabled)
    }

    /**
     * Wraps this in a one-element array and calls dispatch, whose result comes from flagOf on that
     * array; the three ints do not influence it. The cast to FieldState<String?> is unchecked, so
     * the element type is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    fun footer(): FieldState<String?> {
        return dispatch(arrayOf(this), -1113503392, 1113503394, System.identityHashCode(this)) as FieldState<String?>
    }

    /**
     * Takes the same route as footer() through dispatch and flagOf, differing only in the int
     * arguments, which the result does not depend on.
     */
    @Suppress("UNCHECKED_CAST")
    fun title(): FieldState<String?> {
        return dispatch(arrayOf(this), 344740189, -344740189, System.identityHashCode(this)) as FieldState<String?>
    }

    /**
     * Returns url; this and the accessors below only read their field, and the stateA and stateB
     * updates around each read do not change what is returned.
     */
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

    fun tag(): FieldState<String?> {
        val step = stateB + 73
        stateA = step % 128
        val value = tag
        if (step % 2 != 0) {
            15 / 0
        }
        return value
    }

    /**
     * Builds a new FormState from all seventeen arguments in order, without reading this
     * instance's fields; copyWithMask fills in the fields to keep before calling it.
     */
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

    /**
     * Calls decodeText with shift 0 and interns the result, so equal decoded strings share one
     * pooled instance.
     */
    private fun decodeOut(seed: Int, mask: Byte, offset: Int, length: Int): String {
        val res: Array<Any?> = arrayOfNulls(1)
        decodeText(seed, mask, offset, 0, length, res)
        return (res[0] as String).intern()
    }

    /**
     * Decodes through decodeString8 and interns the result.
     */
    private fun decodeOut2(flags: ByteArray?, reverse: Boolean): String {
        val res: Array<Any?> = arrayOfNulls(1)
        decodeString8(flags, IntArray(0), reverse, res)
        return (res[0] as String).intern()
    }
}
