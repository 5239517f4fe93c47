/*
 * Defines a message type that holds an int version (field number 1) and a byte value (field number
 * 2), with a nested Builder for writes and Back supplying parsing and building. The static
 * initializer runs in a fixed order: it fills the decode tables, then creates DEFAULT_INSTANCE and
 * registers it with Back, which then serves as the parse prototype and the builder starting point.
 * Builder setters write into the builder's instance through applyVersion and applyKeyValue, and
 * version writes pass through dispatch into setVersionFromArgs. dynamicMethod answers Back's
 * operation requests, and its message-info case builds the second field name at runtime through
 * decode and decodeName. The flowState and decodeState counters are static, so all instances and
 * threads share them.
 */
package o;

import domain.UploadedArtifact;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Back is parameterized with this class and its Builder so inherited factory and parse helpers are
 * typed to them.
 */
public final class VersionedKey extends Back<VersionedKey, VersionedKey.Builder> implements VersionedKeyOrBuilder {
   private static int tableOffset;
   private static short[] shortTable;
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   /**
    * Created lazily in dynamicMethod under double-checked locking; volatile makes a parser
    * published by one thread fully visible to others.
    */
   private static volatile MessageParser<VersionedKey> PARSER;
   private static byte[] byteTable;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static int lengthDelta;
   private static int decodeSeed;
   private static final byte[] NAME_BYTES = {};
   private static final int NAME_SEED;
   // Branch counters used while decoding strings
   private static int decodeState;
   private static int decodeStateNext;
   // Branch counters mixed into the regular control flow
   private static int flowState;
   private static int flowStateNext;
   /**
    * Shared empty instance used as the parse prototype, the builder seed and the answer to
    * GET_DEFAULT_INSTANCE.
    */
   private static final VersionedKey DEFAULT_INSTANCE;
   private int version_;
   /**
    * Starts as ImmutableBytes.EMPTY so a fresh message returns a non-null value from getKeyValue;
    * setKeyValue stores whatever it is given without checks.
    */
   private ImmutableBytes keyValue_ = ImmutableBytes.EMPTY;

   static {
      NAME_SEED = 176;
      decodeState = 0;
      decodeStateNext = 1;
      flowState = 0;
      flowStateNext = 1;
      // Runs before DEFAULT_INSTANCE is built so the table fields already hold their values when
      // the instance is created and registered.
      initDecodeTables();
      DEFAULT_INSTANCE = new VersionedKey();
      // Registers the default instance under this class with Back.
      Back.registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
      int branch = flowState + 51;
      flowStateNext = branch % 128;
   }

   /**
    * Whatever the three int arguments are, control always goes to setVersionFromArgs, which needs
    * args[0] to be a VersionedKey and args[1] a Number; the result is always null.
    */
   public static Object dispatch(Object[] args, int first, int second, int third) {
      // Computed but never used
      int selector = first * 398 + second * -396 + (~(~first | ~third) | ~(~first | second) | ~(~third | second)) * -397
            + ~(~first | second) * -397 + (~(~first | second) | third | ~(~second | first)) * 397;
      return setVersionFromArgs(args);
   }

