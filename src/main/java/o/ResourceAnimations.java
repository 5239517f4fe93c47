/*
 * Builds component definitions that produce StringPair values. create registers a fixed pair of
 * the two given strings. createWithContext declares a Context dependency, and when the container
 * builds the value it pairs the given string with the resolver's result for that Context.
 */
package o;

import android.content.Context;

public final class ResourceAnimations {
  public static ComponentDefinition<?> create(String paramString1, String paramString2) {
    return ComponentDefinition.setEntry(StringPair.write(paramString1, paramString2), StringPair.class);
  }
  
  public static ComponentDefinition<?> createWithContext(String paramString, ContextResolver<Context> paramContextResolver) {
    return ComponentDefinition.setEntryBuilder(StringPair.class).read(TypeRequirement.of(Context.class)).read(container -> StringPair.write(paramString, paramContextResolver.resolve(container.get(Context.class)))).write();
  }
  
  /**
   * Turns a resolved dependency into the second string of the pair.
   */
  public static interface ContextResolver<T> {
    String resolve(T param1T);
  }
}
