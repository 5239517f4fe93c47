/*
 * Lets a LoanOriginationInstallmentTypeModel travel through an Android Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityMap and delegate to the static write and read, which exchange
 * an identity number followed by four strings. write reads each value reflectively through
 * FieldReader, with field names built at run time by decodeString. decodeString relies on
 * decodeKey, which the companion init sets before any call.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import shared.DecodeState
import shared.FieldReader
import shared.IdentityMap
import shared.ParcelHolder
import shared.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped model may be null, and getParcel returns that same reference.
 */
open class `LoanOriginationInstallmentTypeModel$$Parcelable`(private val model: LoanOriginationInstallmentTypeModel?) : Parcelable, ParcelHolder<LoanOriginationInstallmentTypeModel?> {
  override fun getParcel(): LoanOriginationInstallmentTypeModel? {
    return this.model
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(this.model, parcel, flags, IdentityMap())
  }

  override fun describeContents(): Int {
    return 0
  }

  private object InstallmentTypeModelParcelableCreator : Parcelable.Creator<`LoanOriginationInstallmentTypeModel$$Parcelable`> {
    override fun createFromParcel(source: Parcel): `LoanOriginationInstallmentTypeModel$$Parcelable` {
      // Each top-level read gets its own IdentityMap, so identity numbers are matched only within
      // one parcel.
      return `LoanOriginationInstallmentTypeModel$$Parcelable`(read(source, IdentityMap()))
    }

    override fun newArray(size: Int): Array<`LoanOriginationInstallmentTypeModel$$Parcelable`?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by that name when
     * unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<`LoanOriginationInstallmentTypeModel$$Parcelable`> = InstallmentTypeModelParcelableCreator
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Passed with every character to the reflective mapping method.
     */
    private var decodeKey : Int = 0
    init {
      initReadByte()
    }

    private fun initReadByte() {
      this.decodeKey = 661538595
    }

    @kotlin.jvm.JvmStatic
    fun write(model: LoanOriginationInstallmentTypeModel?, parcel: Parcel, i: Int, query: IdentityMap) {
      // If query already has this model, only its identity number is written, so a repeated
      // reference becomes one entry instead of a second copy.
      val identity = query.getKey(model)
      if (identity != -1) {
        parcel.writeInt(identity)
        return
      }
      // A new model is registered and its number written first, then the four strings in the order
      // read passes them to the constructor.
      parcel.writeInt(query.add(model))
      parcel.writeString(FieldReader.readField(
        LoanOriginationInstallmentTypeModel::class.java,
        model,
        decodeString(true, 3, charArrayOf(), 4, 117).intern()
      ) as String?)
      parcel.writeString(FieldReader.readField(
        LoanOriginationInstallmentTypeModel::class.java,
        model,
        decodeString(true, 1, charArrayOf(), 5, 114).intern()
      ) as String?)
      parcel.writeString(FieldReader.readField(
        LoanOriginationInstallmentTypeModel::class.java,
        model,
        decodeString(true, 4, charArrayOf(), 11, 113).intern()
      ) as String?)
      parcel.writeString(FieldReader.readField(
        LoanOriginationInstallmentTypeModel::class.java,
        model,
        decodeString(false, 3, charArrayOf(), 4, 112).intern()
      ) as String?)
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflective helper, then rotates and optionally reverses the result
    private fun decodeString(z: Boolean, i: Int, cs: CharArray, i2: Int, i3: Int): String {
      val error = DecodeState()
      var cs1 = CharArray(i2)
      error.index = 0
      while (error.index < i2) {
        error.current = cs[error.index]
        // Adding i3 to a Char shifts it by that many code points, so 'a' + 2 gives 'c'.
        cs1[error.index] = error.current + i3
        val i4 = error.index
        val c = cs1[i4]
        val key = decodeKey
        // Any failure from the reflective call is rethrown as its cause, so callers see the
        // helper's own exception.
        cs1[i4] = try {
          val method = ReflectionCache.methods.get(2055536084)
            ?: (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(decodeBytes(0.toShort(), 0.toShort(), 0.toShort()),
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .also { ReflectionCache.methods.put(2055536084, it) }
          (method as Method).invoke(null, c.code, key) as Char
        } catch (e1: Throwable) {
          throw e1.cause ?: e1
        }
        invokeWith(error)
      }
      // Rotates left by i: with i2 = 5 and i = 2, "abcde" becomes "cdeab", since the first i chars
      // go to the tail and the rest to the front.
      if (i > 0) {
        error.shift = i
        val i5 = error.shift
        val cs2 = CharArray(i2)
        System.arraycopy(cs1, 0, cs2, 0, i2)
        System.arraycopy(cs2, 0, cs1, i2 - i5, i5)
        System.arraycopy(cs2, i5, cs1, 0, i2 - i5)
      }
      // Reversal runs after rotation, so "cdeab" would become "baedc".
      if (z) {
        val cs2 = CharArray(i2)
        error.index = 0
        while (error.index < i2) {
          cs2[error.index] = cs1[i2 - error.index + -1]
          invokeWith(error)
        }
        cs1 = cs2
      }
      return String(cs1)
    }

    // Builds the name of the reflective char-mapping method from encodedBytes
    private fun decodeBytes(s: Short, s1: Short, s2: Short): String {
      // Each output byte after the first is the previous one plus the next delta taken from
      // encodedBytes.
      var i = 3 - (s1 * 2)
      val length = 1 - (s * 4)
      val bytes = encodedBytes
      var i3 = -1
      var i2 = 122 + (s2 * 3)
      val _bytes = ByteArray(length)
      val last = length - 1
      if (bytes == null) {
        i2 = last + i
      }
      while (true) {
        i3++
        _bytes[i3] = i2.toByte()
        i++
        if (i3 == last) {
          return String(_bytes, Charsets.ISO_8859_1)
        }
        i2 += bytes[i]
      }
    }

    @kotlin.jvm.JvmStatic
    fun read(parcel: Parcel, query: IdentityMap): LoanOriginationInstallmentTypeModel? {
      val readInt = parcel.readInt()
      val model: LoanOriginationInstallmentTypeModel?
      if (!query.containsKey(readInt)) {
        // A slot is reserved before the strings are read, then filled under both the reserved key
        // and the parcel's identity number.
        val reserved = query.reserve()
        // readString()!! throws NullPointerException if the parcel holds a null string here.
        model = LoanOriginationInstallmentTypeModel(parcel.readString()!!, parcel.readString()!!,
          parcel.readString()!!, parcel.readString()!!)
        query.put(reserved, model)
        query.put(readInt, model)
      } else {
        // A known, unreserved number returns the earlier shared instance; a reserved one is still
        // being built, so read throws ParcelerRuntimeException.
        if (!query.isReserved(readInt)) {
          model = query.get(readInt) as LoanOriginationInstallmentTypeModel?
        } else {
          throw ParcelerRuntimeException(decodeString(false, 142, charArrayOf(), 169, 99).intern())
        }
      }
      return model
    }

    // Invokes the cached reflective step method on the decoder state
    private fun invokeWith(error: Any): Any? {
      try {
        val hook =
          ReflectionCache.methods.get(-508744446)
            ?: (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("",
              Any::class.java, Any::class.java)
                .also { ReflectionCache.methods.put(
                  -508744446, it) }
        // decodeString's loops change error.index only through this call, so it must advance the
        // index for them to end.
        val result = (hook as Method).invoke(null, *arrayOf(error, error))
        return result
      } catch (e1: Throwable) {
        throw e1.cause ?: e1
      }
    }
  }
}
