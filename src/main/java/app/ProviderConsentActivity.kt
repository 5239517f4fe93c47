/*
 * Shows a consent screen for a provider login. bindConsentViews reads a login form from the
 * launching intent, binds its user to the layout and hands the consent button an action that opens
 * a web page at the form's account-validation URL, started for result with request code 103.
 * onActivityResult then finishes with -1 when that request returned -1 and with 100 otherwise,
 * attaching the stored form re-wrapped as a parcelable on every path. The intent-extra keys, a
 * launcher label key and two flag names come from companion decoders that rebuild strings through
 * reflective calls held in a shared method cache.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * The stored form exists only after bindViews has run, and onActivityResult reads it, so the
 * result path depends on the binding path having run first.
 */
class ProviderConsentActivity : BaseScreenActivity() {
    /**
     * Null until bindConsentViews runs, and stays null when the intent has no matching extra;
     * onActivityResult still passes it to LoginFormMapper.toParcelable.
     */
    private var loginForm: LoginProviderForm? = null
    private val layoutId: Int = R.layout.activity_pago_provider_consent

    /**
     * The result is always the fixed layout id; the counter updates around it do not change what
     * is returned.
     */
    override fun getContentLayout(): Int {
        val i = stateB + 83
        stateA = i % 128
        val layout = layoutId
        val i1 = stateA + 91
        stateB = i1 % 128
        return layout
    }

    /**
     * Any binding other than ProviderConsentBinding fails the cast with ClassCastException before
     * any view is bound.
     */
    override fun bindViews(binding: ScreenBinding) {
        val i = stateB + 99
        stateA = i % 128
        bindConsentViews(binding as ProviderConsentBinding)
        val i1 = stateA + 97
        stateB = i1 % 128
    }

