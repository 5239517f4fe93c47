/*
 * Converts Rainbow JCA key objects into the lightweight parameter objects used by the crypto
 * layer, and builds the error text for unsupported keys. Each public conversion method checks the
 * key's concrete type, copies its components through getters into a new parameters object, and
 * otherwise throws InvalidKeyException. The message text comes from decodeChars, which reads
 * charTable and resolves helper methods by reflection, caching each Method in
 * ReflectionCache.methodCache under an integer key. decodeString supplies reflective member names
 * for that lookup. The static counters are shared between both conversion methods, and each update
 * keeps them in 0..127 through % 128.
 */
package org.bouncycastle.pqc.jcajce.provider.rainbow;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import shared.LoopCounter;
import o.ReflectionCache;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.rainbow.Layer;
import org.bouncycastle.pqc.crypto.rainbow.RainbowPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.rainbow.RainbowPublicKeyParameters;

public class RainbowKeysToParams
{
	private static final int xorKey;
	/**
	 * Byte source for decodeString, read from index 4 onward with each byte subtracted from a
	 * running value.
	 */
	private static final byte[] encodedBytes;
	/**
	 * The four counters below are rewritten by the conversion methods; each assignment takes a sum
	 * modulo 128, so they stay within 0..127.
	 */
	private static int stateHigh;
	private static int stateLow;
	private static int readCounter;
	/**
	 * Character source for decodeChars, read at position offset plus the current loop index.
	 */
	private static char[] charTable;
	private static int writeCounter;
	private static long seedLong;

    static {
		encodedBytes = new byte[]{};
		xorKey = 179;
		stateHigh = 0;
		stateLow = 1;
		readCounter = 0;
		writeCounter = 1;
		charTable = new char[]{};
		// Passed unchanged as the third argument of the per-character mixing call in decodeChars.
		seedLong = -8516027477644647719L;
	}

