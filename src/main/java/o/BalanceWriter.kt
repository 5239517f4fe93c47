/*
 * Updates the domain's amount from the balance of the savings account at the current index. write
 * reads that balance as text and removes a decoded substring from it. It parses what remains as a
 * BigDecimal and passes it to domain.updateAmount. decode builds that substring at call time by
 * running each character through a method loaded by reflection, and it caches the Method lookups
 * in ReflectionCache so each lookup happens once.
 */
package o

import shared.TextReplacer

import shared.IndexHolder

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class BalanceWriter constructor(private val domain: domain,
                                         private val accounts: ValueHolder<List<SavingAccountModel>>,
                                         private val index: IndexHolder,
                                         private val balance: ValueHolder<BigDecimal>) : (String) -> Unit {
    override fun invoke(p1: String) {
        write(p1)
    }

    fun write(s: String) {
        val to = domain
        // The account is chosen by index.position(), so the position must be valid for the list
        // returned by accounts.value().
        val s1 = accounts.value().get(index.position()).balance.toString()
        val cs = charArrayOf('\u756c', '\uf75f', '\u7540', '\u9a49', '\u34a0')
        // A one-slot array serves as an out-parameter, because decode returns its string by
        // writing it into out[0].
        val os = arrayOfNulls<Any>(1)
        decode(cs, 1, os)
        // BigDecimal throws NumberFormatException if the text left after replacement is not a
        // number. The second argument is true only when the balance holder reports no change.
        o.domain.updateAmount(to, BigDecimal(TextReplacer.replace(s1, (os[0] as String).intern(), "")),
                !balance.isChanged())
    }

    private companion object {
        private const val KEY = -9000821637336062113L

        // Decodes the obfuscated characters and stores the resulting string in out[0]
        fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            val decoded = CipherState.prepare(KEY xor -0x3d9cc8e7288da91cL, chars, seed)
            // The first four decoded characters act as a header. Every later character at position
            // i is XORed with header character i % 4, and decode uses i - 4 as its offset.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val target = state.index
                // For example, at i = 6 the character is mixed with decoded[2], and the offset
                // passed on is 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                try {
                    // decode looks up the method by name under a fixed cache key. After the first
                    // pass, the cached Method is reused.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    // The result replaces the character in place, so the loop never reads this
                    // position again as input.
                    decoded[target] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    // Advances the decoding state to the next character
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper, so the exception thrown by the invoked
                    // method reaches the caller.
                    throw e.cause ?: e
                }
            }
            // The header is dropped, and the result's length is decoded.size - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
