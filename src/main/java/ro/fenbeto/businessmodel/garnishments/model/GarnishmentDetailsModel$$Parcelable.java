package ro.fenbeto.businessmodel.garnishments.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.CharCursor;
import o.LivenessChallengesDrawerFactory;
import o.ReflectionCache;
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release;
import o.getFormattedDigitsFromQuery;

import org.parceler.ParcelerRuntimeException;

public class GarnishmentDetailsModel$$Parcelable implements Parcelable, LivenessChallengesDrawerFactory {
   private static int hashKey;
   private static final byte[] ENCODED_BYTES = {};
   // Counters that drive the obfuscated control flow.
   private static int flowCounter;
   private static int flowState;
   private static final int STRING_SEED;
   private static int decodeCounter;
   private static int decodeStep;
   private GarnishmentDetailsModel garnishmentDetailsModel$$0;
   public static final Creator<GarnishmentDetailsModel$$Parcelable> CREATOR;

   static {
      STRING_SEED = 101;
      decodeCounter = 0;
      decodeStep = 1;
      flowCounter = 0;
      flowState = 1;
      initHashKey();
      CREATOR = new Parcelable.Creator() {
         @Override
         public Object createFromParcel(Parcel parcel) {
            return this.fromParcel(parcel);
         }

         @Override
         public Object[] newArray(int size) {
            return this.createArray(size);
         }

         public GarnishmentDetailsModel$$Parcelable fromParcel(Parcel parcel) {
            return new GarnishmentDetailsModel$$Parcelable(GarnishmentDetailsModel$$Parcelable.read(parcel, new getFormattedDigitsFromQuery()));
         }

         public GarnishmentDetailsModel$$Parcelable[] createArray(int size) {
            return new GarnishmentDetailsModel$$Parcelable[size];
         }
      };
      try {
         int step = flowCounter + 49;
         flowState = step % 128;
         int parity = step % 2;
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public Object getParcel() {
      int branch;
      try {
         int step = flowState + 103;
         flowCounter = step % 128;
         branch = step % 2 != 0 ? 1 : 0;
      } catch (Exception e) {
         throw e;
      }
      GarnishmentDetailsModel model;
      switch (branch) {
      case 1:
         model = this.getModel();
         try {
            ((Object) null).hashCode();
            break;
         } catch (Throwable e) {
            throw e;
         }
      default:
         model = this.getModel();
         break;
      }

      return model;
   }

   public GarnishmentDetailsModel$$Parcelable(GarnishmentDetailsModel model) {
      this.garnishmentDetailsModel$$0 = model;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.garnishmentDetailsModel$$0, parcel, flags, new getFormattedDigitsFromQuery());
      int step = flowCounter + 109;
      flowState = step % 128;
      if (step % 2 == 0) {}
   }

   public static void write(GarnishmentDetailsModel model, Parcel parcel, int flags, getFormattedDigitsFromQuery identities) {
      int next = flowCounter + 103;
      flowState = next % 128;
      if (next % 2 == 0) {}
      int key = identities.read(model);
      if (key != -1) {
         parcel.writeInt(key);
         int step = flowState + 23;
         flowCounter = step % 128;
         if (step % 2 != 0) {
            try {
               ((Object) null).hashCode();
            } catch (Throwable e) {
               throw e;
            }
         }
      } else {
         parcel.writeInt(identities.write(model));
         char[] chars1 = {'\u0003', '\ufffe'};
         Object[] out1 = new Object[1];
         decodeString(true, 1, chars1, 2, 131, out1);
         parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(GarnishmentDetailsModel.class, model, ((String) out1[0]).intern()));
         char[] chars2 = {};
         Object[] out2 = new Object[1];
         decodeString(true, 3, chars2, 10, 132, out2);
         parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(GarnishmentDetailsModel.class, model, ((String) out2[0]).intern()));
         char[] chars3 = {};
         Object[] out3 = new Object[1];
         decodeString(false, 7, chars3, 15, 133, out3);
         parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(GarnishmentDetailsModel.class, model, ((String) out3[0]).intern()));
         char[] chars4 = {};
         Object[] out4 = new Object[1];
         decodeString(true, 19, chars4, 25, 133, out4);
         parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(GarnishmentDetailsModel.class, model, ((String) out4[0]).intern()));
         char[] chars5 = {};
         Object[] out5 = new Object[1];
         decodeString(false, 12, chars5, 15, 133, out5);
         parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(GarnishmentDetailsModel.class, model, ((String) out5[0]).intern()));
         new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
         char[] chars6 = {};
         Object[] out6 = new Object[1];
         decodeString(false, 5, chars6, 8, 139, out6);
         switch (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out6[0]).intern()) == null ? 0 : 1) {
         case 1:
            {
               new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
               char[] chars7 = {};
               Object[] out7 = new Object[1];
               decodeString(false, 5, chars7, 8, 139, out7);
               parcel.writeInt(((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out7[0]).intern())).size());
               new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
               char[] chars8 = {};
               Object[] out8 = new Object[1];
               decodeString(false, 5, chars8, 8, 139, out8);
               for (GarnishmentDetailsModel.DetailEntry entry : (List<GarnishmentDetailsModel.DetailEntry>) (List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out8[0]).intern())) {
                  parcel.writeParcelable(entry, flags);
               }
               break;
            }
         default:
            parcel.writeInt(-1);
            break;
         }

         new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
         char[] chars9 = {};
         Object[] out9 = new Object[1];
         decodeString(false, 9, chars9, 16, 135, out9);
         switch (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out9[0]).intern()) == null ? 1 : 0) {
         case 0:
            {
               new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
               char[] chars10 = {};
               Object[] out10 = new Object[1];
               decodeString(false, 9, chars10, 16, 135, out10);
               parcel.writeInt(((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out10[0]).intern())).size());
               new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
               char[] chars11 = {};
               Object[] out11 = new Object[1];
               decodeString(false, 9, chars11, 16, 135, out11);
               Iterator iterator = ((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out11[0]).intern())).iterator();
               while (iterator.hasNext()) {
                  int step = flowState + 71;
                  flowCounter = step % 128;
                  switch (step % 2 != 0 ? 66 : 23) {
                  case 23:
                     TotalAmountModel$$Parcelable.write((TotalAmountModel) iterator.next(), parcel, flags, identities);
                     break;
                  default:
                     TotalAmountModel$$Parcelable.write((TotalAmountModel) iterator.next(), parcel, flags, identities);
                     try {
                        ((Object) null).hashCode();
                        break;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }

                  int after = flowCounter + 63;
                  flowState = after % 128;
                  if (after % 2 == 0) {}
               }
               break;
            }
         default:
            {
               int step = flowState + 107;
               flowCounter = step % 128;
               if (step % 2 != 0) {
                  parcel.writeInt(-1);
                  try {
                     int quotient = 34 / 0;
                     break;
                  } catch (Throwable e) {
                     throw e;
                  }
               }
               parcel.writeInt(-1);
               break;
            }
         }

         new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
         char[] chars12 = {};
         Object[] out12 = new Object[1];
         decodeString(true, 1, chars12, 12, 136, out12);
         if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out12[0]).intern()) == null) {
            parcel.writeInt(-1);
         } else {
            new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
            char[] chars13 = {};
            Object[] out13 = new Object[1];
            decodeString(true, 1, chars13, 12, 136, out13);
            parcel.writeInt(((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out13[0]).intern())).size());
            new drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write<>();
            char[] chars14 = {};
            Object[] out14 = new Object[1];
            decodeString(true, 1, chars14, 12, 136, out14);
            for (TotalAmountModel totalAmountModel : (List<TotalAmountModel>) (List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(GarnishmentDetailsModel.class, model, ((String) out14[0]).intern())) {
               TotalAmountModel$$Parcelable.write(totalAmountModel, parcel, flags, identities);
            }
         }
      }

   }

   // Decodes an obfuscated string into out[0]: shifts each char, optionally rotates and reverses the result.
   private static void decodeString(boolean reverse, int rotation, char[] encoded, int length, int offset, Object[] out) {
      try {
         CharCursor cursor = new CharCursor();
         char[] buffer = new char[length];
         cursor.position = 0;
         while (true) {
            switch (cursor.position < length ? 1 : 0) {
            case 0:
               {
                  if (rotation > 0) {
                     cursor.shift = rotation;
                     char[] copy = new char[length];
                     System.arraycopy(buffer, 0, copy, 0, length);
                     System.arraycopy(copy, 0, buffer, length - cursor.shift, cursor.shift);
                     System.arraycopy(copy, cursor.shift, buffer, 0, length - cursor.shift);
                     int current;
                     try {
                        current = decodeStep;
                     } catch (Exception e) {
                        throw e;
                     }
                     int step = current + 27;
                     int counter = step % 128;
                     try {
                        decodeCounter = counter;
                     } catch (Exception e) {
                        throw e;
                     }
                     if (step % 2 != 0) {}
                  }
                  char[] result;
                  reversal: switch (reverse ? 1 : 0) {
                  case 0:
                     result = buffer;
                     break;
                  default:
                     result = new char[length];
                     cursor.position = 0;
                     while (true) {
                        switch (cursor.position < length ? 0 : 1) {
                        case 1:
                           {
                              int step = decodeStep + 81;
                              decodeCounter = step % 128;
                              if (step % 2 != 0) {}
                              break reversal;
                           }
                        default:
                           result[cursor.position] = buffer[length - cursor.position - 1];
                           try {
                              Object[] args = new Object[2];
                              args[1] = cursor;
                              args[0] = cursor;
                              Object method = ReflectionCache.methods.get(-508744446);
                              if (method == null) {
                                 method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                                 ReflectionCache.methods.put(-508744446, method);
                              }
                              ((Method) method).invoke(null, args);
                              continue;
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                        }
                     }
                  }
                  out[0] = new String(result);
                  return;
               }
            default:
               {
                  int step = decodeCounter + 85;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  try {
                     cursor.current = encoded[cursor.position];
                     buffer[cursor.position] = (char) (cursor.current + offset);
                     int index = cursor.position;
                     char c = buffer[index];
                     int key = hashKey;
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(2055536084);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                           byte zero = (byte) 0;
                           byte zeroCopy = (byte) zero;
                           Object[] name = new Object[1];
                           buildName(zero, zeroCopy, (byte) zeroCopy, name);
                           method = type.getMethod((String) name[0], int.class, int.class);
                           ReflectionCache.methods.put(2055536084, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     buffer[index] = charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                           ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } catch (Exception e) {
                     throw e;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static GarnishmentDetailsModel read(Parcel parcel, getFormattedDigitsFromQuery identities) {
      ArrayList<TotalAmountModel> secondAmounts = null;
      int index = 0;
      int id = parcel.readInt();
      GarnishmentDetailsModel model;
      if (identities.read(id)) {
         int step = flowCounter + 27;
         flowState = step % 128;
         reserved: {
            switch (step % 2 == 0 ? 43 : 62) {
            case 62:
               if (identities.ActivityViewModelLazyKt(id)) {
                  break;
               }
               break reserved;
            default:
               {
                  boolean isReserved = identities.ActivityViewModelLazyKt(id);
                  try {
                     ((Object) null).hashCode();
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (!isReserved) {
                     break reserved;
                  }
                  break;
               }
            }
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(false, 110, chars, 169, 123, out);
            String message = ((String) out[0]).intern();
            throw new ParcelerRuntimeException(message);
         }
         int after = flowState + 75;
         flowCounter = after % 128;
         if (after % 2 != 0) {}
         model = (GarnishmentDetailsModel) identities.write(id);
      } else {
         int reservation = identities.read();
         String field1 = parcel.readString();
         String field2 = parcel.readString();
         String field3 = parcel.readString();
         String field4 = parcel.readString();
         String field5 = parcel.readString();
         int entryCount = parcel.readInt();
         ArrayList<GarnishmentDetailsModel.DetailEntry> entries;
         entryRead: switch (entryCount < 0 ? 0 : 1) {
         case 1:
            {
               entries = new ArrayList<>(entryCount);
               int entryIndex = 0;
               while (true) {
                  switch (entryIndex < entryCount ? 1 : 0) {
                  case 0:
                     break entryRead;
                  default:
                     {
                        entries.add((GarnishmentDetailsModel.DetailEntry) parcel.readParcelable(GarnishmentDetailsModel$$Parcelable.class.getClassLoader()));
                        entryIndex++;
                        continue;
                     }
                  }
               }
            }
         default:
            {
               int step = flowState + 113;
               flowCounter = step % 128;
               if (step % 2 != 0) {}
               entries = null;
               break;
            }
         }
         int firstCount = parcel.readInt();
         ArrayList<TotalAmountModel> firstAmounts;
         switch (firstCount < 0 ? 53 : 20) {
         case 53:
            firstAmounts = null;
            break;
         default:
            firstAmounts = new ArrayList<>(firstCount);
            for (int amountIndex = 0; amountIndex < firstCount; amountIndex++) {
               firstAmounts.add(TotalAmountModel$$Parcelable.read(parcel, identities));
            }
            break;
         }
         int secondCount = parcel.readInt();
         if (secondCount >= 0) {
            secondAmounts = new ArrayList<>(secondCount);
            for (; index < secondCount; index++) {
               secondAmounts.add(TotalAmountModel$$Parcelable.read(parcel, identities));
            }
         }
         int step = flowState + 21;
         flowCounter = step % 128;
         if (step % 2 != 0) {}
         model = new GarnishmentDetailsModel(field1, field2, field3, field4, field5, entries, firstAmounts, secondAmounts);
         identities.IconCompatParcelizer(reservation, model);
         identities.IconCompatParcelizer(id, model);
      }
      return model;
   }

   static void initHashKey() {
      hashKey = 661538619;
   }

   public GarnishmentDetailsModel getModel() {
      int step = flowCounter + 37;
      flowState = step % 128;
      GarnishmentDetailsModel model;
      switch (step % 2 == 0 ? 57 : 93) {
      case 57:
         model = this.garnishmentDetailsModel$$0;
         try {
            int quotient = 95 / 0;
            break;
         } catch (Throwable e) {
            throw e;
         }
      default:
         model = this.garnishmentDetailsModel$$0;
         break;
      }
      return model;
   }

   @Override
   public int describeContents() {
      try {
         int step = flowState + 65;
         flowCounter = step % 128;
         int parity = step % 2;
      } catch (Exception e) {
         throw e;
      }
      int step = flowState + 11;
      flowCounter = step % 128;
      switch (step % 2 != 0 ? 0 : 1) {
      case 1:
         break;
      default:
         try {
            int quotient = 67 / 0;
            break;
         } catch (Throwable e) {
            throw e;
         }
      }

      return 0;
   }

   // Builds a reflective method name from ENCODED_BYTES into out[0].
   private static void buildName(int count, short start, int offset, Object[] out) {
      byte[] source = ENCODED_BYTES;
      int index = 4 - offset * 4;
      int size = count * 2 + 1;
      int value = start * 4 + 122;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
         position = 0;
         value = index + last;
         index++;
      } else {
         position = 0;
      }
      while (true) {
         bytes[position] = (byte) value;
         int nextPosition = position + 1;
         if (position == last) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = source[index];
         position = nextPosition;
         value += delta;
         index++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