	// Decodes an obfuscated string of the given length from charTable into out[0].
	private static void decodeChars(int length, char sum, int offset, Object[] out) {
		try {
			long[] longTmp; LoopCounter com_strings;
			com_strings = new LoopCounter();
			longTmp = new long[length];
			com_strings.index = 0;
			while (true) {
				switch (com_strings.index < length ? 0 : 1) {
				case 1:
					{
						char[] decoded = new char[longTmp.length];
						com_strings.index = 0;
						while (true) {
							switch (com_strings.index < length ? 0 : 1) {
							case 1:
								out[0] = new String(decoded);
								return;
							default:
								{
									int ll = stateLow + 37;
									stateHigh = ll % 128;
									int mp = ll % 2;
									decoded[com_strings.index] = (char) (int) longTmp[com_strings.index];
									try {
										Object[] tmp = new Object[2];
										tmp[1] = com_strings;
										tmp[0] = com_strings;
										// Resolves the method once and reuses the cached Method on
										// later iterations; a null lookup means it has not been
										// resolved yet.
										Object obj = ReflectionCache.methodCache.get(-583565890);
										if (obj == null) {
											Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
											Object[] name = new Object[1];
											decodeString((short) 0, (short) 0, (byte) 1, name);
											obj = cls.getMethod((String) name[0], Object.class, Object.class);
											ReflectionCache.methodCache.put(-583565890, obj);
										}
										((Method) obj).invoke(null, tmp);
									} catch (Throwable thr) {
										// Reflection wraps exceptions from the target in
										// InvocationTargetException, so the cause is rethrown to
										// surface the real error.
										Throwable cause = thr.getCause();
										if (cause != null) {
											throw cause;
										}
										throw thr;
									}
									ll = stateLow + 63;
									stateHigh = ll % 128;
									mp = ll % 2;
									continue;
								}
							}
						}
					}
				default:
					try {
						Class<?> cls; Object obj; Object[] tmp; int tmpIndex;
						tmpIndex = com_strings.index;
						char tmpChar = charTable[com_strings.index + offset];
						long longTmpValue;
						try {
							tmp = new Object[]{(int) tmpChar};
							obj = ReflectionCache.methodCache.get(-1906896943);
							if (obj == null) {
								cls = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
								Object[] name = new Object[1];
								decodeString((short) 0, (short) 0, (byte) 0, name);
								obj = cls.getMethod((String) name[0], int.class);
								ReflectionCache.methodCache.put(-1906896943, obj);
							}
							// The returned Long is unboxed, so a null result would throw
							// NullPointerException here.
							longTmpValue = (Long) ((Method) obj).invoke(null, tmp);
						} catch (Throwable thr) {
							Throwable cause = thr.getCause();
							if (cause != null) {
								throw cause;
							}
							throw thr;
						}
						long comActivityVar = com_strings.index;
						long charVal = seedLong;
						long mixedValue;
						try {
							tmp = new Object[4];
							// The argument order must match the resolved signature (long, long,
							// long, int): converted char, index, seedLong, then sum.
							tmp[3] = (int) sum;
							tmp[2] = charVal;
							tmp[1] = comActivityVar;
							tmp[0] = longTmpValue;
							obj = ReflectionCache.methodCache.get(-1618389283);
							if (obj == null) {
								obj = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
										.getMethod("", long.class, long.class, long.class, int.class);
								ReflectionCache.methodCache.put(-1618389283, obj);
							}
							mixedValue = (Long) ((Method) obj).invoke(null, tmp);
						} catch (Throwable thr) {
							Throwable cause = thr.getCause();
							if (cause != null) {
								throw cause;
							}
							throw thr;
						}
						// tmpIndex was captured before the calls, so the value lands in the slot
						// for this iteration even if the index changes.
						longTmp[tmpIndex] = mixedValue;
						try {
							tmp = new Object[2];
							tmp[1] = com_strings;
							tmp[0] = com_strings;
							obj = ReflectionCache.methodCache.get(-583565890);
							if (obj == null) {
								cls = (Class<?>) ReflectionCache.loadClass((char) 0, 456, 37);
								Object[] name = new Object[1];
								decodeString((short) 0, (short) 0, (byte) 1, name);
								obj = cls.getMethod((String) name[0], Object.class, Object.class);
								ReflectionCache.methodCache.put(-583565890, obj);
							}
							((Method) obj).invoke(null, tmp);
							continue;
						} catch (Throwable thr) {
							Throwable cause = thr.getCause();
							if (cause != null) {
								throw cause;
							}
							throw thr;
						}
					} catch (Exception tmpException) {
						throw tmpException;
					}
				}
			}
		} catch (Throwable undeclared) {
			// Rethrows any Throwable unchanged without declaring it, since this method declares no
			// checked exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a reflective member name from encodedBytes into outputArray[0].
	private static void decodeString(short indexSeed, short lengthSeed, byte valueSeed, Object[] outputArray) {
        byte[] array = encodedBytes;
        // With both seeds zero, index starts at 4 and length is 1, so the loop stores the starting
        // value once and returns before reading array.
        int index = 4 - indexSeed * 3;
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 4 + 112;
        byte[] result = new byte[length];
        int position;
        if (array == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor builds each char from the given high byte,
                // here 0, and the low byte of each array element.
                outputArray[0] = new String(result, 0);
                return;
            }
            byte delta = array[index];
            position = next;
            value += -delta;
            index++;
        }
	}

    public static AsymmetricKeyParameter generatePublicKeyParameter( PublicKey key )
            throws InvalidKeyException
    {

        // With the initial writeCounter of 1, o is 44 and readCounter becomes 44.
        int o = writeCounter + 43;
        readCounter = o % 128;
        int o2 = o % 2;
        // Only BCRainbowPublicKey instances convert; any other PublicKey falls through to the
        // exception below.
        if(key instanceof BCRainbowPublicKey){

            BCRainbowPublicKey pubKey = (BCRainbowPublicKey) key;
            int docLength = pubKey.getDocLength();
            short[][] coeffQuadratic = pubKey.getCoeffQuadratic();
            short[][] coeffSingular = pubKey.getCoeffSingular();
            short[] coeffScalar = pubKey.getCoeffScalar();
            // Takes the document length and the quadratic, singular and scalar coefficients, in
            // that order.
            RainbowPublicKeyParameters parameters = new RainbowPublicKeyParameters(docLength, coeffQuadratic, coeffSingular, coeffScalar);
            int i = writeCounter + 123;
            readCounter = i % 128;
            // With the initial writeCounter of 1, i is 124, which is even, so case 63 is taken.
            switch (i % 2 != 0 ? 77 : 63) {
                case 63:
                    break;
                default:
                    // deliberately dereferences null on this branch
                    int nullLength = ((Object[]) null).length;
                    break;
            }
            return parameters;
        }

        Object[] message = new Object[1];
        // Decodes 35 chars starting at charTable offset 35; the key's class name is appended after
        // this prefix.
        decodeChars(35, '\0', 35, message);
        String prefix = ((String) message[0]).intern();
        throw new InvalidKeyException (new StringBuilder(prefix).append(key.getClass().getName()).toString());

    }

    /**
     * Mirrors the public conversion but accepts only BCRainbowPrivateKey, and its counter updates
     * run in the opposite direction, reading readCounter into writeCounter.
     */
    public static AsymmetricKeyParameter generatePrivateKeyParameter( PrivateKey key )
            throws InvalidKeyException
    {

        int o = readCounter + 125;
        writeCounter = o % 128;
        int o2 = o % 2;

        if(key instanceof BCRainbowPrivateKey){
            BCRainbowPrivateKey  privKey = (BCRainbowPrivateKey) key;
            short[][] invA1 = privKey.getInvA1();
            short[]b1  = privKey.getB1();
            short[][]invA2  = privKey.getInvA2();
            short[]b2  = privKey.getB2();
            int[]vi  = privKey.getVi();
            Layer[]layers = privKey.getLayers();
            // The constructor takes the two affine maps as inverse matrix and vector pairs, then
            // vi and layers, in that order.
            RainbowPrivateKeyParameters parameters = new RainbowPrivateKeyParameters(invA1, b1, invA2, b2, vi, layers);

            int i = writeCounter + 87;
            readCounter = i % 128;
            int i2 = i % 2;
            return parameters;
        }

        Object[] message = new Object[1];
        // Uses offset 0 and a different sum than the public case, and the message carries no class
        // name.
        decodeChars(35, '\uf0f1', 0, message);
        throw new InvalidKeyException (((String) message[0]).intern());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
