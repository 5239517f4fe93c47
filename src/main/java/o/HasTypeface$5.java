/*
 * Turns an entity into values for a prepared statement: bind casts the entity and hands it to
 * fillBundle, which fills numbered statement positions from the entity's accessors and the owner's
 * two converters. createQuery builds its text by calling decode with a fixed seed. decode runs
 * each character through two static methods found by reflection and cached in a shared map, then
 * narrows the results back to characters. Every entry point first updates the static counters, so
 * the branches taken depend on how often, and in what order, the methods have been called before.
 */
package o;

import java.lang.reflect.Method;

/**
 * The superclass receives the database handle unchanged, and bind, createQuery and fillBundle are
 * its overridden hooks.
 */
final class HasTypeface$5 extends resetWorkSpecRunAttemptCount {

   // Counters whose parity selects the branch taken.
   private static int decodeWriteSlot = 0;
   private static int decodeReadSlot = 1;
   private static int readSlot = 0;
   private static int writeSlot = 1;
   /**
    * decode mixes this key into every value that the first reflective call returns.
    */
   private static long decodeKey = 8877484032069931248L;

   /**
    * Supplies the two converters that fillBundle uses for positions 12 and 16.
    */
   final HasTypeface owner;

   HasTypeface$5(HasTypeface owner, WorkSpecDaoKtdedupinlinedmap121 database) {
      super(database);
      this.owner = owner;
   }

   @Override
   public void bind(getWorkSpecIdsWithTag stmt, Object entity) {
      // Both branches call fillBundle, so a cast failure surfaces as ClassCastException if entity
      // is not an addCustomStyle; for example readSlot 0 gives i = 19, odd, and writeSlot becomes
      // 19.
      int i = readSlot + 19;
      writeSlot = i % 128;
      if (i % 2 != 0) {
         fillBundle(stmt, (addCustomStyle)entity);
      } else {
         fillBundle(stmt, (addCustomStyle)entity);
         int quotient = 82 / 0;
      }
   }

