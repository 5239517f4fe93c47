/*
 * Shows a Compose screen for an unsuccessful selfie validation; when its content emits the effect
 * to open a legacy screen, it puts the effect's argument into a bundle on that screen and hands
 * the screen, with the held Navigator, to CallDispatcher. The bundle key comes from decode, which
 * reverses a pair substitution over a grid whose alphabet and width first pass through mapChar.
 * For each pair, decode has locatePair fill the row and column fields of one shared
 * PairCipherState, and calls sameColumnIndex when both chars share a column. The helpers find
 * static methods by reflection once and cache them in ReflectionCache under fixed numeric keys.
 */
package o

import shared.ComposeScreen

import shared.Navigator

import domain.CallDispatcher
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_pin_setup.viewmodel.PinSetupSelfieValidationUnsuccessfulViewModel

public class ValidationParams (private val source: Navigator) : ComposeScreen() {
   /**
    * Built once per instance; screenOptions returns this same single-entry list each time.
    */
   private val items : List<ScreenOption> = listOf<ScreenOption>(ScreenOption.STANDARD)

   @Composable
   override fun Content() {
      val content = SelfieValidationUnsuccessfulContent()
      val viewModel = hiltViewModel<PinSetupSelfieValidationUnsuccessfulViewModel>()
      content.Content(viewModel) {
         // Effects of any other type are ignored.
         if (it is SelfieValidationUnsuccessfulContract.Ui.Effect.OpenLegacyScreen) {
            val navigator = this@ValidationParams.sourceValue()
            val screen: LegacyScreen = LegacyScreens.target
            val argument = it.argument
            // The key is rebuilt by decode on each matching effect; intern returns the canonical
            // String instance for equal text.
            val key = decode(110.toByte(), 25, charArrayOf()).intern()
            screen.setArguments(Bundles.bundleOf(key to argument))
            CallDispatcher.dispatch(arrayOf<Any>(navigator, screen, false, false, false, false, 510), 1269420002, -1269419997, 510)
         }
      }
   }

   override fun screenOptions(): List<ScreenOption> {
      return this.items;
   }

   public fun sourceValue(): Navigator {
      return this.source;
   }
}

// Source bytes for the reflectively used method names.
private val methodNameData = byteArrayOf()

// Alphabet of the pair substitution grid.
private val cipherAlphabet = charArrayOf()

// Encoded width of the substitution grid.
private const val ENCODED_GRID_SIZE = '\u54b0'

// Decodes a pair-substituted string; odd trailing chars and equal pairs are only shifted by the offset.
private fun decode(offset: Byte, length: Int, data: CharArray): String {
   val state = PairCipherState()
   val source = cipherAlphabet
   val table = CharArray(source.size)
   for (index in source.indices) {
      table[index] = mapChar(source[index])
   }
   // The mapped width is used as the row length, so a cell's table index is row * size + column.
   val gridSize = mapChar(ENCODED_GRID_SIZE)
   val size = gridSize.code
   var count = length
   val result = CharArray(count)
   // With an odd length the last char is taken out of the pair loop and only shifted back by the
   // offset.
   if (count % 2 != 0) {
      count--
      result[count] = (data[count].code - offset).toChar()
   }
   if (count > 1) {
      state.index = 0
      while (state.index < count) {
         state.first = data[state.index]
         state.second = data[state.index + 1]
         // A pair of equal chars has no distinct grid positions, so both are only shifted by the
         // offset.
         if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
         } else {
            // locatePair writes firstRow, firstColumn, secondRow and secondColumn into state,
            // which the branches below read.
            val column = locatePair(state, gridSize)
            if (column == state.secondColumn) {
               val firstIndex = sameColumnIndex(state, gridSize)
               // For example, row 2 and column 3 in a grid of size 5 give index 2 * 5 + 3 = 13.
               val secondIndex = state.secondRow * size + state.secondColumn
               result[state.index] = table[firstIndex]
               result[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
               // Same row: each column moves one step left and wraps; with size 5, column 0
               // becomes (0 + 5 - 1) % 5 = 4.
               state.firstColumn = (state.firstColumn + size - 1) % size
               state.secondColumn = (state.secondColumn + size - 1) % size
               val firstIndex = state.firstRow * size + state.firstColumn
               val secondIndex = state.secondRow * size + state.secondColumn
               result[state.index] = table[firstIndex]
               result[state.index + 1] = table[secondIndex]
            } else {
               // Different row and column: each char keeps its row and takes the other's column,
               // the opposite corners of their rectangle.
               val firstIndex = state.firstRow * size + state.secondColumn
               val secondIndex = state.secondRow * size + state.firstColumn
               result[state.index] = table[firstIndex]
               result[state.index + 1] = table[secondIndex]
            }
         }
         state.index += 2
      }
   }
   for (index in result.indices) {
      // Runs after the grid step and covers every char, including those that were only shifted.
      result[index] = (result[index].code xor 0x359a).toChar()
   }
   return String(result)
}

