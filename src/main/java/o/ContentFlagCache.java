/*
 * Loads key-value flags from one content provider URI into an in-memory map and drops that map
 * whenever the provider reports a change. A class-wide map keyed by URI holds one instance per
 * URI, and each instance registers its own observer when it is built. The map is built once by
 * loadFlags, read by getFlag, and cleared by invalidate so that the next read queries again. The
 * static initializer decodes the first projection column before any instance exists, and
 * unregisterAll detaches every observer and empties the registry.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A cache that loads flags from a content provider and invalidates when the provider updates.
 */
public final class ContentFlagCache implements FlagSource {
	private static final byte[] keyBytes = new byte[] {};
	private static final int keySeed = 107;
	private static int counterBase = 0;
	private static int stateB = 0;
	private static int stateA = 1;
	private static char[] decodeChars;
	private static final Map instances;
	private static char decodeChar;
	private static int counterIndex = 1;

	static {
		// Must run before decodeString, which reads decodeChars and decodeChar.
		initDecodeTables();
		instances = new CompactMap<>();
		Object[] decoded = new Object[1];
		decodeString((byte) 4, 3, new char[] {}, decoded);
		queryColumns = new String[] {((String) decoded[0]).intern(), "value"};
		int next = counterBase + 25;
		counterIndex = next % 128;
		if (next % 2 == 0) {
			int unused = 65 / 0;
		}
	}

	private final ContentResolver resolver;
	private final Uri uri;
	private final ContentObserver observer;
	private final Runnable onChange;
	private final Object lock;
	private final java.util.List listeners;
	/**
	 * Null means not loaded yet, cleared by invalidate, or the last load failed; volatile so the
	 * unlocked first read in loadFlags sees a map published by another thread.
	 */
	private volatile Map cachedFlags;

	/**
	 * Projection used when querying the content provider.
	 */
	public static final String[] queryColumns;

	private ContentFlagCache(ContentResolver resolver, Uri uri, Runnable onChange){
		// The observer receives this instance so provider changes can reach it.
		observer = new FlagObserver(this, null);
		lock = new Object();
		listeners = new ArrayList<>();
		Objects.requireNonNull(resolver);
		Objects.requireNonNull(uri);
		this.resolver = resolver;
		this.uri = uri;
		this.onChange = onChange;
		// With notifyForDescendants false, only changes reported for this exact URI trigger the
		// observer.
		resolver.registerContentObserver(uri, false, observer);
	}

	public static Object clearInstances(Object[] args, int first, int second, int third) {
		int mixed = first * 236 + second * 471 + (~(~first | ~third) | second) * -235
				+ (~(~first | third) | second) * -470
				+ (~(~second | first) | ~(~first | second | third)) * 235;
		// The mixed value is not used; the result always comes from unregisterAll, which returns
		// null.
		return unregisterAll(args);
	}

	/**
	 * Unregisters the observers of all cached instances and forgets them.
	 */
	private static Object unregisterAll(Object[] args) {
		synchronized (ContentFlagCache.class) {
			// Runs under the class monitor, the same lock getInstance uses, so no instance can be
			// added while observers are being detached.
			for (ContentFlagCache cache : (Collection<ContentFlagCache>) instances.values()) {
				cache.resolver.unregisterContentObserver(cache.observer);
			}
			instances.clear();
		}
		return null;
	}

	/**
	 * Gets a cache instance bound the specified URI.
	 *
	 * @param resolver the content resolver for accessing the content provider.
	 * @param uri the URI to query for the content provider.
	 * @param onChange Callback that is run when the content provider signals that its underlying flags have changed.
	 */
	public static ContentFlagCache getInstance(final ContentResolver resolver, final Uri uri, final Runnable onChange){
		synchronized (ContentFlagCache.class) {
			Map instanceMap = instances;
			// A later call for the same URI returns the existing instance, and the resolver and
			// onChange passed to that call are not used.
			ContentFlagCache cache = (ContentFlagCache) instanceMap.get(uri);
			if (cache == null) {
				try {
					cache = new ContentFlagCache(resolver, uri, onChange);
				} catch (java.lang.SecurityException ignored) {
					// cache is still null here, so a SecurityException from the constructor, for
					// example from registering the observer, makes this method return null.
					return cache;
				}
				try {
					instanceMap.put(uri, cache);
				} catch (java.lang.SecurityException ignored) {

				}
			}
			return cache;
		}
	}

