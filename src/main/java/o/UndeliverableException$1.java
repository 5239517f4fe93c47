/*
 * Binds a ValueEntity's value as parameter 1 of an insert statement, or SQL NULL when the value is
 * null, and builds the statement's query text at run time instead of holding it as a literal. bind
 * casts the entity and hands off to write, while createQuery calls decrypt and interns what it
 * returns. decrypt builds a row-major char table, maps each pair of source chars through it with
 * help from static methods looked up by reflection, then XORs every char with a fixed value.
 * Reflected methods are cached in ReflectionCache.methods under integer keys, and decodeName
 * builds the names handed to getMethod. The static counters stateA, stateB and position change on
 * every call and are shared by all instances.
 */
package o;

import java.lang.reflect.Method;

final class UndeliverableException$1 extends InsertAdapter {

	 /**
	  * Enclosing UndeliverableException instance, assigned once in the constructor after the
	  * superclass has taken the Database.
	  */
	 final UndeliverableException outer;

	  UndeliverableException$1(UndeliverableException outer, Database delegate) {
		super(delegate);
		
		this.outer = outer;
	}

	 @Override
	 public void bind(BindingStatement statement, Object entity) {
		 // Advances the shared counters modulo 128; for example, stateA 0 gives counter 29, so
		 // stateB becomes 29.
		 int counter = stateA + 29;
		 stateB = counter % 128;
		 if (counter % 2 == 0) {
			 
		 }
		 
		 // The cast means any entity that is not a ValueEntity fails here with ClassCastException
		 // before anything is bound.
		 write( statement, (ValueEntity) entity);
		 
		 int next = stateB + 9;
		 stateA = next % 128;
		 if (next % 2 != 0) {
			 
		 }
	}

	 
	 /**
	  * Binds exactly one parameter, index 1, so the query text from createQuery must hold a single
	  * placeholder.
	  */
	 public void write(BindingStatement statement, ValueEntity entity) {
		 int counter = stateA + 3;
		 stateB = counter % 128;

		 String value = entity.getValue();
		 if (counter % 2 == 0) {
			 int unused = 74 / 0;
		 }

		 // A null value takes the bindNull path and returns early, so bindString only ever sees a
		 // non-null value.
		 if (value == null) {
			 statement.bindNull(1);
			 int next = stateB + 95;
			 stateA = next % 128;
			 if (next % 2 != 0) {
				 ((Object) null).hashCode();
			 }
			 return;
		 }

		 statement.bindString(1, entity.getValue());
	}


	private static final byte[] encodedData = {};
	private static final int mask = 99;
	private static int position = 0;
	private static int step = 1;
	private static int stateA = 0;
	private static int stateB = 1;
	private static char[] cipherChars = {};
	private static char cipherKey = 21682;

	/**
	 * The output goes back through result[0]; length is the number of output chars, source must
	 * hold at least that many, and keyByte is the amount subtracted or shifted for pairs handled
	 * without the table.
	 */
	private static void decrypt(byte keyByte, int length, char[] source, Object[] result) {
	    try {
	        CipherState ctx = new CipherState();

	        // Part 1: Decode cipherChars
	        char[] decodedSource = null;
	        // Each char of cipherChars passes through a reflected static method taking an int and
	        // returning a Character, and the results form the table that is later indexed as row *
	        // decodedKey + column.
	        char[] encodedChars = cipherChars;
	        if (encodedChars != null) {
	            int encodedLength = encodedChars.length;
	            char[] buffer = new char[encodedLength];

	            for (int idx = 0; idx < encodedLength; idx++) {
	                char decodedChar;
	                try {
	                    Object[] args = {(int) encodedChars[idx]};
	                    int key = 592732776;
	                    // The Method is resolved and stored under key 592732776 only on the first
	                    // miss, so later chars and later calls skip the class load and the
	                    // getMethod lookup.
	                    Object cachedMethod = ReflectionCache.methods.get(key);
	                    if (cachedMethod == null) {
	                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 54059, 419, 37);
	                        byte b1 = encodedData[0];
	                        byte b2 = -1;
	                        Object[] out = new Object[1];
	                        decodeName((byte) b1, (byte) b2, (byte) (b2 + 1), out);
	                        Method m = clazz.getMethod((String) out[0], int.class);
	                        cachedMethod = m;
	                        ReflectionCache.methods.put(key, cachedMethod);
	                    }
	                    decodedChar = ((Character) ((Method) cachedMethod).invoke(null, args)).charValue();
	                } catch (Throwable e) {
	                    // Method.invoke wraps errors thrown by the target in
	                    // InvocationTargetException, so the cause is rethrown to surface the
	                    // original error.
	                    Throwable cause = e.getCause();
	                    if (cause != null) throw cause;
	                    throw e;
	                }
	                buffer[idx] = decodedChar;
	            }
	            decodedSource = buffer;
	        }

	        // Part 2: Decode character
	        char charKey;
	        try {
	            charKey = (char) cipherKey;
	        } catch (Throwable e) {
	            throw e;
	        }

	        // The same cached method turns cipherKey into decodedKey, which serves as the table's
	        // row width and as the modulus for column shifts.
	        char decodedKey;
	        try {
	            Object[] args = {(int) charKey};
	            int key = 592732776;
	            Object cachedMethod = ReflectionCache.methods.get(key);
	            if (cachedMethod == null) {
	                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 54059, 419, 37);
	                byte b1 = encodedData[0];
	                byte b2 = -1;
	                Object[] out = new Object[1];
	                decodeName((byte) b1, (byte) b2, (byte) (b2 + 1), out);
	                Method m = clazz.getMethod((String) out[0], int.class);
	                cachedMethod = m;
	                ReflectionCache.methods.put(key, cachedMethod);
	            }
	            decodedKey = ((Character) ((Method) cachedMethod).invoke(null, args)).charValue();
	        } catch (Throwable e) {
	            Throwable cause = e.getCause();
	            if (cause != null) throw cause;
	            throw e;
	        }

