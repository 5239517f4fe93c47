/*
 * Keeps process-wide maps of key type handlers, the templates they publish and whether each key
 * type is enabled, and builds key data and primitives from them. register works on a copy of the
 * current KeyManagerTable, checks the handler's templates against the shared template map, records
 * new types and then publishes the copy through factoryRef. Readers of factoryRef therefore see
 * either the old table or the new one. Key data generation and the template view run under the
 * class lock. Error messages are assembled by decode from the table set up in init, and primitive
 * factories and wrapping go to PrimitiveRegistry.instance().
 */
package core;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;
import o.ReflectionCache;

/**
 * Static registry of key managers, the key templates they provide and primitive factories.
 */
public final class KeyRegistry {
  /**
   * Instances made by newKeyManager have no members; register stores one per newly seen type name
   * in keyManagers.
   */
  interface KeyManager {}
  /**
   * Character source for decode, filled by init; each message reads a run of characters starting
   * at its offset.
   */
  private static char[] table;
  /**
   * Passed to the reflective mixing step for every character decode produces; set once in init.
   */
  private static long mask;
  /**
   * Read only by decryptString, which walks it from index start + 5 and subtracts each byte from a
   * running value.
   */
  private static final byte[] encodedBytes = {
  };
  /**
   * Its low bit becomes the first argument to decryptString when decode resolves its step method.
   */
  private static final int KEY_SEED = 39;
  /**
   * These four counters are rewritten by many methods as (another counter + constant) % 128, and
   * their parity picks between branches that reach the same result.
   */
  private static int cursorA = 0;
  private static int cursorB;
  private static int state = 0;
  private static int slot;
  static {
    cursorB = 1;
    state = 0;
    slot = 1;
    try {
      // Must run before any decode call, because decode reads table and mask.
      init();
      Logger.getLogger(KeyRegistry.class.getName());
      // Starts from an empty table; register later swaps in extended copies of it.
      factoryRef = new AtomicReference<>(new KeyManagerTable());
      keyManagers = new ConcurrentHashMap<>();
      enabledKeys = new ConcurrentHashMap<>();
      new ConcurrentHashMap<>();
      keysets = new ConcurrentHashMap<>();
    } catch (Exception e) {
      throw e;
    }
    int i = state + 39;
    slot = i % 128;
    if (i % 2 == 0) {}
  }

  /**
   * Holds the current table; register replaces it with a new object rather than mutating it, so
   * lookups can call get() without the class lock.
   */
  private static final AtomicReference<KeyManagerTable> factoryRef;
  /**
   * Maps a type name to its KeyManager and is written only the first time a type name is
   * registered.
   */
  private static final ConcurrentMap<String, KeyManager> keyManagers;
  /**
   * Maps a type name to its enabled flag; register always stores true, and keysetOfArgs and
   * primitiveFor refuse a type mapped to false.
   */
  private static final ConcurrentMap<String, Boolean> enabledKeys;
  /**
   * Maps a template name to its TemplateEntry; storeKeysets fills it, checkConflicts checks names
   * against it and keysetsView exposes it read-only.
   */
  private static final ConcurrentMap<String, TemplateEntry> keysets;

  public static <B, P> P primitiveOf(PrimitiveGroup<B> group,
                                     Class<P> clazz) throws GeneralSecurityException {
    // The selector and offset sum to 0, so dispatch falls through to primitiveOfArgs.
    return (P) dispatch(new Object[]{group, clazz}, 1913859856, -1913859856, (int)System.currentTimeMillis());
  }

  public static KeyData keysetOf(KeyTemplateRequest request)
      throws GeneralSecurityException {
    // 910325395 + (-910325394) = 1, so dispatch routes this to keysetOfArgs.
    return (KeyData) dispatch(new Object[]{request}, 910325395, -910325394, (int)System.currentTimeMillis());
  }

  static Map<String, TemplateEntry> keysetMap() {
    // -1443840798 + 1443840800 = 2, so dispatch returns keysetsView, a read-only view of keysets.
    return (Map) dispatch(new Object[]{}, -1443840798, 1443840800, (int)System.currentTimeMillis());
  }

