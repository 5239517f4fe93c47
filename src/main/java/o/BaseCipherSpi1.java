/*
 * Declares operations that each return a SingleResult wrapping a value, mostly Boolean flags, plus
 * settings, prompt state, status, a consent source, a triplet of strings and a listener. Overloads
 * of load, fetch and write are chosen by argument count and type, and the interface fixes no call
 * order.
 */
package o;

import app.Settings;

public interface BaseCipherSpi1 {
    SingleResult<Boolean> load();

    SingleResult<PromptState> load(String first, String second, String third);

    SingleResult<Boolean> load(ConsentSource consentSource);

    SingleResult<Boolean> isAvailable();

    SingleResult<Triplet<String, String, String>> loadStrings();

    SingleResult<Boolean> isActive();

    SingleResult<Settings> loadSettings();

    SingleResult<PromptState> loadPromptState();

    SingleResult<Settings> refreshSettings();

    SingleResult<Status> fetch();

    SingleResult<Boolean> fetch(ConsentSource consentSource);

    SingleResult<PromptState> request();

    SingleResult<Boolean> invoke();

    SingleResult<ConsentSource> read();

    SingleResult<Boolean> isReady();

    SingleResult<Boolean> isDefault();

    SingleResult<ConsentSource> write();

    SingleResult<Listener> write(Mode mode);
}
