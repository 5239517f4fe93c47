/*
 * Supplies the holder's string stream, returning it cast to GuidanceView.
 */
package app

class StringProvider @InjectConstructor constructor(private val crl: ActivityHolder) : BaseProvider<String>() {
    override fun provide(): GuidanceView = stream() as GuidanceView
    fun stream(): ValueSource<String> = crl.stringStream()
}
