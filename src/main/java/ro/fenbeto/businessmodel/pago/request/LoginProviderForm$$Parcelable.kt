/*
 * Turns a LoginProviderForm into Android Parcel data and back, and wraps the form so it can be
 * passed wherever a Parcelable is needed. The write side sends an integer reference id first. If
 * the instance was not registered yet, it then sends six strings taken from the instance's fields
 * by reflection. The read side takes that id back and, for a new id, reads six strings straight
 * into the constructor. Field names and the error text are built at run time by decodeFieldName.
 * That method depends on the static key state set by initKeys and on helper methods found by
 * reflection and memoised in ReflectionRegistry.
 */
package ro.fenbeto.businessmodel.pago.request

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.CharDecodeState
import shared.FieldReader
import support.ParcelContainer
import support.ParcelIdentityCache
import support.ReflectionRegistry

/**
 * Holds the wrapped form, which may be null. getParcel hands it back and writeToParcel serialises
 * it.
 */
class `LoginProviderForm$$Parcelable`(private var `loginProviderForm$$0`: LoginProviderForm?) : Parcelable,
    ParcelContainer {

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): LoginProviderForm? {
        return `loginProviderForm$$0`
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write gets a fresh ParcelIdentityCache, so reference ids are shared only
        // among objects reached during this one call.
        write(`loginProviderForm$$0`, parcel, flags, ParcelIdentityCache())
    }

    companion object {

        // Source bytes of the method names resolved through reflection
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Character table that decodeFieldName first maps through a reflected method and then
         * indexes; initKeys sets it.
         */
        private var alphabet: CharArray? = null
        /**
         * Passed through a reflected int method to produce the key that decodeFieldName subtracts
         * from every output character code.
         */
        private var shiftKey = 0
        /**
         * Together with useByteIndices, this picks which index array decodeFieldName reads. Bytes
         * win when both are true, and initKeys sets both to true.
         */
        private var useCharIndices = false
        private var useByteIndices = false

        /**
         * Runs initKeys when the companion loads, so the key state exists before read or write can
         * decode a name.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoginProviderForm$$Parcelable`> =
            object : Parcelable.Creator<`LoginProviderForm$$Parcelable`> {

                override fun newArray(size: Int): Array<`LoginProviderForm$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

                // Starts its own identity cache, matching writeToParcel, so ids written in one
                // call are resolved within one read.
                override fun createFromParcel(parcel: Parcel): `LoginProviderForm$$Parcelable`? {
                    return `LoginProviderForm$$Parcelable`(
                        read(
                            parcel,
                            ParcelIdentityCache()
                        )
                    )
                }
            }

        /**
         * Overwrites all four key fields. decodeFieldName reads them on every call, so calling
         * this again restores that state.
         */
        internal fun initKeys() {
            alphabet = charArrayOf()
            shiftKey = -1975575482
            useCharIndices = true
            useByteIndices = true
        }

        @JvmStatic
        fun read(parcel: Parcel, cache: ParcelIdentityCache): LoginProviderForm? {
            // The leading int is the id that write emitted, either for a fresh registration or as
            // a repeat of an earlier one.
            val parcelReferenceId = parcel.readInt()

            if (cache.containsKey(parcelReferenceId)) {
                // If the id is known but only reserved, the object is still being read further up
                // the stack. A reference back into that unfinished instance throws with a decoded
                // message.
                if (cache.isReserved(parcelReferenceId)) {
                    val out = arrayOfNulls<Any>(1)
                    decodeFieldName(null, 127, null, byteArrayOf(), out)
                    throw ParcelerRuntimeException((out[0] as String).intern())
                }
                // A repeated id returns the instance already built, so shared references stay
                // shared after the round trip.
                return cache.lookup(parcelReferenceId) as LoginProviderForm?
            }

            val instance: LoginProviderForm
            // Reserves an entry before reading any field, then stores the finished instance under
            // both the reserved id and the id read from the parcel.
            val reservedId: Int = cache.reserve()
            // The strings are taken positionally as password, user, providerUri, providerName,
            // loginUuid and accountValidateUrl. The writer must therefore emit its six strings in
            // exactly this order, and any of them may come back null.
            instance = LoginProviderForm(
                password = parcel.readString(),
                user = parcel.readString(),
                providerUri = parcel.readString(),
                providerName = parcel.readString(),
                loginUuid = parcel.readString(),
                accountValidateUrl = parcel.readString()
            )
            cache.store(reservedId, instance)
            cache.store(parcelReferenceId, instance)
            return instance
        }

        @JvmStatic
        fun write(
            instance: LoginProviderForm?,
            parcel: Parcel,
            flags: Int,
            cache: ParcelIdentityCache
        ) {
            // The code treats -1 as not yet in this cache; any other value is the id assigned when
            // the instance was first written.
            val cacheId = cache.getKey(instance)

            if (cacheId != -1) {
                // A repeated object is written as its id alone; read then returns the instance it
                // already cached.
                parcel.writeInt(cacheId)
            } else {
                // Registers the instance before writing its fields, so a later reference to the
                // same object in this write reuses the id.
                parcel.writeInt(cache.register(instance))

                // Each pair of lines decodes a field name into nameOut and then reads that field
                // from instance. nameOut is reused, so every decode must run before its own
                // getField call.
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
                decodeFieldName(null, 127, null, byteArrayOf(), nameOut)
                parcel.writeString(FieldReader.getField(LoginProviderForm::class.java, instance, (nameOut[0] as String).intern()) as String?)
            }
        }

        // Decodes an encrypted field name from one of the index arrays and stores it in out[0]
        private fun decodeFieldName(
            indices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            // Works in three steps. It maps each alphabet char through a reflected int-to-char
            // method, turns shiftKey into key through a reflected int method, then builds the
            // output by walking one index array from last element to first.
            val state = CharDecodeState()
            val source = alphabet
            val decoded: CharArray?
            if (source != null) {
                // The mapped copy leaves alphabet itself untouched, so every call maps the same
                // table again.
                val copy = CharArray(source.size)
                for (k in source.indices) {
                    val ch = source[k]
                    val value = try {
                        // The Method is resolved once, then memoised in ReflectionRegistry under a
                        // fixed key. Later calls skip the class load and the name decode.
                        var method: Any? = ReflectionRegistry.methods[678113782]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val nameByte: Byte = 0
                            val lengthByte: Byte = nameByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toInt(), lengthByte.toShort(), lengthByte.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the exception raised
                        // inside the invoked method, or the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    copy[k] = value
                }
                decoded = copy
            } else {
                // With no alphabet, decoded stays null and the first index step below throws
                // through !!.
                decoded = source
            }

            val shift = shiftKey
            val key = try {
                var method: Any? = ReflectionRegistry.methods[1899903855]
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameByte: Byte = 0
                    val lengthByte: Byte = nameByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), lengthByte.toShort(), (lengthByte + 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, shift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Branch order sets the priority: byteIndices, then charIndices, then indices. Only
            // the chosen array is dereferenced, so the other two may be null.
            if (useByteIndices) {
                state.length = byteIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i reads byteIndices[length-1-i], so the array is used back
                    // to front. For length 3, position 0 uses element 2 and position 2 uses
                    // element 0. That element plus offset indexes decoded, and key is subtracted
                    // from the resulting char code.
                    chars[state.index] =
                        (decoded!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The first two branches step through the reflected advance, while the int
                    // branch increments index directly. These loops end only if advance raises
                    // state.index.
                    advance(state)
                }
                out[0] = String(chars)
            } else if (useCharIndices) {
                state.length = charIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (decoded!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(chars)
            } else {
                state.length = indices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] =
                        (decoded!![indices[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(chars)
            }
        }

        // Moves the decode state on by one character through the reflected method
        private fun advance(state: CharDecodeState) {
            // Resolves a two-Object static method once, caches it, and calls it with state passed
            // as both arguments.
            try {
                var method: Any? = ReflectionRegistry.methods[-1584789702]
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                    val nameByte: Byte = 0
                    // The length seed for the name decode comes from methodNameBytes.size narrowed
                    // to a byte, so sizes above 127 wrap.
                    val lengthByte = methodNameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), nameByte.toShort(), lengthByte.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from methodNameBytes and stores it in out[0]
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(indexSeed: Int, sizeSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // Writes value into result one byte at a time, then adds the next methodNameBytes byte
            // to it, until size bytes exist. sizeSeed 0 gives size 1, so the loop stores only the
            // start value and returns without reading the table.
            var value = 101 - valueSeed
            val start = 4 - indexSeed * 3
            // sizeSeed must be 0 or negative for the array size to be at least 1. For example, -2
            // gives 5.
            val size = 1 - sizeSeed * 2
            val source: ByteArray? = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var index: Int
            if (source == null) {
                position = 0
                index = start
                index++
                value = start + value
            } else {
                position = 0
                index = start
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to a char 0 to 255, with no charset involved.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                index++
                value += step
            }
        }
    }
}
