/*
 * Holds a validation transformer base, a sealed-style outcome hierarchy and one stateless outcome
 * singleton whose text comes from a character-mapping routine. SingleOutcome's companion fills its
 * tables first, then creates INSTANCE, so toString always runs against loaded tables. Producing
 * the text takes three steps. Each table character is mapped through a reflectively found method,
 * an integer key is derived the same way, and then input values pick mapped characters in reverse
 * order with the key subtracted. Found Method objects go into ReflectionCache.methodCache under
 * fixed integer keys, so lookups happen once per key. Small counters shared across calls are
 * stepped modulo 128 throughout.
 */
package validation

import java.lang.reflect.Method

class ValidationTypes {

    open abstract class BaseTransformer : OnDeviceValidationTransformer {
        /**
         * The no-argument constructor is private, so subclasses outside this class must go through
         * the Byte constructor, which ignores its argument.
         */
        private constructor() : super()

        constructor(b: Byte) : this() {
        }
    }

    /**
     * Only nested classes can reach this private constructor, so the hierarchy cannot be extended
     * from outside ValidationTypes.
     */
    abstract class Outcome private constructor() : OutcomeType {

        abstract class OutcomeGroup private constructor() : Outcome() {

            class SingleOutcome private constructor() : OutcomeGroup() {

                /**
                 * Builds its text on every call rather than storing it, passing an empty byte
                 * array as the input sequence; intern() makes repeated results share one String
                 * instance.
                 */
                override fun toString(): String {
                    val i = tickA + 29
                    tickB = i % 128
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, byteArrayOf(), out)
                    val s = (out[0] as String).intern()
                    val i1 = tickB + 43
                    tickA = i1 % 128
                    return s
                }

                /**
                 * Returns a fixed constant, which is consistent with equals treating every
                 * SingleOutcome as equal.
                 */
                override fun hashCode(): Int {
                    val i = tickA + 59
                    tickB = i % 128
                    val i1 = tickB + 121
                    tickA = i1 % 128
                    return -445880314
                }

                /**
                 * Identity is checked first as a shortcut; any other SingleOutcome is equal as
                 * well, because the class carries no per-instance state.
                 */
                override fun equals(obj: Any?): Boolean {
                    val i1 = tickA + 79
                    tickB = i1 % 128
                    if (this === obj) {
                        val i2 = tickA + 5
                        tickB = i2 % 128
                        return true
                    }
                    if (obj !is SingleOutcome) {
                        val i2 = tickB + 93
                        tickA = i2 % 128
                        return false
                    }
                    return true
                }

