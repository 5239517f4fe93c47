package app;

public interface LayoutDetails {
    int getWidth();

    int getHeight();

    LayoutPosition getCoordinates();

    java.util.List<ModifierEntry> getModifierEntries();

    boolean isAttached();

    DensityInfo getDensity();

    LayoutDetails getParentDetails();

    boolean isPlaced();
}
