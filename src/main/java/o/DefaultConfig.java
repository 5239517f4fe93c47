/*
 * Shared singleton configuration whose base is built with four null fields, the initial default
 * value, two empty collections, a false flag and a zero marker byte.
 */
package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

final class DefaultConfig extends ConfigBase {
   public static final DefaultConfig INSTANCE = new DefaultConfig();

   private DefaultConfig() {
      super(null, null, null, null, ConfigDefaults.initialValue(), (Collection)CollectionsKt.emptyList(), (Collection)CollectionsKt.emptyList(), false, (byte)0);
   }
}
