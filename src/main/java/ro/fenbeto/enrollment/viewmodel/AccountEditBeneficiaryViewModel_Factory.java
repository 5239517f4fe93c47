/*
 * Builds AccountEditBeneficiaryViewModel instances for dependency injection from four providers:
 * three use cases go to the view model's constructor and the no-internet check is injected
 * afterwards through ComposeViewModel_MembersInjector. get delegates to getModel, which calls
 * newInstance and then the injector, so each built instance has all four dependencies. Static
 * counters flowIndex and flowToggle are shared by all factories and are stepped modulo 128 by get,
 * getModel, create, newInstance and checkEnvironment. checkEnvironment inspects the given Context,
 * system state and the SDK level through reflection, with names built by decodeCharString and
 * decodeByteString, and returns a four-slot array whose second slot shows which check matched.
 * Reflected Method objects are cached in ReflectionCache.methods under fixed integer keys, so each
 * is resolved at most once per key.
 */
package ro.fenbeto.enrollment.viewmodel;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Set;

import shared.DeleteAccountBeneficiaryUseCase;
import common.GetBeneficiariesAccountsListUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.IterationState;
import shared.NoInternetCheckUseCase;
import o.ReflectionCache;
import shared.UpdateAccountBeneficiaryUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountEditBeneficiaryViewModel_Factory implements InstanceFactory<AccountEditBeneficiaryViewModel> {
  /**
   * Delta bytes that decodeNameString adds up, read from index s + 5 onward; never written after
   * class initialisation.
   */
  private static final byte[] shortNameTable = {};

  private static final int nameSeed;

  /**
   * Counter stepped inside decodeCharString's loops; each write is taken modulo 128, so it stays
   * within 0..127.
   */
  private static int decodeIndex;

  private static int decodeToggle;

  /**
   * Delta bytes for decodeByteString, which reads from index 53 - b onward; checkEnvironment also
   * reads single entries (indices 6, 7, 10, 17 and 34) to derive the seed arguments for those
   * calls.
   */
  private static final byte[] nameTable;

  /**
   * Combined with 0xb0 in checkEnvironment to form the first argument of decodeByteString.
   */
  private static final int nameMask;

  /**
   * flowIndex and flowToggle are static, so every factory instance and every static call shares
   * them; each update sets one to the other plus a constant, modulo 128.
   */
  private static int flowIndex;

  private static int flowToggle;

  /**
   * Source characters for decodeCharString; the offsets and lengths used in checkEnvironment
   * (0+23, 23+18, 41+34, 75+5, 80+28, 108+13) lay them out as adjacent segments ending at index
   * 121.
   */
  private static char[] encodedChars;

  /**
   * Passed unchanged as the seed argument for every character that decodeCharString converts.
   */
  private static long charKey;

  /**
   * Each provider is queried once per getModel call, so every built view model gets whatever
   * instance the provider returns at that moment.
   */
  private final InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;

  private final InstanceProvider<UpdateAccountBeneficiaryUseCase> updateAccountBeneficiaryUseCaseProvider;

  private final InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider;

  /**
   * Not a constructor dependency of the view model; getModel hands its value over after
   * construction through the members injector.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  static {
    // The static block runs before any static method can run, so the decode helpers and counters
    // never see unset values.
    nameSeed = 140;
    decodeIndex = 0;
    decodeToggle = 1;
    nameTable = new byte[]{};
    nameMask = 106;
    flowIndex = 0;
    flowToggle = 1;
    encodedChars = new char[]{};
    charKey = -4077736305335526020L;
  }

  @Override
  public AccountEditBeneficiaryViewModel get() {
    // Starting from the initial flowIndex 0, this sets flowToggle to 1.
    int flow = flowIndex + 1;
    flowToggle = flow % 128;
    // All construction work happens in getModel; get only adds the counter updates around it.
    AccountEditBeneficiaryViewModel instance = getModel();
    // With flowToggle 1 this gives 28, which is stored into flowIndex as 28 % 128 = 28.
    int next = flowToggle + 27;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      // Deliberate fault on an odd flow state
      int length = ((Object[]) null).length;
    }
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get or getModel runs, so creating the
   * factory stays cheap.
   */
  public AccountEditBeneficiaryViewModel_Factory(
      InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      InstanceProvider<UpdateAccountBeneficiaryUseCase> updateAccountBeneficiaryUseCaseProvider,
      InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
    this.updateAccountBeneficiaryUseCaseProvider = updateAccountBeneficiaryUseCaseProvider;
    this.deleteAccountBeneficiaryUseCaseProvider = deleteAccountBeneficiaryUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * The view model must exist before injection, so the order is: construct with three use cases,
   * then inject the fourth.
   */
  public AccountEditBeneficiaryViewModel getModel() {
    int flow = flowToggle + 47;
    flowIndex = flow % 128;
    // The three providers are read left to right in argument order, one call each.
    AccountEditBeneficiaryViewModel instance = newInstance(getBeneficiariesAccountsListUseCaseProvider.get(), updateAccountBeneficiaryUseCaseProvider.get(), deleteAccountBeneficiaryUseCaseProvider.get());
    // Sets the no-internet check on the fresh instance; if this step were skipped, the instance
    // would lack that dependency.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Example: flowToggle 1 gives 38, stored into flowIndex as 38.
    int next = flowToggle + 37;
    flowIndex = next % 128;
    return instance;
  }

  /**
   * Same as calling the constructor, plus one counter update; it returns a new factory on every
   * call, with no caching.
   */
  public static AccountEditBeneficiaryViewModel_Factory create(
      InstanceProvider<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      InstanceProvider<UpdateAccountBeneficiaryUseCase> updateAccountBeneficiaryUseCaseProvider,
      InstanceProvider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    AccountEditBeneficiaryViewModel_Factory accountEditBeneficiaryViewModel_Factory = new AccountEditBeneficiaryViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, updateAccountBeneficiaryUseCaseProvider, deleteAccountBeneficiaryUseCaseProvider, noInternetCheckUseCaseProvider);
    int flow = flowIndex + 83;
    flowToggle = flow % 128;
    return accountEditBeneficiaryViewModel_Factory;
  }

  /**
   * Builds the view model without the no-internet check, so a caller of this method alone must
   * inject it separately, as getModel does.
   */
  public static AccountEditBeneficiaryViewModel newInstance(GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase, UpdateAccountBeneficiaryUseCase updateAccountBeneficiaryUseCase, DeleteAccountBeneficiaryUseCase deleteAccountBeneficiaryUseCase) {
    AccountEditBeneficiaryViewModel accountEditBeneficiaryViewModel = new AccountEditBeneficiaryViewModel(getBeneficiariesAccountsListUseCase, updateAccountBeneficiaryUseCase, deleteAccountBeneficiaryUseCase);
    int flow = flowIndex + 21;
    flowToggle = flow % 128;
    return accountEditBeneficiaryViewModel;
  }

  // Decodes a string from the encoded char table through reflectively resolved helpers
  private static void decodeCharString(int length, char key, int offset, Object[] out) {
    // Works in two passes. The first pass maps each of the length characters at
    // encodedChars[offset..offset+length-1] through two reflected static helpers and stores a long
    // per position. The second pass narrows those longs to chars. A reflected advance helper moves
    // state.index on, and neither loop increments it directly.
    try {
      IterationState state = new IterationState();
      // One slot per output character; a length of 0 skips both loops and yields an empty string.
      long[] values = new long[length];
      state.index = 0;
      while (state.index < length) {
        // The position is captured now because the advance call later in this iteration changes
        // state.index.
        int position = state.index;
        char encoded = encodedChars[state.index + offset];
        long mapped;
        try {
          Object[] args = {(int) encoded};
          // The cache key is fixed, so only the first call anywhere resolves the method; later
          // calls reuse the cached Method.
          Object method = ReflectionCache.methods.get(-1906896943);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
            byte b = (byte) -1;
            byte b1 = (byte) -b;
            Object[] name = new Object[1];
            // The method name comes from decodeNameString with arguments derived from b = -1, so
            // it is rebuilt identically whenever the cache misses.
            decodeNameString(b, b1, (byte) (b1 - 1), name);
            method = owner.getMethod((String) name[0], int.class);
            ReflectionCache.methods.put(-1906896943, method);
          }
          // The helper takes the character widened to int and returns a boxed Long, which is
          // unboxed here.
          mapped = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the callee's exception, so the cause is rethrown when present to
          // surface the original error; otherwise the reflective failure itself is rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long step = state.index;
        long seed = charKey;
        long decoded;
        try {
          // Argument order is mapped value, loop index, charKey, then the key char widened to int,
          // which matches the long, long, long, int lookup below.
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = seed;
          args[1] = step;
          args[0] = mapped;
          Object method = ReflectionCache.methods.get(-1618389283);
          if (method == null) {
            method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionCache.methods.put(-1618389283, method);
          }
          decoded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The result goes into the position captured before the helper calls, not the current
        // state.index.
        values[position] = decoded;
        try {
          Object[] args = new Object[2];
          // The same IterationState is passed in both slots; this call is what advances
          // state.index for the loop condition.
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            Object[] name = new Object[1];
            decodeNameString(b, b1, (byte) b1, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int flow = decodeIndex + 47;
        decodeToggle = flow % 128;
      }
      // Sized from values, which already has length slots.
      char[] chars = new char[values.length];
      state.index = 0;
      // This loop also depends on the reflected advance helper, because state.index is only reset
      // to 0 here and never incremented locally.
      while (state.index < length) {
        int flow = decodeToggle + 27;
        decodeIndex = flow % 128;
        // The cast keeps only the low 16 bits of each long, so larger values wrap.
        chars[state.index] = (char) values[state.index];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-583565890);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
            byte b = (byte) -1;
            byte b1 = (byte) (b + 1);
            Object[] name = new Object[1];
            decodeNameString(b, b1, (byte) b1, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-583565890, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The result is passed back through out[0] rather than a return value; callers then intern
      // it.
      out[0] = new String(chars);
    } catch (Throwable t) {
      // sneakyThrow always throws, so this line rethrows the original throwable unchanged, even a
      // checked one.
      throw sneakyThrow(t);
    }
  }

  /**
   * Every normal return is a four-slot array: [0] holds int[]{code}, [1] holds int[]{code} or an
   * altered code, [2] is null, and [3] holds the int returned by a reflected three-int helper.
   * Checks run in this order: null context, a flag bit on a value read from the context, set
   * membership together with SDK 30, then a property check. Only the flag and property outcomes
   * alter slot [1] and pass 16 as the helper's middle argument; the others pass 0.
   */
  public static Object[] checkEnvironment(Context context, int code, int extra) {
    try {
      int flow = flowToggle + 75;
      flowIndex = flow % 128;
      if (flow % 2 != 0) {
        ((Object) null).hashCode();
      }
      // A null context returns at once with slot [1] equal to code, so none of the reflective
      // lookups below are attempted.
      if (context == null) {
        Object[] result = new Object[4];
        result[0] = new int[1];
        result[1] = new int[1];
        result[3] = new int[1];
        ((int[]) result[0])[0] = code;
        ((int[]) result[1])[0] = code;
        result[2] = null;
        int value;
        try {
          Object[] args = new Object[3];
          // The third helper argument is computed from code; each branch uses a different formula,
          // so the helper can tell the outcomes apart.
          args[2] = (0xcaa0140 | code | 0xcde32ca9) * 465 + (919759584 + (0xcde32ca9 | ~(0xcaa0140 | code)) * -465
              + (~(0xcde32ca9 | code) | 0xcaa0140) * 930);
          args[1] = 0;
          args[0] = extra;
          // All five helper calls in this method share this cache key, so whichever branch runs
          // first resolves the method for the rest.
          Object method = ReflectionCache.methods.get(-473999478);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
            byte b = (byte) (nameTable[17] + 1);
            byte b1 = (byte) nameTable[6];
            Object[] name = new Object[1];
            decodeByteString(b, (byte) (b | 0x31), b1, name);
            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methods.put(-473999478, method);
          }
          value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((int[]) result[3])[0] = value;
        return result;
      }

      Object info;
      try {
        Object[] className = new Object[1];
        // Two adjacent segments of encodedChars name a class and a method on it; the second starts
        // at 23, right where the first ends.
        decodeCharString(23, '\0', 0, className);
        Class<?> contextClass = Class.forName(((String) className[0]).intern());
        Object[] methodName = new Object[1];
        decodeCharString(18, '\0', 23, methodName);
        // A no-argument method is invoked on the context, and its result is the object whose field
        // is tested below.
        info = contextClass.getMethod(((String) methodName[0]).intern(), (Class<?>[]) null).invoke(context, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object[] infoClassName = new Object[1];
      decodeCharString(34, '\uc907', 41, infoClassName);
      Class<?> infoClass = Class.forName(((String) infoClassName[0]).intern());
      Object[] fieldName = new Object[1];
      decodeCharString(5, '\u17c9', 75, fieldName);
      int flagged;
      // Reads an int field from that object and tests only the bit with value 2.
      if ((infoClass.getField(((String) fieldName[0]).intern()).getInt(info) & 2) != 0) {
        int next = flowIndex + 17;
        flowToggle = next % 128;
        flagged = 1;
      } else {
        flagged = 0;
      }

      Object[] result;
      if (flagged != 0) {
        Object[] flaggedResult = new Object[4];
        flaggedResult[0] = new int[1];
        flaggedResult[1] = new int[1];
        flaggedResult[3] = new int[1];
        ((int[]) flaggedResult[0])[0] = code;
        ((int[]) flaggedResult[1])[0] = code ^ 1;
        flaggedResult[2] = null;
        int value;
        try {
          Object[] args = new Object[3];
          args[2] = (0x33feda06 | code) * 104 + (~(0xac7fa90 | (~code | 0x33feda06)) * -104
              + (-1107265626 + (0x2c6da00 | ~(0xf538056f | code)) * 104));
          args[1] = 16;
          args[0] = extra;
          Object method = ReflectionCache.methods.get(-473999478);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
            byte b = (byte) (nameTable[17] + 1);
            byte b1 = (byte) nameTable[6];
            Object[] name = new Object[1];
            decodeByteString(b, (byte) (b | 0x31), b1, name);
            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methods.put(-473999478, method);
          }
          value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((int[]) flaggedResult[3])[0] = value;
        int next = flowIndex + 49;
        flowToggle = next % 128;
        result = flaggedResult;
      } else {
        Object[] plainResult = new Object[4];
        plainResult[0] = new int[1];
        plainResult[1] = new int[1];
        plainResult[3] = new int[1];
        ((int[]) plainResult[0])[0] = code;
        ((int[]) plainResult[1])[0] = code;
        plainResult[2] = null;
        int value;
        try {
          Object[] args = new Object[3];
          args[2] = (0x12ee907d | ~(0xd427bbe6 | code)) * -366 + 951515220
              + (0x10269064 | ~(0xd6efbbff | code)) * 366;
          args[1] = 0;
          args[0] = extra;
          Object method = ReflectionCache.methods.get(-473999478);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
            byte b = (byte) (nameTable[17] + 1);
            byte b1 = (byte) nameTable[6];
            Object[] name = new Object[1];
            decodeByteString(b, (byte) (b | 0x31), b1, name);
            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methods.put(-473999478, method);
          }
          value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((int[]) plainResult[3])[0] = value;
        result = plainResult;
      }
      // Only the flagged branch changes slot [1], so the flagged result returns here and every
      // other path goes on to the later checks.
      if (((int[]) result[1])[0] != code) {
        int next = flowToggle + 105;
        flowIndex = next % 128;
        int after = flowIndex + 119;
        flowToggle = after % 128;
        return result;
      }

      Set<?> set;
      try {
        // A no-argument static method returns the Set searched below; it is resolved once and
        // cached under its own key.
        Object method = ReflectionCache.methods.get(-1467796341);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1053, 46);
          byte b = (byte) (nameMask & 0xb0);
          byte b1 = (byte) (nameTable[34] + 1);
          Object[] name = new Object[1];
          decodeByteString(b, (byte) (b | 0xe), b1, name);
          method = owner.getMethod((String) name[0], (Class<?>[]) null);
          ReflectionCache.methods.put(-1467796341, method);
        }
        set = (Set<?>) ((Method) method).invoke(null, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The field name is decoded with the same arguments as the method name above, so the same
      // identifier is used as both.
      Class<?> holder = (Class<?>) ReflectionCache.loadClass('\0', 1053, 46);
      byte b = (byte) (nameMask & 0xb0);
      byte b1 = (byte) (nameTable[34] + 1);
      Object[] firstName = new Object[1];
      decodeByteString(b, (byte) (b | 0xe), b1, firstName);
      // Compares the field's static value with the set's elements; a second field is tried only
      // when the first is absent.
      boolean contained = set.contains(holder.getField((String) firstName[0]).get(null));
      if (!contained) {
        Class<?> secondHolder = (Class<?>) ReflectionCache.loadClass('\0', 1053, 46);
        byte b2 = (byte) nameTable[7];
        Object[] secondName = new Object[1];
        decodeByteString((byte) 41, b2, (byte) b2, secondName);
        contained = set.contains(secondHolder.getField((String) secondName[0]).get(null));
      }
      // Both conditions are needed; a match on any other SDK level falls through to the property
      // check.
      if (contained && Build.VERSION.SDK_INT == 30) {
        Object[] sdkResult = new Object[4];
        sdkResult[0] = new int[1];
        sdkResult[1] = new int[1];
        sdkResult[3] = new int[1];
        ((int[]) sdkResult[0])[0] = code;
        ((int[]) sdkResult[1])[0] = code;
        sdkResult[2] = null;
        int value;
        try {
          Object[] args = new Object[3];
          args[2] = (~(0x29be88f3 | code) | (~(0xd641770c | ~code) | 0x14004300)) * 520
              + ((~(0x15084ba3 | code) | ~(0xfef7f75c | ~code)) * 520 + 748309014
              + (~(0xeaf7b45c | ~code) | ~(0x29be88f3 | code)) * -1040);
          args[1] = 0;
          args[0] = extra;
          Object method = ReflectionCache.methods.get(-473999478);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
            byte b2 = (byte) (nameTable[17] + 1);
            byte b3 = (byte) nameTable[6];
            Object[] name = new Object[1];
            decodeByteString(b2, (byte) (b2 | 0x31), b3, name);
            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methods.put(-473999478, method);
          }
          value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((int[]) sdkResult[3])[0] = value;
        return sdkResult;
      }

      boolean equals;
      // Every exit from this labelled block assigns equals, whether the read succeeds, fails or
      // takes the older-SDK path.
      propertyCheck: {
        long readValue;
        try {
          // Above SDK 33 a long is read through a one-String static helper and then mixed with
          // code; at SDK 33 or below a property object is read and compared with a one-character
          // decoded string.
          if (Build.VERSION.SDK_INT > 33) {
            Object[] keyName = new Object[1];
            decodeCharString(28, '\0', 80, keyName);
            String key = ((String) keyName[0]).intern();
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methods.get(-330764208);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2077, 20);
                byte b2 = (byte) nameTable[10];
                byte b3 = (byte) (b2 - 5);
                Object[] name = new Object[1];
                decodeByteString(b2, b3, (byte) b3, name);
                method = owner.getMethod((String) name[0], String.class);
                ReflectionCache.methods.put(-330764208, method);
              }
              readValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            Object[] keyName = new Object[1];
            decodeCharString(13, '\0', 108, keyName);
            String key = ((String) keyName[0]).intern();
            Object property;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methods.get(-980010852);
              if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8a29', 1099, 25);
                byte b2 = (byte) nameTable[10];
                byte b3 = (byte) (b2 - 5);
                Object[] name = new Object[1];
                decodeByteString(b2, b3, (byte) b3, name);
                method = owner.getMethod((String) name[0], String.class);
                ReflectionCache.methods.put(-980010852, method);
              }
              property = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            Object[] expected = new Object[1];
            decodeCharString(1, '\uc3e7', 121, expected);
            // The decoded string is the argument to equals, so a null property would throw here;
            // the catch below turns that into false.
            equals = property.equals(((String) expected[0]).intern());
            break propertyCheck;
          }
        } catch (Exception e) {
          equals = false;
          break propertyCheck;
        }
        long read = readValue;
        long mask = 299147234;
        // Combines the read value with a fixed mask and code using bitwise and multiply steps; the
        // result is only used in the test below.
        long mixed = ((read ^ -1 | mask ^ -1 | code) ^ -1) * 566 + (567 * mask + -565 * read
            + -566 * ((-1 ^ mask | read) ^ -1 | (-1 ^ mask | code) ^ -1) + 566 * ((-1 ^ read | mask) ^ -1))
            + 309455189;
        // The low and high 32-bit halves are each masked with code-derived values, ORed, and must
        // equal exactly 1 for a match.
        if (((int) mixed & 626712345 + (0x6c61ff3f | ~(0xe948566a | code)) * -948 + ~(0xed69ff7f | ~code) * -948
            - 1285956984 | (int) (mixed >> 32) & (0x79edd53c | ~(0x24437f91 | code)) * -366 - 1974889326
            + (0x20415510 | ~(0x7defffbd | code)) * 366) == 1) {
          int next = flowToggle + 71;
          flowIndex = next % 128;
          equals = true;
        } else {
          equals = false;
        }
      }
      if (equals) {
        int next = flowToggle + 97;
        flowIndex = next % 128;
        // XOR with 0xa marks this outcome, e.g. code 4 becomes 14, which is distinct from the
        // flagged branch's code ^ 1.
        int marked = code ^ 0xa;
        Object[] matchResult = new Object[4];
        matchResult[0] = new int[1];
        matchResult[1] = new int[1];
        matchResult[3] = new int[1];
        ((int[]) matchResult[0])[0] = code;
        ((int[]) matchResult[1])[0] = marked;
        matchResult[2] = null;
        int value;
        try {
          Object[] args = new Object[3];
          args[2] = -530548926 + (0x1000821 | ~(0xca79f7ca | ~code)) * 446
              + (0x840c440 | ~(0xcb79ffeb | code)) * 446 - 1106368130;
          args[1] = 16;
          args[0] = extra;
          Object method = ReflectionCache.methods.get(-473999478);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
            byte b2 = (byte) (nameTable[17] + 1);
            byte b3 = (byte) nameTable[6];
            Object[] name = new Object[1];
            decodeByteString(b2, (byte) (b2 | 0x31), b3, name);
            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
            ReflectionCache.methods.put(-473999478, method);
          }
          value = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((int[]) matchResult[3])[0] = value;
        return matchResult;
      }
      // Reached when no check matched; slot [1] equals code and the helper's middle argument is 0.
      Object[] finalResult = new Object[4];
      finalResult[0] = new int[1];
      finalResult[1] = new int[1];
      finalResult[3] = new int[1];
      ((int[]) finalResult[0])[0] = code;
      ((int[]) finalResult[1])[0] = code;
      finalResult[2] = null;
      int value;
      try {
        Object[] args = new Object[3];
        args[2] = (0x29c1522f | ~code) * -757 - 1910227202 + ~(0xebfb7fbf | code) * 1514
            + (0x1010227 | ~(0xeafa7d98 | ~code) | ~(0x3dc5d26f | code)) * 757;
        args[1] = 0;
        args[0] = extra;
        Object method = ReflectionCache.methods.get(-473999478);
        if (method == null) {
          Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1732, 49);
          byte b2 = (byte) (nameTable[17] + 1);
          byte b3 = (byte) nameTable[6];
          Object[] name = new Object[1];
          decodeByteString(b2, (byte) (b2 | 0x31), b3, name);
          method = owner.getMethod((String) name[0], int.class, int.class, int.class);
          ReflectionCache.methods.put(-473999478, method);
        }
        value = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      ((int[]) finalResult[3])[0] = value;
      return finalResult;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Builds a string from running sums over the name table
  private static void decodeByteString(short s, byte b, byte b2, Object[] objArr) {
    // Produces b2 + 1 bytes. The first byte is 114 - s, and each later byte adds the next
    // nameTable entry starting at index 53 - b. Example: s = 0, b = 53, b2 = 1 gives two bytes,
    // 114 and 114 + nameTable[0].
    int length = b2 + 1;
    int index = -1;
    int current = 114 - s;
    int start = 53 - b;
    byte[] source = nameTable;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int cursor;
    if (source == null) {
      cursor = start;
      cursor++;
      current = start + current;
    } else {
      cursor = start;
    }
    while (true) {
      index++;
      // The cast to byte wraps running sums that leave the range -128..127.
      bytes[index] = (byte) current;
      if (index == last) {
        // The String constructor that takes a high byte of 0 turns each byte into the char with
        // that low byte, so no charset is involved.
        objArr[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[cursor];
      cursor++;
      current += delta;
    }
  }

  // Builds a string from running sums over the short name table
  private static void decodeNameString(short s, int start, int size, Object[] objArr) {
    // Output length is 1 - 2 * size, so size 0 gives one character that comes from the start value
    // alone, and size -1 gives three. The first value is 116 - 4 * start, and later characters add
    // shortNameTable entries starting at index s + 5, because the cursor is incremented before
    // each read.
    int current = 116 - start * 4;
    byte[] source = shortNameTable;
    int cursor = s + 4;
    int length = 1 - size * 2;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int index;
    if (source == null) {
      index = 0;
      current += cursor;
    } else {
      index = 0;
    }
    while (true) {
      cursor++;
      bytes[index] = (byte) current;
      int next = index + 1;
      // The check comes after the write, so the last byte is stored before returning and no delta
      // past it is read.
      if (index == last) {
        objArr[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[cursor];
      index = next;
      current += delta;
    }
  }

  /**
   * The unchecked cast is erased at runtime, so the given throwable is thrown as-is and the
   * compiler does not require it to be declared. The RuntimeException return type lets callers
   * write throw sneakyThrow(t), which tells the compiler the path ends there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
