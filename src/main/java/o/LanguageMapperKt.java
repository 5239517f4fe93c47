/*
 * Empty class joining the getFormatArgs base with the setLanguage interface.
 */
package o;

class LanguageMapperKt
  extends getFormatArgs
  implements setLanguage
{}
