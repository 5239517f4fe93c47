/*
 * Holds an HMAC key value: its parameters, secret key bytes, output prefix and optional ID
 * requirement, all fixed at construction. Instances come only from the nested Builder. Callers set
 * the parameters, the key and the ID requirement in any order, then call build. build checks that
 * parameters and key are present, that their key sizes match, and that an ID requirement is given
 * exactly when the parameters require one. It then derives the output prefix from the parameters'
 * variant and passes everything to the private constructor. Error texts for the checks are rebuilt
 * by decodeChars through reflectively resolved helpers cached in ReflectionCache. Every setter and
 * build also update static counters shared by all Builders.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class GetOptimalPictureResolutionUseCase extends Key {
   /**
    * Set once by the constructor and never reassigned.
    */
   private final HmacParameters parameters;
   private final SecretKeyBytes key;
   private final ImmutableBytes outputPrefix;
   /**
    * Null when the parameters carry no ID requirement; build rejects any other pairing.
    */
   private final Integer idRequirement;

   @Override
   public KeyParameters getParameters() {
      return this.getHmacParameters();
   }

   /**
    * Private, so every instance has passed Builder.build and its checks.
    */
   private GetOptimalPictureResolutionUseCase(HmacParameters parameters, SecretKeyBytes key, ImmutableBytes outputPrefix, Integer idRequirement) {
      this.parameters = parameters;
      this.key = key;
      this.outputPrefix = outputPrefix;
      this.idRequirement = idRequirement;
   }

   public HmacParameters getHmacParameters() {
      return this.parameters;
   }

   public static GetOptimalPictureResolutionUseCase.Builder builder() {
      return new GetOptimalPictureResolutionUseCase.Builder();
   }

   @Override
   public ImmutableBytes getOutputPrefix() {
      return this.outputPrefix;
   }

   public static final class Builder {
      private static final byte[] NAME_BYTES = {};
      private static final int MAGIC;
      // Counters that steer the deliberate fault branches below.
      private static int offsetA;
      private static int offsetB;
      private static int stateA;
      private static int stateB;
      private static char[] ENCODED_CHARS;
      /**
       * Mixed into each decoded character together with the character's position and the key
       * argument.
       */
      private static long KEY_SEED;
      /**
       * These three stay null until the matching setter runs; build treats a null parameters or
       * key as an error.
       */
      private HmacParameters parameters = null;
      private SecretKeyBytes key = null;
      private Integer idRequirement = null;

      private Builder() {
      }

      /**
       * CRUNCHY and LEGACY give a zero byte followed by the four big-endian bytes of
       * idRequirement, and TINK gives the same with a leading one; for example, TINK with ID 5
       * gives 01 00 00 00 05. An unlisted variant throws IllegalStateException.
       */
      private ImmutableBytes computeOutputPrefix() {
         int counter = stateA + 119;
         stateB = counter % 128;
         if (this.parameters.getVariant() == HmacParameters.Variant.NO_PREFIX) {
            int next = stateB + 15;
            stateA = next % 128;
            if (next % 2 != 0) {
               byte[] prefix = new byte[1];
               return ImmutableBytes.copyFrom(prefix);
            }
            return ImmutableBytes.copyFrom(new byte[0]);
         } else if (this.parameters.getVariant() == HmacParameters.Variant.CRUNCHY) {
            // Allocates exactly five bytes, and putInt writes the ID in the default big-endian
            // order after the marker byte.
            return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte)0).putInt(this.idRequirement.intValue()).array());
         } else if (this.parameters.getVariant() == HmacParameters.Variant.LEGACY) {
            return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte)0).putInt(this.idRequirement.intValue()).array());
         } else if (this.parameters.getVariant() == HmacParameters.Variant.TINK) {
            return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte)1).putInt(this.idRequirement.intValue()).array());
         } else {
            throw new IllegalStateException(new StringBuilder("Unknown HmacParameters.Variant: ").append(this.parameters.getVariant()).toString());
         }
      }

      // Decodes a string from ENCODED_CHARS through reflectively resolved helpers.
      private static void decodeChars(int length, char key, int offset, Object[] out) {
         try {
            IndexHolder holder = new IndexHolder();
            // One slot for each output character; the first pass fills the slots and the second
            // narrows them to char.
            long[] decoded = new long[length];
            holder.index = 0;

            while(holder.index < length) {
               int position = holder.index;
               char encoded = ENCODED_CHARS[holder.index + offset];

               try {
                  // Each helper Method is looked up on first use and then kept in
                  // ReflectionCache.methodCache under a fixed integer key, so later iterations
                  // skip the reflective lookup.
                  Object method = ReflectionCache.methodCache.get(-1906896943);
                  if (method == null) {
                     Class<?> type = (Class<?>)ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                     Object[] name = new Object[1];
                     decodeBytes(0, (byte)-1, (byte)0, name);
                     method = type.getMethod((String)name[0], int.class);
                     ReflectionCache.methodCache.put(-1906896943, method);
                  }

                  // The first helper widens the stored char to a long, and the second then mixes
                  // in the position, KEY_SEED and the key argument.
                  long expanded = (Long)((Method)method).invoke(null, new Object[]{(int)encoded});
                  Object[] mixArguments = new Object[]{expanded, (long)holder.index, KEY_SEED, (int)key};
                  method = ReflectionCache.methodCache.get(-1618389283);
                  if (method == null) {
                     method = ((Class<?>)ReflectionCache.resolveClass('\ue40a', 123, 24)).getMethod("", long.class, long.class, long.class, int.class);
                     ReflectionCache.methodCache.put(-1618389283, method);
                  }

                  decoded[position] = (Long)((Method)method).invoke(null, mixArguments);
                  method = ReflectionCache.methodCache.get(-583565890);
                  if (method == null) {
                     Class<?> type = (Class<?>)ReflectionCache.resolveClass('\0', 456, 37);
                     Object[] name = new Object[1];
                     decodeBytes(0, (byte)-1, (byte)1, name);
                     method = type.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-583565890, method);
                  }

                  ((Method)method).invoke(null, new Object[]{holder, holder});
               } catch (Throwable thrown) {
                  // Method.invoke wraps a failure in InvocationTargetException, so the cause is
                  // rethrown to surface the underlying exception rather than the wrapper.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
            }

            char[] chars = new char[decoded.length];
            holder.index = 0;

            // The second pass walks the same index range and narrows each long to its low 16 bits
            // as a char.
            while(holder.index < length) {
               int counter = offsetA + 125;
               offsetB = counter % 128;
               chars[holder.index] = (char)decoded[holder.index];

               try {
                  Object method = ReflectionCache.methodCache.get(-583565890);
                  if (method == null) {
                     Class<?> type = (Class<?>)ReflectionCache.resolveClass('\0', 456, 37);
                     Object[] name = new Object[1];
                     decodeBytes(0, (byte)-1, (byte)1, name);
                     method = type.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-583565890, method);
                  }

                  ((Method)method).invoke(null, new Object[]{holder, holder});
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }

               if (counter % 2 == 0) {
                  int fault = 84 / 0;
               }
            }

            String result = new String(chars);
            int counter = offsetB + 91;
            offsetA = counter % 128;
            // The result leaves through out[0], the same single-slot convention that decodeBytes
            // uses.
            out[0] = result;
         } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
         }
      }

      public GetOptimalPictureResolutionUseCase build() throws GeneralSecurityException {
         if (this.parameters != null) {
            int counter = stateA + 57;
            stateB = counter % 128;
            if (counter % 2 == 0) {
               int length = ((Object[])null).length;
            }

            if (this.key != null) {
               // The size check comes before the ID checks, so a size mismatch is reported even
               // when the ID requirement is also wrong.
               if (this.parameters.getKeySize() != this.key.getKeySize()) {
                  throw new GeneralSecurityException("Key size mismatch");
               }

               int next = stateA + 65;
               stateB = next % 128;
               // The two ID checks cover both mismatched pairings. Each takes its own 76-character
               // slice of ENCODED_CHARS: offset 0 covers 0 to 75, offset 76 covers 76 to 151, and
               // the missing-input message starts at 152.
               if (this.parameters.hasIdRequirement() && this.idRequirement == null) {
                  Object[] message = new Object[1];
                  decodeChars(76, '\0', 0, message);
                  throw new GeneralSecurityException(((String)message[0]).intern());
               }

               if (!this.parameters.hasIdRequirement() && this.idRequirement != null) {
                  Object[] message = new Object[1];
                  decodeChars(76, '\ueb9e', 76, message);
                  throw new GeneralSecurityException(((String)message[0]).intern());
               }

               // The prefix is computed only after every check has passed, so computeOutputPrefix
               // sees non-null parameters.
               ImmutableBytes outputPrefix = this.computeOutputPrefix();
               GetOptimalPictureResolutionUseCase result = new GetOptimalPictureResolutionUseCase(this.parameters, this.key, outputPrefix, this.idRequirement);
               int last = stateB + 67;
               stateA = last % 128;
               if (last % 2 != 0) {
                  int length = ((Object[])null).length;
               }

               return result;
            }
         }

         // Reached when either parameters or key is null; both cases share one 51-character
         // message.
         Object[] message = new Object[1];
         decodeChars(51, '\0', 152, message);
         throw new GeneralSecurityException(((String)message[0]).intern());
      }

      /**
       * Each setter stores its value without validation and returns this for chaining; validation
       * waits for build.
       */
      public GetOptimalPictureResolutionUseCase.Builder setParameters(HmacParameters parameters) {
         int counter = stateA + 87;
         stateB = counter % 128;
         this.parameters = parameters;
         int next = stateB + 115;
         stateA = next % 128;
         if (next % 2 != 0) {
            int length = ((Object[])null).length;
         }
         return this;
      }

      /**
       * Null is accepted here, and build later reports the key as missing.
       */
      public GetOptimalPictureResolutionUseCase.Builder setKey(SecretKeyBytes key) {
         int counter = stateB + 25;
         stateA = counter % 128;
         this.key = key;
         if (counter % 2 != 0) {
            int fault = 16 / 0;
         }
         return this;
      }

      /**
       * Passing null clears a previously set ID, which build requires when the parameters have no
       * ID requirement.
       */
      public GetOptimalPictureResolutionUseCase.Builder setIdRequirement(Integer idRequirement) {
         int counter = stateA + 51;
         stateB = counter % 128;
         this.idRequirement = idRequirement;
         int next = stateA + 35;
         stateB = next % 128;
         if (next % 2 == 0) {
            ((Object)null).hashCode();
         }
         return this;
      }

      // Decodes a reflective member name from NAME_BYTES.
      private static void decodeBytes(int lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
         byte[] data = NAME_BYTES;
         // Both callers pass lengthSeed 0, so length is 1 and the loop writes one byte and returns
         // before it reads data.
         int length = 1 - lengthSeed * 4;
         int index = indexSeed + 4;
         int value = valueSeed * 4 + 112;
         byte[] result = new byte[length];
         int last = length - 1;
         int position = 0;
         if (data == null) {
            value = last + -value;
         }

         while(true) {
            result[position] = (byte)value;
            ++index;
            if (position == last) {
               // The two-argument constructor uses 0 as the high byte of each char, so each byte
               // becomes one char in the range 0 to 255.
               out[0] = new String(result, 0);
               return;
            }

            ++position;
            value += -data[index];
         }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast to the inferred type parameter lets checked exceptions pass without a throws
         // clause. The RuntimeException return type only lets callers write throw
         // sneakyThrow(...).
         throw (T)thrown;
      }

      static {
         MAGIC = 199;
         // Starting values for the counters, which every Builder in the process reads and updates.
         offsetA = 0;
         offsetB = 1;
         stateA = 0;
         stateB = 1;
         ENCODED_CHARS = new char[]{};
         KEY_SEED = -4792235447133938215L;
      }
   }
}
