/*
 * Tells the data binding runtime how to bind the one layout this module registers and which
 * library mappers to consult as well. getDataBinder maps the layout id through layoutIds, checks
 * the root view's tag against a string rebuilt at run time and builds the onboarding activity
 * binding; getLayoutId maps a tag to a layout id through LayoutTable.layoutIdsByName. Message and
 * tag strings are rebuilt on demand, by decodeString here and by decodeLayoutName in LayoutTable,
 * with helper methods found by reflection and cached in ReflectionCache. Static counters are
 * stepped on most calls, and their parity picks between code paths.
 */
package ro.fenbeto.onfido;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityOnfidoOnboardingBindingImpl;
import o.BlockCipherState;
import o.CharDecoderState;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o.ReflectionCache;
import androidx.databinding.ViewDataBinding;

import ro.fenbeto.pay.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key words for decodeString; initKey sets them in the static block, and decodeString only reads
   * this field, passing each word through a reflected method into local arrays.
   */
  private static int[] cipherKey;
  /**
   * Byte steps that decodeMethodName adds, one per character after the first, to build the name of
   * that reflected method.
   */
  private static final byte[] methodNameBytes = {};
  private static final int methodNameBase;
  private static int cipherCounter;
  /**
   * Written only in the static block, so it stays 1 and every cipherSeed + n step in decodeString
   * has the same parity on each call: 1 + 67 = 68 is even, so each cipher round takes the round++
   * branch.
   */
  private static int cipherSeed;
  /**
   * mapperCounter and mapperSeed are stepped against each other by the mapper methods and kept
   * below 128 by the % 128, so the parity tests on them depend on the order of earlier calls; the
   * static block starts mapperCounter at (1 + 117) % 128 = 118.
   */
  private static int mapperCounter;
  private static int mapperSeed;
  /**
   * Maps a layout resource id to a local id; SparseIntArray.get returns 0 for an id not put here,
   * which both getDataBinder methods treat as unknown.
   */
  private static final SparseIntArray layoutIds;

  static {
    methodNameBase = 159;
    cipherCounter = 0;
    cipherSeed = 1;
    mapperCounter = 0;
    mapperSeed = 1;
    // Runs before layoutIds is built and before any mapper method can be called, so decodeString
    // always finds cipherKey set.
    initKey();
    layoutIds = new SparseIntArray(1);
    // The only entry: this layout gets local id 1, the value getDataBinder checks for before
    // building the binding.
    layoutIds.put(R.layout.activity_onfido_onboarding, 1);
    int next = mapperSeed + 117;
    mapperCounter = next % 128;
    if (next % 2 != 0) {}
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and go to the final return null; 89 and 82 are only case
    // labels.
    int localizedLayoutId = layoutIds.get(layoutId);
    switch (localizedLayoutId > 0 ? 89 : 82) {
      case 82:
        break;
      default:
        {
          int next = mapperCounter + 15;
          mapperSeed = next % 128;
          Object tag;
          // This labelled block lets a set tag jump straight to the layout check, while a null tag
          // falls out of the switches to the RuntimeException below.
          checkTag: {
            switch (next % 2 == 0 ? 31 : 24) {
              case 24:
                // On this path a view with a tag breaks out of checkTag; one without a tag falls
                // through to the exception.
                tag = view.getTag();
                switch (tag != null ? 0 : 1) {
                  case 0:
                    break checkTag;
                  default:
                    break;
                }
                break;
              default:
                {
                  tag = view.getTag();
                  int branch;
                  try {
                    int trap = 68 / 0;
                    branch = tag != null ? 60 : 52;
                  } catch (Throwable e) {
                    throw e;
                  }
                  switch (branch) {
                    case 60:
                      break checkTag;
                    default:
                      break;
                  }
                  break;
                }
            }
            // Reached only by an untagged view: decodeString rebuilds the message and keeps its
            // first 20 chars before it is thrown.
            int[] encoded = {};
            Object[] result = new Object[1];
            decodeString(encoded, 20, result);
            String message = ((String) result[0]).intern();
            throw new RuntimeException(message);
          }
          // Local id 1 is the only value layoutIds holds, so a registered layout reaches the
          // binding; any other local id would return null.
          switch (localizedLayoutId == 1 ? 0 : 1) {
            case 1:
              return null;
            default:
              {
                int nextCheck = mapperCounter + 115;
                mapperSeed = nextCheck % 128;
                if (nextCheck % 2 == 0) {}
                int[] encodedTag = {};
                Object[] tagResult = new Object[1];
                decodeString(encodedTag, 35, tagResult);
                // The decoded 35-char string is compared with equals, so a tag of another type
                // simply fails the match instead of throwing ClassCastException.
                if (((String) tagResult[0]).intern().equals(tag)) {
                  // Built from the caller's component and root view; both parity branches below
                  // return this same instance.
                  ActivityOnfidoOnboardingBindingImpl binding = new ActivityOnfidoOnboardingBindingImpl(component, view);
                  int nextReturn = mapperCounter + 105;
                  mapperSeed = nextReturn % 128;
                  if (nextReturn % 2 == 0) {
                    return binding;
                  }
                  return binding;
                }
                // A tag that fails the match ends in IllegalArgumentException whose text is the
                // decoded 61-char prefix followed by the tag's string form.
                int[] encodedMessage = {};
                Object[] messageResult = new Object[1];
                decodeString(encodedMessage, 61, messageResult);
                String prefix = ((String) messageResult[0]).intern();
                String message = new StringBuilder(prefix).append(tag).toString();
                throw new IllegalArgumentException(message);
              }
          }
        }
    }
    // Reached when the layout id is not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int next = mapperCounter + 3;
    mapperSeed = next % 128;
    if (next % 2 == 0) {
      try {
        int trap = 52 / 0;
      } catch (Throwable e) {
        throw e;
      }
      if (views == null) {
        return null;
      }
    } else if (views == null) {
      return null;
    }
    // An empty array skips the lookup and returns null at the end; a non-empty one goes on to the
    // layout check with its first view.
    switch (views.length != 0 ? 1 : 0) {
      case 1:
        {
          int nextLookup = mapperCounter + 23;
          mapperSeed = nextLookup % 128;
          if (nextLookup % 2 == 0) {}
          // Unregistered layout ids return null, as in the single-view method.
          switch (layoutIds.get(layoutId) > 0 ? 1 : 0) {
            case 0:
              return null;
            default:
              {
                int nextCheck = mapperSeed + 11;
                mapperCounter = nextCheck % 128;
                if (nextCheck % 2 != 0) {}
                // Only the first view's tag is checked: an untagged one throws the same 20-char
                // message as the single-view method, while a tagged array still returns null, as
                // no binding is built here for several root views.
                if (views[0].getTag() == null) {
                  int[] encoded = {};
                  Object[] result = new Object[1];
                  decodeString(encoded, 20, result);
                  String message = ((String) result[0]).intern();
                  throw new RuntimeException(message);
                }
                return null;
              }
          }
        }
      default:
        break;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    try {
      int missing = 1;
      int layoutId = 0;
      int next = mapperSeed + 103;
      mapperCounter = next % 128;
      if (next % 2 != 0) {}
      if (tag != null) {
        AbstractMap map;
        Exception e;
        try {
          // The first read of layoutIdsByName loads LayoutTable, whose static block decodes the
          // tag name and fills the map, so the name is decoded once per class load rather than on
          // each call.
          map = LayoutTable.layoutIdsByName;
        } catch (Exception caught) {
          e = caught;
          throw e;
        }
        Object value;
        try {
          value = map.get(tag);
        } catch (Exception caught) {
          throw caught;
        }
        Number number;
        int branch;
        try {
          // A tag missing from the map gives null, which picks the case that keeps layoutId at 0;
          // a found tag returns the layout id stored for it.
          number = (Integer) value;
          branch = number != null ? 0 : missing;
        } catch (Exception caught) {
          e = caught;
          throw e;
        }
        switch (branch) {
          case 1:
            break;
          default:
            layoutId = number.intValue();
            break;
        }
        int nextFound = mapperSeed + 71;
        mapperCounter = nextFound % 128;
        if (nextFound % 2 != 0) {}
        return layoutId;
      }
      int nextMissing = mapperCounter + 39;
      mapperSeed = nextMissing % 128;
      switch (nextMissing % 2 == 0 ? 1 : 0) {
        case 1:
          layoutId = 1;
          break;
        default:
          layoutId = 0;
          break;
      }
      return layoutId;
    } catch (Throwable undeclared) {
      // Throwables rethrown from the inner blocks leave through sneakyThrow unchanged, so the
      // method needs no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    try {
      // Sized for the three mappers added below: the base adapters mapper first, then two library
      // mappers, in this order.
      ArrayList<DataBinderMapper> list = new ArrayList<>(3);
      androidx.databinding.library.baseAdapters.DataBinderMapperImpl baseAdapters = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
      int counter;
      Exception e;
      try {
        list.add(baseAdapters);
        list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        list.add(new ro.fenbeto.commons.DataBinderMapperImpl());
        // The mapperCounter read here only feeds the parity step on mapperSeed; the list is
        // complete by this point.
        counter = DataBinderMapperImpl.mapperCounter;
      } catch (Exception caught) {
        e = caught;
        throw e;
      }
      int next = counter + 33;
      int nextSeed = next % 128;
      int branch;
      try {
        mapperSeed = nextSeed;
        branch = next % 2 == 0 ? 0 : 1;
      } catch (Exception caught) {
        e = caught;
        throw e;
      }
      switch (branch) {
        case 0:
          try {
            int trap = 77 / 0;
            break;
          } catch (Throwable caught) {
            throw caught;
          }
        default:
          break;
      }
      // A new list is built on every call, so each caller gets its own.
      return list;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes packed two-word blocks into characters through a reflective round function.
  private static void decodeString(int[] encoded, int length, Object[] result) {
    // length is how many chars of the decoded buffer the result keeps, so the 20, 35 and 61 passed
    // by the mapper methods are the lengths of their strings; the string goes into result[0] as
    // the method returns nothing.
    try {
      BlockCipherState state = new BlockCipherState();
      char[] block = new char[4];
      // Two chars per int of encoded, as each int is split into its two 16-bit halves.
      char[] decoded = new char[encoded.length * 2];
      int[] key = cipherKey;
      Throwable e;
      decode: {
        // With a key set, each key word is passed through the reflected one-int method and the
        // outputs become the working key; a failure of that method is kept in e and breaks out to
        // the rethrow at the end.
        if (key != null) {
          int keyLength = key.length;
          int[] transformed = new int[keyLength];
          for (int index = 0; index < keyLength; index++) {
            int next = cipherSeed + 35;
            cipherCounter = next % 128;
            if (next % 2 != 0) {}
            int keyWord = key[index];
            int value;
            try {
              Object[] args = {keyWord};
              // The Method is looked up once and then cached in ReflectionCache under its id: its
              // class comes from loadClass, its name from decodeMethodName, and it takes one int.
              Object method = ReflectionCache.methods.get(-1907295932);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeMethodName(first, second, (byte) second, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-1907295932, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              e = caught;
              break decode;
            }
            transformed[index] = value;
          }
          key = transformed;
        }
        // From here key only gives the length of roundKeys; the words copied in come from a second
        // pass of cipherKey through the same reflected method.
        int[] roundKeys = new int[key.length];
        int[] source = cipherKey;
        int[] copied;
        if (source != null) {
          int next = cipherSeed + 65;
          cipherCounter = next % 128;
          if (next % 2 != 0) {}
          int sourceLength = source.length;
          copied = new int[sourceLength];
          int index = 0;
          while (true) {
            switch (index < sourceLength ? 0 : 1) {
              case 0:
                {
                  int keyWord = source[index];
                  int value;
                  try {
                    Object[] args = {keyWord};
                    Object method = ReflectionCache.methods.get(-1907295932);
                    if (method == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                      byte first = (byte) 0;
                      byte second = (byte) first;
                      Object[] name = new Object[1];
                      decodeMethodName(first, second, (byte) second, name);
                      method = owner.getMethod((String) name[0], int.class);
                      ReflectionCache.methods.put(-1907295932, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    e = caught;
                    break decode;
                  }
                  copied[index] = value;
                  index++;
                  continue;
                }
              default:
                break;
            }
            break;
          }
        } else {
          copied = source;
        }
        int roundKeyCount = roundKeys.length;
        try {
          // Copies as many words as roundKeys holds, so copied must be at least as long as key;
          // both derive from cipherKey, so their lengths match.
          System.arraycopy(copied, 0, roundKeys, 0, roundKeyCount);
          state.index = 0;
        } catch (Exception caught) {
          throw caught;
        }
        // Works through encoded two ints at a time and ends once state.index reaches
        // encoded.length; within this loop only the reflected calls that receive state can change
        // state.index.
        blocks: while (true) {
          if (state.index < encoded.length) {
            try {
              int next = cipherSeed + 29;
              cipherCounter = next % 128;
              int parity = next % 2;
            } catch (Exception caught) {
              throw caught;
            }
            // Splits the two ints into four 16-bit chars and rejoins them as the 32-bit left and
            // right halves; for example 0x00410042 gives the chars 0x0041 and 0x0042 and rebuilds
            // left as 0x00410042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.applyKey(roundKeys);
            int round = 0;
            while (true) {
              // Sixteen rounds run in the default case, then the finishing case; 33 and 52 are
              // only case labels.
              switch (round < 16 ? 33 : 52) {
                case 52:
                  {
                    // The swap undoes the exchange made by the last round, then roundKeys[16] and
                    // roundKeys[17] are XORed in, so the key needs at least 18 words.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] output = {state.left, state.right};
                    // The final halves are split back into four chars and stored from state.index
                    // * 2 on in the decoded buffer.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.applyKey(roundKeys);
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      // After each block the reflected two-argument method receives the state
                      // twice; it is looked up once and cached like the other reflected methods.
                      Object method = ReflectionCache.methods.get(1839068945);
                      if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                      }
                      ((Method) method).invoke(null, args);
                      continue blocks;
                    } catch (Throwable caught) {
                      e = caught;
                      break;
                    }
                  }
                default:
                  {
                    int next = cipherSeed + 67;
                    cipherCounter = next % 128;
                    switch (next % 2 != 0 ? 1 : 0) {
                      case 0:
                        {
                          // One round: left is XORed with its round key, passed through
                          // BlockCipherState.substitute and combined by the reflected
                          // four-argument method; the old right becomes left and that method's
                          // result becomes right.
                          state.left ^= roundKeys[round];
                          int substituted = BlockCipherState.substitute(state.left);
                          int value;
                          try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = substituted;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\u4bbe', 65,
                                  17))
                                  .getMethod("", Object.class, int.class,
                                  Object.class, Object.class);
                              ReflectionCache.methods.put(-1961624268,
                                  method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable caught) {
                            e = caught;
                            break;
                          }
                          state.left = state.right;
                          state.right = value;
                          round++;
                          continue;
                        }
                      default:
                        {
                          state.left ^= roundKeys[round];
                          int substituted = BlockCipherState.substitute(state.left);
                          int value;
                          try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = substituted;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                              method = ((Class) ReflectionCache.loadClass('\u4bbe', 65,
                                  17))
                                  .getMethod("", Object.class, int.class,
                                  Object.class, Object.class);
                              ReflectionCache.methods.put(-1961624268,
                                  method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                          } catch (Throwable caught) {
                            e = caught;
                            break;
                          }
                          state.left = state.right;
                          state.right = value;
                          round += 36;
                          continue;
                        }
                    }
                    break;
                  }
              }
              break;
            }
            break;
          }
          // Keeps the first length chars of the buffer as the decoded string.
          result[0] = new String(decoded, 0, length);
          return;
        }
      }
      // Method.invoke wraps an exception thrown by the invoked method in
      // InvocationTargetException, so its cause, when present, is rethrown in its place; any other
      // failure is rethrown as caught.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Called from the static block before layoutIds is built; decodeString reads the key from this
   * field on each call.
   */
  static void initKey() {
    cipherKey = new int[]{};
  }

  private static void decodeMethodName(byte seed, short offset, int count, Object[] result) {
    // Builds a name of 1 - 4 * count bytes, so count must be 0 or less: the first byte is 3 * seed
    // + 103 and each next one adds the step at methodNameBytes[4 - 2 * offset] and on. With count
    // 0 the name is one byte long and no step is read.
    int length = 1 - count * 4;
    int value = seed * 3 + 103;
    byte[] source = methodNameBytes;
    int position = 3 - offset * 2;
    byte[] output = new byte[length];
    int last = length - 1;
    int index;
    if (source == null) {
      index = 0;
      value = last + value;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) value;
      position++;
      if (index == last) {
        // The String(byte[], int) constructor turns each byte into a char from 0 to 255 with the
        // given high byte of 0.
        result[0] = new String(output, 0);
        return;
      }
      byte delta = source[position];
      index++;
      value += delta;
    }
  }

  /**
   * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is
   * without a throws clause; the RuntimeException return type only lets callers write throw
   * sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Builds and holds the tag-to-layout map that getLayoutId reads; the map is filled once, when
   * the class is first used, from one name rebuilt by decodeLayoutName.
   */
  static final class LayoutTable {
    private static int baseValue;
    private static int baseIndex;
    /**
     * shortTable is read when byteTable is null; entries of both tables, like baseIndex and
     * baseValue, are XORed with the long mask 0x264559edf55e2f5eL and cut to the needed width
     * before use.
     */
    private static short[] shortTable;
    private static int seedValue;
    private static byte[] byteTable;
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameBase;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int tableCounter;
    private static int tableSeed;
    static final HashMap<String, Integer> layoutIdsByName;

    static {
      lookupNameBase = 233;
      decodeCounter = 0;
      decodeSeed = 1;
      tableCounter = 0;
      tableSeed = 1;
      // initTables must run before decodeLayoutName, which reads baseValue, baseIndex, seedValue
      // and the tables.
      initTables();
      layoutIdsByName = new HashMap<>(1);
      Object[] name = new Object[1];
      // The rebuilt name comes back in name[0] and is interned before it becomes the map key.
      decodeLayoutName(2081561813, (byte) 76, 191229801, (short) 0, -15, name);
      layoutIdsByName.put(((String) name[0]).intern(), R.layout.activity_onfido_onboarding);
      int next = tableSeed + 63;
      tableCounter = next % 128;
      if (next % 2 != 0) {}
    }

    // Rebuilds a string char by char from the masked byte or short table.
    private static void decodeLayoutName(int salt, byte xorKey, int startIndex, short addKey, int encodedLength, Object[] result) {
      try {
        CharDecoderState state = new CharDecoderState();
        StringBuilder builder = new StringBuilder();
        int base = baseValue;
        Throwable e;
        decode: {
          int count;
          try {
            Object[] args = new Object[2];
            args[1] = base;
            args[0] = encodedLength;
            // The count first comes from the reflected two-int method applied to encodedLength and
            // baseValue; a result of -1 makes the count be read from the tables instead, and
            // fromTable records that.
            Object method = ReflectionCache.methods.get(-2013912985);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeLookupName(first, second, (byte) second, name);
              method = owner.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methods.put(-2013912985, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            e = caught;
            break decode;
          }
          int fromTable;
          if (count == -1) {
            int next = decodeSeed + 77;
            decodeCounter = next % 128;
            if (next % 2 != 0) {}
            fromTable = 1;
          } else {
            fromTable = 0;
          }
          Exception rethrown;
          Exception pending;
          if (fromTable != 0) {
            byte[] table;
            try {
              table = byteTable;
            } catch (Exception caught) {
              rethrown = caught;
              throw rethrown;
            }
            // A set byteTable is first passed byte by byte through another reflected method; a
            // failure there goes to the rethrow at the end.
            if (table != null) {
              int tableLength = table.length;
              byte[] transformed = new byte[tableLength];
              for (int index = 0; index < tableLength; index++) {
                byte raw = table[index];
                byte value;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.methods.get(26780931);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeLookupName(first, second, (byte) (second - 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(26780931, method);
                  }
                  value = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  e = caught;
                  break decode;
                }
                transformed[index] = value;
              }
              try {
                table = transformed;
              } catch (Throwable caught) {
                e = caught;
                break decode;
              }
            }
            if (table != null) {
              int counter;
              try {
                counter = decodeCounter;
              } catch (Exception caught) {
                pending = caught;
                throw pending;
              }
              int next = counter + 27;
              decodeSeed = next % 128;
              if (next % 2 == 0) {}
              // Reads the count from the masked byte of byteTable at the position the reflected
              // two-int method gives for startIndex and baseIndex, adds the unmasked baseValue and
              // cuts the sum to a byte.
              byte[] original = byteTable;
              int index = baseIndex;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = index;
                args[0] = startIndex;
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeLookupName(first, second, (byte) second, name);
                  method = owner.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(-2013912985, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                e = caught;
                break decode;
              }
              count = (byte) ((byte) (int) (original[position] ^ 0x264559edf55e2f5eL)
                  + (int) (baseValue ^ 0x264559edf55e2f5eL));
            } else {
              // Without a byte table the count is the masked shortTable entry at the unmasked
              // baseIndex plus startIndex, plus the unmasked baseValue, cut to a short.
              count = (short) ((short) (int) (shortTable[(int) (baseIndex ^ 0x264559edf55e2f5eL)
                  + startIndex] ^ 0x264559edf55e2f5eL) + (int) (baseValue ^ 0x264559edf55e2f5eL));
            }
          }
          // A count of 0 or less returns the builder's text with no char appended.
          switch (count > 0 ? 16 : 69) {
            case 69:
              result[0] = builder.toString();
              return;
            default:
              {
                // Chars are read backwards from the last one: start is the unmasked baseIndex plus
                // startIndex + count - 2, one further when the count came from the table. For
                // startIndex 10, count 5 and an unmasked baseIndex of 0, start is 13, or 14.
                int end = startIndex + count - 2;
                int start;
                int extra;
                try {
                  start = (int) (baseIndex ^ 0x264559edf55e2f5eL) + end;
                  switch (fromTable != 0 ? 1 : 0) {
                    case 0:
                      extra = 0;
                      break;
                    default:
                      extra = 1;
                      break;
                  }
                } catch (Exception caught) {
                  pending = caught;
                  break;
                }
                state.position = extra + start;
                int seed = seedValue;
                Object appended;
                try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = seed;
                  args[1] = salt;
                  args[0] = state;
                  // The reflected four-argument method gets the state, salt, seedValue and
                  // builder; the char it leaves in state.current is appended to the builder it
                  // returns, as the first char of the name.
                  Object method = ReflectionCache.methods.get(-225920088);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte nameLength = (byte) lookupNameBytes.length;
                    Object[] name = new Object[1];
                    decodeLookupName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                        Object.class);
                    ReflectionCache.methods.put(-225920088, method);
                  }
                  appended = ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  e = caught;
                  break decode;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // Both parity cases build the same unmasked copy of byteTable; only whether it
                // exists is used below, to choose byteTable over shortTable.
                byte[] table = byteTable;
                byte[] unmasked;
                if (table != null) {
                  int next = decodeCounter + 33;
                  decodeSeed = next % 128;
                  int index;
                  int tableLength;
                  switch (next % 2 == 0 ? 4 : 1) {
                    case 4:
                      tableLength = table.length;
                      unmasked = new byte[tableLength];
                      index = 0;
                      break;
                    default:
                      tableLength = table.length;
                      unmasked = new byte[tableLength];
                      index = 0;
                      break;
                  }
                  while (true) {
                    switch (index < tableLength ? 1 : 0) {
                      case 1:
                        {
                          byte value = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                          try {
                            unmasked[index] = value;
                            index++;
                            continue;
                          } catch (Exception caught) {
                            rethrown = caught;
                            throw rethrown;
                          }
                        }
                      default:
                        break;
                    }
                    break;
                  }
                } else {
                  unmasked = table;
                }
                int useBytes;
                if (unmasked != null) {
                  int next = decodeSeed + 53;
                  decodeCounter = next % 128;
                  if (next % 2 != 0) {}
                  useBytes = 1;
                } else {
                  useBytes = 0;
                }
                // Chars 2 to count are read from state.position downwards: each masked entry plus
                // addKey, XORed with xorKey, plus the char before it, so each char is stored as
                // its step from the previous one; a step of 1 after 'a' gives 'b'.
                state.count = 1;
                while (state.count < count) {
                  if (useBytes != 0) {
                    state.current = (char) (((byte) ((byte) (int) (byteTable[state.position--]
                        ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                  } else {
                    state.current = (char) (((short) ((short) (int) (shortTable[state.position--]
                        ^ 0x264559edf55e2f5eL) + addKey) ^ xorKey) + state.previous);
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
                }
                // The name holds count chars: one from the reflected call and count - 1 from the
                // loop.
                result[0] = builder.toString();
                return;
              }
          }
          throw pending;
        }
        // As in decodeString, the cause of a reflective failure is rethrown in place of its
        // wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    /**
     * Sets the base values and byteTable that decodeLayoutName reads; called from the static block
     * before the map is filled.
     */
    static void initTables() {
      baseIndex = 29638601;
      baseValue = -178376880;
      seedValue = 1991494857;
      byteTable = new byte[]{};
    }

    private static void decodeLookupName(int offset, short seed, byte count, Object[] result) {
      // Works like decodeMethodName, but the first byte is 2 * seed + 102 and each next byte
      // subtracts the step at lookupNameBytes[4 - 4 * offset] and on; the length is 1 - 4 * count,
      // so count must be 0 or less.
      int value = seed * 2 + 102;
      int length = 1 - count * 4;
      byte[] source = lookupNameBytes;
      int position = 3 - offset * 4;
      byte[] output = new byte[length];
      int index;
      if (source == null) {
        index = 0;
        value = length + -value;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        output[index] = (byte) value;
        if (++index == length) {
          result[0] = new String(output, 0);
          return;
        }
        value += -source[position];
      }
    }

    /**
     * Rethrows any Throwable without a throws clause, as sneakyThrow does for the outer class, so
     * decodeLayoutName can rethrow reflective failures unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
