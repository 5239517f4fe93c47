package core

import o.component17
import o.lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl

/**
 * Returns the navigation controller that belongs to [fragment].
 */
public fun findNavigationController(fragment: androidx.fragment.app.Fragment): lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl = component17.write_6.write(fragment)
