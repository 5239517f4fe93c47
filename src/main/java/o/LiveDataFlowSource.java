/*
 * Exposes one source of UninitializedPropertyAccessException values in three forms: LiveData, a
 * coroutine Flow and a ResultState.
 */
package o;

import common.ResultState;

public interface LiveDataFlowSource extends BaseDataSource<UninitializedPropertyAccessException> {
    androidx.lifecycle.LiveData<UninitializedPropertyAccessException> liveData();

    kotlinx.coroutines.flow.Flow<UninitializedPropertyAccessException> flow();

    ResultState<UninitializedPropertyAccessException> state();
}
