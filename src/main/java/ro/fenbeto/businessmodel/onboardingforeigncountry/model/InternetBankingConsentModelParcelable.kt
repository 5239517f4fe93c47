/*
 * Wraps an InternetBankingConsentModel so Android can parcel it. writeToParcel and CREATOR hand
 * off to the companion's write and read, which share an IdentityRegistry so that a model seen
 * twice in one parcel is written once and later referenced by its integer key. Field names and
 * error text are produced at run time by decryptString, whose reflected helpers are cached in
 * ReflectionCache under fixed ids. The companion's key fields must be set by its init block before
 * any write or read.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import runtime.CipherState
import shared.FieldAccess
import shared.IdentityRegistry
import shared.ParcelHolder
import runtime.ReflectionCache

/**
 * Parcelable wrapper for [InternetBankingConsentModel].
 */
class `InternetBankingConsentModel$$Parcelable`(private val internetBankingConsentModel:
 InternetBankingConsentModel) : Parcelable,
 ParcelHolder<InternetBankingConsentModel> {
  override fun getParcel(): InternetBankingConsentModel =
  internetBankingConsentModel

  /**
   * Each call starts a fresh IdentityRegistry, so back-references only reach within this one
   * write.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = write(internetBankingConsentModel,
       parcel, flags, IdentityRegistry())

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0

  companion object {
    private var cipherKey0: Char = '\u0000'
    private var cipherKey1: Char = '\u0000'
    private var cipherKey2: Char = '\u0000'
    private var cipherKey3: Char = '\u0000'
    private val nameBytes: ByteArray = byteArrayOf()

    /**
     * Runs when the companion loads, before CREATOR is built and before write or read can reach
     * decryptString, which reads the four key chars.
     */
    init {
      initCipherKeys()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<`InternetBankingConsentModel$$Parcelable`> =
    object : Parcelable.Creator<`InternetBankingConsentModel$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel):
      `InternetBankingConsentModel$$Parcelable` =
      `InternetBankingConsentModel$$Parcelable`(read(parcel, IdentityRegistry()))

      override fun newArray(size: Int): Array<`InternetBankingConsentModel$$Parcelable`?> = arrayOfNulls(size)
    }

    @JvmStatic
    fun write(model: InternetBankingConsentModel, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
      // A model already in the registry is written as its key alone, and read maps that key back
      // to the same instance.
      val key = identityMap.keyOf(model)
      if (key != -1) {
        parcel.writeInt(key)
        return
      }
      // A new model writes its key first, then the boolean as 1 or 0, then the nullable string;
      // read consumes them in exactly this order.
      parcel.writeInt(identityMap.add(model))
      val showInternetBankingName = arrayOfNulls<Any>(1)
      decryptString(charArrayOf(), 19, showInternetBankingName)
      // The field is read by name through FieldAccess rather than through the property getter.
      parcel.writeInt(if (FieldAccess.getField(InternetBankingConsentModel::class.java,
          model, (showInternetBankingName[0] as String).intern()) as Boolean) 1 else 0)
      val consentTextName = arrayOfNulls<Any>(1)
      decryptString(charArrayOf(), 11, consentTextName)
      parcel.writeString(FieldAccess.getField(InternetBankingConsentModel::class.java,
          model, (consentTextName[0] as String).intern()) as String?)
    }

    @JvmStatic
    fun read(parcel: Parcel, identityMap: IdentityRegistry): InternetBankingConsentModel {
      // The leading int is the registry key that write emitted.
      val key = parcel.readInt()
      val model: InternetBankingConsentModel
      if (identityMap.containsKey(key)) {
        // A reserved key means this model is still being built further up the same read, a cycle
        // this format cannot rebuild, so reading fails.
        if (identityMap.isReserved(key)) {
          val message = arrayOfNulls<Any>(1)
          decryptString(charArrayOf(), 169, message)
          throw ParcelerRuntimeException((message[0] as String).intern())
        }
        model = identityMap.get(key) as InternetBankingConsentModel
      } else {
        // Reserving before the fields are read marks the slot as in progress; afterwards both the
        // reservation and the incoming key map to the finished model.
        val reservation = identityMap.reserve()
        // Only 1 counts as true; any other int reads as false.
        val showInternetBanking = parcel.readInt() == 1
        val consentText = parcel.readString()
        model = InternetBankingConsentModel(showInternetBanking, consentText)
        identityMap.put(reservation, model)
        identityMap.put(key, model)
      }
      return model
    }

    // Decrypts a string stored as pairs of chars, 16 rounds per pair.
    private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
      val state = CipherState()
      val decrypted = CharArray(encrypted.size)
      state.position = 0
      val pair = CharArray(2)
      // The input must have even length, because each step reads both position and position + 1.
      while (state.position < encrypted.size) {
        pair[0] = encrypted[state.position]
        pair[1] = encrypted[state.position + 1]
        // sum drops by 40503 each round, so after 16 rounds it is 58224 − 16 × 40503 = −589824.
        var sum = 58224
        var round = 0
        // Each round first replaces pair[1] from pair[0], then pair[0] from the new pair[1]. Each
        // time it calls a reflected four-int helper with the old half, a sum-and-key mix, a right
        // shift by 5 and a key char.
        while (round < 16) {
          val second = pair[1]
          val mixedRight = (pair[0].code + sum) xor ((pair[0].code shl 4) +
              (cipherKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shiftedRight = pair[0].code ushr 5
          val right = try {
            // The helper Method is looked up once and cached under a fixed id, and both halves
            // share that id and so the same Method.
            var method = ReflectionCache.methodCache.get(1430812162)
            if (method == null) {
              method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1430812162, method)
            }
            (method as Method).invoke(null, second.code, mixedRight, shiftedRight, cipherKey3.code) as Char
          } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // rethrown when present.
            throw e.cause ?: e
          }
          pair[1] = right
          val first = pair[0]
          val mixedLeft = (pair[1].code + sum) xor ((pair[1].code shl 4) +
              (cipherKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
          val shiftedLeft = pair[1].code ushr 5
          val left = try {
            var method = ReflectionCache.methodCache.get(1430812162)
            if (method == null) {
              method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                  .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(1430812162, method)
            }
            (method as Method).invoke(null, first.code, mixedLeft, shiftedLeft, cipherKey1.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          pair[0] = left
          sum -= 40503
          round++
        }
        decrypted[state.position] = pair[0]
        decrypted[state.position + 1] = pair[1]
        // Nothing else in the loop changes state.position, so progress through the input depends
        // on this reflected call, which receives the state.
        try {
          var method = ReflectionCache.methodCache.get(-1313859182)
          if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
            val start: Byte = -1
            val seed = (start + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            // A start of −1 and a seed of 0 give decodeName an index of 3 and a name length of one
            // char.
            decodeName(start.toShort(), seed, seed.toShort(), name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1313859182, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the first length chars become the result, and out[0] carries it back to the caller.
      out[0] = String(decrypted, 0, length)
    }

    /**
     * Sets the four key chars used by decryptString. It is called only from the companion init
     * block.
     */
    private fun initCipherKeys() {
      cipherKey0 = '\u6a5c'
      cipherKey1 = '\uc5e3'
      cipherKey2 = '\u6d60'
      cipherKey3 = '\ue231'
    }

    /**
     * Builds size × 2 + 1 bytes: the first is 72 − seed × 4, and each later byte subtracts the
     * next nameBytes entry, read from index start + 5 onward. When size is 0, nameBytes is never
     * read.
     */
    private fun decodeName(start: Short, seed: Byte, size: Short, out: Array<Any?>) {
      val source = nameBytes
      var index = start + 4
      val length = size * 2 + 1
      var value = 72 - seed * 4
      val bytes = ByteArray(length)
      val last = length - 1
      var position: Int
      if (source == null) {
        position = 0
        value = last + -index
      } else {
        position = 0
      }
      while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
          // The two-argument String constructor sets the high byte of every char to 0, so each
          // byte becomes one char.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        index++
        val delta = source[index]
        position = next
        value += -delta
      }
    }
  }
}
