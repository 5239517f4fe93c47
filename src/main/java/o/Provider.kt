@file:JvmName("Provider")

package o

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.CommonApp

fun observeActiveWallet(): Flow<WalletInfo> = FlowBuilders.callbackFlow {
    WalletClients.getClient(CommonApp.read.write() as Context).getActiveWalletId()
        .addOnCompleteListener { task -> onWalletTaskComplete(this, task) }
    try {
        // Keeps the flow open until the collector goes away, then closes the channel
        ChannelAwait.write(this) { ChannelSink.Defaults.read(outChannel()) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun onWalletTaskComplete(observers: CallbackScope<WalletInfo>, task: Task<*>) {
    if (task.isSuccessful) {
        try {
            val status = WalletStatus.ACTIVE_WALLET
            val walletId = task.result as String? ?: ""
            observers.offer(WalletInfo(status, walletId))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    } else if ((task.exception as ApiException).statusCode == 15002) {
        // This status code means there is no active wallet
        try {
            observers.offer(WalletInfo(WalletStatus.NO_ACTIVE_WALLET))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    } else {
        try {
            observers.offer(WalletInfo(WalletStatus.ERROR))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    }
}
