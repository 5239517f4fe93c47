package o;

import java.util.List;

/**
 * Generic write contract: insertOne and insertAll return long values, and insert returns nothing.
 */
public interface Repository<T> {
    void deleteAll(List<? extends T> list);

    List<Long> insertAll(List<? extends T> list);

    long insertOne(T t);

    void insert(T t);

    void replaceAll(List<? extends T> list);
}
