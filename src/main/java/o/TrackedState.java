/*
 * Keeps one app's settings and counters as fields of a single object. Every getter and setter
 * first calls checkThread on the ServiceContext's document source, so all access is bound to
 * whatever thread rule that check enforces. Setters compare the new value with the stored one and
 * OR the result into one shared dirty flag. A caller can apply a batch of setters, ask isDirty
 * whether anything differed, and then call clearDirty to start tracking again.
 */
package o;

import shared.Checks;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;

// Holds per-app values; every setter marks the state dirty when the value actually changes.
final class TrackedState {
   /**
    * Required non-null at construction and never reassigned; it is also the value logged when the
    * bundle index wraps.
    */
   private final String appId;
   /**
    * Only ever turned back to false by clearDirty; because setters OR into it, changing mode from
    * 0 to 5 and back to 0 still leaves it true.
    */
   private boolean dirty;
   /**
    * Supplies both the document source used for every thread check and the issue date source whose
    * warn logger nextBundleIndex uses.
    */
   private final ServiceContext source;
   private long lastUpdate;
   private String key;
   private String path;
   private long capacity;
   private long count;
   private long minSize;
   private long maxSize;
   private boolean enabled;
   private boolean visible;
   private long revision;
   private long offset;
   private long ratio;
   private String hint;
   private String label;
   private String text;
   private long mode;
   private long bundleIndex;
   private String description;
   private long limit;
   private long startTime;
   private long endTime;
   private String name;
   private long version;
   private long stamp;
   private String title;
   private String subtitle;
   /**
    * Holds a copy made in setItems, but getItems hands out this stored list itself rather than a
    * copy.
    */
   private List items;
   private Boolean extra;

   /**
    * Both arguments are null-checked before any field is set, and the thread check runs last, so
    * constructing on a disallowed thread fails after the fields are already assigned.
    */
   TrackedState(ServiceContext source, String appId) {
      Checks.checkNotNull(source);
      Checks.checkNotNull(appId);
      this.source = source;
      this.appId = appId;
      source.getDocumentSource().checkThread();
   }

   public final String getKey() {
      this.source.getDocumentSource().checkThread();
      return this.key;
   }

   public final String getDescription() {
      this.source.getDocumentSource().checkThread();
      return this.description;
   }

   public final long getCapacity() {
      this.source.getDocumentSource().checkThread();
      return this.capacity;
   }

   public final long getMinSize() {
      this.source.getDocumentSource().checkThread();
      return this.minSize;
   }

   public final long getMaxSize() {
      this.source.getDocumentSource().checkThread();
      return this.maxSize;
   }

   public final long getCount() {
      this.source.getDocumentSource().checkThread();
      return this.count;
   }

   public final String getPath() {
      this.source.getDocumentSource().checkThread();
      return this.path;
   }

   public final String getHint() {
      this.source.getDocumentSource().checkThread();
      return this.hint;
   }

   public final long getOffset() {
      this.source.getDocumentSource().checkThread();
      return this.offset;
   }

   /**
    * Unlike the setters, this always marks the state dirty, even when the index wraps back to the
    * same value.
    */
   public final void nextBundleIndex() {
      this.source.getDocumentSource().checkThread();
      // The sum is computed as a long, so it cannot overflow the int range before the comparison;
      // for example a stored index of 2147483647 gives next = 2147483648, which triggers the
      // warning and stores 0.
      long next = this.bundleIndex + 1L;
      long index = next;
      // The index wraps back to 0 once it would exceed the int range.
      if (next > 2147483647L) {
         // setBundleIndex accepts any non-negative long, so an index set directly to 3000000000 is
         // also reset to 0 on the next increment.
         this.source.getIssueDateSource().warn()
                 .log("Bundle index overflow. appId",
                         LogArgs.of(this.appId));
         index = 0L;
      }

      this.dirty = true;
      this.bundleIndex = index;
   }

