package shared

/** A navigation to [route] that the app's navigation host carries out. */
class NavigationCommand(val route: String) {

    companion object {
        /** The keys select the call (2: carry the command out). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val command = args[0] as NavigationCommand
            return when (first + second) {
                2 -> throw UnsupportedOperationException(
                    "the navigation host for ${command.route} (NavigationScreens, AppNavigator) is not part of this tree"
                )
                else -> throw IllegalArgumentException("no navigation call for key ${first + second}")
            }
        }
    }
}
