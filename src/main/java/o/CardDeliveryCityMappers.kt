/*
 * Converts a CardDeliveryCity into an AnimatorListener built from its city name and code.
 */
package o

import ro.fenbeto.commons.model.address.CardDeliveryCity

fun CardDeliveryCity.toAnimatorListener(): AnimatorListener = AnimatorListener(cityName, code)
