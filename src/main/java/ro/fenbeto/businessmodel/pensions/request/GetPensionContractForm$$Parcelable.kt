/*
 * Lets a GetPensionContractForm travel through an Android Parcel by writing and reading its three
 * fields in a fixed order: the boolean as an int 1 or 0, the nested Contribution through
 * Contribution$$Parcelable, then the int. One ParcelIdentityMap is shared across a whole write or
 * read pass. An object seen before in that pass is written as just its id, and on read that id
 * resolves to the instance already built. Field values are fetched by name through FieldReader,
 * with each name produced at run time by decodeString.
 */
package ro.fenbeto.businessmodel.pensions.request

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import runtime.DecodeState
import shared.FieldReader
import shared.ParcelHolder
import shared.ParcelIdentityMap
import runtime.ReflectionCache

class `GetPensionContractForm$$Parcelable`(
    private var form: GetPensionContractForm
) : Parcelable, ParcelHolder<Any> {

    companion object {
        /**
         * Seed for decodeString, set by initKey from the init block before any decode can run.
         */
        private var key: Long = 0L
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        private var decodeCounter: Int = 0
        private var decodeCursor: Int = 1

        init {
            initKey()
            val next: Int = readIndex + 29
            writeIndex = next % 128
            val i: Int = next % 2
        }

        /**
         * Android's Parcelable contract looks up this static field, and each createFromParcel
         * starts a fresh identity map, so ids from one parcel never leak into another.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`GetPensionContractForm$$Parcelable`> =
            object : Parcelable.Creator<`GetPensionContractForm$$Parcelable`> {

                override fun newArray(size: Int): Array<`GetPensionContractForm$$Parcelable`?> {
                    return createArray(size)
                }

                override fun createFromParcel(parcel: Parcel): `GetPensionContractForm$$Parcelable` {
                    return fromParcel(parcel)
                }

                // Unwraps the form read by read() into a new holder.
                fun fromParcel(parcel: Parcel): `GetPensionContractForm$$Parcelable` {
                    return `GetPensionContractForm$$Parcelable`(
                        `GetPensionContractForm$$Parcelable`.read(
                            parcel,
                            ParcelIdentityMap()
                        )
                    )
                }

                // Returns an array of the requested size with every slot null.
                fun createArray(size: Int): Array<`GetPensionContractForm$$Parcelable`?> {
                    return arrayOfNulls<`GetPensionContractForm$$Parcelable`>(size)
                }
            }

        private fun initKey() {
            key = 6696191758455694982L
        }


        /**
         * Writes one form into out, reusing ids already recorded in helper; the byte order here
         * must match read() exactly.
         */
        @JvmStatic
        fun write(
            form: GetPensionContractForm,
            out: Parcel,
            flags: Int,
            helper: ParcelIdentityMap
        ) {
            val next: Int = writeIndex + 39
            readIndex = next % 128
            // getKey gives -1 for a form not yet written; any other value means the form is
            // already in this parcel, so only its id is written and none of its fields.
            val option = helper.getKey(form)
            if (option != -1) {
                val next2: Int = readIndex + 109
                writeIndex = next2 % 128
                out.writeInt(option)
                return
            }
            // The form is registered and its id written before its fields, so a reference back to
            // it from inside Contribution is written as that id.
            out.writeInt(helper.add(form))
            val objArr = arrayOfNulls<Any?>(1)
            decodeString(charArrayOf(), 0, objArr)
            // The boolean becomes 1 or 0; a null field value makes the !! throw
            // NullPointerException.
            out.writeInt(
                if ((FieldReader.getField(
                        GetPensionContractForm::class.java,
                        form,
                        (objArr[0] as String?)!!.intern()
                    ) as Boolean?)!!
                ) 1 else 0
            )
            val objArr2 = arrayOfNulls<Any?>(1)
            decodeString(charArrayOf(), 0, objArr2)
            // The same helper is passed down, so objects shared between this form and its
            // Contribution are written only once.
            `Contribution$$Parcelable`.write(
                FieldReader.getField(
                    GetPensionContractForm::class.java,
                    form,
                    (objArr2[0] as String?)!!.intern()
                ) as Contribution?,
                out,
                flags,
                helper
            )
            val objArr3 = arrayOfNulls<Any?>(1)
            decodeString(charArrayOf(), 0, objArr3)
            // The int field comes last, matching the order read() consumes: boolean, Contribution,
            // int.
            out.writeInt(
                (FieldReader.getField(
                    GetPensionContractForm::class.java,
                    form,
                    (objArr3[0] as String?)!!.intern()
                ) as Int?)!!
            )
        }

        /**
         * Rebuilds a form from parcel, or returns the instance already built for the same id in
         * this pass.
         */
        @JvmStatic
        fun read(
            parcel: Parcel,
            helper: ParcelIdentityMap
        ): GetPensionContractForm {
            val next: Int = writeIndex + 77
            readIndex = next % 128
            val i: Int = next % 2
            // The leading int is the id that write() put first, whether the form was written in
            // full or only referenced.
            val position = parcel.readInt()
            if (!helper.containsKey(position)) {
                // A slot is reserved before the nested Contribution is read, and is filled only
                // once the finished form exists.
                val reservedId = helper.reserve()
                // Only the value 1 gives true; any other int reads as false.
                val z: Boolean = parcel.readInt() == 1
                val contribution = `Contribution$$Parcelable`.read(
                    parcel,
                    helper
                )
                val i3: Int = parcel.readInt()
                // Arguments are positional, so this call depends on the constructor order of flag,
                // Contribution, int.
                val form: GetPensionContractForm =
                    GetPensionContractForm(
                        z,
                        contribution,
                        i3
                    )
                // The finished form is stored under both the reserved id and the parcel id, so
                // later back-references by either id find it.
                helper.put(reservedId, form)
                helper.put(position, form)
                return form
            }
            val next2: Int = writeIndex + 1
            readIndex = next2 % 128
            // An id that is known but still reserved leads to ParcelerRuntimeException instead of
            // a form; otherwise the stored form is returned.
            if (!helper.isReserved(position)) {
                return helper.get(position) as GetPensionContractForm
            } else {
                val objArr = arrayOfNulls<Any?>(1)
                decodeString(charArrayOf(), 0, objArr)
                throw ParcelerRuntimeException((objArr[0] as String?)!!.intern())
            }
        }


        @JvmStatic
        private fun decodeString(str: CharArray, offset: Int, result: Array<Any?>) {
            try {
                val rData: DecodeState = DecodeState()
                val buffer: CharArray = DecodeState.unpack(key xor 0xc2633718d77256e4uL.toLong(), str, offset)

                rData.index = 4
                while (rData.index < buffer.size) {
                    val next: Int = decodeCursor + 109
                    decodeCounter = next % 128
                    val i: Int = next % 2
                    rData.position = rData.index - 4
                    val target: Int = rData.index
                    val mixed: Long = (buffer[rData.index].code xor buffer[(rData.index % 4)].code).toLong()
                    val position: Long = rData.position.toLong()
                    val currentKey: Long = key
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any?>(3)
                        args[2] = currentKey
                        args[1] = position
                        args[0] = mixed
                        // Methods are cached under a fixed int id, so the getMethod lookup runs
                        // only on the first miss.
                        var method: Any? = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Only indices 4 and up are overwritten, so the header chars at 0 to 3 stay as
                    // unpacked for every later xor.
                    buffer[target] = decoded
                    // reflective step that updates the decode state
                    try {
                        // The loop body never advances rData.index itself, so ending the loop
                        // depends on this call moving it forward.
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = rData
                        args[0] = rData
                        var method: Any? = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The four header chars are skipped, so a buffer of exactly four chars yields an
                // empty string.
                val decodedString = String(buffer, 4, buffer.size - 4)
                val next2: Int = decodeCounter + 77
                decodeCursor = next2 % 128
                result[0] = decodedString
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Gives the wrapped form to ParcelHolder callers.
     */
    override fun getParcel(): Any {
        val next: Int = readIndex + 5
        writeIndex = next % 128
        val i: Int = next % 2
        val parcelForm = getParcelForm()
        val next2: Int = readIndex + 1
        writeIndex = next2 % 128
        val i2: Int = next2 % 2
        return parcelForm
    }

    fun getParcelForm(): GetPensionContractForm {
        val next = readIndex + 99
        writeIndex = next % 128
        val i: Int = next % 2
        val parcelForm = form
        val next2 = readIndex + 41
        writeIndex = next2 % 128
        val i2: Int = next2 % 2
        return parcelForm
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        val next: Int = readIndex + 117
        writeIndex = next % 128
        val i: Int = next % 2
        val next2: Int = writeIndex + 101
        readIndex = next2 % 128
        val i2: Int = next2 % 2
        return 0
    }

    /**
     * A new identity map per call means ids restart for each top-level write, which matches
     * createFromParcel starting with an empty map.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val nonParcelRepository = ParcelIdentityMap()
        write(
            form,
            out,
            flags,
            nonParcelRepository
        )
        val next: Int = readIndex + 101
        writeIndex = next % 128
        val i: Int = next % 2
    }
}
