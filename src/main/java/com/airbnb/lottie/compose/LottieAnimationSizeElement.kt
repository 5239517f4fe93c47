/*
 * Describes a size element backed by two ints. It creates an onCarDelete node from them, and on
 * update it pushes the same two values into an existing node. Equality and hashing use only these
 * two ints, so elements with equal values compare equal. toString labels the values as width and
 * height, then appends a suffix produced at runtime by a char-array routine that caches its
 * reflectively found helper methods in a shared map.
 */
package com.airbnb.lottie.compose

import java.lang.reflect.Method
import o.MRTDData
import o.getDg9
import o.onCarDelete
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.setRetainInstance

class LottieAnimationSizeElement(
  private val write: Int,
  private val read: Int,
) : setRetainInstance() {

  override fun ActivityViewModelLazyKt(
    node: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt,
  ) {
    // The node must be an onCarDelete; any other node type throws ClassCastException here.
    write(node as onCarDelete)
  }

  override fun write(): r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.ActivityViewModelLazyKt {
    return IconCompatParcelizer()
  }

  fun IconCompatParcelizer(): onCarDelete {
    return onCarDelete(write, read)
  }

  /**
   * Pushes write first and read second into the node.
   */
  fun write(node: onCarDelete) {
    node.write(write)
    node.RemoteActionCompatParcelizer(read)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LottieAnimationSizeElement) return false

    if (write != other.write) return false
    if (read != other.read) return false

    return true
  }

  override fun hashCode(): Int {
    var result = write.hashCode()
    // Int hash codes are the values themselves, so write=2 and read=3 give 31*2+3=65.
    result = 31 * result + read.hashCode()
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder("LottieAnimationSizeElement(width=").append(write).append(", height=")
      .append(read)
    val chars = charArrayOf('\u45c1', '\u45e8', '\uffc2', '\u0cde', '\u2efd')
    val out = arrayOfNulls<Any>(1)
    // Flag 1 is passed through to the decoding helper, and the resulting string is placed in
    // out[0].
    a(chars, 1, out)
    // The decoded suffix is interned before it is appended to the width and height text.
    return builder.append((out[0] as String).intern()).toString()
  }

  companion object {
    private const val IconCompatParcelizer = -5768043750735062495L

    // Decodes an encoded char array into a string stored in out[0], resolving the step methods reflectively.
    private fun a(chars: CharArray, flag: Int, out: Array<Any?>) {
      val state = MRTDData()
      val decoded = MRTDData.RemoteActionCompatParcelizer(IconCompatParcelizer xor 0xc2633718d77256e4uL.toLong(), chars, flag)
      state.IconCompatParcelizer = 4
      // Starts at index 4 and pairs each char with the char at index%4. For example, index 6 pairs
      // with index 2 and gets offset 2.
      while (state.IconCompatParcelizer < decoded.size) {
        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4
        val index = state.IconCompatParcelizer
        val mixed = (decoded[state.IconCompatParcelizer].code xor decoded[state.IconCompatParcelizer % 4].code).toLong()
        val offset = state.RemoteActionCompatParcelizer.toLong()
        try {
          // Looks up the helper by an integer key in a shared map. On a miss it resolves the
          // helper by reflection once and caches it for later calls.
          var charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
          if (charMethod == null) {
            charMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
              .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, charMethod)
          }
          // Overwrites the char in place, so later iterations read already transformed values only
          // at positions 4 and above.
          decoded[index] = (charMethod as Method).invoke(null, mixed, offset, IconCompatParcelizer) as Char

          var stepMethod = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
          if (stepMethod == null) {
            stepMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
              .getMethod("w", Any::class.java, Any::class.java)
            getDg9.addOnMultiWindowModeChangedListener.put(-551961777, stepMethod)
          }
          (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Rethrows the invoked method's own exception instead of the reflection wrapper, and
          // falls back to the wrapper when it has no cause.
          throw e.cause ?: e
        }
      }
      // Drops the four leading seed chars, so only the transformed part becomes the string.
      out[0] = String(decoded, 4, decoded.size - 4)
    }
  }
}
