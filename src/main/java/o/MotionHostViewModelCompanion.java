/*
 * A single-instance Invoker whose static initializer builds two FieldKeys. The first takes its
 * name from decrypt and is bound to 1; the second is "errorCode", bound to 2. decrypt XOR-decodes
 * a char array, then rewrites each char after the first four through reflectively loaded methods,
 * and returns the resulting String through a one-element array. The static counters are stepped
 * modulo 128 as these methods run.
 */
package o;

import domain.Session;

import app.Payload;

import java.io.IOException;
import java.lang.reflect.Method;

final class MotionHostViewModelCompanion implements Invoker
{  
  private static long key;
  private static int counterA = 0;
  private static int counterB = 1;
  private static int position = 0;
  private static int state;

  static void initKey()
  {
    key = 3890214747286922832L;
  }

  private MotionHostViewModelCompanion()
  {
  }
  
  static final MotionHostViewModelCompanion INSTANCE;
  private static final FieldKeys FIRST_FIELD_KEY;
  private static final FieldKeys ERROR_CODE_KEY;
  
  static
  {
    state = 1;
    // decrypt reads key, so this call has to come before decrypt.
    initKey();
    INSTANCE = new MotionHostViewModelCompanion();
    char[] encoded = {};
    Object[] output = new Object[1];
    // The result comes back in output[0] as a String, which is then interned.
    decrypt(encoded, 0, output);
    FieldKeys.Lookup lookup = FieldKeys.of(((String) output[0]).intern());
    ArgBuilder builder = new ArgBuilder();
    builder.write(1);
    FIRST_FIELD_KEY = lookup.bind(builder.build()).get();
    FieldKeys.Lookup lookup2 = FieldKeys.of("errorCode");
    ArgBuilder builder2 = new ArgBuilder();
    builder2.write(2);
    ERROR_CODE_KEY = lookup2.bind(builder2.build()).get();
    int next = position + 65;
    // position is still 0 here, so state becomes (0 + 65) % 128 = 65.
    state = next % 128;
  }
  
  @Override
  public final void invoke(Object o, Object o2) throws IOException
  {
    int next = state + 11;
    // For example, with state 65, next is 76 and position becomes 76.
    position = next % 128;
    Session session = (Session) o;
    Payload payload = (Payload) o2;
    if (next % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    throw null;
  }
  
  private static void decrypt(char[] encoded, int length, Object[] output)
  {
    try
    {
      DecodeState decodeState = new DecodeState();
      // The XOR-decoded buffer keeps four leading chars, which the loop below uses as seeds.
      char[] buffer = DecodeState.xorDecode(key ^ 0xc2633718d77256e4L, encoded, length);
      decodeState.index = 4;
      int next = counterA + 61;
      counterB = next % 128;
      // the first four chars only seed the decoding, the text follows them
      while (decodeState.index < buffer.length)
      {
        next = counterB + 17;
        counterA = next % 128;
        decodeState.start = decodeState.index - 4;
        int index = decodeState.index;
        // Each char is XORed with one of the four seed chars picked by index % 4; for example,
        // index 6 uses buffer[2].
        long mixed = buffer[decodeState.index] ^ buffer[decodeState.index % 4];
        long start = decodeState.start;
        long currentKey = key;
        try
        {
          // The Method is cached under a numeric id, so the getMethod lookup runs only once per
          // id.
          Object decodeChar = ReflectionCache.methods.get(-1783642377);
          if (decodeChar == null)
          {
            decodeChar = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
            ReflectionCache.methods.put(-1783642377, decodeChar);
          }
          buffer[index] = (Character) ((Method) decodeChar).invoke(null, new Object[]{mixed, start, currentKey});
          Object advance = ReflectionCache.methods.get(-551961777);
          if (advance == null)
          {
            advance = ((Class) ReflectionCache.loadClass('\0', 109, 14)).getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-551961777, advance);
          }
          ((Method) advance).invoke(null, new Object[]{decodeState, decodeState});
        }
        catch (Throwable e)
        {
          // unwrap the exception raised inside the reflected method
          Throwable cause = e.getCause();
          // This unwraps the exception thrown inside the invoked method, such as the cause held by
          // an InvocationTargetException.
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      // The four seed chars are dropped from the returned text.
      output[0] = new String(buffer, 4, buffer.length - 4);
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  
  /**
   * The unchecked cast to T lets any Throwable, checked or not, escape without being declared. The
   * RuntimeException return type lets callers write "throw".
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
