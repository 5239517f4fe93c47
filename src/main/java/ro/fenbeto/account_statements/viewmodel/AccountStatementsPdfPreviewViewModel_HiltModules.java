package ro.fenbeto.account_statements.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import shared.IndexHolder;
import o.ReflectionCache;

public final class AccountStatementsPdfPreviewViewModel_HiltModules {

  private AccountStatementsPdfPreviewViewModel_HiltModules() {}

  public abstract static class BindsModule {

    private BindsModule() {}

    public abstract ViewModel binds(
        AccountStatementsPdfPreviewViewModel vm);
  }

  public static final class KeyModule {

    private static final byte[] NAME_BYTES = {};
    private static final int DECODE_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int provideCounter;
    private static int provideParity;
    private static char[] encodedChars;

    static {
      DECODE_SEED = 127;
      decodeCounter = 0;
      decodeParity = 1;
      provideCounter = 0;
      provideParity = 1;
      encodedChars = new char[]{};
    }

    private KeyModule() {}

    // Rebuilds a string from the encoded character table: every character is mapped
    // through reflectively resolved helpers, then optionally masked, rotated,
    // reversed and shifted.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
      try {
        IndexHolder holder = new IndexHolder();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] source = encodedChars;
        char[] table;
        if (source != null) {
          int tableLength = source.length;
          table = new char[tableLength];
          int i = 0;
          while (i < tableLength) {
            int step = decodeParity + 13;
            decodeCounter = step % 128;
            char value;
            try {
              Object[] args = {(int) source[i]};
              Object method = ReflectionCache.methods.get(26989468);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                byte size = (byte) NAME_BYTES.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, size, (byte) (size - 4), name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(26989468, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            table[i] = value;
            // An odd step leaves the index where it is.
            if (step % 2 == 0) {
              i++;
            }
          }
        } else {
          table = source;
        }

        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);

        if (mask != null) {
          int step = decodeParity + 43;
          decodeCounter = step % 128;
          char[] masked = new char[length];
          char previous = step % 2 != 0 ? '\u0001' : '\0';
          holder.index = 0;
          while (holder.index < length) {
            int round = decodeCounter + 75;
            decodeParity = round % 128;
            if (mask[holder.index] == 1) {
              int check = decodeParity + 91;
              decodeCounter = check % 128;
              int position = holder.index;
              char current = chars[holder.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(1317125068);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeName(first, second, second, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(1317125068, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              masked[position] = value;
              if (check % 2 != 0) {
                // Deliberate fault on an odd check.
                int fault = 20 / 0;
              }
            } else {
              int position = holder.index;
              char current = chars[holder.index];
              char value;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(253592377);
                if (method == null) {
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(253592377, method);
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              masked[position] = value;
            }
            previous = masked[holder.index];
            // Advances the shared index.
            try {
              Object[] args = new Object[2];
              args[1] = holder;
              args[0] = holder;
              Object method = ReflectionCache.methods.get(-1571968791);
              if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1571968791, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          chars = masked;
        }

        if (rotation > 0) {
          int step = decodeCounter + 69;
          decodeParity = step % 128;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        if (reverse) {
          char[] reversed = new char[length];
          holder.index = 0;
          int step = decodeCounter + 75;
          decodeParity = step % 128;
          while (holder.index < length) {
            reversed[holder.index] = chars[length - holder.index - 1];
            holder.index++;
          }
          chars = reversed;
        }

        if (shift > 0) {
          holder.index = 0;
          while (holder.index < length) {
            chars[holder.index] = (char) (chars[holder.index] - params[2]);
            holder.index++;
          }
        }

        out[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static String provide() {
      int step = provideParity + 23;
      provideCounter = step % 128;
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      decodeString(true, mask, params, out);
      String key = ((String) out[0]).intern();
      int next = provideParity + 109;
      provideCounter = next % 128;
      return key;
    }

    // Builds a reflective member name from the name byte table.
    private static void decodeName(int count, byte start, byte offset, Object[] out) {
      int value = start + 107;
      int length = count * 2 + 1;
      byte[] data = NAME_BYTES;
      int position = offset * 4 + 4;
      byte[] bytes = new byte[length];
      int index = 0;
      if (data == null) {
        value += -length;
        position++;
      }
      while (true) {
        int next = index + 1;
        bytes[index] = (byte) value;
        if (next == length) {
          out[0] = new String(bytes, 0);
          return;
        }
        value += -data[position];
        position++;
        index = next;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
