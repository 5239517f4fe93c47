/*
 * Holds one immutable UI state for an account form: an optional account model, two boolean
 * options, input and alias text, an enabled flag, upload progress, the pending action and error
 * annotations. The upload holder starts with isLoading true and isError false. New states come
 * from copy, and equality, hashing and text output all cover the same nine fields.
 */
package o

import common.UiState

import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.pay.R

/**
 * The default alias text is read from a string resource each time a state is built without an
 * aliasText argument.
 */
class OOBCertHash(
    private val accountModel: AccountFrontModel? = null,
    private val firstOption: StateHolder<Boolean> = StateHolder(false),
    private val secondOption: StateHolder<Boolean> = StateHolder(false),
    private val inputText: String? = "",
    private var aliasText: StateHolder<AccountText> = StateHolder(
        AccountText.Text(StringResources.getString(R.string.add_alias_account_default))
    ),
    private val enabled: StateHolder<Boolean> = StateHolder(true),
    private val uploadState: StateHolder<LiveVideoUploadCompanion> = StateHolder(LiveVideoUploadCompanion(), isError = false, isLoading = true),
    private val action: StateHolder<AccountAction> = StateHolder(AccountAction.ADD_ACCOUNT),
    private val errorAnnotations: ErrorAnnotations = ErrorAnnotations.Companion.defaultValue()
) : UiState {
    /**
     * Appends the nine values back to back with no names or separators, so field boundaries are
     * not marked in the output.
     */
    override fun toString(): String = buildString {
        append(accountModel)
        append(this@OOBCertHash.firstOption)
        append(this@OOBCertHash.secondOption)
        append(this@OOBCertHash.inputText)
        append(aliasText)
        append(this@OOBCertHash.enabled)
        append(this@OOBCertHash.uploadState)
        append(this@OOBCertHash.action)
        append(this@OOBCertHash.errorAnnotations)
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, letting Int overflow wrap; a null
     * accountModel or inputText counts as 0.
     */
    override fun hashCode(): Int = ((((((((accountModel?.hashCode() ?: 0) * 31 + firstOption.hashCode()) * 31 + secondOption.hashCode()) * 31 + (inputText?.hashCode() ?: 0)) * 31 + aliasText.hashCode()) * 31 + enabled.hashCode()) * 31 + uploadState.hashCode()) * 31 + action.hashCode()) * 31 + errorAnnotations.hashCode()

    /**
     * Checks identity first, then compares all nine fields with ==, the same fields hashed above,
     * so equal states also hash alike.
     */
    override fun equals(other: Any?): Boolean = this === other || other is OOBCertHash && accountModel == other.accountModel && firstOption == other.firstOption && secondOption == other.secondOption && inputText == other.inputText && aliasText == other.aliasText && enabled == other.enabled && uploadState == other.uploadState && action == other.action && errorAnnotations == other.errorAnnotations

    /**
     * Each parameter defaults to the current value, so copy(enabled = StateHolder(false)) changes
     * only that field and passes the other holders over by reference.
     */
    fun copy(accountModel: AccountFrontModel? = this.accountModel, firstOption: StateHolder<Boolean> = this.firstOption, secondOption: StateHolder<Boolean> = this.secondOption, inputText: String? = this.inputText, aliasText: StateHolder<AccountText> = this.aliasText, enabled: StateHolder<Boolean> = this.enabled, uploadState: StateHolder<LiveVideoUploadCompanion> = this.uploadState, action: StateHolder<AccountAction> = this.action, errorAnnotations: ErrorAnnotations = this.errorAnnotations): OOBCertHash = OOBCertHash(accountModel, firstOption, secondOption, inputText, aliasText, enabled, uploadState, action, errorAnnotations)

    fun accountModel(): AccountFrontModel? = accountModel

    fun errorAnnotations(): ErrorAnnotations = errorAnnotations

    fun action(): StateHolder<AccountAction> = action

    fun aliasText(): StateHolder<AccountText> = aliasText

    fun uploadState(): StateHolder<LiveVideoUploadCompanion> = uploadState

    fun enabled(): StateHolder<Boolean> = enabled

    fun firstOption(): StateHolder<Boolean> = firstOption

    fun secondOption(): StateHolder<Boolean> = secondOption
}
