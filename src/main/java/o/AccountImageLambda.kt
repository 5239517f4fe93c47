/*
 * Chooses the picture for an account statement: invoke maps the model's statement type either to a
 * drawable resource id or to a string built from a decoded prefix plus the account image UUID. The
 * companion's decode builds that prefix in two passes, calling two reflectively resolved helpers
 * that share one DecodeState. The companion counters are shared by every instance.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.pay.R

internal class AccountImageLambda(
    private val model: AccountStatementsModel
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Ordinal 1 gives the saving background and 2 the deposit background. Ordinal 0 gives the
        // UUID string or the saving background, and any other ordinal yields Unit, so callers get
        // Any and must check its type.
        when (model.accountStatementsType.ordinal) {
            1 -> {
                val paramOne: Any = R.drawable.illustration_account_saving_background
                // These counters stay in 0..127 through % 128; for example, with branchStep 100
                // this stores (100 + 85) % 128 = 57.
                branchRound = (branchStep + 85) % 128
                return paramOne
            }
            2 -> return R.drawable.illustration_account_deposit_background
            0 -> {
                // An empty UUID falls through to the saving background instead of building a
                // string.
                if (model.accountImageUuid.length > 0) {
                    val accountImageUuid = model.accountImageUuid
                    val arg = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 19501, arg)
                    val prefix = (arg[0] as String).intern()
                    return StringBuilder(prefix).append(accountImageUuid).toString()
                }
                val paramOne: Any = R.drawable.illustration_account_saving_background
                branchStep = (branchRound + 63) % 128
                return paramOne
            }
            else -> {
                branchRound = (branchStep + 55) % 128
                return Unit
            }
        }
    }

    companion object {
        private var decodeStep: Int = 0
        private var decodeRound: Int = 1
        private var branchStep: Int = 0
        private var branchRound: Int = 1
        private val streamKey: Long = 7248284682449342273L

        /**
         * The result goes into out[0] rather than being returned, so callers pass a fresh
         * one-element array and cast that slot to String.
         */
        private fun decode(data: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                decodeStep = (decodeRound + 103) % 128
                val position = state.position
                val code = data[state.position]
                // The helper methods are resolved reflectively and cached by id.
                val value: Long = try {
                    // Each helper Method is looked up once through loadClass and getMethod, then
                    // reused from methodCache under its integer id.
                    var method = ReflectionRegistry.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with a mask derived from streamKey before it is
                // stored at this position.
                values[position] = value xor (streamKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    // Nothing in this loop increments state.position, so the loop ends only if
                    // this helper advances it.
                    var method = ReflectionRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeRound = (decodeStep + 107) % 128
            }
            val chars = CharArray(values.size)
            state.position = 0
            while (state.position < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                chars[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionRegistry.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStep = (decodeRound + 43) % 128
            }
            out[0] = String(chars)
        }
    }
}
