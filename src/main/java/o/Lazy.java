/*
 * Holds one string that is decoded and interned at class load and returned by write(). The static
 * block sets the key, creates the singleton and then decodes a char array. decode passes the key
 * and the encoded chars through CipherState, then loops over indexes from 4 upward, calling two
 * reflective methods that are looked up once and cached.
 */
package o;

import java.lang.reflect.Method;

public final class Lazy
  extends getLegacyConfigannotations
{
  private static int counterA = 0;
  private static int counterB = 1;
  public static final Lazy write;
  private static long key;
  private static int marker = 0;
  private static int phase = 1;
  private static final String decoded;

  static
  {
    // Must run first, because decode reads key.
    ActivityViewModelLazyKt();
    write = new Lazy();
    char[] encoded = {};
    Object[] result = new Object[1];
    decode(encoded, 0, result);
    decoded = ((String)result[0]).intern();
    int i = marker + 35;
    phase = i % 128;
    // With marker at its initial 0, i is 35, which is odd, so the switch takes case 0 and skips
    // the null-array branch.
    switch (i % 2 == 0 ? 1 : 0)
    {
      case 0:
        break;
      default:
        // deliberately throws a NullPointerException on this branch
        int length = ((Object[])null).length;
        break;
    }
  }
  
  private static void decode(char[] encoded, int offset, Object[] result)
  {
    try
    {
      CipherState state = new CipherState();
      char[] chars = CipherState.RemoteActionCompatParcelizer(key ^ 0xc2633718d77256e4L, encoded, offset);
      state.IconCompatParcelizer = 4;
      int i = counterA + 119;
      counterB = i % 128;
      while (state.IconCompatParcelizer < chars.length)
      {
        int j = counterA + 31;
        counterB = j % 128;
        // Holds the position relative to the payload start, so index 4 gives position 0.
        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer - 4;
        int index = state.IconCompatParcelizer;
        // XORs each char with one of the first four chars chosen by index % 4; index 6, for
        // example, uses chars[2].
        long value = chars[state.IconCompatParcelizer] ^ chars[state.IconCompatParcelizer % 4];
        long position = state.RemoteActionCompatParcelizer;
        long seed = key;
        char decodedChar;
        try
        {
          Object[] args = new Object[3];
          args[2] = seed;
          args[1] = position;
          args[0] = value;
          // Lookups are cached in ReflectionCache under a fixed int key, so getMethod runs only on
          // a miss.
          Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1783642377);
          if (method == null)
          {
            method = ((Class)ReflectionCache.ActivityViewModelLazyKt('\0', 109, 14)).getMethod("", long.class, long.class, long.class);
            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1783642377, method);
          }
          decodedChar = (Character)((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          // Unwraps the exception raised inside the invoked method so that it propagates in place
          // of the reflection wrapper.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[index] = decodedChar;
        try
        {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-551961777);
          if (method == null)
          {
            // The loop has no other step, so this second call is what must move
            // state.IconCompatParcelizer forward for the loop to end.
            method = ((Class)ReflectionCache.ActivityViewModelLazyKt('\0', 109, 14)).getMethod("", Object.class, Object.class);
            ReflectionCache.addOnMultiWindowModeChangedListener.put(-551961777, method);
          }
          ((Method)method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Leaves out the four leading chars, which served only as XOR sources.
      result[0] = new String(chars, 4, chars.length - 4);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  private Lazy() {}
  
  static void ActivityViewModelLazyKt()
  {
    key = 5072634812387348456L;
  }
  
  @Override
  public String write()
  {
    // The arithmetic only changes marker; the same interned string is returned on every call.
    int i = phase + 25;
    marker = i % 128;
    if (i % 2 != 0) {}
    String localObject1 = decoded;
    int j = phase + 37;
    marker = j % 128;
    if (j % 2 != 0) {}
    return localObject1;
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
