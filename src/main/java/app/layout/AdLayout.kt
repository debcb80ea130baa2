package app.layout

/**
 * The layout a placement's remote-config code names, in the order of AppUtils.getPlaceIndex
 * (ordinal = place index - 1): none, the twelve native layouts, the twelve banner layouts, and the
 * collapsible banner at the top or bottom.
 */
enum class AdLayout(val code: String) {
    NONE("0"),
    NATIVE_1("1"), NATIVE_2("2"), NATIVE_3("3"), NATIVE_6("6"), NATIVE_4("4"), NATIVE_5("5"),
    NATIVE_8("8"), NATIVE_7("7"), NATIVE_9("9"), NATIVE_10("10"), NATIVE_11("11"), NATIVE_12("12"),
    BANNER_1("B1"), BANNER_2("B2"), BANNER_4("B4"), BANNER_6("B6"), BANNER_3("B3"), BANNER_5("B5"),
    BANNER_8("B8"), BANNER_7("B7"), BANNER_9("B9"), BANNER_10("B10"), BANNER_11("B11"), BANNER_12("B12"),
    COLLAPSIBLE_TOP("CBT"), COLLAPSIBLE_BOTTOM("CBB");

    companion object {
        @JvmStatic
        fun fromCode(code: String?): AdLayout = entries.firstOrNull { it.code == code } ?: NONE
    }
}
