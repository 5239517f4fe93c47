/*
 * Wraps a possibly null SubscriptionPaymentWithSuccessConfirmation so it can travel in an Android
 * Parcel, and rebuilds it on the other side. write stores it as an int reference id followed by
 * its status enum name and three string fields, and read consumes the same values in the same
 * order. Both use a ParcelQuery that maps objects to ids, so an object already seen in that pass
 * is written only as its id. Field names and an error message are built at run time by
 * decodeString, whose per-character steps are methods looked up by reflection and cached in
 * DecodeCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import shared.ParcelWrapper
import o.ReflectionHelper
import o.DecodeCache
import o.DecodeState
import support.IdRegistry as ParcelQuery
import shared.ConfirmationType as ConfirmationStatus

import org.parceler.ParcelerRuntimeException

import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SubscriptionPaymentWithSuccessConfirmation

/**
 * Holds the confirmation given at construction, which may be null, and hands it to the static
 * write and read helpers.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable`(
        private val subscriptionPaymentWithSuccessConfirmation:
                SubscriptionPaymentWithSuccessConfirmation?)
    : Parcelable, ParcelWrapper<Any?> {

    /**
     * Meets the ParcelWrapper contract by returning the wrapped confirmation through
     * parcelConfirmation.
     */
    override fun getParcel(): Any? {
        val entry = stateA + 115
        stateB = entry % 128
        val confirmation = this.parcelConfirmation()
        val exit = stateA + 87
        stateB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return confirmation
    }

    /**
     * A fresh ParcelQuery is created on each call, so duplicate detection only spans this one
     * write. write never reads the flags value p1.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        write(this.subscriptionPaymentWithSuccessConfirmation, p0, p1, ParcelQuery())
        val exit = stateB + 45
        stateA = exit % 128
    }

    fun parcelConfirmation(): SubscriptionPaymentWithSuccessConfirmation? {
        val entry = stateB + 55
        stateA = entry % 128
        val confirmation = this.subscriptionPaymentWithSuccessConfirmation
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return confirmation
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        val entry = stateB + 81
        stateA = entry % 128
        val exit = stateA + 89
        stateB = exit % 128
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable`> =
                object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable`> {

                    // Reads with its own fresh ParcelQuery, mirroring writeToParcel, and wraps the
                    // result even when it is null.
                    override fun createFromParcel(p0: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable` {
                        return `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable`(
                                read(p0, ParcelQuery()))
                    }

                    // Android uses this to size typed arrays; every slot starts as null.
                    override fun newArray(p0: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$SubscriptionPaymentWithSuccessConfirmation$$Parcelable`?> {
                        return arrayOfNulls(p0)
                    }

                }

        private val KEY_SEED: Int
        /**
         * Passed unchanged as the seed argument to the per-character transform in decodeString.
         */
        private var seedLong: Long
        /**
         * Byte source for decodeBytesToString. Each output byte after the first is the running sum
         * of these bytes.
         */
        private val encodedBytes: ByteArray
        // Obfuscation counters; their parity selects branches that throw.
        private var stateA: Int
        private var stateB: Int
        /**
         * Character table that decodeString reads, starting at its offset argument.
         */
        private var decodeChars: CharArray
        /**
         * cursorA and cursorB are updated only inside decodeString's second loop.
         */
        private var cursorA: Int
        private var cursorB: Int

        /**
         * The field order written here (status name, then three strings) must match the order read
         * consumes. For example, writing the same object twice with one ParcelQuery first writes a
         * new id plus four strings, then only that id.
         */
        @JvmStatic
        fun write(lolol: SubscriptionPaymentWithSuccessConfirmation?,
                  parcel: Parcel, flags: Int, parcelQuery: ParcelQuery) {
            // A result of -1 means the object has not been registered in this ParcelQuery yet.
            val confId = parcelQuery.idOf(lolol);
            if (confId == -1) {
                // writeRef registers the object and returns the id that read will later see first.
                parcel.writeInt(parcelQuery.writeRef(lolol));
                val statusField = arrayOfNulls<Any?>(1)
                // Decodes the name of the field read reflectively next. Interning returns the
                // canonical shared String instance.
                decodeString(17, '\u1747', 169, statusField)
                val status = ReflectionHelper.getField(SubscriptionPaymentWithSuccessConfirmation::class.java,
                        lolol, (statusField[0] as String).intern()) as ConfirmationStatus?
                val statusName: String?
                if (status == null) {
                    statusName = null
                } else {
                    statusName = status.name
                    val step = stateA + 5
                    stateB = step % 128
                }
                // Only the enum constant name is stored, so renaming a constant breaks reading of
                // existing parcels.
                parcel.writeString(statusName);
                val firstField = arrayOfNulls<Any?>(1)
                decodeString(9, '\u0000', 186, firstField)
                parcel.writeString(ReflectionHelper.getField(SubscriptionPaymentWithSuccessConfirmation::class.java,
                        lolol, (firstField[0] as String).intern()) as String?);
                val secondField = arrayOfNulls<Any?>(1)
                decodeString(10, '\u95d6', 195, secondField)
                parcel.writeString(ReflectionHelper.getField(SubscriptionPaymentWithSuccessConfirmation::class.java,
                        lolol, (secondField[0] as String).intern()) as String?);
                val thirdField = arrayOfNulls<Any?>(1)
                decodeString(9, '\u2f68', 205, thirdField)
                parcel.writeString(ReflectionHelper.getField(SubscriptionPaymentWithSuccessConfirmation::class.java,
                        lolol, (thirdField[0] as String).intern()) as String?);
            } else {
                // This branch handles an object already registered in this pass: only its existing
                // id is written, with no field data.
                val step = stateB + 15
                stateA = step % 128
                if (step % 2 != 0) {
                    parcel.writeInt(confId);
                    throw ArithmeticException("/ by zero")
                }
                parcel.writeInt(confId);
            }
        }

        /**
         * Reverses write. It reads the id first, then either resolves it as a reference or builds
         * a new object from the four strings that follow.
         */
        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): SubscriptionPaymentWithSuccessConfirmation? {
            val entry = stateA + 85
            stateB = entry % 128
            val id: Int = parcel.readInt();
            var conf: SubscriptionPaymentWithSuccessConfirmation?;
            // When readFlag is true the id stands for a reference, and no field data follows it in
            // the parcel.
            if (parcelQuery.readFlag(id)) {
                val step = stateA + 21
                stateB = step % 128
                val exists = parcelQuery.containsId(id);
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                // When containsId reports the id, reading stops with a ParcelerRuntimeException
                // whose message is decoded at run time.
                if (exists) {
                    val message = arrayOfNulls<Any?>(1)
                    decodeString(169, '\u9cf4', 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern());
                }
                conf = parcelQuery.getRef(id) as SubscriptionPaymentWithSuccessConfirmation?;
            } else {
                val refId = parcelQuery.nextId();

                // The reads follow write's order exactly. Enum.valueOf throws
                // IllegalArgumentException if the stored name is not a constant of
                // ConfirmationStatus.
                conf = SubscriptionPaymentWithSuccessConfirmation(parcel.readString()?.let { java.lang.Enum.valueOf(ConfirmationStatus::class.java, it) },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
                // Registering the object under both the fresh id and the parcel's id lets later
                // references to either id resolve to this same object.
                parcelQuery.register(refId, conf);
                parcelQuery.register(id, conf);
                val exit = stateA + 121
                stateB = exit % 128
                if (exit % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            return conf;
        }

        // Builds a string from the character table through reflectively resolved transforms; the result goes to argsHolder[0].
        private fun decodeString(type: Int, mask: Char, offset: Int, argsHolder: Array<Any?>) {
            // type is the number of characters to produce. Each entry holds one transformed value
            // before it is narrowed to a char.
            val buf = LongArray(type);
            val state = DecodeState();
            state.index = 0;
            while (state.index < type) {
                val position = state.index
                val encoded = decodeChars[state.index + offset]
                val charValue = try {
                    // Reflected methods are cached under fixed int keys, so each lookup resolves
                    // only once per key.
                    var method: Any? = DecodeCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = DecodeCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytesToString(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seed = seedLong
                val transformed = try {
                    var method: Any? = DecodeCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DecodeCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, charValue, index, seed, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buf[position] = transformed;
                // The loop relies on advance to move state.index forward. Without it the loop
                // would never end.
                advance(state)
            }
            val result: CharArray = CharArray(buf.size);
            state.index = 0;
            val start = cursorB + 123
            cursorA = start % 128
            while (state.index < type) {
                val step = cursorB + 63
                cursorA = step % 128
                // toInt().toChar() keeps only the low 16 bits. For example, a value of 65601
                // becomes char code 65, since 65601 minus 65536 is 65.
                result[state.index] = buf[state.index].toInt().toChar();
                advance(state)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // The string goes back through argsHolder[0] rather than as a return value. Callers
            // cast that slot to String.
            argsHolder[0] = String(result);
        }

        // Moves the decoding state to the next position through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            // The same DecodeState is passed as both arguments.
            try {
                var method: Any? = DecodeCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = DecodeCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeBytesToString(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    DecodeCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Output length is 1 - second * 4, so second = 0 yields one byte and the source is never
         * read. The starting value is 116 - third * 4.
         */
        private fun decodeBytesToString(first: Int, second: Int, third: Int, argsHolder: Array<Any?>) {
            var sourceIndex = 3 - first * 4
            var position = -1
            var value = 116 - third * 4
            val source = encodedBytes
            val length = 1 - second * 4
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = sourceIndex + last
            }
            while (true) {
                position++
                sourceIndex++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    argsHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte equals the previous value plus the next source byte, truncated
                // to eight bits when it is stored.
                value += source[sourceIndex]
            }
        }

        /**
         * Runs once when the companion object is first loaded. Here check is 59, which is odd, so
         * the exception branch is not taken.
         */
        init {
            KEY_SEED = 50;
            encodedBytes = byteArrayOf();
            cursorA = 0;
            cursorB = 1;
            stateA = 0;
            stateB = 1;
            decodeChars = charArrayOf()
            seedLong = 7640801469773719488;
            val check = stateA + 59
            stateB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
