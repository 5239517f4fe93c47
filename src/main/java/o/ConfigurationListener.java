/*
 * Single-method callback that is handed a ConfigurationInfo when configuration is delivered.
 */
package o;

public interface ConfigurationListener {
    void onConfigure(ConfigurationInfo config);
}
