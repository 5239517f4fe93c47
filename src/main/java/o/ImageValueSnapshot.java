/*
 * Record of kind SnapshotKind.INSTANCE holding an owner, per-NamedRecord lists of ListItem and
 * per-NamedRecord value maps keyed by ValueKey; toString joins the owner's name, this record's id
 * and the owner's id.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ImageValueSnapshot extends Record {
  public Map<NamedRecord, java.util.List<ListItem>> lists;
  public NamedRecord owner;
  public Map<NamedRecord, Map<ValueKey, Object>> valuesByKey = new HashMap<NamedRecord, Map<ValueKey, Object>>();
  
  public ImageValueSnapshot() {
    super(SnapshotKind.INSTANCE);
  }

  /**
   * owner must be set before calling, otherwise reading owner.name throws NullPointerException.
   */
  public final String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(owner.name);
    buffer.append( "");
    buffer.append(IdFormat.toText(id)).append( "");
    buffer.append(IdFormat.toText(owner.id));
    buffer.append( ";  ");
    return buffer.toString();
  }
}
