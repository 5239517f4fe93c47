/*
 * Maps the title of a clicked menu entry to an action and then restarts the menu refresh. The
 * title is compared, in order, with the resolved titles of the MenuEntry values. A match passes a
 * ScreenAction to a handler taken from the screen, sends directions through NavigationBridge, or
 * sends a route to the screen's route handler. Matched or not, FlowCollectCoroutine is then
 * started in a scope fetched from the screen.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R

/**
 * The 1 passed to Lambda matches the single String parameter; dialog supplies the directions for
 * navigation entries.
 */
class MenuItemClickHandler(private val encoding: MenuScreen, private val dialog: MenuDirections) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) = onEntryClicked(p1)
    @Suppress("UNCHECKED_CAST")
    fun onEntryClicked(title: String) {
        // Only the first equal title runs; an unknown title triggers no action but still reaches
        // the refresh below.
        if (title == Label.read(MenuEntry.CallbackPrimary.titleRes())) { (MenuScreenBridge.call(arrayOf<Any?>(encoding), 1598841046, -1598841035, System.identityHashCode(encoding)) as Function1<Any?, Any?>).invoke(ScreenAction.Menu.Callback.Primary)
        } else if (title == Label.read(MenuEntry.CallbackSecondary.titleRes())) { (MenuScreenBridge.call(arrayOf<Any?>(encoding), 1598841046, -1598841035, System.identityHashCode(encoding)) as Function1<Any?, Any?>).invoke(ScreenAction.Menu.Callback.Secondary)
        } else if (title == Label.read(MenuEntry.NavigationPrimary.titleRes())) { NavigationBridge.navigate(arrayOf<Any?>(dialog.primaryEntryDirections()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else if (title == Label.read(MenuEntry.RoutePrimary.titleRes())) { encoding.routeHandler().invoke(ScreenAction.Route.Primary)
        } else if (title == Label.read(MenuEntry.UserGuide.titleRes())) { NavigationBridge.navigate(arrayOf<Any?>(MenuDirections.webPageDirections(dialog, Label.read(R.string.guide), Label.read(R.string.user_guide_url))), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else if (title == Label.read(MenuEntry.NavigationSecondary.titleRes())) { NavigationBridge.navigate(arrayOf<Any?>(dialog.secondaryEntryDirections()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        } else if (title == Label.read(MenuEntry.RouteSecondary.titleRes())) { encoding.routeHandler().invoke(ScreenAction.Route.Secondary)
        } else if (title == Label.read(MenuEntry.NavigationTertiary.titleRes())) { NavigationBridge.navigate(arrayOf<Any?>(dialog.tertiaryEntryDirections()), -1674834824, 1674834826, System.currentTimeMillis().toInt()) }
        // Runs on every click, so the menu is refreshed after each action, including when no title
        // matched.
        CoroutineStarter.start(MenuScreenBridge.call(arrayOf<Any?>(encoding), 1640351052, -1640351047, System.identityHashCode(encoding)) as CoroutineScope, null, null, FlowCollectCoroutine(encoding, null), 3) }}
