/*
 * Backs the installment-type step of loan origination. On creation it reads a list of installment
 * types and an optional preselected type from navigation data and stores them in state. Each
 * selection event then replaces the selected type. The bundle keys are built at runtime by
 * decodeString, which reads XOR-masked tables and calls static helpers through invokeCached.
 * invokeCached resolves each helper by a name from decodeName and caches the Method under an
 * integer key.
 */
package ro.fenbeto.loans.viewmodel

import java.lang.reflect.Method
import common.DecodeState
import common.FormField
import common.InstallmentTypeContract
import common.InstallmentTypeState
import common.ReflectionSupport
import common.ViewModelInject
import shared.getParcelableFromBundle
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInstallmentTypeModel

class LoanOriginationInstallmentTypeViewModel @ViewModelInject constructor() :
  LoanOriginationViewModel<InstallmentTypeState, InstallmentTypeContract.Event, InstallmentTypeContract.Effect>() {

  override val shouldCheckLastStep: Boolean = false

  override fun setInitialState(): InstallmentTypeState =
    InstallmentTypeState()

  override fun onCreate() {
    super.onCreate()
    // When this key is absent nothing changes, so isLoading keeps the default from
    // InstallmentTypeState(). Only a present list clears loading.
    navData.getParcelableFromBundle<List<LoanOriginationInstallmentTypeModel>>(
      decodeString(283367958, (-3).toByte(), -517875733, 0.toShort(), -13).intern(),
    )?.also {
      setState {
        copy(
          isLoading = FormField(false),
          installmentTypes = FormField(it),
        )
      }
    }
    // This read is independent of the list read, and its copy touches only
    // selectedInstallmentType, so the list and loading flag set just before stay intact.
    navData.getParcelableFromBundle<LoanOriginationInstallmentTypeModel>(
      decodeString(283367958, 118.toByte(), -517875693, 0.toShort(), -13).intern(),
    )?.also {
      setState {
        copy(
          selectedInstallmentType = FormField(it)
        )
      }
    }
  }

  override fun handleEvent(event: InstallmentTypeContract.Event) {
    // The base handler runs first, then this class reacts to its own event types.
    super.handleEvent(event)

    when (event) {
      is InstallmentTypeContract.Event.InstallmentTypeSelected -> {
        // The new value replaces the previous selection, whether or not it appears in
        // installmentTypes.
        setState { copy(selectedInstallmentType = FormField(event.installmentType())) }
      }
    }
  }

  companion object {
    private const val XOR_KEY = 0x264559edf55e2f5eL

    private val nameData = byteArrayOf()
    private val indexKey: Int = -343931061
    private val lengthKey: Int = -178376878
    private val stepKey: Int = 440535313
    private val byteTable: ByteArray? = byteArrayOf()
    private val shortTable: ShortArray? = null

    // Rebuilds an encoded string from the lookup tables, resolving helpers through reflection.
    private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
      // state carries index, current, previous and count between the first helper call and the
      // loop below.
      val state = DecodeState()
      val builder = StringBuilder()
      val intType: Class<*> = Int::class.javaPrimitiveType!!
      val nameLength = nameData.size.toByte()
      var length = invokeCached(
        -2013912985, '\u3a43', 1518, 41,
        0, nameLength.toInt(), (nameLength - 4).toByte().toInt(),
        arrayOf(intType, intType),
        lengthSeed, lengthKey,
      ) as Int
      // A helper result of -1 selects the table path. There, length is rebuilt from byteTable when
      // it exists and otherwise from shortTable.
      val fromTable = length == -1
      if (fromTable) {
        val table = byteTable
        val converted: ByteArray?
        if (table != null) {
          converted = ByteArray(table.size)
          for (i in table.indices) {
            converted[i] = invokeCached(
              26780931, '\u0000', 2057, 20,
              0, 3, 0,
              arrayOf(intType),
              table[i].toInt(),
            ) as Byte
          }
        } else {
          converted = null
        }
        length = if (converted != null) {
          val tableIndex = invokeCached(
            -2013912985, '\u3a43', 1518, 41,
            0, nameLength.toInt(), (nameLength - 4).toByte().toInt(),
            arrayOf(intType, intType),
            offset, indexKey,
          ) as Int
          ((byteTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      // A length of zero or less skips decoding, so the method returns an empty string.
      if (length > 0) {
        // The table path starts one entry higher. The loop then reads downward through
        // state.index--.
        state.index = (if (fromTable) 1 else 0) + ((indexKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
        // The helper fills state.current, which becomes the first character before the loop adds
        // length - 1 more.
        val target = invokeCached(
          -225920088, '\u0000', 2057, 20,
          0, 0, 0,
          arrayOf(Any::class.java, intType, intType, Any::class.java),
          state, seed, stepKey, builder,
        ) as StringBuilder
        target.append(state.current)
        state.previous = state.current
        val table = byteTable
        val decoded = if (table != null) {
          ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
        } else {
          null
        }
        val useBytes = decoded != null
        state.count = 1
        // Each character is the masked table entry plus shift, narrowed, XORed with mask and added
        // to the previous character's code. For example, an intermediate 5 with mask 0 after 'A'
        // (65) gives 70, 'F'.
        while (state.count < length) {
          state.current = if (!useBytes) {
            (((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()) xor mask.toInt()) +
              state.previous.code).toChar()
          } else {
            (((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()) xor mask.toInt()) +
              state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }

    // Looks up a cached static helper method and calls it, rethrowing the underlying cause on failure.
    private fun invokeCached(
      cacheKey: Int,
      classChar: Char,
      classOffset: Int,
      classLength: Int,
      nameStart: Int,
      nameLengthSeed: Int,
      nameCountSeed: Int,
      parameterTypes: Array<Class<*>>,
      vararg args: Any?,
    ): Any? =
      try {
        // Reflection runs only on the first call for each cacheKey. Later calls reuse the stored
        // Method.
        var method = ReflectionSupport.methodCache.get(cacheKey)
        if (method == null) {
          val owner = ReflectionSupport.loadClass(classChar, classOffset, classLength) as Class<*>
          method = owner.getMethod(decodeName(nameStart, nameLengthSeed, nameCountSeed), *parameterTypes)
          ReflectionSupport.methodCache.put(cacheKey, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // rethrown to surface the helper's own exception.
        throw e.cause ?: e
      }

    private fun decodeName(start: Int, lengthSeed: Int, countSeed: Int): String {
      val data = nameData
      // count is 1 - 2 * countSeed, so countSeed -3 gives 7 bytes. The first byte is written
      // before the end check, so count must be at least 1.
      val count = 1 - countSeed * 2
      var value = 110 - lengthSeed * 2
      var position = start * 4 + 4
      val result = ByteArray(count)
      val last = count - 1
      var index = 0
      while (true) {
        result[index] = value.toByte()
        if (index == last) {
          return String(result, Charsets.ISO_8859_1)
        }
        // Each following byte adds the next step from data to the running value. ISO_8859_1 then
        // maps each byte to one character.
        val step = data[position]
        index++
        position++
        value += step
      }
    }
  }
}
