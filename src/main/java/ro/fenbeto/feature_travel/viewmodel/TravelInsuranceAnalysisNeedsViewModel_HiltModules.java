/*
 * Supplies the Hilt modules for the analysis-needs view model: BindsModule exposes the concrete
 * view model as a ViewModel, and KeyModule produces a string key by decoding embedded data at call
 * time. In KeyModule, provide passes a fixed length and shift byte to decryptString. decryptString
 * rebuilds a character grid from encodedAlphabet and a grid width from encodedGridWidth, each
 * through a reflectively resolved method cached in DecoderSupport.methodCache. It then maps
 * character pairs through that grid and finishes with an XOR pass. decodeLookupName supplies the
 * method names for those lookups, and the counter and toggle fields are static state that every
 * call reads and rewrites.
 */
package ro.fenbeto.feature_travel.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.DecoderSupport;

public final class TravelInsuranceAnalysisNeedsViewModel_HiltModules
{
  /**
   * The private constructor stops code outside this class from creating instances; the class only
   * groups the two nested modules.
   */
  private TravelInsuranceAnalysisNeedsViewModel_HiltModules()
  {
  }

  public abstract static class BindsModule
  {
    private BindsModule()
    {
    }

    /**
     * Abstract with no body; the declared ViewModel return type is what presents
     * TravelInsuranceAnalysisNeedsViewModel under that supertype.
     */
    public abstract ViewModel binds(TravelInsuranceAnalysisNeedsViewModel vm);
  }

  public static final class KeyModule
  {
    /**
     * Read by decodeLookupName as a run of deltas, each added to a running byte value.
     */
    private static final byte[] encodedBytes = {};
    private static final int xorSeed = 220;
    /**
     * decryptCounter and decryptToggle are rewritten modulo 128 throughout decryptString, and
     * provideCounter and provideToggle the same way in provide; each one feeds the other's next
     * value.
     */
    private static int decryptCounter;
    private static int decryptToggle;
    private static int provideCounter;
    private static int provideToggle;
    /**
     * Source characters for the decoding grid; each one goes through the reflective method before
     * use, so gridChars ends up the same length.
     */
    private static char[] encodedAlphabet;
    /**
     * Encoded grid width, decoded through the same reflective method as the alphabet characters.
     */
    private static char encodedGridWidth;

    /**
     * Sets the shared counters to fixed starting values once per class load, so the parity
     * sequence always begins from the same point.
     */
    static
    {
      decryptCounter = 0;
      decryptToggle = 1;
      provideCounter = 0;
      provideToggle = 1;
      encodedAlphabet = new char[] {};
      encodedGridWidth = '\u54b2';
    }

    private KeyModule()
    {
    }

