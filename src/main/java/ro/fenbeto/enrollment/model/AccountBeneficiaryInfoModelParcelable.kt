/*
 * Turns an AccountBeneficiaryInfoModel into Android Parcel data and back. write and read handle
 * the same seventeen values in the same order. write fetches each field by reflection through
 * ReflectionInvoker, using field names that the private decode helpers build at runtime, while
 * read passes what it reads to the model's constructor. A ParcelCursor shared by one write or read
 * maps instances to integer ids, so an instance seen again in the same parcel is written as its id
 * alone and read back as that same object. The decode helpers reach their per-character steps
 * through invokeCached, which keeps each reflected Method in ReflectionCache, and they read tables
 * set when the companion object is first used.
 */
package ro.fenbeto.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.BeneficiaryType
import shared.IndexHolder
import shared.ParcelProvider
import o.ReflectionInvoker
import shared.LoopCounter
import o.ReflectionCache
import o.ParcelCursor
import o.ErrorAnnotations
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.businessmodel.enrollment.response.`ExternalIbanBicValidation$$Parcelable`

/**
 * Parcelable wrapper around a nullable model. getParcel hands back the wrapped instance, and the
 * companion does the actual field-by-field work.
 */
class `AccountBeneficiaryInfoModel$$Parcelable`(private var accountBeneficiaryInfoModel: AccountBeneficiaryInfoModel?) : Parcelable, ParcelProvider<AccountBeneficiaryInfoModel> {
    override fun getParcel(): AccountBeneficiaryInfoModel? {
        return accountBeneficiaryInfoModel
    }