   // Decodes the encoded characters with the given seed and stores the result in out[0].
   private static void decode(char[] chars, int seed, Object[] out) {
      try {
         // state carries the seed in read and the loop position in write, and it is passed to
         // every helper call so they can read and change it.
         DecodeState state = new DecodeState();
         state.read = seed;
         long[] values = new long[chars.length];
         state.write = 0;
         // The loop never increments state.write itself, so it only moves forward when the second
         // reflective call advances state.
         while (state.write < chars.length) {
            int i = decodeReadSlot + 65;
            decodeWriteSlot = i % 128;
            // The index is saved before the helper call because that call receives state and may
            // change state.write before values is written.
            int index = state.write;
            char c = chars[state.write];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               // Looks up the helper in a cache keyed by a fixed int; on a miss it resolves the
               // class and method by reflection and caches them, so later characters skip the
               // lookup.
               Object method = DecodeRuntime.addOnMultiWindowModeChangedListener.get(1402162071);
               if (method == null) {
                  method = ((Class) DecodeRuntime.ActivityViewModelLazyKt('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                  DecodeRuntime.addOnMultiWindowModeChangedListener.put(1402162071, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // A reflective call wraps the helper's exception, so the cause is rethrown when
               // present; otherwise the original error is rethrown, and the outer catch passes
               // either one on.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The parity of i picks how the value is combined with decodeKey: odd ORs it with
            // decodeKey minus the constant, even XORs it with decodeKey XOR the constant.
            if (i % 2 != 0) {
               values[index] = value | decodeKey - -1288328482266998322L;
            } else {
               values[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            }
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = DecodeRuntime.addOnMultiWindowModeChangedListener.get(-1754542114);
               if (method == null) {
                  method = ((Class) DecodeRuntime.ActivityViewModelLazyKt('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                  DecodeRuntime.addOnMultiWindowModeChangedListener.put(-1754542114, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         char[] decoded = new char[values.length];
         // The second pass restarts at 0 and, like the first, depends on the helper to advance
         // state.write.
         state.write = 0;
         int i = decodeReadSlot + 61;
         decodeWriteSlot = i % 128;
         while (state.write < chars.length) {
            int next = decodeWriteSlot + 53;
            decodeReadSlot = next % 128;
            // Narrowing keeps only the low 16 bits, so a value of 65601 (0x10041) becomes the char
            // 0x41.
            decoded[state.write] = (char) (int) values[state.write];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = DecodeRuntime.addOnMultiWindowModeChangedListener.get(-1754542114);
               if (method == null) {
                  method = ((Class) DecodeRuntime.ActivityViewModelLazyKt('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                  DecodeRuntime.addOnMultiWindowModeChangedListener.put(-1754542114, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The result goes back through the one-slot array because the method returns void.
         out[0] = new String(decoded);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String createQuery() {
      // For example readSlot 19 gives 112, which is even; both branches decode with the same seed.
      int i = readSlot + 93;
      writeSlot = i % 128;
      String query;
      if (i % 2 != 0) {
         char[] chars = {};
         Object[] out = new Object[1];
         decode(chars, 49069, out);
         // Interning makes repeated calls return one canonical String instance.
         query = ((String) out[0]).intern();
      } else {
         char[] chars = {};
         Object[] out = new Object[1];
         decode(chars, 49069, out);
         query = ((String) out[0]).intern();
         int length = ((Object[]) null).length;
      }
      return query;
   }

   // Binds each field of the entity to its statement index, or null where it has no value.
   public void fillBundle(getWorkSpecIdsWithTag stmt, addCustomStyle value) {
      try {
         // For example writeSlot 19 gives 22, which is even, so the branch at 154 runs.
         int i = writeSlot + 3;
         readSlot = i % 128;
         String firstValue;
         if (i % 2 != 0) {
            firstValue = (String)addCustomStyle.write(new Object[]{value}, -163338731, 163338731, System.identityHashCode(value));
            ((Object) null).hashCode();
         } else {
            firstValue = (String)addCustomStyle.write(new Object[]{value}, -163338731, 163338731, System.identityHashCode(value));
         }

         // The accessor is called again to bind the value, so it runs twice when the value is
         // non-null; nulls go to stmt.read(index), strings to RemoteActionCompatParcelizer(index,
         // text).
         if (firstValue == null) {
            stmt.read(1);
         } else {
            stmt.RemoteActionCompatParcelizer(1, (String)addCustomStyle.write(new Object[]{value}, -163338731, 163338731, System.identityHashCode(value)));
         }

         if (value.Cancellable() == null) {
            stmt.read(2);
         } else {
            stmt.RemoteActionCompatParcelizer(2, value.Cancellable());
         }

         if ((String)addCustomStyle.write(new Object[]{value}, 1324343645, -1324343643, System.identityHashCode(value)) == null) {
            stmt.read(3);
         } else {
            stmt.RemoteActionCompatParcelizer(3, (String)addCustomStyle.write(new Object[]{value}, 1324343645, -1324343643, System.identityHashCode(value)));
         }

         if (value.RemoteActionCompatParcelizer() == null) {
            readSlot = (99 + writeSlot) % 128;
            stmt.read(4);
         } else {
            stmt.RemoteActionCompatParcelizer(4, value.RemoteActionCompatParcelizer());
         }

         // Booleans are stored as longs, 1L for true and 0L for false.
         stmt.ActivityViewModelLazyKt(5, value.invoke()?1L:0L);
         stmt.ActivityViewModelLazyKt(6, value.IconCompatParcelizer()?1L:0L);
         if (value.access001() == null) {
            stmt.read(7);
         } else {
            stmt.RemoteActionCompatParcelizer(7, value.access001());
         }

         if (value.BackEventCompat() == null) {
            int next = writeSlot + 63;
            readSlot = next % 128;
            if (next % 2 != 0) {
               stmt.read(44);
            } else {
               stmt.read(8);
            }
         } else {
            stmt.RemoteActionCompatParcelizer(8, value.BackEventCompat());
         }

         if (value.ActivityViewModelLazyKtviewModels4() == null) {
            stmt.read(9);
         } else {
            stmt.RemoteActionCompatParcelizer(9, value.ActivityViewModelLazyKtviewModels4());
            readSlot = (109 + writeSlot) % 128;
         }

         stmt.ActivityViewModelLazyKt(10, value.ActivityViewModelLazyKtviewModels1()?1L:0L);
         if (value.access100() == null) {
            stmt.read(11);
         } else {
            stmt.RemoteActionCompatParcelizer(11, value.access100());
         }

         // The owner's converter turns the field into a string first, and a null result takes the
         // read path.
         String firstConverted = HasTypeface.write(this.owner).RemoteActionCompatParcelizer(value.ActivityViewModelLazyKt());
         if (firstConverted == null) {
            readSlot = (117 + writeSlot) % 128;
            stmt.read(12);
         } else {
            stmt.RemoteActionCompatParcelizer(12, firstConverted);
         }

         if (value.ActivityViewModelLazyKtviewModels3() == null) {
            stmt.read(13);
         } else {
            stmt.RemoteActionCompatParcelizer(13, value.ActivityViewModelLazyKtviewModels3());
         }

         if ((String)addCustomStyle.write(new Object[]{value}, 290149242, -290149241, System.identityHashCode(value)) == null) {
            stmt.read(14);
         } else {
            stmt.RemoteActionCompatParcelizer(14, (String)addCustomStyle.write(new Object[]{value}, 290149242, -290149241, System.identityHashCode(value)));
         }

         // Bound directly as a long with no null check, unlike the string positions.
         stmt.ActivityViewModelLazyKt(15, value.viewModels());
         // The second converter from the owner, handled the same way as position 12.
         String secondConverted = HasTypeface.access$3700(this.owner).write(value.ActivityViewModelLazyKtviewModels2());
         if (null == secondConverted) {
            stmt.read(16);
         } else {
            stmt.RemoteActionCompatParcelizer(16, secondConverted);
         }

         stmt.ActivityViewModelLazyKt(17, value.ActivityViewModelLazyKtviewModelsfactoryPromise1()?1L:0L);
         if (null == value.ActivityViewModelLazyKtviewModelsfactoryPromise2()) {
            stmt.read(18);
         } else {
            stmt.RemoteActionCompatParcelizer(18, value.ActivityViewModelLazyKtviewModelsfactoryPromise2());
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
      // callers let T be inferred as an unchecked type, so nothing needs declaring, and the return
      // type lets them write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
