/*
 * Maps layout resource ids to data-binding objects for one scanner layout, and supplies three more
 * mappers from other packages. write looks the id up in INTERNAL_LAYOUT_ID_LOOKUP, compares the
 * root view's tag with a string built by decryptString, and returns an ActivityScannerBinding on a
 * match. read maps a layout name to an id through LayoutIdLookup. Its string constants are
 * deciphered at runtime by decryptString and LayoutIdLookup.decryptChars, which call helper
 * methods found by reflection and cached in ReflectionCache. The static counters are changed as a
 * side effect of most calls.
 */
package ro.fenbeto.scanner;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ActivityScannerBinding;
import o.Cursor;
import o.DecodeState;
import o.ReflectionCache;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

import ro.fenbeto.pay.R;

/**
 * Overrides four lookup methods of getLastCancelAllTimeMillis; two return bindings or null, one
 * returns an int id, and one returns more mappers.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

  /**
   * Set only by initKeys from the static initializer; decryptString reads all four, so initKeys
   * must run before any string is deciphered.
   */
  private static char  mkeyA;
  private static char  mkeyB;
  private static char  mkeyC;
  private static char  mkeyD;

  /**
   * Byte table read by decodeBytes, starting at index i2 * 2 + 4.
   */
  private static final byte[] ardword = {};
  private static final int second_key = 146;

  private static int _nsi2 = 0;
  private static int _nsi1 = 1;

  private static int ns1 = 0;
  private static int ns2 = 1;

  /**
   * Maps a layout resource id to an internal id. SparseIntArray.get returns 0 for an absent key,
   * and write and ActivityViewModelLazyKt treat 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Runs first so the keys are set before anything in this class deciphers a string.
    initKeys();
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, 1);
    int step = ns1 + 93;
    ns2 = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  static void initKeys(){
    mkeyA = '\uc59f';
    mkeyB = '\u2b71';
    mkeyC = '\u71cc';
    mkeyD = '\ua73e';
  }

  // Deciphers the chars two at a time in 16 rounds; the round function and the
  // cursor advance are looked up reflectively and cached.
  private static void decryptString(final char[] ardword, final int second_key, final Object[] secondDecryption) {

    // The loop never assigns write itself; the reflected call after each pair is the only step
    // that can move it forward, so the loop ends only through that call.
    final Cursor firstWordNs = new Cursor();
    final char[] buffer = new char[ardword.length];
    firstWordNs.write = 0;
    final char[] block = new char[2];

    while (firstWordNs.write < ardword.length) {
      int step = _nsi1 + 31;
      _nsi2 = step % 128;
      block[0] = ardword[firstWordNs.write];
      // Reads chars in pairs, so callers must pass an array of even length.
      block[1] = ardword[firstWordNs.write + 1];
      // sum starts at a fixed value and drops by a fixed step after each of the 16 rounds; both
      // half-rounds in one round use the same sum.
      int sum = 58224;
      for (int i = 0; i < 16; i++) {
        step = _nsi1 + 1;
        _nsi2 = step % 128;

        char secondWord = block[1];
        // Combines block[0], sum, block[0] shifted left by 4 and the low 16 bits of mkeyC XORed
        // with a constant; with shiftedFirst and mkeyD this feeds the helper that yields the new
        // block[1].
        int mixedFirst = (block[0] + sum)
                ^ ((block[0] << 4) + (char) (int) (mkeyC ^ 0xbe1ed7534af03308L));
        int shiftedFirst = block[0] >>> 5;
        char keyD = mkeyD;
        try {
          // The Method is resolved once under a fixed key and reused on later rounds; the second
          // half-round uses the same key, so both halves call one helper and differ only in their
          // inputs and key chars.
          Object method = ReflectionCache.methods.get(1430812162);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
            ReflectionCache.methods.put(1430812162, method);
          }
          block[1] = (Character) ((Method) method).invoke(null, (int) secondWord, mixedFirst, shiftedFirst, (int) keyD);
        } catch (Throwable e) {
          // Method.invoke wraps the helper's own exception in InvocationTargetException;
          // rethrowing getCause passes the original exception to the caller unchanged.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(e);
        }

        // Uses the block[1] just computed, so the two half-rounds must run in this order.
        char firstWord = block[0];
        int mixedSecond = (block[1] + sum)
                ^ ((block[1] << 4) + (char) (int) (mkeyA ^ 0xbe1ed7534af03308L));
        int shiftedSecond = block[1] >>> 5;
        char keyB = mkeyB;
        try {
          Object method = ReflectionCache.methods.get(1430812162);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClass('\u0011', 0, 8))
                    .getMethod("", int.class, int.class, int.class, int.class);
            ReflectionCache.methods.put(1430812162, method);
          }
          block[0] = (Character) ((Method) method).invoke(null, (int) firstWord, mixedSecond, shiftedSecond, (int) keyB);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(e);
        }
        sum -= 40503;
      }
      (buffer)[firstWordNs.write] = block[0];
      (buffer)[firstWordNs.write + 1] = block[1];
      try {
        Object method = ReflectionCache.methods.get(-1313859182);
        if (method == null) {
          // The helper's method name is produced at runtime by decodeBytes and not written as a
          // literal.
          Class<?> helper = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
          byte zero = (byte) 0;
          Object[] name = new Object[1];
          decodeBytes(zero, zero, zero, name);
          method = helper.getMethod((String) name[0], Object.class, Object.class);
          ReflectionCache.methods.put(-1313859182, method);
        }
        ((Method) method).invoke(null, firstWordNs, firstWordNs);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw sneakyThrow(cause);
        }
        throw sneakyThrow(e);
      }
    }
    // Keeps only the first second_key chars of buffer; a count above buffer.length makes the
    // String constructor throw IndexOutOfBoundsException. Callers in this class pass 20, 25 or 51.
    final String firstKeyString = new String(buffer, 0, second_key);
    int step = _nsi2 + 39;
    _nsi1 = step % 128;
    if (step % 2 == 0) {
      int failure = 32 / 0;
    }
    secondDecryption[0] = firstKeyString;
  }

  @Override
  public updateWork write(getWorkInfosByTag bindingComponent, View resourceList,
                          int specifiedLayout )  {
    int step = ns1 + 71;
    ns2 = step % 128;
    // For example R.layout.activity_scanner gives 1, while any other id gives 0, and the method
    // then returns null.
    final int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(specifiedLayout);
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
    if (layoutId <= 0) {
      return null;
    }
    step = ns1 + 63;
    ns2 = step % 128;

    // The root view must carry a tag; a null tag ends in a RuntimeException whose message is
    // deciphered here.
    final Object tag = resourceList.getTag();
    if (tag == null) {
      char[] dataArr = {};
      final Object[] stack = new Object[1];
      decryptString(dataArr, 20, stack);
      throw new RuntimeException(((String) stack[0]).intern());
    }

    step = ns1 + 71;
    ns2 = step % 128;
    if (layoutId == 1) {
      step = ns2 + 97;
      ns1 = step % 128;
      char[] dataArr = {};
      final Object[] stack = new Object[1];
      decryptString(dataArr, 25, stack);
      // The expected tag is deciphered on each call and compared with equals, so any tag object
      // whose equals matches the string is accepted.
      if (((String) stack[0]).intern().equals(tag)) {
        return new ActivityScannerBinding(bindingComponent, resourceList);
      }
      char[] messageArr = {};
      final Object[] messageStack = new Object[1];
      decryptString(messageArr, 51, messageStack);
      // The error message is a deciphered prefix followed by the actual tag.
      final String decrypt_1 =
              new StringBuilder(((String) messageStack[0]).intern()).append(tag).toString();
      throw new IllegalArgumentException(decrypt_1);
    }
    // Reached only for a positive id other than 1, which the table as filled here never holds.
    return null;
  }

  @Override
  public updateWork ActivityViewModelLazyKt(getWorkInfosByTag bindingComponent, View[] resourceList,
                                            int specifiedLayout ) {
    int step;
    // Never builds a binding: a null or empty array returns null at once, and otherwise it only
    // checks that the first view of a known layout has a tag.
    if (resourceList != null) {
      step = ns1 + 27;
      ns2 = step % 128;
      if (resourceList.length != 0) {
        step = ns1 + 103;
        ns2 = step % 128;
        final int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(specifiedLayout);
        if (step % 2 == 0) {
          int length = ((Object[]) null).length;
        }
        if (layoutId > 0 && resourceList[0].getTag() == null) {
          char[] dataArr = {};
          final Object[] stack = new Object[1];
          decryptString(dataArr, 20, stack);
          throw new RuntimeException(((String) stack[0]).intern());
        }
      }
    }

    step = ns1 + 125;
    ns2 = step % 128;
    return null;
  }

  @Override
  public int read( final String useless) {
    // A null name maps to 0, the value also used for an unknown name.
    if( useless == null){
      int step = ns2 + 31;
      ns1 = step % 128;
      step = ns2 + 49;
      ns1 = step % 128;
      return 0;
    }
    // Names come from LayoutIdLookup.lookup, whose only key is deciphered in that class's static
    // initializer.
    final Integer tmpVal = LayoutIdLookup.lookup.get(useless);
    if (tmpVal == null) {
      return 0;
    }
    int step = ns2 + 45;
    ns1 = step % 128;
    final int result = tmpVal;
    if (step % 2 != 0) {
      int failure = 47 / 0;
    }
    return result;
  }

  @Override
  public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
    // The capacity matches the three mappers added below, in a fixed order.
    final ArrayList<getLastCancelAllTimeMillis> result = new ArrayList<getLastCancelAllTimeMillis>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int step = ns1 + 109;
    ns2 = step % 128;
    if (step % 2 == 0) {
      int failure = 97 / 0;
    }
    return result;
  }

  /**
   * Writes i3 * 2 + 1 bytes: the first is 72 - 4 * i1, and each later byte is the previous one
   * minus the next table byte. For i1 = 1, i2 = 0 and i3 = 1 the bytes are 68, then 68 - bArr[4],
   * then that minus bArr[5].
   */
  private static final void decodeBytes(final int i1, final short i2, final byte i3,
    final Object[] objectArr) {

    int value = 72 - i1 * 4;
    final byte[] bArr = DataBinderMapperImpl.ardword;
    final int start = i2 * 2 + 4;
    final byte[] bArr2 = new byte[i3 * 2 + 1];

    final int last = bArr2.length - 1;
    int pos;
    int index;

    if (bArr == null) {
      pos = 0;
      index = start;
      index++;
      value += -start;
    } else {
      pos = 0;
      index = start;
    }

    while (true) {
      bArr2[pos] = (byte) value;
      int next = pos + 1;
      if (pos == last) {
        // This deprecated String constructor turns each byte b into the char (b & 0xff), with a
        // high byte of 0.
        objectArr[0] = new String(bArr2, 0);
        return;
      }
      byte b = bArr[index];
      pos = next;
      index++;
      value += -b;
    }
  }

  /**
   * The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged; the
   * return type lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Holds the single name-to-layout entry that read uses, built once when the class is loaded.
   */
  static final class LayoutIdLookup
  {
    /**
     * Set by initKey; decryptChars uses it XORed with a constant for DecodeState.prepare and
     * unchanged for the per-char helper.
     */
    private static long arr_long_key;

    static final HashMap<String, Integer> lookup = new HashMap<String, Integer>(1);

    private static int _nsi2 = 0;
    private static int _nsi1 = 1;

    private static int nsis = 0;
    private static int nsi = 1;

    static {
      // Must run before decryptChars, which reads arr_long_key.
      initKey();
      final char[] temp = new char[] {  };
      final Object[] st = new Object[1];
      decryptChars(temp, 0, st);
      lookup.put(((String) st[0]).intern(), R.layout.activity_scanner);
      int step = nsis + 63;
      nsi = step % 128;
      if (step % 2 == 0) {
        int failure = 89 / 0;
      }
    }

    // Deciphers the chars after a four-char header; each char is replaced by a reflected helper.
    private static void decryptChars(final char[] arr, final int z0, final Object[] ardchar) {

      // index starts at 4 because the first four chars form a header: each later char is XORed
      // with header char index % 4, and the header is left out of the result.
      final DecodeState iterator = new DecodeState();
      final char[] dataArray = DecodeState.prepare(arr_long_key ^ 0xc2633718d77256e4L, arr, z0);
      iterator.index = 4;

      int step = _nsi1 + 117;
      _nsi2 = step % 128;

      while (iterator.index < dataArray.length) {
        iterator.offset = iterator.index - 4;

        int iterations = iterator.index;
        // For example at index 6 the char is XORed with dataArray[2], and offset is 2.
        long mixed = dataArray[iterator.index] ^ dataArray[iterator.index % 4];
        long offset = iterator.offset;
        long key = arr_long_key;

        try {
          Object method = ReflectionCache.methods.get(-1783642377);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                    .getMethod("", long.class, long.class, long.class);
            ReflectionCache.methods.put(-1783642377, method);
          }
          dataArray[iterations] = (Character) ((Method) method).invoke(null, mixed, offset, key);

          // The loop never increments iterator.index itself; this second helper, given the
          // iterator, is the only step that can advance it.
          method = ReflectionCache.methods.get(-551961777);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.resolveClass('\0', 109, 14))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-551961777, method);
          }
          ((Method) method).invoke(null, iterator, iterator);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(e);
        }

        step = _nsi1 + 101;
        _nsi2 = step % 128;
      }

      // Drops the four header chars, so prepare must return at least four chars or the String
      // constructor throws.
      ardchar[0] = new String(dataArray, 4, dataArray.length - 4);
    }

    static void initKey() {
      arr_long_key = -3702235105345977304L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
