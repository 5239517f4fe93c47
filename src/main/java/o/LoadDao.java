package o;

import androidx.room.Dao;

import io.reactivex.Single;

import java.util.List;

/** The DAO that RoomDb serves as loadDao(); the periodic logger worker loads its records through it. */
@Dao
public interface LoadDao {
    Single<List<Object>> loadRecords();
}