                companion object {
                    /**
                     * Inputs to decode, set once by loadTables: seedValue is fed to the key
                     * method, and useAltSeed together with flagWrite selects which input array
                     * decode reads.
                     */
                    private var seedValue: Int = 0
                    private var useAltSeed: Boolean = false
                    private var charTable: CharArray? = null
                    private var flagWrite: Boolean = false
                    private val payload: ByteArray = byteArrayOf()
                    private val mask: Int = 58
                    /**
                     * indexA and indexB are shared between calls; decode chooses its
                     * character-index formula from the parity of indexB + 47.
                     */
                    private var indexA: Int = 0
                    private var indexB: Int = 1
                    private var tickA: Int = 0
                    private var tickB: Int = 1

                    @JvmField
                    val INSTANCE: SingleOutcome

                    /**
                     * loadTables must run before anything calls decode, because decode reads
                     * charTable, seedValue and both flags.
                     */
                    init {
                        loadTables()
                        INSTANCE = SingleOutcome()
                        val i = tickA + 109
                        tickB = i % 128
                    }

                    @JvmStatic
                    private fun decode(iArr: IntArray?, i: Int, cArr: CharArray?, bArr: ByteArray?, objArr: Array<Any?>) {
                        try {
                            val context = DecodeContext()
                            val table = charTable
                            val decoded: CharArray?
                            if (table != null) {
                                val i1 = indexA + 69
                                indexB = i1 % 128
                                val length = table.size
                                decoded = CharArray(length)
                                var i2 = 0
                                // every table entry is mapped through a method looked up by reflection
                                while (i2 < length) {
                                    // The first loop pass resolves the method, which takes one
                                    // int, and caches it; every later character reuses the cached
                                    // Method.
                                    var charMethod: Any? = ReflectionCache.methodCache.get(678113782)
                                    if (charMethod == null) {
                                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val b = payload.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(0, b.toInt(), (b - 4).toByte().toInt(), name)
                                        charMethod = cls.getMethod(name[0] as String, Int::class.java)
                                        ReflectionCache.methodCache.put(678113782, charMethod)
                                    }
                                    // The method is invoked statically with the character's code
                                    // and must return a Char, or the cast fails.
                                    decoded[i2] = (charMethod as Method).invoke(null, table[i2].code) as Char
                                    i2++
                                }
                                val i3 = indexB + 47
                                indexA = i3 % 128
                            } else {
                                decoded = table
                            }

                            // Resolved like the character method: the class comes from loadClass
                            // and the name from buildName, and the first lookup is cached under
                            // its own key.
                            var seedMethod: Any? = ReflectionCache.methodCache.get(1899903855)
                            if (seedMethod == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), b1.toInt(), (b1 - 3).toByte().toInt(), name)
                                seedMethod = cls.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(1899903855, seedMethod)
                            }
                            // intValue is subtracted from every output character below; for
                            // example, with intValue 3 a mapped table character of code 70 becomes
                            // code 67.
                            val intValue = (seedMethod as Method).invoke(null, seedValue) as Int

                            // Branch choice: with useAltSeed false and flagWrite false, iArr is
                            // read; with useAltSeed false and flagWrite true, cArr is read; with
                            // useAltSeed true, bArr is read.
                            if (!useAltSeed) {
                                if (!flagWrite) {
                                    context.length = iArr!!.size
                                    val out = CharArray(context.length)
                                    context.index = 0
                                    while (context.index < context.length) {
                                        // Reads iArr back to front and subtracts i; with length 3,
                                        // out[0] uses iArr[2], so the output is the reverse of the
                                        // input order.
                                        out[context.index] = (decoded!![iArr[context.length - 1 - context.index] - i].code - intValue).toChar()
                                        context.index++
                                    }
                                    objArr[0] = String(out)
                                    return
                                }
                                context.length = cArr!!.size
                                val out = CharArray(context.length)
                                context.index = 0
                                while (context.index < context.length) {
                                    val i2 = indexB + 47
                                    indexA = i2 % 128
                                    // With indexB at 1, i2 is 48, which is even, so the
                                    // reversed-index formula below is used.
                                    if (i2 % 2 != 0) {
                                        out[context.index] = (decoded!![cArr[(context.length shl 1) % context.index].code shl i].code - intValue).toChar()
                                    } else {
                                        out[context.index] = (decoded!![cArr[context.length - 1 - context.index].code - i].code - intValue).toChar()
                                    }
                                    // the position is advanced by a reflectively looked-up method
                                    var stepMethod: Any? = ReflectionCache.methodCache.get(-1584789702)
                                    // The same cache key is shared with the bArr loop, so
                                    // whichever branch runs first resolves the two-argument method
                                    // for both.
                                    if (stepMethod == null) {
                                        val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(b.toInt(), b1.toInt(), b1.toInt(), name)
                                        stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-1584789702, stepMethod)
                                    }
                                    (stepMethod as Method).invoke(null, context, context)
                                    val i3 = indexB + 119
                                    indexA = i3 % 128
                                }
                                val s = String(out)
                                val i2 = indexA + 37
                                indexB = i2 % 128
                                objArr[0] = s
                                return
                            }

                            // Same reversed walk as the iArr branch, but the offset i is added,
                            // not subtracted; with i = 5 and a last input byte of 10, out[0] is
                            // decoded[15] minus intValue.
                            context.length = bArr!!.size
                            val out = CharArray(context.length)
                            context.index = 0
                            while (context.index < context.length) {
                                out[context.index] = (decoded!![bArr[context.length - 1 - context.index] + i].code - intValue).toChar()
                                // This loop never increments context.index itself; leaving the
                                // loop relies on the reflective step call.
                                var stepMethod: Any? = ReflectionCache.methodCache.get(-1584789702)
                                if (stepMethod == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(b.toInt(), b1.toInt(), b1.toInt(), name)
                                    stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1584789702, stepMethod)
                                }
                                (stepMethod as Method).invoke(null, context, context)
                            }
                            objArr[0] = String(out)
                        } catch (th: Throwable) {
                            // reflective calls report the target's own failure as the cause
                            throw th.cause ?: th
                        }
                    }

                    @JvmStatic
                    private fun loadTables() {
                        // Sets an empty table, the seed for the key method, and both flags to
                        // true, so decode takes the bArr branch.
                        charTable = charArrayOf()
                        seedValue = -1975575361
                        flagWrite = true
                        useAltSeed = true
                    }

                    @JvmStatic
                    private fun buildName(i: Int, i1: Int, i2: Int, out: Array<Any?>) {
                        // Output length is 1 - i2 * 3, so i2 = 0 gives one byte and i2 = -1 gives
                        // four; reading from the payload starts at index i * 4 + 4.
                        var pos = i * 4 + 4
                        val size = 1 - i2 * 3
                        val data: ByteArray? = payload
                        // The first byte is i1 + 97 and each later byte adds the next payload
                        // value to the running total, so the payload holds differences between
                        // neighbouring bytes.
                        var value = i1 + 97
                        val bytes = ByteArray(size)
                        var n = 0
                        // When there is no payload, the start value and read position are both
                        // moved forward by the initial position.
                        if (data == null) {
                            value += pos
                            pos++
                        }
                        while (true) {
                            val next = n + 1
                            bytes[n] = value.toByte()
                            // The check comes before the payload is read, so a single-byte name
                            // never touches the payload.
                            if (next == size) {
                                // each byte becomes the char with the same low 8 bits
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            n = next
                            value += data!![pos]
                            pos++
                        }
                    }
                }
            }
        }
    }
}
