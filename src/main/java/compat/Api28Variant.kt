package compat

/** The API 28+ variant a dispatcher of [kind] targets. */
class Api28Variant(val kind: Int)
