package o;

public abstract class KeyFactory
{
    public static setConfiguration create(final String name) {
        final resetBiometricsKey key = new resetBiometricsKey();
        key.RemoteActionCompatParcelizer(name);
        key.ActivityViewModelLazyKt(true);
        key.ActivityViewModelLazyKt(1);
        return key;
    }
    
    public abstract String getName();
    
    public abstract int getVersion();
    
    public abstract boolean isValid();
}
