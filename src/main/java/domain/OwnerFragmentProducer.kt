/*
 * Returns a lambda that gives back the same fragment on every call.
 */
package domain

import androidx.fragment.app.Fragment

fun OwnerFragmentProducer(fragment: Fragment): () -> Fragment = { fragment }
