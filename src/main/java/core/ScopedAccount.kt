/*
 * Holds a scope string paired with an Account and gives value-style equality, hashing and text for
 * the pair. Each method advances the shared companion counters read and cursor. In account(),
 * toString() and hashCode(), the parity of a new counter value decides whether a
 * NullPointerException is thrown or which hash formula runs, so results depend on earlier calls.
 * toString() places scope and account between three strings produced by decodeString, which passes
 * each char through reflectively loaded helpers.
 */
package core

import java.lang.reflect.Method

class ScopedAccount(
    private val scope: String,
    private val account: Account
) {

    constructor(b: Byte) : this("", Account())

    constructor() : this(0.toByte())

    fun account(): Account {
        // With cursor at 0, n is 63 (odd, no throw) and read becomes 63; n2 is then 106 (even, no
        // throw), so the account is returned.
        val n = cursor + 63
        read = n % 128
        val result = this.account
        // Counter parity decides whether these guards throw.
        if (n % 2 == 0) throw NullPointerException()
        val n2 = read + 43
        cursor = n2 % 128
        if (n2 % 2 != 0) throw NullPointerException()
        return result
    }

    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, first)
        val builder = StringBuilder((first[0] as String).intern()).append(scope)
        val second = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, second)
        builder.append((second[0] as String).intern()).append(account)
        val third = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, third)
        val result = builder.append((third[0] as String).intern()).toString()
        val n = read + 115
        cursor = n % 128
        if (n % 2 != 0) throw NullPointerException()
        return result
    }

    override fun hashCode(): Int {
        val n = read + 89
        cursor = n % 128
        val hash = if (n % 2 != 0) {
            // The shr call uses only the low five bits of the account hash as the shift count.
            scope.hashCode() / 79 shr account.hashCode()
        } else {
            // For example, read at 63 gives n 152 and cursor 24, so this even branch runs.
            31 * scope.hashCode() + account.hashCode()
        }
        val n2 = cursor + 53
        read = n2 % 128
        if (n2 % 2 == 0) throw NullPointerException()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            cursor = (read + 35) % 128
            return true
        }
        if (other !is ScopedAccount) {
            cursor = (read + 119) % 128
            return false
        }
        // A scope mismatch also advances read, and an even sum throws ArithmeticException instead
        // of returning false.
        if (scope != other.scope) {
            cursor = (read + 13) % 128
            val n = cursor + 77
            read = n % 128
            if (n % 2 == 0) throw ArithmeticException("/ by zero")
            return false
        }
        if (account != other.account) {
            read = (cursor + 21) % 128
            return false
        }
        return true
    }

    private companion object {
        // Rolling counters whose parity drives the guarded branches.
        private var spareIndex: Int = 0
        private var read: Int = 1
        private val seed: Long = 422213734176520602L
        private var bufferIndex: Int = 1
        private var cursor: Int = 0

        // Decodes the chars through reflectively resolved helpers and stores the resulting string in result[0].
        private fun `decodeString`(data: CharArray, n: Int, result: Array<Any?>) {
            val parcelizer = MRTDData()
            val arr = MRTDData.decode(
                seed xor -0x3d9cc8e7288da91cL,
                data,
                n
            )

            // The first four chars act as a key: each later char is xored with the char at index %
            // 4, and all four are dropped from the result.
            parcelizer.index = 4

            spareIndex = (bufferIndex + 11) % 128
            // Nothing else in the loop changes index, so the loop ends only if the second
            // reflective call advances it.
            while (parcelizer.index < arr.size) {
                bufferIndex = (spareIndex + 61) % 128

                parcelizer.offset = (
                        parcelizer.index -
                                4
                        )
                val target = parcelizer.index
                val mixed = (arr[parcelizer.index].code xor arr[parcelizer.index % 4].code).toLong()
                val position = parcelizer.offset.toLong()
                val charValue = try {
                    // Resolved Method objects are cached under a fixed integer key, so the class
                    // lookup runs once.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, and
                    // rethrowing its cause surfaces the original error.
                    throw e.cause ?: e
                }
                arr[target] = charValue
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, parcelizer, parcelizer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(arr, 4, arr.size - 4)
        }
    }

}
