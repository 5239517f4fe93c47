/*
 * Supplies calendar and ICU date-format helpers that all work in one fixed time zone, whose ID is
 * rebuilt at run time by decodeString. It can zero a calendar's clock fields, copy an instant into
 * that zone, and cut a millisecond timestamp down to midnight of its day. createCalendar and
 * toDayMillis both go through dispatch, whose selector picks buildCalendar or readTimeMillis. Most
 * methods add a constant to one of the static counters branchSeed or branchState, store the result
 * modulo 128 in the other, and choose a path by its parity. Calendar providers come from the
 * shared cachedCalendar reference or from createDefault.
 */
package o;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

final class LivenessEventsFaceVideoCaptureTimeout {
   /**
    * Key passed as the second int to the reflective per-character transform in decodeString; it
    * stays 0 until initSeed runs in the static initializer.
    */
   private static int keyBase;
   /**
    * Delta table read by decodeBytes: each entry is added to the running byte value to give the
    * next output byte.
    */
   private static final byte[] encodedBytes = {};
   private static final int encodedBytesSeed;
   /**
    * nextSlot and lastSlot are a separate counter pair, updated only inside decodeString on each
    * character and on the rotation step.
    */
   private static int nextSlot;
   private static int lastSlot;
   /**
    * Shared branch counters, kept in 0..127 by the mod 128 step. For example, the initializer's 0
    * + 117 = 117 leaves branchState at 117, and a later call to getSharedCalendar with branchSeed
    * 0 gets 27, which is odd and so takes the non-63 path.
    */
   private static int branchSeed;
   private static int branchState;
   /**
    * Shared provider slot read by getSharedCalendar; nothing in this class stores into it, so
    * while it is null each call falls back to createDefault.
    */
   static AtomicReference<LivenessEventsFaceVideoConfirmationRetakeButtonClicked> cachedCalendar;

   static {
      encodedBytesSeed = 212;
      nextSlot = 0;
      lastSlot = 1;
      branchSeed = 0;
      branchState = 1;
      // Runs before any decodeString call can happen, so keyBase is already set when the first
      // zone ID is decoded.
      initSeed();
      cachedCalendar = new AtomicReference<>();
      try {
         int next = branchSeed + 117;
         branchState = next % 128;
         int parity = next % 2;
      } catch (Exception e) {
         throw e;
      }
   }

   // Routes to readTimeMillis or buildCalendar depending on the mixed selector arguments.
   public static Object dispatch(Object[] args, int first, int second, int salt) {
      Object result;
      // The salt terms cancel out, and the whole expression reduces to first + second in int
      // arithmetic. So createCalendar's pair 560789725 + -560789725 = 0 reaches buildCalendar, and
      // toDayMillis's pair 1567142548 + -1567142547 = 1 reaches readTimeMillis.
      switch (first * 450 + second * -448 + (~(~first | second) | ~(~second | first | salt)) * 449 + ~(~first | second) * -1347
            + (~(~first | second) | ~(~second | ~salt | first)) * 449) {
         case 1:
            result = readTimeMillis(args);
            break;
         default:
            result = buildCalendar(args);
            break;
      }
      return result;
   }

