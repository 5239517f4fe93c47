package o;

import common.ResultState;

import kotlinx.coroutines.flow.Flow;

/**
 * Both methods take one string and emit ResultState values as a Flow.
 */
public interface SubjectSource {
    Flow<ResultState<Void>> observeSubject(String str);

    Flow<ResultState<AppTransactionToken>> observeSubjectToken(String str);
}
