package models

/** One English phrase of a category. */
data class PhraseItem(@JvmField val text: String)