   /**
    * Entry point for Builder.setKeyValue; writes straight onto the message passed in, so the
    * caller must pass a mutable instance.
    */
   static void applyKeyValue(VersionedKey message, ImmutableBytes value) {
      int branch = flowStateNext + 83;
      flowState = branch % 128;
      message.setKeyValue(value);
      int next = flowState + 21;
      flowStateNext = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Entry point for Builder.setVersion; the version is boxed into an argument array and routed
    * through dispatch, which stores it via setVersionFromArgs.
    */
   static void applyVersion(VersionedKey message, int version) {
      int branch = flowStateNext + 111;
      flowState = branch % 128;
      dispatch(new Object[]{message, Integer.valueOf(version)}, 418862216, -418862216, version);
      if (branch % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public ProtoMessage.MessageBuilder newBuilderForType() {
      int branch = flowState + 19;
      flowStateNext = branch % 128;
      Back.BaseBuilder builder = super.newMessageBuilder();
      int next = flowState + 67;
      flowStateNext = next % 128;
      return builder;
   }

   @Override
   public ProtoMessage getDefaultInstanceForType() {
      int branch = flowState + 95;
      flowStateNext = branch % 128;
      Back instance = super.defaultInstanceForType();
      if (branch % 2 == 0) {
         int unused = 58 / 0;
      }
      int next = flowStateNext + 103;
      flowState = next % 128;
      return instance;
   }

   @Override
   public ProtoMessage.MessageBuilder toBuilder() {
      int branch = flowState + 13;
      flowStateNext = branch % 128;
      Back.BaseBuilder builder = super.toMessageBuilder();
      int next = flowState + 85;
      flowStateNext = next % 128;
      return builder;
   }

   /**
    * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE in dynamicMethod,
    * and builders.
    */
   private VersionedKey() {
   }

   private void setKeyValue(ImmutableBytes keyValue_) {
      int branch = flowStateNext + 29;
      flowState = branch % 128;
      this.keyValue_ = keyValue_;
      if (branch % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Parses data using DEFAULT_INSTANCE as the prototype and the given registry; malformed input
    * is reported as InvalidProtocolBufferException.
    */
   public static VersionedKey parseFrom(ImmutableBytes data, UploadedArtifactAVCVideoCreator registry) throws InvalidProtocolBufferException {
      int branch = flowState + 7;
      flowStateNext = branch % 128;
      VersionedKey message = Back.parseFrom(DEFAULT_INSTANCE, data, registry);
      int next = flowState + 29;
      flowStateNext = next % 128;
      if (next % 2 == 0) {
         int unused = 75 / 0;
      }
      return message;
   }

   public static VersionedKey.Builder newBuilder() {
      int branch = flowStateNext + 87;
      flowState = branch % 128;
      // The cast holds because the NEW_BUILDER case of dynamicMethod creates a
      // VersionedKey.Builder.
      VersionedKey.Builder builder = (VersionedKey.Builder) DEFAULT_INSTANCE.createBuilder();
      int next = flowStateNext + 107;
      flowState = next % 128;
      return builder;
   }

   // Decodes an obfuscated string into out[0]
   private static void decode(int seed, byte mask, int offset, short shift, int lengthKey, Object[] out) {
      // Produces a string in two phases: first a length, then that many chars. The length comes
      // from a reflective call on lengthKey and lengthDelta, or from the tables when that call
      // returns -1. When the length is positive, a reflective call writes the first char into
      // state.current, and each later char is computed from the previous char plus a table entry,
      // adjusted by shift and mask, while state.index walks downward.
      CharDecodeState state = new CharDecodeState();
      StringBuilder builder = new StringBuilder();
      int delta = lengthDelta;
      Throwable failure;
      decoding: {
         int length;
         try {
            Object[] args = new Object[2];
            args[1] = delta;
            args[0] = lengthKey;
            // Reflective lookups are cached in ReflectionCache.methodCache under fixed int keys,
            // so getMethod and the name decoding run only on the first call for each key.
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
               Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u3a43', 1518, 41);
               byte zero = (byte) 0;
               byte nameLength = (byte) NAME_BYTES.length;
               Object[] name = new Object[1];
               decodeName(zero, zero, nameLength, name);
               method = type.getMethod((String) name[0], int.class, int.class);
               ReflectionCache.methodCache.put(-2013912985, method);
            }
            // A null receiver means the looked-up method is static.
            length = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
         }

         // A result of -1 is the signal to read the length from byteTable or shortTable instead.
         int tableFlag = length == -1 ? 1 : 0;
         if (tableFlag != 0) {
            int branch = decodeState + 115;
            decodeStateNext = branch % 128;
            byte[] table;
            copy: {
               if (branch % 2 == 0) {
                  table = byteTable;
                  int unused = 33 / 0;
                  if (table == null) {
                     break copy;
                  }
               } else {
                  table = byteTable;
                  if (table == null) {
                     break copy;
                  }
               }

               // Maps every byte of the table through a second cached reflective method into a
               // fresh array, so byteTable itself is never modified here.
               int count = table.length;
               byte[] copied = new byte[count];
               for (int index = 0; index < count; index++) {
                  byte value = table[index];
                  byte mapped;
                  try {
                     Object[] args = {(int) value};
                     Object method = ReflectionCache.methodCache.get(26780931);
                     if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(26780931, method);
                     }
                     mapped = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }
                  copied[index] = mapped;
               }
               table = copied;
            }

            // With no byte table, the length is read from shortTable at the index given by
            // tableOffset plus offset.
            if (table == null) {
               length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                     + (int) (lengthDelta ^ 0x264559edf55e2f5eL));
            } else {
               int inner = decodeState + 79;
               decodeStateNext = inner % 128;
               byte[] source = byteTable;
               int base = tableOffset;
               int position;
               try {
                  Object[] args = new Object[2];
                  args[1] = base;
                  args[0] = offset;
                  Object method = ReflectionCache.methodCache.get(-2013912985);
                  if (method == null) {
                     Class<?> type = (Class<?>) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                     byte zero = (byte) 0;
                     byte nameLength = (byte) NAME_BYTES.length;
                     Object[] name = new Object[1];
                     decodeName(zero, zero, nameLength, name);
                     method = type.getMethod((String) name[0], int.class, int.class);
                     ReflectionCache.methodCache.put(-2013912985, method);
                  }
                  position = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
               }
               if (inner % 2 == 0) {
                  length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                        >>> (int) (lengthDelta - 2757709225393008478L));
               } else {
                  length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                        + (int) (lengthDelta ^ 0x264559edf55e2f5eL));
               }
            }
         }

         // A length of zero or less skips all char production, so out[0] receives an empty string.
         if (length > 0) {
            // Points at the last entry of this string's run; later reads post-decrement it, so the
            // chars are taken from higher to lower indices.
            state.index = (tableFlag != 0 ? 1 : 0) + ((int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2));
            int key = decodeSeed;
            Object target;
            try {
               Object[] args = new Object[4];
               args[3] = builder;
               args[2] = key;
               args[1] = seed;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(-225920088);
               if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, zero, zero, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-225920088, method);
               }
               target = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               failure = thrown;
               break decoding;
            }

            ((StringBuilder) target).append(state.current);
            state.previous = state.current;
            byte[] source = byteTable;
            byte[] mapped;
            if (source != null) {
               int count = source.length;
               mapped = new byte[count];
               for (int index = 0; index < count; index++) {
                  int branch = decodeStateNext + 125;
                  decodeState = branch % 128;
                  mapped[index] = (byte) (int) (source[index] ^ 0x264559edf55e2f5eL);
               }
            } else {
               mapped = source;
            }

            int fromBytes;
            if (mapped == null) {
               fromBytes = 0;
            } else {
               int branch = decodeState + 27;
               decodeStateNext = branch % 128;
               fromBytes = 1;
            }

            // Starts at 1 because one char is already appended; for length 3 the loop runs for
            // positions 1 and 2, giving 3 chars in all.
            state.position = 1;
            int branch = decodeStateNext + 105;
            decodeState = branch % 128;
            while (state.position < length) {
               step: {
                  // fromBytes is 1 when byteTable is non-null, choosing byte entries over short
                  // entries for the remaining chars.
                  if (fromBytes != 0) {
                     int inner = decodeState + 9;
                     decodeStateNext = inner % 128;
                     if (inner % 2 != 0) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask)
                              + state.previous);
                        break step;
                     }
                     byte[] bytes = byteTable;
                     int at = state.index;
                     state.index = at % 0;
                     byte value = (byte) (int) (bytes[at] / 2757709225393008478L);
                     state.current = (char) (state.previous << ((byte) (value + shift) ^ mask));
                  } else {
                     state.current = (char) (((short) ((short) (int) (shortTable[state.index--] ^ 0x264559edf55e2f5eL) + shift) ^ mask)
                           + state.previous);
                  }
               }
               builder.append(state.current);
               state.previous = state.current;
               state.position++;
            }
         }

         out[0] = builder.toString();
         return;
      }

      // Prefers the cause, which is what an exception thrown inside a reflectively invoked method
      // is wrapped around, so the caller sees the underlying exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
         throw sneakyThrow(cause);
      }
      throw sneakyThrow(failure);
   }

   @Override
   public final Object dynamicMethod(Back.Operation operation) {
      Object result;
      switch (operation) {
      case NEW_MUTABLE_INSTANCE:
         result = new VersionedKey();
         break;
      case NEW_BUILDER:
         result = new VersionedKey.Builder((byte) 0);
         break;
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[2];
         fields[0] = "version_";
         Object[] decoded = new Object[1];
         // The second field name, for keyValue_, is produced by decode at runtime, while the first
         // is a literal.
         decode(-767942347, (byte) 0, 1645594765, (short) -121, -82, decoded);
         // Interning yields the canonical String instance, the same object an equal literal would
         // be.
         fields[1] = ((String) decoded[0]).intern();
         // Field names are passed in field order, version first and key value second.
         result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
         break;
      case GET_DEFAULT_INSTANCE:
         result = DEFAULT_INSTANCE;
         break;
      case GET_PARSER:
         // Double-checked locking: the unsynchronized read is the fast path, and the re-read under
         // the class lock keeps two threads from both creating a parser.
         result = PARSER;
         if (result == null) {
            synchronized (VersionedKey.class) {
               result = PARSER;
               if (result == null) {
                  Back.InstanceParser parser = new Back.InstanceParser<>(DEFAULT_INSTANCE);
                  result = parser;
                  PARSER = parser;
               }
            }
         }
         break;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the message as always initialized; the matching SET case below stores nothing.
         result = (byte) 1;
         break;
      case SET_MEMOIZED_IS_INITIALIZED:
         result = null;
         break;
      default:
         // Operations not listed above are rejected.
         throw new UnsupportedOperationException();
      }
      return result;
   }

   /**
    * Unpacks the dispatch arguments; taking args[1] as a Number accepts any boxed numeric, and
    * intValue truncates non-int values.
    */
   private static Object setVersionFromArgs(Object[] args) {
      VersionedKey message = (VersionedKey) args[0];
      int version = ((Number) args[1]).intValue();
      int branch = flowState + 47;
      flowStateNext = branch % 128;
      message.version_ = version;
      int next = flowStateNext + 45;
      flowState = next % 128;
      return null;
   }

   /**
    * Called from the static initializer; byteTable is set to an array rather than null, which
    * decides the non-null branches decode takes.
    */
   static void initDecodeTables() {
      tableOffset = 1756633133;
      lengthDelta = -178376945;
      decodeSeed = -660869016;
      byteTable = new byte[]{};
   }

   /**
    * Returns 0 until a version has been set.
    */
   public int getVersion() {
      int branch = flowState + 47;
      flowStateNext = branch % 128;
      int version = this.version_;
      if (branch % 2 == 0) {
         int unused = 57 / 0;
      }
      return version;
   }

   public ImmutableBytes getKeyValue() {
      int branch = flowState + 111;
      flowStateNext = branch % 128;
      ImmutableBytes value = this.keyValue_;
      int next = flowState + 45;
      flowStateNext = next % 128;
      return value;
   }

   /**
    * Takes the same dispatch route as applyVersion.
    */
   private void setVersion(int version) {
      dispatch(new Object[]{this, Integer.valueOf(version)}, 418862216, -418862216, version);
   }

   /**
    * Supplies the starting instance for the private Builder constructor.
    */
   static VersionedKey defaultInstanceForBuilder() {
      int branch = flowState + 55;
      flowStateNext = branch % 128;
      VersionedKey instance = DEFAULT_INSTANCE;
      if (branch % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return instance;
   }

   // Builds the reflective method names from NAME_BYTES
   private static void decodeName(int sizeKey, short startKey, short valueKey, Object[] out) {
      // Builds a byte array of size 1 - sizeKey * 3. The first byte is 110 - valueKey * 2, and
      // each later byte subtracts the next NAME_BYTES entry, starting at index startKey * 2 + 4.
      // All callers pass sizeKey 0, so size is 1 and the loop returns after writing the first
      // byte, without reading NAME_BYTES.
      int value = 110 - valueKey * 2;
      byte[] source = NAME_BYTES;
      int size = 1 - sizeKey * 3;
      int index = startKey * 2 + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
         position = 0;
         index++;
         value += -last;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            // The (byte[], int hibyte) String constructor makes each char (hibyte << 8) | (b &
            // 0xff); with hibyte 0 every byte maps to a char in the 0 to 255 range.
            out[0] = new String(result, 0);
            return;
         }
         position++;
         byte next = source[index];
         index++;
         value += -next;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Each setter calls ensureMutable before writing into the inherited instance field, and returns
    * this for chaining.
    */
   public static final class Builder extends Back.BaseBuilder implements VersionedKeyOrBuilder {
      /**
       * The byte argument is ignored; it only gives dynamicMethod's NEW_BUILDER case a non-private
       * constructor to call.
       */
      Builder(byte marker) {
         this();
      }

      @Override
      public SdkUploadMetadataHelper.AbstractBuilder mergeFromInput(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
         return super.mergeFrom(input, registry);
      }

      @Override
      public ProtoMessage build() {
         return super.buildMessage();
      }

      @Override
      public ProtoMessage.MessageBuilder mergeFromStream(UploadedArtifact input, UploadedArtifactAVCVideoCreator registry) throws IOException {
         return super.mergeFrom(input, registry);
      }

      @Override
      public ProtoMessage buildPartial() {
         return super.buildPartialMessage();
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
         // clone and copy both return a new builder from copyBuilder.
         return super.copyBuilder();
      }

      @Override
      public ProtoMessage defaultMessageForType() {
         return super.defaultMessage();
      }

      @Override
      public SdkUploadMetadataHelper.AbstractBuilder copy() {
         return super.copyBuilder();
      }

      private Builder() {
         super(VersionedKey.defaultInstanceForBuilder());
      }

      public VersionedKey.Builder setVersion(int version) {
         ensureMutable();
         VersionedKey.applyVersion((VersionedKey) instance, version);
         return this;
      }

      public VersionedKey.Builder setKeyValue(ImmutableBytes value) {
         ensureMutable();
         VersionedKey.applyKeyValue((VersionedKey) instance, value);
         return this;
      }
   }
}
