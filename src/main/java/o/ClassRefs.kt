package o

/**
 * Turns class references into Java classes and back, through the helpers of ClassRefMapping.
 */
object ClassRefs {
    fun <T : Any> toJavaClass(type: ClassRef<T>): Class<T> = type.readClass()

    @Suppress("UNCHECKED_CAST")
    fun toClassRef(c: Class<*>): ClassRef<Any> = (c as Class<Any>).wrap()
}
