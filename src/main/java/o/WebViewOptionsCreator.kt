/*
 * Holds fifteen nullable values passed in at construction and defines equality and hashing over
 * all of them.
 */
package o

import common.LocalityIdProvider

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineDispatcher

class WebViewOptionsCreator (val lifecycle: Lifecycle?, val localityId: LocalityIdProvider?, val addressAliasProvider: AddressAliasProvider?, val firstDispatcher: CoroutineDispatcher?, val secondDispatcher: CoroutineDispatcher?, val thirdDispatcher: CoroutineDispatcher?, val fourthDispatcher: CoroutineDispatcher?, val holder: InputValue.InputValueHolder?, val checkedState: CheckedState?, val config: Bitmap.Config?, val readFlag: Boolean?, val enabledFlag: Boolean?, val defaultOptions: WebViewOptions?, val options: WebViewOptions?, val invokeOptions: WebViewOptions?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewOptionsCreator) return false
        // Six fields use === (addressAliasProvider, checkedState, config, defaultOptions, options,
        // invokeOptions), so equal but distinct objects there make the whole comparison false.
        // Because identical objects share a hash code, hashCode stays consistent with this.
        return lifecycle == other.lifecycle && localityId == other.localityId && addressAliasProvider === other.addressAliasProvider && firstDispatcher == other.firstDispatcher && secondDispatcher == other.secondDispatcher && thirdDispatcher == other.thirdDispatcher && fourthDispatcher == other.fourthDispatcher && holder == other.holder && checkedState === other.checkedState && config === other.config && readFlag == other.readFlag && enabledFlag == other.enabledFlag && defaultOptions === other.defaultOptions && options === other.options && invokeOptions === other.invokeOptions
    }
    override fun hashCode(): Int {
        // Folds each field's hash in declaration order as result*31 + hash, with null counted as
        // 0. For example, hashes 1 and 2 for the first two fields give 33, and overflow wraps
        // within Int. A field added to the class must be added here and to equals.
        var result = lifecycle?.hashCode() ?: 0
        result = 31 * result + (localityId?.hashCode() ?: 0)
        result = 31 * result + (addressAliasProvider?.hashCode() ?: 0)
        result = 31 * result + (firstDispatcher?.hashCode() ?: 0)
        result = 31 * result + (secondDispatcher?.hashCode() ?: 0)
        result = 31 * result + (thirdDispatcher?.hashCode() ?: 0)
        result = 31 * result + (fourthDispatcher?.hashCode() ?: 0)
        result = 31 * result + (holder?.hashCode() ?: 0)
        result = 31 * result + (checkedState?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (readFlag?.hashCode() ?: 0)
        result = 31 * result + (enabledFlag?.hashCode() ?: 0)
        result = 31 * result + (defaultOptions?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (invokeOptions?.hashCode() ?: 0)
        return result
    }
}
