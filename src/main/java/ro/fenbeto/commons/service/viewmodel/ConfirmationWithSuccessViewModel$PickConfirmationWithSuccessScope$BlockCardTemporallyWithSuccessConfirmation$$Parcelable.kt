/*
 * Packs a BlockCardTemporallyWithSuccessConfirmation into an Android Parcel and rebuilds it from
 * one, exposing the object through the ParcelWrapper getter. Writing reads four fields
 * reflectively (an enum and three strings) and writes them after an identity id. Reading restores
 * them in the same order and calls the constructor. A ParcelIdentityRegistry passed through write
 * and read lets an object seen twice in one pass go out as a bare id and come back as the same
 * instance. The field names and an error message are produced at run time by decodeString, which
 * relies on decodeKey being set when the companion initialises.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ConfirmationType as ConfirmationFace
import o.DecodeState
import support.ParcelIdentityRegistry
import shared.ParcelWrapper
import o.ReflectionCache
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope
import java.lang.reflect.Method

open class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardTemporallyWithSuccessConfirmation$$Parcelable`
(
    private val blockCardTemporallyWithSuccessConfirmation: PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation?
) : Parcelable, ParcelWrapper<PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation?> {

    // Returns the wrapped value unchanged, which may be null when a null object was parcelled.
    override fun getParcel(): PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation? {
        return blockCardTemporallyWithSuccessConfirmation
    }

    companion object CREATOR : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardTemporallyWithSuccessConfirmation$$Parcelable`> {

        // Key mixed into every decoded character.
        private var decodeKey: Long = 0

        init {
            initDecodeKey()
        }

        @JvmStatic
        fun write(`object`: PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation?, parcel: Parcel, flags: Int, visited: ParcelIdentityRegistry) {
            // getIdOf returns -1 for an object not yet in this registry; any other value means it
            // was already written in this pass.
            val id = visited.getIdOf(`object`)
            if (id == -1) {
                // The new id goes first so read can tell a fresh record from a back-reference
                // before any field data.
                parcel.writeInt(visited.assignId(`object`))
                val titleFieldName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 44519, titleFieldName)
                // The decoded text is passed to ReflectionHelper.getField as the field name; the
                // result is cast to the enum type, so a field of another type fails here with a
                // ClassCastException.
                val title = ReflectionHelper.getField(
                        PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation::class.java,
                        `object`, (titleFieldName[0] as String).intern()) as ConfirmationFace?
                parcel.writeString(title?.name)
                val confirmationButtonTitleFieldName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 56569, confirmationButtonTitleFieldName)
                parcel.writeString(
                        ReflectionHelper.getField(
                                PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation::class.java,
                                `object`, (confirmationButtonTitleFieldName[0] as String).intern()) as String?)
                val rejectButtonTitleFieldName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 7243, rejectButtonTitleFieldName)
                parcel.writeString(
                        ReflectionHelper.getField(
                                PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation::class.java,
                                `object`, (rejectButtonTitleFieldName[0] as String).intern()) as String?)
                val aboutDialogTitleFieldName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 7573, aboutDialogTitleFieldName)
                parcel.writeString(
                        ReflectionHelper.getField(
                                PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation::class.java,
                                `object`, (aboutDialogTitleFieldName[0] as String).intern()) as String?)

            } else {
                // A repeat object writes only its existing id, and read resolves that id to the
                // instance it built earlier.
                parcel.writeInt(id)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, visited: ParcelIdentityRegistry): PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation? {
            val id = parcel.readInt()
            // An id already in the registry is a back-reference to an object seen earlier in this
            // read pass.
            if (visited.containsId(id)) {
                if (visited.isMarker(id)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 18287, message)
                    // A marker id yields an exception instead of an object, so such a reference
                    // never returns a partly built instance.
                    throw ParcelerRuntimeException((message[0] as String).intern())
                } else {
                    return visited.getObjectForId(id) as PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation?
                }
            } else {
                // The id is reserved before the fields are read, so it holds a place in the
                // registry while the object does not yet exist.
                val realId = visited.reserveId()
                val titleName = parcel.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no constant
                // of the current enum.
                val title = if (titleName == null) null else ConfirmationFace.valueOf(titleName)
                // These three reads must keep the exact order used in write, because a Parcel has
                // no field names and a mismatch shifts every value.
                val confirmationButtonTitle = parcel.readString()
                val rejectButtonTitle = parcel.readString()
                val aboutDialogTitle = parcel.readString()
                val instance = PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation(
                        title,
                        confirmationButtonTitle,
                        rejectButtonTitle,
                        aboutDialogTitle
                )
                visited.putObjectForId(realId, instance)
                // Storing under the incoming id as well lets later records that carry that id
                // resolve to this instance.
                visited.putObjectForId(id, instance)
                return instance
            }
        }

        // Decodes an obfuscated string into out[0]; the per-character transform and the
        // index step are looked up reflectively and cached.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState holds the key and the loop index, and the reflective helpers read and
            // change them.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The transform method is loaded once by reflection and kept in methodCache
                    // under a fixed key, so later calls skip the lookup.
                    var transform = ReflectionCache.methodCache[1402162071]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = transform
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so the helper's own exception comes out rather than the
                    // reflection wrapper around it.
                    throw e.cause ?: e
                }
                // Each value is mixed with decodeKey, so the output depends on initDecodeKey
                // having run first.
                values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    // The index is advanced only by this reflective step method, so the loop ends
                    // only if that helper moves state.index forward.
                    var step = ReflectionCache.methodCache[-1754542114]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // A second pass turns each long into a character by keeping its low 16 bits through
            // toInt and toChar.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step = ReflectionCache.methodCache[-1754542114]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0], and callers cast it to String.
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 7310076093538226317L
        }

        override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardTemporallyWithSuccessConfirmation$$Parcelable` {
            // Each top-level read starts a fresh registry, so identity sharing does not carry over
            // between separate parcels.
            return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardTemporallyWithSuccessConfirmation$$Parcelable`(read(parcel, ParcelIdentityRegistry()
            ))

        }

        override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$BlockCardTemporallyWithSuccessConfirmation$$Parcelable`?> {
            // Part of the Parcelable.Creator contract: an array of the requested size with every
            // slot null.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write also uses a fresh registry per call, so only repeats within this one object graph
        // become back-references.
        write(blockCardTemporallyWithSuccessConfirmation, parcel, flags, ParcelIdentityRegistry())
    }

    override fun describeContents(): Int {
        // Returning 0 means the contents include no file descriptors.
        return 0
    }

}
