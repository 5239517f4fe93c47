/*
 * Wraps a PagoBillDetailModel so it can be sent through an Android Parcel and rebuilt.
 * writeToParcel and CREATOR each start a fresh ParcelIdentityMap and hand off to the companion's
 * write and read. write puts an int handle first, then, for a model the map reports as not yet
 * written, five strings read reflectively from the model. read consumes the handle and either
 * returns the instance already registered under it or reads the five strings in the same order and
 * registers the new model. Field names and the error message both come from decodeString.
 */
package ro.fenbeto.p2p.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.DecodeState
import shared.FieldReader
import shared.ParcelIdentityMap
import shared.ParcelWrapper
import shared.ReflectionCache

class `PagoBillDetailModel$$Parcelable`(private var pagoBillDetailModel: PagoBillDetailModel?) :
        ParcelWrapper<PagoBillDetailModel>, Parcelable {

    /**
     * Only strings are written, so no special-content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity map per outer call means repeated references are shared only within this
        // one parcel.
        write(this.pagoBillDetailModel, parcel,flags, ParcelIdentityMap());
    }

    override fun getParcel(): PagoBillDetailModel? {
        return this.pagoBillDetailModel
    }

    companion object {

        // Key used to decode the obfuscated field names and messages
        private val decodeKey = 2790163317428702936L

        @JvmField val CREATOR: Parcelable.Creator<`PagoBillDetailModel$$Parcelable`> = object : Parcelable.Creator<`PagoBillDetailModel$$Parcelable`> {
            override fun newArray(size: Int): Array<`PagoBillDetailModel$$Parcelable`?> {
                return arrayOfNulls(size);
            }

            override fun createFromParcel(parcel: Parcel): `PagoBillDetailModel$$Parcelable`? {
                // read can return null, in which case the wrapper holds null and getParcel returns
                // it.
                return `PagoBillDetailModel$$Parcelable`(read(parcel, ParcelIdentityMap()));
            }

        };

        @JvmStatic
        public fun write(model: PagoBillDetailModel?, parcel: Parcel, flags: Int,
                         parcelInfo: ParcelIdentityMap) {
            val resolveResult = parcelInfo.read(model)

            // A result other than -1 means this model was already written into this parcel, so
            // only its handle goes out and the fields are skipped.
            if (resolveResult != -1) {
                parcel.writeInt(resolveResult)
            } else {
                // The handle is written before the fields because read takes it first, and these
                // five writes must stay in the same order as the five readString calls in read.
                parcel.writeInt(parcelInfo.write(model))
                // Each field value is read reflectively by its encoded field name
                parcel.writeString(FieldReader.readField(PagoBillDetailModel::class.java, model, decodeString(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldReader.readField(PagoBillDetailModel::class.java, model, decodeString(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldReader.readField(PagoBillDetailModel::class.java, model, decodeString(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldReader.readField(PagoBillDetailModel::class.java, model, decodeString(charArrayOf(), 0).intern()) as String?)
                parcel.writeString(FieldReader.readField(PagoBillDetailModel::class.java, model, decodeString(charArrayOf(), 0).intern()) as String?)
            }
        }

        // Decodes an obfuscated string; the first four decoded chars are a prefix and are skipped
        private fun decodeString(chars: CharArray, offset: Int): String {
            // state carries the index and position across iterations and is the only value passed
            // to the second reflective call.
            val state = DecodeState()
            val decoded = DecodeState.unpack(decodeKey xor -0x3d9cc8e7288da91cL, chars, offset)
            // Starting at 4 leaves the first four chars untouched, and they serve as the mixing
            // key for every later char.
            state.index = 4
            while (state.index < decoded.size) {
                // position counts from 0 after the prefix: index 4 gives position 0, index 6 gives
                // position 2.
                state.position = state.index - 4
                val current = state.index
                // For example, at index 6 the char is XORed with decoded[6 % 4], which is
                // decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val next: Char
                try {
                    // The Method is looked up once and cached under a fixed int key, and later
                    // calls reuse it.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    next = (method as Method).invoke(null, mixed, position, decodeKey) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper so the caller sees the
                    // underlying exception.
                    throw e.cause ?: e
                }
                decoded[current] = next
                try {
                    // Nothing else in the loop changes state.index, so this call must advance it
                    // or the loop never ends.
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped from the result.
            return String(decoded, 4, decoded.size - 4)
        }

        @JvmStatic
        public fun read(
            parcel: Parcel,
            parcelInfo: ParcelIdentityMap
        ): PagoBillDetailModel? {


            val handle = parcel.readInt();
            val model: PagoBillDetailModel?;

            // A handle the map already knows is either reserved, which is treated as an error, or
            // resolves to an existing instance.
            if (parcelInfo.read(handle)) {
                if (parcelInfo.isReserved(handle)) {
                    throw ParcelerRuntimeException(decodeString(charArrayOf(), 0).intern())
                }

                // Returning the registered instance keeps references that were shared when written
                // shared after reading.
                model = parcelInfo.write(handle) as PagoBillDetailModel?;
            } else {
                // The pointer is obtained before the fields are read, and both it and the handle
                // map to the model afterwards.
                val pointer = parcelInfo.read();
                val transactionUuid = parcel.readString();
                val cardUuid = parcel.readString();
                val amount = parcel.readString();
                val date = parcel.readString();
                val provider = parcel.readString();

               // A null date or provider in the parcel makes this line throw a
               // NullPointerException, while the first three values may be null.
               model = PagoBillDetailModel(transactionUuid,cardUuid,amount, date!!, provider!!);

                parcelInfo.put(pointer, model);
                parcelInfo.put(handle, model);
            }

            return model;
        }

    }

}