	        // Part 3: Decode source data into decoded char array
	        char[] decodedData = new char[length];
	        // An odd length has its last char decoded alone and the length reduced so the pair
	        // loop sees an even count; for length 79 and keyByte 83, index 78 becomes source[78]
	        // minus 83 and pairs then cover indexes 0 to 77.
	        boolean isOdd = (length % 2 != 0);

	        // An odd trailing character is decoded on its own
	        if (isOdd) {
	            int next = step + 87;
	            position = next % 128;
	            length -= 1;
	            decodedData[length] = (char) (source[length] - keyByte);
	        }

	        if (length > 1) {
	            int step2 = step + 21;
	            position = step2 % 128;
	            // The start index depends on the parity of step + 21; with step at 1 that sum is
	            // 22, which is even, so the loop starts at 0.
	            int loopInit = (step2 % 2 != 0) ? 1 : 0;

	            ctx.index = loopInit;

	            while (ctx.index < length) {
	                ctx.first = source[ctx.index];
	                ctx.second = source[ctx.index + 1];

	                // A pair of identical chars skips the table; on the subtracting branch, source
	                // chars of 200 and 200 with keyByte 83 both become 117.
	                if (ctx.first == ctx.second) {
	                    int nextVal = step + 83;
	                    position = nextVal % 128;
	                    if (nextVal % 2 != 0) {
	                        decodedData[ctx.index] =
	                            (char)(ctx.first >>> keyByte);
	                        decodedData[ctx.index >>> 1] =
	                            (char)(ctx.second << keyByte);
	                    } else {
	                        decodedData[ctx.index] =
	                            (char)(ctx.first - keyByte);
	                        decodedData[ctx.index + 1] =
	                            (char)(ctx.second - keyByte);
	                    }
	                } else {
	                    int resolvedColumn;
	                    // For a pair of distinct chars, the ctx object is the only value shared
	                    // between this loop and the reflected helpers, which receive it together
	                    // with decodedKey and return a column to compare against ctx.secondColumn.
	                    try {
	                        Object[] args = new Object[13];
	                        args[12] = ctx;
	                        args[11] = (int) decodedKey;
	                        args[10] = ctx;
	                        args[9] = ctx;
	                        args[8] = (int) decodedKey;
	                        args[7] = ctx;
	                        args[6] = ctx;
	                        args[5] = (int) decodedKey;
	                        args[4] = ctx;
	                        args[3] = ctx;
	                        args[2] = (int) decodedKey;
	                        args[1] = ctx;
	                        args[0] = ctx;

	                        int key = -40273166;
	                        Object cached = ReflectionCache.methods.get(key);
	                        if (cached == null) {
	                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 59254, 1352, 16);
	                            byte b1 = 0;
	                            byte b2 = (byte) (b1 - 1);
	                            Object[] out = new Object[1];
	                            decodeName(b1, b2, (byte) (b2 + 1), out);
	                            cached = clazz.getMethod((String) out[0],
	                                Object.class, Object.class, int.class, Object.class,
	                                Object.class, int.class, Object.class, Object.class,
	                                int.class, Object.class, Object.class, int.class, Object.class);
	                            ReflectionCache.methods.put(key, cached);
	                        }
	                        resolvedColumn = (Integer) ((Method) cached).invoke(null, args);
	                    } catch (Throwable e) {
	                        Throwable cause = e.getCause();
	                        if (cause != null) throw cause;
	                        throw e;
	                    }

	                    if (resolvedColumn != ctx.secondColumn) {
	                        // When both chars are in the same row, each column moves one place
	                        // left and wraps; with decodedKey 5, column 0 becomes (0 + 5 - 1) % 5
	                        // = 4 and column 3 becomes 2.
	                        if (ctx.firstRow == ctx.secondRow) {
	                            ctx.firstColumn = (ctx.firstColumn + decodedKey - 1) % decodedKey;
	                            ctx.secondColumn = (ctx.secondColumn + decodedKey - 1) % decodedKey;

	                            int idx1 = ctx.firstRow * decodedKey + ctx.firstColumn;
	                            int idx2 = ctx.secondRow * decodedKey + ctx.secondColumn;
	                            decodedData[ctx.index] = decodedSource[idx1];
	                            decodedData[ctx.index + 1] = decodedSource[idx2];
	                        } else {
	                            // When the rows differ, the two columns are swapped, so each char
	                            // takes its own row with the other char's column.
	                            int idx1 = ctx.firstRow * decodedKey + ctx.secondColumn;
	                            int idx2 = ctx.secondRow * decodedKey + ctx.firstColumn;
	                            decodedData[ctx.index] = decodedSource[idx1];
	                            decodedData[ctx.index + 1] = decodedSource[idx2];
	                        }
	                    } else {
	                        // When the returned column equals secondColumn, a second reflected
	                        // helper supplies the table index for the first char, while the second
	                        // char is read straight from its own row and column.
	                        int resolvedIndex;
	                        try {
	                            Object[] args = new Object[11];
	                            args[10] = ctx; args[9] = (int) decodedKey;
	                            args[8] = ctx; args[7] = (int) decodedKey;
	                            args[6] = (int) decodedKey; args[5] = ctx;
	                            args[4] = ctx; args[3] = (int) decodedKey;
	                            args[2] = (int) decodedKey; args[1] = ctx;
	                            args[0] = ctx;

	                            int key = 2034981593;
	                            Object cached = ReflectionCache.methods.get(key);
	                            if (cached == null) {
	                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) 0, 147, 14);
	                                byte b1 = (byte) (mask & 0xE);
	                                byte b2 = (byte) (b1 - 3);
	                                Object[] out = new Object[1];
	                                decodeName(b1, b2, (byte) (b2 + 1), out);
	                                cached = clazz.getMethod((String) out[0],
	                                    Object.class, Object.class, int.class, int.class,
	                                    Object.class, Object.class, int.class, int.class,
	                                    Object.class, int.class, Object.class);
	                                ReflectionCache.methods.put(key, cached);
	                            }
	                            resolvedIndex = (Integer) ((Method) cached).invoke(null, args);
	                        } catch (Throwable e) {
	                            Throwable cause = e.getCause();
	                            if (cause != null) throw cause;
	                            throw e;
	                        }

	                        int idx = ctx.secondRow * decodedKey + ctx.secondColumn;
	                        decodedData[ctx.index] = decodedSource[resolvedIndex];
	                        decodedData[ctx.index + 1] = decodedSource[idx];
	                    }
	                }

	                // Moves on by a whole pair, because each pass writes two output chars.
	                ctx.index += 2;
	            }
	        }

	        // Part 4: Final decoding (XOR operations)
	        for (int i = 0; i < decodedData.length; i++) {
	            decodedData[i] ^= 0x359a;
	        }
	        result[0] = new String(decodedData);

	    } catch (Throwable th) {
	        // sneakyThrow lets checked exceptions from reflection propagate unchanged without a
	        // throws clause on decrypt.
	        throw sneakyThrow(th);
	    }
	}

	 @Override
	 public String createQuery() {
		 
		 int counter = stateA + 99;
		 stateB = counter % 128;
		 
		 if (counter % 2 == 0) {
			 
		 }
		 
		 char[] i = {};
		  byte k = 83;   // key byte
		  int x = 79;
		    
		  Object[] out = new Object[1];
		  // decrypt writes its result into out[0]; intern then makes repeated calls return one
		  // shared String instance for equal query text.
		  decrypt(k, x, i, out);
		  String m = ((String) out[0]).intern();
		  
		  int next = stateA + 111;
		  stateB = next % 128;
		  
		  if (next % 2 == 0) {
				 
			 }
		  
		  return m;
		
	}

	 /**
	  * Builds a byte buffer of 1 - 2 * count bytes; the first byte is start + 65, and each later
	  * byte subtracts the next entry of encodedData, reading from index offset + 5. Callers pass
	  * count 0, so the buffer holds one byte and the loop stops after its first store.
	  */
	 private static void decodeName(int start, short offset, byte count, Object[] out) {
	     byte[] data = encodedData;
	     int i = start + 65;
	     int n = offset + 4;
	     byte[] buf = new byte[1 - (count * 2)];
	     int j = 0;
	     int last = buf.length - 1;

	     // With no data array, the first byte is lowered by offset + 4 before the loop, and the
	     // loop itself never reads data when only one byte is stored.
	     if (data == null) {
	         j = 0;
	         i += -n;
	     }

	     while (true) {
	         n++;
	         buf[j] = (byte) i;
	         if (j == last) break;

	         byte next = data[n];
	         j++;
	         i += -next;
	     }

	     // The String(byte[], int hibyte) constructor makes each char from one byte with a high
	     // byte of 0, so no charset is involved.
	     out[0] = new String(buf, 0);
	 }

	 // Rethrows any throwable without declaring it
	 @SuppressWarnings("unchecked")
	 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	     throw (T) thrown;
	 }
}
