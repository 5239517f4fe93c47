/*
 * Declares a contract on top of BuildConfig with five methods; only read, which takes a
 * StateCompanion, may throw IOException.
 */
package o;

import java.io.IOException;

public interface SmartToastInitializer extends BuildConfig {
    int reportFullyDrawn();
    Crowdin setContentView();
    Crowdin removeOnNewIntentListener();
    void read(StateCompanion onKeyDown) throws IOException;

    Operatorserializer removeMenuProvider();
}
