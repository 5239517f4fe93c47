package o

/** One element of the list that [JsonItemListConverter] stores as a JSON string; Gson builds it by reflection. */
class JsonItem
