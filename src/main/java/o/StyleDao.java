/*
 * Extends BaseDao for style entities, adding an observable list of all styles and a save method.
 */
package o;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface StyleDao extends BaseDao<StyleEntity>
{
    LiveData<List<StyleEntity>> observeAll();

    void save(final StyleEntity customStyle);
}
