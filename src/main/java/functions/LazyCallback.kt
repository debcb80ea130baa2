package functions

/** Kind 28: fills the list held by [holder] (the offline screen's languageData) with the list it receives. */
class LazyCallback(private val holder: Lazy<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val list = holder.value as ArrayList<Any?>
        list.clear()
        list.addAll(value as List<Any?>)
    }
}
