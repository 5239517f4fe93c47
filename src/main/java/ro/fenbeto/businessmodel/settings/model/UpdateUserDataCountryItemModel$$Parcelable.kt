/*
 * Moves an UpdateUserDataCountryItemModel through a Parcel as three strings followed by two ints.
 * write and read share an InstanceRegistry keyed by int ids, so a model that was already seen
 * travels only as its id and comes back as the same instance. write fetches each field by a name
 * that decodeString produces at run time and passes to FieldReader, while read calls the
 * constructor directly in the same order. The companion's init block sets the four key chars
 * before CREATOR, write or read can run.
 */
package ro.fenbeto.businessmodel.settings.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.CipherState
import common.FieldReader
import common.InstanceRegistry
import shared.ParcelHolder
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

class `UpdateUserDataCountryItemModel$$Parcelable`
(private var updateUserDataCountryItemModel: UpdateUserDataCountryItemModel) : Parcelable,
        ParcelHolder<Any?> {

  // A fresh InstanceRegistry is used on each call, so shared instances are tracked only within
  // this one write.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    `UpdateUserDataCountryItemModel$$Parcelable`.write(
        updateUserDataCountryItemModel, parcel, flags, InstanceRegistry())
  }

  fun getModel(): UpdateUserDataCountryItemModel {
    return updateUserDataCountryItemModel
  }

  override fun describeContents(): Int {
    return 0
  }

  // The ParcelHolder view returns the same wrapped model as getModel.
  override fun getParcel(): Any? = getModel()

  companion object {
    // All four key chars start at zero, and initKeys sets them from the init block; decodeString
    // reads them in every round.
    private var cipherKey0: Char = '\u0000'
    private var cipherKey1: Char = '\u0000'
    private var cipherKey2: Char = '\u0000'
    private var cipherKey3: Char = '\u0000'
    private val nameTable: ByteArray? = byteArrayOf()

    init {
      initKeys()
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<`UpdateUserDataCountryItemModel$$Parcelable`> {
      // Each top-level read also gets its own fresh registry, and the result is wrapped in a new
      // holder.
      override fun createFromParcel(source: Parcel): `UpdateUserDataCountryItemModel$$Parcelable` = read(source,
          InstanceRegistry()
      )
              .let {
                `UpdateUserDataCountryItemModel$$Parcelable`(it)
              }

      override fun newArray(size: Int): Array<`UpdateUserDataCountryItemModel$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(
        model: UpdateUserDataCountryItemModel,
        parcel: Parcel,
        flags: Int,
        repository: InstanceRegistry
    ) {
      // getKey gives -1 for a model that is not registered; otherwise only the id is written, and
      // read maps it back to the stored instance.
      val id = repository.getKey(model)
      if (id != -1) {
        parcel.writeInt(id)
        return
      }
      // The new id goes out before the fields so that read can register the instance under the
      // same number.
      parcel.writeInt(repository.register(model))
      val firstField = arrayOfNulls<Any>(1)
      // decodeString returns its result through the one-element array, cut to the given length.
      decodeString(charArrayOf(), 11, firstField)
      // The field order here must match read: three strings, then two booleans.
      parcel.writeString(FieldReader.getFieldValue(UpdateUserDataCountryItemModel::class.java,
          model, (firstField[0] as String).intern()) as String?)
      val secondField = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 11, secondField)
      parcel.writeString(FieldReader.getFieldValue(UpdateUserDataCountryItemModel::class.java,
          model, (secondField[0] as String).intern()) as String?)
      val thirdField = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 3, thirdField)
      parcel.writeString(FieldReader.getFieldValue(UpdateUserDataCountryItemModel::class.java,
          model, (thirdField[0] as String).intern()) as String?)
      val fourthField = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 9, fourthField)
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(
          if (FieldReader.getFieldValue(UpdateUserDataCountryItemModel::class.java,
                  model, (fourthField[0] as String).intern()) as Boolean) 1 else 0)
      val fifthField = arrayOfNulls<Any>(1)
      decodeString(charArrayOf(), 9, fifthField)
      parcel.writeInt(
          if (FieldReader.getFieldValue(UpdateUserDataCountryItemModel::class.java,
                  model, (fifthField[0] as String).intern()) as Boolean) 1 else 0)
    }

    @JvmStatic
    fun read(parcel: Parcel, repository: InstanceRegistry): UpdateUserDataCountryItemModel {
      val id = parcel.readInt()
      if (repository.containsKey(id)) {
        // A reserved id belongs to a model that is still being built higher up in this same read,
        // so the code rejects it with ParcelerRuntimeException instead of returning a half-built
        // object.
        if (repository.isReserved(id)) {
          val message = arrayOfNulls<Any>(1)
          decodeString(charArrayOf(), 169, message)
          throw ParcelerRuntimeException((message[0] as String).intern())
        }
        return repository.get(id) as UpdateUserDataCountryItemModel
      }

      // The id is reserved before the fields are read, so that a nested reference back to this
      // model hits the reserved check above.
      val identity = repository.reserve()
      val countryName = parcel.readString()!!
      val countryCode = parcel.readString()!!
      val key = parcel.readString()!!
      val isEnabled = parcel.readInt() == 1
      val isChecked = parcel.readInt() == 1

      val updateUserDataCountryItemModel = UpdateUserDataCountryItemModel(
          countryName,
          countryCode,
          key,
          isEnabled,
          isChecked
      )
      // The model is stored under both the reserved slot and the incoming id, so later occurrences
      // of that id resolve to this instance.
      repository.put(identity, updateUserDataCountryItemModel)
      repository.put(id, updateUserDataCountryItemModel)

      return updateUserDataCountryItemModel
    }

    // Decodes an encoded string in two-char blocks of 16 rounds each; the round step and
    // the index advance are resolved reflectively and cached.
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
      val state = CipherState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val block = CharArray(2)
      // Each pass handles one pair of chars and writes it back at the same index.
      while (state.index < encoded.size) {
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        // sum starts at 58224 and drops by 40503 in each of the 16 rounds, a total drop of 648048.
        var sum = 58224
        var round = 0
        while (round < 16) {
          val right = block[1]
          val mixed = (block[0].code + sum) xor ((block[0].code shl 4) +
              (cipherKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shifted = block[0].code ushr 5
          try {
            // The reflected method is looked up once under a fixed cache key and reused after
            // that.
            var method = ReflectionCache.methodCache.get(1430812162)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              ReflectionCache.methodCache.put(1430812162, method)
            }
            block[1] = (method as Method).invoke(null, right.code, mixed, shifted, cipherKey1.code) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // The second half step mixes the updated block[1] with cipherKey2 and then updates
          // block[0] using cipherKey3.
          val left = block[0]
          val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
              (cipherKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shiftedRight = block[1].code ushr 5
          try {
            var method = ReflectionCache.methodCache.get(1430812162)
            if (method == null) {
              method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              ReflectionCache.methodCache.put(1430812162, method)
            }
            block[0] = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, cipherKey3.code) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          sum -= 40503
          round++
        }
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        // The loop ends only if this call moves state.index forward, because nothing else in the
        // loop changes it.
        try {
          var method = ReflectionCache.methodCache.get(-1313859182)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val seed = 0.toByte()
            val methodName = arrayOfNulls<Any>(1)
            decodeName(seed, seed.toInt(), seed, methodName)
            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1313859182, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      // Only the first length decoded chars make up the result.
      out[0] = String(decoded, 0, length)
    }

    private fun initKeys() {
      cipherKey2 = '\u9974'
      cipherKey3 = '\u9d90'
      cipherKey0 = '\u894e'
      cipherKey1 = '\u4e16'
    }

    // Builds a method name from the name table; each byte becomes one char.
    private fun decodeName(seed: Byte, offset: Int, size: Byte, out: Array<Any?>) {
      val table = nameTable
      // value starts at seed*3+72 and length at 1-size*4, so with seed, offset and size all zero
      // the loop writes one byte and returns without reading the table.
      var value = seed * 3 + 72
      val length = 1 - size * 4
      var position = offset * 2 + 4
      val bytes = ByteArray(length)
      val last = length - 1
      var index = 0
      // When there is no table, value is shifted by the starting position and that position is
      // skipped.
      if (table == null) {
        value += position
        position++
      }
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        // Each later byte is the previous value plus the next table step.
        val step = table!![position]
        index++
        value += step
        position++
      }
    }
  }
}
