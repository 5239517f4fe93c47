/*
 * Holds a fixed list of permission names, starts a request through PermissionCompat, and passes
 * outcomes to an optional PermissionCallback while logging through Logger. setCar must be called
 * before the result methods: with no callback they neither log nor notify. Log tags come from a
 * private companion routine that runs a 16-round pass over int pairs, with its key transform and
 * per-round mixing looked up by reflection and cached in ReflectionCache.
 */
package app

import android.app.Activity
import java.lang.reflect.Method

class PermissionRequest(vararg names: String) {
 /**
  * Copying the vararg array means later changes to an array the caller spread in do not change the
  * stored names.
  */
 private val names = names.copyOf()
 private var requestCode: Int = 0
 private var car: PermissionCallback? = null
 private var hint: PermissionHint? = null

 fun requestPermission(context: Activity, requestCode: Int) {
  // Each call overwrites the stored code, so it holds only the latest request.
  this.requestCode = requestCode
  PermissionCompat.requestPermissions(context, names, requestCode)
 }

 fun notifyGranted(permission: Int, granted: Boolean) {
  // With no callback set, this returns without logging or notifying.
  car?.let { car ->
   Logger.INSTANCE.log(decrypt(intArrayOf(), 7).intern(), "User has the permission, just notify app about it")
   car.onResult(permission, granted)
  }
 }

 fun logGrantResult(grantResult: Int, granted: Boolean) {
  // Only logs, and only when a callback is set; the callback itself is never called here.
  car?.let {
   Logger.INSTANCE.log(decrypt(intArrayOf(), 7).intern(),
    "Permission granted? $granted with permission code $grantResult")
  }
 }

 /**
  * The parameter hides the stored field, so the logged code is the caller's argument.
  */
 fun notifyDenied(requestCode: Int) {
  car?.let { car ->
   Logger.INSTANCE.log(decrypt(intArrayOf(), 7).intern(),
    "Permission denied permanently with permission code $requestCode")
   car.onDeniedPermanently()
  }
 }

 fun setCar(car: PermissionCallback) {
  this.car = car
 }

 fun setHint(hint: PermissionHint) {
  this.hint = hint
 }

 /**
  * Becomes true after setHint, and nothing in this class sets the hint back to null.
  */
 val hasHint
  get() = hint != null

 fun getHint(): PermissionHint? = hint

 fun getCar(): PermissionCallback? = car

 companion object {
  private val KEYS: IntArray = intArrayOf()
  private val NAME_BYTES: ByteArray = byteArrayOf()

  // Block cipher over pairs of ints; each pair yields four chars of the result.
  private fun decrypt(data: IntArray, length: Int): String {
   val state = CipherState()
   val block = CharArray(4)
   // Each int pair yields four chars, so the buffer holds twice as many chars as there are ints;
   // the result keeps the first length chars.
   val out = CharArray(data.size * 2)
   // The key table is transformed twice; the first result only fixes the schedule size.
   val transformed = IntArray(KEYS.size) { transformKey(KEYS[it]) }
   val schedule = IntArray(transformed.size)
   val keys = IntArray(KEYS.size) { transformKey(KEYS[it]) }
   System.arraycopy(keys, 0, schedule, 0, schedule.size)
   state.index = 0
   while (state.index < data.size) {
    block[0] = (data[state.index] shr 16).toChar()
    block[1] = data[state.index].toChar()
    block[2] = (data[state.index + 1] shr 16).toChar()
    block[3] = data[state.index + 1].toChar()
    // Rejoining the two 16-bit chars gives back the original int, for example 0x00410042 splits
    // into 0x0041 and 0x0042 and rejoins to 0x00410042.
    state.left = (block[0].code shl 16) + block[1].code
    state.right = (block[2].code shl 16) + block[3].code
    CipherState.prepareKeys(schedule)
    // The rounds use schedule[0] to schedule[15], and the steps after the swap use schedule[16]
    // and schedule[17], so the schedule needs at least 18 entries.
    for (round in 0 until 16) {
     state.left = state.left xor schedule[round]
     val mixed = roundStep(state, CipherState.roundFunction(state.left))
     state.left = state.right
     state.right = mixed
    }
    // Swapping the halves undoes the exchange made by the last round.
    val swap = state.left
    state.left = state.right
    state.right = swap
    state.right = state.right xor schedule[16]
    state.left = state.left xor schedule[17]
    block[0] = (state.left ushr 16).toChar()
    block[1] = state.left.toChar()
    block[2] = (state.right ushr 16).toChar()
    block[3] = state.right.toChar()
    CipherState.prepareKeys(schedule)
    out[state.index * 2] = block[0]
    out[state.index * 2 + 1] = block[1]
    out[state.index * 2 + 2] = block[2]
    out[state.index * 2 + 3] = block[3]
    // The loop ends only once advance moves state.index to data.size or beyond.
    advance(state)
   }
   return String(out, 0, length)
  }

  private fun transformKey(key: Int): Int {
   try {
    // The Method is resolved once under a fixed key and reused on later calls.
    var method = ReflectionCache.methods.get(-1907295932)
    if (method == null) {
     val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
     method = type.getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType)
     ReflectionCache.methods.put(-1907295932, method)
    }
    return (method as Method).invoke(null, key) as Int
   } catch (e: Throwable) {
    // Reflective invoke wraps errors from the target, so the cause is rethrown to surface the
    // original exception.
    throw e.cause ?: e
   }
  }

  private fun roundStep(state: CipherState, value: Int): Int {
   try {
    var method = ReflectionCache.methods.get(-1961624268)
    if (method == null) {
     method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
      .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
     ReflectionCache.methods.put(-1961624268, method)
    }
    return (method as Method).invoke(null, state, value, state, state) as Int
   } catch (e: Throwable) {
    throw e.cause ?: e
   }
  }

  private fun advance(state: CipherState) {
   try {
    var method = ReflectionCache.methods.get(1839068945)
    if (method == null) {
     method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
      .getMethod("", Any::class.java, Any::class.java)
     ReflectionCache.methods.put(1839068945, method)
    }
    (method as Method).invoke(null, state, state)
   } catch (e: Throwable) {
    throw e.cause ?: e
   }
  }

  private fun decodeName(offset: Int, start: Int, size: Int): String {
   // Each output byte is a running value that is reduced by the next source byte, and the loop
   // stops after length bytes.
   val length = 1 - size * 2
   var value = 103 - start * 2
   val source = NAME_BYTES
   var position = -1
   var index = offset + 4
   val bytes = ByteArray(length)
   val last = length - 1
   while (true) {
    position++
    index++
    bytes[position] = value.toByte()
    if (position == last) {
     // Each byte becomes a char with a zero high byte.
     return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
    value += -source[index]
   }
  }
 }
}
