package o;

public enum ResultStatus {
    SUCCESS, ERROR, FAILED;

    private static final kotlin.enums.EnumEntries $ENTRIES = ConfirmationStepButtonsWhenMappings.read((Enum[]) values());
}
