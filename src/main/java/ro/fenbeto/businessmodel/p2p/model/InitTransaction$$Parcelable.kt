/*
 * Wraps an InitTransaction so Android can pass it through a Parcel, writing and reading its twelve
 * fields in one fixed order. writeToParcel and CREATOR.createFromParcel delegate to the
 * companion's write and read, which share a ParcelQuery that maps each object to an integer id so
 * a repeated reference is sent as its id alone. Field names for reflective access and the text of
 * the error message are rebuilt at run time by decryptChars, decryptString and decodeBytes from
 * tables set up in the companion's first init block. Those helpers and most methods also step the
 * shared counters auxA, auxB, rotatingIndexA and rotatingIndexB modulo 128.
 */
package ro.fenbeto.businessmodel.p2p.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal

import shared.IndexHolder
import shared.ParcelWrapper
import shared.FieldAccess
import o.ResidencePermit
import shared.PairState
import o.ReflectCache
import shared.ParcelQuery
import o.Front
import o.Video
import o.Country

import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped transaction, which may be null; getParcel and unwrap both hand back this same
 * reference rather than a copy.
 */
class `InitTransaction$$Parcelable`(private var transaction: InitTransaction?) :
    Parcelable, ParcelWrapper {

    /**
     * Implements ParcelWrapper by returning unwrap(); the counter arithmetic around that call does
     * not change the value returned.
     */
    override fun getParcel(): Any? {
        // auxA and auxB are shared by every instance through the companion, so each call here
        // moves the counters for the whole class and keeps them in 0..127.
        val next = auxA + 89
        auxB = next % 128
        if (next % 2 == 0) {

        }
        val unwrapped = unwrap()
        val next1 = auxB + 59
        auxA = next1 % 128
        when (if (next1 % 2 != 0) 62 else 53) {
            53 -> {
            }
            else -> try {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val crash = 10 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return unwrapped
    }

    /**
     * Returns the wrapped transaction. Both arms of the parity switch assign that same field to
     * result, so the counter values decide only which path runs, not what comes back.
     */
    fun unwrap(): InitTransaction? {
        val next = auxB + 123
        auxA = next % 128
        val result: InitTransaction?
        when (if (next % 2 != 0) 1 else 0) {
            1 -> {
                result = transaction
                try {
                    (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            else ->
                result = transaction
        }
        val next1 = auxB + 23
        auxA = next1 % 128
        if (next1 % 2 != 0) {

        }
        return result
    }

    /**
     * Always returns 0, so the contents-bitmask carries no flags, including no file-descriptor
     * flag; the counter steps above it do not affect that.
     */
    override fun describeContents(): Int {
        val next = auxB + 53
        auxA = next % 128
        when (if (next % 2 != 0) 0 else 1) {
            else -> {
                val next1 = auxA + 61
                auxB = next1 % 128
                if (next1 % 2 == 0) {
                }
            }
        }
        return 0
    }

    /**
     * Writes through the companion's write with a fresh ParcelQuery, so ids restart for every
     * top-level parcel; the flags argument is passed through unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(transaction, parcel, flags, ParcelQuery())
        val next = auxA + 107
        auxB = next % 128
        when (if (next % 2 == 0) 8 else 67) {
            8 -> try {
                (null as Any?)!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Kotlin runs the companion's property initializers and init blocks in the order they appear,
     * so the decode tables below are filled before CREATOR exists and before any write or read can
     * ask for a field name.
     */
    companion object {
        private const val SEED = 60
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * rotatingIndexA and rotatingIndexB are counters stepped by the three decode helpers;
         * their parity picks branches in some loops, and each update keeps them below 128 with
         * modulo.
         */
        private var rotatingIndexA = 0
        private var rotatingIndexB = 1
        private var auxA = 0
        private var auxB = 1

        /**
         * tableA feeds decryptChars and tableB feeds decryptString. Both stay null until
         * initTables runs; a null tableB makes decryptString copy straight from null.
         */
        private var tableA: CharArray? = null
        private var tableB: CharArray? = null
        /**
         * Width of the character grid used by decryptChars once it has been passed through the
         * same reflected one-argument method as the tableA characters.
         */
        private var charKey: Char = '\u0000'

        /**
         * Must stay the first init block so that tables and key are in place before later
         * initializers or callers need them.
         */
        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`InitTransaction$$Parcelable`> = object : Parcelable.Creator<`InitTransaction$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `InitTransaction$$Parcelable` {
                // Reads with a new ParcelQuery, matching writeToParcel, so ids in the incoming
                // parcel are resolved only against objects read in this same call.
                return `InitTransaction$$Parcelable`(read(parcel, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`InitTransaction$$Parcelable`?> {
                // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
                return arrayOfNulls(size)
            }
        }

        init {
            val next = auxA + 39
            auxB = next % 128
            if (next % 2 == 0) {
            }
        }

        /**
         * Writes an id first, then, for an object not yet in alreadyParcelled, every field value
         * in exactly the order read expects: four strings, the residence permit name, two
         * Serializable values, the front name, the country name, two more strings and the video
         * name. Inserting, dropping or reordering a field here without the same change in read
         * shifts every later value.
         */
        @JvmStatic
        fun write(entry: InitTransaction?, parcel: Parcel, flags: Int, alreadyParcelled: ParcelQuery) {
            var videoName: String? = null
            val next = auxA + 107
            auxB = next % 128
            if (next % 2 == 0) {

            }
            // findId returns -1 for an object not yet registered; any other value means the object
            // was already written earlier in this parcel.
            val id = alreadyParcelled.findId(entry)
            when (if (id != -1) 62 else 68) {
                // A repeated object is written as its id only, with none of its fields, so shared
                // references take space once; read turns that id back into the earlier instance.
                62 ->
                    parcel.writeInt(id)
                else -> {
                    // newId registers the entry before its fields go out, so a later reference to
                    // the same object inside this parcel finds it through findId.
                    val id1 = alreadyParcelled.newId(entry)
                    parcel.writeInt(id1)
                    val chars = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    // Each decode call writes one String into slot 0 of its one-element output
                    // array, and that string is the field name given to FieldAccess.getFieldValue.
                    decryptChars(81, 25, chars, name)
                    // Field values are fetched by name through FieldAccess on the InitTransaction
                    // class rather than through accessors, and are cast to the type written next;
                    // a value of another type fails the cast here.
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name[0] as String).intern()) as String?)
                    val chars1 = charArrayOf()
                    val name1 = arrayOfNulls<Any>(1)
                    decryptChars(36, 28, chars1, name1)
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name1[0] as String).intern()) as String?)
                    val params = intArrayOf()
                    val name2 = arrayOfNulls<Any>(1)
                    decryptString(null, params, true, name2)
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name2[0] as String).intern()) as String?)
                    val chars2 = charArrayOf()
                    val name3 = arrayOfNulls<Any>(1)
                    decryptChars(60, 27, chars2, name3)
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name3[0] as String).intern()) as String?)
                    val chars3 = charArrayOf()
                    val name4 = arrayOfNulls<Any>(1)
                    decryptChars(41, 8, chars3, name4)
                    // The residence permit is sent as its name string, and a null permit as a null
                    // string; read restores it by passing that name to ResidencePermit.valueOf.
                    val residencePermit = FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name4[0] as String).intern()) as ResidencePermit?
                    val permitName: String?
                    if (residencePermit == null) {
                        val next1 = auxA + 59
                        auxB = next1 % 128
                        if (next1 % 2 == 0) {

                        }
                        permitName = null
                    } else {
                        permitName = residencePermit.name
                    }
                    // Writes the name, or null when the field was null, which is the marker read
                    // checks to leave the field null.
                    parcel.writeString(permitName)
                    val bytes = byteArrayOf(0, 0, 1, 0, 0, 0)
                    val params1 = intArrayOf()
                    val name5 = arrayOfNulls<Any>(1)
                    decryptString(bytes, params1, true, name5)
                    // These two values go out through Java serialization; read casts them back to
                    // BigDecimal, so the fields they come from must hold BigDecimal or null.
                    parcel.writeSerializable(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name5[0] as String).intern()) as Serializable?)
                    val chars4 = charArrayOf()
                    val name6 = arrayOfNulls<Any>(1)
                    decryptChars(105, 3, chars4, name6)
                    parcel.writeSerializable(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name6[0] as String).intern()) as Serializable?)
                    val bytes1 = byteArrayOf(0, 1, 1, 1)
                    val params2 = intArrayOf()
                    val name7 = arrayOfNulls<Any>(1)
                    decryptString(bytes1, params2, false, name7)
                    // Front follows the same name-or-null scheme as the permit, with the null arm
                    // stepping the counters before it sets frontName to null.
                    val front = FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name7[0] as String).intern()) as Front?
                    val frontName: String?
                    when (if (front == null) 70 else 44) {
                        70 -> {
                            val next2 = auxB + 9
                            auxA = next2 % 128
                            if (next2 % 2 != 0) {

                            }
                            frontName = null
                        }
                        else ->
                            frontName = front!!.name
                    }
                    parcel.writeString(frontName)
                    val chars5 = charArrayOf()
                    val name8 = arrayOfNulls<Any>(1)
                    decryptChars(3, 7, chars5, name8)
                    // Country uses the same scheme, written with a safe call so a null country
                    // sends a null string.
                    val country = FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name8[0] as String).intern()) as Country?
                    parcel.writeString(country?.name)
                    val chars6 = charArrayOf()
                    val name9 = arrayOfNulls<Any>(1)
                    decryptChars(41, 11, chars6, name9)
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name9[0] as String).intern()) as String?)
                    val bytes2 = byteArrayOf(0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1)
                    val params3 = intArrayOf()
                    val name10 = arrayOfNulls<Any>(1)
                    decryptString(bytes2, params3, true, name10)
                    parcel.writeString(FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name10[0] as String).intern()) as String?)
                    val chars7 = charArrayOf()
                    val name11 = arrayOfNulls<Any>(1)
                    decryptChars(1, 5, chars7, name11)
                    // videoName starts as null at the top of write, so when the field is null the
                    // null arm only steps counters and a null string is still written.
                    val video = FieldAccess.getFieldValue(InitTransaction::class.java, entry, (name11[0] as String).intern()) as Video?
                    when (if (video == null) 95 else 43) {
                        95 -> {
                            val next4 = auxA + 39
                            auxB = next4 % 128
                            if (next4 % 2 == 0) {
                            }
                        }
                        else ->
                            videoName = video!!.name
                    }
                    parcel.writeString(videoName)
                }
            }
        }

        /**
         * Mirrors write. It reads the id, returns the earlier instance for an id already seen, and
         * otherwise reads the twelve values in write's order and builds a new InitTransaction from
         * them.
         */
        @JvmStatic
        fun read(parcel: Parcel, alreadyParcelled: ParcelQuery): InitTransaction? {
            val next = auxA + 125
            auxB = next % 128
            val id: Int
            val known: Boolean
            if (next % 2 == 0) {
                // Both arms read the id and ask containsId in the same way; only the counter
                // parity decides which arm runs.
                id = parcel.readInt()
                known = alreadyParcelled.containsId(id)
                try {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val crash = 21 / 0
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                id = parcel.readInt()
                known = alreadyParcelled.containsId(id)
            }
            // A known id means the object was built earlier in this parcel, so none of its fields
            // follow in the stream and nothing more is read for it.
            if (known) {
                val next1 = auxA + 91
                auxB = next1 % 128
                if (next1 % 2 == 0) {
                }
                // An id that is registered but still reserved has no finished object to return, so
                // a ParcelerRuntimeException is thrown with a message decoded by decryptChars.
                if (alreadyParcelled.isReserved(id)) {
                    val chars = charArrayOf()
                    val message = arrayOfNulls<Any>(1)
                    decryptChars(63, 169, chars, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                // Returns the stored instance, so two references to the same object in one parcel
                // come back as one shared object.
                return alreadyParcelled.lookup(id) as InitTransaction?
            }
            // nextId is taken before any field is read, so objects read during this call get ids
            // after this one.
            val reservedId = alreadyParcelled.nextId()
            // The four strings come first, in write's order, and are passed to the constructor
            // positionally in that same order.
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            val thirdText = parcel.readString()
            val fourthText = parcel.readString()
            val permitName = parcel.readString()
            val residencePermit: ResidencePermit?
            if (permitName == null) {
                residencePermit = null
                val next2 = auxB + 9
                auxA = next2 % 128
                if (next2 % 2 != 0) {

                }
            } else {
                // valueOf maps the written name back to the ResidencePermit value; a null name
                // skips the call and leaves the field null.
                residencePermit = ResidencePermit.valueOf(permitName)
            }
            // readSerializable returns the deserialized object and the cast requires it to be a
            // BigDecimal or null, matching the two writeSerializable calls in write.
            val amount = parcel.readSerializable() as BigDecimal?
            val secondAmount = parcel.readSerializable() as BigDecimal?
            val frontName = parcel.readString()
            val front: Front?
            front = if (frontName == null) {
                val next3 = auxB + 77
                auxA = next3 % 128
                if (next3 % 2 != 0) {
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                null
            } else {
                // Front, country and video are all rebuilt through valueOf with the string written
                // by write, and each stays null when that string was null.
                Front.valueOf(frontName)
            }
            val countryName = parcel.readString()
            val country: Country?
            country = when (if (countryName == null) 0 else 1) {
                1 -> Country.valueOf(countryName!!)
                else -> null
            }
            val fifthText = parcel.readString()
            val sixthText = parcel.readString()
            val videoName = parcel.readString()
            val video: Video?
            video = if (videoName == null) {
                val next4 = auxA + 115
                auxB = next4 % 128
                if (next4 % 2 == 0) {
                }
                null
            } else {
                Video.valueOf(videoName)
            }
            // Argument order must match the constructor's parameter order, since all twelve values
            // are passed by position.
            val initTransaction = InitTransaction(
                firstText,
                secondText,
                thirdText,
                fourthText,
                residencePermit,
                amount,
                secondAmount,
                front,
                country,
                fifthText,
                sixthText,
                video
            )
            // The new object is stored under both the id taken from nextId and the id read from
            // the parcel, so later records carrying either id resolve to it through lookup.
            alreadyParcelled.put(reservedId, initTransaction)
            alreadyParcelled.put(id, initTransaction)
            return initTransaction
        }

        // Decodes an obfuscated string from tableB into out[0].
        private fun decryptString(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // The four entries of params are, in order, start offset, length, subtraction amount
            // and rotation count; the whole decode works on the length characters copied from
            // start.
            val holder = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When tableB is set, every character of it first goes through a reflected
            // one-argument static method, and the copy is taken from that transformed table, never
            // from tableB itself.
            var source: CharArray? = tableB
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected Method is looked up once under an integer key in
                        // ReflectCache.cache and reused afterwards. Its class comes from
                        // ReflectCache.loadClass and its name from decodeBytes.
                        var method = ReflectCache.cache[26989468]
                        if (method == null) {
                            val methodClass = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(46, 0, 0, methodName)
                            method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything thrown by the target in another exception,
                        // so rethrowing the cause hands callers the original error.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                val next = rotatingIndexA + 11
                rotatingIndexB = next % 128
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // With a flags array, each character is combined with the previously decoded
            // character. A flag byte of 1 selects one reflected two-argument method, and any other
            // value selects the other; previous starts as the zero char for the first position.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (true) {
                    if (holder.index >= length) {
                        val next = rotatingIndexA + 103
                        rotatingIndexB = next % 128
                        chars = decoded
                        break
                    }
                    if (flags[holder.index].toInt() == 1) {
                        val target = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.cache[1317125068]
                            if (method == null) {
                                val methodClass = ReflectCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(42, 0, 0, methodName)
                                method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                    } else {
                        val target = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectCache.cache[253592377]
                            if (method == null) {
                                val methodClass = ReflectCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(43, 0, 0, methodName)
                                method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectCache.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = charValue
                    }
                    // The chain feeds on decoded output, not input, so changing one decoded
                    // character changes how every character after it is produced.
                    previous = decoded[holder.index]
                    // advances holder.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectCache.cache[-1571968791]
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places: copy[rotation..] goes to the front and
            // copy[0..rotation) goes to the end. For length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal fills reversed[i] from chars[length - 1 - i] on the even-counter path; for
            // length 3, "xyz" becomes "zyx".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val next = rotatingIndexB + 17
                    rotatingIndexA = next % 128
                    if (next % 2 != 0) {
                        reversed[holder.index] = chars[holder.index + length + 1]
                        holder.index--
                        continue
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code. A shift of 4 turns code 101 into 97, and a
            // code below the shift wraps around when converted back to Char.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val next = rotatingIndexB + 71
                    rotatingIndexA = next % 128
                    if (next % 2 != 0) {
                    }
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // The result is always returned through out[0] rather than as a return value; callers
            // read slot 0 and cast it to String.
            out[0] = String(chars)
        }

        // Decodes an obfuscated string pairwise against tableA into rd[0].
        private fun decryptChars(n: Byte,
                                 offset: Int,
                                 result: CharArray,
                                 rd: Array<Any?>) {
            // PairState carries the current pair (first, second), its grid coordinates (row,
            // column, shiftA, shiftB) and the write position pos between this method and the
            // reflected helpers, which fill those fields.
            val info = PairState()
            // The alphabet is tableA passed character by character through the reflected
            // one-argument method; when tableA is null the alphabet is null, and any pair that
            // needs a grid lookup then fails.
            val table = tableA
            val alphabet: CharArray?
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val next = rotatingIndexB + 75
                    rotatingIndexA = next % 128
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectCache.cache[592732776]
                        if (method == null) {
                            val methodClass = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(53, 0, 0, methodName)
                            method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                alphabet = decoded
            } else {
                alphabet = table
            }
            // The grid width is charKey passed through that same reflected method, using the same
            // cache key, so both calls share one cached Method.
            val key = try {
                val args = arrayOf<Any?>(charKey.code)
                var method = ReflectCache.cache[592732776]
                if (method == null) {
                    val methodClass = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(53, 0, 0, methodName)
                    method = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.cache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // offset is the number of characters produced; result supplies the input characters
            // and must be at least that long.
            var length = offset
            val output = CharArray(length)
            // For an odd count, the branch taken when the counter is odd handles the last
            // character on its own, subtracting n from it, and lowers length so the pair loop
            // covers an even span. With offset 7, the seventh character is done here and positions
            // 0 to 5 go pairwise.
            if (length % 2 != 0) {
                val next = rotatingIndexA + 119
                rotatingIndexB = next % 128
                when (if (next % 2 == 0) 66 else 19) {
                    19 -> {
                        length--
                        output[length] = (result[length].code - n).toChar()
                    }
                    else -> {
                        length += 32
                        output[length] = (result[length].code * n).toChar()
                    }
                }
            }

            // Input is consumed two characters at a time; pos always points at the first of the
            // pair and moves by 2 after each pair.
            if (length > 1) {
                info.pos = 0
                while (info.pos < length) {
                    val next = rotatingIndexA + 7
                    rotatingIndexB = next % 128
                    if (next % 2 == 0) {
                    }
                    info.first = result[info.pos]
                    info.second = result[info.pos + 1]

                    // A pair of identical characters skips the grid and just subtracts n from each
                    // code; n 5 turns two chars of code 70 into two of code 65.
                    if (info.first == info.second) {
                        output[info.pos] = (info.first.code - n).toChar()
                        output[info.pos + 1] = (info.second.code - n).toChar()
                    } else {
                        // For unequal pairs this reflected call receives the shared info and the
                        // grid width, fills the coordinate fields, and returns a value that is
                        // compared with shiftB to choose among the three cases below.
                        val found = try {
                            val args = arrayOf<Any?>(
                                info, info, key.code, info, info, key.code, info,
                                info, key.code, info, info, key.code, info
                            )
                            var method = ReflectCache.cache[-40273166]
                            if (method == null) {
                                val methodClass = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, methodName)
                                method = methodClass.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In this case a second reflected call gives the first output's index into
                        // the alphabet, while the second is computed directly as column times
                        // width plus shiftB.
                        if (found == info.shiftB) {
                            val next1 = rotatingIndexB + 117
                            rotatingIndexA = next1 % 128
                            val position = try {
                                val args = arrayOf<Any?>(
                                    info, info, key.code, key.code, info, info,
                                    key.code, key.code, info, key.code, info
                                )
                                var method = ReflectCache.cache[2034981593]
                                if (method == null) {
                                    val methodClass = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(2, 0, 0, methodName)
                                    method = methodClass.getMethod(
                                        methodName[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are addressed row-major: index = row * width + offset.
                            // With width 5, row 2 and offset 3, the index is 13.
                            val position1 = info.column * key.code + info.shiftB
                            output[info.pos] = alphabet!![position]
                            output[info.pos + 1] = alphabet[position1]
                        } else if (info.row == info.column) { // same row
                            // Adding width - 1 and taking the remainder moves each offset one cell
                            // to the left with wraparound: with width 5, offset 0 becomes 4 and
                            // offset 3 becomes 2.
                            info.shiftA = (info.shiftA + key.code - 1) % key.code
                            info.shiftB = (info.shiftB + key.code - 1) % key.code
                            val position = info.row * key.code + info.shiftA
                            val position1 = info.column * key.code + info.shiftB
                            output[info.pos] = alphabet!![position]
                            output[info.pos + 1] = alphabet[position1]
                        } else { // find intersections
                            // Here each output keeps its own row but takes the other character's
                            // offset, giving the opposite corners of the rectangle the two cells
                            // span.
                            val position = info.row * key.code + info.shiftB
                            val position1 = info.column * key.code + info.shiftA
                            output[info.pos] = alphabet!![position]
                            output[info.pos + 1] = alphabet[position1]
                        }
                    }

                    info.pos += 2
                }
            }

            // Every produced character, including the odd last one, is XORed with 0x359a as the
            // final step; applying the same XOR twice gives back the input.
            for (i in output.indices) {
                val next = rotatingIndexA + 59
                rotatingIndexB = next % 128
                if (next % 2 == 0) {
                }
                output[i] = (output[i].code xor 0x359a).toChar()
            }

            rd[0] = String(output)
        }

        // Builds a reflected method name from encodedBytes into rd[0].
        private fun decodeBytes(n: Short, rand: Short, rand2: Short, rd: Array<Any?>) {
            // Builds a string of size bytes. The first byte is n + 65, and each later one is the
            // previous value minus the next byte of encodedBytes, read from index 4 onward when
            // rand is 0.
            val source: ByteArray? = encodedBytes
            var sourcePos = 3 - rand * 2
            var value = n + 65
            // Every caller in this file passes 0 for rand and rand2, so size is 1 and the loop
            // returns after storing only n + 65; n 46, for instance, gives a single character of
            // code 111.
            val size = 1 - rand2 * 4
            val dest = ByteArray(size)
            var count: Int
            if (source == null) {
                count = 0
                value = sourcePos + -value
            } else {
                count = 0
            }
            // The exit check comes before the next source read, so a size of 1 never touches
            // encodedBytes.
            while (true) {
                val nextCount = count + 1
                dest[count] = value.toByte()
                sourcePos++
                if (nextCount == size) {
                    // same as String(bytes, 0): each byte becomes a char with a zero high byte
                    rd[0] = String(CharArray(dest.size) { (dest[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![sourcePos]
                count = nextCount
                // Subtracting a negative byte raises the value; it is truncated to its low 8 bits
                // when stored in dest.
                value += -b
            }
        }

        /**
         * Sets both decode tables and the grid key in one place. It runs from the companion's
         * first init block, so later initializers and callers see these values.
         */
        private fun initTables() {
            tableA = charArrayOf()
            charKey = '\u54b2'
            tableB = charArrayOf()
        }
    }

}
