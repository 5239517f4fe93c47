/*
 * Wraps a SavingsRecurrentlyModel so it can travel in an Android Parcel, writing its six fields in
 * a fixed order and reading them back in that same order. A ParcelIdentityMap gives each model an
 * id that is written before its fields. A model already handled in the same pass is therefore
 * written or read as that id alone. Field names and error text come from decodeString, which
 * rebuilds each string from a slice of a character table through reflective methods cached in
 * ReflectionCache.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.DecodeCursor
import shared.FieldReader
import shared.ParcelHolder
import shared.ParcelIdentityMap
import shared.ReflectionCache
import java.lang.reflect.Method

class `SavingsRecurrentlyModel$$Parcelable`: Parcelable, ParcelHolder<SavingsRecurrentlyModel?> {

public constructor(model: SavingsRecurrentlyModel?) {
	this.savingsRecurrentlyModel = model
}
override fun getParcel(): SavingsRecurrentlyModel? {
	return savingsRecurrentlyModel
}
/**
 * Each call starts a fresh ParcelIdentityMap, so ids are shared only among objects written within
 * this one call.
 */
override fun writeToParcel(parcel: Parcel, flags: Int) {
	write(savingsRecurrentlyModel, parcel, flags, ParcelIdentityMap())
}
/**
 * Zero reports that the written data holds no special objects such as file descriptors.
 */
