package core

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.lang.reflect.Method

/**
 * Thin wrapper around an encrypted `SharedPreferences` store. Every accessor does
 * nothing (or returns the supplied default) when the store could not be opened.
 */
class SecurePreferences private constructor(
    context: Context?,
    name: String,
    private val fallback: () -> Unit
) {

    private val preferences: SharedPreferences? = context?.let { openPreferences(it, name) }

    /** Opens the encrypted store; on failure runs [fallback] and tries once more. */
    private fun openPreferences(context: Context, name: String): SharedPreferences {
        return try {
            createPreferences(context, name)
        } catch (e: Exception) {
            fallback.invoke()
            createPreferences(context, name)
        }
    }

    /** Creates the encrypted shared preferences file bound to AndroidX Security. */
    private fun createPreferences(context: Context, name: String): SharedPreferences {
        val decoded = arrayOfNulls<Any>(1)
        decode(84.toByte(), 30, charArrayOf(), decoded)
        val keyAlias = (decoded[0] as String).intern()

        val masterKey = MasterKey.Builder(context, keyAlias)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            name,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /** Persists a boolean flag. */
    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    /** Reads a boolean flag and returns the supplied default if it has not been written. */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /** Stores a string value inside the underlying shared preferences. */
    fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /** Writes a `long` primitive. */
    fun putLong(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    /** Returns the stored long or zero when the preference does not exist. */
    fun getLong(key: String): Long {
        return preferences?.getLong(key, 0L) ?: 0L
    }

    /** Deletes every key from the preferences store. */
    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }

    /** Removes a single key from the preferences store. */
    fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    /** Retrieve a string value or fall back to the provided `defaultValue`. */
    fun getString(key: String, defaultValue: String): String {
        return preferences?.getString(key, defaultValue) ?: defaultValue
    }

    companion object {

        /** Scrambled character table used by [decode]; set up by [initCipher]. */
        private var table: CharArray? = null
        private var keyChar = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            initCipher()
        }

        /** Creates a store for the given preferences file name. */
        fun create(context: Context?, name: String, fallback: () -> Unit):
                SecurePreferences {
            return SecurePreferences(context, name, fallback)
        }

        private fun initCipher() {
            table = charArrayOf()
            keyChar = '\u54b0'
        }

        /**
         * Decodes a scrambled string by pairwise table substitution followed by an XOR
         * and stores the result in `out[0]`.
         */
        private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType!!
            val anyType = Any::class.java
            var count = length
            val state = PairCipherState()
            val source = table
            val lookup: CharArray?
            if (source != null) {
                lookup = CharArray(source.size)
                for (index in source.indices) {
                    lookup[index] = invokeCached(
                        592732776, '\ud32b', 419, 37, { 0.toByte() },
                        arrayOf<Class<*>>(intType), arrayOf<Any>(source[index].code)
                    ) as Char
                }
            } else {
                lookup = source
            }

            val key = invokeCached(
                592732776, '\ud32b', 419, 37, { 0.toByte() },
                arrayOf<Class<*>>(intType), arrayOf<Any>(keyChar.code)
            ) as Char

            val result = CharArray(count)
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - offset).toChar()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, { (nameBytes[1] + 1).toByte() },
                            arrayOf<Class<*>>(
                                anyType, anyType, intType, anyType, anyType, intType, anyType,
                                anyType, intType, anyType, anyType, intType, anyType
                            ),
                            arrayOf<Any>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                        ) as Int
                        if (column == state.secondColumn) {
                            val position = invokeCached(
                                2034981593, '\u0000', 147, 14, { (nameBytes[1] - 1).toByte() },
                                arrayOf<Class<*>>(
                                    anyType, anyType, intType, intType, anyType, anyType,
                                    intType, intType, anyType, intType, anyType
                                ),
                                arrayOf<Any>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                            ) as Int
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = lookup!![position]
                            result[state.index + 1] = lookup[secondPosition]
                        } else if (state.firstRow != state.secondRow) {
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = lookup!![firstPosition]
                            result[state.index + 1] = lookup[secondPosition]
                        } else {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = lookup!![firstPosition]
                            result[state.index + 1] = lookup[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }

            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Invokes a static helper looked up reflectively and cached under [cacheKey];
         * failures are rethrown as their cause when there is one.
         */
        private fun invokeCached(
            cacheKey: Int,
            classMarker: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: () -> Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>
        ): Any? {
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass(classMarker, classOffset, classLength) as Class<*>
                    val seed = nameSeed()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, 0, 0, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameBytes] and stores it in `out[0]`. */
        private fun decodeName(seed: Byte, start: Short, lengthSeed: Byte, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            var index = 4 - start * 4
            var value = 118 - seed
            var position = -1
            val size = 1 - lengthSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Same as String(bytes, 0): each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                index++
            }
        }
    }
}
