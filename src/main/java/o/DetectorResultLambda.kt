/*
 * Applies a screen config to the screen: it first sets the binding's menu LiveData to a bind event
 * made from the config, then copies each config value into the digest in a fixed order. Boolean
 * values default to false, and the label defaults to an empty string, when the config yields null,
 * so no digest setter receives null. Four values are read through ScreenConfig.dispatch, which is
 * given the config as the only array element and the config's identity hash code.
 */
package o

import core.ScreenConfig

internal class DetectorResultLambda(private val screen: ScreenViewModel) : (ScreenConfig) -> Unit {
    override fun invoke(impl: ScreenConfig) {
        LiveDataSetter.setLiveValue(screen.binding().menuLiveData(), ConfigMapper.toBindEvent(impl))
        screen.digest().setFirstSetting(impl.firstSetting() ?: false)
        screen.digest().setSecondSetting(impl.secondSetting() ?: false)
        screen.digest().setThirdSetting(impl.thirdSetting() ?: false)
        // some values are only reachable through the config's indexed accessor
        screen.digest().setFourthSetting(ScreenConfig.dispatch(arrayOf<Any>(impl), -1292878503, 1292878508, System.identityHashCode(impl)) as Boolean? ?: false)
        screen.digest().setFifthSetting(impl.fifthSetting() ?: false)
        screen.digest().setSixthSetting(impl.sixthSetting() ?: false)
        screen.digest().setSeventhSetting(impl.seventhSetting() ?: false)
        screen.digest().setEighthSetting(impl.eighthSetting() ?: false)
        screen.digest().setNinthSetting(impl.ninthSetting() ?: false)
        screen.digest().setTenthSetting(impl.tenthSetting() ?: false)
        screen.digest().setEleventhSetting(impl.eleventhSetting() ?: false)
        screen.digest().setTwelfthSetting(impl.twelfthSetting() ?: false)
        screen.digest().setThirteenthSetting(impl.thirteenthSetting() ?: false)
        screen.digest().setFourteenthSetting(impl.fourteenthSetting() ?: false)
        screen.digest().setFifteenthSetting(impl.fifteenthSetting() ?: false)
        screen.digest().setSixteenthSetting(impl.sixteenthSetting() ?: false)
        screen.digest().setSeventeenthSetting(impl.seventeenthSetting() ?: false)
        // As with the fourth setting, the dispatch result is cast to Boolean?, so a null result
        // becomes false and a non-Boolean result throws ClassCastException.
        screen.digest().setEighteenthSetting(ScreenConfig.dispatch(arrayOf<Any>(impl), -1602095089, 1602095095, System.identityHashCode(impl)) as Boolean? ?: false)
        screen.digest().setNineteenthSetting(impl.nineteenthSetting() ?: false)
        screen.digest().setTwentiethSetting(impl.twentiethSetting() ?: false)
        screen.digest().setTwentyFirstSetting(impl.twentyFirstSetting() ?: false)
        screen.digest().setTwentySecondSetting(impl.twentySecondSetting() ?: false)
        screen.digest().setTwentyThirdSetting(ScreenConfig.dispatch(arrayOf<Any>(impl), -44135068, 44135078, System.identityHashCode(impl)) as Boolean? ?: false)
        screen.digest().setTwentyFourthSetting(impl.twentyFourthSetting() ?: false)
        // The label is the only String value here: the dispatch result is cast to String?, and
        // null becomes an empty string.
        screen.digest().setLabel(ScreenConfig.dispatch(arrayOf<Any>(impl), -196014127, 196014136, System.identityHashCode(impl)) as String? ?: "")
        screen.digest().setTwentyFifthSetting(impl.twentyFifthSetting() ?: false)
    }
}
