package o

class OtherStatusInfoComparator<T> : Comparator<Any>{
    /*
    * Orders entries by their sort order
    */
    override fun compare(a: Any, b: Any)= compareValues((a as StatusEntry).sortOrder(),
        (b as StatusEntry).sortOrder())
}
