package o;

import java.io.Closeable;

/** A resource of a background run that is closed when the run ends (IxsafenNewConfigImplCreator). */
public abstract class BackgroundRunBase implements Closeable {
    @Override
    public abstract void close();
}
