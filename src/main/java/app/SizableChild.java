package app;

public interface SizableChild extends IntrinsicSizableChild {
    PlacedChild measure(long constraints);
}
