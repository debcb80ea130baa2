package models

/** A phrase category: its icon and its label (the label also selects its phrases). */
data class CategoryItem(@JvmField val imageRes: Int, @JvmField val name: String)
