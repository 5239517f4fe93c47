/*
 * Reports a consent result as a LiveData<Boolean>. On construction it gets a ConsentClient from
 * ConsentClientFactory using ConsentStore and, if one is returned, registers a listener under a
 * name built by decryptString. When the client calls back, publish either writes the client's
 * value and the received consent into ConsentStore and posts true, or posts false if an exception
 * arrived. The companion holds the counters cursorA to cursorD, which several methods update, plus
 * the tables and flags that decryptString reads. decryptString looks up its helper methods by
 * reflection and caches them in ReflectionCache.
 */
package o

import common.ConsentItem

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenvarel.mvip.MVIPException
import java.lang.reflect.Method

/**
 * Results are posted with postValue, so a callback arriving off the main thread still reaches
 * observers on the main thread.
 */
class ConsentLiveData(context: Context) : MutableLiveData<Boolean>() {
    /**
     * Callback handed to the client; each result it receives is forwarded to publish together with
     * this instance.
     */
    private val onConsent: ConsentResultListener
    /**
     * Null when the factory returns no client; then no listener is registered and publish stores a
     * null value.
     */
    private val presenter: ConsentClient?

    init {
        // The instance passed to publish as the LiveData whose value is posted.
        val listener = this

        onConsent = ConsentResultListener { e, consent ->
            val before = cursorD + 39
            cursorC = before % 128
            publish(context, listener, e, consent)
            val after = cursorD + 7
            cursorC = after % 128
        }

        presenter = ConsentClientFactory.create(ConsentStore.getInstance(context))

        if (presenter != null) {
            val out = arrayOfNulls<Any>(1)
            // decryptString writes its result into out[0], which is interned before being used as
            // the registration name.
            decryptString(null, 127, null, byteArrayOf(), out)
            presenter.register(onConsent, (out[0] as String).intern())
            val counter = cursorD + 33
            cursorC = counter % 128
        }

        val check = cursorC + 117
        cursorD = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {

        private val KEY_SEED: Int = 21
        /**
         * Every cursor assignment in this class takes another cursor plus a constant modulo 128,
         * so values stay within 0..127 while the sums are non-negative.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var cursorC: Int = 0
        private var cursorD: Int = 1
        /**
         * Byte table read by buildString; decryptString also uses its size and its element at
         * index 2 as arguments when building helper method names.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Source characters that decryptString maps one by one into its working buffer before any
         * branch runs.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed through a reflective helper to get the offset subtracted from every output char
         * in decryptString.
         */
        private var seedValue: Int = -1975575435

        /**
         * flagB selects the byte-array branch of decryptString and flagA the char-array branch;
         * when both are false, the int-array branch runs.
         */
        @JvmStatic
        private var flagA: Boolean = true

        @JvmStatic
        private var flagB: Boolean = true

        /**
         * Builds 1 - 3*b bytes: the first is s + 97, and each next one subtracts encodedBytes[b1 +
         * 5], then [b1 + 6], and so on from the running value. For example, s = 0 and b = -1 give
         * four bytes: 97 followed by three running differences.
         */
        @JvmStatic
        private fun buildString(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            var i = s + 97
            // A negative b lengthens the output, and b = 0 yields a single byte.
            val i1 = 1 - b * 3
            val bs = encodedBytes
            var i2 = b1 + 4
            val bs1 = ByteArray(i1)
            var i3 = 0

            if (bs == null) {
                i += -i1
                i3 = 0
            } else {
                i3 = 0
            }

            while (true) {
                val i4 = i3 + 1
                // The byte is stored before the length check, so even a one-byte result holds the
                // starting value.
                bs1[i3] = i.toByte()

                if (i4 == i1) {
                    break
                }

                i3 = i4
                i2++
                i += -bs[i2]
            }

            // Each byte maps to the char with the same low eight bits
            os[0] = String(bs1, Charsets.ISO_8859_1)
        }

        // Decodes a string from encodedChars into os[0], resolving helper methods reflectively and caching them
        @JvmStatic
        private fun decryptString(
            indices: IntArray?,
            i: Int,
            chars: CharArray?,
            bs: ByteArray?,
            os: Array<Any?>,
        ) {
            // Holds length and index for the output loops; in the byte and char branches, dg.index
            // changes only through the helper invoked with dg.
            val dg = DecryptCursor()
            val source = encodedChars
            val length = source.size
            val cs1 = CharArray(length)

            var i1 = 0
            // First pass: each char's code goes through a helper looked up by name, and the
            // returned char is stored in cs1 at the same position.
            while (i1 < length) {
                val counter = cursorA + 105
                cursorB = counter % 128
                val charValue = try {
                    // Methods are cached under fixed keys, so each name is built and looked up
                    // only on a cache miss.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = encodedBytes.size.toByte()
                        val b1 = encodedBytes[2]
                        val name = arrayOfNulls<Any>(1)
                        buildString(b.toShort(), (b - 4).toByte(), b1, name)
                        method = c.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[i1].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so a failing helper surfaces its own
                    // exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                cs1[i1] = charValue
                if (counter % 2 == 0) {
                    i1 *= 0
                } else {
                    i1++
                }
            }

            // The seed is converted once, and the result is subtracted from every output char in
            // all three branches.
            val seed = seedValue
            val intValue = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 3
                    val b1 = encodedBytes[2]
                    val name = arrayOfNulls<Any>(1)
                    buildString(b.toShort(), (b - 3).toByte(), b1, name)
                    method = c.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (flagB) {
                val counter = cursorA + 55
                cursorB = counter % 128
                // Reads bs last to first: output position k uses cs1[bs[length - 1 - k] + i].
                dg.length = bs!!.size
                val cs2 = CharArray(dg.length)
                dg.index = 0

                while (dg.index < dg.length) {
                    cs2[dg.index] = (
                            cs1[bs[dg.length - 1 - dg.index] + i].code - intValue
                            ).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = (encodedBytes[2] + 1).toByte()
                            val b1 = encodedBytes[2]
                            val name = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), b, b1, name)
                            method = c.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                os[0] = String(cs2)
            } else if (flagA) {
                val counter = cursorA + 39
                cursorB = counter % 128
                // Like the byte branch, but each char's code minus i indexes cs1.
                dg.length = chars!!.size
                val cs2 = CharArray(dg.length)
                dg.index = 0

                while (dg.index < dg.length) {
                    val step = cursorA + 63
                    cursorB = step % 128
                    cs2[dg.index] = if (step % 2 == 0) {
                        (cs1[chars[dg.length * 0 / dg.index].code - i].code - intValue).toChar()
                    } else {
                        (cs1[chars[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                    }
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = (encodedBytes[2] + 1).toByte()
                            val b1 = encodedBytes[2]
                            val name = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), b, b1, name)
                            method = c.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                os[0] = String(cs2)
            } else {
                // Output position k is cs1[indices[length - 1 - k] - i] minus the offset. For
                // indices [5, 9] and i = 2, position 0 reads cs1[7] and position 1 reads cs1[3].
                dg.length = indices!!.size
                val cs2 = CharArray(dg.length)
                dg.index = 0

                while (dg.index < dg.length) {
                    val i3 = cursorB + 25
                    cursorA = i3 % 128

                    cs2[dg.index] = (
                            cs1[indices[dg.length - 1 - dg.index] - i].code - intValue
                            ).toChar()
                    dg.index++
                }

                os[0] = String(cs2)
            }
        }

        /**
         * Runs for each client callback. With no exception, it saves the client's value and the
         * consent to the store and posts true; with an exception, it posts false and leaves the
         * store untouched.
         */
        @JvmStatic
        private fun publish(
            context: Context,
            listener: ConsentLiveData,
            e: MVIPException?,
            consent: ConsentItem?,
        ) {
            if (e == null) {
                val counter = cursorD + 95
                cursorC = counter % 128
                val store = ConsentStore.getInstance(context)
                val presenter = listener.presenter
                val value = if (presenter == null) {
                    null
                } else {
                    val check = cursorD + 37
                    cursorC = check % 128
                    presenter.readValue()
                }
                // Both store updates are issued before true is posted.
                store.updateValue(value)
                // A null consent is still stored, as a one-element list holding null.
                store.updateConsents(arrayListOf(consent))

                listener.postValue(true)
            } else {
                listener.postValue(false)
            }
        }
    }
}
