/*
 * Builds a Compose action menu for one product. With no product it shows empty content. Otherwise
 * it passes the product's menu entries through a MenuBuilder chain that reads the visibility
 * config at each stage, then maps each entry to a MenuItem whose click goes through write with the
 * entry's action type. The mapped list is remembered against the entries, the product and
 * hostConfig, and is handed to NfcNotSupportedScreen.MenuContent. Two companion counters advance
 * in a fixed pattern: on the default hostConfig, once per item on a rebuild, and on reuse.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.ArrayList

/**
 * Hosts the product action menu composable and passes itself as the first argument to write for
 * every click handler.
 */
class ActionMenuHost : BiometricTokenEncryptionResponse() {

    /**
     * Because these counters are in the companion object, every instance and every composition of
     * the menu reads and writes the same two values.
     */
    companion object {
        // Shared step counters, advanced on several paths of the class.
        private var stepCounter = 0
        /**
         * Starts at 1 and is only reassigned after a rebuild, at the end of the remember block.
         * The rebuild loop reads it to compute stepCounter.
         */
        private var seedCounter = 1
    }

    /**
     * Renders the menu for the given product. Compose can call this again with the same arguments,
     * so the item list is cached with remember instead of being rebuilt on every pass.
     */
    @Composable
    private fun ProductActionMenu(
        activity: ProductDetails?,
        mainBottomTabsVisibilityConfig: StateHolder<VisibilityConfig>,
        cardsList: () -> Unit, savedCardsList: () -> Unit,
        showNonUkCardPreview: PreviewOptions,
        mockMode: StateHolder<Boolean>,
        hostConfig: PoaHostViewModelCompanion = PoaHostViewModelCompanion().also {
            // This runs only when a caller leaves out hostConfig, so each such call also makes a
            // new config instance, which is one of the remember keys. With seedCounter at its
            // initial 1, stepCounter becomes 58.
            stepCounter = (seedCounter + 57) % 128
        },
        allowSwipeToExit: Boolean = true, openSavedCardsTab: (Boolean) -> Unit,
        read: () -> Unit,
    ) {
        // A null product skips the whole builder chain and the counters, and renders
        // MenuBuilder.EmptyContent instead.
        if (activity == null) {
            MenuBuilder.EmptyContent()
        } else {
            // The context is read from the composition here because the launchFlow handlers below
            // run later, outside composition, and capture it.
            val context: Context = ContextLocals.localContext().current
            // Each stage of the chain takes the previous stage's output together with a fresh
            // value read from the visibility state holder, so a change in that holder can change
            // the resulting entries and force a rebuild below.
            val entries = MenuBuilder.resolveItems(
                MenuBuilder.orderByConfig(
                    MenuBuilder.write(
                        MenuBuilder.fromEntries(activity.menuEntries(), allowSwipeToExit),
                        mainBottomTabsVisibilityConfig.write()
                    ),
                    mainBottomTabsVisibilityConfig.write()
                ),
                mainBottomTabsVisibilityConfig.write()
            )

            // Set when the items are rebuilt instead of being reused from the composition.
            var rebuilt = false
            // The block runs only on the first composition or when a key changes by equality. Its
            // result is the filtered list of MenuItem objects.
            val menuItems = remember(entries, activity, hostConfig) {
                // The flag is local to this composition pass, so it tells the code after remember
                // whether this pass built the items or reused them.
                rebuilt = true
                // The else branch yields Unit, so mapped can mix MenuItem and Unit values, and the
                // loop below drops the Unit entries.
                val mapped = entries.map { entry ->
                    when (entry.type()) {
                        // This is the only case that also passes the current hostConfig value.
                        // Every handler runs its navigation inside write, which is called with
                        // this host, the product and the entry's type.
                        MenuAction.TRANSFER -> MenuItem.Transfer(entry.title(), entry.read(), hostConfig.write()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.TRANSFER_CARDS -> MenuItem.TransferOption(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { launchFlow(activity, context) }
                        }

                        MenuAction.TRANSFER_IBAN -> MenuItem.IbanTransfer(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.CASH_WITHDRAWAL -> MenuItem.CashWithdrawal(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { launchFlow(activity, context) }
                        }

                        MenuAction.TRANSACTION_HISTORY -> MenuItem.TransactionHistory(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.EXPENSES -> MenuItem.Expenses(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.CARD_SETTINGS -> MenuItem.CardSettings(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.ROUND_UP -> MenuItem.RoundUp(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.CREDIT_INFO -> MenuItem.ServiceOption(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { launchFlow(activity, context) }
                        }

                        MenuAction.RECHARGE_SIM -> MenuItem.ServiceOption(entry.title(), entry.read()) {
                            // Unlike most of the cases, this one needs neither the product nor the
                            // context.
                            write(this@ActionMenuHost, activity, entry.type()) { ensureViewModelStore() }
                        }

                        MenuAction.REIMBURSEMENT -> MenuItem.Reimbursement(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { launchFlow(activity, context) }
                        }

                        MenuAction.TRANSFER_IN_BT -> MenuItem.TransferOption(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { launchFlow(activity, context) }
                        }

                        MenuAction.INCREASE_CC_LIMIT -> MenuItem.IncreaseCreditLimit(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.INCREASE_OVD_LIMIT -> MenuItem.IncreaseOverdraftLimit(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        // This item takes a literal true where the other items take entry.read().
                        // Its last argument is the result of MenuEntry.dispatch on this entry, and
                        // the as Boolean cast throws ClassCastException if that result is not a
                        // Boolean.
                        MenuAction.MORE_OPTIONS -> MenuItem.MoreOptions(
                            entry.title(),
                            true,
                            { write(this@ActionMenuHost, activity, entry.type()) { cardsList() } },
                            MenuEntry.dispatch(
                                arrayOf<Any?>(entry),
                                1390149438, -1390149438,
                                System.identityHashCode(entry)
                            ) as Boolean
                        )

                        // This handler opens the product's flow in the same way as the other
                        // openFlow cases.
                        MenuAction.DISPLAY_DATA -> MenuItem.DisplayData(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.SHARE_IBAN -> MenuItem.ShareIban(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { ensureViewModelStore() }
                        }

                        MenuAction.REORDER_CARDS -> MenuItem.ReorderCards(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { ensureViewModelStore() }
                        }

                        MenuAction.DELETE_CARD -> MenuItem.DeleteCard(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.UNBLOCK_CARD -> MenuItem.UnblockCard(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.REISSUE_CARD -> MenuItem.ReissueCard(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        // The launch comes first and the caller's read callback runs after it,
                        // both inside the same write wrapper.
                        MenuAction.BRING_SALARY -> MenuItem.BringSalary(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) {
                                launchFlow(activity, context)
                                read()
                            }
                        }

                        MenuAction.ISSUE_DESIG_HOLDER_CRD -> MenuItem.IssueHolderCard(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        MenuAction.CURRENCY_EXCHANGE -> MenuItem.CurrencyExchange(entry.title(), entry.read()) {
                            write(this@ActionMenuHost, activity, entry.type()) { openFlow(activity) }
                        }

                        // Built like MORE_OPTIONS, but with entry.read() and the savedCardsList
                        // callback.
                        MenuAction.ADD_MONEY -> MenuItem.AddMoney(
                            entry.title(),
                            entry.read(),
                            { write(this@ActionMenuHost, activity, entry.type()) { savedCardsList() } },
                            MenuEntry.dispatch(
                                arrayOf<Any?>(entry),
                                1390149438, -1390149438,
                                System.identityHashCode(entry)
                            ) as Boolean
                        )

                        else -> Unit
                    }
                }

                // keep only the actions that produced a menu item
                val filtered = ArrayList<MenuItem>()
                // seedCounter does not change inside the loop, so every iteration sets stepCounter
                // to the same value.
                for (candidate in mapped) {
                    // With seedCounter at 1, step is 44, which is even, so stepCounter becomes 44
                    // and the loop moves on to the type check.
                    val step = seedCounter + 43
                    stepCounter = step % 128
                    if (step % 2 != 0) {
                        // this path always fails with a NullPointerException
                        throw NullPointerException()
                    }
                    // Dropping non-MenuItem values keeps the order of the MenuItem values from the
                    // builder chain.
                    if (candidate is MenuItem) {
                        filtered.add(candidate)
                    }
                }
                // The counters stay within 0 to 127 because they start at 0 and 1 and every update
                // takes a non-negative sum mod 128. For example, a stepCounter of 44 gives a
                // seedCounter of 97.
                seedCounter = (stepCounter + 53) % 128
                // This list becomes the remembered value until one of the three keys changes.
                filtered
            }
            // A reused list still advances the counter. With seedCounter at 97, stepCounter
            // becomes 214 mod 128, which is 86.
            if (!rebuilt) {
                stepCounter = (seedCounter + 117) % 128
            }

            // The remembered items are passed as context. The current value of mockMode, not the
            // visibility holder, is passed as mainBottomTabsVisibilityConfig.
            NfcNotSupportedScreen.MenuContent(
                context = menuItems,
                mainBottomTabsVisibilityConfig = mockMode.write(),
                openSavedCardsTab = openSavedCardsTab,
            )
        }
    }
}