	@Override
	public final Object getFlag(String key) {
		int currentCounter = counterBase + 125;
		counterIndex = currentCounter % 128;
		// Throws ClassCastException if a stored value is not a String, and returns null when the
		// key is absent.
		String value = (String) this.loadFlags().get(key);
		if (currentCounter % 2 == 0) {
			int unused = 63 / 0;
		}
		return value;
	}

	public final Map loadFlags(){
		Map result = cachedFlags;
		if (result == null) {
			synchronized (lock) {
				result = cachedFlags;
				if (result == null) {
					// The query reads from disk, so disk reads are allowed for this thread during
					// the load, and the old policy is restored in the finally block.
					StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
					try {
						result = (Map) CallRunner.run(() -> {
							Cursor cursor = resolver.query(uri, queryColumns, null, null, null);
							if (cursor == null) {
								// A missing cursor gives a non-null empty map, which is cached, so
								// no retry happens until invalidate.
								return Collections.emptyMap();
							}
							Map targetMap;
							int next;
							try {
								int count = cursor.getCount();
								if (count == 0) {
									next = counterBase + 55;
									counterIndex = next % 128;
									targetMap = Collections.emptyMap();
								} else {
									if (count <= 256) {
										targetMap = new CompactMap<>(count);
									} else {
										// With load factor 1.0 and capacity count, 300 rows fit
										// without a resize; 256 rows or fewer go into the compact
										// map.
										targetMap = new HashMap<>(count, 1.0F);
									}
									while (cursor.moveToNext()) {
										// Column 0 is the key and column 1 the value; a repeated
										// key keeps the last row read.
										targetMap.put(cursor.getString(0), cursor.getString(1));
									}
									next = counterBase + 37;
									counterIndex = next % 128;
								}
							} finally {
								cursor.close();
							}
							if (next % 2 == 0) {
								((Object) null).hashCode();
							}
							return targetMap;
						});
					} catch (java.lang.SecurityException | SQLiteException | IllegalStateException e) {
						Log.e("ConfigurationContentLdr",
								"PhenotypeFlag unable to load ContentProvider, using default values");
						// A failed load leaves cachedFlags null, so the next call queries the
						// provider again, while this call returns an empty map.
						result = null;
					} finally {
						StrictMode.setThreadPolicy(policy);
					}
					cachedFlags = result;
				}
			}
		}
		return result == null ? Collections.emptyMap() : result;
	}

	public final void invalidate() {
		synchronized (lock) {
			// Clearing under the same lock as loading means a load in progress finishes before the
			// cache is dropped.
			this.cachedFlags = null;
			this.onChange.run();
		}
		synchronized (this) {
			// Listeners are notified under this instance's monitor, after the lock has been
			// released.
			for (FlagChangeListener listener : (java.util.List<FlagChangeListener>) listeners) {
				listener.onFlagsChanged();
			}
		}
	}

