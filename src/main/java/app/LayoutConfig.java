/*
 * Protobuf lite message with two repeated fields, clip bounds and title layouts, plus a bit field,
 * a version and two flags. The static initializer creates and registers one default instance. The
 * runtime calls dynamicMethod to get message info, new instances, a builder or that default. The
 * static setters copy a list before the first write whenever it is not modifiable.
 */
package app;

import com.google.protobuf.Internal;

public final class LayoutConfig extends MessageBase {
  static final LayoutConfig DEFAULT_INSTANCE;

  private int bitField;

  Internal.ProtobufList clipBounds;

  Internal.ProtobufList titleLayouts;

  private int version;

  private boolean initialized;

  private boolean frozen;

  /**
   * Both lists start as empty protobuf lists; the setters replace them with mutable copies when
   * needed.
   */
  private LayoutConfig() {
    this.clipBounds = emptyProtobufList();
    this.titleLayouts = emptyProtobufList();
  }

  static void setClipBound(LayoutConfig config, int index, ClipBound value) {
    // Throws on a null value
    value.getClass();
    Internal.ProtobufList list = config.clipBounds;
    // An unmodifiable list is replaced by a mutable copy before writing; set still needs an index
    // inside the current size.
    if (!list.isModifiable()) {
      config.clipBounds = MessageBase.mutableCopy(list);
    }
    config.clipBounds.set(index, value);
  }

  static void setTitleLayout(LayoutConfig config, int index, TitleLayout value) {
    // Throws on a null value
    value.getClass();
    Internal.ProtobufList list = config.titleLayouts;
    // Same copy-on-write step as for clip bounds.
    if (!list.isModifiable()) {
      config.titleLayouts = MessageBase.mutableCopy(list);
    }
    config.titleLayouts.set(index, value);
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
    // 1: initialization state, 3: message info, 4: new instance, 5: builder, 6: default instance
    switch (methodToInvoke) {
      case 1:
        // Reports the message as initialized.
        return Byte.valueOf((byte) 1);
      case 3:
        // The class entries name the element types of the two repeated fields for the runtime.
        Object[] objects = new Object[] {
          "", "", "", ClipBound.class, "", TitleLayout.class, "", ""
        };
        String info = "";
        return newMessageInfo(
          DEFAULT_INSTANCE,
          info,
          objects);
      
      case 4:
        return new LayoutConfig();
      case 5:
        return new LayoutConfigBuilder(null);
      
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final ClipBound getClipBound(int n) {
    return (ClipBound) clipBounds.get(n);
  }

  public final int boundsCount() {
    return clipBounds.size();
  }

  public final int titleLayoutCount() {
    return titleLayouts.size();
  }

  public final TitleLayout titleLayout(int n) {
    return (TitleLayout) titleLayouts.get(n);
  }

  /**
   * Tests bit 0 of bitField, so a bitField of 5 gives true and 4 gives false.
   */
  public final boolean hasFlag() {
    return ((bitField & 1) != 0);
  }

  /**
   * Returns the stored list itself rather than a copy.
   */
  public final java.util.List getClipBounds() {
    return clipBounds;
  }

  public final java.util.List getTitleLayouts() {
    return titleLayouts;
  }

  public final int getVersion() {
    return version;
  }

  static {
    // Registering lets the runtime look up the default instance by class.
    LayoutConfig defaultical = new LayoutConfig();
    DEFAULT_INSTANCE = defaultical;
    MessageBase.registerDefaultInstance(LayoutConfig.class, defaultical);
  }
}
