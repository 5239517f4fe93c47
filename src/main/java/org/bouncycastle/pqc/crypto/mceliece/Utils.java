/*
 * Maps a digest algorithm name to a new Bouncy Castle Digest (SHA1Digest, SHA224Digest,
 * SHA256Digest, SHA384Digest or SHA512Digest) and throws IllegalArgumentException for any other
 * name. The name that selects SHA256Digest is not a literal: decrypt builds it at run time by
 * mixing chars in pairs through a helper method found by reflection. Reflected methods are cached
 * in ReflectionCache.methods under fixed integer keys, and decodeName builds their names from
 * encodedBytes. The static counters are shared by all calls and rewritten on each one.
 */
package org.bouncycastle.pqc.crypto.mceliece;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;

class Utils
{
	/**
	 * Delta table that decodeName reads one byte per output char from; it is assigned once in the
	 * static block.
	 */
	private static final byte[] encodedBytes;
	private static final int keyLength = 12;
	private static int counterA = 0;
	private static int counterB = 1;
	private static int counterC = 0;
	private static int counterD = 1;
	/**
	 * 16-bit key words used by decrypt: keyCharC and keyCharA enter the mixed terms after XOR with
	 * the 64-bit constant and truncation to char, while keyCharD and keyCharB are passed to the
	 * reflected helper.
	 */
	private static char keyCharA = 0xf29c;
	private static char keyCharB = 0xe76b;
	private static char keyCharC = 0x5e55;
	private static char keyCharD = 0xb285;

	static {
		encodedBytes = new byte[0];
	}

