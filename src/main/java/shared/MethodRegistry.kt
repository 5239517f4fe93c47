package shared

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/** The methods that the decode functions looked up by reflection, kept by their key. */
object MethodRegistry {
    @JvmField
    val cache: MutableMap<Any, Method> = ConcurrentHashMap()
}
