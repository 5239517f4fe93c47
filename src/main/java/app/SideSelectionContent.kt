/*
 * A Compose content lambda that shows a side selector whose selected Side starts at Side.Front and
 * is kept across recompositions. Both invoke and render pack their arguments into an array and
 * pass it to dispatch, which forwards only that array to renderRemoteAction. That method may skip,
 * may emit a trace section named by decodeString, remembers a holder and a change handler, and
 * passes them to SideSelectorView.show. decodeString and decodeName rebuild text from the
 * companion's keys and data arrays, using helper methods found by reflection and cached in
 * ReflectionCache.methods under integer ids.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@Suppress("INTEGER_OVERFLOW", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE",
    "UNUSED_ASSIGNMENT", "UNUSED_VALUE", "UNCHECKED_CAST", "FunctionName", "UNUSED_VARIABLE")
/**
 * Lambda arity 2 matches Function2<Composer, Int, Unit>, so the single INSTANCE can be passed
 * wherever a composable content lambda is expected.
 */
internal class SideSelectionContent internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // The array order is a contract: renderRemoteAction reads index 0 as the content, 1 as the
    // Composer and 2 as the change flags.
    dispatch(arrayOf<Any?>(this, composer, changed), 1304027391, -1304027391, changed)
  }

  /**
   * Behaves exactly like invoke, for callers that name the method directly.
   */
  public fun render(composer: Composer, changed: Int) {
    dispatch(arrayOf<Any?>(this, composer, changed), 1304027391, -1304027391, changed)
  }

  public companion object {
    /**
     * Every use XORs a value with this key and then truncates it with toInt, toShort or toByte, so
     * only the low 32, 16 or 8 bits of the result take effect.
     */
    private const val XOR_KEY: Long = 0x264559edf55e2f5eL

    private var keyOne: Int = 0

    private var keyTwo: Int = 0

    private var shortData: ShortArray? = null

    private var keyThree: Int = 0

    private var byteData: ByteArray? = null

    private val stringData: ByteArray = byteArrayOf()

    private val keySeed: Int = 108

    // Builds a method name from stringData and stores it in out[0].
    private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>): Unit {
      // Each output byte after the first is the previous byte plus the next source byte, a running
      // sum. With third = 0, length is 1, so one byte is written and the loop returns before
      // reading the source.
      var value = second * 2 + 102
      val source: ByteArray? = stringData
      // A positive third makes length negative, and the ByteArray allocation then throws
      // NegativeArraySizeException.
      val length = 1 - third * 3
      var sourceIndex = 3 - first * 3
      val bytes = ByteArray(length)
      val last = length - 1
      var index = 0
      if(source == null) {
         value = sourceIndex + last
      }
      while(true) {
         bytes[index] = value.toByte()
         if(index == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
         }

         sourceIndex++
         val step = source!![sourceIndex]
         index++
         value += step
      }
    }

    // Decodes an obfuscated string from byteData or shortData and stores it in out[0].
    private fun decodeString(
      seed: Int,
      mask: Byte,
      offset: Int,
      shift: Short,
      lookup: Int,
      out: Array<Any?>,
    ): Unit {
      val state = DecodeState()
      val builder = StringBuilder()
      val base = keyOne
      var length: Int
      try {
         val args = arrayOfNulls<Any>(2)
         args[1] = base
         args[0] = lookup
         var method: Any? = ReflectionCache.methods.get(-2013912985)
         if(method == null) {
            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val zero = 0.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-2013912985, method)
         }
         // The reflected two-int helper, called with (lookup, keyOne), gives the length. A result
         // of -1 means the length must be read from byteData or shortData instead.
         length = (method as Method).invoke(null, *args) as Int
      } catch(e: Throwable) {
         throw e.cause ?: e
      }
      val fromTable = length == -1

      if(fromTable) {
         var table = byteData
         if(table != null) {
            val copy = ByteArray(table.size)
            for(position in table.indices) {
               val original = table[position]
               val converted: Byte
               try {
                  val args = arrayOf<Any?>(original.toInt())
                  var method: Any? = ReflectionCache.methods.get(26780931)
                  if(method == null) {
                     val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                     val zero = 0.toByte()
                     val one = (zero + 1).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toShort(), name)
                     method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                     ReflectionCache.methods.put(26780931, method)
                  }
                  converted = (method as Method).invoke(null, *args) as Byte
               } catch(e: Throwable) {
                  throw e.cause ?: e
               }
               copy[position] = converted
            }
            table = copy
         }

         // table is non-null exactly when byteData is, so this picks the byte table over the short
         // table.
         if(table != null) {
            val source = byteData
            val index: Int
            try {
               val args = arrayOfNulls<Any>(2)
               args[1] = keyThree
               args[0] = offset
               var method: Any? = ReflectionCache.methods.get(-2013912985)
               if(method == null) {
                  val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                  val zero = 0.toByte()
                  val name = arrayOfNulls<Any>(1)
                  decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                  method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(-2013912985, method)
               }
               index = (method as Method).invoke(null, *args) as Int
            } catch(e: Throwable) {
               throw e.cause ?: e
            }
            // The stored byte plus keyOne's low bits is truncated back to a byte, so a length read
            // this way lies in -128..127.
            length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                (keyOne.toLong() xor XOR_KEY).toInt()).toByte().toInt()
         } else {
            length = ((shortData!![(keyThree.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                .toInt().toShort() + (keyOne.toLong() xor XOR_KEY).toInt()).toShort().toInt()
         }
      }

      // A length of zero or less appends nothing, so out[0] gets whatever the still-empty builder
      // holds.
      if(length > 0) {
         val end = offset + length - 2
         val start = (keyThree.toLong() xor XOR_KEY).toInt() + end
         val adjust = if(fromTable) 1 else 0
         // Characters are read backwards from this index. For example, offset 5 and length 3 give
         // end 6, start is keyThree's low 32 bits plus 6, and one more is added when the length
         // came from the table.
         state.index = adjust + start
         val step = keyTwo
         val appended: Any?
         try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = step
            args[1] = seed
            args[0] = state
            var method: Any? = ReflectionCache.methods.get(-225920088)
            if(method == null) {
               val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
               val size = stringData.size.toByte()
               val name = arrayOfNulls<Any>(1)
               decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toShort(), name)
               method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                   Int::class.javaPrimitiveType, Any::class.java)
               ReflectionCache.methods.put(-225920088, method)
            }
            appended = (method as Method).invoke(null, *args)
         } catch(e: Throwable) {
            throw e.cause ?: e
         }
         (appended as StringBuilder).append(state.current)
         state.previous = state.current
         val table = byteData
         val decoded: ByteArray? = if(table != null) {
            ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
         } else {
            table
         }
         val hasBytes = decoded != null
         state.position = 1
         // position starts at 1 because one character is already appended, so the result has
         // exactly length characters. Each one adds the previous character's code, so an error in
         // one character shifts all later ones.
         while(state.position < length) {
            if(hasBytes) {
               state.current = ((((byteData!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                   .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
               state.current = ((((shortData!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                   .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.position++
         }
      }

      out[0] = builder.toString()
    }

    private fun renderRemoteAction(args: Array<Any?>): Any? {
      val content = args[0] as SideSelectionContent
      val composer = args[1] as Composer
      val changed = (args[2] as Number).toInt()
      // The flags allow skipping only when the masked bits equal 2. For example, changed = 2 gives
      // 2 and 11 = 2, so the body may skip, while changed = 3 gives 3 and always runs the body.
      if((changed and 11) == 2) {
         if(composer.skipping) {
            composer.skipToGroupEnd()
            return null
         }
      }

      if(isTraceInProgress()) {
         val name = arrayOfNulls<Any>(1)
         decodeString(-34692047, 0.toByte(), 843551258, (-11).toShort(), -126, name)
         // The name string is decoded only while a trace is running, so ordinary compositions
         // avoid that cost.
         traceEventStart(1316108466, changed, -1, (name[0] as String).intern())
      }

      composer.startReplaceableGroup(219788477)
      var remembered: Any? = composer.rememberedValue()
      // On the first composition the slot is Composer.Empty, so a holder starting at Side.Front is
      // stored. Later passes get the same holder back, which keeps the selection. The fixed group
      // keys keep each slot matched to its value.
      if(remembered === Composer.Empty) {
         remembered = MutableHolders.of(Side.Front)
         composer.updateRememberedValue(remembered)
      }
      val state = remembered as MutableHolder<Side>

      composer.endReplaceableGroup()
      val side = readSide(state)
      composer.startReplaceableGroup(219789620)
      var handler: Any? = composer.rememberedValue()
      if(handler === Composer.Empty) {
         // Created once and bound to the same holder, so a selection made in the view writes back
         // into the remembered state.
         handler = SideChangeHandler(state)
         composer.updateRememberedValue(handler)
      }
      val onChange = handler as Function1<Side, Unit>

      composer.endReplaceableGroup()
      SideSelectorView.show(side, onChange, null, null,
          SideSelectionSlots.INSTANCE.primaryContent(), SideSelectionSlots.INSTANCE.secondaryContent(),
          composer, 221232, 12)
      if(isTraceInProgress()) {
         traceEventEnd()
      }

      return null
    }

    /**
     * The holder must also implement ValueHolder, otherwise this cast throws ClassCastException.
     */
    private fun readSide(state: MutableHolder<Side>): Side =
        (state as ValueHolder<*>).current() as Side

    private fun writeSide(state: MutableHolder<Side>, side: Side) {
      state.update(side)
    }

    @JvmStatic
    public fun currentSide(state: MutableHolder<Side>): Side = readSide(state)

    @JvmStatic
    public fun changeSide(state: MutableHolder<Side>, side: Side) {
      writeSide(state, side)
    }

    @JvmStatic
    public fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, changed: Int): Any? = renderRemoteAction(args)

    /**
     * Companion initializers run in declaration order, so these values replace the zero defaults
     * before INSTANCE is built and before any decodeString call reads them.
     */
    init {
      keyThree = 954614456
      keyOne = -178376925
      keyTwo = -145788129
      byteData = byteArrayOf()
    }

    @JvmField
    public val INSTANCE: SideSelectionContent = SideSelectionContent()
  }
}
