/*
 * Exposes the active wallet state as LiveData by starting one wallet client request when
 * constructed. The result is posted as ACTIVE_WALLET with the ID, NO_ACTIVE_WALLET for status code
 * 15002, or ERROR.
 */
package app

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class WalletStatusLiveData
(context: Context) : MutableLiveData<WalletStatus?>() {
  private val walletClient = WalletClient.create(
    context
  )

  init {
    // The request starts at construction, so the value stays null until the task completes.
    requestWalletStatus()
  }

  private fun requestWalletStatus() {
    walletClient.requestActiveWalletId()
      .addOnCompleteListener { task -> onWalletTaskComplete(this, task) }
  }

  companion object {
    private fun onWalletTaskComplete(
      configserializer: WalletStatusLiveData,
      task: Task<*>
    ) {
      if (task.isSuccessful) {
        // postValue can be called from any thread, and a null ID is posted as an empty string.
        configserializer.postValue(
          WalletStatus(
            WalletState.ACTIVE_WALLET,
            task.result as String? ?: ""
          )
        )
      } else {
        val error = task.exception
        // 15002 is the status reported when there is no active wallet
        if ((error as ApiException?)!!.statusCode == 15002) {
          configserializer.postValue(
            WalletStatus(WalletState.NO_ACTIVE_WALLET)
          )
        } else {
          // Any other status code is reported as a generic error.
          configserializer.postValue(WalletStatus(WalletState.ERROR))
        }
      }
    }
  }
}