    /**
     * The state must be a ConsentViewState and the binding a ProviderConsentBinding, or the casts
     * throw.
     */
    override fun render(state: Any?, controller: ScreenController, binding: ScreenBinding) {
        val i = stateB + 39
        stateA = i % 128
        renderConsent(state as ConsentViewState, controller, binding as ProviderConsentBinding)
        val i2 = stateA + 117
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Only steps the shared counters, so rendering a new state changes no views.
     */
    fun renderConsent(state: ConsentViewState, controller: ScreenController, binding: ProviderConsentBinding) {
        val i = stateB + 21
        stateA = i % 128
        val i1 = stateA + 107
        stateB = i1 % 128
    }

    /**
     * Reads the toolbar from the current binding, so it needs a ProviderConsentBinding to be in
     * place.
     */
    override fun getToolbar(): Toolbar {
        val i = stateB + 89
        stateA = i % 128
        val toolbar = (getBinding() as ProviderConsentBinding).toolbar
        val i1 = stateA + 71
        stateB = i1 % 128
        return toolbar
    }

    /**
     * Runs the base binding first, then reads the form and wires the consent button.
     */
    fun bindConsentViews(binding: ProviderConsentBinding) {
        val i = stateB + 95
        stateA = i % 128
        super.bindViews(binding)

        val intent: Intent = getIntent()
        // substring(16, 17) is one character long whenever the promo string has at least 17
        // characters, giving a seed of 1 + 1618 = 1619, the same seed onActivityResult passes; a
        // shorter string makes substring throw.
        val seed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pay_from_app_promo_content_step1).substring(16, 17).length + 1618
        val key = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), seed, key)
        // The decoded key names the extra; the result is cast to a nullable form, so a missing
        // extra leaves loginForm null.
        val form = IntentExtras.readParcelable(intent, (key[0] as String).intern()) as LoginProviderForm?
        this.loginForm = form

        // With no form the user is not bound and the button gets no action.
        if (form != null) {
            (getBinding() as ProviderConsentBinding).setUser(form.user)
            val button = (getBinding() as ProviderConsentBinding).consentButton

            // Captures this form, so the web page opens with the URL the screen had at binding
            // time.
            val openConsent: () -> Unit = {
                val j = seqA + 65
                seqB = j % 128
                showConsent(form)
                val j1 = seqA + 95
                seqB = j1 % 128
            }
            // openConsent is passed nowhere else, so showConsent runs only through this dispatch
            // call.
            ViewActions.dispatch(
                arrayOf<Any>(button, openConsent), -1391037541, 1391037541,
                System.currentTimeMillis().toInt()
            )
            val i2 = stateA + 53
            stateB = i2 % 128
        }
    }

    /**
     * Builds the web page screen, gives it a title and the validation URL, labels its launcher,
     * sets two flags and starts it for result.
     */
    private fun showConsent(form: LoginProviderForm) {
        val i3 = seqB + 117
        seqA = i3 % 128
        val factory = WebPageScreen.FACTORY
        val screen = WebPageScreen.Factory.dispatch(
            arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as WebPageScreen
        val title: String = getString(R.string.pago_consent_webview_title)
        var accountValidateUrl = form.accountValidateUrl
        // A form with a null URL still opens the page: null becomes "" so WebPageScreen.open
        // always receives a non-null String.
        if (accountValidateUrl == null) {
            val i4 = seqB + 53
            seqA = i4 % 128
            accountValidateUrl = ""
        }
        val launcher = WebPageScreen.open(screen, title, accountValidateUrl)
        val context: Context = this

        val labelKey = arrayOfNulls<Any>(1)
        // The decoded label key is paired below with the continue-in-app text in the
        // ScreenLauncher.dispatch call.
        decodeConsentString(charArrayOf(), 0, charArrayOf(), '\uaff8', charArrayOf(), labelKey)
        val labelled = ScreenLauncher.dispatch(
            arrayOf<Any>(
                launcher, (labelKey[0] as String).intern(),
                context.getString(R.string.pago_consent_continue_in_app)
            ),
            334151375, -334151374, System.identityHashCode(launcher)
        ) as ScreenLauncher

        // Each flag name is decoded separately and set to true on the launcher returned by the
        // previous step.
        val firstFlagKey = arrayOfNulls<Any>(1)
        decodeConsentString(charArrayOf(), -1133326223, charArrayOf(), '\ud23e', charArrayOf(), firstFlagKey)
        val flagged = labelled.withFlag((firstFlagKey[0] as String).intern(), true)

        val secondFlagKey = arrayOfNulls<Any>(1)
        decodeConsentString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), secondFlagKey)
        // 103 must match the request code onActivityResult checks, or every return is finished
        // with 100.
        flagged.withFlag((secondFlagKey[0] as String).intern(), true).startForResult(103)
    }

    /**
     * The result intent is built before the request code is checked, so all three outcomes carry
     * the same parcelable form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val intent = Intent()
        val key = arrayOfNulls<Any>(1)
        // Seed 1619 matches the value bindConsentViews computes when the promo string is long
        // enough.
        decodeString(charArrayOf(), 1619, key)
        val intent2 = IntentExtras.writeParcelable(
            intent, (key[0] as String).intern(), LoginFormMapper.toParcelable(loginForm)
        )
        if (requestCode == 103) {
            // -1 is Activity.RESULT_OK, so only a successful return from request 103 finishes with
            // -1; a cancel or any other code gives 100.
            if (resultCode == -1) {
                val i2 = stateA + 5
                stateB = i2 % 128
                finishWithResult(-1, intent2)
            } else {
                finishWithResult(100, intent2)
            }
        } else {
            finishWithResult(100, intent2)
        }

        // The base handler runs after finishWithResult has already been called.
        super.onActivityResult(requestCode, resultCode, data)
        val i2 = stateA + 75
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            82 / 0
        }
    }

    /**
     * Each lifecycle override delegates to its base method and otherwise only steps the shared
     * counters.
     */
    override fun attachBaseContext(newBase: Context?) {
        val i = stateB + 105
        stateA = i % 128
        super.attachBaseContext(newBase)
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = stateB + 25
        stateA = i1 % 128
    }

    override fun onPause() {
        val i = stateA + 25
        stateB = i % 128
        super.onPause()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = stateA + 97
        stateB = i1 % 128
    }

    override fun onResume() {
        val i1 = stateA + 13
        stateB = i1 % 128
        super.onResume()
        val i4 = stateB + 3
        stateA = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStart() {
        val i = stateB + 85
        stateA = i % 128
        super.onStart()
        val i1 = stateB + 105
        stateA = i1 % 128
        if (i1 % 2 == 0) {
            23 / 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val i = stateA + 55
        stateB = i % 128
        super.onCreate(savedInstanceState)
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i1 = stateA + 9
        stateB = i1 % 128
    }

    /**
     * Companion fields are shared by every instance of the activity, so counter and decoder state
     * carries over between screens.
     */
    private companion object {
        // rolling parity counters shared by the methods of the activity
        private var stateA = 1
        private var stateB = 0

        // rolling parity counters used by the consent action
        private var seqA = 0
        private var seqB = 1

        /**
         * Parity state and key for decodeString; decodeToggle changes in its second pass, so later
         * calls can take the other branch.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var decodeKey = -7739245891715027838L

        /**
         * Parity state and keys for decodeConsentString; the three consentKey fields are folded
         * into every decoded character.
         */
        private var consentDecodeCounter = 0
        private var consentDecodeToggle = 1
        private var consentKeyLong = 9091969481185780490L
        private var consentKeyInt = 1657103114
        private var consentKeyChar = '\ue229'
        private val consentTable = byteArrayOf()
        private val consentTableShift = 41

        /** Runs [block], rethrowing the cause of a failed reflective call when there is one. */
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // For Method.invoke failures this is the exception the target threw; a throwable
                // with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /** Returns the method cached under [key], looking it up and caching it on first use. */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The lookup runs only on a cache miss; each call site uses its own integer key, and
            // the cast at return expects the cache to hold Method values.
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Invokes a cached static method with the state as both arguments; the decodeString loops
         * change state.index only through this call, so they end only if it moves the index
         * forward.
         */
        private fun advance(state: LongDecodeState) {
            unwrapped {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        /**
         * Two passes over the same state: the first turns each character into a long through a
         * reflective call and mixes in decodeKey, the second narrows each long to a char; the
         * string goes into out[0].
         */
        private fun decodeString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = LongDecodeState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val i = decodeToggle + 13
                decodeCounter = i % 128
                val position = state.index
                val symbol = encoded[state.index]
                val value = unwrapped {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, symbol.code, state, state) as Long
                }
                // Parity picks the mix: on the first call decodeToggle is 1, so i = 14 is even and
                // the value is XORed with the key; an odd i multiplies it instead.
                values[position] = if (i % 2 != 0) {
                    value * (decodeKey % -1288328482266998322L)
                } else {
                    value xor (decodeKey xor -0x11E10FEDC38AE632L)
                }
                advance(state)
            }

            val chars = CharArray(values.size)
            state.index = 0
            val j = decodeToggle + 1
            decodeCounter = j % 128
            while (state.index < encoded.size) {
                val k = decodeCounter + 35
                decodeToggle = k % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (k % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            out[0] = String(chars)
        }

        /**
         * Works on copies of keyChars and seedChars, so the caller's arrays are not changed; mask
         * alters key[0] and shift is added to table[2] before the loop.
         */
        private fun decodeConsentString(
            seedChars: CharArray,
            shift: Int,
            encoded: CharArray,
            mask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            val key = CharArray(keyChars.size)
            val table = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(seedChars, 0, table, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val length = encoded.size
            val chars = CharArray(length)
            state.index = 0
            val i1 = consentDecodeCounter + 9
            consentDecodeToggle = i1 % 128
            while (state.index < length) {
                val i2 = consentDecodeCounter + 25
                consentDecodeToggle = i2 % 128
                val first = unwrapped {
                    cachedMethod(-818761910) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toShort(), b1.toShort(), name)
                        cls.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                val second = unwrapped {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // state.index % 4 cycles through key positions 0 to 3, and each key char is scaled
                // by 32718 before the reflective call.
                val scaled = key[state.index % 4].code * 32718
                val current = table[first]
                unwrapped {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, scaled, current.code)
                }
                val scaledNext = key[second].code * 32718
                val currentNext = table[first]
                val next = unwrapped {
                    cachedMethod(-1139470247) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = (consentTableShift and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toShort(), b1.toShort(), name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, scaledNext, currentNext.code) as Char
                }
                // Writing back into table and key at position second makes each later character
                // depend on the ones decoded before it.
                table[second] = next
                key[second] = state.value
                // The encoded char is XORed with the updated key char and with the three companion
                // keys, each first XORed with the same 64-bit constant; the final toChar keeps the
                // low 16 bits.
                chars[state.index] = ((encoded[state.index].code xor key[second].code).toLong()
                        xor (consentKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (consentKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (consentKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeString, this loop advances the index itself, so its length is
                // exactly encoded.size.
                state.index++
                val i6 = consentDecodeCounter + 107
                consentDecodeToggle = i6 % 128
            }
            out[0] = String(chars)
        }

        /**
         * Builds a byte string of 1 - 3 × lengthCode bytes, starting at seed × 7 + 114 and reading
         * the table from offsetCode × 4 + 4; for example, seed 0 and codes 0 give one byte valued
         * 114 and no table read.
         */
        private fun decodeMethodName(seed: Int, lengthCode: Short, offsetCode: Short, out: Array<Any?>) {
            val table = consentTable
            val size = 1 - lengthCode * 3
            var value = seed * 7 + 114
            var offset = offsetCode * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += last
                offset++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // Returns right after the last byte is written, so the table is read size - 1
                // times, starting at offset.
                if (position == last) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Table bytes are signed, so an entry above 127 lowers the running value, and the
                // byte cast keeps only its low 8 bits.
                value += table[offset]
                offset++
                position++
            }
        }
    }
}
