/*
 * Immutable value pairing a required Context with optional hermetic FileOverrides, implementing
 * FlagsContextBase with value-based equals, hashCode and toString.
 */
package o;

import android.content.Context;

final class FlagsContextValue extends FlagsContextBase {
  private final Context context;
  private final FileOverrides hermeticFileOverrides;

  /**
   * A null context throws NullPointerException before any field is set; null overrides are
   * accepted.
   */
  FlagsContextValue(Context context, FileOverrides hermeticFileOverrides) {
    if (context != null) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
      return;
    }
    throw new NullPointerException("Null context");
  }

  /**
   * Compares through the FlagsContextBase getters, so any FlagsContextBase with an equal context
   * and equal overrides is equal to this one; null overrides match only null overrides.
   */
  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (other != this) {
      boolean sameType = other instanceof FlagsContextBase;
      if (sameType) {
        FlagsContextBase that = (FlagsContextBase) other;
        if (this.context.equals(that.getContext())) {
          FileOverrides overrides = this.hermeticFileOverrides;
          if ((overrides == null) ? (that.getHermeticFileOverrides() == null) : overrides
              .equals(that.getHermeticFileOverrides())) {
            return result;
          }
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int i = this.context.hashCode();
    FileOverrides overrides = this.hermeticFileOverrides;
    int j = (overrides == null) ? 0 : overrides.hashCode();
    // Since 0xF4243 equals 1000003, the result is (contextHash ^ 1000003) * 1000003 ^
    // overridesHash, with null overrides contributing 0; for example, contextHash 0 and null
    // overrides give 1000003 * 1000003, wrapped in int arithmetic.
    return (i ^ 0xF4243) * 1000003 ^ j;
  }

  @Override
  public final String toString() {
    String contextText = this.context.toString();
    String overridesText = String.valueOf(this.hermeticFileOverrides);
    StringBuilder stringBuilder = new StringBuilder("FlagsContext{context=");
    stringBuilder.append(contextText);
    stringBuilder.append(", hermeticFileOverrides=");
    stringBuilder.append(overridesText);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  final FileOverrides getHermeticFileOverrides() {
    return this.hermeticFileOverrides;
  }

  @Override
  final Context getContext() {
    return this.context;
  }
}
