/*
 * Wraps a SubscriptionDetailsModel so it can pass through an Android Parcel, writing a leading id
 * and then eleven values in a fixed order that read consumes in the same order. write and read
 * share an identity registry (repo) that maps instances to int ids, so a model seen twice is sent
 * as its id alone and read back as the same object. Each value is pulled from the model by
 * reflection, using a field name rebuilt at run time by decodeFromBytes or decodeFromChars. Those
 * decoders depend on the keys that initKeys sets when the companion loads, and they call helper
 * methods resolved by reflection and cached through invokeCached.
 */
package ro.fenbeto.feature_pago.model

import android.os.Parcel
import android.os.Parcelable
import common.ByteDecoderState
import common.CharDecoderState
import common.ReflectionCache
import common.SubscriptionStatus
import common.SubscriptionType
import shared.Frequency
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import o.LivenessChallengesDrawerFactory
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
import o.getFormattedDigitsFromQuery
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model being wrapped; it is replaced only by constructing a new wrapper.
 */
class `SubscriptionDetailsModel$$Parcelable`(

  private var model: SubscriptionDetailsModel
) : Parcelable, LivenessChallengesDrawerFactory<SubscriptionDetailsModel> {
  /**
   * Returns the wrapped instance itself, so changes made to it are seen by this wrapper.
   */
  override fun getParcel(): SubscriptionDetailsModel =
    model

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A new registry is created for each top-level write, so id sharing only spans the values
    // reached from this one call.
    write(model, dest, flags, getFormattedDigitsFromQuery())
  }

  override fun describeContents(): Int {
            // Zero declares that the parcel carries no file descriptors.
            return 0
        }

  companion object {
    // Mask mixed into every encoded value
    private const val XOR_MASK = 0x264559edf55e2f5eL
    private const val METHOD_NAME_SEED = 6
    private val methodNameBytes = byteArrayOf()
    /**
     * The four keys stay zero until initKeys runs; the decoders pass them to the reflected helpers
     * or unmask them into table offsets.
     */
    private var charKey = 0
    private var indexKey = 0
    private var offsetKey = 0
    private var stepKey = 0
    /**
     * Read only when decodeFromBytes finds no byte table.
     */
    private var encodedShorts: ShortArray? = null
    private var encodedBytes: ByteArray? = null

    /**
     * Runs when the companion is first loaded, so the keys are set before CREATOR or write can
     * decode a field name.
     */
    init {
      initKeys()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<`SubscriptionDetailsModel$$Parcelable`> =
      object : Parcelable.Creator<`SubscriptionDetailsModel$$Parcelable`> {
        // Reads with a new registry, which matches the new registry that writeToParcel uses on the
        // writing side.
        override fun createFromParcel(
          source: Parcel
        ): `SubscriptionDetailsModel$$Parcelable` =
          `SubscriptionDetailsModel$$Parcelable`(
            read(
              source,
              getFormattedDigitsFromQuery()
            )
          )

        // Slots start as null; the platform fills them.
        override fun newArray(size: Int): Array<`SubscriptionDetailsModel$$Parcelable`?> =
          arrayOfNulls(size)
      }

    @JvmStatic
    fun write(
      value: SubscriptionDetailsModel,
      dest: Parcel,
      flags: Int,
      repo: getFormattedDigitsFromQuery
    ) {
      // A result other than -1 means this instance was already written during this call tree, so
      // only its id is sent.
      val identityHash = repo.read(value)

      // Writing just the id keeps shared or cyclic references from being written again.
      if (identityHash != -1) {
        dest.writeInt(
          identityHash
        )
      } else {
        // Registers the instance and writes its new id first, because read takes this int before
        // any field.
        dest.writeInt(
          repo.write(
            value
          )
        )

        val currencyField = arrayOfNulls<Any>(1)
        // The decoded name goes into a one-element array; after interning, it is passed together
        // with the class and the instance, and the returned value is cast to the field's type.
        decodeFromBytes(0, -1023093030, 22176485, 41, -71, currencyField)
        // Enums travel as their name; a null value is written as a null string, which read then
        // rejects with !!.
        dest.writeString(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (currencyField[0] as String).intern()
            ) as SubscriptionType?)?.name
        )

        val amountField = arrayOfNulls<Any>(1)
        decodeFromChars(false, 4, charArrayOf(), 6, 307, amountField)
        // BigDecimal is written through Java serialization, and read casts it back with
        // readSerializable.
        dest.writeSerializable(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (amountField[0] as String).intern()
            )) as Serializable?
        )

        val statusField = arrayOfNulls<Any>(1)
        decodeFromChars(true, 6, charArrayOf(), 6, 309, statusField)
        dest.writeString(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (statusField[0] as String).intern()
            ) as SubscriptionStatus?)?.name
        )

        val typeField = arrayOfNulls<Any>(1)
        decodeFromBytes(0, -1023093043, 22176500, 27, -78, typeField)
        dest.writeString(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (typeField[0] as String).intern()
            ) as Frequency?)?.name
        )

        val firstTextField = arrayOfNulls<Any>(1)
        decodeFromBytes(0, -1023093035, 22176508, -47, -72, firstTextField)
        dest.writeString(
          drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (firstTextField[0] as String).intern()
            ) as String?
        )

        val secondTextField = arrayOfNulls<Any>(1)
        decodeFromBytes(0, -1023093046, 22176522, 86, -71, secondTextField)
        dest.writeString(
          drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (secondTextField[0] as String).intern()
            ) as String?
        )

        val firstFlagField = arrayOfNulls<Any>(1)
        decodeFromBytes(0, -1023093029, 22176537, 114, -76, firstFlagField)
        // Booleans are written as 1 or 0; the cast to Boolean throws if the reflected value is
        // null.
        dest.writeInt(
          if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
              .RemoteActionCompatParcelizer(
                SubscriptionDetailsModel::class.java,
                value,
                (firstFlagField[0] as String).intern()
              ) as Boolean) 1 else 0
        )

        val secondFlagField = arrayOfNulls<Any>(1)
        decodeFromChars(true, 7, charArrayOf(), 8, 298, secondFlagField)
        dest.writeInt(
          if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
              .RemoteActionCompatParcelizer(
                SubscriptionDetailsModel::class.java,
                value,
                (secondFlagField[0] as String).intern()
              ) as Boolean) 1 else 0
        )

        val secondCurrencyField = arrayOfNulls<Any>(1)
        decodeFromBytes(0, -1023093035, 22176547, 40, -67, secondCurrencyField)
        // Second SubscriptionType value; read passes it to the constructor in the same position,
        // the ninth.
        dest.writeString(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (secondCurrencyField[0] as String).intern()
            ) as SubscriptionType?)?.name
        )

        val secondAmountField = arrayOfNulls<Any>(1)
        decodeFromChars(true, 22, charArrayOf(), 22, 304, secondAmountField)
        dest.writeSerializable(
          (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
            .RemoteActionCompatParcelizer(
              SubscriptionDetailsModel::class.java,
              value,
              (secondAmountField[0] as String).intern()
            )) as Serializable?
        )

        val thirdFlagField = arrayOfNulls<Any>(1)
        decodeFromChars(false, 7, charArrayOf(), 7, 304, thirdFlagField)
        dest.writeInt(
          if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release
              .RemoteActionCompatParcelizer(
                SubscriptionDetailsModel::class.java,
                value,
                (thirdFlagField[0] as String).intern()
              ) as Boolean) 1 else 0
        )
      }
    }

    @JvmStatic
    fun read(
      source: Parcel,
      repo: getFormattedDigitsFromQuery
    ): SubscriptionDetailsModel {
      // This int is either the id of an already-registered instance or the new id that write
      // assigned.
      val identityHash = source.readInt()

      // A known id means the model was already read in this call tree, or is still being built.
      if (repo.read(identityHash)) {
        // When the registry flags the id this way, reading stops with a ParcelerRuntimeException
        // carrying a decoded message.
        if (repo.ActivityViewModelLazyKt(identityHash)) {
          val message = arrayOfNulls<Any>(1)
          decodeFromChars(true, 153, charArrayOf(), 169, 291, message)
          throw ParcelerRuntimeException(
            (message[0] as String).intern()
          )
        }
        // Returns the same object registered earlier, so references written twice come back
        // shared.
        return repo.write(identityHash) as SubscriptionDetailsModel
      } else {
        // An id is reserved before any fields are read, so nested reads get ids that do not clash
        // with it.
        val reservedId = repo.read()
        // Arguments must follow the write order exactly; valueOf throws IllegalArgumentException
        // on an unknown name, and !! throws on a null string.
        val model = SubscriptionDetailsModel(
          source.readString()
            ?.let {
              SubscriptionType.valueOf(
                it
              )
            }!!,
          source.readSerializable() as BigDecimal,
          source.readString()
            ?.let {
              SubscriptionStatus.valueOf(
                it
              )
            }!!,
          source.readString()
            ?.let {
              Frequency.valueOf(
                it
              )
            }!!,
          source.readString()!!,
          source.readString(),
          source.readInt() == 1,
          source.readInt() == 1,
          source.readString()
            ?.let {
              SubscriptionType.valueOf(
                it
              )
            }!!,
          source.readSerializable() as BigDecimal,
          source.readInt() == 1
        )
        // Registers the finished model under the reserved id and under the id from the parcel, so
        // later back-references to either id resolve to it.
        repo.IconCompatParcelizer(reservedId, model)
        repo.IconCompatParcelizer(identityHash, model)
        return model
      }
    }

    // Resolves a reflected static method once per key and invokes it, rethrowing the underlying failure
    private fun invokeCached(key: Int, vararg args: Any?, resolve: () -> Method): Any? {
      try {
        // Methods are cached by an int key, so each resolve lambda runs at most once per key
        // unless resolve or invoke throws first.
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
          method = resolve()
          ReflectionCache.methodCache.put(key, method)
        }
        // The null receiver means each resolved method must be static.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Reflection wraps failures in InvocationTargetException, so the inner cause is rethrown
        // to expose the real error; an exception with no cause is rethrown as is.
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }

    // Decodes a string from shifted characters, optionally rotated and reversed
    private fun decodeFromChars(
      reverse: Boolean,
      rotation: Int,
      chars: CharArray,
      length: Int,
      offset: Int,
      out: Array<Any?>
    ) {
      val state = CharDecoderState()
      // Produces exactly length characters, reading chars from index 0 upward, so chars must hold
      // at least length entries.
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = chars[state.index]
        // Each character is first shifted by offset, then passed with charKey through a reflected
        // helper that supplies the final character.
        result[state.index] = (state.current.code + offset).toChar()
        val position = state.index
        result[position] = invokeCached(2055536084, result[position].code, charKey) {
          val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
          val name = arrayOfNulls<Any>(1)
          buildMethodName(0, 0, 0, name)
          holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
        } as Char
        // Nothing else in this loop increments state.index, so the loop only ends if this
        // reflected call advances it.
        invokeCached(-508744446, state, state) {
          (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
        }
      }
      // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". The
      // rotation must not exceed length, or arraycopy throws.
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      // Reverses after rotating; as in the first loop, progress through state.index relies on the
      // reflected call.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          invokeCached(-508744446, state, state) {
            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          }
        }
        result = reversed
      }
      out[0] = String(result)
    }

    // Decodes a string from the encoded byte table, or the short table when no length is returned
    private fun decodeFromBytes(
      mask: Byte,
      seed: Int,
      base: Int,
      shift: Short,
      lengthKey: Int,
      out: Array<Any?>
    ) {
      val state = ByteDecoderState()
      val builder = StringBuilder()
      // The reflected helper turns lengthKey and offsetKey into the string length; -1 means the
      // length has to come from a table.
      var length = invokeCached(-2013912985, lengthKey, offsetKey) {
        val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
        val name = arrayOfNulls<Any>(1)
        buildMethodName(0, 0xa, 0, name)
        holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
      } as Int
      // Also moves the start index one place further along below.
      val fromTable = length == -1
      if (fromTable) {
        val encoded = encodedBytes
        var converted: ByteArray? = null
        if (encoded != null) {
          val bytes = ByteArray(encoded.size)
          for (index in encoded.indices) {
            bytes[index] = invokeCached(26780931, encoded[index].toInt()) {
              val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildMethodName(0, 9, 0, name)
              holder.getMethod(name[0] as String, Int::class.java)
            } as Byte
          }
          converted = bytes
        }
        // With a byte table, the helper maps base and indexKey to a position whose unmasked byte
        // plus the unmasked offsetKey is the length; otherwise the short at the unmasked indexKey
        // plus base is used.
        length = if (converted != null) {
          val position = invokeCached(-2013912985, base, indexKey) {
            val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildMethodName(0, 0xa, 0, name)
            holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
          } as Int
          ((encodedBytes!![position].toLong() xor XOR_MASK).toInt().toByte() +
            (offsetKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
        } else {
          ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + base].toLong() xor XOR_MASK).toInt().toShort() +
            (offsetKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less leaves the builder empty, and the result is an empty string.
      if (length > 0) {
        // Characters are read backwards from start, the last entry of this string's slice.
        val start = (indexKey.toLong() xor XOR_MASK).toInt() + (base + length - 2)
        state.index = (if (fromTable) 1 else 0) + start
        // The reflected helper receives the state, seed, stepKey and builder; the character left
        // in state.current is then appended as the first character.
        val appended = invokeCached(-225920088, state, seed, stepKey, builder) {
          val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
          val name = arrayOfNulls<Any>(1)
          buildMethodName(0, METHOD_NAME_SEED, 0, name)
          holder.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
        } as StringBuilder
        appended.append(state.current)
        state.previous = state.current
        val encoded = encodedBytes
        var plain: ByteArray? = encoded
        if (encoded != null) {
          val bytes = ByteArray(encoded.size)
          for (index in encoded.indices) {
            bytes[index] = (encoded[index].toLong() xor XOR_MASK).toInt().toByte()
          }
          plain = bytes
        }
        // Picks the byte table when one is set, and the short table otherwise.
        val useBytes = plain != null
        state.count = 1
        // Each next character is the unmasked entry plus shift, XORed with mask and added to the
        // previous character; for example, with previous 'a' (97), an entry giving 1 and mask 0
        // the result is 'b' (98).
        while (state.count < length) {
          state.current = if (useBytes) {
            ((((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt()
              xor mask.toInt()) + state.previous.code).toChar()
          } else {
            ((((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt()
              xor mask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // Always writes a result, even when no characters were decoded.
      out[0] = builder.toString()
    }

    @JvmStatic
    internal fun initKeys() {
      // Sets the keys and the byte table that every decoder call depends on; it runs from the
      // companion's init block.
      charKey = 661538787
      indexKey = 200520261
      offsetKey = -178376951
      stepKey = -911931705
      encodedBytes = byteArrayOf()
    }

    // Builds a reflected method name from the seed table
    private fun buildMethodName(first: Int, second: Int, size: Short, out: Array<Any?>) {
      // With size 0 the loop stops after one byte, so the name is one character whose code is 122
      // minus twice second.
      val length = size * 2 + 1
      var value = 122 - second * 2
      val source = methodNameBytes
      val start = 4 - first * 2
      val bytes = ByteArray(length)
      var position = 0
      var cursor = start
      if (source == null) {
        cursor++
        value = start + -value
      }
      while (true) {
        bytes[position] = value.toByte()
        position++
        if (position == length) {
          out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        // Every further character subtracts the next seed byte from the running value, starting at
        // index start.
        val step = source[cursor]
        cursor++
        value += -step
      }
    }

  }

}