   /**
    * Returns the provider held in cachedCalendar, or a new one from createDefault when that slot
    * is null; the new provider is not written back to the reference.
    */
   static LivenessEventsFaceVideoConfirmationRetakeButtonClicked getSharedCalendar() {
      try {
         int next = branchSeed + 27;
         branchState = next % 128;
         LivenessEventsFaceVideoConfirmationRetakeButtonClicked provider;
         Exception error;
         switch (next % 2 == 0 ? 63 : 13) {
            case 63: {
               provider = cachedCalendar.get();
               int marker;
               try {
                  ((Object) null).hashCode();
                  marker = provider == null ? 37 : 68;
               } catch (Throwable e) {
                  throw e;
               }
               switch (marker) {
                  case 68:
                     return provider;
                  default:
                     break;
               }
               break;
            }
            default:
               try {
                  provider = cachedCalendar.get();
                  if (provider == null) {
                     break;
                  }
                  return provider;
               } catch (Exception e) {
                  error = e;
                  throw error;
               }
         }
         // Reached only when the cached reference was null on the chosen path.
         provider = LivenessEventsFaceVideoConfirmationRetakeButtonClicked.createDefault();
         try {
            int after = branchState + 23;
            branchSeed = after % 128;
            int parity = after % 2;
            return provider;
         } catch (Exception e) {
            error = e;
         }
         throw error;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds a java.util TimeZone from the ID that decodeString writes into out[0], interning the
    * string first; any ID TimeZone does not recognise maps to GMT under the JDK's rules.
    */
   private static TimeZone getTimeZone() {
      int oddCase = 1;
      int next = branchState + 83;
      branchSeed = next % 128;
      if (next % 2 != 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      // Decodes three characters with offset 145, rotation 1 and reversal on; getIcuTimeZone uses
      // the same arguments, so both zone objects name the same ID.
      decodeString(true, 1, encoded, 3, 145, out);
      TimeZone timeZone = TimeZone.getTimeZone(((String) out[0]).intern());
      int after = branchState + 3;
      branchSeed = after % 128;
      switch (after % 2 == 0 ? 0 : oddCase) {
         case 1:
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return timeZone;
   }

   /**
    * ICU counterpart of getTimeZone, used by getSkeletonFormat so the formatters share the zone of
    * the java.util calendars.
    */
   private static android.icu.util.TimeZone getIcuTimeZone() {
      int next = branchState + 73;
      branchSeed = next % 128;
      if (next % 2 != 0) {}
      char[] encoded = {};
      Object[] out = new Object[1];
      decodeString(true, 1, encoded, 3, 145, out);
      android.icu.util.TimeZone timeZone = android.icu.util.TimeZone.getTimeZone(((String) out[0]).intern());
      int after = branchState + 121;
      branchSeed = after % 128;
      switch (after % 2 != 0 ? 45 : 8) {
         case 8:
            break;
         default:
            try {
               int length = ((Object[]) null).length;
               break;
            } catch (Throwable e) {
               throw e;
            }
      }
      return timeZone;
   }

   /**
    * Takes the current calendar from the shared provider and applies the fixed zone. The
    * even-counter path first clears the time of day.
    */
   private static Object buildCalendar(Object[] args) {
      int next = branchSeed + 103;
      branchState = next % 128;
      Calendar calendar;
      switch (next % 2 == 0 ? 1 : 0) {
         case 0:
            try {
               calendar = getSharedCalendar().currentCalendar();
               // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them
               // moves the calendar to midnight of its current day.
               calendar.set(11, 0);
               calendar.set(12, 0);
               calendar.set(13, 0);
               calendar.set(14, 0);
               // The zone is applied after the clock fields are zeroed, so the returned calendar
               // reports its fields in the fixed zone.
               calendar.setTimeZone(getTimeZone());
               break;
            } catch (Exception e) {
               throw e;
            }
         default:
            calendar = getSharedCalendar().currentCalendar();
            calendar.set(28, 1);
            calendar.set(0, 1);
            calendar.set(5, 1);
            calendar.set(32, 1);
            calendar.setTimeZone(getTimeZone());
            break;
      }
      int after = branchState + 75;
      branchSeed = after % 128;
      if (after % 2 != 0) {}
      return calendar;
   }

   /**
    * Returns a cleared calendar in the fixed zone. Passing null into cloneCalendar takes its
    * clear() path instead of copying an instant.
    */
   static Calendar newCalendar() {
      try {
         int state;
         Exception error;
         try {
            state = branchState;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int next = state + 51;
         int slot = next % 128;
         try {
            branchSeed = slot;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         if (next % 2 != 0) {}
         Calendar calendar;
         try {
            calendar = cloneCalendar(null);
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int marker;
         try {
            int after = branchState + 121;
            branchSeed = after % 128;
            marker = after % 2 != 0 ? 1 : 0;
         } catch (Exception e) {
            throw e;
         }
         switch (marker) {
            case 1:
               try {
                  ((Object) null).hashCode();
                  break;
               } catch (Throwable e) {
                  throw e;
               }
            default:
               break;
         }
         return calendar;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Decodes the encoded characters into a string stored in out[0].
   private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
         CharDecodeState state = new CharDecodeState();
         // Output buffer of exactly length chars. Each input char becomes one output char, so
         // encoded must hold at least length entries.
         char[] decoded = new char[length];
         state.index = 0;
         while (true) {
            Throwable failure;
            // Indices below length transform one character; once the index reaches length, the
            // rotation and reversal steps run and the string is published.
            decode: switch (state.index < length ? 22 : 46) {
               case 46: {
                  switch (rotation > 0 ? 1 : 0) {
                     case 1: {
                        int slot;
                        Exception error;
                        try {
                           slot = lastSlot;
                        } catch (Exception e) {
                           error = e;
                           throw error;
                        }
                        int next = slot + 77;
                        int nextValue = next % 128;
                        try {
                           nextSlot = nextValue;
                        } catch (Exception e) {
                           error = e;
                           throw error;
                        }
                        if (next % 2 != 0) {}
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Rotates left by shift: with length 3 and shift 1, "abc" becomes "bca".
                        // rotation must not exceed length, or the negative copy length makes
                        // arraycopy throw.
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                        break;
                     }
                     default:
                        break;
                  }
                  char[] result;
                  reversal: switch (reverse ? 24 : 26) {
                     case 26:
                        result = decoded;
                        break;
                     default:
                        // Reversal writes a fresh array from the end backwards, so the rotated
                        // "bca" would come out as "acb".
                        result = new char[length];
                        state.index = 0;
                        while (true) {
                           switch (state.index < length ? 32 : 41) {
                              case 32:
                                 // Like the transform loop, this loop relies on the reflective
                                 // call with state as both arguments to move state.index forward;
                                 // nothing else in this method increments it.
                                 result[state.index] = decoded[length - state.index - 1];
                                 try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    // The Method is looked up once and kept in
                                    // ReflectionCache.methods under a fixed int key, so later
                                    // characters skip getMethod.
                                    Object method = ReflectionCache.methods.get(-508744446);
                                    if (method == null) {
                                       method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                             .getMethod("", Object.class, Object.class);
                                       ReflectionCache.methods.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                    continue;
                                 } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                 }
                              default:
                                 break reversal;
                           }
                        }
                  }
                  out[0] = new String(result);
                  return;
               }
               default: {
                  int next = lastSlot + 65;
                  nextSlot = next % 128;
                  if (next % 2 != 0) {}
                  state.current = encoded[state.index];
                  // Adds offset to the raw char, then hands the sum and keyBase to a reflectively
                  // loaded static (int, int) method whose Character result replaces it.
                  decoded[state.index] = (char) (state.current + offset);
                  int position = state.index;
                  char value = decoded[position];
                  int key = keyBase;
                  char charValue;
                  try {
                     Object[] callArgs = new Object[2];
                     callArgs[1] = key;
                     callArgs[0] = (int) value;
                     // The method name for this lookup is built by decodeBytes, and the Method
                     // object is cached like the index-advancing one.
                     Object method = ReflectionCache.methods.get(2055536084);
                     if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  decoded[position] = charValue;
                  try {
                     Object[] callArgs = new Object[2];
                     callArgs[1] = state;
                     callArgs[0] = state;
                     Object method = ReflectionCache.methods.get(-508744446);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
            }
            // Reflective invoke wraps exceptions from the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns a new calendar in the fixed zone. With a non-null argument it carries the same
    * instant, and with null it is cleared, meaning every field is unset and the time reads as the
    * epoch in that zone.
    */
   static Calendar cloneCalendar(Calendar calendar) {
      int next = branchSeed + 15;
      branchState = next % 128;
      Calendar instance;
      switch (next % 2 == 0 ? 9 : 35) {
         case 35:
            instance = Calendar.getInstance(getTimeZone());
            if (calendar == null) {
               break;
            }
            // Copying millis rather than fields keeps the instant and lets the new zone recompute
            // the wall-clock fields.
            instance.setTimeInMillis(calendar.getTimeInMillis());
            return instance;
         default: {
            instance = Calendar.getInstance(getTimeZone());
            int marker;
            try {
               int trap = 36 / 0;
               marker = calendar == null ? 51 : 24;
            } catch (Throwable e) {
               throw e;
            }
            switch (marker) {
               case 51:
                  break;
               default:
                  instance.setTimeInMillis(calendar.getTimeInMillis());
                  return instance;
            }
            break;
         }
      }
      int after = branchState + 115;
      branchSeed = after % 128;
      if (after % 2 != 0) {}
      // clear() leaves all fields unset, so callers such as truncateToDate can set just the date
      // parts and get midnight.
      instance.clear();
      int last = branchSeed + 13;
      branchState = last % 128;
      if (last % 2 == 0) {
         return instance;
      }
      return instance;
   }

   /**
    * Re-expresses the instant in the fixed zone, then builds a cleared calendar that carries only
    * year, month and day-of-month.
    */
   static Calendar truncateToDate(Calendar calendar) {
      int next = branchState + 17;
      branchSeed = next % 128;
      if (next % 2 != 0) {}
      Calendar result;
      try {
         Calendar source = cloneCalendar(calendar);
         result = newCalendar();
         // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Because result was cleared, its
         // time of day stays 00:00:00.000, so an input at 15:30 becomes 00:00 on the same local
         // day.
         result.set(source.get(1), source.get(2), source.get(5));
      } catch (Exception e) {
         throw e;
      }
      int after = branchState + 97;
      branchSeed = after % 128;
      if (after % 2 != 0) {}
      return result;
   }

   /**
    * Expects args[0] to be a Number and returns a boxed Long, which toDayMillis unboxes.
    */
   private static Object readTimeMillis(Object[] args) {
      try {
         long millis = ((Number) args[0]).longValue();
         int state;
         Exception error;
         try {
            state = branchState;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int next = state + 69;
         int slot = next % 128;
         try {
            branchSeed = slot;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         if (next % 2 != 0) {}
         Calendar calendar = newCalendar();
         calendar.setTimeInMillis(millis);
         // Sets the instant on a fixed-zone calendar, then truncates it, so the Long returned is
         // midnight of that instant's local day in the fixed zone, in epoch milliseconds.
         long timeInMillis = truncateToDate(calendar).getTimeInMillis();
         int after = branchState + 43;
         branchSeed = after % 128;
         Long result;
         switch (after % 2 != 0 ? 0 : 1) {
            case 1:
               result = timeInMillis;
               break;
            default:
               try {
                  ((Object) null).hashCode();
                  result = timeInMillis;
                  break;
               } catch (Throwable e) {
                  throw e;
               }
         }
         return result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds a new ICU DateFormat for the skeleton and locale on each call, with nothing cached.
    */
   private static DateFormat getSkeletonFormat(String skeleton, Locale locale) {
      try {
         int seed;
         Exception error;
         try {
            seed = branchSeed;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int next = seed + 21;
         int slot = next % 128;
         int marker;
         try {
            branchState = slot;
            marker = next % 2 == 0 ? 17 : 23;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         DateFormat format;
         switch (marker) {
            case 23:
               format = DateFormat.getInstanceForSkeleton(skeleton, locale);
               format.setTimeZone(getIcuTimeZone());
               // Standalone capitalization tells ICU to capitalize words as they would appear on
               // their own rather than mid-sentence, as the locale's rules define.
               format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
               break;
            default:
               format = DateFormat.getInstanceForSkeleton(skeleton, locale);
               format.setTimeZone(getIcuTimeZone());
               format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
               try {
                  ((Object) null).hashCode();
                  break;
               } catch (Throwable e) {
                  throw e;
               }
         }
         int afterMarker;
         try {
            int after = branchState + 3;
            branchSeed = after % 128;
            afterMarker = after % 2 != 0 ? 93 : 94;
         } catch (Exception e) {
            throw e;
         }
         switch (afterMarker) {
            case 94:
               break;
            default:
               try {
                  int trap = 81 / 0;
                  break;
               } catch (Throwable e) {
                  throw e;
               }
         }
         return format;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Delegates to getSkeletonFormat with its literal skeleton, so the result carries the fixed ICU
    * zone and standalone capitalization.
    */
   static DateFormat getDateFormat(Locale locale) {
      int next = branchState + 121;
      branchSeed = next % 128;
      if (next % 2 != 0) {}
      DateFormat format = getSkeletonFormat("", locale);
      int after = branchState + 9;
      branchSeed = after % 128;
      if (after % 2 != 0) {}
      return format;
   }

   /**
    * Same construction as getDateFormat through getSkeletonFormat; only the counter steps around
    * the call differ.
    */
   static DateFormat getLocaleDateFormat(Locale locale) {
      try {
         int seed;
         Exception error;
         try {
            seed = branchSeed;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int next = seed + 69;
         int slot = next % 128;
         try {
            branchState = slot;
            int parity = next % 2;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         DateFormat format = getSkeletonFormat("", locale);
         int state;
         try {
            state = branchState;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         int after = state + 101;
         int afterSlot = after % 128;
         int marker;
         try {
            branchSeed = afterSlot;
            marker = after % 2 != 0 ? 83 : 33;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         switch (marker) {
            case 33:
               break;
            default:
               try {
                  ((Object) null).hashCode();
                  break;
               } catch (Throwable e) {
                  throw e;
               }
         }
         return format;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Also built by getSkeletonFormat with its own literal skeleton and the caller's locale.
    */
   static DateFormat getPlainDateFormat(Locale locale) {
      int next = branchState + 113;
      branchSeed = next % 128;
      if (next % 2 != 0) {}
      DateFormat format = getSkeletonFormat("", locale);
      int after = branchState + 75;
      branchSeed = after % 128;
      switch (after % 2 != 0 ? 36 : 28) {
         case 36:
            try {
               int trap = 2 / 0;
               break;
            } catch (Throwable e) {
               throw e;
            }
         default:
            break;
      }
      return format;
   }

   /**
    * Sets the key used by decodeString's character transform; the static initializer calls it
    * before anything else can decode.
    */
   static void initSeed() {
      keyBase = 661538661;
   }

   /**
    * Empty args and a selector pair that sums to 0, so dispatch runs buildCalendar and the cast to
    * Calendar matches.
    */
   static Calendar createCalendar() {
      return (Calendar) dispatch(new Object[0], 560789725, -560789725, (int) System.currentTimeMillis());
   }

   /**
    * Boxes millis as args[0] and uses a selector pair that sums to 1, so dispatch runs
    * readTimeMillis and the result is a Long.
    */
   static long toDayMillis(long millis) {
      return ((Long) dispatch(new Object[]{Long.valueOf(millis)}, 1567142548, -1567142547, (int) System.currentTimeMillis()))
            .longValue();
   }

   /**
    * Produces a string of count * 4 + 1 chars. The first byte comes from base, and each following
    * byte adds the next delta from encodedBytes, starting at index start * 3 + 4.
    */
   private static void decodeBytes(int count, byte start, byte base, Object[] out) {
      byte[] source = encodedBytes;
      int position = -1;
      int index = start * 3 + 4;
      int size = count * 4 + 1;
      // Starting byte value; with base 0 the first output byte is 122 before any delta is added.
      int value = 122 - base * 2;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int cursor;
      if (source == null) {
         cursor = index;
         cursor++;
         value = index + value;
      } else {
         cursor = index;
      }
      while (true) {
         position++;
         bytes[position] = (byte) value;
         if (position == last) {
            // The two-argument String constructor puts 0 in each char's high byte, so every char
            // equals its byte's unsigned value.
            out[0] = new String(bytes, 0);
            return;
         }
         // The delta is read only after a byte is written and before the last one, so a count of 0
         // yields a single char and never touches the table.
         byte delta = source[cursor];
         cursor++;
         value += delta;
      }
   }

   /**
    * Throws any Throwable, checked or not, without a throws clause. The unchecked cast to T is
    * erased, and callers write "throw rethrow(x)" so the compiler treats that statement as ending
    * the path.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
