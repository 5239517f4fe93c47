package o;

public abstract interface CornerSize {
    public abstract float toPx(long shapeSize, o.Density density);
}
