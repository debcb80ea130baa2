package compat

/** The pre-API 28 variant a dispatcher of [kind] targets. */
class LegacyVariant(val marker: Byte, val kind: Int)
