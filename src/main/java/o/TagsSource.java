package o;

import androidx.work.impl.model.WorkTagDao;

/**
 * Supplies a tag string and writes through a WorkManager WorkTagDao.
 */
public interface TagsSource {
    String tag();

    void write(WorkTagDao workTagDao);
}
