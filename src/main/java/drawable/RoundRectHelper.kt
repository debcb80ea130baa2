package drawable

import kotlin.math.cos

/** The padding a card needs around its content for its shadow and, if asked, its rounded corners. */
object RoundRectHelper {
    private val COS_45 = cos(Math.toRadians(45.0))

    @JvmStatic
    fun horizontalPadding(cornerRadius: Float, shadowSize: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize + (1 - COS_45) * cornerRadius).toFloat() else shadowSize

    @JvmStatic
    fun verticalPadding(cornerRadius: Float, shadowSize: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else shadowSize * 1.5f
}
