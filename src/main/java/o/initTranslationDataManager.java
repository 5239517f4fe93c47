/*
 * Implements a two-argument getValue function that looks a key up in a source language table and
 * falls back to a default.
 */
package o;

import java.util.List;

final class initTranslationDataManager
extends BaseFunction {
    final setSourceLanguage sourceLanguage;

    initTranslationDataManager(isRealTimeUpdatesEnabled owner, String name, setSourceLanguage sourceLanguage) {
        super("getValue");
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public final Value2 write(toNotificationCompatAction action, List list) {
        // Checks for exactly two arguments before any list.get call.
        CertificateTransparencyException.checkArgumentCount("getValue", 2, list);
        // Both arguments are evaluated before lookup, so the fallback is computed even when
        // unused.
        Value2 key = action.write((Value2) list.get(0));
        Value2 fallback = action.write((Value2) list.get(1));
        String keyName = key.stringValue();
        String found = this.sourceLanguage.lookup(keyName);
        Value2 result;
        // For example, getValue("title", "x") gives the looked-up string for "title" if one
        // exists, else "x".
        if (found != null) {
            result = new StringValue2(found);
        } else {
            result = fallback;
        }
        return result;
    }
}
