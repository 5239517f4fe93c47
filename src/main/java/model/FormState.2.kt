package model

data class FormState(
    val primaryFlag: FieldState<Boolean> = FieldState(true),
    val secondaryFlag: FieldState<Boolean> = FieldState(false),
    val detail: FieldState<Details> = FieldState(Details(emptyList(), "", "", "")),
    val label: String = ""
) : StateModel
