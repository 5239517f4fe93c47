package o;

public interface RecordDao extends BaseDao<RecordEntity> {
}
