/*
 * Writes a KiddoU14ParentAddMoneyModel into an Android Parcel and rebuilds it from one, wrapped as
 * a Parcelable. write and read use the same order: a leading identity key, then twelve values.
 * Both take an IdentityCollection, so a model met twice in one pass is sent once and then referred
 * to by its key. The field names given to FieldAccessor are produced at run time by decodeString
 * and decodeText. Those methods depend on tables set by initialize in the companion's init block,
 * and on helper methods found by reflection and kept in ReflectionCache. The counter fields live
 * in the companion, so every instance and every call shares them.
 */
package ro.fenbeto.commons.model.kiddo

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.AddMoneyState
import shared.AddMoneyType
import shared.CharDecodeState
import shared.FieldAccessor
import shared.IdentityCollection
import shared.LoopCounter
import shared.ParcelWrapper
import shared.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Holds one model so it can travel as a Parcelable; the model is set at construction and getParcel
 * hands back the same reference.
 */
class `KiddoU14ParentAddMoneyModel$$Parcelable`(private var model: KiddoU14ParentAddMoneyModel) : Parcelable, ParcelWrapper<KiddoU14ParentAddMoneyModel> {

    /**
     * Returns the wrapped model itself, not a copy, after updating the shared companion counters.
     */
    override fun getParcel(): KiddoU14ParentAddMoneyModel {
        val i = counterB + 77
        counterA = i % 128
        val i1 = counterB + 25
        counterA = i1 % 128
        val model = this.model
        val i2 = counterA + 41
        counterB = i2 % 128
        val i3 = counterB + 23
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

    /**
     * Returns 0, telling Android the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        val i = counterB + 83
        counterA = i % 128
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each top-level write starts a fresh IdentityCollection, so identity keys only mean
        // something within this one write; the flags argument is passed through to write
        // unchanged.
        write(this.model, parcel, i, IdentityCollection())
        val i1 = counterA + 65
        counterB = i1 % 128
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR; naming the
     * companion object CREATOR makes Kotlin emit that field, pointing at this object.
     */
    companion object CREATOR : Parcelable.Creator<`KiddoU14ParentAddMoneyModel$$Parcelable`> {
        /**
         * The tables and keys below feed decodeString and decodeText and are assigned in
         * initialize; tickA/tickB and counterA/counterB are rewritten as values modulo 128
         * throughout, shared by all calls.
         */
        private var charTable: CharArray? = null
        private var readSeed = 0
        private var longKey: Long = 0
        private var bytesTable: ByteArray? = null
        private val encodedBytes = byteArrayOf()
        private var intKey = 0
        private const val xorMask = 124
        private var writeSeed = 0
        private var shortTable: ShortArray? = null
        private var tickA = 0
        private var tickB = 1
        private var counterA = 0
        private var counterB = 1

        init {
            // initialize must run before any decoding, because decodeString reads charTable and
            // longKey, and decodeText reads readSeed, writeSeed, intKey and bytesTable. Calling it
            // here sets them on first use of the companion. Afterwards counterB is 1, so 1 + 57 =
            // 58 and counterA becomes 58.
            initialize()
            val i = counterB + 57
            counterA = i % 128
        }

        override fun newArray(i: Int): Array<`KiddoU14ParentAddMoneyModel$$Parcelable`?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return arrayOfNulls(i)
        }

        override fun createFromParcel(parcel: Parcel): `KiddoU14ParentAddMoneyModel$$Parcelable` {
            return createFromParcelData(parcel)
        }

        private fun createFromParcelData(parcel: Parcel): `KiddoU14ParentAddMoneyModel$$Parcelable` {
            // Reading starts with an empty IdentityCollection, mirroring writeToParcel, so the
            // keys written by one write call are resolved within one read call.
            return `KiddoU14ParentAddMoneyModel$$Parcelable`(read(parcel, IdentityCollection()))
        }

        /**
         * JvmStatic makes write callable from Java as a plain static method. The code treats -1
         * from getKey as a model not yet written in this pass, and any other value as its earlier
         * key.
         */
        @JvmStatic
        fun write(kiddoU14ParentAddMoneyModel: KiddoU14ParentAddMoneyModel, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            var s: String? = null
            val read = identityCollection.getKey(kiddoU14ParentAddMoneyModel)
            // A model already written in this pass is sent as its key alone, with no fields; read
            // finds that key in its own collection and returns the object it already built.
            if (read != -1) {
                val i2 = counterB + 9
                counterA = i2 % 128
                parcel.writeInt(read)
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            // put registers the model and returns its new key, which is written first so that read
            // can file the rebuilt object under the same number.
            parcel.writeInt(identityCollection.put(kiddoU14ParentAddMoneyModel))
            // Each field name comes back from a decode call in a one-slot array and is interned,
            // so equal names share one String instance. FieldAccessor then fetches the value from
            // KiddoU14ParentAddMoneyModel, and a null value is written as a null string.
            val os = arrayOfNulls<Any>(1)
            decodeString('\u14c8', 0, 13, os)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os[0] as String).intern()) as String?)
            val os1 = arrayOfNulls<Any>(1)
            decodeString('\u87e2', 13, 21, os1)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os1[0] as String).intern()) as String?)
            val os2 = arrayOfNulls<Any>(1)
            // decodeText takes a different set of key arguments than decodeString, but it also
            // leaves its result in the first slot of the array it is given.
            decodeText(-1046208485, 102.toByte(), -2035438751, 0.toShort(), 722998733, os2)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os2[0] as String).intern()) as String?)
            val os3 = arrayOfNulls<Any>(1)
            decodeString('\u0000', 34, 15, os3)
            // Enum fields travel as the constant's name, not its ordinal, so read depends on the
            // constant names staying the same; a null field becomes a null string.
            val type = FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os3[0] as String).intern()) as AddMoneyType?
            val s1: String?
            if (type == null) {
                val i2 = counterA + 85
                counterB = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                s1 = null
            } else {
                s1 = type.name
            }
            parcel.writeString(s1)
            val os4 = arrayOfNulls<Any>(1)
            decodeText(-1046208485, (-55).toByte(), -2035438735, 0.toShort(), 722998733, os4)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os4[0] as String).intern()) as String?)
            val os5 = arrayOfNulls<Any>(1)
            decodeText(-1046208485, 3.toByte(), -2035438719, 0.toShort(), 722998731, os5)
            // AddMoneyState follows the same name-or-null rule as the AddMoneyType fields.
            val state = FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os5[0] as String).intern()) as AddMoneyState?
            parcel.writeString(if (state == null) null else state.name)
            val os6 = arrayOfNulls<Any>(1)
            decodeString('\u0000', 49, 14, os6)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os6[0] as String).intern()) as String?)
            val os7 = arrayOfNulls<Any>(1)
            decodeString('\u0000', 63, 22, os7)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os7[0] as String).intern()) as String?)
            val os8 = arrayOfNulls<Any>(1)
            decodeString('\u0000', 85, 18, os8)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os8[0] as String).intern()) as String?)
            val os9 = arrayOfNulls<Any>(1)
            decodeString('\u1160', 103, 16, os9)
            // The second AddMoneyType field reuses s, which starts as null, so a null field still
            // writes a null string and keeps the positions aligned.
            val type1 = FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os9[0] as String).intern()) as AddMoneyType?
            if (type1 != null) {
                s = type1.name
            }
            parcel.writeString(s)
            val os10 = arrayOfNulls<Any>(1)
            decodeText(-1046208487, 50.toByte(), -2035438705, 0.toShort(), 722998722, os10)
            // The last two strings come after the second enum; read passes them as the final two
            // constructor arguments, so the order here fixes their order there.
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os10[0] as String).intern()) as String?)
            val os11 = arrayOfNulls<Any>(1)
            decodeString('\u03c4', 119, 7, os11)
            parcel.writeString(FieldAccessor.getField(KiddoU14ParentAddMoneyModel::class.java, kiddoU14ParentAddMoneyModel, (os11[0] as String).intern()) as String?)
            val i2 = counterB + 91
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the identity key first. If identityCollection already holds that key, the model
         * was read earlier in this pass and the stored instance is returned, without reading any
         * fields.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): KiddoU14ParentAddMoneyModel {
            val readInt = parcel.readInt()
            if (identityCollection.containsKey(readInt)) {
                // A key reported as reserved stands for an object whose read has not finished.
                // This model is built only through its constructor, after all its fields are read,
                // so no partial object exists to return, and the read fails with
                // ParcelerRuntimeException and a decoded message.
                if (identityCollection.isReserved(readInt)) {
                    val os = arrayOfNulls<Any>(1)
                    decodeText(-1046208519, 99.toByte(), -2035438919, 0.toShort(), 722998885, os)
                    val s = (os[0] as String).intern()
                    throw ParcelerRuntimeException(s)
                }
                return identityCollection.get(readInt) as KiddoU14ParentAddMoneyModel
            }
            // A slot is reserved before any field is read, which marks this read as in progress
            // until the put calls below fill it.
            val reservedId = identityCollection.reserve()
            // Reads must follow exactly the order used in write; one step out of place shifts
            // every later value into the wrong constructor parameter.
            val readString: String? = parcel.readString()
            val readString2: String? = parcel.readString()
            val readString3: String? = parcel.readString()
            val typeName: String? = parcel.readString()
            val valueOf: AddMoneyType?
            if (typeName == null) {
                valueOf = null
            } else {
                // valueOf throws IllegalArgumentException when the name matches no constant, so a
                // parcel written with different enum names fails here.
                valueOf = AddMoneyType.valueOf(typeName)
                val num = counterB + 19
                counterA = num % 128
            }
            val readString4: String? = parcel.readString()
            val stateName: String? = parcel.readString()
            val valueOf2: AddMoneyState?
            if (stateName != null) {
                // The same name-to-constant rule applies to AddMoneyState; a null name gives a
                // null state.
                valueOf2 = AddMoneyState.valueOf(stateName)
                val num = counterA + 93
                counterB = num % 128
            } else {
                valueOf2 = null
            }
            val readString5: String? = parcel.readString()
            val readString6: String? = parcel.readString()
            val readString7: String? = parcel.readString()
            // The safe call maps a null name to a null AddMoneyType without calling valueOf.
            val valueOf3: AddMoneyType? = parcel.readString()?.let { AddMoneyType.valueOf(it) }
            // Kotlin evaluates arguments from left to right, so the two readString calls inline
            // here read the eleventh and twelfth values in that order.
            val kiddoU14ParentAddMoneyModel3 = KiddoU14ParentAddMoneyModel(readString, readString2, readString3, valueOf, readString4, valueOf2, readString5, readString6, readString7, valueOf3, parcel.readString(), parcel.readString())
            // The object is stored under the reserved slot and under the key taken from the
            // parcel, so a later reference to readInt within this read returns this instance
            // instead of reading it again.
            identityCollection.put(reservedId, kiddoU14ParentAddMoneyModel3)
            identityCollection.put(readInt, kiddoU14ParentAddMoneyModel3)
            return kiddoU14ParentAddMoneyModel3
        }

        /**
         * Assigns the keys and tables that the decode methods read; it is called once, from init.
         */
        private fun initialize() {
            intKey = -1945339367
            readSeed = 565822746
            writeSeed = -888811754
            bytesTable = byteArrayOf()
            charTable = charArrayOf()
            longKey = -3636675999820544737L
        }

        // Decodes a string from the char table through reflectively resolved helper methods.
        private fun decodeString(
            c: Char,
            i: Int,
            i1: Int,
            objArr: Array<Any?>
        ) {
            // counter carries the loop index. The loop never increments it directly, so the third
            // reflective call, which is given counter twice, is what has to move counter.index for
            // the loop to end.
            val counter = LoopCounter()
            // One long is made for each output char. i1 is the output length and i is the start
            // offset into charTable, so entries i to i + i1 - 1 are read; for example i = 13 and
            // i1 = 21 read entries 13 to 33.
            val ls = LongArray(i1)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = counter.index
                val c1 = charTable!![counter.index + i]
                val longValue = try {
                    val os1 = arrayOf<Any?>(c1.code)
                    // Each helper Method is looked up once and cached in
                    // ReflectionCache.methodCache under a fixed int key; later calls skip
                    // loadClass, deriveName and getMethod.
                    var method: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b = (encodedBytes[1] - 1).toByte()
                        val b1 = (-encodedBytes[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        deriveName(b.toInt(), b.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the helper throws in
                    // InvocationTargetException. Rethrowing the cause passes on the helper's own
                    // exception, while other failures, such as a missing method, are rethrown as
                    // they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val l = counter.index.toLong()
                val l1 = longKey
                val longValue1 = try {
                    // The second helper receives the first result together with the position,
                    // longKey and the code of c, so its result can depend on all four.
                    val os1 = arrayOf<Any?>(longValue, l, l1, c.code)
                    var method: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                ls[i2] = longValue1
                try {
                    val os1 = arrayOf<Any?>(counter, counter)
                    var method: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = (encodedBytes[1] - 1).toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        deriveName(b.toInt(), b1.toShort(), (b1.toInt() or 7).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each long to Int and then to Char, keeping its low 16 bits;
            // for example 0x10041 becomes 65601 as an Int and char code 0x0041.
            val cArr = CharArray(ls.size)
            counter.index = 0
            while (counter.index < i1) {
                val i2 = tickA + 47
                tickB = i2 % 128
                cArr[counter.index] = ls[counter.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(counter, counter)
                    var method: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = (encodedBytes[1] - 1).toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        deriveName(b.toInt(), b1.toShort(), (b1.toInt() or 7).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val s = String(cArr)
            val i2 = tickA + 97
            tickB = i2 % 128
            // The result goes back through objArr[0] rather than as a return value; callers cast
            // it to String.
            objArr[0] = s
        }

        // Builds a method name from the encoded byte table.
        private fun deriveName(
            i: Int,
            i2: Short,
            i3: Short,
            objArr: Array<Any?>
        ) {
            // The name is 1 - 3 * i bytes long, so i must be zero or negative; i = -1 gives 4
            // bytes. The first byte is i3 * 2 + 102, and each later byte adds the next entry of
            // encodedBytes, starting at index 4 - 2 * i2. With i2 = -1 and i3 = 0 the bytes are
            // 102, then 102 plus encodedBytes[6], then that sum plus encodedBytes[7], and so on.
            val i4 = 1 - (i * 3)
            var i5 = i3 * 2 + 102
            var i6 = 4 - (i2 * 2)
            val bArr2 = encodedBytes
            val bArr = ByteArray(i4)
            val i8 = i4 - 1
            var i7 = 0
            if (bArr2 == null) {
                i5 += i6
                i6++
            }
            while (true) {
                // toByte keeps the low 8 bits of the running sum, so the Int sum may go past 127
                // without error.
                bArr[i7] = i5.toByte()
                val i9 = i7 + 1
                // Each byte is written before this check, so exactly i4 bytes are filled, while
                // encodedBytes is read only i4 - 1 times.
                if (i7 == i8) {
                    // each byte becomes the char of the same unsigned value
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                val b = bArr2[i6]
                i7 = i9
                i5 += b
                i6++
            }
        }

        // Decodes a string from the byte or short table through reflectively resolved helper methods.
        private fun decodeText(
            i: Int,
            b: Byte,
            i1: Int,
            s: Short,
            i2: Int,
            objArr: Array<Any?>
        ) {
            // state carries offset, current char, previous char and position between the helper
            // call and the loop below; sb collects the output.
            val state = CharDecodeState()
            val sb = StringBuilder()
            val readSeed2 = readSeed
            // The first helper gets i2 and readSeed, and its Int result becomes intValue, which
            // sets how many chars are produced; a result of -1 makes the code read that count from
            // a table instead.
            var intValue: Int = try {
                val os1 = arrayOf<Any?>(i2, readSeed2)
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1 = (encodedBytes[1] - 1).toByte()
                    val b2 = b1
                    val name = arrayOfNulls<Any>(1)
                    deriveName(b1.toInt(), b2.toShort(), b2.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // i3 and i4 both only record whether the helper returned -1.
            val i3 = if (intValue == -1) 1 else 0
            val i4: Int
            if (i3 == 0) {
                i4 = 0
            } else {
                val i5 = tickA + 59
                tickB = i5 % 128
                i4 = 1
            }
            if (i4 != 0) {
                // When bytesTable is set, bs becomes a copy with every byte passed through another
                // helper; when it is not set, bs stays null and the short table is used.
                var bs = bytesTable
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    for (i5 in 0 until length) {
                        val i6 = tickA + 121
                        tickB = i6 % 128
                        val b1 = bs[i5]
                        bs1[i5] = try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2 = (encodedBytes[1] - 1).toByte()
                                val b3 = encodedBytes[1]
                                val name = arrayOfNulls<Any>(1)
                                deriveName(b2.toInt(), b2.toShort(), b3.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    bs = bs1
                }
                if (bs == null) {
                    // The short-table index is intKey, xored with the 64-bit constant and narrowed
                    // to Int, plus i1. The entry is xored with the same constant and narrowed to
                    // Short, and readSeed, treated the same way, is added to give the count.
                    intValue = ((shortTable!![(intKey.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (readSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val i5 = tickB + 29
                    tickA = i5 % 128
                    val bs1 = bytesTable!!
                    val i6 = intKey
                    val intValue1 = try {
                        val os1 = arrayOf<Any?>(i1, i6)
                        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = (encodedBytes[1] - 1).toByte()
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            deriveName(b1.toInt(), b2.toShort(), b2.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // On the byte path the index comes from a helper given i1 and intKey, and the
                    // entry is combined with readSeed in the same way but narrowed to Byte, so the
                    // count there lies between -128 and 127.
                    intValue = ((bs1[intValue1].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (readSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            // A count of zero or less skips all decoding and leaves objArr[0] holding whatever sb
            // contains, which is then nothing.
            if (intValue > 0) {
                // The starting offset is the base index plus i1 plus intValue - 2, plus one after
                // a -1 result. For example, a base of 0, i1 = 10 and intValue = 5 give 13, or 14
                // after a -1; the main branches below then move offset downward one entry per
                // char.
                val i5 = (intKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (i1 + intValue - 2)
                val i6: Int
                if (i4 != 0) {
                    val i7 = tickA + 125
                    tickB = i7 % 128
                    i6 = 1
                } else {
                    i6 = 0
                }
                state.offset = i6 + i5
                val writeSeed2 = writeSeed
                // The helper gets state, i, writeSeed and sb; whatever it leaves in state.current
                // is appended to the builder it returns and then becomes state.previous.
                val result = try {
                    val os1 = arrayOf<Any?>(state, i, writeSeed2, sb)
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1 = (encodedBytes[1] - 1).toByte()
                        val b2 = encodedBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        deriveName(b1.toInt(), b1.toShort(), b2.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bArr2 = bytesTable
                if (bArr2 != null) {
                    val length = bArr2.size
                    val bArr3 = ByteArray(length)
                    for (i7 in 0 until length) {
                        bArr3[i7] = (bArr2[i7].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bArr2 = bArr3
                }
                // Whether bytesTable is non-null is all that decides which table the loop below
                // reads; the loop then reads entries straight from bytesTable or shortTable.
                val i7 = if (bArr2 != null) 1 else 0
                // Position starts at 1 because the first char came from the helper call above;
                // each round adds one char, so intValue chars are produced in total.
                state.position = 1
                while (state.position < intValue) {
                    if (i7 != 0) {
                        val i8 = tickA + 101
                        tickB = i8 % 128
                        if (i8 % 2 == 0) {
                            val bs1 = bytesTable!!
                            val i9 = state.offset
                            state.offset = i9 ushr 0
                            val b1 = (bs1[i9].toLong() and 0x264559edf55e2f5eL).toInt().toByte()
                            state.current = (state.previous.code shl ((b1.toInt() ushr s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            // Each later char is the table entry, xored with the constant and
                            // narrowed, plus s and narrowed again, then xored with b and added to
                            // the previous char code, so every char depends on the one before it.
                            // For example entry 10, s = 0, b = 3 and previous code 65 give (10 xor
                            // 3) + 65 = 74.
                            state.current = ((((bytesTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + s).toByte().toInt()
                                    xor b.toInt()) + state.previous.code).toChar()
                        }
                    } else {
                        // The short table follows the same rule, with the sum narrowed to Short
                        // instead of Byte.
                        state.current = ((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + s).toShort().toInt()
                                xor b.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // objArr[0] receives the built text, which is empty when intValue was not positive.
            objArr[0] = sb.toString()
        }
    }
}
