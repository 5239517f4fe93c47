/*
 * Writes a BtHubWidgetModel into an Android Parcel and rebuilds it, as a Parceler ParcelWrapper
 * that Android handles as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read, which must keep the same field
 * order and types, because a Parcel holds no field names. write gets each field value by
 * reflection through FieldAccess, using names that decodeStringC rebuilds from the companion's
 * encodedChars. decodeStringC runs each character through methods it looks up by reflection and
 * keeps in ReflectionCache. The companion's init fills encodedChars and keyLong before any decode
 * can run.
 */
package ro.fenbeto.businessmodel.hub.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.ArrayList
import o.DecodeCursor
import o.ReflectionCache
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import shared.FieldAccess

/**
 * Wraps a possibly null model; the wrapper itself is what Android writes and recreates.
 */
open class `BtHubWidgetModel$$Parcelable`(private val model: BtHubWidgetModel?) : Parcelable,
    ParcelWrapper<BtHubWidgetModel> {
    override fun getParcel(): BtHubWidgetModel? {
        return model
    }

    /**
     * Each top-level write gets its own IdentityCollection, so the ids written into this parcel
     * start fresh and never refer to objects from earlier parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            model,
            parcel,
            flags,
            IdentityCollection()
        )
    }

    /**
     * Returns 0 because the written data holds only ints and strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`BtHubWidgetModel$$Parcelable`> =
            object : Parcelable.Creator<`BtHubWidgetModel$$Parcelable`> {
                fun createModel(parcel: Parcel): `BtHubWidgetModel$$Parcelable` {
                    // Reading also starts a new IdentityCollection, which matches the fresh one
                    // that writeToParcel used.
                    return `BtHubWidgetModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun createFromParcel(parcel: Parcel): `BtHubWidgetModel$$Parcelable` {
                    return createModel(parcel)
                }

                override fun newArray(size: Int): Array<`BtHubWidgetModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Writes an identity id first, then the fields only when the object is new to this
         * collection: string, string, string, int, string, list, string, string, the same type
         * sequence that read consumes.
         */
        @JvmStatic
        fun write(obj: BtHubWidgetModel?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey returns -1 for an object not yet in the collection, so an object already
            // written is sent as its id alone.
            val read: Int = collection.getKey(obj)
            if (read != -1) {
                parcel.writeInt(read)
            } else {
                // put registers the object and returns its new id, which read later uses to share
                // or look up the same instance.
                parcel.writeInt(collection.put(obj))
                // Each field name is rebuilt into a one-slot array by decodeStringC and interned
                // before the reflective lookup.
                val firstField = arrayOfNulls<Any>(1)
                decodeStringC(3, '\u0000', 169, firstField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (firstField[0] as String).intern()
                    ) as String?
                )
                val secondField = arrayOfNulls<Any>(1)
                decodeStringC(4, '\uf9b1', 172, secondField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (secondField[0] as String).intern()
                    ) as String?
                )
                val thirdField = arrayOfNulls<Any>(1)
                decodeStringC(9, '\ue48d', 176, thirdField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (thirdField[0] as String).intern()
                    ) as String?
                )
                val fourthField = arrayOfNulls<Any>(1)
                decodeStringC(5, '\u0000', 185, fourthField)
                // The int field is unboxed with a cast, so a missing or non-Int value throws here
                // rather than writing a default.
                parcel.writeInt(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (fourthField[0] as String).intern()
                    ) as Int
                )
                val fifthField = arrayOfNulls<Any>(1)
                decodeStringC(9, '\u4360', 190, fifthField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (fifthField[0] as String).intern()
                    ) as String?
                )
                InjectionUtil.GenericType<List<String>>()
                val sixthField = arrayOfNulls<Any>(1)
                decodeStringC(18, '\u0000', 199, sixthField)
                // A null list is written as the size -1. Otherwise the size is written, then each
                // element in iteration order; for example two elements give 2 followed by two
                // strings.
                if (FieldAccess.getField(
                        BtHubWidgetModel::class.java,
                        obj,
                        (sixthField[0] as String).intern()
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    InjectionUtil.GenericType<List<String>>()
                    val sixthFieldForSize = arrayOfNulls<Any>(1)
                    decodeStringC(18, '\u0000', 199, sixthFieldForSize)
                    val size = (FieldAccess.getField(
                        BtHubWidgetModel::class.java,
                        obj,
                        (sixthFieldForSize[0] as String).intern()
                    ) as List<*>).size
                    parcel.writeInt(size)
                    InjectionUtil.GenericType<List<String>>()
                    val sixthFieldForItems = arrayOfNulls<Any>(1)
                    decodeStringC(18, '\u0000', 199, sixthFieldForItems)
                    val it = (FieldAccess.getField(
                        BtHubWidgetModel::class.java,
                        obj,
                        (sixthFieldForItems[0] as String).intern()
                    ) as List<*>).iterator()
                    while (it.hasNext()) {
                        parcel.writeString(it.next() as String?)
                    }
                }
                val seventhField = arrayOfNulls<Any>(1)
                decodeStringC(11, '\u0000', 217, seventhField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (seventhField[0] as String).intern()
                    ) as String?
                )
                val eighthField = arrayOfNulls<Any>(1)
                decodeStringC(19, '\u45d2', 228, eighthField)
                parcel.writeString(
                    FieldAccess.getField(
                        BtHubWidgetModel::class.java, obj, (eighthField[0] as String).intern()
                    ) as String?
                )
            }
        }

        /**
         * Reads an id and returns the object already rebuilt for it when there is one. Otherwise
         * it reads the fields in write's order, builds a new model and records it under both ids.
         */
        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): BtHubWidgetModel {
            val readInt: Int = parcel.readInt()
            if (collection.containsKey(readInt)) {
                // An id that is reserved but not yet filled belongs to an object that is still
                // being read, so it cannot be returned and read throws instead.
                if (collection.isReserved(readInt)) {
                    val message: String
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeStringC(169, '\u0000', 0, messageOut)
                    message = (messageOut[0] as String).intern()
                    throw ParcelerRuntimeException(message)
                }
                return collection.get<BtHubWidgetModel>(readInt)
            }
            // The slot is reserved before the fields are read, so a reference back to this id
            // during the read hits the reserved check above.
            val read: Int = collection.reserve()
            val key = parcel.readString()
            val text = parcel.readString()
            val textColor = parcel.readString()
            val order = parcel.readInt()
            val imageUuid = parcel.readString()
            // A negative size, written for a null list, leaves arrayList null. A size n reads
            // exactly n strings.
            val listSize = parcel.readInt()
            var arrayList: ArrayList<String?>? = null
            if (listSize >= 0) {
                val arrayList2 = ArrayList<String?>(listSize)
                var index = 0
                while (index < listSize) {
                    arrayList2.add(parcel.readString())
                    index++
                }
                arrayList = arrayList2
            }
            val redirectUrl = parcel.readString()
            val schemaOsDescription = parcel.readString()
            // The !! checks throw NullPointerException when a string read from the parcel is null,
            // since the constructor takes only non-null strings.
            @Suppress("UNCHECKED_CAST")
            val model2 = BtHubWidgetModel(
                key!!,
                text!!,
                textColor!!,
                order,
                imageUuid!!,
                arrayList as List<String>,
                redirectUrl!!,
                schemaOsDescription!!
            )
            // The model is stored under the reserved id and the id from the parcel, so later
            // references to either resolve to this same instance.
            collection.put(read, model2)
            collection.put(readInt, model2)
            return model2
        }

        // Rebuilds an encoded string from encodedChars, starting at offset, through the runtime's reflective helpers.
        private fun decodeStringC(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // cursor.index drives both loops. Nothing in the loops assigns it except the
            // reflective call that receives the cursor, so each loop relies on that call to move
            // the index toward length.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // Input characters come from encodedChars starting at offset, so offset plus
                // length must stay within that array.
                val encoded = encodedChars[cursor.index + offset]
                val charValue: Long
                try {
                    // Each reflective Method is resolved once per fixed cache key and then reused
                    // from ReflectionCache.methodCache, which keeps repeated decodes from
                    // repeating the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD(0, 0, 0, nameOut)
                        method = (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    // The first call maps the character code to a long value.
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one, and otherwise the throwable itself.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val mixed: Long
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    // The second call combines that value with the character position, keyLong and
                    // the key character's code. Its result is stored at the same index.
                    mixed = (method as Method).invoke(null, charValue, position, keyLong, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mixed
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD(0, 0, 1, nameOut)
                        method = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to an Int and then to a Char, which keeps only its
            // low 16 bits.
            val cArr = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < length) {
                cArr[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringD(0, 0, 1, nameOut)
                        method = (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cArr)
            out[0] = s
        }

        // Builds the name of a reflectively looked-up method from encodedBytes.
        private fun decodeStringD(lengthSeed: Int, indexSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // Length and starting index come from the seeds. With lengthSeed 0 the length is 1, so
            // the loop returns after storing the first byte without reading encodedBytes.
            val length = 1 - lengthSeed * 2
            var index = 4 - indexSeed * 3
            val bArr = encodedBytes
            // Each later byte is the previous value minus the next entry of encodedBytes.
            var value = valueSeed * 4 + 112
            val bArr2 = ByteArray(length)
            var position = 0
            while (true) {
                bArr2[position] = value.toByte()
                position++
                if (position == length) {
                    // This String constructor takes a high byte, here 0, so each byte becomes one
                    // char whose upper 8 bits are zero.
                    out[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                val next = bArr[index]
                index++
                value += -next
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Set only by initDecoderData. decodeStringC throws UninitializedPropertyAccessException
         * if it reads this before that runs.
         */
        private lateinit var encodedChars: CharArray

        private var keyLong: Long = -273807824746170883L

        /**
         * Runs when the companion is first loaded, so encodedChars and keyLong are set before
         * write, read or decodeStringC use them.
         */
        init {
            initDecoderData()
        }

        internal fun initDecoderData() {
            encodedChars = charArrayOf()
            keyLong = -273807824746170883L
        }
    }
}
