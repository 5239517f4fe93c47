/*
 * Three-constant enum whose entries list is built once from values().
 */
package o;

import kotlin.enums.EnumEntries;

public enum OverlayType {
  INVARIANT, IN, OUT;
  
  private static final EnumEntries $ENTRIES = app.EnumEntryLists.entriesOf(values());
}
