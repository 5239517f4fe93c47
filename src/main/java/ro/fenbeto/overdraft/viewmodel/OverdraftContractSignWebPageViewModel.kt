/*
 * Checks the status of overdraft contract documents found at a given Uri and keeps the latest
 * reported status in OverdraftContractSignState.
 */
package ro.fenbeto.overdraft.viewmodel

import android.net.Uri
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckOverdraftDocumentsStatusUseCase
import domain.DocumentUriRequest
import domain.OverdraftContractSignCallbacks
import domain.OverdraftContractSignState
import domain.collectWith
import domain.updateDataModel
import javax.inject.Inject

class OverdraftContractSignWebPageViewModel @Inject constructor(
	private val checkOverdraftDocumentsStatusUseCase: CheckOverdraftDocumentsStatusUseCase
) : DataModelViewModel<OverdraftContractSignState>(), OverdraftContractSignCallbacks {

	fun checkDocumentStatus(uri: Uri) {
		// The Uri is wrapped in a DocumentUriRequest, and each status the use case emits is
		// written into the data model through setDocumentStatus.
		checkOverdraftDocumentsStatusUseCase.execute(DocumentUriRequest(uri))
			.collectWith(this) { status -> updateDataModel { setDocumentStatus(status) } }
	}
}