   /**
    * Negative indexes are rejected by Checks.checkArgument before the thread check runs, so they
    * fail on any thread.
    */
   public final void setBundleIndex(long index) {
      boolean nonNegative;
      if (index >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Checks.checkArgument(nonNegative);
      this.source.getDocumentSource().checkThread();
      // The flag is set only when the index actually changes; setting the current value again
      // leaves dirty as it was.
      this.dirty |= this.bundleIndex != index;
      this.bundleIndex = index;
   }

   public final long getBundleIndex() {
      this.source.getDocumentSource().checkThread();
      return this.bundleIndex;
   }

   public final long getMode() {
      this.source.getDocumentSource().checkThread();
      return this.mode;
   }

   public final long getStartTime() {
      this.source.getDocumentSource().checkThread();
      return this.startTime;
   }

   public final long getEndTime() {
      this.source.getDocumentSource().checkThread();
      return this.endTime;
   }

   public final void setName(String value) {
      this.source.getDocumentSource().checkThread();
      // Null is accepted and compared through ObjectEquality.equal, so clearing an already null
      // name does not mark the state dirty.
      this.dirty |= !ObjectEquality.equal(this.name, value);
      this.name = value;
   }

   public final boolean isEnabled() {
      this.source.getDocumentSource().checkThread();
      return this.enabled;
   }

   public final boolean isVisible() {
      this.source.getDocumentSource().checkThread();
      return this.visible;
   }

   public final long getVersion() {
      this.source.getDocumentSource().checkThread();
      return this.version;
   }

   public final long getLimit() {
      this.source.getDocumentSource().checkThread();
      return this.limit;
   }

   public final long getRatio() {
      this.source.getDocumentSource().checkThread();
      return this.ratio;
   }

   public final long getStamp() {
      this.source.getDocumentSource().checkThread();
      return this.stamp;
   }

   public final long getLastUpdate() {
      this.source.getDocumentSource().checkThread();
      return this.lastUpdate;
   }

   public final String getText() {
      this.source.getDocumentSource().checkThread();
      return this.text;
   }

   public final Boolean getExtra() {
      this.source.getDocumentSource().checkThread();
      return this.extra;
   }

   public final long getRevision() {
      this.source.getDocumentSource().checkThread();
      return this.revision;
   }

   public final String getLabel() {
      this.source.getDocumentSource().checkThread();
      return this.label;
   }

   /**
    * Ignores all stored state and returns 0 every time, though it still performs the thread check.
    */
   public final long getDefaultValue() {
      this.source.getDocumentSource().checkThread();
      return 0L;
   }

   public final List getItems() {
      this.source.getDocumentSource().checkThread();
      return this.items;
   }

   public final String getAppId() {
      this.source.getDocumentSource().checkThread();
      return this.appId;
   }

   public final String getTitle() {
      this.source.getDocumentSource().checkThread();
      return this.title;
   }

   public final String getSubtitle() {
      this.source.getDocumentSource().checkThread();
      return this.subtitle;
   }

   public final String getName() {
      this.source.getDocumentSource().checkThread();
      return this.name;
   }

   public final void setMode(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.mode != value;
      this.mode = value;
   }

   public final void setStartTime(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.startTime != value;
      this.startTime = value;
   }

   public final void setVersion(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.version != value;
      this.version = value;
   }

   public final void setEnabled(boolean value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.enabled != value;
      this.enabled = value;
   }

   public final void setStamp(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.stamp != value;
      this.stamp = value;
   }

   public final void setCount(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.count != value;
      this.count = value;
   }

   public final void setLastUpdate(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.lastUpdate != value;
      this.lastUpdate = value;
   }

   public final void setRevision(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.revision != value;
      this.revision = value;
   }

   public final void setOffset(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.offset != value;
      this.offset = value;
   }

   public final void setLimit(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.limit != value;
      this.limit = value;
   }

   public final void setEndTime(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.endTime != value;
      this.endTime = value;
   }

   public final void setCapacity(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.capacity != value;
      this.capacity = value;
   }

   public final void setRatio(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.ratio != value;
      this.ratio = value;
   }

   public final void setLabel(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.label, value);
      this.label = value;
   }

   public final void setTitle(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.title, value);
      this.title = value;
   }

   public final void setSubtitle(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.subtitle, value);
      this.subtitle = value;
   }

   public final void setPath(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.path, value);
      this.path = value;
   }

   public final void setDescription(String value) {
      this.source.getDocumentSource().checkThread();
      String normalized = value;
      // Empty strings are stored as null.
      if (true == TextUtils.isEmpty(value)) {
         normalized = null;
      }

      // The comparison uses the normalized value, so the stored and compared forms always agree.
      this.dirty |= !ObjectEquality.equal(this.description, normalized);
      this.description = normalized;
   }

   public final void setMaxSize(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.maxSize != value;
      this.maxSize = value;
   }

   public final void setKey(String value) {
      this.source.getDocumentSource().checkThread();
      String normalized = value;
      // Empty strings are stored as null.
      if (true == TextUtils.isEmpty(value)) {
         normalized = null;
      }

      // Passing "" when the key is already null therefore does not mark the state dirty.
      this.dirty |= !ObjectEquality.equal(this.key, normalized);
      this.key = normalized;
   }

   public final void setMinSize(long value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.minSize != value;
      this.minSize = value;
   }

   public final void setHint(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.hint, value);
      this.hint = value;
   }

   public final void setText(String value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.text, value);
      this.text = value;
   }

   public final void setVisible(boolean value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= this.visible != value;
      this.visible = value;
   }

   public final void setExtra(Boolean value) {
      this.source.getDocumentSource().checkThread();
      this.dirty |= !ObjectEquality.equal(this.extra, value);
      this.extra = value;
   }

   public final void setItems(List value) {
      this.source.getDocumentSource().checkThread();
      // When the lists compare equal under ObjectEquality.equal, nothing is replaced and the
      // previously stored list instance is kept.
      if (!ObjectEquality.equal(this.items, value)) {
         this.dirty = true;
         if (value == null) {
            this.items = null;
         } else {
            // Copying means later changes to the caller's list do not alter the stored items or
            // the dirty flag.
            this.items = new ArrayList(value);
         }
      }
   }

   /**
    * Reports whether any setter changed a value, or nextBundleIndex ran, since construction or the
    * last clearDirty.
    */
   public final boolean isDirty() {
      this.source.getDocumentSource().checkThread();
      return this.dirty;
   }

   /**
    * Resets tracking without touching any stored value; a change made before this call is no
    * longer reported afterwards.
    */
   public final void clearDirty() {
      this.source.getDocumentSource().checkThread();
      this.dirty = false;
   }

   // Returns the current name and clears it.
   public final String takeName() {
      // Clearing goes through setName, so the state becomes dirty only if the name was non-null,
      // and the thread check runs twice.
      this.source.getDocumentSource().checkThread();
      String current = this.name;
      this.setName(null);
      return current;
   }
}
