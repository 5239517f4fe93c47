/*
 * Defines a singleton, ReadTwo, whose toString text is built at run time from a char table, a long
 * key and helper methods looked up by reflection. The companion's init fills the tables through
 * initTables, then creates the single instance. decodeChars reads chars from the table, converts
 * and transforms each one through cached reflective methods, and narrows the results into a String
 * that it hands back in out[0]. decodeBytes builds the method names used for those lookups from
 * the byte table. Counters in the companion are shared by toString, hashCode and equals, which
 * update them as they run.
 */
package core

import java.lang.reflect.Method

/**
 * Kinds has no members of its own and only scopes the nested types.
 */
class Kinds {
    abstract class Kind : OnDeviceValidationTransformer {

        abstract class NestedKind : NestedKindContract {

            /**
             * The constructor is private, so only the companion can create a ReadTwo, and the
             * companion creates just the one stored in instance.
             */
            class ReadTwo private constructor() : NestedKind() {
                companion object {
                    /**
                     * Assigned in initTables and passed to the transform method as its third
                     * argument for every decoded char.
                     */
                    private var decodeKey: Long = 0L
                    /**
                     * Because this is lateinit, reading it before initTables runs throws
                     * UninitializedPropertyAccessException.
                     */
                    private lateinit var encodedChars: CharArray
                    /**
                     * decodeBytes reads this table only when it is asked for more than one byte.
                     */
                    private val encodedBytes: ByteArray = byteArrayOf()
                    private val seed: Int = 90

                    // Branch counters that steer the opaque checks below
                    private var decodeCounter = 0
                    private var decodeCounterMod = 1
                    private var counter = 0
                    private var counterMod = 1

                    /**
                     * Assigned once in the companion's init, after the tables are ready.
                     */
                    @JvmField
                    val instance: ReadTwo

                    /**
                     * initTables must run first, because decodeChars reads encodedChars and
                     * decodeKey and would fail on the uninitialised lateinit field.
                     */
                    init {
                        initTables()
                        instance = ReadTwo()
                        val check = counter + 111
                        counterMod = check % 128
                        if (check % 2 == 0) {
                            (null as Array<Any?>?)!!.size
                        }
                    }

                    // Decodes [length] chars of the char table starting at [offset], running each one
                    // through transforms that are looked up reflectively and cached
                    private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                        // holder.index is the loop position. It changes only through the
                        // reflective advance call, so each loop ends only when that call moves the
                        // index to length.
                        val holder = IndexHolder()
                        // Holds one transformed long for each position, and is filled before any
                        // char is built.
                        val values = LongArray(length)
                        holder.index = 0
                        while (holder.index < length) {
                            val branch = decodeCounter + 97
                            decodeCounterMod = branch % 128
                            try {
                                // The position is saved before the advance call moves
                                // holder.index, so the result is stored at the slot that was just
                                // read.
                                val slot = holder.index
                                val encoded = if (branch % 2 == 0) {
                                    encodedChars[offset shr holder.index]
                                } else {
                                    // toString passes offset 0 and length 7, so this reads table
                                    // chars 0 through 6.
                                    encodedChars[holder.index + offset]
                                }
                                // Each reflective Method is cached under a fixed int key. On a
                                // miss, the class is loaded, the method name is built by
                                // decodeBytes, and the result is stored so later chars skip the
                                // lookup.
                                var charToLong = ReflectionCache.methodCache.get(-1906896943)
                                if (charToLong == null) {
                                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                    val base: Byte = 0
                                    val step = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(base.toShort(), step, (step - 1).toByte(), name)
                                    charToLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1906896943, charToLong)
                                }
                                // The call is static, so the receiver is null. The boxed return
                                // value must be a Long, or the cast throws.
                                val raw = (charToLong as Method).invoke(null, encoded.code) as Long

                                var transform = ReflectionCache.methodCache.get(-1618389283)
                                if (transform == null) {
                                    transform = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                        .getMethod(
                                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                        )
                                    ReflectionCache.methodCache.put(-1618389283, transform)
                                }
                                // The transform receives the position and the key char as well as
                                // the raw value, so the same table char can decode differently at
                                // different positions.
                                val decoded = (transform as Method).invoke(
                                    null, raw, holder.index.toLong(), decodeKey, key.code
                                ) as Long
                                values[slot] = decoded

                                var advance = ReflectionCache.methodCache.get(-583565890)
                                if (advance == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val base: Byte = 0
                                    val step = base
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(base.toShort(), step, step, name)
                                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-583565890, advance)
                                }
                                (advance as Method).invoke(null, holder, holder)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // real error.
                                throw e.cause ?: e
                            }
                        }

