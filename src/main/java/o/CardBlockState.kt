/*
 * Holds five nullable values (two strings, a string pair and two booleans) behind read/write
 * properties, with equality and hashing over all five. The first, second and flagA setters write
 * their field directly. The pair and flagB setters pass the receiver and value to the companion's
 * dispatch, which picks a handler from a computed integer, and that handler assigns the field.
 * toString builds its labels by calling decodeString once per segment, each result returned
 * through a one-element array. Every constructor leaves all fields null until a setter runs.
 */
package o

import java.lang.reflect.Method

// The constructor arguments are not stored; every field starts out null.
class CardBlockState(first: String?, second: String?, pair: kotlin.Pair<String, String>?, flagA: Boolean?, flagB: Boolean?) {
    /**
     * Backing storage read directly by the getters, equals, hashCode and toString; only the
     * setters or the companion handlers change it.
     */
    private var first: String? = null
    private var second: String? = null
    private var pair: kotlin.Pair<String, String>? = null
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null

    var firstValue: String?
        get() = this.first
        set(value) {
            this.first = value
        }

    var secondValue: String?
        get() = this.second
        set(value) {
            this.second = value
        }

    var pairValue: kotlin.Pair<String, String>?
        get() = this.pair
        set(value) {
            // The value is not stored here; dispatch gets this as args[0] and the value as
            // args[1], plus two fixed keys and this instance's identity hash, and the chosen
            // handler does the assignment.
            dispatch(arrayOf<Any?>(this, value), 1073026047, -1073026047, System.identityHashCode(this))
        }

    var flagAValue: Boolean?
        get() = this.flagA
        set(value) {
            this.flagA = value
        }

    var flagBValue: Boolean?
        get() = this.flagB
        set(value) {
            dispatch(arrayOf<Any?>(this, value), 1204551293, -1204551292, System.identityHashCode(this))
        }

    override fun toString(): String {
        // Fields are copied to locals first, so each appended value is the one read here even
        // though reflective decoding runs between appends.
        val first = this.first
        val second = this.second
        val pair = this.pair
        val flagA = this.flagA
        val flagB = this.flagB
        // decodeString returns nothing, so a fresh one-element array serves as its output slot;
        // element 0 is cast to String and interned before being appended.
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 33071, os)
        val builder = StringBuilder((os[0] as String).intern()).append(first)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 64151, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(second)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 59921, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(pair)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 52081, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(flagA)
        val os4 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 3299, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(flagB)
        val os5 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\uff17'), 49681, os5)
        return builder4.append((os5[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Folds the same five fields equals compares with multiplier 31, counting null as 0, so
        // equal objects hash alike; with every field null the result is 0, and Int overflow wraps.
        return ((((this.first?.hashCode() ?: 0) * 31 + (this.second?.hashCode() ?: 0)) * 31 + (this.pair?.hashCode() ?: 0)) * 31 + (this.flagA?.hashCode() ?: 0)) * 31 + (this.flagB?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardBlockState) {
            return false
        }
        // == on nullable values is null-safe equality, so two nulls match and a null never equals
        // a non-null.
        if (!(this.first == other.first && this.second == other.second && this.pair == other.pair && this.flagA == other.flagA && this.flagB == other.flagB)) {
            return false
        }
        return true
    }

    /**
     * Passes nulls to the primary constructor, which ignores its arguments anyway; the no-argument
     * constructor below chains through here with a zero byte.
     */
    constructor(b: Byte) : this(null, null, null, null, null)

    constructor() : this(0.toByte())

    companion object {
        private const val DECODE_KEY = -5258499678397798672L

        // Decodes an obfuscated string with two reflectively loaded helpers and stores it in result[0].
        private fun decodeString(str: CharArray, key: Int, result: Array<Any?>) {
            // The state carries the key in index and the loop cursor in position, and is passed to
            // both reflective helpers, which read it and may update it.
            val state = o.DecodeState()
            state.index = key
            val longArray1 = LongArray(str.size)
            state.position = 0
            while (state.position < str.size) {
                // The index is captured before the helpers run because only the second helper's
                // change to state.position moves the loop forward; if it never changes it, the
                // loop does not end.
                val position = state.position
                val longVal: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = str[state.position].code
                    // Methods are cached under a fixed integer key; on a miss the class is loaded
                    // and the method looked up once, then stored for later characters.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error; other failures are
                    // rethrown as they are.
                    throw e.cause ?: e
                }
                // Each long from the first helper is XORed with a mask built from DECODE_KEY and a
                // second constant, then stored at the captured index.
                longArray1[position] = longVal xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArray1 = CharArray(longArray1.size)
            state.position = 0
            while (state.position < str.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored long as a UTF-16 code
                // unit.
                charArray1[state.position] = longArray1[state.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(charArray1)
        }

        // Routes a setter call to its handler through an opaque computation over the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            // All terms are Int arithmetic that wraps on overflow, and the result depends on all
            // three keys, including the caller's identity hash.
            val i = key1 * -0x5f9 + key2 * -0x2fc +
                    ((key1.inv() or key2.inv() or key3.inv()).inv() or (key1.inv() or key2 or key3).inv() or
                            (key2.inv() or key1 or key3).inv()) * 0x2fd +
                    ((key1.inv() or key2.inv()).inv() or (key1.inv() or key3.inv()).inv()) * 0x5fa +
                    ((key1.inv() or key3).inv() or (key2.inv() or key3.inv() or key1).inv()) * 0x2fd
            // Only a result of exactly 1 selects the flagB handler; every other value goes to the
            // pair handler.
            return when (i) {
                1 -> setFlagB(args)
                else -> setPairValue(args)
            }
        }

        private fun setFlagB(args: Array<Any?>): Any? {
            // args must hold a CardBlockState at index 0 or the cast throws ClassCastException; a
            // null at index 1 is accepted and clears the field.
            val blockState = args[0] as CardBlockState
            val value = args[1] as Boolean?
            blockState.flagB = value
            return null
        }

        private fun setPairValue(args: Array<Any?>): Any? {
            val blockState = args[0] as o.CardBlockState
            // The Pair's element types are erased at runtime, so only the Pair type itself is
            // checked here.
            @Suppress("UNCHECKED_CAST")
            val value = args[1] as kotlin.Pair<String, String>?
            blockState.pair = value
            return null
        }
    }
}
