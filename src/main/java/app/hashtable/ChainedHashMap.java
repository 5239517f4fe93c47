/*
 * Stores key-value pairs in an array of linked-list chains, and hands hashing and key equality to
 * an ANTLR EqualityComparator instead of the keys' own methods. put picks a chain by masking the
 * hash with the table length minus one. It then overwrites a matching entry or appends a new one,
 * and doubles the table by re-running put for the old entries once size passes threshold. get,
 * containsKey, values, hashCode and toString walk the same buckets array, so their output follows
 * bucket order and then insertion order within a chain. remove, putAll, keySet, equals,
 * containsValue and entrySet throw UnsupportedOperationException, and the separator text used by
 * toString comes from the static decodeString routines, which look up helper methods by reflection
 * and cache them in MethodCache.methods.
 */
package app.hashtable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import o.CipherState;
import shared.IndexHolder;
import o.MethodCache;

import org.antlr.v4.runtime.misc.EqualityComparator;
import org.antlr.v4.runtime.misc.FlexibleHashMap;
import org.antlr.v4.runtime.misc.MurmurHash;
import org.antlr.v4.runtime.misc.ObjectEqualityComparator;

public class ChainedHashMap<K, V> implements Map<K, V> {
	/**
	 * Slots stay null until put first hashes a key into them, so every reader checks for a null
	 * chain before iterating.
	 */
	public LinkedList<FlexibleHashMap.Entry<K, V>>[] buckets;
	/**
	 * Counts distinct keys stored; a put that replaces the value of an existing key leaves it
	 * unchanged.
	 */
	public int size = 0;
	/**
	 * Starts at 12 whatever the constructor capacity is, and is recomputed as three quarters of
	 * the new length only when the table grows; clear does not reset it.
	 */
	public int threshold = 12;
	public int growCount = 1;
	// counters driving the parity checks below
	private static int mixA = 0, mixB = 1, slotA = 0, slotB = 1;
	private static final byte[] cipherBytes = {};
	private static final int cipherKey = 106 ^ 150;
	private static char[] keyChars = { '\u7ef4', '\u28ed' };
	private static long keySeed = -6571999400971392819L;

	/**
	 * Allocates the raw generic array with every slot null; no chains are created here.
	 */
	public static <K, V> LinkedList<FlexibleHashMap.Entry<K, V>>[] createBuckets(int capacity) {
		mixB = (mixA + 57) % 128;

		LinkedList<FlexibleHashMap.Entry<K, V>>[] result = new LinkedList[capacity];
		int step = mixB + 41;
		mixA = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return result;
	}

	public ChainedHashMap(EqualityComparator<? super K> hasher) {
		// Defaults to 8 buckets, a power of two, which the index mask in get and put relies on to
		// reach every slot.
		this(hasher, 8);
	}

	/**
	 * A null comparator is replaced by ObjectEqualityComparator.INSTANCE, so hasher is never null
	 * afterwards and get and put can call it without checks.
	 */
	public ChainedHashMap(EqualityComparator hasher, int capacity) {
		if (hasher == null) {
			hasher = ObjectEqualityComparator.INSTANCE;
			mixB = (mixA + 67) % 128;
		}
		this.hasher = hasher;
		buckets = createBuckets(capacity);
		mixB = (mixA + 27) % 128;
	}

	@Override
	public V get(Object key) {
		int step = mixA + 89;
		mixB = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		// Null keys are never stored (put ignores them), so a null lookup returns null without
		// touching the table.
		if (key == null) {
			return null;
		}

		int hash = hasher.hashCode((K) key);
		// The mask keeps the low bits of the hash: with 8 buckets the mask is 7, so a hash of 13
		// lands in slot 13 & 7 = 5; a length that is not a power of two would leave some slots
		// unreachable.
		LinkedList chain = buckets[hash & (buckets.length - 1)];
		if (chain == null) {
			step = mixB + 125;
			mixA = step % 128;
			if (step % 2 != 0) {
				int trap = 32 / 0;
			}
			return null;
		}
		for (Object item : chain) {
			mixA = (mixB + 63) % 128;
			Entry<K, V> entry = (Entry<K, V>) item;
			// Matching uses the comparator's equals, so two distinct key objects it considers
			// equal find the same entry.
			if (hasher.equals(entry.key, (K) key)) {
				step = mixB + 43;
				mixA = step % 128;
				if (step % 2 != 0) {
					((Object) null).hashCode();
				}
				return entry.value;
			}
		}
		mixB = (mixA + 39) % 128;

		return null;
	}

