package o

import androidx.viewpager.widget.PagerAdapter

/** The number of pages the adapter supplies. */
fun PagerAdapter.pageCount(): Int = count
