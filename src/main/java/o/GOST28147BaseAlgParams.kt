/*
 * Holds four values (a prefix string, an AlgParamsPart suffix, a label and an enabled flag), with
 * equality and hashing based on all four. toString puts text pieces from the companion's
 * decodeText between those values, and decodeText fills a one-element output array instead of
 * returning a value. decodeText makes two passes over its input characters. The first turns each
 * character into a long through a reflectively resolved method and the shared DecodeState, and the
 * second narrows those longs into characters. Resolved Method objects are stored in MethodCache
 * and reused after the first lookup.
 */
package o

import java.lang.reflect.Method

class GOST28147BaseAlgParams(
    private val prefix: String,
    private val suffix: AlgParamsPart,
    private val label: String,
    private val enabled: Boolean,
) {
    /**
     * Combines the four fields in declaration order with the multiply-by-31 scheme, wrapping on
     * Int overflow; for example, field hashes 1, 2, 3 and enabled = true (Boolean hash 1231) give
     * ((1*31+2)*31+3)*31+1231 = 33037. It uses the same fields as equals, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        val left = prefix.hashCode()
        val middle = (left * 31) + suffix.hashCode()
        val withLabel = (middle * 31) + label.hashCode()
        val result = (withLabel * 31) + enabled.hashCode()
        return result
    }

    val isEnabled: Boolean
        get() {
            return enabled
        }

    val suffixValue: AlgParamsPart
        get() {
            return suffix
        }

    val labelValue: String
        get() {
            return label
        }

    override fun toString(): String {
        val req = prefix
        val req2 = suffix
        val req3 = label
        val req4 = enabled

        // Each decodeText call writes its result into slot 0 of a fresh one-element array, which
        // is then cast to String and interned.
        val req6 = arrayOfNulls<Any>(1)

        this.decodeText(charArrayOf(), 25013, req6)
        var req5 = (req6[0] as String).intern()

        val req7 = StringBuilder(req5)
        // The output order is fixed: piece, prefix, piece, suffix, piece, label, piece, enabled,
        // closing piece.
        req7.append(req)
        val req8 = arrayOfNulls<Any>(1)

        this.decodeText(charArrayOf(), 45943, req8)

        req5 = (req8[0] as String).intern()

        req7.append(req5)
        req7.append(req2)
        val req9 = arrayOfNulls<Any>(1)

        this.decodeText(charArrayOf(), 33931, req9)

        req5 = (req9[0] as String).intern()

        req7.append(req5)
        req7.append(req3)

        val req10 = arrayOfNulls<Any>(1)

        this.decodeText(charArrayOf(), 12281, req10)

        req5 = (req10[0] as String).intern()
        req7.append(req5)
        req7.append(req4)
        val cArr = charArrayOf('\u6502')
        val req11 = arrayOfNulls<Any>(1)
        this.decodeText(cArr, 24281, req11)
        req5 = (req11[0] as String).intern()
        req7.append(req5)

        return req7.toString()
    }

    override fun equals(o: Any?): Boolean {
        val req: Boolean
        if (this === o) {
            req = true
        } else if (o !is GOST28147BaseAlgParams) {
            req = false
        } else {
            val params = o as GOST28147BaseAlgParams?

            req = if (prefix != params!!.prefix) {
                false
            } else if (suffix != params.suffix) {
                false
            } else if (label != params.label) {
                false
            } else {
                enabled == params.enabled
            }
        }
        return req
    }

    val prefixValue: String
        get() {
            return prefix
        }

    companion object {
        /**
         * This is never used alone; decodeText XORs it with a second constant to form the mask
         * applied to every computed value.
         */
        private val seed: Long = 8310465949469867237L

        // Decodes the given characters with the key through reflectively resolved helpers
        // and stores the resulting string in objArr[0].
        private fun decodeText(charArrayEnc: CharArray, i: Int, objArr: Array<Any?>) {
            // The key and the running index live in this one object, which is passed to both
            // reflective methods so they can read and update it between characters.
            val state = DecodeState()
            state.key = i
            val isComp = LongArray(charArrayEnc.size)
            state.index = 0
            // Nothing in this loop body sets state.index directly, so the loop depends on the
            // second reflective call to move it forward.
            while (state.index < charArrayEnc.size) {
                val position = state.index
                val ch = charArrayEnc[state.index]
                val value: Long
                try {
                    val objArr3 = arrayOfNulls<Any>(3)
                    objArr3[2] = state
                    objArr3[1] = state
                    objArr3[0] = ch.code
                    // The Method is taken from MethodCache by integer key and is resolved through
                    // loadClass and getMethod only when absent, then stored for later calls.
                    val invoker2 = MethodCache.methods[1402162071]
                        ?: run {
                            val obj3 = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType, Object::class.java,
                                    Object::class.java
                                )
                            MethodCache.methods[1402162071] = obj3
                            obj3
                        }

                    value = (invoker2 as Method).invoke(null, *objArr3) as Long
                } catch (e2: Throwable) {
                    // Reflection wraps errors from the invoked method, and rethrowing the cause
                    // lets callers see the underlying exception.
                    throw (e2.cause ?: e2)
                }
                // Results are kept per position in a LongArray so the second pass can convert them
                // after every character has been processed.
                isComp[position] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val objArr2 = arrayOfNulls<Any>(2)

                    objArr2[1] = state
                    objArr2[0] = state
                    val invoker = MethodCache.methods[-1754542114]
                        ?: run {
                            val obj2 = (MethodCache.loadClass(
                                '\u951e',
                                3067,
                                54
                            ) as Class<*>).getMethod(
                                "",
                                Object::class.java, Object::class.java
                            )
                            MethodCache.methods[-1754542114] = obj2
                            obj2
                        }
                    (invoker as Method).invoke(null, *objArr2)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            val toCharArray = CharArray(isComp.size)
            // The index is reset to 0 because the first pass left it at the end; this loop also
            // depends on the reflective call to advance it.
            state.index = 0
            while (state.index < charArrayEnc.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long, so any higher
                // bits are dropped.
                toCharArray[state.index] = isComp[state.index].toInt().toChar()
                try {
                    val objArr4 = arrayOfNulls<Any>(2)
                    objArr4[1] = state
                    objArr4[0] = state
                    val invoker3 = MethodCache.methods[-1754542114]
                        ?: run {
                            val obj4 = (MethodCache.loadClass(
                                '\u951e',
                                3067,
                                54
                            ) as Class<*>).getMethod(
                                "",
                                Object::class.java, Object::class.java
                            )
                            MethodCache.methods[-1754542114] = obj4
                            obj4
                        }
                    (invoker3 as Method).invoke(null, *objArr4)
                } catch (e3: Throwable) {
                    throw (e3.cause ?: e3)
                }
            }
            // The result goes out through objArr[0] because the function returns Unit.
            objArr[0] = String(toCharArray)
        }
    }
}
