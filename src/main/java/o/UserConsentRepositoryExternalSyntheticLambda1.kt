/*
 * Wraps one nullable accessupdateUserConsentActionButtons value and gives it value semantics:
 * equality and hash code follow the wrapped value, and toString joins it between two strings built
 * at run time by decodeString. decodeString first converts the char table in read through a method
 * found by reflection, then turns the input chars pairwise into table lookups, and finally XORs
 * every output char with 0x359a. decodeName supplies the names of those reflective methods.
 * Methods are stored in getDg9.addOnMultiWindowModeChangedListener under fixed integer keys, so a
 * later call reuses the stored Method instead of resolving it again. The companion counters are
 * shared by all instances and are advanced with modulo-128 arithmetic on most calls.
 */
package o

import java.lang.reflect.Method

/**
 * country may be null; hashCode maps null to 0, and equals treats two null values as equal.
 */
class UserConsentRepositoryExternalSyntheticLambda1(private val country: accessupdateUserConsentActionButtons?) {

    /**
     * Builds the wrapped value from three null arguments and 7; the value of b is not used in that
     * call.
     */
    constructor(b: Byte) : this(accessupdateUserConsentActionButtons(null, null, null, 7))

    /**
     * Delegates with 0, so both secondary constructors build the same kind of default wrapped
     * value.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val country = this.country
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(125.toByte(), 46, cs, os)
        val s = (os[0] as String).intern()
        // StringBuilder.append on a null country appends the text "null", so toString does not
        // fail on an empty wrapper.
        val builder = StringBuilder(s).append(country)
        val cs1 = charArrayOf('\u360d')
        val os1 = arrayOfNulls<Any>(1)
        // A length of 1 is odd, so decodeString handles the single char on its own: it subtracts
        // b, skips the pair loop and applies the final XOR.
        decodeString(90.toByte(), 1, cs1, os1)
        // intern() makes equal results share one String instance across calls.
        val s1 = builder.append((os1[0] as String).intern()).toString()
        val next = RemoteActionCompatParcelizer + 101
        write = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return s1
    }

    /**
     * Consistent with equals: equal wrapped values give equal hashes, and null gives 0.
     */
    override fun hashCode(): Int {
        val country = this.country
        if (country == null) {
            val next = write + 37
            RemoteActionCompatParcelizer = next % 128
            return 0
        }
        val result = country.hashCode()
        val next = write + 111
        RemoteActionCompatParcelizer = next % 128
        return result
    }

    fun IconCompatParcelizer(): accessupdateUserConsentActionButtons? {
        val step = write + 37
        RemoteActionCompatParcelizer = step % 128
        val country = this.country
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = write + 67
        RemoteActionCompatParcelizer = next % 128
        return country
    }

    /**
     * Identity is checked first, so an object always equals itself without comparing country.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = RemoteActionCompatParcelizer + 103
            write = next % 128
            return true
        }
        if (other !is UserConsentRepositoryExternalSyntheticLambda1) {
            val next = RemoteActionCompatParcelizer + 67
            write = next % 128
            return next % 2 == 0
        }
        // Kotlin's != on nullable values calls equals after a null check, so two null countries
        // compare equal and fall through to true.
        if (country != other.country) {
            val next = write + 89
            RemoteActionCompatParcelizer = next % 128
            return next % 2 != 0
        }
        return true
    }

    companion object {
        private val decodeBytes = byteArrayOf()
        private const val keySeed = 30

        // Branch-state counters driven by the obfuscated control flow.
        private var decodeCounter = 0
        private var decodeStep = 1
        private var RemoteActionCompatParcelizer = 0
        private var write = 1

        /**
         * Source table for decodeString; when it is null, conversion is skipped and table stays
         * null.
         */
        private var read: CharArray? = charArrayOf()
        /**
         * Passed through the reflective method to produce key, which serves both as the table's
         * row width and as the column modulus.
         */
        private var ActivityViewModelLazyKt = '\u54b1'

