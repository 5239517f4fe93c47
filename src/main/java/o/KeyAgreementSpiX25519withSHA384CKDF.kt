/*
 * Wraps one KeyPairGeneratorSpiEC and builds its text, hash and equality from it. toString puts
 * the generator's own text between a prefix and a suffix, and decodeString turns each of those
 * from a char array into a String at runtime. The companion's counters are shared by every
 * instance and each method moves them forward modulo 128. decodeString keeps the first four chars
 * of the prepared array as mixing keys, rewrites the rest one char at a time through two methods
 * looked up by reflection, and returns only the rewritten part.
 */
package o

import java.lang.reflect.Method

/**
 * The wrapped generator is the only per-instance state, and toString, hashCode and equals read
 * nothing else from the instance.
 */
public class KeyAgreementSpiX25519withSHA384CKDF(private val keyPairGenerator: KeyPairGeneratorSpiEC) {

   public override fun toString(): String {
      val generator: KeyPairGeneratorSpiEC = this.keyPairGenerator
      val prefixChars: CharArray = charArrayOf(
         '\u9f16', '\ub634', '\u9f51', '\u0682', '\u2455', '\u4587', '\u7010', '\u6239', '\u5c3f', '\uc245',
         '\u00d4', '\ua5bc', '\u19e1', '\u8131', '\ucc38', '\ue975', '\ud680', '\u4cea', '\u8fb1', '\u2c2a',
         '\u9255', '\u0876', '\u4af1', '\u6fde', '\u4f19', '\u3753', '\u1604', '\u9286', '\u0cac', '\uf2ca',
         '\ud15e', '\ud63f', '\uc856', '\ub1aa', '\u9c9f', '\u19f8', '\u854b'
      )
      val prefixOut: Array<Any?> = arrayOfNulls<Any>(1)
      // decodeString writes its result into slot 0 of the one-element array, and the String cast
      // on the next line relies on that.
      decodeString(prefixChars, 1, prefixOut)
      val prefix: String = (prefixOut[0] as String).intern()
      val builder: StringBuilder = StringBuilder(prefix).append(generator)
      val suffixChars: CharArray = charArrayOf('\ucba2', '\ue67a', '\ucb8b', '\ufba3', '\u0ee3')
      val suffixOut: Array<Any?> = arrayOfNulls<Any>(1)
      decodeString(suffixChars, 1, suffixOut)
      val text: String = builder.append((suffixOut[0] as String).intern()).toString()
      // The counter moves modulo 128; for example, flowState 0 gives next 35 and flowStep 35.
      val next: Int = flowState + 35
      flowStep = next % 128
      // Parity guard; not taken while the counters keep their parity
      if (next % 2 == 0) {
         val length: Int = (null as Array<Any>?)!!.size
      }
      return text
   }

   public override fun hashCode(): Int {
      val next: Int = flowState + 115
      flowStep = next % 128
      // The hash comes only from the generator, so two wrappers that equals accepts (same
      // generator instance) get the same hash.
      val hash: Int = this.keyPairGenerator.hashCode()
      flowState = (flowStep + 93) % 128
      return hash
   }

   /**
    * The counter updates around the read do not change which generator is returned.
    */
   public fun getKeyPairGenerator(): KeyPairGeneratorSpiEC {
      val next: Int = flowStep + 75
      flowState = next % 128
      val generator: KeyPairGeneratorSpiEC = this.keyPairGenerator
      // Parity guards; not taken while the counters keep their parity
      if (next % 2 != 0) {
         (null as Any?)!!.hashCode()
      }
      val after: Int = flowState + 47
      flowStep = after % 128
      if (after % 2 == 0) {
         val quotient: Int = 50 / 0
      }
      return generator
   }

   public override operator fun equals(other: Any?): Boolean {
      var result: Boolean = true
      if (this === other) {
         val next: Int = flowState + 93
         flowStep = next % 128
         if (next % 2 == 0) {
            result = false
         }
      } else if (other !is KeyAgreementSpiX25519withSHA384CKDF) {
         val next: Int = flowState + 5
         flowStep = next % 128
         if (next % 2 != 0) {
            result = false
         }
      } else {
         // Two separate wrappers are equal only when they hold the very same generator instance;
         // equal but distinct generators compare as unequal.
         if (this.keyPairGenerator !== other.keyPairGenerator) {
            result = false
         }
      }

      return result
   }

   public companion object {
      /**
       * These counters belong to the class rather than any instance, and the % 128 steps keep them
       * in 0..127.
       */
      private var sequenceIndex: Int = 0
      private var sequenceStep: Int = 1
      private var flowState: Int = 0
      private var flowStep: Int = 1
      /**
       * The same key is used twice: xored with a second constant for MRTDData.prepare, and passed
       * directly to the reflected "u" method for every char.
       */
      private val key: Long = -802854309620292041L

      // Decodes an obfuscated literal; each character is resolved through reflectively loaded helpers
      private fun decodeString(s: CharArray, c: Int, objects: Array<Any?>) {
         // The state object carries index and offset between iterations and is handed to the
         // reflected "w" method.
         val state: MRTDData = MRTDData()
         val decoded: CharArray = MRTDData.prepare(key xor -0x3D9CC8E7288DA91CL, s, c)
         // Indices 0 to 3 are never rewritten; they act as mixing keys and are left out of the
         // result.
         state.index = 4
         sequenceIndex = (sequenceStep + 5) % 128

         // Only the reflected "w" call can change state.index inside this loop, so the loop ends
         // only if that call moves the index forward.
         while (state.index < decoded.size) {
            sequenceStep = (sequenceIndex + 117) % 128
            state.offset = state.index - 4
            val position: Int = state.index
            // Each char is xored with one of the first four, chosen in turn; for example, index 5
            // pairs with index 1 and index 8 with index 0.
            val mixed: Long = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val offset: Long = state.offset.toLong()
            val charValue: Char
            try {
               // Reflected methods are cached by integer id, so getMethod runs only the first time
               // an id is missing.
               var method: Any? = ReflectionCache.methods.get(-1783642377)
               if (method == null) {
                  method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                     .getMethod("u", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                  ReflectionCache.methods.put(-1783642377, method)
               }
               // The call is static (null receiver) and gets the mixed value, the offset (index
               // minus 4) and the key; its result replaces the char.
               charValue = (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
               // Method.invoke wraps the callee's exception in InvocationTargetException, so the
               // cause is rethrown to bring up the real error.
               throw e.cause ?: e
            }
            decoded[position] = charValue
            try {
               var method: Any? = ReflectionCache.methods.get(-551961777)
               if (method == null) {
                  method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                     .getMethod("w", Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-551961777, method)
               }
               (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            sequenceStep = (sequenceIndex + 57) % 128
         }

         // The result skips the four key chars; for example, a prepared array of 9 chars gives a
         // 5-char string.
         objects[0] = String(decoded, 4, decoded.size - 4)
      }
   }
}
