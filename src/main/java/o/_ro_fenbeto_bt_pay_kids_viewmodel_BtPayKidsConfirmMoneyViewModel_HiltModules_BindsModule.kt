package o

/**
 * Call route of the obfuscated build: the composable that it reaches is named only by a key pair whose table is
 * not in the tree, so no call can be routed and each entry fails plainly.
 */
object _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_BindsModule {
    @JvmStatic
    fun write(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
