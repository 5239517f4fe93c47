/*
 * Wraps a CreditEmailWithSuccessConfirmation so it can travel in an Android Parcel as an id
 * followed by four fields in a fixed order. writeToParcel hands the wrapped object to the
 * companion's write, and CREATOR.createFromParcel builds a new wrapper from read; each starts with
 * a fresh ParcelReferences that maps objects to ids, so an object met again in the same pass is
 * sent as its id alone. write gets the private fields by reflection, with field names produced at
 * runtime by decodeString, while read passes the values straight to the constructor. decodeString
 * needs the static decode fields set in init, and its helpers resolve reflective methods once and
 * keep them in ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.ConfirmationType as ConfirmationFace
import o.DecodeState
import shared.ParcelProvider
import o.ParcelReferences
import o.ReflectionCache
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the confirmation being parcelled; getParcel returns this same instance.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable`(
    private val getConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation
) : Parcelable, ParcelProvider<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation> {

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation {
        return getConfirmation
    }

    /**
     * Zero means the contents carry no file descriptors, per the Parcelable contract.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new ParcelReferences per call limits id tracking to this one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(getConfirmation, dest, flags, ParcelReferences())
    }

    companion object {

        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 214
        /**
         * These decode fields are filled once by initDecodeTables, and decodeString reads them on
         * every call.
         */
        private var decodeTable: CharArray? = null
        private var decodeKey = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false

        /**
         * Runs when the companion is first used, so the decode fields are set before write, read
         * or CREATOR can run.
         */
        init {
            initDecodeTables()
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * rebuilds the wrapper.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable`> {

                override fun createFromParcel(source: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable` {
                    return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable`(
                        read(source, ParcelReferences())
                    )
                }

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreditEmailWithSuccessConfirmation$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * The write order is id, face name, then the three strings; read must consume them in
         * exactly this order.
         */
        @JvmStatic
        fun write(
            `object`: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation,
            dest: Parcel,
            flags: Int,
            parcels: ParcelReferences
        ) {
            // A value other than -1 means this object was already written in this pass, so only
            // its id goes out and its fields are skipped.
            val refIdKey = parcels.idFor(`object`)
            if (refIdKey != -1) {
                dest.writeInt(refIdKey)
            } else {
                // The fresh id goes ahead of the fields, so a reader can tell a new object from a
                // repeated one.
                dest.writeInt(parcels.register(`object`))

                // decodeString puts the field name into slot 0 of this one-slot array, and the
                // name is interned before the reflective lookup.
                val faceFieldName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), faceFieldName)
                // The enum is sent by its constant name, or as a null string when the field is
                // null; read turns the name back with valueOf.
                val face = ReflectionHelper.readPrivateField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation::class.java, `object`, (faceFieldName[0] as String).intern()) as ConfirmationFace?
                dest.writeString(face?.name)

                val firstFieldName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), firstFieldName)
                // The three string fields follow in the same order that read hands them to the
                // constructor, by position.
                dest.writeString(ReflectionHelper.readPrivateField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation::class.java, `object`, (firstFieldName[0] as String).intern()) as String?)

                val secondFieldName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), secondFieldName)
                dest.writeString(ReflectionHelper.readPrivateField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation::class.java, `object`, (secondFieldName[0] as String).intern()) as String?)

                val thirdFieldName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), thirdFieldName)
                dest.writeString(ReflectionHelper.readPrivateField(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation::class.java, `object`, (thirdFieldName[0] as String).intern()) as String?)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            parcels: ParcelReferences
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation {
            val refId = parcel.readInt()
            // A known id that is not pending returns the stored object, so one write becomes one
            // shared instance on read; a known id that is still pending throws instead.
            if (parcels.hasId(refId)) {
                return if (!parcels.isPending(refId)) {
                    parcels.objectFor<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation>(
                        refId
                    )
                } else {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), message)
                    // The exception message comes from decodeString, the same way the field names
                    // do.
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
            } else {
                // The object is stored under this new id and under the id read from the parcel, so
                // later references through either id resolve to it.
                val id = parcels.newId()
                lateinit var face: ConfirmationFace

                // Each value must be non-null: the !! throws NullPointerException on a null
                // string, and valueOf throws IllegalArgumentException on a name that isn't a
                // constant of the enum.
                face = parcel.readString()?.let { ConfirmationFace.valueOf(it) }!!
                val firstString = parcel.readString()!!
                val secondString = parcel.readString()!!
                val thirdString = parcel.readString()!!
                val confirmation = ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation(
                    face,
                    firstString,
                    secondString,
                    thirdString
                )

                parcels.put(id, confirmation)
                parcels.put(refId, confirmation)

                return confirmation
            }
        }

        // Decodes an encoded string into out[0]; the source array is picked by the decode flags.
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // First every table char goes through translateChar and the key through translateKey;
            // then one of three loops fills the output. decodeFromBytes is checked first, and only
            // after that does decodeFromChars choose between chars and ints.
            val state = DecodeState()
            val table = decodeTable
            val translated: CharArray?
            if (table != null) {
                val length = table.size
                translated = CharArray(length)
                var index = 0
                while (index < length) {
                    translated[index] = translateChar(table[index])
                    index++
                }
            } else {
                // With no table, translated stays null, and any loop that reads it throws
                // NullPointerException.
                translated = table
            }
            val key = translateKey(decodeKey)
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output is built back to front: with length 3, decoded[0] comes from bytes[2]
                    // and decoded[2] from bytes[0]. Offset is added here but subtracted in the
                    // other two loops, and the key is subtracted from the code of the table char.
                    decoded[state.index] = (translated!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // Here the index moves through advanceState, not through index++ as in the
                    // ints loop.
                    advanceState(state)
                }
                out[0] = String(decoded)
                return
            }
            if (!decodeFromChars) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // For example, with offset 127 an element of 130 selects table index 3.
                    decoded[state.index] = (translated!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(decoded)
            } else {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (translated!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advanceState(state)
                }
                out[0] = String(decoded)
            }
        }

        // Maps one table character through a reflectively loaded method, cached by id.
        private fun translateChar(value: Char): Char {
            // On a cache miss it loads a class, builds the method name with decodeMethodName,
            // resolves a public method that takes one int, and caches it under a fixed key, so the
            // lookup happens once per cache.
            try {
                val args = arrayOf<Any?>(value.code)
                var method: Any? = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val start: Byte = -1
                    // With start at -1, first is 0, and that 0 goes in as both first and count.
                    val first = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start.toInt(), first.toShort(), first.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                // invoke with a null receiver only works on a static method.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // InvocationTargetException wraps what the target threw; rethrowing the cause lets
                // the original exception through, and a throwable with no cause is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }

        // Maps the decode key through a reflectively loaded method, cached by id.
        private fun translateKey(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = -1
                    // Negating -1 makes first 1, and count is first minus one, which is 0.
                    val first = (-start).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start.toInt(), first.toShort(), (first - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state forward through a reflectively loaded method, cached by id.
        private fun advanceState(state: DecodeState) {
            try {
                // The same state object is passed as both arguments of a two-Object method, which
                // moves the shared index forward.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    // The name arguments come from the length of nameBytes, with count four less
                    // than that length.
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, size.toShort(), (size - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeMethodName(start: Int, first: Short, count: Short, out: Array<Any?>) {
            // Each step stores value as a byte and then subtracts the next source byte. position
            // is raised before each store, so the first byte read is source[start + 5]. The result
            // has 1 - count*4 bytes; for example a count of -1 gives 5 bytes.
            var value = 101 - first
            var position = start + 4
            val size = 1 - count * 4
            val source: ByteArray? = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var written: Int
            if (source == null) {
                written = 0
                value = position + -last
            } else {
                written = 0
            }
            while (true) {
                position++
                result[written] = value.toByte()
                if (written == last) {
                    // Each byte is masked with 0xff, so it becomes a char between 0 and 255, not a
                    // negative value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                written++
                value += -step
            }
        }

        /**
         * With both flags true, decodeString always takes the bytes branch, because it checks
         * decodeFromBytes before decodeFromChars.
         */
        private fun initDecodeTables() {
            decodeTable = charArrayOf()
            decodeKey = -1975575378
            decodeFromChars = true
            decodeFromBytes = true
        }
    }
}
