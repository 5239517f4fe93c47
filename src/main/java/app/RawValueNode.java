package app;

import java.util.Collection;
import java.util.List;

/**
 * TypeNode variant that also keeps a raw value and its own interface list, which getItems returns.
 * The constructor passes null for three of the superclass arguments.
 */
public final class RawValueNode extends TypeNode {
  private final Object extra;
  private final List<InterfaceRef> items;

  public RawValueNode(Object container, Object rawValue, NodeType type, Collection<? extends Object> genericParameterTypes, List<InterfaceRef> interfaces, Collection<? extends TypeNode> upperBounds) {
    super(container, null, null, null, type, genericParameterTypes, upperBounds, false, (byte)0);
    this.extra = rawValue;
    // The caller's list is kept by reference, so later changes to it show through getItems.
    this.items = interfaces;
  }

  public final Object getExtra() {
    return this.extra;
  }

  @Override
  public List<InterfaceRef> getItems() {
    return this.items;
  }
}
