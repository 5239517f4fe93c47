/*
 * Each function wraps a name in setConstraints.IconCompatParcelizer typed as Boolean, Int, Double,
 * Set<String>, String, Float or Long; being inline, each call expands at its call site, and only
 * the type argument differs.
 */
@file:JvmName("TypedKeys")

package o

inline fun booleanKey(name: String) = setConstraints.IconCompatParcelizer<Boolean>(name)

inline fun intKey(name: String) = setConstraints.IconCompatParcelizer<Int>(name)

inline fun doubleKey(name: String) = setConstraints.IconCompatParcelizer<Double>(name)

inline fun stringSetKey(name: String) =
    setConstraints.IconCompatParcelizer<Set<String>>(name)

inline fun stringKey(name: String) = setConstraints.IconCompatParcelizer<String>(name)

inline fun floatKey(name: String) = setConstraints.IconCompatParcelizer<Float>(name)

inline fun longKey(name: String) = setConstraints.IconCompatParcelizer<Long>(name)
