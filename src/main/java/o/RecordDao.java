/*
 * DAO for RecordEntity, adding nothing beyond BaseDao's operations.
 */
package o;

import domain.RecordEntity;

public interface RecordDao extends BaseDao<RecordEntity> {
}
