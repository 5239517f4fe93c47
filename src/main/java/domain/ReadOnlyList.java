package domain;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that cannot be changed: subclasses give get and size over their own storage, and the
 * mutators of AbstractList refuse.
 */
abstract class ReadOnlyList extends AbstractList<Object> implements RandomAccess {
}
