/*
 * Exposes four streams as Kotlin Flows, each emitting removeStep-wrapped values. The state stream
 * is shaped by a flag and one item stream by a string.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface FlowDataSource {
    Flow<removeStep<PoaDocumentSubmissionFragmentviewModel2>> observeState(boolean flag);

    Flow<removeStep<r8lambdakrLzIDooroOLbEpodFCLxP_x9ww>> observeItems();

    Flow<removeStep<r8lambdaIlxI8dDXpYapYC8Z7dvOWkmLUc>> observeItems(String value);

    Flow<removeStep<accessgetUploadResultSubjectp>> observeResults();
}
