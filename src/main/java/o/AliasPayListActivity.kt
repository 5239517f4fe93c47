/*
 * Shows the user's pay aliases in a list with delete actions, and sends the user to card selection
 * or a no-cards screen when no aliases exist. The view model's state drives rendering: the alias
 * list result, the alias pay cards result and the delete result each trigger their own handler
 * when present. Loading and reload actions toggle a loading flag on the binding around fetches.
 * Deleting goes through a confirm dialog, removes the item from the adapter, then opens a message
 * screen whose result shows the empty state if no aliases remain. Most navigation paths finish
 * this activity without a transition.
 */
package o

import core.StateModel

import ro.fenbeto.aliaspay.viewmodel.AliasPayListViewModel
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.commons.ui.model.DefaultCardModel
import ro.fenbeto.pay.R
import app.ScreenNavigator

class AliasPayListActivity : BaseBindingActivity<AliasPayListViewModel, AliasPayListState, ActivityAliasPayListBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_alias_pay_list

    /**
     * Lazy, so one adapter instance is shared by setupViews, the listeners and the render
     * handlers; its isEmpty is what onActivityResult and finishIfEmpty check.
     */
    private val adapter by lazy { AliasPayAdapter() }

    override fun toolbar(): Toolbar {
        return requireBinding().toolbar
    }

    /**
     * When the confirmation screen returns and the last alias was deleted, the binding switches to
     * the empty state; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 75 is the request code of the delete confirmation screen
        if (requestCode == 75) {
            if (adapter.isEmpty()) {
                showEmptyState()
            }
        }
    }

    /**
     * Only LoadingAction and ReloadAction show the loading indicator; any other action causes no
     * UI change here.
     */
    override fun onActionStarted(result: ScreenActionEvent) {
        when (result.action()) {
            is LoadingAction, is ReloadAction -> {
                showLoading()
            }
        }
    }

    /**
     * Mirrors onActionStarted, so the indicator is hidden only for the same two action types that
     * showed it.
     */
    override fun onActionFinished(result: ScreenActionEvent) {
        when (result.action()) {
            is LoadingAction, is ReloadAction -> {
                hideLoading()
            }
        }
    }

    override fun render(
        state: AliasPayListState,
        stateModel: StateModel,
        binding: ActivityAliasPayListBinding
    ) {
        // Each result is handled only when non-null, so a single render can run several handlers
        // in order: list, then cards, then delete.
        state.aliasListResult()?.let { permissions ->
            onAliasListLoaded(permissions)
        }

        state.aliasPayCards()?.let {
            onAliasPayCardsLoaded(it)
            requireViewModel().clearViewData()
        }

        // The pair holds the alias and a success flag; when the flag is false the list is left
        // untouched.
        state.deleteResult()?.let {
            if (it.second) {
                onAliasDeleted(it.first)
            }
        }
    }

    override fun setupViews(binding: ActivityAliasPayListBinding) {
        super.setupViews(binding)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@AliasPayListActivity)
            adapter = this@AliasPayListActivity.adapter
            // The divider drawable is set only when the resource resolves; if getDrawable returns
            // null, setDrawable is not called.
            val divider = ListDividerDecoration(this@AliasPayListActivity, 1).apply {
                DrawableResources.getDrawable(
                    this@AliasPayListActivity,
                    R.drawable.recycler_item_divider_12dp
                )?.let { setDrawable(it) }
            }
            addItemDecoration(divider)
        }

        // The fetch starts after the RecyclerView is wired, so later renders find the adapter
        // already attached.
        requireViewModel().fetchAliasList()
    }

    override fun setupListeners(binding: ActivityAliasPayListBinding) {
        super.setupListeners(binding)
        // The action listener closes the screen only when the adapter holds no aliases.
        setOnActionListener {
            finishIfEmpty()
        }
        adapter.setOnDeleteClickListener {
            showDeleteDialog(it)
        }

        // Both the icon and the button fetch the alias pay cards
        val cardsIcon = requireBinding().cardsIcon
        val onCardsIconClick: () -> Unit = { requireViewModel().fetchAliasPayCards() }
        // Each click target is registered by passing the view and its handler together in one
        // array to ViewClicks.setOnClick.
        ViewClicks.setOnClick(
            arrayOf<Any>(cardsIcon, onCardsIconClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
        val cardsButton = requireBinding().cardsButton
        val onCardsButtonClick: () -> Unit = { requireViewModel().fetchAliasPayCards() }
        ViewClicks.setOnClick(
            arrayOf<Any>(cardsButton, onCardsButtonClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    private fun hideLoading() {
        requireBinding().setIsLoading(false)
    }

    private fun showLoading() {
        requireBinding().setIsLoading(true)
    }

    /**
     * The view model deletes only from the positive button; cancelling the dialog changes nothing.
     */
    private fun showDeleteDialog(alias: PayAlias) {
        val dialogHelper = MvvmActivity.getDialogHelper(
            arrayOf<Any>(this), -93122445, 93122445, System.identityHashCode(this)
        ) as ConfirmDialogHelper
        dialogHelper.showConfirmDialog(
            title = getString(R.string.alias_pay_delete_dialog_title),
            message = getString(R.string.alias_pay_delete_dialog_message),
            positiveButtonLabel = getString(R.string.confirm),
            negativeButtonLabel = getString(R.string.cancel),
            onPositiveButton = {
                requireViewModel().deleteAlias(alias)
            }
        )
    }

    private fun showListTitle() {
        requireBinding().setTitle(getString(R.string.alias_pay_list_title))
    }

    /**
     * Example: with two aliases, the title is set and both are shown. With null or empty aliases,
     * the cards decide instead: cards [A, B] open card selection, while null or empty cards open
     * the no-cards screen, and both paths finish this activity.
     */
    private fun onAliasListLoaded(permissions: AliasListResult) {
        val aliasList = permissions.aliases()?.toMutableList() ?: mutableListOf()
        if (aliasList.isEmpty()) {
            val cards = permissions.cards() ?: listOf()
            onCardsLoaded(cards)
        } else {
            showListTitle()
            showAliases(aliasList)
        }
    }

    private fun showAliases(list: MutableList<PayAlias>) {
        adapter.setItems(list, true)
        requireBinding().setHasItems(true)
    }

    private fun showEmptyState() {
        requireBinding().setIsEmpty(true)
        requireBinding().setHasItems(false)
    }

    /**
     * The navigator is built from the shared factory and this activity, and the activity finishes
     * after starting the screen, so it does not stay underneath.
     */
    private fun openNoCardsScreen() {
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.create(
            arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator
        ScreenStarter.start(
            arrayOf<Any?>(navigator.noCardsScreen().build()),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finishWithoutAnimation()
    }

    private fun openCardSelection(list: List<DefaultCardModel>) {
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.create(
            arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator
        ScreenStarter.start(
            arrayOf<Any?>(navigator.cardSelectionScreen(list).build()),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finishWithoutAnimation()
    }

    private fun onCardsLoaded(list: List<DefaultCardModel>) {
        if (list.isNotEmpty()) {
            openCardSelection(list)
        } else {
            openNoCardsScreen()
        }
    }

    /**
     * With cards, this activity finishes first and then starts the alias cards screen. With no
     * cards, the no-cards screen opens but this activity stays open.
     */
    private fun onAliasPayCardsLoaded(list: List<DefaultCardModel>) {
        if (list.isNotEmpty()) {
            finishWithoutAnimation()
            val factory = ScreenNavigator.FACTORY
            val navigator = ScreenNavigator.Factory.create(
                arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as ScreenNavigator
            ScreenStarter.start(
                arrayOf<Any?>(navigator.aliasCardsScreen(list)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        } else {
            val factory = ScreenNavigator.FACTORY
            val navigator = ScreenNavigator.Factory.create(
                arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
            ) as ScreenNavigator
            ScreenStarter.start(
                arrayOf<Any?>(navigator.noCardsScreen().build()),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * The alias is removed locally before the confirmation message appears. Starting the message
     * screen for result 75 lets onActivityResult check whether the list became empty.
     */
    private fun onAliasDeleted(alias: PayAlias) {
        adapter.removeItem(alias)
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.create(
            arrayOf<Any>(factory, this), 457363630, -457363630, System.identityHashCode(factory)
        ) as ScreenNavigator
        val message = getString(R.string.alias_pay_delete_confirmation_message)
        ScreenNavigator.messageScreen(navigator, message, null, null, null, false, false, false, 478)
            .startForResult(75)
    }

    private fun finishIfEmpty() {
        if (adapter.isEmpty()) {
            finish()
        }
    }

    /**
     * Passing 0, 0 to overridePendingTransition right after finish suppresses the exit animation.
     */
    private fun finishWithoutAnimation() {
        finish()
        overridePendingTransition(0, 0)
    }
}
