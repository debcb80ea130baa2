package offline

/** Initializers of the offline screen's lazy values. */
object OfflineInitializers {
    /** The offline language list, filled once the downloaded models are known. */
    @JvmField
    val languageData: () -> ArrayList<Any> = { ArrayList() }
}
