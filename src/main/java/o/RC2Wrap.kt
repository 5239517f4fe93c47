/*
 * Defines two small sealed hierarchies of marker values whose display text is rebuilt from arrays
 * at run time. Status.Default and Status.Detail.Entry return fixed hash codes and treat any other
 * instance of their own class as equal, while Action.Selected wraps an Option and compares it by
 * reference. Each toString passes arrays to a private companion routine that rebuilds chars
 * through static methods found by reflection. Those methods are cached in ReflectionCache.methods,
 * their names come from a companion decodeString, and the resulting text is interned. Each
 * companion keeps its own counters, stored mod 128, whose parity only picks between branches, so
 * toString, hashCode and equals also update shared companion state.
 */
package o

import common.ErrorHandler

import java.lang.reflect.Method

/**
 * Holds no state or members of its own; it only groups the nested Status and Action hierarchies.
 */
public class RC2Wrap {
    /**
     * Sealed, so implementations can only be declared in this package and module; here they are
     * Default and the Detail branch.
     */
    public sealed interface Status : BaseState {
        /**
         * The private constructor means only code inside Default, such as its companion init, can
         * create instances.
         */
        public class Default private constructor() : Status {

            /**
             * Builds its text through decryptChars with reversal off (z = false), a left rotation
             * of 19 over 25 slots, and 266 added to each input char before the per-char transform;
             * interning returns the pooled String instance for that text.
             */
            public override fun toString(): String {
                val i = stateMirror + 47
                stateCounter = i % 128
                if (i % 2 != 0) {}
                // decryptChars returns nothing and writes its String into objArr[0], which the
                // cast below reads back.
                val cs = charArrayOf()
                val objArr = arrayOfNulls<Any>(1)
                decryptChars(false, 19, cs, 25, 266, objArr)
                val s = (objArr[0] as String).intern()
                // The counter update after the call only keeps stateCounter in 0..127; the empty
                // if leaves the returned text untouched.
                val i1 = stateMirror + 3
                stateCounter = i1 % 128
                if (i1 % 2 != 0) {}
                return s
            }

