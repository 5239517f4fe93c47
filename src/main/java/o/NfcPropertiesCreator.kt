/*
 * Holds one nullable string and moves it between a token reader, a JSON writer and plain text.
 * processAll walks one object, the handler turns each field name into an int, and handleResult
 * keeps the value for a single index while skipping every other field. write emits an object with
 * that one name and value pair, and equals and hashCode depend only on the string. toString puts
 * the value between a prefix and a suffix that decode builds at run time, one char at a time,
 * through cached reflective methods and an XOR mask.
 */
package o

import com.google.gson.stream.JsonWriter
import domain.ConfigReader
import domain.FieldNameReader
import domain.FieldNameWriter
import domain.TokenType

import java.lang.reflect.Method

class NfcPropertiesCreator {
   private var widgetName: String? = null

   /**
    * The reader must sit at an object start. Each field's value must be consumed or skipped so the
    * stream stays in step, and if a field repeats, its last value wins.
    */
   fun processAll(result: ConfigReader, handler: FieldNameReader) {
      result.beginObject()
      while (result.hasNext()) {
         handleResult(result, handler.readFieldIndex(result))
      }
      result.endObject()
   }

   protected fun writeOut(writerProxy: JsonWriter, errorSink: FieldNameWriter) {
      // 399 is the name slot of widgetName
      errorSink.writeName(writerProxy, 399)
      writerProxy.value(widgetName)
   }

   /**
    * A null widgetName goes out as a JSON null value, not an omitted field.
    */
   fun write(writerProxy: JsonWriter, errorSink: FieldNameWriter) {
      writerProxy.beginObject()
      writeOut(writerProxy, errorSink)
      writerProxy.endObject()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is NfcPropertiesCreator) {
         return false
      }
      return widgetName == other.widgetName
   }

   /**
    * peek does not consume the token, so hasValue can be taken before the index check; a skipped
    * field is skipped whatever its token type.
    */
   protected fun handleResult(result: ConfigReader, mode: Int) {
      val hasValue = result.peek() != TokenType.NULL
      // 101 is the index of widgetName; any other field is skipped
      if (mode != 101) {
         result.skipValue()
         return
      }

      if (!hasValue) {
         widgetName = null
         result.nextNull()
         return
      }

      // A boolean token is kept as its text, "true" or "false".
      if (result.peek() == TokenType.BOOLEAN) {
         widgetName = result.nextBoolean().toString()
         return
      }

      widgetName = result.nextString()
   }

   fun currentWidget(): String? {
      return widgetName
   }

   /**
    * Matches equals, and a null value hashes to 0.
    */
   override fun hashCode(): Int {
      return widgetName?.hashCode() ?: 0
   }

   /**
    * If widgetName is null, StringBuilder appends the text "null" between prefix and suffix.
    */
   override fun toString(): String {
      val name = widgetName
      val prefixOut = arrayOfNulls<Any>(1)
      decode(charArrayOf(), 36779, prefixOut)
      val prefix = (prefixOut[0] as String).intern()
      val builder = StringBuilder(prefix).append(name)
      val suffixOut = arrayOfNulls<Any>(1)
      decode(charArrayOf('\u201d'), 57059, suffixOut)
      return builder.append((suffixOut[0] as String).intern()).toString()
   }

   companion object {
      private var read: Long = 4614668077497530874L

      // 0xee1ef0123c7519ce as a signed long
      private const val KEY_MASK: Long = -0x11e10fedc38ae632L

      // Decodes an encoded string literal and stores it in out[0]
      private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
         // state carries the key in read and the loop position in write; write changes only
         // through the reflective advance call, so both loops rely on that call to end.
         val state = DecoderState()
         state.read = key
         val values = LongArray(chars.size)
         state.write = 0
         while (state.write < chars.size) {
            val index = state.write
            val c = chars[state.write]
            val value: Long
            try {
               // Each reflective method is looked up once under its int key, then reused from the
               // cache; the catch rethrows the invoked method's own exception instead of the
               // reflection wrapper.
               var transform: Any? = ReflectionCache.methods.get(1402162071)
               if (transform == null) {
                  transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                     .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(1402162071, transform)
               }
               value = (transform as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            // Each per-char result is mixed with the companion read value and KEY_MASK before it
            // is stored.
            values[index] = value xor (read xor KEY_MASK)
            try {
               var advance: Any? = ReflectionCache.methods.get(-1754542114)
               if (advance == null) {
                  advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-1754542114, advance)
               }
               (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }

         // A second pass keeps the low 16 bits of each long as a char; empty input yields an empty
         // string in out[0].
         val decoded = CharArray(values.size)
         state.write = 0
         while (state.write < chars.size) {
            decoded[state.write] = values[state.write].toInt().toChar()
            try {
               var advance: Any? = ReflectionCache.methods.get(-1754542114)
               if (advance == null) {
                  advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-1754542114, advance)
               }
               (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         out[0] = String(decoded)
      }
   }
}
