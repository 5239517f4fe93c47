/*
 * Turns the app and card theme DTO pair observed from ThemeRepository into the matching BtPayKids
 * model pair, with source supplying the flow, map converting it and defaultValue giving a pair of
 * nulls.
 */
package core

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

class KidsThemesUseCase @InjectConstructor constructor(private val name: ThemeRepository) : MappingFlowUseCase<Pair<AppThemeDto?, CardThemeDto?>, Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?>>() {
    companion object {
        @JvmField
        val REPOSITORY_ID: Int = ThemeRepository.ID
    }

    protected override fun map(pair: Pair<AppThemeDto?, CardThemeDto?>): Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?> {
        // Each half is converted only when present, so a null DTO stays null without dropping the
        // other theme.
        val appTheme = pair.first?.let { AppThemeMapper.toModel(it) }
        val cardTheme = pair.second?.let { CardThemeMapper.toModel(it) }
        return Pair(appTheme, cardTheme)
    }

    protected override fun defaultValue(): Pair<BtPayKidsAppThemeModel?, BtPayKidsCardThemeModel?> =
            Pair(null, null)

    public override fun source(): kotlinx.coroutines.flow.Flow<ResultState<Pair<AppThemeDto?, CardThemeDto?>>> =
            name.observeThemes()
}
