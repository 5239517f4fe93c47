package shared

/** Why an account is being closed or changed, as its upload requests say. */
enum class UploadMode {
    CLOSE_SAVING,
}
