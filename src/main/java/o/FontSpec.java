/*
 * Describes a font by PostScript name, family, file name and size, and keeps a loaded Typeface.
 * The Typeface is the only mutable field: it stays null until setTypeface is called and can be
 * replaced later.
 */
package o;

import android.graphics.Typeface;

public final class FontSpec {
  private final String postScriptName;
  private final String family;
  private final String fileName;
  private final float size;
  private Typeface typeface;

  public FontSpec(String postScriptName, String family, String fileName, float size) {
    this.postScriptName = postScriptName;
    this.family = family;
    this.fileName = fileName;
    this.size = size;
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }

  public Typeface getTypeface() {
    return typeface;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFamily() {
    return family;
  }

  public String getPostScriptName() {
    return postScriptName;
  }
}
