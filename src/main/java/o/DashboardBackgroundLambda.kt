/*
 * Supplies the theme model's dashboardBackground, or null when no model was given.
 */
package o

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

internal class DashboardBackgroundLambda(private val model: BtPayKidsAppThemeModel?) : Function0<Any?> {
    override fun invoke(): Any? {
        return model?.dashboardBackground
    }

}
