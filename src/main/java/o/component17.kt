package o

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation's [NavHostFragment] under its invented name; [write_6] is its companion. */
object component17 {
    object write_6 {
        /** The navigation controller of [fragment]: [NavHostFragment.findNavController]. */
        @JvmStatic
        fun write(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
