package o;

public final class ImageResult implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer reader) {
        return new IntentExtensionsKt.PointWrapper(reader.get(IxsafenPointF.class));
    }
}
