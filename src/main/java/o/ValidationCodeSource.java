/*
 * Exposes one named configuration entry: default, current and deprecated legacy values, a value
 * map keyed by enum, state, flag and timer hookup.
 */
package o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public interface ValidationCodeSource<T extends Enum<T>> {
    String getName();

    ConfigValue getDefaultValue();

    @Deprecated
    LegacyConfigValue getLegacyValue();

    void setLegacyValue(ConfigValue s);

    ConfigValue getValue();

    void setTimer(ValidationTimer<T> validationTimer);

    ConfigState getState();

    AtomicBoolean getFlag();

    Map<T, ConfigValue> getValues();
}
