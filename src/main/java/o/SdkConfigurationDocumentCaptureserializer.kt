package o

/** The value that [SupportHelperNoopCallback] takes; its callers only hold it and read no member of it. */
class SdkConfigurationDocumentCaptureserializer
