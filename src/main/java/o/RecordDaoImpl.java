package o;

import java.util.Collections;

public final class RecordDaoImpl implements RecordDao {
    private RecordStore store;

    @Override
    public java.util.List<Long> read(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    @Override
    public long write(RecordEntity entity) {
        return write();
    }

    @Override
    public void read(RecordEntity entity) {
        read();
    }

    @Override
    public void handleAll(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    @Override
    public void write(java.util.List<? extends RecordEntity> list) {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    public long write() {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    public void read() {
        RecordStore store = this.store;
        throw new NullPointerException();
    }

    public static java.util.List<java.lang.Class<?>> dependencyClasses() {
        return Collections.emptyList();
    }
}