	private static void decodeString(byte param, int count, char[] encryptedData, Object[] decryptedData) {
		try {
			DecodeState state = new DecodeState();
			char[] table = decodeChars;
			char[] processedTable;
			if (table != null) {
				processedTable = new char[table.length];
				for (int i = 0; i < table.length; i++) {
					// Each table entry is passed through a method looked up by reflection before
					// use.
					processedTable[i] = (Character) invokeCached(592732776, '\ud32b', 419, 37, (byte) 0x35,
							new Class[] {int.class}, new Object[] {(int) table[i]});
				}
			} else {
				processedTable = table;
			}
			char width = (Character) invokeCached(592732776, '\ud32b', 419, 37, (byte) 0x35,
					new Class[] {int.class}, new Object[] {(int) decodeChar});

			char[] processedData = new char[count];
			// An odd trailing character is only shifted
			if (count % 2 != 0) {
				int next = stateB + 91;
				stateA = next % 128;
				count--;
				processedData[count] = (char) (encryptedData[count] - param);
			}
			if (count > 1) {
				state.index = 0;
				while (state.index < count) {
					int next = stateB + 85;
					stateA = next % 128;
					state.first = encryptedData[state.index];
					state.second = encryptedData[state.index + 1];
					// Two equal characters in a pair are each shifted by param, with no table
					// lookup.
					if (state.first == state.second) {
						processedData[state.index] = (char) (state.first - param);
						processedData[state.index + 1] = (char) (state.second - param);
						int after = stateB + 49;
						stateA = after % 128;
					} else {
						// The reflective call receives the shared state and the width, and returns
						// a column that is compared with state.secondColumn.
						int column = (Integer) invokeCached(-40273166, '\ue776', 1352, 16, (byte) 0,
								new Class[] {Object.class, Object.class, int.class, Object.class, Object.class,
										int.class, Object.class, Object.class, int.class, Object.class, Object.class,
										int.class, Object.class},
								new Object[] {state, state, (int) width, state, state, (int) width, state, state,
										(int) width, state, state, (int) width, state});
						if (column == state.secondColumn) {
							int firstIndex = (Integer) invokeCached(2034981593, '\0', 147, 14, (byte) 2,
									new Class[] {Object.class, Object.class, int.class, int.class, Object.class,
											Object.class, int.class, int.class, Object.class, int.class,
											Object.class},
									new Object[] {state, state, (int) width, (int) width, state, state,
											(int) width, (int) width, state, (int) width, state});
							int secondIndex = state.secondRow * width + state.secondColumn;
							processedData[state.index] = processedTable[firstIndex];
							processedData[state.index + 1] = processedTable[secondIndex];
							int after = stateA + 17;
							stateB = after % 128;
						} else if (state.firstRow == state.secondRow) {
							int after = stateA + 9;
							stateB = after % 128;
							// When both characters are in the same row, each column moves one step
							// left and wraps around; with width 5, column 0 becomes 4.
							state.firstColumn = (state.firstColumn + width - 1) % width;
							state.secondColumn = (state.secondColumn + width - 1) % width;
							int firstIndex = state.firstRow * width + state.firstColumn;
							int secondIndex = state.secondRow * width + state.secondColumn;
							processedData[state.index] = processedTable[firstIndex];
							processedData[state.index + 1] = processedTable[secondIndex];
						} else {
							// In every other case, the two characters swap columns and keep their
							// rows.
							int firstIndex = state.firstRow * width + state.secondColumn;
							int secondIndex = state.secondRow * width + state.firstColumn;
							processedData[state.index] = processedTable[firstIndex];
							processedData[state.index + 1] = processedTable[secondIndex];
							int after = stateA + 117;
							stateB = after % 128;
						}
					}
					state.index += 2;
				}
			}

			for (int i = 0; i < processedData.length; i++) {
				int next = stateB + 65;
				stateA = next % 128;
				// Every output character, including the shifted ones, is XORed with a fixed mask
				// as a last step.
				processedData[i] ^= 0x359a;
			}
			decryptedData[0] = new String(processedData);
		} catch (Throwable t) {
			// Any failure is rethrown unchanged, even a checked exception, without being declared.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Looks up a static method through the reflection cache, resolving it on first use, and invokes it.
	 * Failures are rethrown as their cause when there is one.
	 */
	private static Object invokeCached(int cacheKey, char classKey, int classOffset, int classLength, byte nameKey,
			Class[] parameterTypes, Object[] args) throws Throwable {
		try {
			Object method = ReflectionCache.methods.get(cacheKey);
			if (method == null) {
				Class type = (Class) ReflectionCache.loadClass(classKey, classOffset, classLength);
				Object[] name = new Object[1];
				decodeBytes((byte) -1, 0, nameKey, name);
				method = type.getMethod((String) name[0], parameterTypes);
				// Later calls with the same cacheKey skip class loading and name decoding.
				ReflectionCache.methods.put(cacheKey, method);
			}
			return ((Method) method).invoke(null, args);
		} catch (Throwable t) {
			// A reflective failure is unwrapped so callers see the exception the target method
			// threw; any other throwable that has a cause is unwrapped the same way.
			Throwable cause = t.getCause();
			if (cause != null) {
				throw cause;
			}
			throw t;
		}
	}

	static void initDecodeTables() {
		decodeChars = new char[] {};
		decodeChar = '\u54b6';
	}

	static void clearAll() {
		// The last three arguments are only used in the unused mixing expression of
		// clearInstances.
		clearInstances(new Object[0], -1426763930, 1426763930, (int) System.currentTimeMillis());
	}

	private static void decodeBytes(short offset, int count, byte base, Object[] output) {
		int length = 1 - count * 3;
		byte[] key = ContentFlagCache.keyBytes;
		int value = base + 65;
		// Key bytes are read starting at offset + 5, because keyIndex is incremented before each
		// read.
		int keyIndex = offset + 4;
		byte[] processedData = new byte[length];
		int position;
		if (key == null) {
			position = 0;
			value = length + value;
		} else {
			position = 0;
		}
		while (true) {
			// Each byte after the first is the previous byte plus the next key byte.
			processedData[position] = (byte) value;
			if (++position == length) {
				output[0] = new String(processedData, 0);
				return;
			}
			keyIndex++;
			value += key[keyIndex];
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes this cast unchecked, so a checked throwable propagates; the return
		// type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
