package o;

import java.util.List;

import kotlin.reflect.KType;

public interface TypeFactory<T> {

  /**
   * Builds a value from a classifier and its Kotlin type arguments.
   */
  Object create(TypeClassifier<Object> classifier, List<? extends KType> typeArguments);
}
