/*
 * Wraps a LoanAccountsModel as an Android Parcelable, writing it to a Parcel and rebuilding it,
 * with a ParcelQuery tracking object identity so an instance seen before is written only as an id.
 * write emits, in order, the identity id, the account list (a count or -1, then each account
 * through its own wrapper), the refresh threshold and the origination model. read consumes the
 * same sequence, so the two must change together. Fields are reached by reflection, using names
 * produced by decode.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import domain.DecodeData
import domain.DecodeRegistry
import domain.ParcelQuery
import domain.ParcelReflection
import domain.ParcelWrapper
import java.lang.reflect.Method
import java.util.ArrayList
import org.parceler.ParcelerRuntimeException

class `LoanAccountsModel$$Parcelable`(loanAccountsModel : LoanAccountsModel) : Parcelable, ParcelWrapper
{
    private val loanAccountsModel : LoanAccountsModel

    init
    {
        this.loanAccountsModel = loanAccountsModel
    }

    override fun getParcel() : LoanAccountsModel
    {
        return this.loanAccountsModel
    }

    override fun writeToParcel(parcel : Parcel, i : Int)
    {
        // A new ParcelQuery for each top-level write means back-references resolve only within
        // this one parcel.
        write(this.loanAccountsModel,parcel,i,ParcelQuery())
    }

    override fun describeContents() : Int
    {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object
    {
        // Android finds the creator through a static field named CREATOR, which @JvmField exposes
        // in place of a getter.
        @JvmField
        val CREATOR : Parcelable.Creator<`LoanAccountsModel$$Parcelable`> = object : Parcelable.Creator<`LoanAccountsModel$$Parcelable`>
        {
            override fun createFromParcel(parcel : Parcel) : `LoanAccountsModel$$Parcelable`
            {
                // Each top-level read starts its own identity table, as writeToParcel does.
                return `LoanAccountsModel$$Parcelable`(read(parcel,ParcelQuery()))
            }

            override fun newArray(i : Int) : Array<`LoanAccountsModel$$Parcelable`?>
            {
                return arrayOfNulls(i)
            }

        }

        @JvmStatic
        fun write(loanAccountsModel : LoanAccountsModel,parcel : Parcel,i : Int,parcelQuery : ParcelQuery)
        {
            // Any value other than -1 means this instance was already written into this parcel.
            // Only its id goes out, so shared or cyclic references are not written twice.
            val idOf = parcelQuery.idOf(loanAccountsModel)
            if (idOf != -1)
            {
                parcel.writeInt(idOf)
                return
            }
            // Registering before the fields are written lets nested writes that reach this same
            // instance emit its id instead of recursing.
            parcel.writeInt(parcelQuery.register(loanAccountsModel))
            ParcelReflection.TypeHolder<Any>()
            if (ParcelReflection.getField(
                LoanAccountsModel::class.java,
                loanAccountsModel,
                (decode(charArrayOf(), 1, arrayOfNulls<Any>(1)) as String).intern()
            ) == null
            )
            {
                // -1 marks a null list. read checks readInt2 >= 0 to detect the same case.
                parcel.writeInt(-1)
            }
            else
            {
                ParcelReflection.TypeHolder<Any>()
                // The size goes first, so read can size its ArrayList and loop exactly that many
                // times.
                parcel.writeInt((ParcelReflection.getField(
                    LoanAccountsModel::class.java,
                    loanAccountsModel,
                    (decode(charArrayOf(), 1, arrayOfNulls<Any>(1)) as String).intern()
                ) as List<LoanAccountModel>).size)
                ParcelReflection.TypeHolder<Any>()
                val iterator : Iterator<LoanAccountModel> = (ParcelReflection.getField(
                    LoanAccountsModel::class.java,
                    loanAccountsModel,
                    (decode(charArrayOf(), 1, arrayOfNulls<Any>(1)) as String).intern()
                ) as List<LoanAccountModel>).iterator()
                while (iterator.hasNext())
                {
                    `LoanAccountModel$$Parcelable`.write(iterator.next(),parcel,i,parcelQuery)
                }
            }
            // The threshold sits between the list and the origination model, the same slot that
            // read takes it from.
            parcel.writeInt(
                (ParcelReflection.getValue(
                    LoanAccountsModel::class.java,
                    loanAccountsModel,
                    (decode(charArrayOf(), 1, arrayOfNulls<Any>(1)) as String).intern()
                ) as Int).toInt()
            )
            `LoanOriginationModel$$Parcelable`.write(
                ParcelReflection.getValue(
                    LoanAccountsModel::class.java,
                    loanAccountsModel,
                    (decode(charArrayOf(), 1, arrayOfNulls<Any>(1)) as String).intern()
                ) as LoanOriginationModel, parcel, i, parcelQuery
            )
        }

        @JvmStatic
        fun read(parcel : Parcel,parcelQuery : ParcelQuery) : LoanAccountsModel
        {
            val readInt = parcel.readInt()
            if (parcelQuery.isKnown(readInt))
            {
                // A known id flagged as the null reference is rejected with
                // ParcelerRuntimeException instead of being returned.
                if (parcelQuery.isNullRef(readInt))
                {
                    throw ParcelerRuntimeException((decode(
                        charArrayOf(),
                        1,
                        arrayOfNulls<Any>(1)
                    ) as String).intern())
                }
                return parcelQuery.get(readInt) as LoanAccountsModel
            }
            // The slot is taken before the nested objects are read, and the finished model is
            // stored under it once they are built.
            val nextId = parcelQuery.nextId()
            val readInt2 = parcel.readInt()
            var arrayList : ArrayList<LoanAccountModel>? = null
            if (readInt2 >= 0)
            {
                // For example, a count of 3 reads three accounts through
                // LoanAccountModel$$Parcelable.read, each consuming its own part of the parcel in
                // turn.
                arrayList = ArrayList(readInt2)
                var i = 0
                while (i < readInt2)
                {
                    arrayList.add(`LoanAccountModel$$Parcelable`.read(parcel,parcelQuery))
                    i++
                }
            }
            // Must be read after the list and before the origination model to match the order in
            // write.
            val readInt3 = parcel.readInt()
            val read = `LoanOriginationModel$$Parcelable`.read(parcel,parcelQuery)
            val loanAccountsModel = LoanAccountsModel(arrayList!!,readInt3,read)
            parcelQuery.put(nextId,loanAccountsModel)
            // Storing under both nextId and the incoming id lets later references by either id
            // return this same instance.
            parcelQuery.put(readInt,loanAccountsModel)
            return loanAccountsModel
        }

        // Used both to build the mask passed to decodeChars and as the seed handed to the mix
        // method for every char.
        private val key : Long = -7422172096289230995L

        // Decodes an obfuscated string into objArray[0] and returns it.
        private fun decode(cArr : CharArray, i : Int, objArray : Array<Any?>) : Any
        {
            val data = DecodeData()
            // decodeChars yields a buffer whose first four chars serve as a repeating key for the
            // rest. The text itself starts at index 4.
            val charArray = DecodeData.decodeChars(key xor 0xc2633718d77256e4uL.toLong(), cArr, i)
            data.index = 4
            while (data.index < charArray.size)
            {
                // For example, index 4 gives offset 0 and pairs with charArray[0]; index 5 gives
                // offset 1 and charArray[1]; index 8 gives offset 4 and wraps back to
                // charArray[0].
                data.offset = data.index - 4
                val position = data.index
                val mixed = (charArray[data.index].code xor charArray[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val seed = key
                try
                {
                    // Both helper methods are looked up once by reflection and cached in
                    // DecodeRegistry.methodCache under fixed int keys, so later calls skip the
                    // lookup.
                    var mix = DecodeRegistry.methodCache[-1783642377]
                    if (mix == null)
                    {
                        mix = (DecodeRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        DecodeRegistry.methodCache.put(-1783642377, mix)
                    }
                    charArray[position] = (mix as Method).invoke(null, mixed, offset, seed) as Char
                    // The loop body never increments data.index itself. The step method invoked
                    // with data is what moves it, so the loop depends on that call.
                    var step = DecodeRegistry.methodCache[-551961777]
                    if (step == null)
                    {
                        step = (DecodeRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRegistry.methodCache.put(-551961777, step)
                    }
                    (step as Method).invoke(null, data, data)
                }
                catch (e : Throwable)
                {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped. The text is also stored in objArray[0], and
            // callers in this file cast the returned Any to String.
            val text = String(charArray, 4, charArray.size - 4)
            objArray[0] = text
            return text
        }

    }
}
