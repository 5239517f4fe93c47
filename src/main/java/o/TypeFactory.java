/*
 * Builds an object from a Kotlin class and its type arguments.
 */
package o;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public interface TypeFactory<T> {

  Object create(KClass<Object> classifier, List<? extends KType> typeArguments);
}