	@Override
	public V put(K key, V value) {
		int step = mixA + 7;
		mixB = step % 128;
		// A null key is dropped and null returned, the same result as inserting a new key, so
		// callers cannot tell the two apart.
		if (key == null) {
			return null;
		}
		int oldSize = size;
		// Growth is checked before the new entry is placed, so the table grows on the put after
		// size has exceeded threshold: with the default threshold of 12, the put made while size
		// is 13 doubles the table.
		if (oldSize > threshold) {
			LinkedList<FlexibleHashMap.Entry<K, V>>[] oldBuckets = buckets;
			growCount += 4;
			int newLength = oldBuckets.length << 1;
			// The new array replaces buckets before re-insertion so that the recursive put calls
			// hash into the larger table using its new length.
			buckets = new LinkedList[newLength];
			threshold = (int) (newLength * 0.75);
			// re-insert into the larger table, then restore the count
			int i = 0;
			for (int len = oldBuckets.length; i < len; i++) {
				mixA = (mixB + 87) % 128;
				LinkedList chain = oldBuckets[i];
				if (chain != null) {
					mixB = (mixA + 39) % 128;
					for (Object item : chain) {
						Entry<K, V> entry = (Entry<K, V>) item;
						if (entry == null) {
							break;
						}
						// Re-insertion goes through put itself, which recomputes each slot for the
						// doubled length and raises size once per entry.
						put(entry.key, entry.value);
					}
				}
				mixB = (mixA + 53) % 128;
			}
			// Undoes the increments made by the re-insertion puts, since those entries were
			// already counted.
			size = oldSize;
		}
		// Recomputed after any growth, because the slot depends on the current buckets length.
		int index = hasher.hashCode(key) & (buckets.length - 1);

		LinkedList chain = buckets[index];
		if (chain == null) {
			chain = new LinkedList<>();
			buckets[index] = chain;
		}

		for (Object item : chain) {
			Entry<K, V> entry = (Entry<K, V>) item;
			// An existing key keeps its entry and position in the chain; only the value is swapped
			// and the previous value is returned.
			if (hasher.equals(entry.key, key)) {
				V oldValue = entry.value;
				entry.value = value;
				return oldValue;
			}
		}

		// New entries go to the end of the chain, which fixes the order seen by values and
		// toString within a slot.
		chain.add(new Entry<>(key, value));
		size += 1;
		step = mixA + 59;
		mixB = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return null;
	}

	@Override
	public V remove(Object key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		mixB = (mixA + 97) % 128;
		// Resets to 16 empty slots, a power of two as the index mask needs; threshold keeps
		// whatever value it had before.
		buckets = new LinkedList[16];
		size = 0;
		mixA = (mixB + 21) % 128;
	}

