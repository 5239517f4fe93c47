/*
 * Read-only view that presents another immutable list in reverse order without copying it. Each
 * index i maps to size - 1 - i on the forward list.
 */
package o;

final class ReverseList extends ImmutableListBase {

  private final transient ImmutableListBase forwardList;

  ReverseList(ImmutableListBase forwardList) {
    this.forwardList = forwardList;
  }

  private final int reverseIndex(int index) {
    return this.forwardList.size() - 1 - index;
  }

  @Override
  public final ImmutableListBase subListImmutable(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, this.forwardList.size());
    // Mirrors the range: for size 5, reversed [1, 3) becomes forward [2, 4), which, reversed,
    // yields forward elements 3 then 2.
    return this.forwardList.subListImmutable(this.forwardList.size() - toIndex, this.forwardList.size() - fromIndex).reverse();
  }

  @Override
  public final boolean contains(Object object) {
    return this.forwardList.contains(object);
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, this.forwardList.size(), "index");
    return this.forwardList.get(this.reverseIndex(index));
  }

  @Override
  public final int indexOf(Object object) {
    // The first match in reverse order is the last match in forward order: with size 5, a forward
    // last index of 3 gives 1.
    int index = this.forwardList.lastIndexOf(object);
    if (index >= 0) {
      index = this.reverseIndex(index);
    } else {
      index = -1;
    }

    return index;
  }

  @Override
  public final int lastIndexOf(Object object) {
    int index = this.forwardList.indexOf(object);
    if (index >= 0) {
      index = this.reverseIndex(index);
    } else {
      index = -1;
    }

    return index;
  }

  @Override
  public final int size() {
    return this.forwardList.size();
  }

  @Override
  public final java.util.List subList(int fromIndex, int toIndex) {
    return this.subListImmutable(fromIndex, toIndex);
  }

  @Override
  public final ImmutableListBase reverse() {
    // Returns the original list instead of wrapping it again.
    return this.forwardList;
  }
}
