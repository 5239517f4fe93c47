package domain

/** Reads the next field name of a configuration's JSON object and gives the id that the model's generated reader knows it by. */
fun interface FieldNameReader {
    fun readFieldIndex(reader: ConfigReader): Int
}
