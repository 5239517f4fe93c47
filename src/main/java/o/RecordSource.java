package o;

public interface RecordSource extends EntitySource<RecordEntity> {
    androidx.lifecycle.LiveData<java.util.List<RecordEntity>> observeAll();

    void clear();
}
