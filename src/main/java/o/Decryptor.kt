package o

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object Decryptor {
    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()
}