    /**
     * Each top-level write starts with an empty ParcelCursor, so ids are only valid within this
     * one parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        write(accountBeneficiaryInfoModel, out, flags, ParcelCursor())
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val salt: Int = 214
        private val encodedBytes: ByteArray = byteArrayOf()
        private var tableChars: CharArray = charArrayOf()
        private var stateA: Int = 0
        private var seed: Long = 4665101543417826729L
        private var counterA: Int = 0
        private var stateB: Int = 1
        private var valueChars: CharArray = charArrayOf()
        private var counterB: Int = 1

        /**
         * Android finds this field by the name CREATOR. JvmField makes it a plain static field,
         * which is how the framework looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`AccountBeneficiaryInfoModel$$Parcelable`> = object : Parcelable.Creator<`AccountBeneficiaryInfoModel$$Parcelable`> {
            // Uses a fresh cursor, the same as writeToParcel. The ids read here can only match ids
            // assigned during the write of the same parcel.
            override fun createFromParcel(parcel: Parcel): `AccountBeneficiaryInfoModel$$Parcelable` {
                return `AccountBeneficiaryInfoModel$$Parcelable`(read(
                        parcel, ParcelCursor()))
            }

            override fun newArray(size: Int): Array<`AccountBeneficiaryInfoModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Layout for a new instance is its id, then the fields in the order of the following
         * writes. An instance the cursor has already seen is written as its id alone.
         */
        @JvmStatic fun write(accountBeneficiaryInfoModel: AccountBeneficiaryInfoModel?, parcel: Parcel, flags: Int, context: ParcelCursor) {
            stateB = (stateA + 25) % 128
            // read(instance) returns the id already assigned to it, or -1 if this write has not
            // met it yet.
            val fromWriteCursor = context.read(accountBeneficiaryInfoModel)
            if (fromWriteCursor != -1) {
                parcel.writeInt(fromWriteCursor)
            } else {
                // The id is assigned before any field is written, so a nested write that reaches
                // this same instance through the shared context sees it as already known.
                val id = context.write(accountBeneficiaryInfoModel)
                parcel.writeInt(id)
                // compareTo(false) turns the Boolean into an int: true gives 1 and false gives 0.
                // read turns it back by testing readInt() == 1.
                parcel.writeInt((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeString(8, '\u0000', 169).intern()) as Boolean).compareTo(false))
                // Writes the nested validation object inline with the same context, so its ids
                // share this parcel's numbering.
                `ExternalIbanBicValidation$$Parcelable`.write((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), true).intern()) as ExternalIbanBicValidation?), parcel, flags, context)
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(1, 1,1,1), intArrayOf(), true).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), false).intern()) as String?))
                // Written with writeParcelable, so the value's class is recorded too. read must
                // fetch it with readParcelable at the same position.
                parcel.writeParcelable((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), false).intern()) as Parcelable?), flags)
                // Eight strings are written from here to the second Boolean. read expects exactly
                // eight readString calls between its readParcelable and its second readInt.
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeString(18, '\u69ef', 177).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(0, 0,1,1,1,1,1,1,1,0,0,0,1,0), intArrayOf(), false).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), true).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeString(13, '\u0000', 195).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeString(11, '\uaae9', 208).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), true).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), true).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), true).intern()) as String?))
                // Second Boolean flag, encoded as 1 or 0 in the same way as the first.
                parcel.writeInt((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(0,1,1,0,1,0,1,0,1,1,1,1,1,1,1,1,0,0,0,1,1), intArrayOf(), false).intern()) as Boolean).compareTo(false))
                val beneficiaryType = (ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(), intArrayOf(), false).intern()) as BeneficiaryType?)
                // The enum is stored by its name, so a null type is written as a null string. read
                // reverses this with BeneficiaryType.valueOf.
                parcel.writeString(beneficiaryType?.name)
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeString(9, '\u2b9b', 219).intern()) as String?))
                parcel.writeString((ReflectionInvoker.getField(AccountBeneficiaryInfoModel::class.java, accountBeneficiaryInfoModel, decodeChars(byteArrayOf(0,1,1,1,1,1,0,0,0,1,1,0,0,0,1), intArrayOf(), false).intern()) as String?))
            }
        }

        /**
         * Mirrors write. It first reads the id, then either returns a known instance or reads all
         * the fields in write's order.
         */
        @JvmStatic fun read(parcel: Parcel, context: ParcelCursor): AccountBeneficiaryInfoModel? {
            stateB = (stateA + 103) % 128
            val id = parcel.readInt()
            // true when this id already has an entry in the cursor, which means the parcel holds
            // only a back-reference here.
            if (context.read(id)) {
                // A reserved id has no finished instance stored for it yet, so reading stops with
                // ParcelerRuntimeException instead of returning an incomplete model.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException(decodeString(169, '\u0000', 0).intern())
                }
                // write(id) hands back the stored instance for a known id. The cast accepts null.
                return context.write(id) as AccountBeneficiaryInfoModel?
            }

            // Obtains a second id from the cursor before any field is read. The finished model is
            // later stored under it as well as under the id from the parcel.
            val modelId = context.read()
            val accounts = parcel.readInt() == 1
            val externalIbanBicValidation = `ExternalIbanBicValidation$$Parcelable`.read(parcel, context)
            val ibanNote = parcel.readString()
            val name = parcel.readString()
            // This class's class loader is passed so the stored Parcelable class can be resolved.
            // A null value in the parcel comes back as null.
            val bicValidation = parcel.readParcelable<ErrorAnnotations>(`AccountBeneficiaryInfoModel$$Parcelable`::class.java.classLoader)
            val bic = parcel.readString()
            val beneficiaryRef = parcel.readString()
            val externalIban = parcel.readString()
            val additionalInformation = parcel.readString()
            val purpose = parcel.readString()
            val idNo = parcel.readString()
            val swift = parcel.readString()
            val ibanValidationData = parcel.readString()
            val valid = parcel.readInt() == 1
            val typeValue = parcel.readString()
            // A null name stays null. A name that no BeneficiaryType constant has makes valueOf
            // throw IllegalArgumentException.
            val type = typeValue?.let { BeneficiaryType.valueOf(it) }
            val address = parcel.readString()
            val paymentType = parcel.readString()
            // Argument order follows the read order above. Reordering either side shifts every
            // later value onto the wrong field.
            val accountBeneficiaryInfoModelNew = AccountBeneficiaryInfoModel(accounts, externalIbanBicValidation, ibanNote, name, bicValidation, bic,
                    beneficiaryRef, externalIban, additionalInformation, purpose, idNo, swift, ibanValidationData, valid, type,
                    address, paymentType)
            // Registers the model under both ids, so later back-references to either one return
            // this same instance.
            context.put(modelId, accountBeneficiaryInfoModelNew)
            context.put(id, accountBeneficiaryInfoModelNew)
            return accountBeneficiaryInfoModelNew
        }

        // Looks up a static method once per cache key, invokes it and rethrows the underlying cause of a failure.
        @JvmStatic private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed only by the int. Each call site passes its own constant, so
                // the lookup lambda runs only on a cache miss.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the looked-up method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Exceptions thrown inside the invoked method arrive wrapped. Rethrowing the cause
                // passes the original exception on to the caller.
                throw e.cause ?: e
            }
        }

        // The reflected counter method advances key.value on each call.
        @JvmStatic private fun decodeString(length: Int, keyChar: Char, offset: Int): String {
            // Builds a string of length characters. Character i starts from tableChars[offset + i]
            // and is passed through two reflected steps that also take i, seed and keyChar.
            val key = LoopCounter()
            val longChars = LongArray(length)
            key.value = 0
            // key.value is not incremented here. The loop only ends because the third reflected
            // call moves it forward.
            while (key.value < length) {
                val i = key.value
                val c = tableChars[key.value + offset]
                val longValue = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(decodeLiteral(0, 5, 0), Int::class.javaPrimitiveType)
                }, c.code) as Long
                // The result is kept as a Long. Only its low 16 bits survive the later conversion
                // to Char.
                longChars[i] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, longValue, key.value.toLong(), seed, keyChar.code) as Long
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeLiteral(0, 9, 0), Any::class.java, Any::class.java)
                }, key, key)
                counterB = (counterA + 125) % 128
            }
            val chars = CharArray(longChars.size)
            // Second pass turns each long into a char by truncation. For example, a result of
            // 0x10041 becomes the char 0x0041.
            key.value = 0
            while (key.value < length) {
                chars[key.value] = longChars[key.value].toInt().toChar()
                invokeCached(-583565890, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(decodeLiteral(0, 9, 0), Any::class.java, Any::class.java)
                }, key, key)
                counterB = (counterA + 119) % 128
            }
            return String(chars)
        }

        // The reflected index method advances i.read on each call.
        @JvmStatic private fun decodeChars(order: ByteArray, parts: IntArray, mask: Boolean): String {
            // Builds a string from valueChars in steps: map each char, take a slice, chain the
            // chars through one of two reflected steps chosen per position, then optionally
            // rotate, reverse and shift.
            val i = IndexHolder()

            // parts holds, in order, the slice start, the slice length, a value subtracted from
            // each char, and a rotation count.
            val startIndex = parts[0]
            val endIndex = parts[1]
            val shift = parts[2]
            val rotate = parts[3]

            val chars = valueChars
            val maskChars = CharArray(chars.size)
            maskChars.indices.forEach {
                maskChars[it] = invokeCached(26989468, {
                    val b = encodedBytes.size.toByte()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeLiteral(0, b, (b - 4).toByte().toShort()), Int::class.javaPrimitiveType)
                }, chars[it].code) as Char
            }

            val frag = CharArray(endIndex)
            // Copies endIndex mapped characters starting at startIndex. This requires startIndex +
            // endIndex to be no greater than valueChars.size.
            System.arraycopy(maskChars, startIndex, frag, 0, endIndex)

            var chr = 0.toChar()
            var item = frag
            if (order != null) {
                val iii = CharArray(endIndex)
                i.read = 0
                while (i.read < endIndex) {
                    // Position i uses the first reflected step when order[i] is 1 and the second
                    // one otherwise. Both take the current char and the previous output char.
                    if (order[i.read] == 1.toByte()) {
                        iii[i.read] = invokeCached(1317125068, {
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(decodeLiteral(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, frag[i.read].code, chr.code) as Char
                    } else {
                        iii[i.read] = invokeCached(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(decodeLiteral(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, frag[i.read].code, chr.code) as Char
                    }
                    // Each output feeds the next position, so a change at one index alters every
                    // char after it. The first position is paired with char 0.
                    chr = iii[i.read]
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, i, i)
                }
                item = iii
            }

            // Rotates left by rotate places. For example, with endIndex 5 and rotate 2, "abcde"
            // becomes "cdeab", because rot[2..4] moves to the front and rot[0..1] moves to the
            // end.
            if (rotate > 0) {
                val rot = CharArray(endIndex)
                System.arraycopy(item, 0, rot, 0, endIndex)
                System.arraycopy(rot, 0, item, endIndex - rotate, rotate)
                System.arraycopy(rot, rotate, item, 0, endIndex - rotate)
            }

            // Reverses the working chars. For example, "cdeab" becomes "baedc".
            if (mask) {
                val rev = CharArray(endIndex) {
                    item[endIndex - it - 1]
                }
                item = rev
            }

            // Subtracts parts[2] from every char. For example, with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                item.indices.forEach {
                    item[it] = (item[it].toInt() - parts[2]).toChar()
                }
            }

            return String(item)
        }

        /**
         * Produces size bytes. The first byte is keyBase + 107, and each later byte is the
         * previous one minus the next entry of encodedBytes, read from index start onward.
         */
        @JvmStatic private fun decodeLiteral(startSeed: Short, keyBase: Byte, sizeSeed: Short): String {
            // startSeed 0 gives start 4. The call sites shown all pass 0 here.
            val start = 4 - startSeed * 4
            val enc = encodedBytes
            var key = keyBase.toInt() + 107
            // sizeSeed 0 gives size 1. In that case the loop stores key once and stops before
            // reading encodedBytes.
            val size = 1 - sizeSeed * 4
            val out = ByteArray(size)
            val stop = out.size - 1
            var ptr = 0
            var cursor = start
            if (enc == null) {
                cursor++
                key += -start
            }
            while (true) {
                // Only the low 8 bits of key are kept, so key going negative or above 255 simply
                // wraps.
                out[ptr] = key.toByte()
                if (ptr == stop) {
                    break
                }

                val input = enc[cursor]
                ptr++
                ++cursor
                key += -input
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }

        /**
         * Runs the first time the companion object is used, after the field initializers above it.
         * So the counters and tables are set before any write, read or decode call.
         */
        init {
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            initTables()
        }

        /**
         * Puts tableChars, seed and valueChars back to the values their declarations give.
         * decodeString and decodeChars read these values.
         */
        @JvmStatic private fun initTables() {
            tableChars = charArrayOf()
            seed = 4665101543417826729L
            valueChars = charArrayOf()
        }
    }
}
