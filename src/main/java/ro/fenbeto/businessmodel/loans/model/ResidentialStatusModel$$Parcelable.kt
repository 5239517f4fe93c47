/*
 * Wraps a possibly null ResidentialStatusModel so it can be written to and rebuilt from an Android
 * Parcel as two strings. write and read share a ParcelQuery that maps instances to integer ids: an
 * instance already seen is written as its id alone and read back as the same object. Field names
 * and the error message come from decryptString, which maps a sequence through a character table
 * in reverse order and subtracts a base obtained by reflection. invokeCached resolves each
 * reflective method once and keeps it in ReflectionCache.methodCache under an int key.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import common.IndexState
import shared.FieldAccess as ParcelFieldAccess
import common.ParcelProvider
import support.ParcelQuery
import common.ReflectionCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

class `ResidentialStatusModel$$Parcelable`(private val residentialStatusModel: ResidentialStatusModel?) : Parcelable, ParcelProvider<ResidentialStatusModel?> {
    override fun getParcel(): ResidentialStatusModel? = residentialStatusModel

    companion object {
        /**
         * Android calls this to rebuild the wrapper; each createFromParcel starts a fresh
         * ParcelQuery, so ids resolve only within that one read.
         */
        @JvmField val CREATOR: Parcelable.Creator<`ResidentialStatusModel$$Parcelable`> = object : Parcelable.Creator<`ResidentialStatusModel$$Parcelable`> {
            override fun createFromParcel(parcel: android.os.Parcel): `ResidentialStatusModel$$Parcelable` {
                return `ResidentialStatusModel$$Parcelable`(read(parcel, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`ResidentialStatusModel$$Parcelable`?> {
                // Returns an array of the requested size filled with nulls, for example size 3
                // gives three null slots.
                return arrayOfNulls(size)
            }
        }

        /**
         * readsBytes is true, so decryptString always takes its byte branch and never reaches the
         * char or index branches.
         */
        private val readsBytes = true
        /**
         * Passed through a reflective one-int call to get the base subtracted from every decoded
         * character.
         */
        private val baseKey = -1975575449
        private val readsChars = true
        private val charTable: CharArray? = charArrayOf()
        private val nameData = byteArrayOf()

        @JvmStatic
        fun write(residentialStatusModel: ResidentialStatusModel?, parcel: android.os.Parcel, parcelFlags: Int, query: ParcelQuery) {
            // idOf gives -1 for an instance not yet written with this query; any other value means
            // only the id is written and no fields follow.
            val __residential_id = query.idOf(residentialStatusModel)
            if (__residential_id != -1) {
                parcel.writeInt(__residential_id)
                return
            }
            // put registers the instance and returns its new id, written before the fields so the
            // reader can register the object under it.
            parcel.writeInt(query.put(residentialStatusModel))
            // Each field is read reflectively by a decoded name and written as a nullable string;
            // read takes the first string as residentialCode and the second as residentialName.
            parcel.writeString(ParcelFieldAccess.readField(ResidentialStatusModel::class.java, residentialStatusModel, decryptString(null, 127, null, byteArrayOf()).intern()) as String?)
            parcel.writeString(ParcelFieldAccess.readField(ResidentialStatusModel::class.java, residentialStatusModel, decryptString(null, 127, null, byteArrayOf()).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, query: ParcelQuery): ResidentialStatusModel? {
            // This first int is either the id of an instance already read in this query or the id
            // of one whose fields follow.
            var __residential_id : Int = parcel.readInt()
            val residentialStatusModel: ResidentialStatusModel?
            if(query.contains(__residential_id)) {
                if(query.isNullMarker(__residential_id)) {
                    // A known id marked as null fails with ParcelerRuntimeException instead of
                    // returning null.
                    throw ParcelerRuntimeException(decryptString(null, 127, null, byteArrayOf()).intern())
                }
                residentialStatusModel = query.instanceFor(__residential_id) as ResidentialStatusModel?
            } else {
                // The next id is reserved before the fields are read.
                val __nextId = query.nextId()
                val residentialCode = parcel.readString()
                val residentialName = parcel.readString()
                // The model needs non-null strings, so a field written as null fails here with
                // NullPointerException.
                residentialStatusModel = ResidentialStatusModel(residentialCode!!, residentialName!!)
                // Registering under both the reserved id and the id from the parcel lets later
                // references by either id return this same instance.
                query.put(__nextId, residentialStatusModel)
                query.put(__residential_id, residentialStatusModel)
            }
            return residentialStatusModel
        }

        // Looks up a static method once, caches it under the given key and invokes it
        private fun invokeCached(key: Int, classKey: Char, classStart: Int, classLength: Int, nameStart: Int,
                                 parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache[key]
                // On a miss the owning class is loaded from the key character and range, the
                // method is found by a name from methodName, and the result is cached.
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameStart.toShort()), *parameterTypes)
                    ReflectionCache.methodCache[key] = method
                }
                // Invoked with a null receiver, so only static methods can be called this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause of a reflective failure, such as the target of an
                // InvocationTargetException, or the error itself when there is none.
                throw e.cause ?: e
            }
        }

        // Moves the decoding position forward
        private fun advance(state: IndexState) {
            // The byte and char loops in decryptString depend on this call to change
            // state.position; the index loop increments it directly instead.
            invokeCached(-1584789702, '\u0000', 1597, 19, 0,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
        }

        // Decodes an encrypted string constant
        private fun decryptString(indices: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = IndexState()
            val intParam = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            val source = charTable
            // Each entry of charTable is passed through a cached one-int reflective method to
            // build the lookup table; a null charTable leaves the table null.
            val table = if (source == null) null else CharArray(source.size) { k ->
                invokeCached(678113782, '\u0000', 456, 37, nameData.size, intParam, source[k].code) as Char
            }
            val base = invokeCached(1899903855, '\u0000', 1410, 37, 3, intParam, baseKey) as Int
            if (readsBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Input is read from the end: with length 3, position 0 takes bytes[2] and
                    // position 2 takes bytes[0]; shift is added to the byte before indexing and
                    // base subtracted from the result.
                    result[state.position] = (table!![bytes[state.length - 1 - state.position] + shift].code - base).toChar()
                    advance(state)
                }
                return String(result)
            }
            if (readsChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Same reverse walk as the byte branch, but shift is subtracted from the char
                    // code before indexing.
                    result[state.position] = (table!![chars[state.length - 1 - state.position].code - shift].code - base).toChar()
                    advance(state)
                }
                return String(result)
            }
            // Reached only when both readsBytes and readsChars are false.
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] = (table!![indices[state.length - 1 - state.position] - shift].code - base).toChar()
                state.position++
            }
            return String(result)
        }

        // Builds a reflective method name from the name data
        private fun methodName(count: Byte, offset: Short, start: Short): String {
            // With count 0 the size is 1, so only the byte value start + 97 is produced and
            // nameData is never read.
            var value = start + 97
            val size = 1 - count * 3
            var position = 3 - offset * 2
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -nameData[position]
                i = next
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Each call uses a new ParcelQuery, so repeat references are shared only within one write.
        write(residentialStatusModel, parcel, flags, ParcelQuery())
    }
}
