/*
 * Serializes one CreateKidAccountWithSuccessConfirmation into an Android Parcel and rebuilds it
 * from one, through a Parcelable wrapper whose writeToParcel and CREATOR hand off to the
 * companion's write and read, each with a new ParcelIdentityMap. write emits an identity id, then
 * the kind's enum name and three strings, taken reflectively by field names that decryptString
 * produces. read consumes those same five values in the same order and calls the four-argument
 * constructor. decryptString, transformKey and buildKeyName share keyTable, dataBytes and
 * ReflectionCache, resolving helper methods by reflection on first use and caching them under
 * fixed integer keys.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.CipherState
import shared.ConfirmationType as ConfirmationKind
import shared.FieldAccessor
import shared.ParcelHolder
import shared.ParcelIdentityMap
import shared.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped instance so getParcel can return it and writeToParcel can serialize it; in the
 * shown code it is assigned only by the constructor.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable`(
    private var createKidAccountWithSuccessConfirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation
) : Parcelable,
    ParcelHolder<ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation> {

    override fun getParcel(): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation =
        createKidAccountWithSuccessConfirmation

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A new identity map per top-level write means the ids written are scoped to this single
        // call.
        write(
            createKidAccountWithSuccessConfirmation,
            parcel,
            flags,
            ParcelIdentityMap()
        )
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable`> =
            object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable`> {
                // Reads with a new identity map, mirroring writeToParcel, and wraps the rebuilt
                // instance.
                override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable` =
                    `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable`(
                        read(
                            parcel,
                            ParcelIdentityMap()
                        )
                    )

                override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$CreateKidAccountWithSuccessConfirmation$$Parcelable`?> =
                    arrayOfNulls(size)
            }
        /**
         * Source for the round keys in decryptString; each entry goes through transformKey before
         * use, and a null value here makes the !! on the sizing copy throw.
         */
        private var keyTable: IntArray? = IntArray(0)

        /**
         * Byte source for buildKeyName, read from index b + 5 upward.
         */
        private val dataBytes: ByteArray = byteArrayOf()

        @JvmStatic
        fun write(
            confirmation: ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation,
            parcel: Parcel,
            flags: Int,
            identityMap: ParcelIdentityMap
        ) {
            // identityMap.read(confirmation) gives -1 when this instance has not been written yet;
            // otherwise only its earlier id is written and no fields follow.
            val existingId = identityMap.read(confirmation)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                // A new instance gets its id first so that read can tell a new object from a
                // back-reference before any field data.
                parcel.writeInt(identityMap.write(confirmation))
                val keys0 = IntArray(0)
                val tmp0 = arrayOfNulls<Any>(1)
                // The length argument cuts the decoded chars to the field name's size; the
                // interned name goes to FieldAccessor, which reads the field by reflection.
                decryptString(keys0, 17, tmp0)
                // A null kind is written as a null string, which read turns back into a null kind.
                val kind = FieldAccessor.getFieldValue(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation::class.java, confirmation,
                    ((tmp0[0] as String).intern())) as ConfirmationKind?
                parcel.writeString(kind?.name)
                // The three string fields follow in a fixed order that read must consume
                // identically, and null values pass through writeString and readString as null.
                val keys1 = IntArray(0)
                val tmp1 = arrayOfNulls<Any>(1)
                decryptString(keys1, 9, tmp1)
                parcel.writeString(FieldAccessor.getFieldValue(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation::class.java, confirmation,
                    ((tmp1[0] as String).intern())) as String?)
                val keys2 = IntArray(0)
                val tmp2 = arrayOfNulls<Any>(1)
                decryptString(keys2, 10, tmp2)
                parcel.writeString(FieldAccessor.getFieldValue(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation::class.java, confirmation,
                    ((tmp2[0] as String).intern())) as String?)
                val keys3 = IntArray(0)
                val tmp3 = arrayOfNulls<Any>(1)
                decryptString(keys3, 9, tmp3)
                parcel.writeString(FieldAccessor.getFieldValue(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation::class.java, confirmation,
                    ((tmp3[0] as String).intern())) as String?)
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: ParcelIdentityMap
        ): ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation {
            // The first int is either a new id or a reference to an instance already read into
            // this identity map.
            val id = parcel.readInt()
            // identityMap.read(id) is false for an id not seen yet, so this branch builds a new
            // instance.
            if (!identityMap.read(id)) {
                // The reserved slot is taken before any fields are read; both it and id are filled
                // with the finished object below.
                val reservedId =
                    identityMap.read()
                var kind: ConfirmationKind? = null
                val kindName =
                    parcel.readString()
                if (kindName != null) {
                    // enumValueOf throws IllegalArgumentException when the name matches no
                    // ConfirmationKind constant, so writer and reader must share the enum's
                    // constant names.
                    kind =
                        enumValueOf<ConfirmationKind>(kindName)
                }
                val firstText = parcel.readString()
                val secondText =
                    parcel.readString()
                val thirdText =
                    parcel.readString()
                // The argument order matches the write order: kind, then the three strings.
                val confirmation =
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation(
                        kind,
                        firstText,
                        secondText,
                        thirdText
                    )
                // Registering under both ids lets a later reference to either id resolve to this
                // same instance.
                identityMap.put(
                    reservedId,
                    confirmation
                )
                identityMap.put(
                    id,
                    confirmation
                )
                return confirmation
            } else if (!identityMap.isReserved(id)) {
                // A known, non-reserved id is a back-reference, so the stored object is returned
                // without reading more from the parcel.
                return identityMap.write(id) as ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreateKidAccountWithSuccessConfirmation
            } else {
                // An id still marked reserved points at an instance whose construction has not
                // finished, so reading stops with a ParcelerRuntimeException whose message comes
                // from decryptString.
                val keys0 = IntArray(0)
                val tmp0 = arrayOfNulls<Any>(1)
                decryptString(keys0, 169, tmp0)
                throw ParcelerRuntimeException((tmp0[0] as String).intern())
            }
        }

        // Decodes the encoded blocks with a 16-round Feistel cipher and stores the first `len` chars in out[0].
        private fun decryptString(keys: IntArray, len: Int, out: Array<Any?>) {
            // state carries the index and the two 32-bit halves between this loop and the
            // reflected helpers, which receive it as their arguments.
            val state = CipherState()
            val block = CharArray(4)
            // Each pair of ints in keys yields four chars, hence keys.size * 2; every block also
            // reads keys[state.index + 1], so keys is expected to have even length.
            val resultChars = CharArray(keys.size * 2)
            // keyTable is transformed twice: this copy only fixes the round-key array length, and
            // the second copy supplies its contents.
            var sizingKeys = keyTable
            if (sizingKeys != null) {
                val transformed = IntArray(sizingKeys.size)
                for (index in sizingKeys.indices) {
                    transformed[index] = transformKey(sizingKeys[index])
                }
                sizingKeys = transformed
            }
            // The rounds and final step read roundKeys up to index 17, so keyTable needs at least
            // 18 entries.
            val roundKeys = IntArray(sizingKeys!!.size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = transformKey(sourceKeys[index])
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < keys.size) {
                // Example: the int 196613 (3 * 65536 + 5) splits into the high char 3 and the low
                // char 5, and the two lines below rebuild 196613 from them.
                block[0] = (keys[state.index] shr 16).toChar()
                block[1] = keys[state.index].toChar()
                block[2] = (keys[state.index + 1] shr 16).toChar()
                block[3] = keys[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the round keys before each block and again after it.
                CipherState.prepareKeys(roundKeys)
                // Each round XORs left with that round's key, mixes it with roundValue, and takes
                // the new right from a reflected helper given the state and the mixed value, while
                // the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundValue(state.left)
                    val next = try {
                        // The helper Method is resolved once and cached in ReflectionCache under
                        // this integer key, so later rounds skip the lookup.
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original one.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made by the last round, then keys 16 and 17 are
                // XORed into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half back into two 16-bit chars; it does not sign-extend like
                // shr, though toChar keeps only the low 16 bits either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // The four chars go to positions state.index * 2 through state.index * 2 + 3; for
                // example, index 2 fills positions 4 to 7.
                resultChars[state.index * 2] = block[0]
                resultChars[state.index * 2 + 1] = block[1]
                resultChars[state.index * 2 + 2] = block[2]
                resultChars[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block.
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(resultChars, 0, len)
        }

        /**
         * Passes one key through a static int-to-int method on a reflectively loaded class,
         * resolving and caching that method on the first call.
         */
        private fun transformKey(key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // b is -1 and b1 wraps to 0, so buildKeyName receives b = -1, s = 0 and s2 =
                    // 0.
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyName(b, b1.toShort(), b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                // invoke on a static method takes null as its receiver, and the boxed Integer
                // result is cast back to Int.
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from dataBytes, one byte per char.
        @JvmStatic
        private fun buildKeyName(b: Byte, s: Short, s2: Short, out: Array<Any?>) {
            // The name has s * 4 + 1 bytes, so transformKey's call with s = 0 produces a one-byte
            // name.
            val result = ByteArray(s * 4 + 1)
            var dataIndex = b + 4
            // Each byte is the running xor value: the first is 103 + s2 * 4, and each later one
            // subtracts the next dataBytes entry.
            var xor = 103 + s2 * 4
            var i = 0
            val max = result.size - 1
            while (true) {
                result[i] = xor.toByte()
                // The loop breaks right after writing the last byte, so for a one-byte result
                // dataBytes is never indexed.
                if (i == max) break
                dataIndex++
                val dataByte = dataBytes[dataIndex].toInt()
                xor += -dataByte
                i++
            }
            // ISO_8859_1 keeps even negative bytes as single chars from 128 to 255, so no byte is
            // lost or replaced.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
