/*
 * Database listener that ignores the event itself and passes its stored error handler to
 * DatabaseErrorHandler.handleCorruption.
 */
package o;

public final class DatabaseUtils implements DatabaseListener {
    
    public final DatabaseErrorHandler errorHandler;

    @Override
    public final void onEvent(DatabaseEvent event) {
        DatabaseErrorHandler.handleCorruption(this.errorHandler);
    }

    public DatabaseUtils(DatabaseErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