            /**
             * Returns a constant, so every Default hashes alike, which keeps hashCode consistent
             * with equals returning true for two distinct Default objects.
             */
            public override fun hashCode(): Int {
                val i = stateCounter + 113
                stateMirror = i % 128
                if (i % 2 == 0) {}
                val i1 = stateMirror + 57
                stateCounter = i1 % 128
                if (i1 % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return -1109126091
            }

            /**
             * A distinct Default leaves boolean at its initial true, while null or any non-Default
             * argument ends at false, since null !is Default holds.
             */
            public override fun equals(other: Any?): Boolean {
                var boolean = true
                if (this === other) {
                    val i = stateMirror + 43
                    stateCounter = i % 128
                    if (i % 2 != 0) {
                        boolean = false
                    }
                } else if (other !is Default) {
                    val i = stateCounter + 87
                    stateMirror = i % 128
                    if (i % 2 == 0) {}
                    val i1 = stateCounter + 45
                    stateMirror = i1 % 128
                    if (i1 % 2 == 0) {
                        val length = (null as Array<Any?>?)!!.size
                        boolean = false
                    }
                    boolean = false
                }
                return boolean
            }

            /**
             * Kotlin stores these companion properties as static fields of Default, and this block
             * runs in Default's static initializer on first use of the class.
             */
            public companion object {
                /**
                 * Starts at 0 and is set by initKey; decryptChars passes it as the second argument
                 * to every per-char transform, so its output depends on initKey having run, which
                 * the init block ensures.
                 */
                private var charKey = 0
                /**
                 * Read by index only in decodeString, and only when that method is asked for more
                 * than one output byte.
                 */
                private val encodedBytes = byteArrayOf()
                private val encodedSeed = 52

                // Counters that only steer the opaque branches below.
                private var flowCounter = 0
                private var flowMirror = 1
                private var stateCounter = 0
                private var stateMirror = 1

                /**
                 * Kotlin runs companion property initializers and init blocks in source order, so
                 * the counters already hold 0 and 1 here; with stateCounter at 0, i is 61 and
                 * stateMirror becomes 61.
                 */
                init {
                    initKey()
                    Default()
                    val i = stateCounter + 61
                    stateMirror = i % 128
                    if (i % 2 == 0) {}
                }

                @JvmStatic
                public fun initKey() {
                    charKey = 661538691
                }

                // Shifts each char, transforms it through a reflectively loaded method,
                // then optionally rotates and reverses the result.
                private fun decryptChars(
                    z: Boolean,
                    i: Int,
                    cs: CharArray,
                    i1: Int,
                    i2: Int,
                    objArr: Array<Any?>
                ) {
                    // ErrorHandler serves only as a mutable holder for the loop index (mReadOnly),
                    // the current input char (mHistoryOfKey) and the rotation count (mNodesPool);
                    // a new one is made on each call, so calls do not share these values.
                    val errorHandler = ErrorHandler()
                    // The output has i1 slots, and the loop reads cs at the same indexes, so cs
                    // must hold at least i1 chars.
                    var charsInOrdered = CharArray(i1)
                    errorHandler.mReadOnly = 0
                    while (errorHandler.mReadOnly < i1) {
                        errorHandler.mHistoryOfKey = cs[errorHandler.mReadOnly]
                        // Each input char is first offset by i2 and then cut to 16 bits by toChar;
                        // for example, code 40 with i2 = 266 gives 306 before the transform.
                        charsInOrdered[errorHandler.mReadOnly] = (errorHandler.mHistoryOfKey.code + i2).toChar()
                        val mReadOnly = errorHandler.mReadOnly
                        val c = charsInOrdered[mReadOnly]
                        val key = charKey
                        // The offset char code and charKey are passed, in that order, to a static
                        // method (invoke receives null as its target), and its Char result
                        // replaces the slot.
                        charsInOrdered[mReadOnly] = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = key
                            os1[0] = c.code
                            // Reflection runs only on a cache miss; the resolved Method is stored
                            // under this key, so later chars and later calls reuse it.
                            var method = ReflectionCache.methods[2055536084]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                // decodeString(0, 0, -1) asks for a one-byte name (length b * 4 +
                                // 1 with b = 0), so this lookup never reads encodedBytes.
                                decodeString(b, b1, (b1 - 1).toByte(), os2)
                                // getMethod matches the exact parameter list, so both parameters
                                // must be the primitive int type that javaPrimitiveType supplies.
                                method = type.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[2055536084] = method
                            }
                            (method as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, and rethrowing its cause surfaces the
                            // original exception; failures without a cause, such as a bad cast,
                            // are rethrown as they are.
                            throw e.cause ?: e
                        }
                        // Advances errorHandler.mReadOnly.
                        try {
                            // The while loop above makes progress only through this call, since
                            // nothing else in its body changes mReadOnly. Its three call sites
                            // share cache key -508744446, so whichever runs first resolves the
                            // method for all of them.
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = errorHandler
                            os1[0] = errorHandler
                            var method = ReflectionCache.methods[-508744446]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-508744446] = method
                            }
                            (method as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // A positive i rotates the array left by i, so slot k receives old slot (k +
                    // i) mod i1. With i = 19 and i1 = 25, as in Default.toString, slots 0..5 get
                    // old slots 19..24 and slots 6..24 get old slots 0..18. An i above i1 makes
                    // the copy lengths negative, and arraycopy throws.
                    if (i > 0) {
                        errorHandler.mNodesPool = i
                        // The temporary copy is needed because the two halves move within the same
                        // array and would otherwise overwrite each other mid-copy.
                        val charsInTemp = CharArray(i1)
                        System.arraycopy(charsInOrdered, 0, charsInTemp, 0, i1)
                        System.arraycopy(charsInTemp, 0, charsInOrdered, i1 - errorHandler.mNodesPool, errorHandler.mNodesPool)
                        System.arraycopy(charsInTemp, errorHandler.mNodesPool, charsInOrdered, 0, i1 - errorHandler.mNodesPool)
                        val i4 = flowCounter + 59
                        flowMirror = i4 % 128
                        if (i4 % 2 == 0) {}
                    }
                    // When z is set the rotated chars are reversed; on the path that indexes from
                    // the end, slot k takes slot i1 - 1 - k, so a length of 4 maps 0,1,2,3 from
                    // 3,2,1,0.
                    if (z) {
                        val i5 = flowMirror + 79
                        flowCounter = i5 % 128
                        val i4 = i5 % 2
                        val charsInReversed: CharArray
                        if (i4 != 0) {
                            charsInReversed = CharArray(i1)
                            errorHandler.mReadOnly = 0
                        } else {
                            charsInReversed = CharArray(i1)
                            errorHandler.mReadOnly = 0
                        }
                        // Each pass picks its branch from the parity of flowMirror, and both
                        // branches end with the same cached call that advances mReadOnly.
                        while (errorHandler.mReadOnly < i1) {
                            val i6 = flowMirror + 89
                            flowCounter = i6 % 128
                            if (i6 % 2 != 0) {
                                charsInReversed[errorHandler.mReadOnly] =
                                    charsInOrdered[(i1 % errorHandler.mReadOnly) shl 0]
                                try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = errorHandler
                                    os1[0] = errorHandler
                                    var method = ReflectionCache.methods[-508744446]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods[-508744446] = method
                                    }
                                    (method as Method).invoke(null, *os1)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                charsInReversed[errorHandler.mReadOnly] =
                                    charsInOrdered[i1 - errorHandler.mReadOnly - 1]
                                try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = errorHandler
                                    os1[0] = errorHandler
                                    var method = ReflectionCache.methods[-508744446]
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods[-508744446] = method
                                    }
                                    (method as Method).invoke(null, *os1)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        }
                        charsInOrdered = charsInReversed
                    }
                    // String(CharArray) copies the chars, so the stored result does not track
                    // later changes to the array.
                    objArr[0] = String(charsInOrdered)
                }

                // Builds a method name from encodedBytes; each byte becomes one char.
                private fun decodeString(b: Byte, b1: Byte, b2: Byte, objArr: Array<Any?>) {
                    // The output length is b * 4 + 1, and the first byte comes from b1 * 3 + 122.
                    // i2 starts at b2 + 4 and is incremented before each read, so the first byte
                    // read is encodedBytes[b2 + 5]. Each later byte is the running value minus the
                    // byte just read, and toByte keeps only its low 8 bits.
                    var i = b1 * 3 + 122
                    val i1 = b * 4 + 1
                    var i2 = b2 + 4
                    val bs = encodedBytes
                    val bs1 = ByteArray(i1)
                    var i3: Int
                    if (bs == null) {
                        i3 = 0
                        i = i2 + -i1
                    } else {
                        i3 = 0
                    }
                    while (true) {
                        // The exit test follows each write, so exactly i1 bytes are written and i1
                        // - 1 entries of encodedBytes are read.
                        val i4 = i3 + 1
                        bs1[i3] = i.toByte()
                        i2++
                        if (i4 == i1) {
                            // ISO_8859_1 turns each byte into the char with the same unsigned
                            // value, so the name has one char per byte, each in 0..255.
                            objArr[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        val b3 = bs[i2]
                        i3 = i4
                        i += -b3
                    }
                }
            }
        }

        /**
         * A sealed sub-branch of Status; Entry is its implementation declared here.
         */
        public sealed interface Detail : Status {
            /**
             * The constructor is private and the companion init creates INSTANCE once, so outside
             * code reaches Entry only through INSTANCE.
             */
            public class Entry private constructor() : Detail {

                /**
                 * Depending on the parity of stateMirror, asks decryptInts for 36 or 6 chars;
                 * either way the result is interned before it is returned.
                 */
                public override fun toString(): String {
                    val i = stateMirror + 3
                    stateCounter = i % 128
                    val s: String
                    if (i % 2 != 0) {
                        val isArr = intArrayOf()
                        val objArr = arrayOfNulls<Any>(1)
                        decryptInts(isArr, 36, objArr)
                        s = (objArr[0] as String).intern()
                    } else {
                        val isArr = intArrayOf()
                        val objArr = arrayOfNulls<Any>(1)
                        decryptInts(isArr, 6, objArr)
                        s = (objArr[0] as String).intern()
                    }
                    val i1 = stateMirror + 65
                    stateCounter = i1 % 128
                    if (i1 % 2 != 0) {}
                    return s
                }

                /**
                 * A constant hash, shared by every Entry, which stays consistent with equals
                 * treating any two Entry objects as equal.
                 */
                public override fun hashCode(): Int {
                    val i = stateMirror + 109
                    stateCounter = i % 128
                    if (i % 2 != 0) {}
                    val i1 = stateMirror + 43
                    stateCounter = i1 % 128
                    if (i1 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return -695909087
                }

                /**
                 * Returns true for the same object or any other Entry, and false for everything
                 * else, null included, because null is not an Entry.
                 */
                public override fun equals(other: Any?): Boolean {
                    val boolean = true
                    val i = stateCounter + 65
                    stateMirror = i % 128
                    val same: Boolean
                    if (i % 2 == 0) {
                        val i2 = 39 / 0
                        same = this === other
                    } else {
                        same = this === other
                    }
                    if (!same) {
                        if (other is Entry) {
                            return boolean
                        }
                        val i2 = stateCounter + 119
                        stateMirror = i2 % 128
                        if (i2 % 2 == 0) {
                            return false
                        }
                        return false
                    }
                    val i1 = stateMirror + 119
                    stateCounter = i1 % 128
                    if (i1 % 2 != 0) {}
                    return boolean
                }

                /**
                 * These companion fields are static fields of Entry, shared by all callers of
                 * decryptInts.
                 */
                public companion object {
                    /**
                     * Null until initKeys runs. decryptInts needs it non-null and at least 18
                     * entries long, because it reads is2[0..15] in the rounds and is2[16] and
                     * is2[17] afterwards, and is2 has the same length as keys.
                     */
                    private var keys: IntArray? = null
                    private val encodedBytes = byteArrayOf()
                    private val encodedSeed = 119

                    // Counters that only steer the opaque branches below.
                    private var flowCounter = 0
                    private var flowMirror = 1
                    private var stateCounter = 0
                    private var stateMirror = 1

                    @JvmField
                    public val INSTANCE: Entry

                    /**
                     * initKeys runs before INSTANCE is built, so keys is already set by the time
                     * INSTANCE exists.
                     */
                    init {
                        initKeys()
                        INSTANCE = Entry()
                        val i = stateCounter + 71
                        stateMirror = i % 128
                        if (i % 2 == 0) {
                            val length = (null as Array<Any?>?)!!.size
                        }
                    }

                    /**
                     * Each call replaces keys with a new array.
                     */
                    @JvmStatic
                    public fun initKeys() {
                        keys = intArrayOf()
                    }

                    // Feistel decryption of int pairs with 16 rounds and 18 round keys.
                    private fun decryptInts(isArr: IntArray, i: Int, objArr: Array<Any?>) {
                        // FeistelState carries the block index and the left and right halves
                        // between steps. charsArray is scratch space for one block, and
                        // charsInOrdered receives two chars for each input int.
                        val dg5 = FeistelState()
                        val charsArray = CharArray(4)
                        val charsInOrdered = CharArray(isArr.size * 2)
                        val keys1 = keys
                        val is1: IntArray?
                        if (keys1 == null) {
                            is1 = keys1
                        } else {
                            val length = keys1.size
                            val decoded = IntArray(length)
                            // Every key goes through the same cached single-int static method, and
                            // is2 takes its size from this transformed copy.
                            for (i1 in 0 until length) {
                                val i2 = flowCounter + 47
                                flowMirror = i2 % 128
                                if (i2 % 2 == 0) {}
                                val i3 = keys1[i1]
                                decoded[i1] = try {
                                    val os1 = arrayOf<Any?>(i3)
                                    var method = ReflectionCache.methods[-1907295932]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        val os2 = arrayOfNulls<Any>(1)
                                        // decodeString(0, 0, 0) yields a one-byte name, since the
                                        // length is i * 2 + 1 with i = 0, so this lookup never
                                        // reads encodedBytes.
                                        decodeString(b.toShort(), b1.toInt(), b1, os2)
                                        method = type.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods[-1907295932] = method
                                    }
                                    (method as Method).invoke(null, *os1) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            val i1 = flowMirror + 29
                            flowCounter = i1 % 128
                            if (i1 % 2 != 0) {}
                            is1 = decoded
                        }
                        val is2 = IntArray(is1!!.size)
                        // The keys are transformed again into is3, and that copy is what fills
                        // is2; both lookups share cache key -1907295932.
                        var keys2 = keys
                        if (keys2 != null) {
                            val length = keys2.size
                            val is3 = IntArray(length)
                            for (i1 in 0 until length) {
                                val i2 = keys2[i1]
                                is3[i1] = try {
                                    val os1 = arrayOf<Any?>(i2)
                                    var method = ReflectionCache.methods[-1907295932]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b.toShort(), b1.toInt(), b1, os2)
                                        method = type.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods[-1907295932] = method
                                    }
                                    (method as Method).invoke(null, *os1) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            keys2 = is3
                        }
                        // is2 and keys2 have the same length, so every transformed key is copied.
                        System.arraycopy(keys2, 0, is2, 0, is2.size)
                        dg5.index = 0
                        // Each pass decodes one block made of isArr[index] and isArr[index + 1],
                        // so an odd-length isArr makes the second read run past the end.
                        while (dg5.index < isArr.size) {
                            val i2 = flowMirror + 83
                            flowCounter = i2 % 128
                            if (i2 % 2 != 0) {}
                            val i4 = dg5.index
                            // Splitting each int into high and low 16-bit chars and joining them
                            // again rebuilds the same int; for 0x00120034 the chars are 0x12 and
                            // 0x34, and (0x12 shl 16) + 0x34 gives back the original.
                            charsArray[0] = (isArr[i4] shr 16).toChar()
                            charsArray[1] = isArr[dg5.index].toChar()
                            charsArray[2] = (isArr[dg5.index + 1] shr 16).toChar()
                            charsArray[3] = isArr[dg5.index + 1].toChar()
                            dg5.left = (charsArray[0].code shl 16) + charsArray[1].code
                            dg5.right = (charsArray[2].code shl 16) + charsArray[3].code
                            // This call and the one after the rounds bracket each block, so every
                            // block sees is2 after the same number of reverseKeys calls.
                            FeistelState.reverseKeys(is2)
                            var i5 = 0
                            // In the branch that steps i5 by one there are sixteen rounds. Each
                            // round XORs left with is2[round], passes FeistelState.mix of it
                            // together with the state to the cached method, then moves right into
                            // left and the method's result into right.
                            while (i5 < 16) {
                                val i6 = flowMirror + 63
                                flowCounter = i6 % 128
                                if (i6 % 2 != 0) {
                                    dg5.left = dg5.left xor is2[i5]
                                    val mixed = FeistelState.mix(dg5.left)
                                    val intValue = try {
                                        val os1 = arrayOfNulls<Any>(4)
                                        os1[3] = dg5
                                        os1[2] = dg5
                                        os1[1] = mixed
                                        os1[0] = dg5
                                        // Both round branches share cache key -1961624268, so this
                                        // method is resolved once and reused for every round of
                                        // every block.
                                        var method = ReflectionCache.methods[-1961624268]
                                        if (method == null) {
                                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                                .getMethod(
                                                    "",
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType,
                                                    Any::class.java,
                                                    Any::class.java
                                                )
                                            ReflectionCache.methods[-1961624268] = method
                                        }
                                        (method as Method).invoke(null, *os1) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    dg5.left = dg5.right
                                    dg5.right = intValue
                                    i5 += 115
                                } else {
                                    dg5.left = dg5.left xor is2[i5]
                                    val mixed = FeistelState.mix(dg5.left)
                                    val intValue = try {
                                        val os1 = arrayOfNulls<Any>(4)
                                        os1[3] = dg5
                                        os1[2] = dg5
                                        os1[1] = mixed
                                        os1[0] = dg5
                                        var method = ReflectionCache.methods[-1961624268]
                                        if (method == null) {
                                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                                .getMethod(
                                                    "",
                                                    Any::class.java,
                                                    Int::class.javaPrimitiveType,
                                                    Any::class.java,
                                                    Any::class.java
                                                )
                                            ReflectionCache.methods[-1961624268] = method
                                        }
                                        (method as Method).invoke(null, *os1) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    dg5.left = dg5.right
                                    dg5.right = intValue
                                    i5++
                                }
                            }
                            // After the last round the halves are swapped back. Then right is
                            // XORed with is2[16] and left with is2[17], so is2 is read up to index
                            // 17.
                            val i6 = dg5.left
                            dg5.left = dg5.right
                            dg5.right = i6
                            dg5.right = dg5.right xor is2[16]
                            dg5.left = dg5.left xor is2[17]
                            val block = intArrayOf(dg5.left, dg5.right)
                            // ushr splits each half into two unsigned 16-bit chars, high first, so
                            // the output keeps the high-then-low order within each int.
                            charsArray[0] = (dg5.left ushr 16).toChar()
                            charsArray[1] = dg5.left.toChar()
                            charsArray[2] = (dg5.right ushr 16).toChar()
                            charsArray[3] = dg5.right.toChar()
                            FeistelState.reverseKeys(is2)
                            // The output slots are index * 2 through index * 2 + 3; if index steps
                            // by 2 per block, the blocks fill slots 0..3, 4..7, 8..11 with no gaps
                            // or overlap.
                            charsInOrdered[dg5.index * 2] = charsArray[0]
                            charsInOrdered[dg5.index * 2 + 1] = charsArray[1]
                            charsInOrdered[dg5.index * 2 + 2] = charsArray[2]
                            charsInOrdered[dg5.index * 2 + 3] = charsArray[3]
                            // Advances dg5.index.
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = dg5
                                os1[0] = dg5
                                // Key 1839068945 caches the call that advances dg5.index, and the
                                // loop ends only once that call moves index to isArr.size or past
                                // it.
                                var method = ReflectionCache.methods[1839068945]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[1839068945] = method
                                }
                                (method as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Only the first i chars are kept, so four ints give eight chars and i = 6
                        // keeps six. An i above isArr.size * 2 makes this String constructor
                        // throw.
                        objArr[0] = String(charsInOrdered, 0, i)
                    }

                    // Builds a method name from encodedBytes; each byte becomes one char.
                    private fun decodeString(s: Short, i: Int, b: Byte, objArr: Array<Any?>) {
                        // The output length is i * 2 + 1, and the first byte starts from b * 4 +
                        // 103. i2 starts at 3 - s * 2 and is incremented before any read, so the
                        // first byte read is encodedBytes[4 - s * 2]. Each later byte is the
                        // previous value minus the byte read.
                        val bs = encodedBytes
                        val i1 = i * 2 + 1
                        var i2 = 3 - s * 2
                        var i3 = b * 4 + 103
                        val bs1 = ByteArray(i1)
                        val i4 = i1 - 1
                        var i5: Int
                        if (bs == null) {
                            i5 = 0
                            i3 = i4 + -i2
                        } else {
                            i5 = 0
                        }
                        while (true) {
                            i2++
                            bs1[i5] = i3.toByte()
                            val i6 = i5 + 1
                            // Returns right after writing slot i4, so i1 bytes are written and i1
                            // - 1 entries of encodedBytes are read.
                            if (i5 == i4) {
                                objArr[0] = String(bs1, Charsets.ISO_8859_1)
                                return
                            }
                            val b1 = bs[i2]
                            i5 = i6
                            i3 += -b1
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed, with Selected as the implementation shown; Selected also takes on whatever
     * OnDeviceValidationTransformer declares.
     */
    public sealed interface Action : OnDeviceValidationTransformer {
        /**
         * Wraps one Option: equality compares that Option by reference, while the hash comes from
         * the Option's own hashCode.
         */
        public class Selected(private val value: Option) : Action {

            /**
             * Builds prefix + value + suffix. Both fragments come from decryptString with reversal
             * on; the second call passes a one-element flag array holding 1 where the first passes
             * an empty one.
             */
            public override fun toString(): String {
                val animdefault = value
                val bArr = byteArrayOf()
                val isArr = intArrayOf()
                val objArr = arrayOfNulls<Any>(1)
                decryptString(true, bArr, isArr, objArr)
                val s = (objArr[0] as String).intern()
                // StringBuilder.append(Any) renders the Option through String.valueOf, which calls
                // its toString.
                val builder = StringBuilder(s).append(animdefault)
                val bArr1 = byteArrayOf(1)
                val isArr1 = intArrayOf()
                val objArr1 = arrayOfNulls<Any>(1)
                decryptString(true, bArr1, isArr1, objArr1)
                val s1 = builder.append((objArr1[0] as String).intern()).toString()
                val i = stateMirror + 79
                stateCounter = i % 128
                if (i % 2 != 0) {}
                return s1
            }

            /**
             * Delegates to value.hashCode(). Equal Selected objects hold the same Option
             * reference, so they hash alike.
             */
            public override fun hashCode(): Int {
                val i = stateCounter + 63
                stateMirror = i % 128
                if (i % 2 == 0) {}
                val hashCode = value.hashCode()
                val i1 = stateMirror + 31
                stateCounter = i1 % 128
                val i2 = i1 % 2
                return hashCode
            }

            /**
             * Accessor for the wrapped Option; the counter updates around it leave the returned
             * reference unchanged.
             */
            public fun selection(): Option {
                val i = stateMirror + 97
                stateCounter = i % 128
                val animdefault: Option
                if (i % 2 != 0) {
                    animdefault = value
                    (null as Any?)!!.hashCode()
                } else {
                    animdefault = value
                }
                val i1 = stateCounter + 91
                stateMirror = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 15 / 0
                }
                return animdefault
            }

            /**
             * True when other is this object or a Selected holding the very same Option (===). A
             * Selected wrapping an equal but distinct Option compares unequal, and null or any
             * other type gives false.
             */
            public override fun equals(other: Any?): Boolean {
                var i = 0
                val i1 = stateCounter + 115
                stateMirror = i1 % 128
                if (i1 % 2 == 0) {}
                if (this !== other) {
                    if (other is Selected) {
                        if (value === other.value) {
                            i = 1
                        }
                    }
                } else {
                    val i2 = stateCounter + 29
                    stateMirror = i2 % 128
                    if (i2 % 2 != 0) {
                        i = 60
                    }
                    when (i) {
                        60 -> i = 1
                        else -> i = 1
                    }
                }
                return i != 0
            }

            /**
             * These fields are static fields of Selected and are shared by every call to
             * decryptString.
             */
            public companion object {
                private val encodedBytes = byteArrayOf()
                private val encodedSeed = 199

                // Counters that only steer the opaque branches below.
                private var flowCounter = 0
                private var flowMirror = 1
                private var stateCounter = 0
                private var stateMirror = 1
                /**
                 * The source table for decryptString. It is read but never reassigned here,
                 * because the transformed copy lives only in a local.
                 */
                private var table: CharArray? = charArrayOf()

                // Cuts a slice out of the decoded table, transforms marked chars,
                // then optionally rotates, reverses and shifts it.
                private fun decryptString(
                    z: Boolean,
                    bArr: ByteArray?,
                    isArr: IntArray,
                    objArr: Array<Any?>
                ) {
                    // isArr carries four settings in order: start offset into the table, slice
                    // length, shift amount and rotation count, so it must hold at least four
                    // entries. ErrorHandler2 serves only as the holder of the running index.
                    val errorHandler = ErrorHandler2()
                    val i = isArr[0]
                    val i1 = isArr[1]
                    val i2 = isArr[2]
                    val i3 = isArr[3]
                    var table1 = table
                    // Every call rebuilds a transformed copy of the table by passing each char
                    // from the start index onward to a cached single-int method, so the reflective
                    // calls per decryptString grow with the table size.
                    if (table1 != null) {
                        val i4 = flowMirror + 19
                        flowCounter = i4 % 128
                        val cs: CharArray
                        var i5: Int
                        val length: Int
                        if (i4 % 2 != 0) {
                            length = table1.size
                            cs = CharArray(length)
                            i5 = 1
                        } else {
                            length = table1.size
                            cs = CharArray(length)
                            i5 = 0
                        }
                        while (i5 < length) {
                            val c = table1[i5]
                            val charValue = try {
                                val os1 = arrayOf<Any?>(c.code)
                                // Key 26989468 caches this per-char table transform, whose class
                                // comes from the same ReflectionCache.loadClass arguments as the
                                // per-char method in Status.Default.
                                var method = ReflectionCache.methods[26989468]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    // The name lookup's arguments come from the size of
                                    // encodedBytes, so the decoded name's length depends on how
                                    // many bytes that array holds.
                                    val b = encodedBytes.size.toByte()
                                    val b1 = (b - 4).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeString(b.toInt(), b1.toShort(), b1.toInt(), os2)
                                    method = type.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26989468] = method
                                }
                                (method as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cs[i5] = charValue
                            i5++
                        }
                        table1 = cs
                    }
                    var charsInTemp = CharArray(i1)
                    // Copies i1 chars starting at offset i; the slice must lie inside the table,
                    // or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(table1, i, charsInTemp, 0, i1)
                    // A non-null bArr chooses, for each char, which of two cached two-int methods
                    // transforms it: flag 1 picks one, and any other value picks the other. bArr
                    // must therefore be at least i1 long.
                    if (bArr != null) {
                        val i4 = flowMirror + 33
                        flowCounter = i4 % 128
                        val i5 = i4 % 2
                        val charsInOrdered = CharArray(i1)
                        // c holds the previous output char, starting at code 0, and is passed as
                        // the second argument, so each char's result can depend on the char
                        // decoded before it.
                        var c = '\u0000'
                        errorHandler.index = 0
                        val i6 = flowCounter + 69
                        flowMirror = i6 % 128
                        if (i6 % 2 == 0) {}
                        while (errorHandler.index < i1) {
                            val i7 = flowMirror + 13
                            flowCounter = i7 % 128
                            val i8 = i7 % 2
                            val b = bArr[errorHandler.index]
                            if (b.toInt() == 1) {
                                val read1 = errorHandler.index
                                val c1 = charsInTemp[errorHandler.index]
                                val charValue = try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    var method = ReflectionCache.methods[1317125068]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                        // The name arguments here come from encodedBytes[2], so
                                        // encodedBytes needs at least three entries when this
                                        // cache slot is first filled.
                                        val b1 = (encodedBytes[2] + 1).toByte()
                                        val b2 = b1
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b1.toInt(), b2.toShort(), b2.toInt(), os2)
                                        method = type.getMethod(
                                            os2[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[1317125068] = method
                                    }
                                    (method as Method).invoke(null, *os1) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                charsInOrdered[read1] = charValue
                            } else {
                                val read1 = errorHandler.index
                                val c1 = charsInTemp[errorHandler.index]
                                val charValue = try {
                                    val os1 = arrayOfNulls<Any>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    var method = ReflectionCache.methods[253592377]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val b1 = (-encodedBytes[2]).toByte()
                                        val b2 = (b1 - 1).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b1.toInt(), b2.toShort(), b2.toInt(), os2)
                                        method = type.getMethod(
                                            os2[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[253592377] = method
                                    }
                                    (method as Method).invoke(null, *os1) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                charsInOrdered[read1] = charValue
                            }
                            // c is refreshed from the slot just written, which is what the next
                            // char's transform receives.
                            c = charsInOrdered[errorHandler.index]
                            // Advances errorHandler.index.
                            try {
                                // The while loop makes progress only through this call, since
                                // nothing else in its body changes index.
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = errorHandler
                                os1[0] = errorHandler
                                var method = ReflectionCache.methods[-1571968791]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods[-1571968791] = method
                                }
                                (method as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        charsInTemp = charsInOrdered
                    }
                    // A positive i3 rotates left by i3, as in decryptChars; with i1 = 10 and i3 =
                    // 3, slots 0..6 receive old slots 3..9 and slots 7..9 receive old slots 0..2.
                    if (i3 > 0) {
                        val i4 = flowMirror + 29
                        flowCounter = i4 % 128
                        if (i4 % 2 != 0) {}
                        val charsInOrdered = CharArray(i1)
                        System.arraycopy(charsInTemp, 0, charsInOrdered, 0, i1)
                        System.arraycopy(charsInOrdered, 0, charsInTemp, i1 - i3, i3)
                        System.arraycopy(charsInOrdered, i3, charsInTemp, 0, i1 - i3)
                    }
                    // Reverses the array, so slot k takes old slot i1 - 1 - k; with i1 = 3, the
                    // order a, b, c becomes c, b, a.
                    if (z) {
                        val charsInReversed = CharArray(i1)
                        errorHandler.index = 0
                        val i4 = flowCounter + 107
                        flowMirror = i4 % 128
                        if (i4 % 2 == 0) {}
                        while (errorHandler.index < i1) {
                            charsInReversed[errorHandler.index] = charsInTemp[i1 - errorHandler.index - 1]
                            errorHandler.index++
                        }
                        charsInTemp = charsInReversed
                    }
                    // A positive isArr[2] is subtracted from each char code, so code 110 with a
                    // shift of 5 becomes 105; toChar wraps results below zero back into 0..65535.
                    if (i2 > 0) {
                        val i4 = flowMirror + 85
                        flowCounter = i4 % 128
                        if (i4 % 2 != 0) {
                            errorHandler.index = 1
                        } else {
                            errorHandler.index = 0
                        }
                        while (errorHandler.index < i1) {
                            val i5 = flowCounter + 5
                            flowMirror = i5 % 128
                            if (i5 % 2 == 0) {}
                            charsInTemp[errorHandler.index] = (charsInTemp[errorHandler.index].code - isArr[2]).toChar()
                            errorHandler.index++
                        }
                    }
                    // The String is built from charsInTemp after whichever of the optional steps
                    // ran.
                    objArr[0] = String(charsInTemp)
                }

                // Builds a method name from encodedBytes; each byte becomes one char.
                private fun decodeString(i: Int, s: Short, i1: Int, objArr: Array<Any?>) {
                    // The output length is i1 * 2 + 1, and the first byte starts from i + 107. The
                    // read index starts at 4 - s * 4 and advances after each read, and each later
                    // byte is the previous value minus the byte read. Every caller passes the same
                    // value for s and i1, so with 1 the name has three bytes, read from index 0
                    // onward.
                    var i2 = 4 - s * 4
                    val bs = encodedBytes
                    val i3 = i1 * 2 + 1
                    var i4 = i + 107
                    val bs1 = ByteArray(i3)
                    val i5 = i3 - 1
                    var i6: Int
                    if (bs == null) {
                        i6 = 0
                        i4 = i2 + -i5
                        i2++
                    } else {
                        i6 = 0
                    }
                    while (true) {
                        bs1[i6] = i4.toByte()
                        val i7 = i6 + 1
                        // Stops after writing slot i5, so i3 bytes are written and i3 - 1 entries
                        // of encodedBytes are read.
                        if (i6 == i5) {
                            objArr[0] = String(bs1, Charsets.ISO_8859_1)
                            return
                        }
                        val b = bs[i2]
                        i6 = i7
                        i4 += -b
                        i2++
                    }
                }
            }
        }
    }
}
