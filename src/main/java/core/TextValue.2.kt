package core

import java.lang.reflect.Method

public class TextValue(private val text: String) {
	
	public override fun toString(): String {
		val writeKey = arrayOfNulls<Any>(1);
		decodeChars(charArrayOf(), 33, writeKey);
		var writeKey2 = StringBuilder((writeKey[0] as String).intern()).append(text);
		val writeKey3 = arrayOfNulls<Any>(1);
		decodeChars(charArrayOf('\ud951', '\u9d1b'), 1, writeKey3);
		var writeKey4 = writeKey2.append((writeKey3[0] as String).intern()).toString();
		return writeKey4;
	}
	
	public override fun hashCode(): Int {
		return text.hashCode();
	}
	
	public fun getText(): String {
		val key = text;
		return key;
	}
	
	public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true;
		}
		if (!(other is TextValue)) {
			return false;
		}
		return text == other.text;
	}
	
	private companion object {
		private val secondHalfKey: Char = '\uada7';
		private val secondHalfMixKey: Char = '\ucb48';
		private val firstHalfKey: Char = '\u4c35';
		private val firstHalfMixKey: Char = '\u56c3';
		private val nameBytes: ByteArray = byteArrayOf();
		private const val KEY_MASK = -0x41e128acb50fccf8L;
		
		// Decodes the chars in pairs over 16 rounds; each half-round is computed by a reflectively loaded method.
		fun decodeChars(encoded: CharArray, length: Int, dest: Array<Any?>) {
			val st = DecodeState();
			var res = CharArray(encoded.size);
			st.index = 0;
			val chunk = CharArray(2);
			while (st.index < encoded.size) {
				chunk[0] = encoded[st.index];
				chunk[1] = encoded[st.index + 1];
				var keyVal1 = 58224;
				for (i in 0 until 16) {
					val temp1 = (chunk[0].code + keyVal1) xor ((chunk[0].code shl 4) + (firstHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code);
					val temp2 = chunk[0].code ushr 5;
					val temp3 = chunk[1];
					try {
						val args = arrayOf<Any?>(temp3.code, temp1, temp2, firstHalfMixKey.code);
						var method = ReflectionCache.methodCache.get(1430812162);
						if (method == null) {
							method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
								.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
							ReflectionCache.methodCache.put(1430812162, method);
						}
						chunk[1] = (method as Method).invoke(null, *args) as Char;
					} catch (e: Throwable) {
						throw e.cause ?: e;
					}
					val temp4 = (chunk[1].code + keyVal1) xor ((chunk[1].code shl 4) + (secondHalfKey.code.toLong() xor KEY_MASK).toInt().toChar().code);
					val temp5 = chunk[1].code ushr 5;
					val temp6 = chunk[0];
					try {
						val args = arrayOf<Any?>(temp6.code, temp4, temp5, secondHalfMixKey.code);
						var method = ReflectionCache.methodCache.get(1430812162);
						if (method == null) {
							method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
								.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType);
							ReflectionCache.methodCache.put(1430812162, method);
						}
						chunk[0] = (method as Method).invoke(null, *args) as Char;
					} catch (e: Throwable) {
						throw e.cause ?: e;
					}
					keyVal1 -= 40503;
				}
				res[st.index] = chunk[0];
				res[st.index + 1] = chunk[1];
				// Advances the decode position through a reflectively loaded method.
				try {
					val args = arrayOf<Any?>(st, st);
					var method = ReflectionCache.methodCache.get(-1313859182);
					if (method == null) {
						val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>;
						val zero: Byte = 0;
						val nameOut = arrayOfNulls<Any>(1);
						decodeBytes(zero, zero, zero.toInt(), nameOut);
						method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java);
						ReflectionCache.methodCache.put(-1313859182, method);
					}
					(method as Method).invoke(null, *args);
				} catch (e: Throwable) {
					throw e.cause ?: e;
				}
			}
			dest[0] = String(res, 0, length);
		}
		
		// Builds a method name from the byte table.
		fun decodeBytes(count: Byte, offset: Byte, seed: Int, dest: Array<Any?>) {
			val size = 1 - count * 4;
			var idx = -1;
			var j = 4 - offset * 3;
			val data = nameBytes;
			var k = seed * 2 + 72;
			val output = ByteArray(size);
			val i = size - 1;
			if (data == null) {
				j++;
				k += -i;
			}
			while (true) {
				idx++;
				output[idx] = k.toByte();
				if (idx == i) {
					dest[0] = String(output, Charsets.ISO_8859_1);
					return;
				}
				val current = data[j];
				j++;
				k += -current;
			}
		}
	}
}
