/*
 * Function registered as internal.remoteConfig that adds a getValue sub-function backed by the
 * given ConfigSource. Calling the function itself returns defaultValue whatever the arguments.
 */
package o;

import core.ConfigSource;

import java.util.List;

public final class InternalRemoteConfigFunction extends BaseFunction {
  private final ConfigSource configSource;

  public InternalRemoteConfigFunction(String id, ConfigSource registry) {
    super("internal.remoteConfig");
    this.configSource = registry;

    methods.put("getValue", new GetValueFunction(this, "getValue", registry));
  }

  @Override
  public final Value2 call(FunctionCall invocationContext, List arguments) {
    return defaultValue;
  }
}