  /**
   * Expects args[0] to be a KeyTemplateRequest, and passes checked exceptions from the handler to
   * the caller through rethrow.
   */
  private static Object keysetOfArgs(Object[] args) {
    try {
      KeyTemplateRequest request = (KeyTemplateRequest) args[0];
      KeyData keyTemplate;
      synchronized (KeyRegistry.class) {
        // The handler is looked up before the enabled check, so a failing lookup is reported ahead
        // of the disabled-type message.
        ManagerHandle<?> manager = lookup(request.typeName());
        if (!enabledKeys.get(request.typeName())) {
          Object[] message = new Object[1];
          // Builds the 44-character message that starts at table offset 173; the type name is
          // appended after it.
          decode(44, '\ud3c4', 173, message);
          throw new GeneralSecurityException(
              ((String) message[0]).intern() + request.typeName());
        }
        // Runs inside the lock, so this cannot interleave with a register call that re-enables or
        // replaces the same type.
        keyTemplate = manager.newKeyData(request.value());
      }
      return keyTemplate;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Builds a string of the given length from the character table through reflectively loaded helpers.
  private static void decode(int count, char key, int offset, Object[] out) {
    try {
      IndexHolder holder = new IndexHolder();
      // First pass fills values with one mixed number per output character, and the second pass
      // narrows them into chars.
      long[] values = new long[count];
      holder.index = 0;

      while (true) {
        Throwable failure;
        failed: {
          // Once holder.index reaches count, every value is computed, so the index is reset and
          // the copy pass begins.
          if (holder.index >= count) {
            char[] chars = new char[values.length];
            holder.index = 0;

            while (holder.index < count) {
              int i = cursorB + 93;
              cursorA = i % 128;
              // Both cases copy the same value and advance the same way; only the parity of
              // cursorB + 93 differs.
              switch (i % 2 != 0 ? 30 : 13) {
                case 13:
                  // The cast keeps only the low 16 bits of the mixed long.
                  chars[holder.index] = (char) (int) values[holder.index];
                  try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = holder;
                    stepArgs[0] = holder;
                    // The step method is resolved once and cached in ReflectionCache.methods under
                    // a fixed key, and later calls reuse it.
                    Object step = ReflectionCache.methods.get(-583565890);
                    if (step == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte first = (byte) (KEY_SEED & 1);
                      byte second = (byte) -first;
                      Object[] name = new Object[1];
                      decryptString(first, second, (byte) (second + 1), name);
                      step = owner.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-583565890, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    continue;
                  } catch (Throwable e) {
                    failure = e;
                    break;
                  }
                default:
                  chars[holder.index] = (char) (int) values[holder.index];
                  try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = holder;
                    stepArgs[0] = holder;
                    Object step = ReflectionCache.methods.get(-583565890);
                    if (step == null) {
                      Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                      byte first = (byte) (KEY_SEED & 1);
                      byte second = (byte) -first;
                      Object[] name = new Object[1];
                      decryptString(first, second, (byte) (second + 1), name);
                      step = owner.getMethod((String) name[0], Object.class, Object.class);
                      ReflectionCache.methods.put(-583565890, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                  } catch (Throwable e) {
                    failure = e;
                    break;
                  }
                  try {
                    int length = ((Object[]) null).length;
                    continue;
                  } catch (Throwable e) {
                    throw e;
                  }
              }
              break failed;
            }
            // Reached only after every one of the count characters has been copied.
            String str = new String(chars);
            int i = cursorA + 35;
            cursorB = i % 128;
            if (i % 2 == 0) {
              try {
                int length = ((Object[]) null).length;
                out[0] = str;
              } catch (Throwable e) {
                throw e;
              }
            } else {
              out[0] = str;
            }
            return;
          }
          // The parity of cursorB + 63 chooses how the table position is computed for this
          // character.
          int i = cursorB + 63;
          cursorA = i % 128;
          switch (i % 2 != 0 ? 1 : 0) {
            case 0: {
              int target = holder.index;
              // Reads table[offset + index], so offset + count must not exceed table.length.
              char c = table[holder.index + offset];
              long code;
              try {
                Object[] codeArgs = {(int) c};
                Object codeMethod = ReflectionCache.methods.get(-1906896943);
                if (codeMethod == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decryptString(first, second, (byte) (second + 1), name);
                  codeMethod = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-1906896943, codeMethod);
                }
                // The result is unboxed from Long, so a step that returns any other type fails the
                // cast and ends up in failure.
                code = (Long) ((Method) codeMethod).invoke(null, codeArgs);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              long position = holder.index;
              long maskValue = mask;
              long mixed;
              try {
                Object[] mixArgs = new Object[4];
                // Argument order is code, position, mask, key, matching the four parameter types
                // looked up below.
                mixArgs[3] = (int) key;
                mixArgs[2] = maskValue;
                mixArgs[1] = position;
                mixArgs[0] = code;
                Object mixMethod = ReflectionCache.methods.get(-1618389283);
                if (mixMethod == null) {
                  mixMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                      .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-1618389283, mixMethod);
                }
                mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              // Stored under the index captured before the step call advances holder.index.
              values[target] = mixed;
              try {
                Object[] stepArgs = new Object[2];
                stepArgs[1] = holder;
                stepArgs[0] = holder;
                Object step = ReflectionCache.methods.get(-583565890);
                if (step == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte first = (byte) (KEY_SEED & 1);
                  byte second = (byte) -first;
                  Object[] name = new Object[1];
                  decryptString(first, second, (byte) (second + 1), name);
                  step = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-583565890, step);
                }
                ((Method) step).invoke(null, stepArgs);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            default: {
              int target = holder.index;
              char c = table[offset >>> holder.index];
              long code;
              try {
                Object[] codeArgs = {(int) c};
                Object codeMethod = ReflectionCache.methods.get(-1906896943);
                if (codeMethod == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decryptString(first, second, (byte) (second + 1), name);
                  codeMethod = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(-1906896943, codeMethod);
                }
                code = (Long) ((Method) codeMethod).invoke(null, codeArgs);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              long position = holder.index;
              long maskValue = mask;
              long mixed;
              try {
                Object[] mixArgs = new Object[4];
                mixArgs[3] = (int) key;
                mixArgs[2] = maskValue;
                mixArgs[1] = position;
                mixArgs[0] = code;
                Object mixMethod = ReflectionCache.methods.get(-1618389283);
                if (mixMethod == null) {
                  mixMethod = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                      .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-1618389283, mixMethod);
                }
                mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              values[target] = mixed;
              try {
                Object[] stepArgs = new Object[2];
                stepArgs[1] = holder;
                stepArgs[0] = holder;
                Object step = ReflectionCache.methods.get(-583565890);
                if (step == null) {
                  Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                  byte first = (byte) (KEY_SEED & 1);
                  byte second = (byte) -first;
                  Object[] name = new Object[1];
                  decryptString(first, second, (byte) (second + 1), name);
                  step = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-583565890, step);
                }
                ((Method) step).invoke(null, stepArgs);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
          }
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is thrown when present to surface the helper's own error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable e) {
      // rethrow lets any throwable, checked or not, leave this method unchanged.
      throw rethrow(e);
    }
  }

  /**
   * Returns a fresh member-less KeyManager; register keeps it in keyManagers under the handler's
   * type name.
   */
  private static <KeyProtoT extends ProtoMessage> KeyManager newKeyManager(
      KeyTypeHandler<KeyProtoT> userManager) {
    KeyManager toReturn = new KeyManager() {
    };
    int i = slot + 113;
    state = i % 128;
    switch (i % 2 != 0 ? 0 : 1) {
      default:
        try {
          ((Object) null).hashCode();
          return toReturn;
        } catch (Throwable e) {
          throw e;
        }
      case 1:
        return toReturn;
    }
  }

  /**
   * Registers handler under its type name and marks the type enabled. A type name seen for the
   * first time also gets its KeyManager and templates recorded.
   */
  public static <KeyProtoT extends ProtoMessage> void register(
      KeyTypeHandler<KeyProtoT> handler, boolean allowKeyTemplates)
      throws GeneralSecurityException {
    synchronized (KeyRegistry.class) {
      AtomicReference<KeyManagerTable> atomicReference = factoryRef;
      // The copy lets the existing table stay visible to lock-free readers until the set below
      // publishes the new one.
      KeyManagerTable newFactory = new KeyManagerTable(atomicReference.get());
      newFactory.add(handler);
      String typeUrl = handler.typeName();
      // The flag passed is always true, so both checks in checkConflicts run for every
      // registration. A rejection here throws before any map or factoryRef changes, and the copy
      // is dropped.
      checkConflicts(typeUrl, handler.formats().templates(), allowKeyTemplates || true);
      // Tested against the table before the swap, so re-registering a known type leaves its
      // manager and stored templates untouched.
      if (!atomicReference.get().contains(typeUrl)) {
        keyManagers.put(typeUrl, newKeyManager(handler));
        storeKeysets(typeUrl, handler.formats().templates());
      }
      // Put before the swap, so after a successful call the type is enabled even if it was
      // disabled before.
      enabledKeys.put(typeUrl, true);
      // Publishes the copy; lookup and getPrimitive see the new handler from here on.
      atomicReference.set(newFactory);
    }
  }

  /**
   * Enforces three rules: a known type that is disabled is rejected. A new type may not reuse any
   * existing template name, and a known type may only list template names that already exist. For
   * example, after type A registers template x, a new type B listing x fails, and re-registering A
   * with a new template y fails.
   */
  private static <KeyProtoT extends ProtoMessage, KeyFormatProtoT extends ProtoMessage>
  void checkConflicts(
      String typeUrl,
      Map<String, KeyTypeHandler.Formats.Template<KeyFormatProtoT>>
          newKeys,
      boolean forceOverwrite)
      throws GeneralSecurityException {
    synchronized (KeyRegistry.class) {
      if (forceOverwrite && enabledKeys.containsKey(typeUrl)) {
        Boolean enabled = enabledKeys.get(typeUrl);
        if (!enabled) {
          Object[] message = new Object[1];
          // Message offsets 0, 45, 86, 124 and 173 with lengths 45, 41, 38, 49 and 44 lay the five
          // message segments end to end in table.
          decode(45, (char) 0, 0, message);
          throw new GeneralSecurityException(((String) message[0]).intern() + typeUrl);
        }
      }
      if (forceOverwrite) {
        AtomicReference<KeyManagerTable> atomicReference = factoryRef;
        if (!atomicReference.get().contains(typeUrl)) {
          for (Map.Entry<String, KeyTypeHandler.Formats.Template<KeyFormatProtoT>> entry : newKeys.entrySet()) {
            if (keysets.containsKey(entry.getKey())) {
              Object[] message = new Object[1];
              decode(49, (char) 0, 124, message);
              throw new GeneralSecurityException(((String) message[0]).intern() + entry
                  .getKey());
            }
          }
        } else {
          for (Map.Entry<String, KeyTypeHandler.Formats.Template<KeyFormatProtoT>> entry2 : newKeys.entrySet()) {
            if (!keysets.containsKey(entry2.getKey())) {
              Object[] prefix = new Object[1];
              decode(41, (char) 0, 45, prefix);
              Object[] infix = new Object[1];
              decode(38, (char) 0, 86, infix);
              // The message is prefix, template name, infix, then type name.
              throw new GeneralSecurityException(
                  ((String) prefix[0]).intern() + entry2.getKey() + ((String) infix[0]).intern() + typeUrl);
            }
          }
        }
      }
    }
  }

  /**
   * Each template is stored under its name with the type name, the serialized format bytes and the
   * variant. put replaces any earlier entry with the same name.
   */
  private static <KeyFormatProtoT extends ProtoMessage>
  void storeKeysets(
      String typeUrl,
      Map<String, KeyTypeHandler.Formats.Template<KeyFormatProtoT>> newKeyData) {
    for (Map.Entry<String, KeyTypeHandler.Formats.Template<KeyFormatProtoT>> entry : newKeyData
        .entrySet()) {
      int i = state + 17;
      slot = i % 128;
      if (i % 2 == 0) {
      }
      KeyTypeHandler.Formats.Template<KeyFormatProtoT> keyData = entry
          .getValue();

      TemplateEntry keysetInfo =
          TemplateEntry
                  .create(
                      typeUrl,
                      ((ProtoMessage) keyData.format).toBytes(),
                      keyData.variant);
      keysets.put(entry.getKey(), keysetInfo);

      int i2 = slot + 117;
      state = i2 % 128;
      if (i2 % 2 != 0) {
      }
    }
  }

  /**
   * Delegates to PrimitiveRegistry under the class lock, so it is serialized with register.
   */
  public static <B, P> void registerFactory(PrimitiveFactory2<B, P> factory)
      throws GeneralSecurityException {
    synchronized (KeyRegistry.class) {
      PrimitiveRegistry.instance().addFactory(factory);
    }
  }

  /**
   * Reads the current table without locking; the handler comes from its find method.
   */
  public static ManagerHandle<?> lookup(String typeUrl)
      throws GeneralSecurityException {
    int i = state + 17;
    slot = i % 128;
    ManagerHandle<?> manager;
    switch (i % 2 == 0 ? '_' : '\n') {
      case '_':
        manager = factoryRef.get().find(typeUrl);
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        manager = factoryRef.get().find(typeUrl);
    }
    return manager;
  }

  /**
   * Called from the static initializer before the maps are created; decode depends on both values
   * set here.
   */
  static void init() {
    table = new char[]{};
    mask = 5946290815420666279L;
  }

  /**
   * args is ignored. Collections.unmodifiableMap returns a live view, so templates stored later
   * appear in it.
   */
  private static Object keysetsView(Object[] args) {
    synchronized (KeyRegistry.class) {
      ConcurrentMap<String, TemplateEntry> concurrentMap = keysets;
      Map<String, TemplateEntry> unmodifiableMap = Collections.unmodifiableMap(concurrentMap);
      return unmodifiableMap;
    }
  }

  /**
   * Asks PrimitiveRegistry for the input class of clazz and returns null if that lookup throws
   * GeneralSecurityException.
   */
  public static Class<?> resolveClass(Class<?> clazz) {
    Class<?> retClass = null;
    try {
      int i = state + 39;
      slot = i % 128;
      if (i % 2 != 0) { }
    } catch (Exception e) {
      throw e;
    }
    try {
      retClass = PrimitiveRegistry.instance().inputClassFor(clazz);
    } catch (GeneralSecurityException e) {
      return retClass;
    }
    int i2 = state + 35;
    slot = i2 % 128;
    switch (
        i2 % 2 == 0 ? 7 : '9') {
      default:
        return retClass;
      case '9':
        return retClass;
      case 7:
        try {
          int length = ((Object[]) null).length;
          return retClass;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  /**
   * Finds the handler registered for keyTypeUrl and typed for clazz in the current table, then
   * builds the primitive from keyValue. Checked exceptions pass out through rethrow.
   */
  public static <P> P getPrimitive(String keyTypeUrl, ByteData
                                       keyValue, Class<P>
                                       clazz)
      throws GeneralSecurityException {
    try {
      int i = state + 67;
      slot = i % 128;
      int i2 = i % 2;
      Object primitive;
      try {
        primitive = factoryRef.get().findTyped(keyTypeUrl, clazz)
            .create(keyValue);
      } catch (Exception e) {
        throw e;
      }
      int i3 = slot + 41;
      state = i3 % 128;
      if (i3 % 2 != 0) {
      }
      return (P) primitive;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Wraps serializedKey with ByteData.of and delegates to the ByteData overload.
   */
  public static <P> P getPrimitive(String keyTypeUrl, byte[] serializedKey, Class<P>
      clazz) throws GeneralSecurityException {
    int i = state + 95;
    slot = i % 128;
    if (i % 2 == 0) {
    }
    P primitive;
    try {
      primitive =
          getPrimitive(keyTypeUrl, ByteData.of(serializedKey),
              clazz);
    } catch (Exception e) {
      throw e;
    }
    int i2 = state + 13;
    slot = i2 % 128;
    int i3 = i2 % 2;
    return primitive;
  }

  /**
   * Uses the template's type name and value as the key type and key bytes.
   */
  public static <P> P getPrimitive(
      KeyData keyTemplate, Class<P> clazz)
      throws GeneralSecurityException {
    int i = state + 35;
    slot = i % 128;
    if (i % 2 == 0) {
    }
    P primitiveFromNormalizedKeyTemplate = getPrimitive(
        keyTemplate.typeName(), keyTemplate.value(), clazz);
    int i2 = slot + 47;
    state = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return primitiveFromNormalizedKeyTemplate;
  }

  /**
   * Goes straight to PrimitiveRegistry.createPrimitive; the handler table and enabled flags are
   * not consulted.
   */
  static <KeyT extends KeyBase, P> P getPrimitive(
  KeyT key, Class<P> clazz
  ) throws GeneralSecurityException {
    try {
      int i = slot + 91;
      state = i % 128;
      if (i % 2 != 0) {
      }
      Object primitive = PrimitiveRegistry.instance().createPrimitive(key, clazz);
      int i2 = slot + 47;
      state = i2 % 128;
      int i3 = i2 % 2;
      return (P) primitive;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Same checks as keysetOfArgs, including the 44-character message from offset 173, but returns a
   * new key message from the handler instead of key data.
   */
  public static ProtoMessage primitiveFor(KeyTemplateRequest request)
      throws GeneralSecurityException {
    ProtoMessage result;
    synchronized (KeyRegistry.class) {
      ManagerHandle<?> manager = lookup(request.typeName());
      if (!enabledKeys.get(request.typeName())) {
        Object[] message = new Object[1];
        decode(44, '\ud3c4', 173,
            message);
        throw new GeneralSecurityException(((String) message[0]).intern() + request
            .typeName());
      }
      result = manager.newKey(request.value());
    }
    return result;
  }

  /**
   * Expects args[0] to be the PrimitiveGroup and args[1] the target class, and returns
   * PrimitiveRegistry's wrapped primitive.
   */
  private static Object primitiveOfArgs(Object[] args) {
    try {
      PrimitiveGroup<?> group = (PrimitiveGroup<?>) args[0];
      Class<?> clazz = (Class<?>) args[1];
      int i = state + 33;
      slot = i % 128;
      if (i % 2 == 0) {
      }
      Object primitiveInternal;
      try {
        primitiveInternal =
            PrimitiveRegistry.instance().wrap(group, clazz);
      } catch (Exception e) {
        throw e;
      }
      int i2 = state + 91;
      slot = i2 % 128;
      switch (i2 % 2 == 0 ? 1 : 0) {
        case 1:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return primitiveInternal;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Private so no instances exist; all state is static.
   */
  private KeyRegistry() {
  }

  // The three ints select the target: 1 builds key data, 2 returns the template map, anything else wraps primitives.
  public static Object dispatch(Object[] args, int selector, int offset, int time) {
    // In int arithmetic the expression equals selector + offset, and time has no effect; for
    // example 910325395 + (-910325394) = 1 selects keysetOfArgs.
    switch (selector * 273 + offset * -271 + (~(~selector | ~offset | ~time) | ~(selector | offset | time)) * -272
        + (~(~selector | offset) | ~(~selector | time)) * -272 + (~(selector | time) | offset) * 272) {
      case 1:
        return keysetOfArgs(args);
      case 2:
        Object ret = keysetsView(args);
        return ret;
    }
    return primitiveOfArgs(args);
  }

  /**
   * Produces length * 2 + 1 bytes; the first is base * 4 + 112, and each next one subtracts the
   * following source byte. With length 0, as decode passes, size is 1, so one byte is written and
   * encodedBytes is never read.
   */
  private static void decryptString(int base, short start, int length, Object[] out) {
    int value = base * 4 + 112;
    int size = length * 2 + 1;
    byte[] source = encodedBytes;
    int position = start + 4;
    byte[] dst = new byte[size];
    int index;
    if (source == null) {
      index = 0;
      value = size + -position;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      dst[index] = (byte) value;
      if (next == size) {
        // The hibyte constructor turns each byte into a char with high byte 0, so negative bytes
        // become chars 128 to 255.
        out[0] = new String(dst, 0);
        return;
      }
      position++;
      byte delta = source[position];
      index = next;
      value += -delta;
    }
  }

  // Lets checked throwables pass through methods that do not declare them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the declared return
    // type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

}
