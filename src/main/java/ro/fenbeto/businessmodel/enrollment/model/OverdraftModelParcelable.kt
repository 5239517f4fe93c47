/*
 * Wraps an OverdraftModel so it can travel in an Android Parcel, writing and reading its seven
 * properties in one fixed order. write and read share an IdentityRegistry for each top-level call.
 * A model already registered is written as only its integer identity, and reading that identity
 * returns the stored instance instead of parsing fields. A new model gets an identity followed by
 * two strings and five Serializable values, which read consumes in the same order. Property names
 * for reflective access come from decodeFieldName.
 */
package ro.fenbeto.businessmodel.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import shared.FieldAccessor
import shared.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import o.MRTDData
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

class `OverdraftModel$$Parcelable`(private val overdraftModel : OverdraftModel) : Parcelable, LivenessChallengesDrawerFactory<OverdraftModel> {

  override fun getParcel(): OverdraftModel {
    return overdraftModel
  }

  companion object {

    /**
     * Used twice by decodeFieldName: XORed with a constant to seed MRTDData.decode, and passed to
     * every per-character reflective call.
     */
    private const val key = -555278889147114491L

    @JvmField val CREATOR = object : Parcelable.Creator<`OverdraftModel$$Parcelable`> {
      override fun createFromParcel(input: Parcel): `OverdraftModel$$Parcelable` {
        return `OverdraftModel$$Parcelable`(read(input, IdentityRegistry()))
      }

      override fun newArray(size: Int): Array<`OverdraftModel$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun write(model: OverdraftModel, output: Parcel, flags: Int, query: IdentityRegistry) {
      // A result other than -1 means this instance was already written, so only its identity is
      // emitted.
      val identity = query.read(model)
      if (identity != -1) {
        output.writeInt(identity)
      } else {
        // The model is registered before its fields are written, so a later reference to it in the
        // same parcel resolves to this identity.
        val metadata = query.write(model)
        output.writeInt(metadata)
        // The write order of two strings, then five Serializable values, must match read exactly,
        // or the values shift into the wrong properties.
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeString(
            FieldAccessor.getField(OverdraftModel::class.java, model, declaredField) as String?
          )
        }
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeString(
            FieldAccessor.getField(OverdraftModel::class.java, model, declaredField) as String?
          )
        }
        // BigDecimal implements Serializable, so each numeric property goes through
        // writeSerializable.
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeSerializable(
            FieldAccessor.getField(
              OverdraftModel::class.java, model, declaredField
            ) as Serializable?
          )
        }
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeSerializable(
            FieldAccessor.getField(
              OverdraftModel::class.java, model, declaredField
            ) as Serializable?
          )
        }
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeSerializable(
            FieldAccessor.getField(
              OverdraftModel::class.java, model, declaredField
            ) as Serializable?
          )
        }
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeSerializable(
            FieldAccessor.getField(
              OverdraftModel::class.java, model, declaredField
            ) as Serializable?
          )
        }
        decodeFieldName(charArrayOf(), 1).intern().also { declaredField ->
          output.writeSerializable(
            FieldAccessor.getField(
              OverdraftModel::class.java, model, declaredField
            ) as Serializable?
          )
        }
      }
    }

    @JvmStatic
    fun read(input: Parcel, query: IdentityRegistry): OverdraftModel {
      // Every model record starts with the identity int that write emitted first.
      val identity = input.readInt()
      val known = query.read(identity)
      return if (known) {
        // A reserved identity makes reading fail with ParcelerRuntimeException instead of
        // returning the stored entry.
        query.isReserved(identity).takeIf { it }?.let {
          throw ParcelerRuntimeException(decodeFieldName(charArrayOf(), 1).intern())
        }
        query.write(identity) as OverdraftModel
      } else {
        // The reservation is taken before any field is read.
        val reservation = query.read()
        val overdraftModel = OverdraftModel(
          input.readString() as String,
          input.readString() as String,
          input.readSerializable() as BigDecimal,
          input.readSerializable() as BigDecimal,
          input.readSerializable() as BigDecimal,
          input.readSerializable() as BigDecimal,
          input.readSerializable() as BigDecimal
        )
        // Storing the model under both the reservation and the identity lets later records that
        // carry only this identity resolve to this same instance.
        query.put(reservation, overdraftModel)
        query.put(identity, overdraftModel)
        overdraftModel
      }
    }

    // Decodes an obfuscated string constant; the first four decoded chars are a prefix that is dropped.
    private fun decodeFieldName(encoded: CharArray, length: Int): String {
      // data carries the index and offset cursor that the reflected step method advances.
      val data = MRTDData()
      val chars = MRTDData.decode(key xor 0xc2633718d77256e4uL.toLong(), encoded, length)
      data.index = 4
      while (data.index < chars.size) {
        data.offset = data.index - 4
        val position = data.index
        // Positions from 4 onward are mixed with one of the first four chars in turn; for index 6
        // the partner is chars[2] and the offset is 2.
        val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
        val offset = data.offset.toLong()
        try {
          // Each reflected Method is looked up once and then reused from ReflectionCache.methods
          // under its int key.
          var charMethod = ReflectionCache.methods.get(-1783642377)
          if (charMethod == null) {
            charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1783642377, charMethod)
          }
          chars[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
          // The loop relies on this call to move data.index forward, since nothing else in the
          // body changes it.
          var stepMethod = ReflectionCache.methods.get(-551961777)
          if (stepMethod == null) {
            stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-551961777, stepMethod)
          }
          (stepMethod as Method).invoke(null, data, data)
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown to
          // surface the original error.
          throw e.cause ?: e
        }
      }
      // Exactly four decoded chars yield an empty string, and fewer than four throw.
      return String(chars, 4, chars.size - 4)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A new registry per call means identities never carry over between separate parcels.
    write(overdraftModel, parcel, flags, IdentityRegistry())
  }

  override fun describeContents(): Int {
    // Zero signals that the parcel holds no file descriptors.
    return 0
  }
}
