package o

import org.parceler.InjectionUtil

/**
 * Parceler's InjectionUtil under the names that the generated parcelables call: reads a private field of a model
 * by reflection, and names the generic type of such a field.
 */
object drawReciteChallengeRecordingModeonfido_capture_sdk_core_release {
    /** The value of [field] of [target], declared in [targetClass]. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(targetClass: Class<*>, target: Any?, field: String): Any? =
        InjectionUtil.getField(Any::class.java, targetClass, target, field)

    /** Sets [field] of [target], declared in [targetClass], to [value]. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(targetClass: Class<*>, target: Any?, field: String, value: Any?) {
        InjectionUtil.setField(targetClass, target, field, value)
    }

    /** The value of [field] of [target], declared in [targetClass]. */
    @JvmStatic
    fun ActivityViewModelLazyKt(targetClass: Class<*>, target: Any?, field: String): Any? =
        InjectionUtil.getField(Any::class.java, targetClass, target, field)

    /** The generic type [T] of a field, as InjectionUtil takes it. */
    @JvmStatic
    fun <T> write(): InjectionUtil.GenericType<T> = InjectionUtil.GenericType()
}