    // Decodes character pairs through a grid built from the alphabet, then XOR-masks the result.
    private static void decryptString(byte bytes, int count, char[] data, Object[] out)
    {
      try
      {
        // state carries the pair position, both characters, and their rows and columns, and it is
        // passed to the reflective helpers as plain Object arguments.
        DecodeState state = new DecodeState();
        char[] alphabet = encodedAlphabet;
        Throwable failure;
        // Any failure inside this labeled block breaks out with failure set, so out[0] is never
        // assigned; the code after the block then rethrows.
        decoding:
        {
          char[] gridChars;
          // A null alphabet stays null in gridChars and is not replaced.
          if (alphabet != null)
          {
            int alphabetLength = alphabet.length;
            gridChars = new char[alphabetLength];
            for (int index = 0; index < alphabetLength; index++)
            {
              int counter = decryptCounter + 91;
              decryptToggle = counter % 128;
              if (counter % 2 == 0) {}
              char encodedChar = alphabet[index];
              char decodedChar;
              try
              {
                Object[] args = {(int) encodedChar};
                // The method is cached under a fixed key, so class resolution and name decoding
                // run only when the cache has no entry yet.
                Object method = DecoderSupport.methodCache.get(592732776);
                if (method == null)
                {
                  Class<?> type = (Class<?>) DecoderSupport.resolveClass('\ud32b', 419, 37);
                  Object[] name = new Object[1];
                  decodeLookupName((byte) 0, 0, (short) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  DecoderSupport.methodCache.put(592732776, method);
                }
                // Invoking with a null receiver needs the resolved method to be static; its
                // Character result is unboxed into the grid.
                decodedChar = (Character) ((Method) method).invoke(null, args);
              }
              catch (Throwable thrown)
              {
                failure = thrown;
                break decoding;
              }
              gridChars[index] = decodedChar;
            }
          }
          else
          {
            gridChars = alphabet;
          }

          char gridWidth;
          try
          {
            Object[] args = {(int) encodedGridWidth};
            Object method = DecoderSupport.methodCache.get(592732776);
            if (method == null)
            {
              Class<?> type = (Class<?>) DecoderSupport.resolveClass('\ud32b', 419, 37);
              Object[] name = new Object[1];
              decodeLookupName((byte) 0, 0, (short) 0, name);
              method = type.getMethod((String) name[0], int.class);
              DecoderSupport.methodCache.put(592732776, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break decoding;
          }

          // The result is sized before count is decremented, so an odd trailing character keeps
          // the last slot.
          char[] result = new char[count];
          // An odd trailing character is only shifted back.
          if (count % 2 != 0)
          {
            int counter = decryptToggle + 101;
            decryptCounter = counter % 128;
            if (counter % 2 != 0) {}
            // Decrementing first leaves count even, so the pair loop never reads past data; with
            // count 5, index 4 is shifted here and pairs 0-1 and 2-3 follow.
            count--;
            result[count] = (char) (data[count] - bytes);
          }

          // Because count is even at this point, a value above 1 means at least one full pair.
          if (count > 1)
          {
            state.position = 0;
            while (state.position < count)
            {
              int counter = decryptToggle + 63;
              decryptCounter = counter % 128;
              if (counter % 2 != 0) {}
              state.firstChar = data[state.position];
              state.secondChar = data[state.position + 1];
              // Equal characters skip the grid, and both are shifted back by bytes, just like the
              // odd trailing character.
              if (state.firstChar != state.secondChar)
              {
                int resolvedColumn;
                try
                {
                  Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state, state,
                      (int) gridWidth, state, state, (int) gridWidth, state};
                  Object method = DecoderSupport.methodCache.get(-40273166);
                  if (method == null)
                  {
                    Class<?> type = (Class<?>) DecoderSupport.resolveClass('\ue776', 1352, 16);
                    Object[] name = new Object[1];
                    decodeLookupName((byte) 0, 0x35, (short) 0, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    DecoderSupport.methodCache.put(-40273166, method);
                  }
                  // This method never assigns the rows, and it only changes the columns in the
                  // same-row case, so this helper call is what fills them in state before they are
                  // read below.
                  resolvedColumn = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable thrown)
                {
                  failure = thrown;
                  break decoding;
                }

                if (resolvedColumn != state.secondColumn)
                {
                  if (state.firstRow != state.secondRow)
                  {
                    // Different rows: swap the columns of the pair.
                    int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                    // Grid indices are row times gridWidth plus column; with gridWidth 5, row 1
                    // and column 3 give index 8.
                    int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                    result[state.position] = gridChars[firstIndex];
                    result[state.position + 1] = gridChars[secondIndex];
                  }
                  else
                  {
                    // Same row: shift both columns one step back.
                    int shiftCounter = decryptToggle + 81;
                    decryptCounter = shiftCounter % 128;
                    if (shiftCounter % 2 != 0) {}
                    // Adding gridWidth before subtracting 1 keeps the value non-negative: column 0
                    // with width 5 becomes (0 + 5 - 1) % 5 = 4, the last column of the row.
                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                    int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                    result[state.position] = gridChars[firstIndex];
                    result[state.position + 1] = gridChars[secondIndex];
                  }
                }
                else
                {
                  // When the resolved column matches secondColumn, another reflective helper
                  // computes the first index, while the second index still uses the row-and-column
                  // formula.
                  int firstIndex;
                  try
                  {
                    Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                    Object method = DecoderSupport.methodCache.get(2034981593);
                    if (method == null)
                    {
                      Class<?> type = (Class<?>) DecoderSupport.resolveClass('\0', 147, 14);
                      Object[] name = new Object[1];
                      decodeLookupName((byte) 0, 0x33, (short) 0, name);
                      method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                          int.class, Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      DecoderSupport.methodCache.put(2034981593, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  }
                  catch (Throwable thrown)
                  {
                    failure = thrown;
                    break decoding;
                  }
                  int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                  result[state.position] = gridChars[firstIndex];
                  result[state.position + 1] = gridChars[secondIndex];
                }
              }
              else
              {
                result[state.position] = (char) (state.firstChar - bytes);
                result[state.position + 1] = (char) (state.secondChar - bytes);
              }
              // Stepping by two keeps position even, in line with the even count left by the odd
              // step.
              state.position = state.position + 2;
              int nextCounter = decryptCounter + 89;
              decryptToggle = nextCounter % 128;
              int parity = nextCounter % 2;
            }
          }

          // Each character's XOR mask depends on the parity of the shared counter at that moment,
          // so the output depends on decryptToggle as left by earlier steps; on odd parity the
          // index also jumps by 116.
          int index = 0;
          while (index < result.length)
          {
            int counter = decryptToggle + 113;
            decryptCounter = counter % 128;
            if (counter % 2 != 0)
            {
              result[index] ^= 0x3e98;
              index += 116;
              continue;
            }
            result[index] ^= 0x359a;
            index++;
          }
          out[0] = new String(result);
          return;
        }
        // Reflection wraps exceptions from invoked methods, so the cause is thrown in place of the
        // wrapper when there is one.
        Throwable cause = failure.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw failure;
      }
      catch (Throwable thrown)
      {
        // rethrowUnchecked throws the throwable itself, so this throw is never reached; it only
        // gives the catch block a terminating statement.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Uses shift byte 92 and length 70, which is even, so decryptString does no odd-character
     * step; interning makes equal keys share one String instance.
     */
    public static String provide()
    {
      int counter = provideToggle + 79;
      provideCounter = counter % 128;
      if (counter % 2 != 0) {}
      char[] encoded = {};
      Object[] result = new Object[1];
      decryptString((byte) 92, 70, encoded, result);
      String key = ((String) result[0]).intern();
      int nextCounter = provideCounter + 53;
      provideToggle = nextCounter % 128;
      if (nextCounter % 2 == 0) {}
      return key;
    }

    // Builds a reflective lookup name from the encoded byte table.
    private static void decodeLookupName(byte xorSeed, int length, short offset, Object[] results)
    {
      // The first output byte is 118 minus length, each later byte adds the next table entry, and
      // the output holds offset * 2 + 1 bytes; with offset 0, as in every call here, one byte is
      // produced and the table is never read.
      int value = 118 - length;
      byte[] enc = encodedBytes;
      int count = offset * 2 + 1;
      // The parameter xorSeed hides the field of the same name; every call here passes 0, which
      // makes the starting table index 4.
      int sourceIndex = 4 - xorSeed * 4;
      byte[] data = new byte[count];
      int j;
      if (enc == null)
      {
        j = 0;
        value = count + sourceIndex;
        sourceIndex++;
      }
      else
      {
        j = 0;
      }
      while (true)
      {
        data[j] = (byte) value;
        j++;
        if (j == count)
        {
          // The two-argument String constructor puts the given high byte above each byte, so with
          // 0 each char holds one byte's unsigned value.
          results[0] = new String(data, 0);
          return;
        }
        value += enc[sourceIndex];
        sourceIndex++;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares no checked
     * exceptions; the declared return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T
    {
      throw (T) throwable;
    }
  }
}
