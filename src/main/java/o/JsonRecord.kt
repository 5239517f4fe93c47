package o

/** One element of the list that [JsonRecordListConverter] stores as a JSON string; Gson builds it by reflection. */
class JsonRecord
