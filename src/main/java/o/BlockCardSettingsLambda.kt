/*
 * Renders the block-card preference row inside a settings section as a three-argument composable
 * lambda. invoke casts its untyped arguments and passes them to render. render either skips when
 * Compose reports nothing changed, or emits a PreferenceRows.preferenceRow whose action is a
 * NavigateOnInvokeLambda bound to the owning screen. When tracing is active, render wraps the row
 * in trace events and gets the event name from decodeString. decodeString builds characters
 * through static helpers that are looked up by reflection once and then reused from
 * MethodRegistry.cache.
 */
package o

import shared.MethodRegistry

import app.CardSettingsScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

class BlockCardSettingsLambda(private val owner: CardSettingsScreen) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

 override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
  // The % 128 keeps the counters in 0..127; for example, readCounter 0 gives step 79, so
  // writeCounter becomes 79.
  val step = readCounter + 79
  writeCounter = step % 128
  val unit: Unit
  // Both branches call render with the same casts; p3 must be a Number, and its int value is the
  // Compose changed mask.
  if (step % 2 == 0) {
   render(p1 as SettingsSectionScope, p2 as Composer, (p3 as Number).toInt())
   unit = Unit
   (null as Any?)!!.hashCode()
  } else {
   render(p1 as SettingsSectionScope, p2 as Composer, (p3 as Number).toInt())
   unit = Unit
  }
  val next = writeCounter + 9
  readCounter = next % 128
  return unit
 }

 fun render(scope: SettingsSectionScope, composer: Composer, changed: Int) {
  // Masking with 0x51 keeps bits 0, 4 and 6, and the group is skipped only when bit 4 alone is set
  // and the composer is skipping; changed 16 can skip, while changed 17 gives 17 and renders.
  if ((changed and 0x51) == 16 && composer.skipping) {
   composer.skipToGroupEnd()
  } else {
   if (isTraceInProgress()) {
    val name = arrayOfNulls<Any>(1)
    decodeString(127, '\u8976', 0, name)
    // The decoded name is interned and passed as the trace info string for this group key.
    traceEventStart(1482909481, changed, -1, (name[0] as String).intern())
    val step = writeCounter + 33
    readCounter = step % 128
   }
   // The click action is a fresh NavigateOnInvokeLambda over owner, and the null and zero
   // arguments fill the row's other parameters.
   PreferenceRows.preferenceRow(R.string.settings_block_card_preference_title, null, 0.0f, NavigateOnInvokeLambda(owner), null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
   // The end event sits behind the same tracing check as the start event, so the two stay paired.
   if (isTraceInProgress()) {
    traceEventEnd()
   }
   val step = writeCounter + 49
   readCounter = step % 128
  }
 }

 companion object {
  private val byteTable = byteArrayOf()
  private val decodeConstant = 43
  private var decodeCounter = 0
  private var decodeStep = 1
  /**
   * Only invoke writes writeCounter, and only decodeString writes decodeCounter and decodeStep;
   * readCounter is written by both invoke and render.
   */
  private var readCounter = 0
  private var writeCounter = 1
  private val charTable = charArrayOf()
  private val charSeed = -847143773858656783L

  // Decodes an obfuscated string with helpers resolved and cached through reflection.
  private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
   // The loop depends on advance to move counter.index forward, and the index is passed as an
   // object so the reflected helper can change it.
   val counter = LoopIndex()
   val values = LongArray(length)
   counter.index = 0
   while (counter.index < length) {
    val step = decodeStep + 61
    decodeCounter = step % 128
    val position = counter.index
    // Each character is read at offset plus index, converted by charCode, then mixed with the
    // index, charSeed and key.
    val code = charCode(charTable[counter.index + offset])
    values[position] = mixChar(code, counter.index.toLong(), charSeed, key)
    advance(counter)
   }
   val chars = CharArray(values.size)
   counter.index = 0
   val step = decodeStep + 57
   decodeCounter = step % 128
   while (counter.index < length) {
    val next = decodeCounter + 69
    decodeStep = next % 128
    // Converting with toInt().toChar() keeps only the low 16 bits of each mixed value.
    chars[counter.index] = values[counter.index].toInt().toChar()
    advance(counter)
    if (next % 2 == 0) {
     6 / 0
    }
   }
   out[0] = String(chars)
  }

  private fun charCode(value: Char): Long = unwrapped {
   // On the first call the class and method name are resolved and the Method is stored under this
   // key, and later calls reuse it.
   var method: Any? = MethodRegistry.cache.get(-1906896943)
   if (method == null) {
    val owner = MethodRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
    val first = (byteTable[3] - 1).toByte()
    val second = (-byteTable[3]).toByte()
    val name = arrayOfNulls<Any>(1)
    decodeName(first, first, second.toInt(), name)
    method = owner.getMethod(name[0] as String, Integer.TYPE)
    MethodRegistry.cache.put(-1906896943, method)
   }
   (method as Method).invoke(null, value.code) as Long
  }

  /**
   * This is cached like charCode under its own key, and the target is a static method taking three
   * longs and an int.
   */
  private fun mixChar(code: Long, position: Long, seed: Long, key: Char): Long = unwrapped {
   var method: Any? = MethodRegistry.cache.get(-1618389283)
   if (method == null) {
    method = (MethodRegistry.resolveClass('\ue40a', 123, 24) as Class<*>)
     .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
    MethodRegistry.cache.put(-1618389283, method)
   }
   (method as Method).invoke(null, code, position, seed, key.code) as Long
  }

  /**
   * The same counter object is passed as both arguments.
   */
  private fun advance(counter: LoopIndex) {
   unwrapped {
    var method: Any? = MethodRegistry.cache.get(-583565890)
    if (method == null) {
     val owner = MethodRegistry.resolveClass('\u0000', 456, 37) as Class<*>
     val first = byteTable[3]
     val second = (-byteTable[3]).toByte()
     val name = arrayOfNulls<Any>(1)
     decodeName(first, (first - 1).toByte(), second.toInt(), name)
     method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
     MethodRegistry.cache.put(-583565890, method)
    }
    (method as Method).invoke(null, counter, counter)
   }
  }

  // Reflective failures surface as their underlying cause.
  private inline fun <T> unwrapped(block: () -> T): T =
   try {
    block()
   } catch (e: Throwable) {
    // When a failure has no cause, it is rethrown unchanged.
    throw e.cause ?: e
   }

  private fun decodeName(first: Byte, second: Byte, start: Int, out: Array<Any?>) {
   val table: ByteArray? = byteTable
   // The byte count is 1 - second * 4, so second -2 gives 9 bytes; the first byte is first * 4 +
   // 112, and each later byte subtracts the next table entry after start + 4.
   val length = 1 - second * 4
   var position = start + 4
   var value = first * 4 + 112
   val result = ByteArray(length)
   var written = 0
   if (table == null) {
    value = length + -position
   }
   while (true) {
    val next = written + 1
    result[written] = value.toByte()
    if (next == length) {
     out[0] = String(result, Charsets.ISO_8859_1)
     return
    }
    position++
    val delta = table!![position]
    written = next
    value += -delta
   }
  }
 }
}
