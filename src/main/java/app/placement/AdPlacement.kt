package app.placement

/** Where a native or collapsible banner slot sits on its screen. */
enum class AdPlacement {
    TOP,
    BOTTOM
}
