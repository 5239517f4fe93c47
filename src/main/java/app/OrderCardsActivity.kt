/*
 * Lists the client's cards in a RecyclerView, where the adapter starts drags through
 * CardDragHelper and reports a finished reorder, which enables saving. Saving sends each card's
 * position to the presenter, whose state then refills the list or closes the screen.
 */
package app

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

/**
 * Reorder the client's cards through drag and drop.
 */
class OrderCardsActivity : BaseActivity<ActivityOrderCardsBinding, OrderCardsPresenter, CardsState>(), CardsAdapter.Listener {

    private val adapter = CardsAdapter()

    /**
     * Receives drag starts from onStartDrag and is bound to the recycler in addContentView.
     */
    private val touchHelper = CardDragHelper(CardsTouchCallback())

    override fun getLayoutId() = R.layout.activity_order_cards

    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setupActionBar(toolbar: ActionBar) {
        toolbar.apply {
            ActivityViewModelLazyKt(true)
            read(true)
        }
    }

    override fun onBindingCreated(viewBinding: ActivityOrderCardsBinding) {
        super.onBindingCreated(viewBinding)

        addContentView()
        with(binding) {
            // Stays disabled until onReorderFinished reports a change, so an untouched order
            // cannot be saved.
            saveButton.isEnabled = false
            val saveOrder: () -> Unit = {
                val ids = mutableMapOf<String, Int>()

                val cards = adapter.currentCards()
                cards.forEach {
                    // Maps each card id to its position, e.g. cards A, B, C give {A=0, B=1, C=2};
                    // indexOf rescans the list for every card, and equal cards all get the first
                    // match's index.
                    ids[it.id] = cards.indexOf(it)
                }

                presenter.reorderCards(ids)
            }
            // Attaches the save action to the button
            ClickBinder.bind(
                arrayOf<Any>(saveButton, saveOrder),
                -1391037541,
                1391037541,
                System.currentTimeMillis().toInt()
            )
        }

        // The cards arrive later through render.
        presenter.getCards()
    }

    override fun render(viewState: CardsState, events: UiEvent, binding: ActivityOrderCardsBinding) {
        // A null card list leaves the adapter's current list unchanged.
        viewState.cards?.let { adapter.submitList(it) }
        // isDone is nullable, so only an explicit true closes the screen.
        if (viewState.isDone == true) finish()
    }

    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(holder)
    }

    override fun onReorderFinished() {
        binding.saveButton.isEnabled = true
    }

    private fun addContentView() {
        adapter.setListener(this@OrderCardsActivity)
        val layoutManager = LinearLayoutManager(this@OrderCardsActivity)
        val itemDecoration = ListDividerDecoration(
            this,
            1
        ).apply {
            // The !! throws if the divider drawable cannot be loaded.
            setDrawable(DrawableLoader.getDrawable(this@OrderCardsActivity, R.drawable.recycler_item_divider_16dp)!!)
        }

        binding.cardsRecycler.apply {
            this.layoutManager = layoutManager
            this.adapter = this@OrderCardsActivity.adapter
            this.addItemDecoration(itemDecoration)
            touchHelper.attachToRecyclerView(this)
        }
    }
}
