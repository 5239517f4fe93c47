package o

import androidx.compose.foundation.pager.PagerState

/** The state of the selfie pager: Compose's [PagerState], whose currentPage is watched. */
typealias SelfiePagerState = PagerState
