/*
 * Holds an immutable pair of a Capabilities value and a UiEvent, with value-based equals and
 * hashCode over both fields and copies that can replace the event. toString builds its text from
 * three literal pieces that the companion's decode produces at runtime. decode depends on
 * stringKey, which the companion's init block sets through write before any decode call can run.
 */
package o

import o.CipherState as MRTDData

import java.lang.reflect.Method

public class SubjectPublicKeyInfo(
   private val capabilities: Capabilities,
   private val event: UiEvent
) {
   public fun read(): Capabilities {
      return this.capabilities;
   }

   public fun readEvent(): UiEvent {
      return this.event;
   }

   /**
    * Output order is prefix, capabilities, separator, event, suffix; each literal piece is decoded
    * anew on every call and then interned.
    */
   public override fun toString(): String {
      val prefix: String = decode(charArrayOf(), 0).intern()
      var builder: StringBuilder = StringBuilder(prefix)
      builder.append(this.capabilities)
      val separator: String = decode(charArrayOf(), 0).intern()
      builder = builder.append(separator)
      builder = builder.append(this.event)
      val suffix: String = decode(charArrayOf(), 0).intern()
      return builder.append(suffix).toString()
   }

   public override fun hashCode(): Int {
      val capabilitiesHash: Int = this.capabilities.hashCode()
      // Combines the same two fields that equals compares, so equal instances always hash alike.
      return capabilitiesHash * 31 + this.event.hashCode()
   }

   public operator override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is SubjectPublicKeyInfo) {
         return false;
      } else {
         if (!(this.capabilities == other.capabilities)) {
            return false;
         } else {
            return this.event == other.event;
         }
      }
   }

   public fun copy(capabilities: Capabilities, event: UiEvent): SubjectPublicKeyInfo {
      return SubjectPublicKeyInfo(capabilities, event);
   }

   public companion object Factory {
      private var stringKey: Long = 0L

      /**
       * Runs when the companion initializes, so stringKey is set before toString can reach decode.
       */
      init {
         write()
      }

      @JvmStatic
      internal fun write() {
         stringKey = 2609926472978453402L
      }

      @JvmStatic
      public fun copyWithEvent(info: SubjectPublicKeyInfo, event: UiEvent): SubjectPublicKeyInfo {
         // Keeps the capabilities of info and replaces only the event; info itself is left
         // unchanged.
         return info.copy(info.capabilities, event);
      }

      // Decodes an obfuscated string constant; each character is transformed through reflectively resolved helpers.
      private fun decode(encoded: CharArray, offset: Int): String {
         val cursor = MRTDData()
         // The first four chars of the prepared array act as a header: they are never overwritten,
         // are XORed into later chars and are dropped from the result.
         val chars: CharArray = MRTDData.prepare(stringKey xor 0xc2633718d77256e4UL.toLong(), encoded, offset)
         cursor.position = 4
         while (cursor.position < chars.size) {
            cursor.outputIndex = cursor.position - 4
            val index: Int = cursor.position
            // Each char from index 4 on is XORed with header char position % 4; for example,
            // position 6 uses header char 2.
            val mixed: Long = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
            val outputIndex: Long = cursor.outputIndex.toLong()
            val key: Long = stringKey
            val decodedChar: Char
            try {
               // Each reflective method is resolved once under its numeric id and reused from the
               // cache on later calls.
               var transform: Any? = ReflectionCache.methodCache.get(-1783642377)
               if (transform == null) {
                  transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                     .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                  ReflectionCache.methodCache.put(-1783642377, transform)
               }
               decodedChar = (transform as Method).invoke(null, mixed, outputIndex, key) as Char
            } catch (e: Throwable) {
               // Rethrows the underlying cause so callers see the invoked method's own exception
               // rather than the reflection wrapper.
               throw e.cause ?: e
            }
            chars[index] = decodedChar
            try {
               var advance: Any? = ReflectionCache.methodCache.get(-551961777)
               if (advance == null) {
                  advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                     .getMethod("", Any::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(-551961777, advance)
               }
               (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
         }
         // Skips the four header chars; if the prepared array holds exactly four chars, the result
         // is empty.
         return String(chars, 4, chars.size - 4)
      }
   }
}
