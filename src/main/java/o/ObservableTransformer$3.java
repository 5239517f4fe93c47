/*
 * Binds one Disposable entity into a five-slot tag object for a database write and supplies the
 * query text that goes with it. The constructor hands the database to setStopReason. bind casts
 * the entity and calls read, which writes slots 1 to 5 using the outer ObservableTransformer's
 * converters through access$3700. createQuery gets its text from decodeString, which calls two
 * helper methods loaded by reflection on each character. The static counters are changed modulo
 * 128 along the way, and that never affects the bound values or the returned string.
 */
package o;

import java.lang.reflect.Method;

final class ObservableTransformer$3 extends setStopReason {
   private static int iterationState = 0;
   private static int nextState = 1;
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * This is XORed with a second constant to form the mask applied to every value the first helper
    * returns.
    */
   private static long key = 7677597564330027005L;
   /**
    * This is the outer transformer whose access$3700 converter turns the entity's value and
    * attributes into strings.
    */
   final ObservableTransformer this$0;

   // Decodes an obfuscated string through reflectively loaded helper methods.
   private static void decodeString(char[] chars, int seed, Object[] result) {
      try {
         // read carries the seed and write is the loop index. Both helpers receive the same state,
         // and the loop body never increments write itself, so progress through chars depends on
         // the second helper changing it.
         DecodeState state = new DecodeState();
         state.read = seed;
         long[] values = new long[chars.length];
         state.write = 0;
         Throwable failure;

         decode: {
            while (state.write < chars.length) {
               int index = state.write;
               char c = chars[state.write];
               long value;

               try {
                  // Each helper Method is looked up in ReflectionCache.methods by its int key and
                  // loaded and stored only on a miss, so later characters reuse the cached Method.
                  Object method = ReflectionCache.methods.get(1402162071);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                           .getMethod("", int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(1402162071, method);
                  }

                  // The helper turns the character, together with the shared state, into a long.
                  // Any exception ends up in failure, and the loop exits through the labeled
                  // break.
                  value = (Long) ((Method) method).invoke(null, (int) c, state, state);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }

               values[index] = value ^ (key ^ 0xee1ef0123c7519ceL);

               try {
                  Object method = ReflectionCache.methods.get(-1754542114);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-1754542114, method);
                  }

                  ((Method) method).invoke(null, state, state);
               } catch (Throwable e) {
                  failure = e;
                  break decode;
               }

               int i = nextState + 31;
               iterationState = i % 128;
            }

            // The second pass narrows each masked long to a char. It resets write to 0 so that the
            // same helper advances it again.
            char[] decoded = new char[values.length];
            state.write = 0;

            while (state.write < chars.length) {
               int i = nextState + 63;
               iterationState = i % 128;
               // With nextState at its initial 1, i is 64. That is even, so the else branch runs.
               if (i % 2 != 0) {
                  decoded[state.write] = (char) (int) values[state.write];

                  try {
                     Object method = ReflectionCache.methods.get(-1754542114);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                     }

                     ((Method) method).invoke(null, state, state);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }

                  // Guard branch: fails on purpose if ever taken.
                  int length = ((Object[]) null).length;
               } else {
                  decoded[state.write] = (char) (int) values[state.write];

                  try {
                     Object method = ReflectionCache.methods.get(-1754542114);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1754542114, method);
                     }

                     ((Method) method).invoke(null, state, state);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
            }

            result[0] = new String(decoded);
            return;
         }

         // Reflection wraps a helper's own exception, so the underlying cause is thrown when there
         // is one. Otherwise the wrapper itself is thrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable e) {
         // The exception passes through rethrow unchanged, so callers see the original exception
         // type.
         throw rethrow(e);
      }
   }

   ObservableTransformer$3(ObservableTransformer transformer, WorkSpecDaoKtdedupinlinedmap121 database) {
      super(database);
      this$0 = transformer;
   }

   @Override
   public void bind(getWorkSpecIdsWithTag tag, Object entity) {
      try {
         int i = stateA + 31;
         stateB = i % 128;

         // The cast assumes that the entity is a Disposable. Any other type fails here with a
         // ClassCastException.
         this.read(tag, (Disposable) entity);
         int next = stateA + 7;
         stateB = next % 128;

         // The parity of stateA + 7 picks the case. For example, with stateA at 0, next is 7,
         // which is odd, so the code takes the default branch and does nothing.
         switch (next % 2 == 0 ? 43 : 60) {
         case 43:
            ((Object) null).hashCode();
            break;
         default:
            break;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void read(getWorkSpecIdsWithTag tag, Disposable entity) {
      try {
         // Slot 1 takes entity.read(). The same value is bound again in slot 5.
         tag.ActivityViewModelLazyKt(1, entity.read());
         String value = ObservableTransformer.access$3700(this$0).read(entity.getValue());
         // A null conversion result goes through tag.read(2) instead of a string bind, so slot 2
         // is never passed null as a string.
         if (value == null) {
            tag.read(2);
         } else {
            tag.RemoteActionCompatParcelizer(2, value);
         }

         String attributes = ObservableTransformer.access$3700(this$0).convert(entity.getAttributes());
         // The attributes take the same path as the value: a string bind in slot 3, or tag.read(3)
         // when the conversion gives null.
         switch (attributes == null ? 76 : 93) {
         case 93:
            tag.RemoteActionCompatParcelizer(3, attributes);
            break;
         default: {
            int i = stateB + 17;
            stateA = i % 128;
            tag.read(3);
            break;
         }
         }

         if (entity.write() == null) {
            int i = stateB + 67;
            stateA = i % 128;
            switch (i % 2 != 0 ? 31 : 82) {
            case 82:
               tag.read(4);
               break;
            default:
               tag.read(3);
               break;
            }
         } else {
            tag.RemoteActionCompatParcelizer(4, entity.write());
         }

         // Key for the WHERE clause.
         tag.ActivityViewModelLazyKt(5, entity.read());
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public String createQuery() {
      int i = stateA + 17;
      stateB = i % 128;
      char[] chars = {};
      Object[] result = new Object[1];
      decodeString(chars, 27059, result);
      // The decoded text is interned, so repeated calls hand back one shared String instance.
      String query = ((String) result[0]).intern();
      i = stateA + 125;
      stateB = i % 128;
      return query;
   }

   /**
    * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a throws
    * clause. The RuntimeException return type lets callers write throw rethrow(e) so the compiler
    * sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