                        // The second pass narrows each long to an Int and then to a Char, which
                        // keeps only the low 16 bits.
                        val chars = CharArray(values.size)
                        // The index is reset to 0 so the second pass walks the same positions,
                        // advanced by the same cached method.
                        holder.index = 0
                        while (holder.index < length) {
                            chars[holder.index] = values[holder.index].toInt().toChar()
                            try {
                                var advance = ReflectionCache.methodCache.get(-583565890)
                                if (advance == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val base: Byte = 0
                                    val step = base
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(base.toShort(), step, step, name)
                                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-583565890, advance)
                                }
                                (advance as Method).invoke(null, holder, holder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val text = String(chars)
                        val branch = decodeCounter + 83
                        decodeCounterMod = branch % 128
                        // The result goes back through the one-slot array, not through a return
                        // value, which matches how decodeBytes reports its result.
                        out[0] = text
                    }

                    /**
                     * Called from the companion's init. Because it is internal, other code in the
                     * module can also call it to reset both fields.
                     */
                    internal fun initTables() {
                        encodedChars = charArrayOf()
                        decodeKey = 7003280169269603824L
                    }

                    // Builds a short string from the byte table; each byte maps to one char
                    private fun decodeBytes(indexSeed: Short, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
                        var value = 116 - valueSeed * 4
                        // The size shrinks by 4 for each unit of lengthSeed, so a lengthSeed of 0
                        // gives a single byte and the loop returns before it reads the table.
                        val size = 1 - lengthSeed * 4
                        // The cursor starts at 3 when indexSeed is 0 and is incremented before
                        // each read, so the first table read uses index 4.
                        var cursor = 3 - indexSeed * 3
                        val source: ByteArray? = encodedBytes
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var pos = 0
                        if (source == null) {
                            value = last + -cursor
                        }
                        while (true) {
                            cursor++
                            bytes[pos] = value.toByte()
                            // Once the last slot is written, the bytes become a String in
                            // ISO-8859-1, so each byte maps to exactly one char.
                            if (pos == last) {
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            // Each later byte is the previous value minus the next table entry, so
                            // the table holds differences rather than the bytes themselves.
                            val delta = source!![cursor]
                            pos++
                            value += -delta
                        }
                    }
                }

                /**
                 * The text is decoded again on every call, with no caching. intern() then returns
                 * the canonical pooled String, so repeated calls yield the same reference.
                 */
                override fun toString(): String {
                    val first = counter + 77
                    counterMod = first % 128
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(7, '\u0000', 0, out)
                    val text = (out[0] as String).intern()
                    val second = counter + 39
                    counterMod = second % 128
                    return text
                }

                override fun hashCode(): Int {
                    val first = counterMod + 119
                    counter = first % 128
                    val second = counterMod + 17
                    counter = second % 128
                    if (second % 2 != 0) {
                        6 / 0
                    }
                    return 1022851795
                }

                /**
                 * A ReadTwo that is a different object keeps result true, so any two ReadTwo
                 * instances compare equal.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    if (this === other) {
                        val branch = counter + 51
                        counterMod = branch % 128
                        if (branch % 2 == 0) {
                            result = false
                        }
                    } else if (other !is ReadTwo) {
                        val branch = counter + 11
                        counterMod = branch % 128
                        result = false
                    }
                    return result
                }
            }
        }
    }
}
