/*
 * Builds a list that starts with a title and subtitle header and then reveals enrollment cards one
 * at a time. handleSelection stores the cards from state and adds the first one. Each time the
 * item animator reports a finished EnrollmentCard item, position advances and showCard adds the
 * next card. Once every card has been added, the confirm button is enabled. onConfirmClicked then
 * marks unowned cards as shown and finishes. The fields cards, position and listener are shared by
 * these callbacks.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class EnrollmentCardListActivity() :
    BaseCardListActivity<EnrollmentCardListViewModel, EnrollmentCardListState, ActivityEnrollmentCardListBinding>() {

    override val layoutId: Int = R.layout.activity_enrollment_card_list
    override val toolbar: Toolbar?
        get() = null
    /**
     * Stays null until handleSelection receives a non-null card list; until then showCard does
     * nothing.
     */
    private var cards: List<EnrollmentCard>? = null
    /**
     * Index of the next card to reveal. It starts at 0 and is advanced only by the item animator
     * callback.
     */
    private var position: Int = 0
    /**
     * Holds the adapter created in initViews. Calls go through ?. so that they are skipped if the
     * adapter has not been created yet.
     */
    private var listener: EnrollmentCardAdapter? = null

    override fun initViews(savedInstanceState: ActivityEnrollmentCardListBinding) {
        super.initViews(savedInstanceState)

        listener = EnrollmentCardAdapter().let {
            binding().cardList.adapter = it
            binding().cardList.layoutManager = LinearLayoutManager(this)

            // The header is added before any card, so it sits at index 0 and the cards follow it
            // in order.
            it.addItem(
                PageTitleSubtitleModel(
                    getString(R.string.biometrics_enroll_unowned_cards_title),
                    getString(R.string.biometrics_enroll_unowned_cards_subtitle)
                )
            )

            it
        }
    }

    override fun onViewsInitialized(view: ActivityEnrollmentCardListBinding) {
        super.onViewsInitialized(view)

        // Starts loading the cards once the views exist; the loaded cards reach this screen
        // through handleSelection's state.
        with(viewModel()) {
            loadCards()
        }
        with(binding()) {
            // Shows the next card once the animation of a card item has finished.
            cardList.itemAnimator = object : BaseItemAnimator() {
                override fun ActivityViewModelLazyKtviewModelsfactoryPromise1(viewHolder: RecyclerView.ViewHolder?) {
                    super.ActivityViewModelLazyKtviewModelsfactoryPromise1(viewHolder)

                    if (viewHolder != null) {
                        // The item is looked up by the holder's adapter position. Only
                        // EnrollmentCard items advance position, so the header's animation never
                        // triggers a new card.
                        val item = listener?.getItem(viewHolder.adapterPosition)
                        when (item) {
                            is EnrollmentCard -> {
                                position++
                                showCard(position)
                            }
                            else -> {}
                        }
                    }
                }
            }
            cardList.itemAnimator?.ActivityViewModelLazyKtviewModelsfactoryPromise2()

            // Each time this observer callback fires, it passes the adapter's last item position
            // to cardList.invoke.
            listener?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun RemoteActionCompatParcelizer(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    listener?.let {
                        view.cardList.invoke(it.lastItemPosition())
                    }
                }
            })
        }
    }

    override fun handleSelection(
        selectedImage: EnrollmentCardListState,
        viewModel: RenderContext,
        binding: ActivityEnrollmentCardListBinding
    ) {
        // A state with null cards leaves the stored list and the adapter untouched.
        selectedImage.cards()?.let {
            cards = it
            showCard(0)
        }
    }

    /**
     * Method called when the primary button is clicked.
     * Flags the unowned cards enrollment as shown and closes the screen.
     *
     * @param view The view that was clicked.
     */
    fun onConfirmClicked(view: View) {
        with(viewModel()) {
            markEnrollUnOwnedCardsAsShown()
        }
        finish()
    }

    /**
     * Worked example with 3 cards: showCard(0) adds card 0, and the animator then calls 1 and 2,
     * adding cards 1 and 2. Call 3 equals the size and enables confirm; any position above the
     * size does nothing.
     */
    private fun showCard(position: Int) {
        val list = cards
        if (list != null) {
            when {
                position < list.size -> {
                    listener?.addItem(list[position])
                }
                position == list.size -> {
                    binding().confirmButton.isEnabled = true
                }
            }
        }
    }

    /**
     * This override and the lifecycle overrides below only call the superclass and add no
     * behaviour.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }
}
