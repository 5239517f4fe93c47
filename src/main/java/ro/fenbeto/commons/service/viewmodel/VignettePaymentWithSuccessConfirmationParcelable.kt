/*
 * Wraps a VignettePaymentWithSuccessConfirmation so it can travel through an Android Parcel, using
 * the static write and read pair that writeToParcel and CREATOR call with a new InstanceRegistry.
 * The write method registers each instance, so an instance it has seen before is written as its id
 * alone. A new instance is written as its id, then its type enum name, then three string fields
 * fetched by name through FieldAccessor. The read method follows the same order and either returns
 * the instance stored for a known id or builds a new one from the four values. Field names and an
 * error message come from decrypt, which depends on cipherKey being set by the companion's init.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import domain.CipherState
import domain.FieldAccessor
import domain.InstanceRegistry
import shared.ParcelWrapper as ParcelableWrapper
import domain.ReflectionCache
import shared.ConfirmationType as VignetteType
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope
import java.lang.reflect.Method

class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$VignettePaymentWithSuccessConfirmation$$Parcelable`(
  private val confirmation: PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation?,
) : Parcelable, ParcelableWrapper<PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation> {
  override fun getParcel()
  : PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation? = confirmation

  /**
   * Returns 0, so no special objects such as file descriptors are flagged in the parcel contents.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A new registry per call means instance ids only have to match within this one write.
    write(confirmation, parcel, flags, InstanceRegistry())
  }

  companion object {
    // Key used to decode the obfuscated strings below
    private var cipherKey: Long = 0

    /**
     * Runs on first use of the companion object, so cipherKey is set before write or read call
     * decrypt.
     */
    init {
      initCipherKey()
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
     * rebuilds a Parcelable.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$VignettePaymentWithSuccessConfirmation$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) =
        `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$VignettePaymentWithSuccessConfirmation$$Parcelable`(
          read(parcel, InstanceRegistry()),
        )

      override fun newArray(size: Int) =
        arrayOfNulls<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$VignettePaymentWithSuccessConfirmation$$Parcelable`>(size)
    }

    @JvmStatic
    fun write(
      t: PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation?,
      parcel: Parcel,
      flags: Int,
      q: InstanceRegistry,
    ) {
      val mapId = q.getKey(t)
      // A key other than -1 means the instance was already written in this parcel, so only its id
      // is written and read resolves it from its registry.
      if (mapId != -1) {
        parcel.writeInt(mapId)
        return
      }

      // The newly assigned id goes first, because read consumes an id before any field values.
      parcel.writeInt(q.register(t))

      val typeField = arrayOfNulls<Any>(1)
      decrypt(charArrayOf(), 0, typeField)
      val type = FieldAccessor.getField(
        PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation::class.java,
        t, (typeField[0] as String).intern(),
      ) as VignetteType?
      parcel.writeString(type?.name)

      val firstField = arrayOfNulls<Any>(1)
      decrypt(charArrayOf(), 0, firstField)
      // These three strings must stay in the same order as the constructor arguments that read
      // passes.
      parcel.writeString(
        FieldAccessor.getField(
          PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation::class.java,
          t, (firstField[0] as String).intern(),
        ) as String?,
      )

      val secondField = arrayOfNulls<Any>(1)
      decrypt(charArrayOf(), 0, secondField)
      parcel.writeString(
        FieldAccessor.getField(
          PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation::class.java,
          t, (secondField[0] as String).intern(),
        ) as String?,
      )

      val thirdField = arrayOfNulls<Any>(1)
      decrypt(charArrayOf(), 0, thirdField)
      parcel.writeString(
        FieldAccessor.getField(
          PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation::class.java,
          t, (thirdField[0] as String).intern(),
        ) as String?,
      )
    }

    // Decodes an obfuscated string and stores it in result[0]
    private fun decrypt(chars: CharArray, offset: Int, result: Array<Any?>) {
      // Characters from index 4 on are XORed with one of the first four (index 6 uses index 2),
      // then transformed by a cached reflective method given the offset from 4 and cipherKey.
      val state = CipherState()
      val decoded = CipherState.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
      state.index = 4
      while (state.index < decoded.size) {
        state.position = state.index - 4
        val target = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val position = state.position.toLong()
        val key = cipherKey
        try {
          // Reflective lookups are cached in ReflectionCache under fixed int keys, so each Method
          // is resolved once.
          var method = ReflectionCache.methods[-1783642377]
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            ReflectionCache.methods[-1783642377] = method
          }
          decoded[target] = (method as Method).invoke(null, mixed, position, key) as Char
          var step = ReflectionCache.methods[-551961777]
          if (step == null) {
            step = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods[-551961777] = step
          }
          (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Rethrows the underlying cause so reflective wrapping does not hide the real exception.
          throw e.cause ?: e
        }
      }
      // The first four characters only seed the XOR and are left out of the result.
      result[0] = String(decoded, 4, decoded.size - 4)
    }

    @JvmStatic
    fun read(
      parcel: Parcel,
      q: InstanceRegistry,
    ): PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation? {
      val id = parcel.readInt()
      // A reserved id belongs to an instance whose reading has started but has not finished, so it
      // cannot be returned and an exception is thrown instead.
      if (q.containsKey(id)) {
        if (!q.isReserved(id)) {
          return q.get(id) as PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation?
        } else {
          val message = arrayOfNulls<Any>(1)
          decrypt(charArrayOf(), 0, message)
          throw ParcelerRuntimeException((message[0] as String).intern())
        }
      }
      // The slot is reserved before the fields are read, so a reference back to this instance
      // while it is being built hits the reserved branch above.
      val reservation = q.reserve()
      // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of the
      // enum.
      val type = parcel.readString()?.let { java.lang.Enum.valueOf(VignetteType::class.java, it) }
      val item = PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation(
        type,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
      )

      // The item is stored under both the reservation and the parcel id, so later references
      // carrying that id return this same item.
      q.put(reservation, item)
      q.put(id, item)

      return item
    }

    @JvmStatic
    internal fun initCipherKey() {
      cipherKey = 4311154871963154186L
    }
  }
}
