/*
 * Builds a ScanPresenterResult from a CaptureScreenStep. The result holds a string made of a
 * decoded prefix plus the step's first name, and the labels of the step's primary and secondary
 * navigation entries. The prefix comes from decodeChars. It shifts each char, maps it through a
 * static method found by reflection, then can rotate and reverse the buffer. Reflected methods are
 * cached in ReflectionCache under integer keys. The counters tickB, stateA and stateB are
 * rewritten on each call, so one call's branch choices depend on earlier calls.
 */
package o

import java.lang.reflect.Method

public object NfcScanPresenterAnimationUrl {
    private val encodedBytes: ByteArray = byteArrayOf()

    private val bias: Int = 198
    /**
     * Passed with every char to the reflected mapping method; nothing in this object changes it.
     */
    private var seed: Int = 661538672
    /**
     * Never written in this object, so it stays 0 and every tickA-based sum is a fixed constant.
     */
    private var tickA: Int = 0
    private var tickB: Int = 1

    /**
     * build updates stateA and stateB in turn, and the parity of each sum picks which branch runs.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1

    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private fun unwrap(e: Throwable): Nothing {
        throw e.cause ?: e
    }

    /**
     * Passes the same state object as both arguments to a static method that takes two Objects. In
     * decodeChars this is the only step inside the loops that can move state.index forward.
     */
    private fun invokeSwap(state: DecodeState) {
        val args: Array<Any?> = arrayOf(state, state)
        try {
            val method: Method = ReflectionCache.methodCache.getOrPut(-508744446) {
                val targetClass: Class<*> = ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>
                targetClass.getMethod("", Any::class.java, Any::class.java)
            } as Method

            method.invoke(null, *args)
        } catch (e: Throwable) {
            unwrap(e)
        }
    }

    // Decodes an encoded char array into a string and stores it in out[0].
    private fun decodeChars(
        interleave: Boolean,
        rotate: Int,
        input: CharArray,
        size: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        val state: DecodeState = DecodeState()
        var buf: CharArray = CharArray(size)

        state.index = 0
        while (true) {
            if (state.index < size) {
                state.current = input[state.index]
                // toChar keeps only the low 16 bits, so a sum of code and offset past 0xFFFF wraps
                // around.
                buf[state.index] = (state.current.code + offset).toChar()
                val i3: Int = state.index
                val c: Char = buf[i3]
                val read: Int = seed
                val charValue: Char
                try {
                    val args: Array<Any?> = arrayOf(c.code, read)
                    val method: Method = ReflectionCache.methodCache.getOrPut(2055536084) {
                        val targetClass: Class<*> = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        val name: String = decodeName(0.toByte().toInt(), 0.toByte().toInt(), 0.toByte().toInt())
                        targetClass.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Method

                    // The reflected method takes two ints and must return a boxed Char; any
                    // failure is rethrown through unwrap.
                    charValue = method.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    unwrap(e)
                }

                buf[i3] = charValue
                invokeSwap(state)
                continue
            }

            if (rotate > 0) {
                val i3: Int = tickA + 77
                tickB = i3 % 128
                if (i3 % 2 == 0) {
                }

                state.shift = rotate
                val cs2: CharArray = CharArray(size)
                buf.copyInto(cs2, 0, 0, size)
                // This is a left rotation by shift, so shift must not exceed size. For example,
                // "abcde" with shift 2 copies "ab" to the end and "cde" to the front, giving
                // "cdeab".
                cs2.copyInto(buf, size - state.shift, 0, state.shift)
                cs2.copyInto(buf, 0, state.shift, size)
            }

            if (interleave) {
                val i3: Int = tickA + 85
                tickB = i3 % 128
                if (i3 % 2 == 0) {
                }

                val cs2: CharArray = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    val i4: Int = tickA + 13
                    tickB = i4 % 128
                    // tickA is always 0, so i4 is 13, which is odd; the else branch always runs
                    // and writes buf in reverse order.
                    if (i4 % 2 == 0) {
                        cs2[state.index] = buf[size.rem(state.index) + 1]
                    } else {
                        cs2[state.index] = buf[size - state.index - 1]
                    }

                    invokeSwap(state)
                }

                buf = cs2
            }

            // The result goes back through the one-slot array; the caller reads out[0].
            out[0] = String(buf)
            return
        }
    }

    // Builds a short name from the byte table; bytes map to chars with a zero high byte.
    private fun decodeName(
        first: Int,
        second: Int,
        third: Int
    ): String {
        // The output has 1 - 2*first bytes. Each step adds the next table byte from pos onward to
        // value, and the loop stops once the last byte is written.
        val length: Int = 1 - first * 2
        var value: Int = 122 - third * 3
        val table: ByteArray = encodedBytes
        var pos: Int = 4 - second * 2
        val buf: ByteArray = ByteArray(length)

        var index: Int = 0
        if (table == null) {
            index = 0
            value += pos
            pos++
        }

        while (true) {
            buf[index] = value.toByte()
            if (index == length - 1) {
                return String(buf, Charsets.ISO_8859_1)
            }

            val b: Byte = table[pos]
            index++
            value += b
            pos++
        }
    }

    @JvmStatic
    public fun build(step: CaptureScreenStep): ScanPresenterResult {
        // On a first call stateA is 0, so i is 125, which is odd. No exception is thrown, and
        // stateB becomes 125.
        var i: Int = stateA + 125
        stateB = i % 128
        val collection: Collection<String>? = step.getNames()
        if (i % 2 == 0) {
            throw NullPointerException()
        }

        // Only a non-empty names collection gets the prefix; a null or empty one gives "". The
        // decoded prefix is interned before the first name is appended.
        val s: String = if (collection != null && !collection.isEmpty()) {
            val o1: String = step.getNames()!![0]
            val cs: CharArray = CharArray(0)
            val os: Array<Any?> = arrayOfNulls(1)
            decodeChars(false, 3, cs, 57, 180, os)
            val s1: String = (os[0] as String).intern()
            StringBuilder(s1).append(o1).toString()
        } else {
            ""
        }

        val list: List<NavigationEntry>? = step.getPrimary()

        val list1: List<String> = if (list != null) {
            val out: ArrayList<String> = ArrayList(list.size)
            for (item in list) {
                // stateB does not change inside this loop, so every item sees the same parity. On
                // a first call i is 202, which is even, so the label branch runs and stateA
                // becomes 74.
                i = stateB + 77
                stateA = i % 128
                val s1: String = if (i % 2 != 0) {
                    item.label
                    throw NullPointerException()
                } else {
                    // A null label becomes an empty string, so the output keeps one entry per
                    // input item.
                    item.label ?: ""
                }

                out.add(s1)
            }

            out
        } else {
            emptyList()
        }

        val list2: List<NavigationEntry>? = step.getSecondary()
        val list3: List<String>

        list3 = if (list2 != null) {
            val out: ArrayList<String> = ArrayList(list2.size)

            for (item in list2) {
                // Continuing the first-call trace, i is 74 + 123 = 197, which is odd, so the label
                // branch runs.
                i = stateA + 123
                stateB = i % 128
                val s1: String = if (i % 2 == 0) {
                    item.label
                    throw NullPointerException()
                } else {
                    item.label ?: ""
                }

                out.add(s1)
            }

            out
        } else {
            emptyList()
        }

        // A null primary or secondary list gives an empty list, never null.
        return ScanPresenterResult(s, list1, list3)
    }
}
