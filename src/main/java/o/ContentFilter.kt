/*
 * Strips unwanted characters from typed or pasted text as an Android input filter. If the inserted
 * range holds any character that is not a letter or digit, the filter copies that range, gets a
 * pattern string from decodeString and returns the text with every match removed. Otherwise it
 * returns null. decodeString decrypts a char array with MRTDData.decrypt, rewrites each char from
 * index 4 on through two reflectively found methods kept in ReflectionCache.methodCache, and hands
 * back the chars after the first four. The companion counters are shared by every instance and
 * change on each call.
 */
package o

import o.CipherState as MRTDData
import shared.TextPattern

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.lang.reflect.Method

class ContentFilter : InputFilter {
    companion object {
        private var stateA = 0
        private var stateB = 1
        private var writeSlot = 0
        private var lazySlot = 1
        /**
         * XORed with a fixed constant to form the decrypt key, and passed unchanged as the third
         * argument for every character.
         */
        private var keyLong = 4725173964852925647L
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only source[start, end) is checked, never dest; the first non-letter-or-digit ends the
        // scan.
        for (i in start until end) {
            val counter = writeSlot + 71
            lazySlot = counter % 128
            if (counter % 2 == 0) {
            }
            if (!Character.isLetterOrDigit(source[i])) {
                // Copies exactly end - start chars, so start = 2 and end = 5 gives a three-char
                // string.
                val s = CharArray(end - start)
                TextUtils.getChars(source, start, end, s, 0)
                val char_sequence: CharSequence = String(s)
                val ints = arrayOfNulls<Any?>(1)
                // decodeString returns nothing; its result comes back through ints[0].
                decodeString(CharArray(0), 1, ints)
                val fun_name = (ints[0] as String).intern()
                // Strip everything matching the decoded pattern from the input.
                return TextPattern(fun_name).replace(char_sequence, "") as CharSequence
            }
        }
        val counter = lazySlot + 97
        writeSlot = counter % 128
        if (counter % 2 != 0) {
            // Throws ArithmeticException when reached.
            val unused = 85 / 0
        }
        // Null tells the framework to keep the inserted text unchanged.
        return null
    }

    private fun decodeString(st: CharArray, extra: Int, outarray: Array<Any?>) {
        val data = MRTDData()

        val data_local = MRTDData.decrypt(keyLong xor 0xc2633718d77256e4uL.toLong(), st, extra)

        // The first four chars act as a mask: the char at index i is XORed with the one at i % 4,
        // so index 9 uses index 1.
        data.index = 4
        val counter = stateB + 111
        stateA = counter % 128
        while (data.index < data_local.size) {
            val step = stateA + 115
            stateB = step % 128
            if (step % 2 == 0) {
            }
            // acc is the offset past the mask, so index 4 gives 0.
            data.acc = data.index - 4
            val target = data.index

            // Pack our args into a temporary array.
            val ints = arrayOfNulls<Any?>(3)
            ints[2] = keyLong
            ints[1] = data.acc.toLong()
            ints[0] = (data_local[data.index].code xor data_local[data.index % 4].code).toLong()

            // Fetch our method from the cache and call it.
            val charValue = try {
                // Each method is looked up once and then served from the cache under a fixed key.
                var method = ReflectionCache.methodCache[-1783642377]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    ReflectionCache.methodCache[-1783642377] = method
                }
                (method as Method).invoke(null, *ints) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
            data_local[target] = charValue

            // Pack our args into a temporary array.
            val ints1 = arrayOfNulls<Any?>(2)
            ints1[1] = data
            // The loop body never changes data.index itself, so the loop ends only if this call
            // advances it.
            ints1[0] = data

            // Fetch our method from the cache and call it.
            try {
                var method = ReflectionCache.methodCache[-551961777]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-551961777] = method
                }
                (method as Method).invoke(null, *ints1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four mask chars; a decrypted array shorter than four gives a negative length
        // and throws.
        outarray[0] = String(data_local, 4, data_local.size - 4)
    }
}