// Maps a char through a reflectively looked up and cached method.
private fun mapChar(value: Char): Char {
   try {
      // The Method is found on the first call and reused afterwards; each helper uses its own
      // cache key.
      var method: Any? = ReflectionCache.cache.get(592732776)
      if (method == null) {
         val type = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
         val zero: Byte = 0
         method = type.getMethod(decodeMethodName(zero, zero.toShort(), (zero.toInt() or 0x35).toByte()), Int::class.javaPrimitiveType)
         ReflectionCache.cache.put(592732776, method)
      }
      // The target is static, so it is invoked with a null receiver.
      return (method as Method).invoke(null, value.code) as Char
   } catch (e: Throwable) {
      // Rethrows the cause, so an InvocationTargetException from invoke surfaces as the exception
      // thrown inside the target.
      throw e.cause ?: e
   }
}

// Fills the grid positions of the current pair and returns the first column.
private fun locatePair(state: PairCipherState, gridSize: Char): Int {
   try {
      var method: Any? = ReflectionCache.cache.get(-40273166)
      if (method == null) {
         val type = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
         val zero: Byte = 0
         val intType = Int::class.javaPrimitiveType
         val objectType = Any::class.java
         method = type.getMethod(decodeMethodName(zero, zero.toShort(), zero), objectType, objectType, intType,
            objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType,
            objectType)
         ReflectionCache.cache.put(-40273166, method)
      }
      val size = gridSize.code
      // The same state object and grid size go into every slot of the looked-up signature, in the
      // order it declares.
      return (method as Method).invoke(null, state, state, size, state, state, size, state, state, size, state,
         state, size, state) as Int
   } catch (e: Throwable) {
      throw e.cause ?: e
   }
}

// Returns the table index of the first char of a pair sharing one column.
private fun sameColumnIndex(state: PairCipherState, gridSize: Char): Int {
   try {
      var method: Any? = ReflectionCache.cache.get(2034981593)
      if (method == null) {
         val type = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
         val zero: Byte = 0
         val intType = Int::class.javaPrimitiveType
         val objectType = Any::class.java
         method = type.getMethod(decodeMethodName(zero, zero.toShort(), (zero + 2).toByte()), objectType,
            objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType)
         ReflectionCache.cache.put(2034981593, method)
      }
      val size = gridSize.code
      return (method as Method).invoke(null, state, state, size, size, state, state, size, size, state, size,
         state) as Int
   } catch (e: Throwable) {
      throw e.cause ?: e
   }
}

// Builds a method name from the byte table, each byte read as one Latin-1 char.
private fun decodeMethodName(seed: Byte, lengthSeed: Short, base: Byte): String {
   // The first char is base + 65; each later char is the previous value minus the next table byte.
   var value = base + 65
   // A lengthSeed of k gives 1 - 2k chars.
   val length = 1 - lengthSeed * 2
   // Reading starts at byte 4 - 4 * seed, so a seed of 0 starts at byte 4.
   var position = 4 - seed * 4
   val data = methodNameData
   val bytes = ByteArray(length)
   var index = 0
   while (true) {
      val next = index + 1
      bytes[index] = value.toByte()
      // The check runs after the char is stored, so the table is read only when more than one char
      // is needed.
      if (next == length) {
         return String(bytes, Charsets.ISO_8859_1)
      }
      value -= data[position]
      position++
      index = next
   }
}
