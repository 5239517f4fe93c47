package o;

import java.util.NoSuchElementException;

/** Iterates over a fixed number of elements that are retrieved by position. */
abstract class IndexedIterator extends ReadOnlyListIterator {
  private final int size;
  private int cursor;

  /** Returns the element with the specified index. */
  protected abstract Object elementAt(int index);

  /**
   * Constructs an iterator across a sequence of the given size whose initial cursor position is at
   * the specified position.
   */
  protected IndexedIterator(int size, int position) {
    // The start position is checked against size before any field is set.
    IndexChecks.checkPositionIndex(position, size, "index");
    this.size = size;
    this.cursor = position;
  }

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element at the cursor, then moves past it. Because previous decrements first,
    // calling next and previous in turn returns the same element.
    return elementAt(cursor++);
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--cursor);
  }

  @Override
  public final int previousIndex() {
    // This is -1 when the cursor is at the start.
    return cursor - 1;
  }
}
