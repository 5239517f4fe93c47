/*
 * Sealed content entries; the only subtype, Chapter, pairs a name with its pages.
 */
package model

public sealed class ContentEntry {
  public class Chapter(
    public val name: String,
    public val pages: List<Page>,
  ) : ContentEntry()
}
