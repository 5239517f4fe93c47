/*
 * Opens the country selection fragment and passes it a request key string that is built once, when
 * the companion object is initialized. The companion's init block sets the decoder fields and then
 * calls decode. decode runs each alphabet char and the cipher key through static methods found by
 * reflection and cached in ReflectionCache. It then walks the input array from its last element to
 * its first, subtracting the key from each mapped char. Parcelling carries no screen state: one
 * int is written and read back only to keep the stream aligned.
 */
package com.onfido.workflow.internal.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.onfido.android.sdk.capture.internal.navigation.Screen
import com.onfido.android.sdk.capture.internal.ui.countryselection.CountrySelectionFragment
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache
/**
 * Navigation straight to fragment
 */
internal class CountrySelectionScreen() : Screen, Parcelable {

    /**
     * Each call builds a new fragment with KEY_REQUEST, which the companion init has already set
     * by the time this class can be used.
     */
    override fun createFragment(): Fragment = CountrySelectionFragment.createInstance(KEY_REQUEST)

    /**
     * Defers to the Screen default, so this override adds no behavior of its own.
     */
    override fun screenKey() = super.screenKey()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1, since 1 % 4 is 1; createFromParcel reads and discards exactly one int, so the
        // two methods must change together.
        parcel.writeInt((1
                % 4))
    }

    override fun describeContents(): Int  {
        return 0
    }

    class Creator : Parcelable.Creator<CountrySelectionScreen> {
        override fun createFromParcel(parcel: Parcel): CountrySelectionScreen {
            // Reads the int written by writeToParcel so the parcel position matches what was
            // written; its value is not used.
            parcel.readInt()
            return CountrySelectionScreen()
        }

        override fun newArray(size: Int): Array<CountrySelectionScreen?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Set by initDecoder before decode reads it; the raw value is transformed reflectively
         * before use.
         */
        private var cipherKey: Int = 0
        private var useCharInput: Boolean = false
        private var alphabet: CharArray? = null
        private var useByteInput: Boolean = false
        /**
         * Supplies the step values that methodName adds together, and the size that decode uses as
         * a name seed.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val KEY_REQUEST: String

        init {
            // Must run before decode, which reads alphabet, cipherKey and both input flags.
            initDecoder()
            val decoded = arrayOfNulls<Any>(1)
            // With useByteInput true, decode takes the bytes branch, so the null ints and chars
            // arguments are never touched.
            decode(null, 127, null, byteArrayOf(), decoded)
            // intern returns the pooled instance, so the key is reference-equal to any other
            // interned equal string.
            KEY_REQUEST = (decoded[0] as String).intern()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelectionScreen> = Creator()

        private fun initDecoder() {
            alphabet = charArrayOf()
            cipherKey = -1975575315
            useCharInput = true
            // Because both flags are true, only the byte branch of decode runs; the char branch
            // needs useByteInput false.
            useByteInput = true
        }

        /**
         * Decodes an encoded string from one of the given index arrays into [out] at position 0.
         * The alphabet mapping, the key and the index stepping are resolved reflectively.
         */
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the index and length shared with advance; the byte and char loops end only
            // because advance moves index forward.
            val state = DecoderState()
            val source = alphabet
            val mapped: CharArray? = if (source != null) {
                val converted = CharArray(source.size)
                for (i in source.indices) {
                    val value: Char = try {
                        // Once found, the Method is stored under this id and later lookups reuse
                        // it without reflection.
                        var method = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = methodNameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toInt(), second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so callers see the invoked method's own
                        // exception; a Throwable without a cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    converted[i] = value
                }
                converted
            } else {
                source
            }

            // The value subtracted below is this transformed key, not cipherKey itself.
            val key: Int = try {
                var method = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first = (methodNameBytes[2] - 1).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For 3 bytes, result[0] comes from bytes[2] and result[2] from bytes[0], so
                    // the input is read in reverse; each byte plus offset indexes mapped.
                    result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            // Reached only when useByteInput is false; this branch steps index directly, while the
            // char branch steps through advance.
            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, offset is subtracted here.
                    result[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
            }
        }

        // Moves the decoder to the next position through a reflectively resolved method.
        private fun advance(state: DecoderState) {
            // Passes state as both arguments to the reflected two-argument method.
            try {
                var method = ReflectionCache.cache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), first, first.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over methodNameBytes.
        private fun methodName(seed: Int, start: Byte, size: Int, out: Array<Any?>) {
            // With seed 0 and size 0, as advance passes, length is 1, so one byte is stored and a
            // one-character name returned without reading methodNameBytes.
            var value = seed + 97
            val data = methodNameBytes
            // The first read happens after the increment, at index 4 - start*4.
            var position = 3 - start * 4
            val length = 1 - size * 3
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = data[position]
                i++
                value += step
            }
        }
    }
}
