/*
 * DigestCode stores four nullable fields (a name, a label, a list of CardBenefitsModel and a flag)
 * and compares, hashes and prints them like a value class. Most accessors step the shared
 * companion counters stateA and stateB modulo 128, and several throw, depending on the parity of
 * those counters. summary reaches the name through dispatchName and extractName. toString builds
 * its separators with decodeString, which looks methods up by reflection, caches them in
 * MethodCache under fixed integer keys and gets their names from decodeName.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.settings.model.CardBenefitsModel

class DigestCode {
    private var name: String? = null
    private var label: String? = null
    private var items: List<CardBenefitsModel>? = null
    private var flag: Boolean? = null

    constructor(name: String?, label: String?, items: List<CardBenefitsModel>?, flag: Boolean?)

    /**
     * The marker byte is ignored, and the call delegates with all four arguments null.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    /**
     * Delegates with marker 0, so this path also reaches the all-null constructor.
     */
    constructor() : this(0.toByte())

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 81
        // decodeString passes this seed through a reflective Int-to-Int call and subtracts the
        // result from every output character.
        private var seedValue: Int = -1975575482
        // Nothing in this file reassigns this, so decodeString always takes its first route, the
        // one driven by the byte array.
        private var useFirstRoute: Boolean = true
        private var useSecondRoute: Boolean = true
        // This character table is mapped element by element before any lookup, and every output
        // character is taken from the mapped copy.
        private var chars: CharArray? = CharArray(0)
        // stateA and stateB are shared by every instance and are advanced modulo 128 on most reads
        // and writes; their parity decides whether some accessors throw.
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1

        // Returns whatever extractName gives for os. summary passes the instance as os[0], so the
        // value is that instance's name or an exception.
        fun dispatchName(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            var res = i * 371
            res += (i1 * 371)
            res += (((i1.inv() or i2.inv()).inv() or (i.inv() or i2).inv()) * -370)
            res += (((i.inv() or i2.inv()).inv() or (i1.inv() or i2).inv() or (i or i1).inv()) * -370)
            res += (((i or i1).inv()) * 370)
            return extractName(os)
        }

        // Decodes one obfuscated string into out[0]; the character table is first mapped through a reflective call.
        private fun decodeString(ints: IntArray?, offset: Int, keys: CharArray?, data: ByteArray?, out: Array<Any?>) {
            // Uses dg as the index and length of the loop, so the reflective step call can advance
            // it. Results go into out[0] instead of being returned.
            val dg = DecodeBuffer()
            val source = chars
            val cs1: CharArray?

            if (source != null) {
                val length = source.size
                val cs2 = CharArray(length)
                var i1 = 0
                while (i1 < length) {
                    counterB = (counterA + 25) % 128
                    val charValue = try {
                        // On a cache miss the method is looked up by a name from decodeName and
                        // stored under the same key, so later characters skip the lookup.
                        var method: Any? = MethodCache.methods[678113782]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), b.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[i1].code) as Char
                    } catch (e1: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when one exists, and
                        // callers see the underlying exception.
                        throw e1.cause ?: e1
                    }
                    cs2[i1] = charValue
                    i1++
                }
                cs1 = cs2
            } else {
                cs1 = source
            }

            val seed = seedValue
            val intValue = try {
                var method: Any? = MethodCache.methods[1899903855]
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, b.toInt(), b + 1, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }

            // Reads data from the end backwards. With offset 127 and a byte of -100, the table
            // index is 27, and the character code there minus intValue becomes the output
            // character.
            if (useFirstRoute) {
                counterA = (counterB + 91) % 128
                dg.length = data!!.size
                val cs4 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    cs4[dg.index] = (cs1!![data[dg.length - 1 - dg.index] + offset].code - intValue).toChar()

                    // The loop body never increments dg.index itself, so the loop can only finish
                    // if this call, which is given dg twice, advances it.
                    try {
                        var method: Any? = MethodCache.methods[-1584789702]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), encodedBytes.size.toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                }
                // An empty data array skips the loop and yields an empty string.
                out[0] = String(cs4)
                return
            }

            // This route would read keys in reverse, subtracting offset from each key's code to
            // get the table index.
            if (useSecondRoute) {
                dg.length = keys!!.size
                val cs5 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    cs5[dg.index] = (cs1!![keys[dg.length - 1 - dg.index].code - offset].code - intValue).toChar()

                    try {
                        var method: Any? = MethodCache.methods[-1584789702]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), encodedBytes.size.toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods[-1584789702] = method
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(cs5)
                return
            }

            // On this route the parity of counterB + 103 picks the branch; the even branch reads
            // ints in reverse, subtracting offset.
            dg.length = ints!!.size
            val cs6 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                val step = counterB + 103
                counterA = step % 128

                if (step % 2 == 0) {
                    cs6[dg.index] = (cs1!![ints[dg.length - 1 - dg.index] - offset].code - intValue).toChar()
                    dg.index++
                } else {
                    cs6[dg.index] = (cs1!![ints[(dg.length + 0) % dg.index] ushr offset].code % intValue).toChar()
                    dg.index += 0
                }
            }
            out[0] = String(cs6)
        }

        // Builds a reflective method name from encodedBytes into out[0].
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // With b = 0 the length is 1, so the loop writes one byte, 101 - i1, and returns
            // before reading encodedBytes. For example, i1 = 1 gives 100.
            var value = 101 - i1
            val length = b * 3 + 1
            val source = encodedBytes
            var index = 3 - i * 3
            val bs1 = ByteArray(length)
            var pos = 0
            if (source == null) {
                value += -index
            }
            while (true) {
                val current = pos + 1
                bs1[pos] = value.toByte()
                index++
                if (current == length) {
                    // This constructor takes a high byte of 0, so each byte becomes a char from 0
                    // to 255 without any charset.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val delta = source[index]
                pos = current
                value += -delta
            }
        }

        // A ClassCastException follows if os[0] is not a DigestCode.
        private fun extractName(os: Array<Any?>): Any? {
            val code = os[0] as DigestCode
            stateB = (stateA + 123) % 128
            val s = code.name
            val step = stateA + 119
            stateB = step % 128
            // When stateA + 119 is even, this throws instead of returning the name.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }
    }

    /**
     * The integer arguments do not affect the result, which is this instance's name.
     */
    fun summary(): String? {
        return dispatchName(arrayOf<Any?>(this), 1876062001, -1876062001, System.identityHashCode(this)) as String?
    }

    /**
     * The field is assigned before the parity check, so the new name stays stored even when the
     * even case throws.
     */
    fun setName(s: String?) {
        val step = stateA + 65
        stateB = step % 128
        name = s
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Always returns normally; it advances stateB and then stateA.
     */
    fun setFlag(b: Boolean?) {
        stateB = (stateA + 11) % 128
        flag = b
        stateA = (stateB + 73) % 128
    }

    /**
     * The label is stored first; an odd stateB + 123 then throws NullPointerException.
     */
    fun setLabel(read: String?) {
        val step = stateB + 123
        stateA = step % 128
        label = read
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Always returns normally and stores the list reference it is given.
     */
    fun setItems(list: List<CardBenefitsModel>?) {
        stateB = (stateA + 65) % 128
        items = list
        stateA = (stateB + 29) % 128
    }

    fun getFlag(): Boolean? {
        stateA = (stateB + 13) % 128
        val b = flag
        stateB = (stateA + 123) % 128
        return b
    }

    /**
     * When stateA + 27 is even, this throws instead of returning the label.
     */
    fun getLabel(): String? {
        val step = stateA + 27
        stateB = step % 128
        val read = label
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return read
    }

    /**
     * On an odd step it throws before stateB is updated, so only stateA has moved.
     */
    fun getItems(): List<CardBenefitsModel>? {
        val step = stateB + 87
        stateA = step % 128
        val list = items
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        stateB = (stateA + 1) % 128
        return list
    }

    /**
     * Alternates five decoded, interned separators with name, label, items and flag, in that
     * order; null fields are appended as the text null.
     */
    override fun toString(): String {
        val s = name
        val res = label
        val lst = items
        val f = flag
        val sLocal = buildString {
            val out1 = arrayOfNulls<Any>(1)
            // All four separator calls here pass an empty byte array; only the last passes one
            // byte, -100.
            decodeString(null, 127, null, byteArrayOf(), out1)
            append((out1[0] as String).intern())

            append(s)
            val out2 = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out2)
            append((out2[0] as String).intern())

            append(res)
            val out3 = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out3)
            append((out3[0] as String).intern())

            append(lst)
            val out4 = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out4)
            append((out4[0] as String).intern())

            append(f)
            val out5 = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(-100), out5)
            append((out5[0] as String).intern())

        }
        stateB = (stateA + 71) % 128
        return sLocal
    }

    /**
     * Combines the field hashes with multiplier 31 in Int arithmetic, so overflow wraps. Null
     * fields count as 0, so all-null fields give 0. A name hash of 1 with the other fields null
     * gives 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        val h1 = name?.hashCode() ?: 0
        val currentLabel = label
        val h2: Int
        if (currentLabel == null) {
            h2 = 0
        } else {
            h2 = currentLabel.hashCode()
            stateA = (stateB + 19) % 128
        }
        val list = items
        val h3: Int
        if (list == null) {
            stateB = (stateA + 117) % 128
            h3 = 0
        } else {
            h3 = list.hashCode()
        }
        var h4 = 0
        val currentFlag = flag
        if (currentFlag != null) {
            val step = stateB + 27
            stateA = step % 128
            h4 = currentFlag.hashCode()
            // An odd stateB + 27 throws here, after the flag's hash has been taken.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val result = ((h1 * 31 + h2) * 31 + h3) * 31 + h4
        val step = stateB + 61
        stateA = step % 128
        // Even when the hash is computed, an odd stateB + 61 throws instead of returning it.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }


    /**
     * Checks identity first, then the type, then each field in turn using Kotlin's null-aware
     * equality. The lists are therefore compared by their equals, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateA = (stateB + 95) % 128
            return true
        } else if (other !is DigestCode) {
            stateA = (stateB + 1) % 128
            return false
        }


        if (name != other.name) {
            return false
        }

        if (label != other.label) {
            stateB = (stateA + 17) % 128
            return false
        }

        if (items != other.items) {
            stateA = (stateB + 61) % 128
            return false
        }


        if (flag != other.flag) {
            stateB = (stateA + 33) % 128
            return false
        }

        return true

    }

}
