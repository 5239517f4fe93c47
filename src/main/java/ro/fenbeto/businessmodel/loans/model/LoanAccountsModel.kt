/*
 * Holds a list of loan accounts, a refresh threshold in seconds and a loan-origination model,
 * marked for Parceler, with a toString that places text built at run time between the three
 * fields. The companion's decode passes each char through a method found by reflection and cached
 * in DecodeRegistry.methodCache, XORs the result with a mask, and calls advance between chars so
 * the shared DecodeState moves on. A second pass narrows the stored longs to chars.
 */
package ro.fenbeto.businessmodel.loans.model

import domain.DecodeRegistry
import domain.DecodeState
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class LoanAccountsModel(
    val loansAccounts: List<LoanAccountModel>,
    val refreshThresholdSeconds : Int,
    val loanOrigination: LoanOriginationModel
)
{
    override fun toString() : String
    {
        // Each text fragment is decoded again on every call and interned, so equal fragments share
        // one pooled String. The field values go between the fragments in declaration order.
        return StringBuilder(decode(charArrayOf(), 56431).intern()).append(loansAccounts)
            .append(decode(charArrayOf(), 40609).intern()).append(refreshThresholdSeconds)
            .append(decode(charArrayOf(), 11863).intern()).append(loanOrigination)
            .append(decode(charArrayOf('\ub351'), 15031).intern())
            .toString()
    }

    private companion object
    {
        // XORed with a fixed constant inside decode to give the mask applied to every transformed
        // value.
        private const val KEY : Long = 1254760929229449910L

        // Decodes an obfuscated string; each character is transformed through a reflectively loaded helper.
        private fun decode(chars : CharArray, key : Int) : String
        {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only
            // because advance moves it forward. The index is copied into position first, so the
            // result lands in the slot of the char just transformed.
            while (state.index < chars.size)
            {
                val position = state.index
                val c = chars[state.index]
                val value : Long
                try
                {
                    var transform = DecodeRegistry.methodCache[1402162071]
                    if (transform == null)
                    {
                        transform = (DecodeRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        DecodeRegistry.methodCache.put(1402162071, transform)
                    }
                    value = (transform as Method).invoke(null, c.code, state, state) as Long
                }
                catch (e : Throwable)
                {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the wrapper itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                values[position] = value xor (KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size)
            {
                // Only the low 16 bits of each long survive toInt().toChar().
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Moves the decoder state to the next character.
        private fun advance(state : DecodeState)
        {
            try
            {
                var step = DecodeRegistry.methodCache[-1754542114]
                if (step == null)
                {
                    step = (DecodeRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecodeRegistry.methodCache.put(-1754542114, step)
                }
                (step as Method).invoke(null, state, state)
            }
            catch (e : Throwable)
            {
                throw e.cause ?: e
            }
        }
    }
}