override fun describeContents(): Int {
	return 0
}
private var savingsRecurrentlyModel: SavingsRecurrentlyModel?
companion object {
	private val nameBytes = byteArrayOf()
	private const val NAME_SEED = 1
	private val encodedChars = charArrayOf()
	private const val DECODE_KEY = 583956723434513741L

	// @JvmField exposes CREATOR as a static field, which is where the Android runtime looks for it
	// when unparceling.
	@JvmField
    val CREATOR: Parcelable.Creator<`SavingsRecurrentlyModel$$Parcelable`> = object: Parcelable.Creator<`SavingsRecurrentlyModel$$Parcelable`> {
		override fun createFromParcel(parcel: Parcel): `SavingsRecurrentlyModel$$Parcelable` {
			return `SavingsRecurrentlyModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
		}
		override fun newArray(size: Int): Array<`SavingsRecurrentlyModel$$Parcelable`?> {
			return arrayOfNulls(size)
		}
	}
	
	@JvmStatic
    fun read(parcel: Parcel, identityCollection: ParcelIdentityMap): SavingsRecurrentlyModel? {
		// The first int is the identity id that write puts out before any field data.
		val cachedHash: Int = parcel.readInt()
		if (identityCollection.read(cachedHash)) {
			// A reserved but not yet filled entry means the object graph refers back to itself
			if (identityCollection.isReserved(cachedHash)) {
				throw ParcelerRuntimeException(decodeString(169, '\u0000', 0).intern())
			}
			// For a known id, the model built earlier in this pass is returned and no field data
			// is consumed.
			return identityCollection.write(cachedHash) as SavingsRecurrentlyModel?
	}
		val token: Int = identityCollection.read()
		// Kotlin evaluates arguments left to right, so these reads follow write's order: string,
		// double, optional int, string, long, string. The optional int is a flag and then a value:
		// -1 gives null with nothing more read, while 1 is followed by the value. A null first or
		// last string throws at !!.
		val savingsRecurrentlyModel: SavingsRecurrentlyModel = SavingsRecurrentlyModel(parcel.readString()!!, parcel.readDouble(), if(parcel.readInt() < 0) null else parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readString()!!);
		// Registered under both the fresh token and the written id, so later references to this id
		// in the same pass return this instance.
		identityCollection.put(token, savingsRecurrentlyModel)
		identityCollection.put(cachedHash, savingsRecurrentlyModel)
		return savingsRecurrentlyModel
	}
	@JvmStatic
    fun write(recurrentlyModel: SavingsRecurrentlyModel?, parcel: Parcel, flags: Int, identityCollection: ParcelIdentityMap) {
		val cachedHash: Int = identityCollection.read(recurrentlyModel)
		// An id other than -1 means this model was already written in this pass, so only its id
		// goes out and no fields are repeated.
		if (cachedHash != -1) {
			parcel.writeInt(cachedHash)
			return
	} else {
			parcel.writeInt(identityCollection.write(recurrentlyModel))
	}
		// Each field is read reflectively by its decoded name. The decodeString slices sit next to
		// each other: offset 169 plus length 9 gives the next offset, 178, and the last slice ends
		// at 255 + 8 = 263.
		parcel.writeString(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(9, '\u0000', 169).intern()) as String?)
		parcel.writeDouble(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(16, '\u0000', 178).intern()) as Double)
		// The field is read once for the null test and again for the value. The -1/1 flag matches
		// the check in read.
		if (FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(13, '\u0000', 194).intern()) == null) {
			parcel.writeInt(-1)
	} else {
			parcel.writeInt(1)
		parcel.writeInt(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(13, '\u0000', 194).intern()) as Int)
	}
		parcel.writeString(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(17, '\u0000', 207).intern()) as String?)
		parcel.writeLong(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(31, '\u0000', 224).intern()) as Long)
		parcel.writeString(FieldReader.readField(SavingsRecurrentlyModel::class.java, recurrentlyModel, decodeString(8, '\u0000', 255).intern()) as String?)
	}

	// Rebuilds an encoded string constant from the character table, one character per cursor step
	private fun decodeString(length: Int, key: Char, offset: Int): String {
		// Decoding runs in two passes: each encoded char first becomes a long, then each long is
		// narrowed to a char.
		val cursor = DecodeCursor()
		val values = LongArray(length)
		cursor.index = 0
		while (cursor.index < length) {
			val position = cursor.index
			val encoded = encodedChars[cursor.index + offset]
			val decoded = try {
				// Both reflective methods are looked up once and cached in ReflectionCache.methods
				// under fixed integer keys, and later calls reuse them.
				var widen = ReflectionCache.methods.get(-1906896943)
				if (widen == null) {
					val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
					val seed = NAME_SEED.toByte()
					widen = owner.getMethod(decodeName((NAME_SEED - 1).toByte(), seed.toInt(), (-seed).toByte().toInt()), Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1906896943, widen)
				}
				val widened = (widen as Method).invoke(null, encoded.code) as Long
				// The mix takes the widened char, its index, DECODE_KEY and key, so the same char
				// can decode differently at different positions.
				var mix = ReflectionCache.methods.get(-1618389283)
				if (mix == null) {
					mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
						.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1618389283, mix)
				}
				(mix as Method).invoke(null, widened, cursor.index.toLong(), DECODE_KEY, key.code) as Long
			} catch (e: Throwable) {
				// Reflective calls wrap what they throw, so the cause is rethrown when present.
				throw e.cause ?: e
			}
			values[position] = decoded
			advanceCursor(cursor)
		}
		val chars = CharArray(values.size)
		cursor.index = 0
		while (cursor.index < length) {
			// toInt().toChar() keeps only the low 16 bits of each decoded long.
			chars[cursor.index] = values[cursor.index].toInt().toChar()
			advanceCursor(cursor)
		}
		return String(chars)
	}

	// Both decode loops end only once this reflective step has moved cursor.index up to length.
	// The step is cached under its own key, like the methods in decodeString.
	private fun advanceCursor(cursor: DecodeCursor) {
		try {
			var step = ReflectionCache.methods.get(-583565890)
			if (step == null) {
				val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
				val first = (NAME_SEED - 1).toByte()
				step = owner.getMethod(decodeName(first, first.toInt(), (-NAME_SEED).toByte().toInt()), Any::class.java, Any::class.java)
				ReflectionCache.methods.put(-583565890, step)
			}
			(step as Method).invoke(null, cursor, cursor)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	// Builds a reflective method name from the name byte table
	private fun decodeName(count: Byte, base: Int, start: Int): String {
		// Builds count * 2 + 1 bytes: the first is 116 - base * 4, and each later byte adds the
		// next nameBytes entry, starting at start + 5. Callers pass count 0, so size is 1 and the
		// first byte is returned without reading nameBytes.
		var index = start + 4
		var current = 116 - base * 4
		val source = nameBytes
		val size = count * 2 + 1
		var position = -1
		val bytes = ByteArray(size)
		val last = size - 1
		while (true) {
			position++
			bytes[position] = current.toByte()
			if (position == last) {
				// ISO-8859-1 maps each byte to the char of the same value.
				return String(bytes, Charsets.ISO_8859_1)
			}
			index++
			current += source[index]
		}
	}
		}
}
