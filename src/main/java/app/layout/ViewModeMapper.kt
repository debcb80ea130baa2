package app.layout

/** Turns a place index (AppUtils.getPlaceIndex, 1 = none) or a layout into the number the screens switch on. */
object ViewModeMapper {
    @JvmStatic
    fun ordinal(placeIndex: Int): Int = placeIndex - 1

    @JvmStatic
    fun toViewMode(placeIndex: Int): Int = placeIndex - 1

    @JvmStatic
    fun toIndex(layout: AdLayout): Int = layout.ordinal

    /** The same number under the name DisclaimerHelper.toViewModeCode calls. */
    @JvmStatic
    fun ordinalOf(placeIndex: Int): Int = ordinal(placeIndex)
}