	@Override
	public Set<K> keySet() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		int step = mixA + 65;
		mixB = step % 128;
		int size2 = size;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		mixB = (mixA + 61) % 128;
		return size2;
	}

	@Override
	public boolean isEmpty() {
		// Reads the field directly rather than calling size().
		if (size == 0) {
			mixB = (mixA + 75) % 128;
			return true;
		}
		mixB = (mixA + 33) % 128;
		mixB = (mixA + 75) % 128;
		return false;
	}

	@Override
	public boolean equals(Object other) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int hashCode() {
		int step = mixA + 11;
		mixB = step % 128;
		int hash;
		int i;
		if (step % 2 == 0) {
			i = 1;
			hash = 1;
		} else {
			i = 0;
			hash = 0;
		}
		// Only keys feed the hash, visited in bucket then chain order, so two maps with the same
		// keys but different values hash alike.
		for (int len = buckets.length; i < len; i++) {
			mixA = (mixB + 23) % 128;
			LinkedList chain = buckets[i];
			if (chain != null) {
				for (Object item : chain) {
					Entry<K, V> entry = (Entry<K, V>) item;
					if (entry == null) {
						break;
					}
					hash = MurmurHash.update(hash, hasher.hashCode(entry.key));
				}
			} else {
				mixA = (mixB + 121) % 128;
			}
		}

		// Folding in size as the length distinguishes the finished hash from a plain running
		// value.
		return MurmurHash.finish(hash, size);

	}

	@Override
	public String toString() {
		// An empty map prints as {} without scanning the buckets.
		if (size == 0) {
			int step = mixA + 63;
			mixB = step % 128;
			if (step % 2 == 0) {
				int trap = 97 / 0;
			}
			return "{}";
		}

		final StringBuilder buf = new StringBuilder("{");

		// Tracks the first entry printed so that the separator is written only between entries,
		// never before the first.
		boolean first = true;

		LinkedList<FlexibleHashMap.Entry<K, V>>[] bucketArray = buckets;
		int count = bucketArray.length;
		for (int i = 0; i < count; i++) {
			mixA = (mixB + 27) % 128;
			LinkedList chain = bucketArray[i];
			if (chain != null) {
				for (Object item : chain) {
					Entry<K, V> entry = (Entry<K, V>) item;
					if (entry == null) {
						break;
					}
					if (first) {
						first = false;
					} else {
						final Object[] dataBuffer = new Object[1];
						// The separator text is built by the static decodeString from keyChars
						// starting at offset 0 for 2 characters, and interned before appending.
						decodeString(2, '\0', 0, dataBuffer);
						buf.append(((String) dataBuffer[0]).intern());
					}

					// Each entry prints through Entry.toString, so a key or value whose toString
					// fails makes the whole call fail.
					buf.append(entry.toString());

					mixB = (mixA + 109) % 128;
				}
			}
		}
		return buf.append('}').toString();
	}

	@Override
	public boolean containsKey(Object key) {
		boolean b;

		int step = mixA + 67;
		mixB = step % 128;
		if (step % 2 == 0) {
			V v = get(key);
			int length = ((Object[]) null).length;

			if (v == null) {
				b = false;
			} else {
				b = true;
			}

		} else {
			// Presence is judged from get's result, so a key stored with a null value reports
			// false here.
			b = get(key) != null;
		}
		step = mixB + 55;
		mixA = step % 128;
		if (step % 2 != 0) {
			int trap = 63 / 0;
		}
		return b;

	}

	@Override
	public boolean containsValue(Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<V> values() {
		int localSize = size;
		// Presized to size because the walk below adds one value per stored entry.
		Collection<V> list = new ArrayList<V>(localSize);
		LinkedList<FlexibleHashMap.Entry<K, V>>[] linkListArray = buckets;
		mixA = (mixB + 103) % 128;

		int i = 0;

		for (int len = linkListArray.length; i < len; i++) {
			mixA = (mixB + 27) % 128;
			LinkedList chain = linkListArray[i];
			if (chain != null) {
				for (Object item : chain) {
					Entry<K, V> entry = (Entry<K, V>) item;
					// Values are collected in bucket order, then chain order, and the list is a
					// fresh copy not tied to the map.
					list.add(entry.value);
					mixA = (mixB + 47) % 128;
				}
			}
			mixB = (mixA + 11) % 128;
		}
		return list;
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Supplies both the hash used to pick a slot and the equality used to match keys inside a
	 * chain.
	 */
	public final EqualityComparator<? super K> hasher;

	/**
	 * Holds one mapping; key is final while value stays mutable so that put can overwrite it in
	 * place.
	 */
	public class Entry<K, V> {
		private static int mixC = 0, mixD = 1, slotA = 0, slotB = 1;
		private static final byte[] cipherBytes = {};
		private static final int cipherKey = 154;
		private static char[] keyChars = { '\u6114' };
		private static char keyChar = '\u54b5';

		public final K key;
		public V value;

		@Override
		public String toString() {
			// Prints as the key, a decoded separator, then the value, each through its own
			// toString.
			StringBuilder builder = new StringBuilder().append(key.toString());
			final Object[] dataBuffer = new Object[1];
			decodeString((byte) 14, 1, new char[] { '\u35ae' }, dataBuffer);
			String s = builder.append(((String) dataBuffer[0]).intern()).append(value.toString()).toString();
			mixD = (mixC + 23) % 128;
			return s;
		}

		public Entry(K key, V value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Builds a substitution table by passing each keyChars character through a reflectively
		 * found static method, derives a row width from keyChar the same way, and then maps input
		 * two characters at a time through that table. Each reflective call unwraps an invocation
		 * failure to its cause before rethrowing.
		 */
		private static void decodeString(byte offset, int length, final char[] input, final Object[] output) {
			try {
				CipherState state = new CipherState();
				char[] source = keyChars;
				char[] table;
				if (source != null) {
					slotA = (slotB + 115) % 128;
					table = new char[source.length];
					for (int i = 0; i < source.length; i++) {
						try {
							Object method = MethodCache.methods.get(592732776);
							if (method == null) {
								Class type = (Class) MethodCache.resolveClass('\ud32b', 419, 37);
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								decodeMethodName(zero, zero, zero, name);
								method = type.getMethod((String) name[0], int.class);
								// The looked-up Method is cached under a fixed integer key, so the
								// name decoding and getMethod search run only on the first call.
								MethodCache.methods.put(592732776, method);
							}
							table[i] = (Character) ((Method) method).invoke(null, new Object[] { (int) source[i] });
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				} else {
					table = source;
				}

				char width;
				try {
					Object method = MethodCache.methods.get(592732776);
					if (method == null) {
						Class type = (Class) MethodCache.resolveClass('\ud32b', 419, 37);
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeMethodName(zero, zero, zero, name);
						method = type.getMethod((String) name[0], int.class);
						MethodCache.methods.put(592732776, method);
					}
					width = (Character) ((Method) method).invoke(null, new Object[] { (int) keyChar });
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				char[] result = new char[length];
				// an odd trailing char is only shifted
				if (length % 2 != 0) {
					length--;
					result[length] = (char) (input[length] - offset);
				}

				if (length > 1) {
					state.position = 0;
					while (state.position < length) {
						int step = slotB + 111;
						slotA = step % 128;
						if (step % 2 != 0) {
							state.first = input[state.position];
							state.second = input[state.position >>> 1];
						} else {
							state.first = input[state.position];
							state.second = input[state.position + 1];
						}
						// A pair of identical characters is only shifted by offset and skips the
						// table lookup.
						if (state.first == state.second) {
							result[state.position] = (char) (state.first - offset);
							result[state.position + 1] = (char) (state.second - offset);
						} else {
							int column;
							try {
								Object method = MethodCache.methods.get(-40273166);
								if (method == null) {
									Class type = (Class) MethodCache.resolveClass('\ue776', 1352, 16);
									byte zero = (byte) 0;
									Object[] name = new Object[1];
									decodeMethodName(zero, (byte) (zero | 0x35), (byte) 0, name);
									method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class);
									MethodCache.methods.put(-40273166, method);
								}
								column = (Integer) ((Method) method).invoke(null,
										new Object[] { state, state, (int) width, state, state, (int) width, state,
												state, (int) width, state, state, (int) width, state });
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (column == state.secondColumn) {
								int firstIndex;
								try {
									Object method = MethodCache.methods.get(2034981593);
									if (method == null) {
										Class type = (Class) MethodCache.resolveClass('\0', 147, 14);
										byte zero = (byte) 0;
										Object[] name = new Object[1];
										decodeMethodName(zero, (byte) (zero | 0x33), (byte) 0, name);
										method = type.getMethod((String) name[0], Object.class, Object.class,
												int.class, int.class, Object.class, Object.class, int.class, int.class,
												Object.class, int.class, Object.class);
										MethodCache.methods.put(2034981593, method);
									}
									firstIndex = (Integer) ((Method) method).invoke(null,
											new Object[] { state, state, (int) width, (int) width, state, state,
													(int) width, (int) width, state, (int) width, state });
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								// When both characters sit in the same row, each column moves one
								// place left with wrap-around: with width 5, column 0 becomes (0 +
								// 5 - 1) % 5 = 4.
								state.firstColumn = (state.firstColumn + width - 1) % width;
								state.secondColumn = (state.secondColumn + width - 1) % width;
								int firstIndex = state.firstRow * width + state.firstColumn;
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							} else {
								// Otherwise each character takes the table entry at its own row
								// and the other character's column.
								int firstIndex = state.firstRow * width + state.secondColumn;
								int secondIndex = state.secondRow * width + state.firstColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							}
						}
						state.position += 2;
					}
				}

				for (int k = 0; k < result.length; k++) {
					// Every output character, including the odd trailing one, is XORed with the
					// same constant as a last step.
					result[k] ^= 0x359a;
				}
				output[0] = new String(result);
			} catch (Throwable t) {
				throw rethrowUnchecked(t);
			}
		}

		/**
		 * Produces a byte string whose first byte comes from base and whose later bytes each
		 * subtract the next byte of cipherBytes; the result holds length * 3 + 1 bytes.
		 */
		private static void decodeMethodName(short count, byte base, int length, final Object[] dataBuffer) {
			byte[] source = cipherBytes;
			int size = length * 3 + 1;
			int value = 118 - base;
			int index = 4 - count * 2;
			byte[] dataBytes = new byte[size];
			int last = size - 1;
			int pos = 0;
			if (source == null) {
				value = index + -value;
				index++;
			}
			while (true) {
				dataBytes[pos] = (byte) value;
				if (pos == last) {
					// The String(byte[], int) constructor puts the given value in the high byte of
					// every char, so each char here equals its byte's low eight bits.
					dataBuffer[0] = new String(dataBytes, 0);
					return;
				}
				byte delta = source[index];
				pos++;
				value += -delta;
				index++;
			}
		}

		/**
		 * The unchecked generic cast lets a checked Throwable leave a method that does not declare
		 * it, so callers write throw rethrowUnchecked(t) only to satisfy the compiler.
		 */
		private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable localThrowable) throws T {
			throw ((T) localThrowable);
		}
	}

	/**
	 * Builds count * 2 + 1 bytes starting from base * 4 + 112, subtracting successive cipherBytes
	 * entries; index is advanced before each byte is stored.
	 */
	private static void decodeMethodName(short count, byte base, byte offset, final Object[] dataBuffer) {
		int value = base * 4 + 112;
		int length = count * 2 + 1;
		int index = 3 - offset * 4;
		byte[] source = cipherBytes;
		byte[] dataBytes = new byte[length];
		int last = length - 1;
		int pos = 0;
		if (source == null) {
			value = last + -index;
		}
		while (true) {
			index++;
			dataBytes[pos] = (byte) value;
			if (pos == last) {
				dataBuffer[0] = new String(dataBytes, 0);
				return;
			}
			pos++;
			value += -source[index];
		}
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable localThrowable) throws T {
		throw ((T) localThrowable);
	}

	/**
	 * Converts length characters of keyChars, read from offset onward, into a String by sending
	 * each one through two reflective steps, one alone and one together with its position, keySeed
	 * and seed. The results are stored as longs and then narrowed to chars.
	 */
	private static void decodeString(int length, char seed, int offset, final Object[] dataBuffer) {
		try {
			IndexHolder holder = new IndexHolder();
			long[] values = new long[length];
			holder.index = 0;
			slotB = (slotA + 31) % 128;
			while (holder.index < length) {
				int index = holder.index;
				char source = keyChars[holder.index + offset];
				long mixed;
				try {
					Object method = MethodCache.methods.get(-1906896943);
					if (method == null) {
						Class type = (Class) MethodCache.resolveClass('\u8dcc', 1202, 60);
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeMethodName(zero, zero, zero, name);
						method = type.getMethod((String) name[0], int.class);
						MethodCache.methods.put(-1906896943, method);
					}
					mixed = (Long) ((Method) method).invoke(null, new Object[] { (int) source });
				} catch (Throwable catchedThrowable) {
					Throwable cause = catchedThrowable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw catchedThrowable;
				}
				long position = holder.index;
				long seedValue = keySeed;
				long result;
				try {
					Object method = MethodCache.methods.get(-1618389283);
					if (method == null) {
						method = ((Class) MethodCache.resolveClass('\ue40a', 123, 24)).getMethod("", long.class,
								long.class, long.class, int.class);
						MethodCache.methods.put(-1618389283, method);
					}
					result = (Long) ((Method) method).invoke(null,
							new Object[] { mixed, position, seedValue, (int) seed });
				} catch (Throwable catchedThrowable) {
					Throwable cause = catchedThrowable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw catchedThrowable;
				}
				values[index] = result;
				try {
					Object method = MethodCache.methods.get(-583565890);
					if (method == null) {
						Class type = (Class) MethodCache.resolveClass('\0', 456, 37);
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decodeMethodName(zero, one, (byte) (one - 1), name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						MethodCache.methods.put(-583565890, method);
					}
					((Method) method).invoke(null, new Object[] { holder, holder });
				} catch (Throwable catchedThrowable) {
					Throwable cause = catchedThrowable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw catchedThrowable;
				}
			}
			char[] arrayOfChar = new char[values.length];
			holder.index = 0;
			while (holder.index < length) {
				slotB = (slotA + 63) % 128;
				// Narrowing a long to char keeps only its low 16 bits.
				arrayOfChar[holder.index] = ((char) (int) values[holder.index]);
				try {
					Object method = MethodCache.methods.get(-583565890);
					if (method == null) {
						Class type = (Class) MethodCache.resolveClass('\0', 456, 37);
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decodeMethodName(zero, one, (byte) (one - 1), name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						MethodCache.methods.put(-583565890, method);
					}
					((Method) method).invoke(null, new Object[] { holder, holder });
				} catch (Throwable catchedThrowable) {
					Throwable cause = catchedThrowable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw catchedThrowable;
				}
			}
			// The decoded text reaches the caller through the one-slot array, not a return value.
			dataBuffer[0] = new String(arrayOfChar);
		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}
	}
}
