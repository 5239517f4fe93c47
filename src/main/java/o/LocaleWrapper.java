/*
 * Adapts a Locale to LanguageTagSource by returning its BCP 47 tag, so Locale.US gives "en-US";
 * getLocale returns the wrapped Locale itself.
 */
package o;

import java.util.Locale;

public final class LocaleWrapper implements LanguageTagSource {
  private final Locale locale;
  
  public LocaleWrapper(Locale locale) {
    this.locale = locale;
  }
  
  @Override
  public String languageTag() {
    return this.locale.toLanguageTag();
  }
  
  public final Locale getLocale() {
    return this.locale;
  }
}
