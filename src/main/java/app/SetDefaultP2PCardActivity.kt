/*
 * Shows a list of cards, lets the user pick one, and confirms the choice through a screen started
 * for result before asking the view model to save it. setupViews wires the list, the buttons and
 * the view model's first loads. onCardsState refreshes the list, and closes the screen with a
 * confirmation banner once the state says to finish. The picked card is held in selectedCard from
 * the adapter callback until the result arrives. Leaving through back or the close button goes
 * through a confirmation dialog.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.commons.ui.model.DefaultCardModel
import ro.fenbeto.p2p.viewmodel.SetDefaultP2PCardViewModel

/**
 * Screen that lets the user choose the default P2P card.
 */
class SetDefaultP2PCardActivity :
    InjectableMvvmActivity2<SetDefaultP2PCardViewModel, SetDefaultP2PCardState, SetDefaultP2PCardBinding>(),
    SelectableListAdapter.Listener<CardListItem> {

    override val layoutResId: Int = ro.fenbeto.pay.R.layout.activity_set_default_p2p_card
    private lateinit var adapter: DefaultCardAdapter
    /**
     * Stays null until the user picks a card, and while it is null the set-default button click
     * does nothing.
     */
    private var selectedCard: DefaultCardModel? = null

    override fun actionBarId(): Toolbar? {
        return null
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Adapter callback for a picked card: the item is cast to DefaultCardModel, stored, and the
     * set-default button is enabled.
     */
    override fun onCardModelReady(card: CardListItem?) {
        this.selectedCard = card as DefaultCardModel
        (requireBinding() as SetDefaultP2PCardBinding).setDefaultButton.isEnabled = true
    }

    /**
     * Back does not finish directly; it opens the close dialog, whose action finishes the screen.
     */
    override fun onBackPressed() {
        showCloseDialog()
    }

    override fun onCardsState(state: SetDefaultP2PCardState, event: Event, viewBinding: SetDefaultP2PCardBinding) {
        // A null cards list leaves the adapter's current items in place; otherwise they are
        // replaced with a mutable copy.
        state.cards?.let { cards -> adapter.setItems(cards.toMutableList()) }

        // shouldFinish is nullable, so only an explicit true closes the screen and shows the
        // banner.
        if (state.shouldFinish == true) {
            finish()
            MessageBanner.from(this).build(
                StringResources.get(ro.fenbeto.pay.R.string.default_p2p_card_screen_confirmation_text),
                null, null, null, false, false, false
            ).show()
        }
    }

    override fun setupViews(viewBinding: SetDefaultP2PCardBinding) {
        super.setupViews(viewBinding)

        val context = this@SetDefaultP2PCardActivity

        val layoutManager = LinearLayoutManager(context)
        // The adapter has to exist before bindButtons runs, because bindButtons registers this
        // activity as its listener.
        adapter = DefaultCardAdapter()

        val divider = DividerDecoration(context, LinearLayoutManager.VERTICAL)
        val dividerDrawable = DrawableResources.get(context, ro.fenbeto.pay.R.drawable.small_recycler_item_divider)
        divider.setDrawable(dividerDrawable!!)

        (requireBinding() as SetDefaultP2PCardBinding).recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@SetDefaultP2PCardActivity.adapter
            addItemDecoration(divider)
        }

        bindButtons()

        (requireViewModel() as SetDefaultP2PCardViewModel).markSetDefaultP2PCardScreenDisplayed()
        (requireViewModel() as SetDefaultP2PCardViewModel).getCards()
    }

    private fun bindButtons() {
        adapter.setListener(this)

        ClickListeners.setOnClick((requireBinding() as SetDefaultP2PCardBinding).setDefaultButton) {
            selectedCard?.let {
                startForResult(requestCode = 69)
            }
        }
        ClickListeners.setOnClick((requireBinding() as SetDefaultP2PCardBinding).closeButton) { showCloseDialog() }
    }

    private fun showCloseDialog() {
        val context = this@SetDefaultP2PCardActivity

        val title = StringResources.get(ro.fenbeto.pay.R.string.default_p2p_card_screen_close_dialog_title)
        val text = StringResources.get(ro.fenbeto.pay.R.string.default_p2p_card_screen_close_dialog_description)
        val back = StringResources.get(ro.fenbeto.pay.R.string.ok)

        // The dialog's action closes the activity.
        MessageDialog(context, title, text, back).build {
            finish()
        }.invoke()
    }

    // Request 69 is started from the set default button; on success the selected card is saved.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The card is saved by its cardInstanceUuid only when request 69 returns RESULT_OK and a
        // card is still selected.
        if (resultCode == Activity.RESULT_OK && requestCode == 69 && selectedCard != null) {
            (requireViewModel() as SetDefaultP2PCardViewModel).setDefaultP2PCard(selectedCard!!.cardInstanceUuid)
        }
    }
}
