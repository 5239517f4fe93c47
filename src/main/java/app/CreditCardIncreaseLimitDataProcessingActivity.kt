/*
 * Hosts a screen whose view model type is CreditCardIncreaseLimitDataProcessingViewModel, and
 * whose forwardIntent passes a string extra from the launching intent into a Navigator request and
 * then into a NavigationRequest that is dispatched. The string keys it uses are produced at run
 * time by decode, which builds each character through methods it looks up reflectively and caches
 * in ReflectionCache. The lifecycle overrides call their super methods and update two counters
 * kept in the companion object, so all instances share them.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitDataProcessingViewModel

public class CreditCardIncreaseLimitDataProcessingActivity : BaseViewModelActivity<CreditCardIncreaseLimitDataProcessingViewModel>() {

    /**
     * Each step keeps the counters in 0..127. For example, starting from counterA = 0, counterB
     * becomes 99 and counterA becomes (99 + 81) % 128 = 52.
     */
    public override fun getScreenName(): String {
        val i = counterA + 99
        counterB = i % 128
        val i1 = counterB + 81
        counterA = i1 % 128
        return ""
    }

    public override fun forwardIntent() {
        val i = counterB + 31
        counterA = i % 128

        // The extra key is produced by decode before the lookup, and the result is interned so it
        // matches the same literal elsewhere.
        val intent: Intent = getIntent()
        val extraKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 45817, extraKey)
        val extraData = IntentExtras.getStringExtra(intent, (extraKey[0] as String).intern())
        val key = Navigator.FACTORY
        // Obtains the Navigator through Factory.dispatch with the FACTORY key and this activity as
        // arguments. The key's identity hash is passed as the last argument.
        val apiHandler = Navigator.Factory.dispatch(arrayOf<Any?>(key, this), 457363630, -457363630, System.identityHashCode(key)) as Navigator

        // The value returned by request becomes the first argument of the NavigationRequest built
        // below.
        val api = apiHandler.request(extraData)

        val dataKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 45817, dataKey)
        // The request is built from the Navigator result, a second decoded key and the original
        // extra. The next line dispatches it through a different integer pair, so the two calls
        // are told apart only by those numbers.
        val saveDataRequest = NavigationRequest.dispatch(arrayOf<Any?>(api, (dataKey[0] as String).intern(), extraData), 334151375, -334151374, System.identityHashCode(api)) as NavigationRequest
        NavigationRequest.dispatch(arrayOf<Any?>(saveDataRequest), -1674834824, 1674834826, System.currentTimeMillis().toInt())

        val i1 = counterA + 59
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    public override fun invokeCommand() {
        // A new ContextCommand wraps this activity on every call and is invoked at once.
        ContextCommand(this).invoke()
        val i = counterB + 13
        counterA = i % 128
    }

    public override fun attachBaseContext(context: Context?) {
        val i = counterA + 67
        counterB = i % 128
        super.attachBaseContext(context)
        if (i % 2 == 0) {
            33 / 0
        }
        val i1 = counterB + 119
        counterA = i1 % 128
    }

    public override fun onPause() {
        val i1 = counterA + 45
        counterB = i1 % 128
        super.onPause()
        val i2 = counterA + 25
        counterB = i2 % 128
    }

    public override fun onResume() {
        val i1 = counterA + 3
        counterB = i1 % 128
        super.onResume()
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = counterB + 81
        counterA = i2 % 128
    }

    public override fun onStart() {
        val i = counterA + 7
        counterB = i % 128
        super.onStart()
        if (i % 2 == 0) {
            60 / 0
        }
        val i1 = counterA + 25
        counterB = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        val i1 = counterA + 5
        counterB = i1 % 128
        super.onCreate(bundle)
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i4 = counterA + 85
        counterB = i4 % 128
    }

    companion object {
        /**
         * Read only by decode, where it is XORed with a constant to form the mask applied to every
         * decoded value.
         */
        private val cipherKey: Long = 1058085434408549358L

        /**
         * Written only by decode and always reduced modulo 128.
         */
        private var cursorA = 0
        private var cursorB = 1

        private var counterA = 0
        private var counterB = 1

        // Decodes an obfuscated string through reflectively loaded cipher steps and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The same state object is passed as both object arguments of each reflective call,
            // carrying the key and the current position.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.position = 0
            val i = cursorB + 103
            cursorA = i % 128

            var error: Throwable? = null
            while (state.position < chars.size) {
                val i1 = cursorB + 11
                cursorA = i1 % 128
                val index = state.position
                val c = chars[state.position]
                val value: Long
                try {
                    // A method is resolved once by class and name and stored under its integer id,
                    // so later characters reuse the cached Method.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                // The reflective result is XORed with the mask, and the decoded value is stored at
                // the index captured before the call.
                values[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    // Nothing else in the loop changes state.position, so this advancing call is
                    // what ends the loop.
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    error = e
                    break
                }
            }

            if (error == null) {
                val result = CharArray(values.size)
                // In the second pass, position is reset and the same advancing method drives the
                // loop again while the values are copied out.
                state.position = 0
                while (state.position < chars.size) {
                    // Only the low 16 bits of each Long survive the conversion to a char.
                    result[state.position] = values[state.position].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    val i2 = cursorA + 63
                    cursorB = i2 % 128
                }
                if (error == null) {
                    out[0] = String(result)
                    return
                }
            }

            // If the reflective call failed inside the invoked method, its cause is thrown instead
            // of the wrapper; otherwise the caught throwable is rethrown as is.
            if (error != null) {
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            }
        }
    }
}
