/*
 * Supplies the title, subtitle, hint, action label, screen name and launch input for a card
 * delivery location form built on BaseFormActivity, and passes each lifecycle callback on to the
 * base class. The labels come from string resources, while the screen name and the two intent
 * extra keys are rebuilt at run time by decodeString in the companion. taskInput packs the county
 * and city extras into a CardDeliveryLocationInput. Every override also advances the counters
 * tickA and tickB, which live in the companion and so are shared by all instances.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

// tickA/tickB are rolling counters; on some parities the methods deliberately dereference null.
class CardDeliveryLocationActivity : BaseFormActivity<CardDeliveryFormModel>() {
    /**
     * Each counter update keeps the value in 0..127; for example, tickB = 100 gives tickA = (100 +
     * 63) % 128 = 35.
     */
    override fun titleText(): String {
        tickA = (tickB + 63) % 128
        val string = getString(AppRes.Strings.title)
        val next = tickA + 69
        tickB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return string
    }

    override fun subtitleText(): String {
        val next = tickB + 9
        tickA = next % 128
        val string = getString(AppRes.Strings.subtitle)
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return string
    }

    override fun hintText(): String {
        val next = tickB + 65
        tickA = next % 128
        val string = getString(AppRes.Strings.hint)
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return string
    }

    override fun actionText(): String {
        val next = tickA + 21
        tickB = next % 128
        val string = getString(AppRes.Strings.action)
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val after = tickB + 111
        tickA = after % 128
        return string
    }

    /**
     * Returns null only when the activity has no intent; otherwise both extras are read, and
     * either one may be null inside the returned input.
     */
    override fun taskInput(): CardDeliveryLocationInput? {
        tickA = (tickB + 31) % 128
        val launchIntent: Intent? = intent
        return if (launchIntent != null) {
            // Key offsets are derived from runtime values of the application context.
            val countyKeyChars = charArrayOf()
            // The start offset is the length of the first two characters of a resource string
            // minus one, so it is 1 whenever that string has at least two characters; a shorter
            // string makes substring throw.
            val countyKeyStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(ro.fenbeto.pay.R.string.pago_subscriptions_title).substring(0, 2).length - 1
            val countyKeyOut = arrayOfNulls<Any>(1)
            // decodeString writes the key into countyKeyOut[0], which is read on the next line.
            decodeString(countyKeyChars, countyKeyStart, countyKeyOut)
            // The cast to a nullable county lets a missing extra become null, but an extra of
            // another type would throw ClassCastException.
            val county = IntentExtras.getExtra(launchIntent, (countyKeyOut[0] as String).intern()) as CardDeliveryCounty?
            val cityKeyChars = charArrayOf()
            // This offset is the code point of the second character of the package name minus 110,
            // so a code point of 111 gives 1.
            val cityKeyStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 110
            val cityKeyOut = arrayOfNulls<Any>(1)
            decodeString(cityKeyChars, cityKeyStart, cityKeyOut)
            val city = IntentExtras.getExtra(launchIntent, (cityKeyOut[0] as String).intern()) as CardDeliveryCity?
            CardDeliveryLocationInput(county, city)
        } else {
            // The counter still advances on the path without an intent.
            tickA = (tickB + 77) % 128
            null
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val next = tickB + 45
        tickA = next % 128
        super.attachBaseContext(newBase)
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onPause() {
        tickB = (tickA + 65) % 128
        super.onPause()
        val next = tickB + 23
        tickA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    override fun onResume() {
        val next = tickB + 119
        tickA = next % 128
        super.onResume()
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    override fun onStart() {
        val next = tickA + 69
        tickB = next % 128
        super.onStart()
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        tickA = (tickB + 67) % 128
    }

    override fun onCreate(bundle: Bundle?) {
        val next = tickA + 93
        tickB = next % 128
        super.onCreate(bundle)
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val after = tickB + 55
        tickA = after % 128
        if (after % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun screenName(): String {
        tickA = (tickB + 21) % 128
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(chars, 1, out)
        // Interning makes repeated calls return the same String instance for equal contents.
        val name = (out[0] as String).intern()
        tickA = (tickB + 77) % 128
        return name
    }

    /**
     * These fields are static to the class, so their values carry over between instances and
     * between calls.
     */
    private companion object {
        private var tickA = 0
        private var tickB = 1
        private var decodeTickA = 0
        private var decodeTickB = 1

        /**
         * decodeKey is XORed with a fixed constant before prepare, and it is also passed unchanged
         * to the per-character call.
         */
        private var decodeKey = -963802109377950875L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decodeString(chars: CharArray, start: Int, out: Array<Any?>) {
            val data = MRTDData()
            val buffer = MRTDData.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, start)
            // The first four buffer characters form a key block; decoding starts at index 4, and
            // offset counts from zero within the payload.
            data.index = 4
            decodeTickB = (decodeTickA + 65) % 128
            while (data.index < buffer.size) {
                data.offset = data.index - 4
                val position = data.index
                // Each character is XORed with the key character at index % 4; for example, index
                // 9 uses buffer[1].
                val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The Method is looked up once and cached under a fixed id, so later calls
                    // skip class loading.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the invoked method, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                // The decoded character replaces the encoded one in place, before the next step
                // reads data.
                buffer[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    // Nothing in this loop body advances data.index, so progress through the
                    // buffer depends on this call, which receives data in both slots.
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeTickB = (decodeTickA + 57) % 128
            }
            // The four key characters are dropped, so the result has buffer.size - 4 characters.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
