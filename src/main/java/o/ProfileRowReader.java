package o;

import shared.IndexHolder;

import android.database.Cursor;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class ProfileRowReader implements Callable {

   final PreparedQuery impl;

   final ProfileDao outer;

   private static final byte[] scrambledBytes = new byte[]{};
   private static final int seedValue = 132;

   // Rolling flow counters; on some parities the paths below deliberately fault.
   private static int decoderState = 0;
   private static int decoderStateAlt = 1;
   private static int callStateAlt = 0;
   private static int callState = 1;

   private static char[] encodedChars = new char[]{};
   private static long charKey = 3656076274133519384L;
   private static long stringKey = 7952845233158746280L;

   ProfileRowReader(ProfileDao outer, PreparedQuery impl) {
      this.outer = outer;
      this.impl = impl;
   }

   public List<ProfileRow> read() throws Exception {
      Cursor cursor = CursorQueries.query(ProfileDao.access$3700(this.outer), this.impl, false);

      try {
         Object[] longName = new Object[1];
         decodeCharsAt(15, '\u0000', 0, longName);
         int longIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) longName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] textName = new Object[1];
         decodeCharsAt(16, '\u689c', 15, textName);
         int textIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) textName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         char[] decimalKey = new char[0];
         Object[] decimalName = new Object[1];
         decodeStringAt(decimalKey, 0, decimalName);
         int decimalIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) decimalName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] secondTextName = new Object[1];
         decodeCharsAt(19, '\uc32f', 31, secondTextName);
         int secondTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) secondTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] columnValueName = new Object[1];
         decodeCharsAt(19, '\ud8b5', 50, columnValueName);
         int columnValueIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) columnValueName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] thirdTextName = new Object[1];
         decodeCharsAt(18, '\u0000', 69, thirdTextName);
         int thirdTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) thirdTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         char[] fourthTextKey = new char[0];
         Object[] fourthTextName = new Object[1];
         decodeStringAt(fourthTextKey, 0, fourthTextName);
         int fourthTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) fourthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] secondDecimalName = new Object[1];
         decodeCharsAt(13, '\u0000', 87, secondDecimalName);
         int secondDecimalIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) secondDecimalName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         char[] fifthTextKey = new char[0];
         Object[] fifthTextName = new Object[1];
         decodeStringAt(fifthTextKey, 0, fifthTextName);
         int fifthTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) fifthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         char[] photocopyKey = new char[0];
         Object[] photocopyName = new Object[1];
         decodeStringAt(photocopyKey, 0, photocopyName);
         int photocopyIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) photocopyName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] sixthTextName = new Object[1];
         decodeCharsAt(15, '\u3d4f', 100, sixthTextName);
         int sixthTextIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) sixthTextName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         char[] detailsFirstKey = new char[0];
         Object[] detailsFirstName = new Object[1];
         decodeStringAt(detailsFirstKey, 0, detailsFirstName);
         int detailsFirstIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) detailsFirstName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] detailsSecondName = new Object[1];
         decodeCharsAt(9, '\u6737', 115, detailsSecondName);
         int detailsSecondIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) detailsSecondName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] detailsThirdName = new Object[1];
         decodeCharsAt(7, '\u0000', 124, detailsThirdName);
         int detailsThirdIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) detailsThirdName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         Object[] detailsFourthName = new Object[1];
         decodeCharsAt(8, '\u3dc1', 131, detailsFourthName);
         int detailsFourthIndex = ((Integer) CursorHelper.dispatch(new Object[]{cursor, ((String) detailsFourthName[0]).intern()}, 1383488203, -1383488203, (int) System.currentTimeMillis())).intValue();

         List<ProfileRow> out = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               break;
            }

            Long longValue;
            if (!cursor.isNull(longIndex)) {
               longValue = cursor.getLong(longIndex);
            } else {
               callState = (callStateAlt + 125) % 128;
               longValue = null;
            }

            String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            String decimalText = cursor.isNull(decimalIndex) ? null : cursor.getString(decimalIndex);
            BigDecimal decimal = ProfileDao.access$3800(this.outer).read(decimalText);

            String secondText;
            if (!cursor.isNull(secondTextIndex)) {
               secondText = cursor.getString(secondTextIndex);
            } else {
               int state = callState + 111;
               callStateAlt = state % 128;
               if (state % 2 != 0) {
                  int check = 47 / 0;
               }
               secondText = null;
            }

            ColumnValue columnValue = ProfileDao.access$3800(this.outer).toColumnValue(cursor.isNull(columnValueIndex) ? null : cursor.getString(columnValueIndex));
            String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
            String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);

            BigDecimal secondDecimal = ProfileDao.access$3800(this.outer).read(cursor.isNull(secondDecimalIndex) ? null : cursor.getString(secondDecimalIndex));
            String fifthText = cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex);
            ErrorTypePhotocopy photocopy = ProfileDao.access$3800(this.outer).write(cursor.isNull(photocopyIndex) ? null : cursor.getString(photocopyIndex));
            String sixthText = cursor.isNull(sixthTextIndex) ? null : cursor.getString(sixthTextIndex);

            // Details are built when any of their four columns holds a value.
            boolean hasDetails;
            if (!cursor.isNull(detailsFirstIndex)) {
               hasDetails = true;
            } else {
               int state = callState + 9;
               callStateAlt = state % 128;
               if (state % 2 != 0) {
                  boolean secondNull = cursor.isNull(detailsSecondIndex);
                  ((Object) null).hashCode();
                  hasDetails = !secondNull;
               } else {
                  hasDetails = !cursor.isNull(detailsSecondIndex);
               }
               if (!hasDetails) {
                  state = callStateAlt + 41;
                  callState = state % 128;
                  if (state % 2 == 0) {
                     boolean thirdNull = cursor.isNull(detailsThirdIndex);
                     int check = 69 / 0;
                     hasDetails = !thirdNull;
                  } else {
                     hasDetails = !cursor.isNull(detailsThirdIndex);
                  }
                  if (!hasDetails) {
                     hasDetails = !cursor.isNull(detailsFourthIndex);
                  }
               }
            }

            ProfileRow.Details details = null;
            if (hasDetails) {
               String detailsFirst;
               if (cursor.isNull(detailsFirstIndex)) {
                  detailsFirst = null;
               } else {
                  detailsFirst = cursor.getString(detailsFirstIndex);
                  callState = (callStateAlt + 37) % 128;
               }

               String detailsSecond;
               if (!cursor.isNull(detailsSecondIndex)) {
                  detailsSecond = cursor.getString(detailsSecondIndex);
               } else {
                  callState = (callStateAlt + 115) % 128;
                  detailsSecond = null;
               }

               String detailsThird = cursor.isNull(detailsThirdIndex) ? null : cursor.getString(detailsThirdIndex);

               String detailsFourth;
               if (!cursor.isNull(detailsFourthIndex)) {
                  detailsFourth = cursor.getString(detailsFourthIndex);
               } else {
                  callStateAlt = (callState + 91) % 128;
                  detailsFourth = null;
               }

               details = new ProfileRow.Details(detailsFirst, detailsSecond, detailsThird, detailsFourth);
            }

            out.add(new ProfileRow(longValue, text, decimal, secondText, columnValue, thirdText, fourthText, secondDecimal, fifthText, photocopy, sixthText, details));
         }

         return out;
      } finally {
         cursor.close();
      }
   }

   @Override
   protected void finalize() {
      callStateAlt = (callState + 63) % 128;
      this.impl.release();
      int state = callStateAlt + 101;
      callState = state % 128;
      if (state % 2 == 0) {
         int check = 71 / 0;
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void decodeStringAt(char[] keyBytes, int offset, Object[] result) {
      try {
         KeyBytesHolder holder = new KeyBytesHolder();
         char[] encoded = KeyBytesHolder.unpack(stringKey ^ 0xc2633718d77256e4L, keyBytes, offset);
         holder.index = 4;

         while (holder.index < encoded.length) {
            decoderStateAlt = (decoderState + 89) % 128;
            holder.keyIndex = holder.index - 4;
            int idx = holder.index;
            long value = (long) (encoded[holder.index] ^ encoded[holder.index % 4]);
            long position = (long) holder.keyIndex;

            try {
               Object[] args = new Object[]{value, position, stringKey};
               Method m = (Method) ReflectionCache.methods.get(-1783642377);
               if (m == null) {
                  m = ((Class) ReflectionCache.loadClass('\u0000', 109, 14))
                        .getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                  ReflectionCache.methods.put(-1783642377, m);
               }
               encoded[idx] = ((Character) m.invoke(null, args)).charValue();
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            Object[] argsIncr = new Object[]{holder, holder};

            try {
               Method m = (Method) ReflectionCache.methods.get(-551961777);
               if (m == null) {
                  m = ((Class) ReflectionCache.loadClass('\u0000', 109, 14))
                        .getMethod("", new Class[]{Object.class, Object.class});
                  ReflectionCache.methods.put(-551961777, m);
               }
               m.invoke(null, argsIncr);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
         }

         String decoded = new String(encoded, 4, encoded.length - 4);
         decoderState = (decoderStateAlt + 13) % 128;
         result[0] = decoded;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   private static void decodeNameAt(int base, short delta, int start, Object[] out) {
      int k = 116 - (base * 4);
      byte[] source = scrambledBytes;
      int m = (delta * 4) + 1;
      int n = start + 4;
      byte[] result = new byte[m];
      int length = m - 1;

      int idx;
      if (source == null) {
         idx = 0;
         k = n + length;
      } else {
         idx = 0;
      }

      while (true) {
         result[idx] = (byte) k;
         int next = idx + 1;
         if (idx == length) {
            out[0] = new String(result, 0);
            return;
         }

         n++;
         byte step = source[n];
         idx = next;
         k += step;
      }
   }

   private static void decodeCharsAt(int seed, char salt, int offset, Object[] out) {
      try {
         IndexHolder holder = new IndexHolder();
         long[] bytes = new long[seed];
         holder.index = 0;

         while (holder.index < seed) {
            decoderStateAlt = (decoderState + 73) % 128;
            int idx = holder.index;

            char c = encodedChars[holder.index + offset];

            long hi;
            try {
               Object[] args = new Object[]{(int) c};
               Method m = (Method) ReflectionCache.methods.get(-1906896943);
               if (m == null) {
                  Class clazz = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                  Object[] nameResult = new Object[1];
                  decodeNameAt(1, (short) 0, -1, nameResult);
                  m = clazz.getMethod((String) nameResult[0], Integer.TYPE);
                  ReflectionCache.methods.put(-1906896943, m);
               }
               hi = (Long) m.invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause == null) {
                  throw t;
               }
               throw cause;
            }

            long pos = holder.index;
            long key = charKey;
            long packed;
            try {
               Object[] args = new Object[]{hi, pos, key, (int) salt};
               Method m = (Method) ReflectionCache.methods.get(-1618389283);
               if (m == null) {
                  Class clazz = (Class) ReflectionCache.loadClass('\ue40a', 123, 24);
                  m = clazz.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                  ReflectionCache.methods.put(-1618389283, m);
               }
               packed = (Long) m.invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause == null) {
                  throw t;
               }
               throw cause;
            }

            bytes[idx] = packed;
            try {
               Object[] args = new Object[]{holder, holder};
               Method m = (Method) ReflectionCache.methods.get(-583565890);
               if (m == null) {
                  Class clazz = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                  Object[] nameResult = new Object[1];
                  decodeNameAt(0, (short) 0, -1, nameResult);
                  m = clazz.getMethod((String) nameResult[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-583565890, m);
               }
               m.invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause == null) {
                  throw t;
               }
               throw cause;
            }
         }

         char[] outChars = new char[bytes.length];
         holder.index = 0;

         while (holder.index < seed) {
            int idx = holder.index;
            outChars[idx] = (char) bytes[idx];
            try {
               Object[] args = new Object[]{holder, holder};
               Method m = (Method) ReflectionCache.methods.get(-583565890);
               if (m == null) {
                  Class clazz = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                  Object[] nameResult = new Object[1];
                  decodeNameAt(0, (short) 0, -1, nameResult);
                  m = clazz.getMethod((String) nameResult[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-583565890, m);
               }
               m.invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause == null) {
                  throw t;
               }
               throw cause;
            }
            decoderStateAlt = (decoderState + 21) % 128;
         }

         out[0] = new String(outChars);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public Object call() throws Exception {
      callStateAlt = (callState + 117) % 128;
      List<ProfileRow> rows = this.read();
      int state = callStateAlt + 77;
      callState = state % 128;
      if (state % 2 == 0) {
         int check = 70 / 0;
      }

      return rows;
   }

}
