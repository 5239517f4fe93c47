/*
 * Holds the binding and key-providing parts for AddMoneyAccountLoginViewModel. BindsModule only
 * declares that the view model is handed out as a ViewModel. KeyModule.provide builds a String on
 * every call by handing a char array to decrypt, which runs each pair of chars through 16 mixing
 * rounds. decrypt looks its helper methods up by reflection and caches them in MethodCache, with
 * decodeMethodName rebuilding one helper's name and rethrow letting any failure escape unchecked.
 * KeyModule keeps its counters and key chars in static fields that every call shares.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodCache;

public final class AddMoneyAccountLoginViewModel_HiltModules {
	
	/**
	 * Private, so the holder is never instantiated; it only groups the two nested modules.
	 */
	private AddMoneyAccountLoginViewModel_HiltModules() {

	}

	public static abstract class BindsModule {
		
		private BindsModule() {

		}

		/**
		 * Abstract with no body: it declares that an AddMoneyAccountLoginViewModel is exposed as a
		 * ViewModel, and nothing in this file calls it.
		 */
		public abstract ViewModel binds(AddMoneyAccountLoginViewModel addMoneyaccountloginviewmodel);
	}

	public static final class KeyModule {

		  /**
		   * Table read by decodeMethodName: every char after the first is the previous value minus
		   * one entry.
		   */
		  private static final byte[] decodeBytes = {};
		  private static final int decodeSeed = 206;
		  /**
		   * decryptState and decryptStep are rewritten from each other modulo 128 as decrypt runs;
		   * provideStep is only read in provide, and provideState is only written there.
		   */
		  private static int decryptState = 0;
		  private static int decryptStep = 1;
		  private static int provideState = 0;
		  private static int provideStep = 1;

		  /**
		   * Round keys for decrypt: key2 and key0 are XORed with a long constant and mixed into
		   * the left and right halves, while key3 and key1 go straight to the reflected helper.
		   */
		  private static char key0 = '\u7e46';
		  private static char key1 = '\u47fe';
		  private static char key2 = '\ud321';
		  private static char key3 = '\u7b48';

		  private KeyModule() {

		  }

		  // Decrypts the chars pairwise in 16 rounds and stores the first length chars in result[0].
		  private static void decrypt(char[] encrypted, int length, Object[] result) {
		    try {
		      // state.index marks the current pair; output is as long as encrypted, so each
		      // decrypted pair lands at the offset it was read from.
		      DecodeState state = new DecodeState();
		      char[] output = new char[encrypted.length];
		      state.index = 0;
		      char[] block = new char[2];
		      outer: while (true) {
		        // Chooses the pair step (72) while index is inside the array and the finish step
		        // (76) at or past the end; chars are read two at a time, so the input length must
		        // be even or the second read fails.
		        switch (state.index < encrypted.length ? 72 : 76) {
		          case 76: {
		            // Only the first length chars are kept, so length must not exceed
		            // encrypted.length.
		            String text = new String(output, 0, length);
		            int counter = decryptStep + 39;
		            decryptState = counter % 128;
		            switch (counter % 2 != 0 ? 61 : 44) {
		              case 61:
		                try {
		                  int trap = 96 / 0;
		                  result[0] = text;
		                  break;
		                } catch (Throwable error) {
		                  throw error;
		                }
		              default:
		                result[0] = text;
		                break;
		            }
		            return;
		          }
		          default: {
		            int counter = decryptState + 57;
		            decryptStep = counter % 128;
		            if (counter % 2 == 0) {}
		            block[0] = encrypted[state.index];
		            block[1] = encrypted[state.index + 1];
		            // sum starts at 58224 and drops by 40503 each round; as an int it turns
		            // negative in the third round: 58224, 17721, -22782.
		            int sum = 58224;
		            int round = 0;
		            Throwable error;
		            while (true) {
		              if (round < 16) {
		                char right = block[1];
		                // Java applies + and << before ^, so this is (left + sum) ^ ((left << 4) +
		                // key term); the helper combines it with left >>> 5, key3 and the old
		                // right half to give the new right half.
		                int leftMix = block[0] + sum ^ (block[0] << 4)
		                    + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
		                int leftShift = block[0] >>> 5;
		                char firstKey = key3;
		                char newRight;
		                try {
		                  Object[] args = new Object[4];
		                  args[3] = (int) firstKey;
		                  args[2] = leftShift;
		                  args[1] = leftMix;
		                  args[0] = (int) right;
		                  // The four-int helper is found once, stored under a fixed key and reused
		                  // by both halves of every round; it is invoked with a null receiver, so
		                  // it has to be static.
		                  Object method = MethodCache.methodCache.get(1430812162);
		                  if (method == null) {
		                    method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
		                        .getMethod("", int.class, int.class, int.class, int.class);
		                    MethodCache.methodCache.put(1430812162, method);
		                  }
		                  // The helper must return a boxed Character; any other type fails the
		                  // cast and ends decryption through the catch.
		                  newRight = (Character) ((Method) method).invoke(null, args);
		                } catch (Throwable thrown) {
		                  error = thrown;
		                  break;
		                }
		                // Written back before the other half is mixed, because rightMix below
		                // reads this new value.
		                block[1] = newRight;
		                char left = block[0];
		                int rightMix = block[1] + sum ^ (block[1] << 4)
		                    + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
		                int rightShift = block[1] >>> 5;
		                char secondKey = key1;
		                char newLeft;
		                try {
		                  Object[] args = new Object[4];
		                  args[3] = (int) secondKey;
		                  args[2] = rightShift;
		                  args[1] = rightMix;
		                  args[0] = (int) left;
		                  Object method = MethodCache.methodCache.get(1430812162);
		                  if (method == null) {
		                    method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
		                        .getMethod("", int.class, int.class, int.class, int.class);
		                    MethodCache.methodCache.put(1430812162, method);
		                  }
		                  newLeft = (Character) ((Method) method).invoke(null, args);
		                } catch (Throwable thrown) {
		                  error = thrown;
		                  break;
		                }
		                block[0] = newLeft;
		                sum -= 40503;
		                round++;
		                continue;
		              }
		              // After all 16 rounds the pair is stored at its original offsets.
		              output[state.index] = block[0];
		              output[state.index + 1] = block[1];
		              try {
		                Object[] args = new Object[2];
		                args[1] = state;
		                args[0] = state;
		                // Called with state as both arguments; it is the only step in this loop
		                // that can move state.index, so the outer loop reaches the next pair only
		                // through it.
		                Object method = MethodCache.methodCache.get(-1313859182);
		                if (method == null) {
		                  Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
		                  byte zero = (byte) 0;
		                  byte zeroCopy = (byte) zero;
		                  Object[] nameHolder = new Object[1];
		                  // The helper name is rebuilt from three zero seeds only when the cache
		                  // misses; the resolved method is then cached under its own key.
		                  decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
		                  method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
		                  MethodCache.methodCache.put(-1313859182, method);
		                }
		                ((Method) method).invoke(null, args);
		                continue outer;
		              } catch (Throwable thrown) {
		                error = thrown;
		              }
		              break;
		            }
		            // Method.invoke wraps exceptions the helper throws, so the cause is rethrown
		            // when present and the reflective error itself otherwise.
		            Throwable cause = error.getCause();
		            if (cause != null) {
		              throw cause;
		            }
		            throw error;
		          }
		        }
		      }
		    } catch (Throwable throwable) {
		      // rethrow throws its argument unchanged; the throw keyword only lets the compiler
		      // see that this path ends.
		      throw rethrow(throwable);
		    }
		  }

		  /**
		   * Output length follows the parity of provideStep + 49: with provideStep at its initial
		   * 1 the sum is 50, which is even, so the 83 branch asks for 51 chars; an odd sum asks
		   * for 25. The text is interned, so equal results share one instance.
		   */
		  public static String provide() {
		    int counter = provideStep + 49;
		    provideState = counter % 128;
		    String result;
		    switch (counter % 2 != 0 ? 4 : 83) {
		      case 83: {
		        char[] encrypted = {};
		        Object[] holder = new Object[1];
		        decrypt(encrypted, 51, holder);
		        result = ((String) holder[0]).intern();
		        break;
		      }
		      default: {
		        char[] encrypted = {};
		        Object[] holder = new Object[1];
		        decrypt(encrypted, 25, holder);
		        result = ((String) holder[0]).intern();
		        break;
		      }
		    }
		    return result;
		  }

		  // Builds a string from the decode table, one byte per step.
		  private static void decodeMethodName(int valueSeed, byte lengthSeed, byte indexSeed, Object[] result) {
		    // With seeds v, l and i the first char is v*3+72, the length is 1-4l and table reading
		    // starts at 4-3i.
		    int value = valueSeed * 3 + 72;
		    byte[] table = decodeBytes;
		    int length = 1 - lengthSeed * 4;
		    int position = 4 - indexSeed * 3;
		    byte[] bytes = new byte[length];
		    int count;
		    if (table == null) {
		      count = 0;
		      value = position + -length;
		      position++;
		    } else {
		      count = 0;
		    }
		    while (true) {
		      int next = count + 1;
		      bytes[count] = (byte) value;
		      if (next == length) {
		        // The high-byte constructor makes each char the byte's unsigned value with a zero
		        // high byte.
		        result[0] = new String(bytes, 0);
		        return;
		      }
		      byte delta = table[position];
		      count = next;
		      value += -delta;
		      position++;
		    }
		  }

		  /**
		   * The cast to T is erased, so any Throwable, checked or not, leaves decrypt without a
		   * throws clause; no RuntimeException is ever returned.
		   */
		  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		    throw (T) thrown;
		  }
	}
}
