/*
 * Holds four strings and exposes them through positional accessors and value-style equals,
 * hashCode and toString. Every public method also updates two companion counters that all
 * instances share: it reads one and writes the other modulo 128, so later branch tests depend on
 * the order of earlier calls on any instance. toString builds its text by running decodeString for
 * each separator, which moves a CipherState through two static methods loaded by reflection.
 * equals compares the four fields by string equality in a fixed order.
 */
package core

import java.lang.reflect.Method

class StringQuad(private val first: String, private val second: String, private val third: String, private val fourth: String) {

    private companion object {

        // Counters that only steer branches; they keep their parity, so the throwing branches are not taken.
        private var flopCounter = 1
        private var flipCounter = 0
        private var viewCounter = 0
        private var viewCounterDefault = 1

        /**
         * Mask source for decodeString: each decoded long is xored with a value derived from this,
         * and the parity of the step counter picks which derivation is used.
         */
        private var keyLong = 6805608905960817101L

        /** Decodes [cs] with [offset] as key and stores the result in os[0]. */
        @JvmStatic
        private fun decodeString(cs: CharArray, offset: Int, os: Array<Any?>) {
            // dg carries the key and the current index and is passed as both object arguments of
            // each reflective call. The loops end only when its index reaches cs.size, so the
            // advancing call must move it forward on every pass.
            val dg = CipherState()
            dg.key = offset
            val ls = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val i = flopCounter + 103
                flipCounter = i % 128
                val data = dg.index
                val c = cs[dg.index]
                val longValue: Long
                try {
                    // Each Method is looked up once and then reused from the shared cache; the
                    // advancing method is cached under a single key that both loops read.
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    longValue = (method as Method).invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // flopCounter does not change inside this loop, so every character in one call
                // takes the same branch. On the first call flopCounter is 1, so i is 104 and the
                // xor-with-constant mask is used.
                ls[data] = if (i % 2 == 0) {
                    longValue xor (keyLong xor -0x11e10fedc38ae632L)
                } else {
                    longValue xor (keyLong % -1288328482266998322L)
                }
                // Moves dg to the next position
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long through Int to Char, so only its low 16 bits reach
            // the result.
            val chars = CharArray(ls.size)
            // The first loop left the index at cs.size, so it must be reset here before the same
            // advancing call steps it through again.
            dg.index = 0
            val j = flopCounter + 91
            flipCounter = j % 128
            while (dg.index < cs.size) {
                val i1 = flipCounter + 111
                flopCounter = i1 % 128
                chars[dg.index] = ls[dg.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (i1 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The result is handed back through os[0] rather than returned, so callers allocate a
            // one-element array and cast that slot to String.
            os[0] = String(chars)
        }
    }

    /**
     * Returns the fourth field. The counter updates around it affect branch choices in every
     * instance.
     */
    fun read(): String {
        val i = viewCounterDefault + 11
        viewCounter = i % 128
        val result = fourth
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = viewCounter + 17
        viewCounterDefault = i1 % 128
        return result
    }

    /**
     * Returns the third field after updating viewCounterDefault from viewCounter.
     */
    fun write(): String {
        val i = viewCounter + 41
        viewCounterDefault = i % 128
        val result = third
        if (i % 2 == 0) {
            (null as Array<*>?)!!.size
        }
        return result
    }

    /**
     * Returns the second field. viewCounterDefault is written twice from the unchanged
     * viewCounter, so only the second write remains.
     */
    fun middle(): String {
        val i = viewCounter + 97
        viewCounterDefault = i % 128
        val result = second
        if (i % 2 == 0) {
            (null as Array<*>?)!!.size
        }
        val i1 = viewCounter + 9
        viewCounterDefault = i1 % 128
        return result
    }

    /**
     * Returns the first field after updating viewCounterDefault from viewCounter.
     */
    fun head(): String {
        val i = viewCounter + 67
        viewCounterDefault = i % 128
        val result = first
        if (i % 2 == 0) {
            val zero = 0
            89 / zero
        }
        return result
    }

    /**
     * The output alternates decoded separators with first, second, third and fourth, then adds a
     * closing separator, and each decoded piece is interned before it is appended. Each decode
     * gets a fresh one-element array because decodeString writes only slot 0.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 32603, os)
        val builder = StringBuilder((os[0] as String).intern()).append(first)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 35747, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(second)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 7573, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(third)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 63719, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(fourth)
        val os4 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u982a'), 37039, os4)
        val result = builder3.append((os4[0] as String).intern()).toString()
        val i = viewCounterDefault + 23
        viewCounter = i % 128
        return result
    }

    override fun hashCode(): Int {
        val i = viewCounterDefault + 39
        viewCounter = i % 128
        // When i is even, the result is the usual 31-multiplier fold over the four field hashes.
        // For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and this
        // branch agrees with equals, which needs all four fields to match.
        val result = if (i % 2 != 0) {
            (((first.hashCode() shr 96) * second.hashCode() * 120 + third.hashCode()) ushr 73) shr fourth.hashCode()
        } else {
            ((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode()
        }
        val i2 = viewCounter + 81
        viewCounterDefault = i2 % 128
        if (i2 % 2 == 0) {
            val zero = 0
            41 / zero
        }
        return result
    }

    /**
     * Checks identity first, then type, then first, then second and third together, and finally
     * fourth. Any mismatch returns false, and only a match of all four strings returns true; the
     * counter updates on some paths never change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = viewCounter + 73
            viewCounterDefault = i % 128
            return true
        }
        if (other !is StringQuad) {
            return false
        }
        if (first != other.first) {
            val i = viewCounterDefault + 111
            viewCounter = i % 128
            return false
        }
        if (second == other.second && third == other.third) {
            if (fourth != other.fourth) {
                val i = viewCounterDefault + 57
                viewCounter = i % 128
            } else {
                return true
            }
        }
        return false
    }
}
