/*
 * Turns a type name and a raw string into a TypedValue through a two-argument function object.
 * invoke hands both arguments to toViewModel, which scans the enum constants for an exact name
 * match.
 */
package app

import kotlin.jvm.internal.Lambda

object TypedValueFactories {

    internal object ByTypeName : Lambda<TypedValues.TypedValue>(2), (String, String) -> TypedValues.TypedValue {

        override fun invoke(p1: String, p2: String): TypedValues.TypedValue {
            val result: TypedValues.TypedValue = toViewModel(p1, p2)
            return result
        }

        fun toViewModel(str: String, str2: String): TypedValues.TypedValue {
            // Falls back to UNKNOWN when no type has the given name.
            var type: TypedValues.Type = TypedValues.Type.UNKNOWN
            val types = TypedValues.Type.values()
            for (candidate in types) {
                // The match is exact and case-sensitive, so a name that differs only in letter
                // case falls back to UNKNOWN.
                if (candidate.name == str) {
                    type = candidate
                    break
                }
            }
            // The value string is passed through unchanged and is never checked against the chosen
            // type.
            return TypedValues.TypedValue(type, str2)
        }
    }
}
