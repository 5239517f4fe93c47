package o

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

data class ScreenState(
    val face: ScreenFace? = ScreenFace.INITIAL_SCREEN_STATE,

    val first: ValueHolder<String> = ValueHolder(""),

    val second: ValueHolder<String> = ValueHolder(""),

    val third: ValueHolder<Pair<Boolean, String?>> = ValueHolder(false to null),

    val consent: ConsentRecord = ConsentRecord.empty(),

    val config: ValueHolder<InfoScreenWithActionsConfiguration> = ValueHolder(
        InfoScreenWithActionsConfiguration(WorkflowTask.EMPTY_SCREEN)
    )

) : CheckSum
