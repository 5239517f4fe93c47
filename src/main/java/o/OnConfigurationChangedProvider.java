/*
 * Declares how to add and remove listeners that accept Configuration values; implementations
 * decide when they are called.
 */
package o;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface OnConfigurationChangedProvider {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);
    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
