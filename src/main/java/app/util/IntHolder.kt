package app.util

// A mutable int shared between coroutines (the seconds left of a countdown).
class IntHolder(@JvmField var value: Int)
