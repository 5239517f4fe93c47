/*
 * Marks a Kotlin KProperty subtype that adds no members of its own.
 */
package app;

public interface ReflectedProperty extends kotlin.reflect.KProperty {
}
