/*
 * Holds a BigDecimal value and a String message as a small immutable value type. Its companion
 * runs a reflective check against an Android Context and returns a four-slot result array. Every
 * string the class uses, from the toString pieces to the class, method and field names handed to
 * reflection, is rebuilt at call time by decodeChars or decodeBytes. Those decoders resolve their
 * own helper methods through ReflectionCache, using names built by decodeLookupName or
 * decodeMethodName, and each resolved Method is cached under an integer key. All members share the
 * companion counters callTick/callTock and decodeTick/decodeTock, so whether some branches run
 * depends on which methods ran earlier.
 */
package o

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Immutable pair, compared field by field in equals and combined in hashCode, so instances with
 * equal value and message also hash alike.
 */
public class NfcHostFragmentNfcHostResultNfcScanSkipped(
    @field:SerializedField(value = "value")
    private val value: BigDecimal,
    @field:SerializedField(value = "validationMessage")
    private val message: String,
) {
    /**
     * Builds the zero-valued instance with an empty message, whatever the marker byte is.
     */
    public constructor(marker: Byte) : this(BigDecimal.ZERO, "")

    /**
     * Delegates through the byte constructor, so it yields the same zero value and empty message.
     */
    public constructor() : this(0.toByte())

    /**
     * The text is built in the order prefix, value, separator, message, suffix. Each fragment is
     * decoded on every call and interned, so repeated calls share one String instance per
     * fragment.
     */
    override fun toString(): String {
        val value = this.value
        val message = this.message
        // decodeChars and decodeBytes hand back their result through a one-slot array instead of a
        // return value; slot 0 holds the String afterwards.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefixOut)
        // StringBuilder(String) starts with the prefix as its content, so the appends that follow
        // keep the fragment order.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val separatorOut = arrayOfNulls<Any>(1)
        // Every decodeBytes call in this class passes lengthSeed -52 and shift 0; only the mask,
        // start and stepSeed differ between fragments.
        decodeBytes((-85).toByte(), -52, 0, -1854704415, -169282273, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(message)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-112), suffixOut)
        val text = builder1.append((suffixOut[0] as String).intern()).toString()
        // The shared counter advances: tick is callTick plus 83, and callTock keeps tick mod 128.
        // With callTick still at its start value 0, tick is 83, which is odd, so the text is
        // returned and callTock becomes 83. An even tick ends in ArithmeticException instead.
        val tick = callTick + 83
        callTock = tick % 128
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    override fun hashCode(): Int {
        callTock = (callTick + 87) % 128
        // BigDecimal hashes depend on the scale, so 1.0 and 1.00 hash differently, which stays
        // consistent with the scale-aware equals below.
        val hash = value.hashCode() * 31 + message.hashCode()
        // With callTick at 0 the tick is 61, which is odd, so the hash is returned. An even tick
        // throws instead.
        val tick = callTick + 61
        callTock = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    public fun getValue(): BigDecimal {
        // From callTick 0 the tick is 95, which is odd, so value is returned. callTock ends at 79
        // after the second update.
        val tick = callTick + 95
        callTock = tick % 128
        val result = value
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        callTock = (callTick + 79) % 128
        return result
    }

    public fun getMessage(): String {
        // Two counter checks guard the return. From callTick 0 the ticks are 11 and 53, both odd,
        // so message comes back and callTock ends at 53.
        val tick = callTick + 11
        callTock = tick % 128
        val result = message
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val tick2 = callTick + 53
        callTock = tick2 % 128
        if (tick2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Starts as true, so identical references succeed without any field comparison.
        var result = true
        if (this !== other) {
            if (other !is NfcHostFragmentNfcHostResultNfcScanSkipped) {
                // For another type, the result becomes false only when callTock plus 105 is even.
                // From the start value callTock 1 that sum is 106, so false is returned and
                // callTick becomes 106.
                val tick = callTock + 105
                callTick = tick % 128
                if (tick % 2 == 0) {
                    result = false
                }
            } else if (value != other.value) {
                // Reached when the values differ. BigDecimal equals counts scale, so 2.0 and 2.00
                // land here even though compareTo treats them as equal.
                callTick = (callTock + 75) % 128
                result = false
            } else if (message != other.message) {
                // Only reached when the values match, so the message decides the remaining case.
                result = false
            }
        }
        return result
    }

    public companion object {
        /**
         * Read by decodeBytes as the fallback source when the remapped byte table is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Source for decodeLookupName, which starts reading at offsetSeed + 5 and moves forward.
         */
        private val lookupTable: ByteArray? = byteArrayOf()
        private val lookupSeed: Int = 238
        /**
         * The decoders' own pair of counters. Every update stores a value mod 128, so after the
         * first update they stay within 0..127.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        /**
         * Source for decodeMethodName. Element 5 plus one also serves as the seed for all three
         * name arguments at the checkContext call sites.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()
        private val methodNameSeed: Int = 201
        /**
         * Shared by the instance methods and checkContext. Every write stores a value mod 128, and
         * branches test the parity of these values plus a constant.
         */
        private var callTick: Int = 0
        private var callTock: Int = 1
        /**
         * On each decodeChars call this table is remapped char by char through a reflected helper
         * before any index into it is resolved.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Never used directly as a number: decodeChars passes it through a reflected helper and
         * subtracts the result from every looked-up char.
         */
        private var charOffsetKey: Int = -1975575500
        /**
         * These two flags choose decodeChars' index source: the byte array when useByteSource is
         * set, otherwise codes when useCharSource is false, otherwise chars.
         */
        private var useCharSource: Boolean = true
        private var useByteSource: Boolean = true
        /**
         * tableStartKey and lengthKey are passed to the two-int helper in decodeBytes or unmasked
         * with its 64-bit XOR constant. stepKey goes only to the first-character helper.
         */
        private var tableStartKey: Int = -1680694207
        private var lengthKey: Int = -178376851
        private var stepKey: Int = -11983789
        /**
         * Masked source for decodeBytes. Both the length byte and the character bytes are unmasked
         * with the same 64-bit constant.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        @JvmStatic
        public fun checkContext(context: Context?, input: Int, modifier: Int): Array<Any?> {
            callTock = (callTick + 29) % 128
            // A null context skips the whole check and goes straight to the last result block.
            if (context != null) {
                // Any throwable inside this block is swallowed by the empty catch, including the
                // cause rethrown from the match-path helper call. Such a failure yields the
                // default result instead of propagating.
                try {
                    // Builds a two-element array of expected objects, typed by a class whose name
                    // is decoded here.
                    val typeOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), typeOut)
                    @Suppress("UNCHECKED_CAST")
                    val expected = java.lang.reflect.Array.newInstance(
                        Class.forName((typeOut[0] as String).intern()), 2) as Array<Any?>
                    // Each expected object is made from a decoded literal passed to the
                    // single-String constructor of a decoded class.
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeBytes((-51).toByte(), -52, 0, -1854704405, -169282250, firstOut)
                    val first = (firstOut[0] as String).intern()
                    val firstTypeOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), firstTypeOut)
                    expected[0] = Class.forName((firstTypeOut[0] as String).intern())
                        .getDeclaredConstructor(String::class.java).newInstance(first)
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeBytes(74, -52, 0, -1854704374, -169282250, secondOut)
                    val second = (secondOut[0] as String).intern()
                    // The parity of callTock plus 17 selects which of two construction sequences
                    // fills the second slot.
                    val tick = callTock + 17
                    callTick = tick % 128
                    if (tick % 2 == 0) {
                        val secondTypeOut = arrayOfNulls<Any>(1)
                        decodeChars(null, 127, null, byteArrayOf(), secondTypeOut)
                        expected[1] = Class.forName((secondTypeOut[0] as String).intern())
                            .getDeclaredConstructor(String::class.java).newInstance(second)
                    } else {
                        val arguments = arrayOfNulls<Any>(1)
                        arguments[1] = second
                        val secondTypeOut = arrayOfNulls<Any>(1)
                        decodeChars(null, 21, null, byteArrayOf(), secondTypeOut)
                        val secondType = Class.forName((secondTypeOut[0] as String).intern())
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        parameterTypes[1] = String::class.java
                        expected[1] = secondType.getDeclaredConstructor(*parameterTypes).newInstance(*arguments)
                    }

                    // A no-arg getter on the context, named by a decoded string, yields service,
                    // the receiver of the details lookup.
                    val serviceTypeOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), serviceTypeOut)
                    val serviceType = Class.forName((serviceTypeOut[0] as String).intern())
                    val serviceGetterOut = arrayOfNulls<Any>(1)
                    decodeBytes(116, -52, 0, -1854704343, -169282214, serviceGetterOut)
                    val service = serviceType.getMethod((serviceGetterOut[0] as String).intern()).invoke(context)

                    // A second no-arg getter on the context supplies label, the String argument of
                    // the next call.
                    val labelTypeOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), labelTypeOut)
                    val labelType = Class.forName((labelTypeOut[0] as String).intern())
                    val labelGetterOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), labelGetterOut)
                    val label = labelType.getMethod((labelGetterOut[0] as String).intern()).invoke(context)

                    // Calls a method on service that takes a String and an int, passing label and
                    // the literal 64. Its result is read next for an array field.
                    val detailsTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(36, -52, 0, -1854704326, -169282220, detailsTypeOut)
                    val detailsType = Class.forName((detailsTypeOut[0] as String).intern())
                    val detailsGetterOut = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), detailsGetterOut)
                    val details = detailsType.getMethod((detailsGetterOut[0] as String).intern(),
                        String::class.java, Int::class.javaPrimitiveType).invoke(service, label, 64)

                    // entries is a public field of details, fetched by name with getField and cast
                    // to an array. An empty array skips the loop and falls through to the default
                    // result.
                    val entriesTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(9, -52, 0, -1854704293, -169282220, entriesTypeOut)
                    val entriesType = Class.forName((entriesTypeOut[0] as String).intern())
                    val entriesFieldOut = arrayOfNulls<Any>(1)
                    decodeBytes(119, -52, 0, -1854704263, -169282202, entriesFieldOut)
                    val entries = entriesType.getField((entriesFieldOut[0] as String).intern()).get(details) as Array<*>

                    // For each entry, a factory is obtained from a static getter that takes the
                    // decoded factoryKind. The entry is turned into bytes by a no-arg method, and
                    // those bytes are parsed through the factory from an InputStream.
                    for (entry in entries) {
                        val factoryKindOut = arrayOfNulls<Any>(1)
                        decodeChars(null, 127, null, byteArrayOf(), factoryKindOut)
                        val factoryKind = (factoryKindOut[0] as String).intern()
                        val factoryTypeOut = arrayOfNulls<Any>(1)
                        decodeBytes(120, -52, 0, -1854704253, -169282211, factoryTypeOut)
                        val factoryType = Class.forName((factoryTypeOut[0] as String).intern())
                        val factoryGetterOut = arrayOfNulls<Any>(1)
                        decodeBytes(4, -52, 0, -1854704216, -169282214, factoryGetterOut)
                        val factory = factoryType.getMethod((factoryGetterOut[0] as String).intern(),
                            String::class.java).invoke(null, factoryKind)

                        val entryTypeOut = arrayOfNulls<Any>(1)
                        decodeBytes(49, -52, 0, -1854704205, -169282220, entryTypeOut)
                        val entryType = Class.forName((entryTypeOut[0] as String).intern())
                        val encoderOut = arrayOfNulls<Any>(1)
                        decodeBytes(8, -52, 0, -1854704177, -169282201, encoderOut)
                        val encoded = entryType.getMethod((encoderOut[0] as String).intern()).invoke(entry) as ByteArray

                        // The encoded bytes are wrapped as they are, so the parser sees exactly
                        // what the entry returned.
                        val stream = ByteArrayInputStream(encoded)
                        val parserTypeOut = arrayOfNulls<Any>(1)
                        // Decoded with the same arguments as factoryType above, so the parse
                        // method is looked up on that class and invoked on factory.
                        decodeBytes(120, -52, 0, -1854704253, -169282211, parserTypeOut)
                        val parserType = Class.forName((parserTypeOut[0] as String).intern())
                        val parserOut = arrayOfNulls<Any>(1)
                        decodeChars(null, 127, null, byteArrayOf(), parserOut)
                        val parsed = parserType.getMethod((parserOut[0] as String).intern(),
                            InputStream::class.java).invoke(factory, stream)

                        // Compares one accessor result of the parsed object with each expected
                        // slot in order. The first equality in any entry returns at once, so later
                        // slots and entries are not examined.
                        for (slot in 0 until 2) {
                            callTick = (callTock + 79) % 128
                            val candidate = expected[slot]
                            val parsedTypeOut = arrayOfNulls<Any>(1)
                            decodeChars(null, 127, null, byteArrayOf(), parsedTypeOut)
                            val parsedType = Class.forName((parsedTypeOut[0] as String).intern())
                            val accessorOut = arrayOfNulls<Any>(1)
                            decodeChars(null, 127, null, byteArrayOf(), accessorOut)
                            val actual = parsedType.getMethod((accessorOut[0] as String).intern()).invoke(parsed)
                            // Equality is decided by the candidate's equals with the accessor
                            // result as its argument.
                            if (candidate!! == actual) {
                                // On a match, slot 1 holds input xor 1, so it differs from slot 0
                                // in its lowest bit. With input 6, slots 0 and 1 hold 6 and 7.
                                val result = arrayOfNulls<Any>(4)
                                result[0] = IntArray(1)
                                result[1] = IntArray(1)
                                result[3] = IntArray(1)
                                (result[0] as IntArray)[0] = input
                                (result[1] as IntArray)[0] = input xor 1
                                result[2] = null
                                // base and mixed depend only on input, through wrapping 32-bit
                                // arithmetic. mixed * 216 + base becomes the helper's third
                                // argument and 16 its second, whereas the other two paths pass 0.
                                val base = 393693350 + (0xced4e1e or input).inv() * 216 +
                                    (0xceef7f9f.toInt() or input.inv()) * -216
                                val mixed = (0xced4e1e or input.inv()).inv() or 0x31d98678
                                val code = try {
                                    // The helper Method is resolved once. On a cache miss its
                                    // class comes from ReflectionCache.loadClass and its name from
                                    // decodeMethodName, and the result is stored under the key
                                    // -473999478 that all three paths use.
                                    var method = ReflectionCache.methodCache.get(-473999478)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                                        val seed = (methodNameTable!![5] + 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(seed, seed.toShort(), seed, nameOut)
                                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(-473999478, method)
                                    }
                                    (method as Method).invoke(null, modifier, 16, mixed * 216 + base) as Int
                                } catch (e: Throwable) {
                                    // Method.invoke wraps the helper's own exception, so the cause
                                    // is rethrown when present. Here the outer catch takes it, and
                                    // the default result is built instead.
                                    throw e.cause ?: e
                                }
                                (result[3] as IntArray)[0] = code
                                return result
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure while matching falls through to the default result below.
                }
                // Default result for a non-null context with no match or any failure. Slots 0 and
                // 1 both hold input, unlike the match result.
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                result[1] = IntArray(1)
                result[3] = IntArray(1)
                (result[0] as IntArray)[0] = input
                (result[1] as IntArray)[0] = input
                result[2] = null
                // The helper's third argument is another wrapping mix of input, and its second
                // argument is 0.
                val argument = ((0x26443057 or input).inv() or 0x18828428) * -318 +
                    (((0x1882a43f or (input.inv() or 0x26443057)).inv() or (input or 0xffffdfe8.toInt()).inv()) * -318 + 677039814) +
                    (0xe77d5bc0.toInt() or (0xd9bbcfa8.toInt() or input).inv()) * 318
                val code = try {
                    var method = ReflectionCache.methodCache.get(-473999478)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val seed = (methodNameTable!![5] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, seed.toShort(), seed, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-473999478, method)
                    }
                    (method as Method).invoke(null, modifier, 0, argument) as Int
                } catch (e: Throwable) {
                    // This catch lies outside the swallowing try, so a failure of the helper here
                    // propagates to the caller of checkContext.
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                return result
            }
            // Null-context result: same slot layout as the default, with its own input mix and 0
            // as the helper's second argument.
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            result[1] = IntArray(1)
            result[3] = IntArray(1)
            (result[0] as IntArray)[0] = input
            (result[1] as IntArray)[0] = input
            result[2] = null
            val argument = ((0x1b462f3a or input.inv()).inv() or (0xdc7f5aa3.toInt() or input).inv()) * -301 +
                (-343688560 + (0x3bc6af7e or input).inv() * -301) +
                (0xdc7f5aa3.toInt() or (0xe4b9d0c5.toInt() or input).inv()) * 301
            val code = try {
                var method = ReflectionCache.methodCache.get(-473999478)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                    val seed = (methodNameTable!![5] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toShort(), seed, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-473999478, method)
                }
                (method as Method).invoke(null, modifier, 0, argument) as Int
            } catch (e: Throwable) {
                // As in the default path, a helper failure here reaches the caller.
                throw e.cause ?: e
            }
            (result[3] as IntArray)[0] = code
            return result
        }

        // Rebuilds a string from the character table, reading indices from one of three sources in reverse order.
        private fun decodeChars(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray?,
            output: Array<Any?>,
        ) {
            // state carries the index and length. In the byte and chars paths only the reflected
            // helper advances state.index, so those loops rely on that call to finish.
            val state = CharDecodeState()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                decodeTick = (decodeTock + 33) % 128
                val length = table.size
                val mapped = CharArray(length)
                decodeTick = (decodeTock + 13) % 128
                var index = 0
                while (index < length) {
                    decodeTock = (decodeTick + 11) % 128
                    val code = table[index]
                    val mappedChar = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            // The per-char helper's name comes from decodeLookupName with seed -1
                            // and valueSeed seed and 9. Other call sites mask with 0xa, 0xd, 8 and
                            // 6, so each reaches a different name from the same table.
                            decodeLookupName(seed, seed.toInt() and 9, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                source = mapped
            } else {
                source = table
            }
            // offsetValue is the result of the helper under 1899903855 applied to charOffsetKey;
            // it is subtracted from every char read from source.
            val key = charOffsetKey
            val offsetValue = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(seed, seed.toInt() and 0xa, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every path reads its indices in reverse: output position i uses index element
            // length-1-i, so with three indices decoded[0] comes from the last one. The byte path
            // adds offset to each index, while the codes and chars paths subtract it.
            if (useByteSource) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (source!![bytes[state.length - 1 - state.index] + offset].code - offsetValue).toChar()
                    // The reflected call advances state.index.
                    try {
                        // The advancing helper is cached under -1584789702 and receives state for
                        // both of its Any parameters.
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(seed, seed.toInt() and 0xd, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decodedText = String(decoded)
                decodeTick = (decodeTock + 41) % 128
                output[0] = decodedText
            } else if (!useCharSource) {
                // The codes path is the only one that advances state.index itself.
                state.length = codes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (source!![codes[state.length - 1 - state.index] - offset].code - offsetValue).toChar()
                    state.index++
                }
                output[0] = String(decoded)
            } else {
                // The chars path uses each char's code, minus offset, as its index into source.
                val length = chars!!.size
                state.length = length
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decodeTick = (decodeTock + 79) % 128
                    decoded[state.index] =
                        (source!![chars[state.length - 1 - state.index].code - offset].code - offsetValue).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(seed, seed.toInt() and 0xd, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(decoded)
            }
        }

        // Rebuilds a string from the masked byte or short table, each character chained to the previous one.
        private fun decodeBytes(
            mask: Byte,
            lengthSeed: Int,
            shift: Short,
            start: Int,
            stepSeed: Int,
            output: Array<Any?>,
        ) {
            // state holds the position, current and previous chars, and count across the reflected
            // first-character step and the chaining loop.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // count starts as the result of the two-int helper under -2013912985 applied to
            // lengthSeed and lengthKey. A result of -1 means the length must be read from a table
            // instead.
            var count = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val seed: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookupName(seed, seed.toInt() and 8, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable also moves the starting read position up by one further on.
            val fromTable = count == -1
            if (fromTable) {
                val table = byteTable
                val mapped: ByteArray?
                if (table == null) {
                    mapped = table
                } else {
                    // The parity of decodeTock plus 101 decides whether the copy starts at index 1
                    // or 0. Each element is passed through the helper under 26780931.
                    val tick = decodeTock + 101
                    decodeTick = tick % 128
                    val length = table.size
                    val copy = ByteArray(length)
                    var index = if (tick % 2 != 0) 1 else 0
                    while (index < length) {
                        decodeTick = (decodeTock + 45) % 128
                        val item = table[index]
                        val mappedByte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val seed: Byte = -1
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLookupName(seed, seed.toInt() and 6, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mappedByte
                        index++
                    }
                    mapped = copy
                }
                // mapped only chooses between the tables. The length byte itself is read from
                // byteTable at a position the two-int helper computes from start and
                // tableStartKey.
                if (mapped != null) {
                    val table1 = byteTable
                    val tableStart = tableStartKey
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val seed: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLookupName(seed, seed.toInt() and 8, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, tableStart) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unmasking XORs with a 64-bit constant, but toInt keeps its low 32 bits and
                    // toByte its low 8, so for a byte only the lowest constant byte 0x5e matters.
                    // Adding the unmasked lengthKey and truncating back to a signed byte keeps
                    // count within -128..127.
                    count = ((table1!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // The short-table branch also unmasks the index and truncates to a signed
                    // short, so count lies within -32768..32767.
                    count = ((shortTable!![(tableStartKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor
                        0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A non-positive count appends nothing and returns the builder's current, still empty,
            // content.
            if (count > 0) {
                // The read position starts at k + start + count - 2, where k is the unmasked
                // tableStartKey, and moves downward. With count 3 and fromTable false, the loop
                // reads k+start+1 and then k+start.
                val first = (tableStartKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2)
                val extra: Int
                if (fromTable) {
                    decodeTock = (decodeTick + 67) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + first
                val step = stepKey
                // The helper under -225920088 receives state, stepSeed, stepKey and builder and
                // returns the builder that state.current is appended to. Its name comes from
                // decodeLookupName with lengthSeed 0.
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(seed, next.toInt(), next, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, stepSeed, step, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val unmasked: ByteArray?
                if (table != null) {
                    val length = table.size
                    val copy = ByteArray(length)
                    for (index in 0 until length) {
                        copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    unmasked = copy
                } else {
                    unmasked = table
                }
                // hasBytes sends the loop to byteTable when it exists and to shortTable otherwise.
                val hasBytes: Boolean
                if (unmasked != null) {
                    hasBytes = true
                } else {
                    hasBytes = false
                    decodeTick = (decodeTock + 41) % 128
                }
                state.count = 1
                // Each later char is the unmasked entry plus shift, truncated, XORed with mask and
                // added to the previous char's code, so one wrong entry shifts every char after
                // it. If the XOR step gives 3 and the previous char is 'A' (65), the next is 'D'
                // (68).
                while (state.count < count) {
                    // Advances the decoder counter; an odd tick makes this iteration throw
                    // NullPointerException.
                    val tick = decodeTock + 51
                    decodeTick = tick % 128
                    if (tick % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (hasBytes) {
                        state.current = (((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt()
                            .toByte() + shift).toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt()
                            .toShort() + shift).toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                output[0] = builder.toString()
                return
            }
            output[0] = builder.toString()
        }

        /**
         * Produces lengthSeed * 3 + 4 bytes. The first byte is valueSeed * 2 + 114, and each next
         * byte is the previous value minus the table byte at the current position minus 5, reading
         * forward from offsetSeed * 4 + 4. With lengthSeed 0 that is four bytes from three table
         * reads, mapped one to one to chars by ISO-8859-1.
         */
        private fun decodeMethodName(offsetSeed: Byte, lengthSeed: Short, valueSeed: Byte, output: Array<Any?>) {
            val length = lengthSeed * 3 + 4
            var value = valueSeed * 2 + 114
            var position = offsetSeed * 4 + 4
            val table = methodNameTable
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value = -value + position - 5
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                // The last index is checked after storing, so exactly length bytes are written and
                // the table is read length - 1 times.
                if (index == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val item = table!![position]
                index = next
                value = -item + value - 5
                position++
            }
        }

        /**
         * Produces lengthSeed * 3 + 1 bytes, starting from 110 - valueSeed and subtracting each
         * further lookupTable entry. Position is bumped before each read, so the first read is at
         * offsetSeed + 5. Every call site here passes lengthSeed 0, so length is 1 and only the
         * start value is stored.
         */
        private fun decodeLookupName(offsetSeed: Byte, valueSeed: Int, lengthSeed: Byte, output: Array<Any?>) {
            val length = lengthSeed * 3 + 1
            var value = 110 - valueSeed
            val table = lookupTable
            var position = offsetSeed + 4
            val decoded = ByteArray(length)
            var index = 0
            if (table == null) {
                value = position + -value
            }
            while (true) {
                position++
                val next = index + 1
                decoded[index] = value.toByte()
                // Checked right after storing, so with length 1 the method returns before it
                // touches the table.
                if (next == length) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val item = table!![position]
                index = next
                value += -item
            }
        }
    }
}