        /**
         * Decodes an obfuscated char sequence of the given length into os[0],
         * using a reflectively resolved char table and pairwise substitution.
         */
        private fun decodeString(b: Byte, length: Int, cs: CharArray, os: Array<Any?>) {
            // Mutable because an odd length removes the last char from the pair loop.
            var count = length
            val dg = getDg16()
            val table: CharArray?
            val source = read
            if (source != null) {
                val step = decodeStep + 93
                decodeCounter = step % 128
                var index = if (step % 2 != 0) 1 else 0
                val size = source.size
                val converted = CharArray(size)
                while (index < size) {
                    val c = source[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0x35, name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    converted[index] = mapped
                    index++
                }
                val next = decodeStep + 3
                decodeCounter = next % 128
                table = converted
            } else {
                // A null table only fails later, at table!!, and only if a pair reaches one of the
                // lookup branches.
                table = source
            }

            // Uses the same cached method (key 592732776) as the table conversion, so both share
            // one reflective lookup.
            val key = try {
                val args = arrayOf<Any?>(ActivityViewModelLazyKt.code)
                var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(count)
            // Example: with length 3, result[2] becomes cs[2] minus b and the pair loop then
            // covers only indices 0 and 1.
            if (count % 2 != 0) {
                count--
                result[count] = (cs[count].code - b).toChar()
                val next = decodeStep + 41
                decodeCounter = next % 128
            }

            // Pairs are processed at even offsets held in dg.RemoteActionCompatParcelizer, which
            // advances by 2 after each pair.
            if (count > 1) {
                dg.RemoteActionCompatParcelizer = 0
                while (dg.RemoteActionCompatParcelizer < count) {
                    val step = decodeCounter + 105
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        dg.ActivityViewModelLazyKt = cs[dg.RemoteActionCompatParcelizer]
                        dg.write = cs[dg.RemoteActionCompatParcelizer * 0]
                    } else {
                        dg.ActivityViewModelLazyKt = cs[dg.RemoteActionCompatParcelizer]
                        dg.write = cs[dg.RemoteActionCompatParcelizer + 1]
                    }
                    // When both chars of a pair are equal, each is just shifted by b, with no
                    // table lookup.
                    if (dg.ActivityViewModelLazyKt == dg.write) {
                        result[dg.RemoteActionCompatParcelizer] = (dg.ActivityViewModelLazyKt.code - b).toChar()
                        result[dg.RemoteActionCompatParcelizer + 1] = (dg.write.code - b).toChar()
                    } else {
                        // Otherwise a reflective call with dg and key yields a value; comparing it
                        // to dg.viewModelsdefault chooses among three ways to map the pair into
                        // table.
                        val intValue = try {
                            val args = arrayOf<Any?>(
                                dg, dg, key.code, dg, dg, key.code, dg,
                                dg, key.code, dg, dg, key.code, dg
                            )
                            var method = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (method == null) {
                                val type = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == dg.viewModelsdefault) {
                            val intValue1 = try {
                                val args = arrayOf<Any?>(
                                    dg, dg, key.code, key.code, dg, dg,
                                    key.code, key.code, dg, key.code, dg
                                )
                                var method = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (method == null) {
                                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 2, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row times key plus column; for example, with key
                            // 5, read 2 and viewModelsdefault 3, second is 13.
                            val second = dg.read * key.code + dg.viewModelsdefault
                            result[dg.RemoteActionCompatParcelizer] = table!![intValue1]
                            result[dg.RemoteActionCompatParcelizer + 1] = table[second]
                        } else if (dg.IconCompatParcelizer == dg.read) {
                            // For pairs that share a row, both columns step back by one and wrap
                            // modulo key: with key 5, column 0 becomes (0 + 4) % 5 = 4.
                            dg.viewModels = (dg.viewModels + key.code - 1) % key.code
                            dg.viewModelsdefault = (dg.viewModelsdefault + key.code - 1) % key.code
                            val first = dg.IconCompatParcelizer * key.code + dg.viewModels
                            val second = dg.read * key.code + dg.viewModelsdefault
                            result[dg.RemoteActionCompatParcelizer] = table!![first]
                            result[dg.RemoteActionCompatParcelizer + 1] = table[second]
                            val next = decodeStep + 69
                            decodeCounter = next % 128
                        } else {
                            // For the remaining pairs, each row takes the other's column; for
                            // example, with key 5, row 1 column 2 and row 3 column 4 give first 9
                            // and second 17.
                            val first = dg.IconCompatParcelizer * key.code + dg.viewModelsdefault
                            val second = dg.read * key.code + dg.viewModels
                            result[dg.RemoteActionCompatParcelizer] = table!![first]
                            result[dg.RemoteActionCompatParcelizer + 1] = table[second]
                        }
                    }
                    dg.RemoteActionCompatParcelizer += 2
                }
            }

            // The XOR covers every output char: the odd last char, equal pairs and table lookups
            // alike.
            var i = 0
            while (i < result.size) {
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            // The result goes out through os[0] because the function returns nothing; callers cast
            // it to String.
            os[0] = String(result)
        }

        /** Builds a reflective member name from [decodeBytes] into os[0]. */
        private fun decodeName(s: Short, i: Int, b: Byte, os: Array<Any?>) {
            // The first output byte is b plus 65, and each later byte subtracts the next entry of
            // decodeBytes, truncated to 8 bits by toByte.
            var value = b + 65
            var index = 3 - i * 4
            // With s = 0 the size is 1, so the loop writes one byte and returns before it reads
            // decodeBytes.
            val size = s * 3 + 1
            val bs = decodeBytes
            val out = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                index++
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, one
                    // to one.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += -bs[index]
                pos = next
            }
        }
    }
}
