/*
 * Builds a tutorial dialog from fixed animation, title and description resources and its own
 * layout, linking the action text to the given callback.
 */
package o

import android.content.Context
import ro.fenbeto.pay.R

class SimpleTutorialDialog(context: Context, function: () -> Unit) :
    BaseTutorialDialog(
        context = context,
        animationRes = 2131231903,
        titleRes = TutorialResources.Strings.title,
        descriptionRes = TutorialResources.Strings.description,
    ) {
    override val layoutRes: Int
        get() = R.layout.dialog_simple_tutorial

    init {
        // Runs after the BaseTutorialDialog constructor has completed.
        setClickableText(
            clickableTextRes = TutorialResources.Strings.action,
            onClick = { function() }
        )
    }
}
