/*
 * Converts a CustomLanguage into a LanguageInfo, passing its locale in two argument positions, and
 * maps a null input to null.
 */
package com.crowdin.platform.data.model;

@SuppressWarnings("unused")
public final class LanguageMapperKt {
    public static final LanguageInfo toLanguageInfo(CustomLanguage receiver) {
        return receiver != null ? new LanguageInfo(receiver.getLocale(), receiver.getName(), receiver.getTwoLettersCode(), receiver.getThreeLettersCode(), receiver.getLocale(), receiver.getAndroidCode()) : null;
    }
}