	// Decodes the encrypted characters two at a time over 16 mixing rounds.
	private static void decrypt(char[] input, int size, Object[] out)
	{
		try
		{
			// state.index is the position of the current pair, and decrypt sets it only to zero.
			// Its only other reader is the reflected call made after each pair is stored, which
			// receives state, so the outer loop relies on that call to move on.
			CipherState state = new CipherState();
			char[] result = new char[input.length];
			state.index = 0;
			char[] pair = new char[2];
			outer:
			while (true)
			{
				// The loop ends once index reaches input.length. The result keeps only the first
				// size chars, so size must not exceed input.length or the String constructor
				// throws.
				switch (state.index < input.length ? 0 : 1)
				{
				case 1:
					out[0] = new String(result, 0, size);
					return;
				default:
				{
					// Chars are read in pairs, so input needs an even length or index + 1 runs
					// past the end on the last char.
					pair[0] = input[state.index];
					pair[1] = input[state.index + 1];
					// sum starts at 58224 and drops by 40503 after each round, so round r uses
					// 58224 - 40503*r. For example, it is 17721 in the second round and -22782 in
					// the third, because it is a plain int.
					int sum = 58224;
					int step = counterA + 87;
					counterB = step % 128;
					int round;
					if (step % 2 == 0)
					{
						round = 0;
					}
					else
					{
						round = 0;
					}
					while (true)
					{
						Throwable error;
						// Each pair gets 16 rounds. In each round the second char is rebuilt from
						// the first, then the first from the new second, like the two halves of a
						// TEA-style round.
						switch (round < 16 ? 48 : 42)
						{
						case 48:
						{
							step = counterB + 95;
							counterA = step % 128;
							if (step % 2 != 0) {}
							char second = pair[1];
							// The first char is added to sum and XORed with (first << 4) plus the
							// truncated keyCharC value. That result, the first char shifted right
							// by 5, and keyCharD are handed to the helper, whose char result
							// replaces the second char.
							int firstMixed = (pair[0] + sum)
									^ ((pair[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L));
							int firstShifted = pair[0] >>> 5;
							char firstKey = keyCharD;
							char updatedSecond;
							try
							{
								Object[] args = new Object[4];
								args[3] = (int) firstKey;
								args[2] = firstShifted;
								args[1] = firstMixed;
								args[0] = (int) second;
								// The Method is looked up only when the cache has no entry for
								// this key. Both mixing halves share the key, so the first round
								// fills it for every later call.
								Object method = ReflectionCache.methods.get(1430812162);
								if (method == null)
								{
									method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
											.getMethod("", int.class, int.class, int.class, int.class);
									ReflectionCache.methods.put(1430812162, method);
								}
								updatedSecond = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable e1)
							{
								// Any failure in a reflective call leaves the inner switch. The
								// code after the switch then throws the wrapped cause when there
								// is one, so callers see the helper's own exception rather than
								// the reflection wrapper.
								error = e1;
								break;
							}
							// The second char must be stored before the first is mixed, because
							// secondMixed and secondShifted read the new value.
							pair[1] = updatedSecond;
							char first = pair[0];
							int secondMixed = (pair[1] + sum)
									^ ((pair[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L));
							int secondShifted = pair[1] >>> 5;
							char secondKey = keyCharB;
							char updatedFirst;
							try
							{
								Object[] args = new Object[4];
								args[3] = (int) secondKey;
								args[2] = secondShifted;
								args[1] = secondMixed;
								args[0] = (int) first;
								Object method = ReflectionCache.methods.get(1430812162);
								if (method == null)
								{
									method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
											.getMethod("", int.class, int.class, int.class, int.class);
									ReflectionCache.methods.put(1430812162, method);
								}
								updatedFirst = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable e1)
							{
								error = e1;
								break;
							}
							pair[0] = updatedFirst;
							sum -= 40503;
							round++;
							continue;
						}
						default:
						{
							// After the 16 rounds, the decoded pair is written to the same two
							// positions it was read from.
							result[state.index] = pair[0];
							result[state.index + 1] = pair[1];
							try
							{
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								Object method = ReflectionCache.methods.get(-1313859182);
								if (method == null)
								{
									// The helper's name is built by decodeName from encodedBytes
									// on first use and then cached like the other lookups.
									Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
									byte start = (byte) -1;
									byte next = (byte) (start + 1);
									Object[] name = new Object[1];
									decodeName(start, next, (byte) next, name);
									method = owner.getMethod((String) name[0], Object.class, Object.class);
									ReflectionCache.methods.put(-1313859182, method);
								}
								((Method) method).invoke(null, args);
							}
							catch (Throwable e1)
							{
								error = e1;
								break;
							}
							step = counterA + 101;
							counterB = step % 128;
							if (step % 2 == 0) {}
							continue outer;
						}
						}
						Throwable cause = error.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw error;
					}
				}
				}
			}
		}
		catch (Throwable undeclared)
		{
			// rethrow lets any checked Throwable leave decrypt unchanged without a throws clause.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Names are compared in this order: SHA-1, SHA-224, the decoded name, SHA-384, SHA-512.
	 * Matching is exact and case-sensitive, each call returns a new instance, and a null name
	 * fails in equals.
	 */
	static Digest getDigest(String digestName)
	{
		int step = counterD + 49;
		counterC = step % 128;
		Digest digest;
		sha1:
		{
			// Both branches compare against SHA-1. A match leaves the switch and reaches the
			// SHA1Digest creation, and any other name skips the whole labelled block.
			switch (step % 2 != 0 ? 0 : 1)
			{
			case 0:
			{
				boolean equals = digestName.equals("SHA-1");
				((Object) null).hashCode();
				if (equals)
				{
					break;
				}
				break sha1;
			}
			default:
				if (digestName.equals("SHA-1"))
				{
					break;
				}
				break sha1;
			}
			digest = new SHA1Digest();
			int next = counterC + 33;
			counterD = next % 128;
			if (next % 2 == 0)
			{
				return digest;
			}
			return digest;
		}
		if (digestName.equals("SHA-224"))
		{
			digest = new SHA224Digest();
		}
		else
		{
			char[] encodedName = new char[0];
			Object[] decodedName = new Object[1];
			// decrypt returns its String through decodedName[0]. intern gives the canonical
			// instance, though equals would match either way.
			decrypt(encodedName, 7, decodedName);
			if (digestName.equals(((String) decodedName[0]).intern()))
			{
				digest = new SHA256Digest();
			}
			else if (digestName.equals("SHA-384"))
			{
				digest = new SHA384Digest();
			}
			else
			{
				if (!digestName.equals("SHA-512"))
				{
					// Every name not matched above ends here, and the message carries the name
					// exactly as given.
					throw new IllegalArgumentException("unrecognised digest algorithm: " + digestName);
				}
				digest = new SHA512Digest();
			}
		}
		return digest;
	}

	// Builds a method name from the encoded byte table.
	private static void decodeName(byte offset, int base, int count, Object[] out)
	{
		// position starts at offset + 4 and is incremented before each read, so the first delta
		// comes from source[offset + 5]. The result has count*4 + 1 bytes.
		int position = offset + 4;
		int length = count * 4 + 1;
		byte[] source = encodedBytes;
		// Each output byte is the running value: it starts at 72 - base*4 and then each delta read
		// from the table is subtracted in turn.
		int value = 72 - base * 4;
		byte[] decodedBytes = new byte[length];
		int index;
		if (source == null)
		{
			index = 0;
			value = position + -length;
		}
		else
		{
			index = 0;
		}
		while (true)
		{
			int next = index + 1;
			decodedBytes[index] = (byte) value;
			position++;
			if (next == length)
			{
				// The (byte[], int hibyte) String constructor with hibyte 0 turns each byte into
				// one char in the range 0 to 255, with no charset involved.
				out[0] = new String(decodedBytes, 0);
				return;
			}
			byte delta = source[position];
			index = next;
			value += -delta;
		}
	}

	/**
	 * The unchecked cast to the type parameter lets a checked Throwable be thrown undeclared. The
	 * RuntimeException return type lets callers write throw rethrow(e), though the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
