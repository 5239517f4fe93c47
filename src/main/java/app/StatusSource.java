/*
 * Declares observable status lookups: all, by key, name or tag, or the default, each returning a
 * Flow of LoadState results.
 */
package app;

import shared.LoadState;
import kotlinx.coroutines.flow.Flow;

public interface StatusSource extends BaseSource {
    Flow<LoadState<StatusOverview>> observeAll();

    Flow<LoadState<KeyedStatus>> observeByKey(String key);

    Flow<LoadState<NamedStatus>> observeByName(String name);

    Flow<LoadState<TaggedStatus>> observeByTag(String tag);

    Flow<LoadState<DefaultStatus>> observeDefault();
}
