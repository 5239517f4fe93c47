/*
 * Renders an icon button as a Compose lambda and backs it with string-decoding helpers kept in the
 * companion. Content skips its work when the changed flags and the composer allow it. Otherwise it
 * opens an optional trace section whose name comes from decodeStrings, remembers a ModuleAction
 * keyed on module, and passes that action to AppIconButton as its click handler. decodeStrings
 * turns key arrays into text by indexing a char table and subtracting a key. Both the table chars
 * and the key come from methods found by reflection, and each lookup is cached in
 * ReflectionCache.methods under a fixed integer id.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class KidsAskMoneyContent(
  private val module: _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsAskMoneyViewModel_HiltModules_BindsModule,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public fun Content(composer: Composer, changed: Int) {
    // The parity of step picks which mask test counts as unchanged: for example, modelCounter 0
    // gives step 73, which is odd, so the test is (changed and 0xb) == 2.
    val step: Int = modelCounter + 73
    stepIndex = step % 128
    // Compose "unchanged" check on the changed flags
    val unchanged: Boolean = if (step % 2 == 0) {
      (changed and 0x73) == 5
    } else {
      (changed and 0xb) == 2
    }
    // Skipping needs both the flag test and composer.skipping; if either is false the body
    // recomposes.
    if (unchanged && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The trace name is decoded only while a trace is running, so normal composition never pays
    // for decodeStrings.
    if (isTraceInProgress()) {
      val buffer: ByteArray = byteArrayOf()
      val out: Array<Any?> = arrayOfNulls(1)
      decodeStrings(null, 127, null, buffer, out)
      traceEventStart(253525676, changed, -1, (out[0] as String).intern())
    }
    // This group brackets the remember logic so its slot stays in a fixed place; it must stay
    // paired with endReplaceableGroup below.
    composer.startReplaceableGroup(1629820440)
    val moduleChanged: Boolean = composer.changed(module)
    val currentModule = module
    var action: Any? = composer.rememberedValue()
    if (!moduleChanged) {
      val rememberStep: Int = modelCounter + 97
      stepIndex = rememberStep % 128
    }
    // A new ModuleAction is created only when module changed or nothing is stored yet; otherwise
    // the remembered instance is reused across recompositions.
    if (moduleChanged || action === Composer.Empty) {
      action = ModuleAction(currentModule) as Function0<*>
      composer.updateRememberedValue(action)
    }
    val function = action as Function0<*>
    composer.endReplaceableGroup()
    // The ints that follow the composer are the flag arguments Compose passes with each composable
    // call.
    AppIconButtonKt.AppIconButton(
      function, null, false, null,
      AskMoneyComposables.INSTANCE.getIconContent(), composer, 24576, 14
    )
    // Guarded by the same check as traceEventStart, so every start call has a matching end call.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  /**
   * Updates stepIndex from modelCounter before and after delegating to Content.
   */
  public override operator fun invoke(p1: Composer, p2: Int) {
    val step: Int = modelCounter + 67
    stepIndex = step % 128
    this.Content(p1, p2)
    val nextStep: Int = modelCounter + 113
    stepIndex = nextStep % 128
    if (nextStep % 2 == 0) {
      throw NullPointerException()
    }
  }

  private companion object {
    private val encodedBytes: ByteArray = byteArrayOf()

    private val nameKey: Int = 103

    private var tokenIndexA: Int = 0

    private var tokenIndexB: Int = 1

    /**
     * Read by Content and invoke to derive stepIndex, always reduced modulo 128.
     */
    private var modelCounter: Int = 0

    private var stepIndex: Int = 1

    /**
     * When non-null, each char goes through a reflective mapping before decodeStrings indexes it;
     * when null, decoding runs with a null table.
     */
    private var charTable: CharArray? = charArrayOf()

    /**
     * Not subtracted directly; decodeStrings first passes it through a reflective method and
     * subtracts that result.
     */
    private var magicKey: Int = -1975575457

    private var useSecondBranch: Boolean = true

    /**
     * Together with useSecondBranch, this picks the key source in decodeStrings: buffer first,
     * then charKeys, and intKeys only when both flags are false.
     */
    private var useFirstBranch: Boolean = true

    /** Decodes a reflective method name from [encodedBytes] into `formItemCount[0]`. */
    private fun decodeIdentifier(
      value: Byte,
      degrees: Byte,
      radius: Short,
      formItemCount: Array<Any?>,
    ) {
      // Builds radius*4+1 bytes: the first is value+97, and each later byte subtracts the next
      // encodedBytes entry, starting at index degrees*3+4. With radius 0 the loop writes one byte
      // and returns without reading the array.
      val decodedBytes: ByteArray? = encodedBytes
      val totalBytes: Int = radius * 4 + 1
      var currentByte: Int = value + 97
      val shiftK: Int = degrees * 3 + 4
      val decodedResult: ByteArray = ByteArray(totalBytes)
      val decodedSize: Int = totalBytes - 1
      var shiftIndex: Int
      var unaryIndex: Int
      // With no source array, the start index moves up by one and the first byte is lowered by
      // shiftK.
      if (decodedBytes == null) {
        shiftIndex = 0
        unaryIndex = shiftK
        unaryIndex++
        currentByte += -shiftK
      } else {
        shiftIndex = 0
        unaryIndex = shiftK
      }
      while (true) {
        decodedResult[shiftIndex] = currentByte.toByte()
        if (shiftIndex == decodedSize) {
          // This constructor makes each char from one byte with a zero high byte.
          formItemCount[0] = java.lang.String(decodedResult, 0).toString()
          return
        }
        val nextByte: Byte = decodedBytes!![unaryIndex]
        shiftIndex++
        unaryIndex++
        currentByte += -nextByte
      }
    }

    /** Decodes a string from one of the key arrays into `out[0]`. */
    private fun decodeStrings(
      intKeys: IntArray?,
      offset: Int,
      charKeys: CharArray?,
      buffer: ByteArray,
      out: Array<Any?>,
    ) {
      val reusableBuffer: DecodeState = DecodeState()
      val charArray: CharArray? = charTable
      val decodedChar: CharArray?
      if (charArray != null) {
        val length: Int = charArray.size
        val resultArray: CharArray = CharArray(length)
        var tableIndex: Int = 0
        while (tableIndex < length) {
          val encodedChar: Char = charArray[tableIndex]
          val decoded: Char = try {
            val args: Array<Any?> = arrayOf<Any?>(encodedChar.code)
            var method: Any? = ReflectionCache.methods.get(678113782)
            if (method == null) {
              val owner: Class<*> = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              val seed: Byte = encodedBytes.size.toByte()
              val shift: Byte = (seed - 4).toByte()
              val names: Array<Any?> = arrayOfNulls(1)
              decodeIdentifier(seed, shift, shift.toShort(), names)
              method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(678113782, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions, so rethrowing the cause surfaces the original
            // error to the caller.
            throw e.cause ?: e
          }
          resultArray[tableIndex] = decoded
          tableIndex++
        }
        decodedChar = resultArray
      } else {
        decodedChar = charArray
      }
      // The result of this call is subtracted from every decoded char in all three branches.
      val secretKey: Int = magicKey
      val deobfuscatedKey: Int = try {
        val args: Array<Any?> = arrayOf<Any?>(secretKey)
        var keyMethod: Any? = ReflectionCache.methods.get(1899903855)
        if (keyMethod == null) {
          val owner: Class<*> = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val seed: Byte = (nameKey and 0xb).toByte()
          val shift: Byte = (seed - 3).toByte()
          val names: Array<Any?> = arrayOfNulls(1)
          decodeIdentifier(seed, shift, shift.toShort(), names)
          keyMethod = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(1899903855, keyMethod)
        }
        (keyMethod as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Reads buffer in reverse, so position i uses buffer[length-1-i] plus offset as the table
      // index. For example, with length 3, position 0 reads buffer[2]. The loop never increments
      // index itself, so it only ends when the reflective call advances the state.
      if (useFirstBranch) {
        reusableBuffer.length = buffer.size
        val messageBuffer: CharArray = CharArray(reusableBuffer.length)
        reusableBuffer.index = 0
        while (reusableBuffer.index < reusableBuffer.length) {
          val step: Int = tokenIndexA + 95
          tokenIndexB = step % 128
          messageBuffer[reusableBuffer.index] =
            (decodedChar!![buffer[reusableBuffer.length - 1 - reusableBuffer.index] + offset].code - deobfuscatedKey).toChar()
          // Advances the decode state reflectively
          try {
            val args: Array<Any?> = arrayOf<Any?>(reusableBuffer, reusableBuffer)
            var method: Any? = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
              val owner: Class<*> = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val seed: Byte = 0.toByte()
              val shift: Byte = seed
              val names: Array<Any?> = arrayOfNulls(1)
              decodeIdentifier(seed, shift, shift.toShort(), names)
              method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(messageBuffer)
        return
      }
      // Uses charKeys, with each key's code minus offset as the table index.
      if (useSecondBranch) {
        val step: Int = tokenIndexA + 43
        tokenIndexB = step % 128
        val messageBuffer: CharArray
        if (step % 2 == 0) {
          reusableBuffer.length = charKeys!!.size
          messageBuffer = CharArray(reusableBuffer.length)
          reusableBuffer.index = 1
        } else {
          reusableBuffer.length = charKeys!!.size
          messageBuffer = CharArray(reusableBuffer.length)
          reusableBuffer.index = 0
        }
        while (reusableBuffer.index < reusableBuffer.length) {
          messageBuffer[reusableBuffer.index] =
            (decodedChar!![charKeys!![reusableBuffer.length - 1 - reusableBuffer.index].code - offset].code - deobfuscatedKey).toChar()
          // Advances the decode state reflectively
          try {
            val args: Array<Any?> = arrayOf<Any?>(reusableBuffer, reusableBuffer)
            var method: Any? = ReflectionCache.methods.get(-1584789702)
            if (method == null) {
              val owner: Class<*> = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val seed: Byte = 0.toByte()
              val shift: Byte = seed
              val names: Array<Any?> = arrayOfNulls(1)
              decodeIdentifier(seed, shift, shift.toShort(), names)
              method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(messageBuffer)
        return
      }
      // Reached only when both flags are false; this is the one loop that increments index
      // directly instead of through reflection.
      reusableBuffer.length = intKeys!!.size
      val messageBuffer: CharArray = CharArray(reusableBuffer.length)
      reusableBuffer.index = 0
      val step: Int = tokenIndexB + 59
      tokenIndexA = step % 128
      while (reusableBuffer.index < reusableBuffer.length) {
        val loopStep: Int = tokenIndexB + 115
        tokenIndexA = loopStep % 128
        messageBuffer[reusableBuffer.index] =
          (decodedChar!![intKeys[reusableBuffer.length - 1 - reusableBuffer.index] - offset].code - deobfuscatedKey).toChar()
        reusableBuffer.index++
      }
      out[0] = String(messageBuffer)
    }
  }
}
