/*
 * Connects a pending-transactions Compose screen to navigation. Content builds the screen, gets
 * its view model from Hilt, and sends each screen event to handleEvent. A Back event pops the back
 * stack. An OpenTransaction event turns the transaction into a Parcelable, bundles it with a true
 * flag onto the transaction-details route, and navigates there. The bundle keys come from
 * decodeString, which rebuilds each character through reflected methods cached by numeric id.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountsPendingTransactionsViewModel
import java.lang.reflect.Method

/**
 * Both event branches cast navigator to NavigationController, so any other Navigator
 * implementation fails with a ClassCastException.
 */
class AccountsPendingTransactionsDestination(val navigator: Navigator) : ComposeDestination() {
    private val destinationTags: List<DestinationTag> = listOf(DestinationTag.PRIMARY)

    @Composable
    override fun Content() {
        val screen: ComposeScreen<PendingTransactionsEffect, PendingTransactionsContract.State, PendingTransactionsContract.Action, PendingTransactionsContract.Action.Event> =
            AccountsPendingTransactionsScreen()
        val viewModel = hiltViewModel<AccountsPendingTransactionsViewModel>()
        screen.Render(viewModel) { event -> handleEvent(event) }
    }

    private fun handleEvent(event: PendingTransactionsContract.Action.Event) {
        // Events that match neither branch are ignored.
        if (event is PendingTransactionsContract.Action.Event.Back) {
            NavigationActions.popBackStack(navigator as NavigationController, null, null, 3)
            return
        }
        if (event is PendingTransactionsContract.Action.Event.OpenTransaction) {
            val controller = navigator as NavigationController
            val route = ScreenRoutes.TRANSACTION_DETAILS
            // The transaction is converted to a Parcelable so it can be stored in the Bundle.
            val parcelable: Parcelable = ParcelableMapper.toParcelable(event.transaction())
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair(decodeString(charArrayOf(), 1).intern(), parcelable),
                Pair(decodeString(charArrayOf(), 1).intern(), true)
            )
            // The arguments are attached to the route object before that object is handed to
            // navigate.
            route.setArguments(Bundles.bundleOf(pairs))
            NavigationActions.navigate(
                arrayOf<Any?>(controller, route, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        }
    }

    override fun tags(): List<DestinationTag> {
        return destinationTags
    }

    companion object {
        private const val STRING_KEY = -4005064682832099541L

        // Decodes an encrypted string constant; every character is resolved through reflectively loaded helpers.
        private fun decodeString(chars: CharArray, length: Int): String {
            val state = CipherState()
            val buffer = CipherState.prepare(STRING_KEY xor 0xc2633718d77256e4UL.toLong(), chars, length)
            // The first four buffer slots act as a header, so decoding starts at index 4. The
            // offset is the position within the resulting text: index 4 gives offset 0, and index
            // 7 gives offset 3.
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                try {
                    // Each method is looked up once under its id and then reused from
                    // ReflectionCache.methods on later characters.
                    var charMethod = ReflectionCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = charMethod
                    }
                    buffer[position] = (charMethod as Method).invoke(
                        null,
                        (buffer[state.index].code xor buffer[state.index % 4].code).toLong(),
                        state.offset.toLong(),
                        STRING_KEY
                    ) as Char
                    var advanceMethod = ReflectionCache.methods[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // The cause is rethrown so the underlying exception surfaces instead of the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
            }
            // The header is dropped, leaving buffer.size - 4 characters.
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
