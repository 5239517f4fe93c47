package o;

public final class addHierarchyChangeListener {
}
