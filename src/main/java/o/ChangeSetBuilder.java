/*
 * Turns each incoming event's list of pointers into a keyed set of getDialog entries, pairing
 * every pointer's current readings with the readings kept from the previous build() call. The
 * cache is the only state carried between calls. For each pointer, build() reads the cache before
 * creating the entry. It then either stores the pointer's latest values or passes its id to the
 * cache's IconCompatParcelizer.
 */
package o;

import java.util.List;

final class ChangeSetBuilder
{
  // Entries carried over from the previous build() call, keyed by id
  private final accessmoveGroupGapTo<CachedItem> cache = new accessmoveGroupGapTo<>((byte) 0);

  public ChangeSetBuilder() {}
  
  /**
   * The result is sized to the pointer count, and the list is walked by index; both the result key
   * and the cache key come from pointer.write(). Example: a pointer with id 7 seen for the first
   * time gets its own time and position as its previous values, and previousChanged is false. If
   * that pointer was cached, the next build() with id 7 takes previousTime and previousChanged
   * from the cached item instead.
   */
  public final setDrawerListener build(getShowsDialog event, onViewStateRestored calculator)
  {
    accessmoveGroupGapTo<getDialog> changes = new accessmoveGroupGapTo<>(event.ActivityViewModelLazyKt().size());
    List<onDestroyView> pointers = event.ActivityViewModelLazyKt();
    int size = pointers.size();
    for (int i = 0; i < size; i++)
    {
      onDestroyView pointer = pointers.get(i);
      CachedItem previous = this.cache.ActivityViewModelLazyKt(pointer.write());
      long previousTime;
      long previousPosition;
      boolean previousChanged;
      if (previous == null)
      {
        previousTime = pointer.BackEventCompat();
        previousPosition = pointer.viewModels();
        previousChanged = false;
      }
      else
      {
        previousTime = previous.timestamp();
        previousChanged = previous.changed();
        // The cached value is not used as the position directly; the calculator converts it into
        // the previous position.
        previousPosition = calculator.RemoteActionCompatParcelizer(previous.value());
      }
      long key = pointer.write();
      long id = pointer.write();
      long time = pointer.BackEventCompat();
      long position = pointer.viewModels();
      boolean flag = pointer.ActivityViewModelLazyKt();
      float floatValue = pointer.ActivityViewModelLazyKtviewModels1();
      int kind = pointer.viewModelsdefault();
      List<InvalidProtocolBufferException> history = pointer.read();
      long invoke = pointer.invoke();
      long extra = pointer.IconCompatParcelizer();
      changes.write(key, new getDialog(id, time, position, flag, floatValue, previousTime, previousPosition, previousChanged, kind, history, invoke, extra));
      // Only when this flag is true are the current time, the ActivityViewModelLazyKtviewModels2
      // value, the flag and viewModelsdefault stored for the next call; otherwise the id goes to
      // the cache's IconCompatParcelizer.
      if (pointer.ActivityViewModelLazyKt())
      {
        long cacheKey = pointer.write();
        long cachedTime = pointer.BackEventCompat();
        long cachedValue = pointer.ActivityViewModelLazyKtviewModels2();
        boolean cachedChanged = pointer.ActivityViewModelLazyKt();
        int cachedCount = pointer.viewModelsdefault();
        this.cache.write(cacheKey, new CachedItem(cachedTime, cachedValue, cachedChanged, cachedCount, (byte) 0));
      }
      else
      {
        this.cache.IconCompatParcelizer(pointer.write());
      }
    }
    return new setDrawerListener(changes, event);
  }
  
  public final void clear()
  {
    this.cache.ActivityViewModelLazyKt();
  }
  
  /**
   * Immutable per-pointer snapshot kept between builds; every field is final and set once in the
   * constructor.
   */
  static final class CachedItem
  {
    private final long timestamp;
    private final long value;
    private final boolean changed;
    private final int count;
    
    private CachedItem(long paramLong1, long paramLong2, boolean paramBoolean, int paramInt)
    {
      this.timestamp = paramLong1;
      this.value = paramLong2;
      this.changed = paramBoolean;
      this.count = paramInt;
    }

    /**
     * The public constructor takes an extra byte and delegates to the private one.
     */
    public CachedItem(long paramLong1, long paramLong2, boolean paramBoolean, int paramInt, byte b)
    {
      this(paramLong1, paramLong2, paramBoolean, paramInt);
    }
    
    public final long timestamp()
    {
      return this.timestamp;
    }
    
    public final long value()
    {
      return this.value;
    }
    
    public final boolean changed()
    {
      return this.changed;
    }
  }
}
