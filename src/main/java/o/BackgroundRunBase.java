package o;

import java.io.Closeable;

/** A resource of a background run that is closed when the run ends (OnfidoNewConfigImplCreator). */
public abstract class BackgroundRunBase implements Closeable {
    @Override
    public abstract void close();
}
