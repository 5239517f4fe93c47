package o

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import ro.fenbeto.pay.R

/**
 * Shows a fixed message screen with its title and text taken from string resources. The action
 * button is hidden, and state updates are ignored. Both back and the close icon leave through
 * finishAffinity, which also finishes the activities below this one that share its task affinity.
 */
class ScaCnpMismatchActivity : BaseMessageActivity<MessageScreenState>() {

    /**
     * Lazy loading means the resource is read on first use, when the activity already has its
     * resources.
     */
    private val titleText: String by lazy {
        getString(R.string.sca_cnp_mismatch_app_title)
    }

    private val messageText: String by lazy {
        getString(R.string.sca_cnp_mismatch_app_message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViews(binding: MessageScreenBinding) {
        // INVISIBLE keeps the button's layout space, so the rest of the screen does not shift.
        super.setupViews(binding)
        (requireBinding() as MessageScreenBinding).actionButton.visibility = View.INVISIBLE
    }

    // This screen does not react to state changes
    override fun render(
        state: MessageScreenState,
        context: RenderContext,
        binding: MessageScreenBinding
    ) {
    }

    override fun screenTitle(): String {
        return titleText
    }

    override fun screenMessage(): String {
        return messageText
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.ActivityViewModelLazyKt(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // Replaces the default up arrow with a close icon.
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_black_close)
    }

    override fun onBackPressed() {
        finishAffinity()
    }


}
