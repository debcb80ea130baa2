/*
 * Splits text into the ranges between matches. The finder supplies each match as an index and a
 * length, and results are computed lazily, one range ahead.
 */
package text.regex

/**
 * For "a,b" with a comma finder, it yields 0..0 and then 2..2.
 */
internal class RegexMatchIterator(private val input: AdHolder) : Iterator<IntRange> {
    private var nextIndex = input.startIndex.coerceIn(0, input.text.length)
    private var matchStart = nextIndex

    /** -1 if we haven't yet checked for a match, 0 if we checked and the next is null, 1 if a match is pending. */
    private var state = -1
    private var range: IntRange? = null

    /** The total number of attempted matches. */
    private var searchCount = 0

    private fun calculateNext() {
        if (nextIndex < 0) {
            state = 0
            range = null
        } else {
            val input = input.text

            val limit = this.input.limit
            // When the limit is reached, the rest of the text becomes the last range, so at most
            // limit ranges come out. A position past the end also ends the search, which can
            // happen after an empty match at the end of the text.
            if (limit > 0 && ++searchCount >= limit || nextIndex > input.length) {
                state = 1
                range = matchStart..input.lastIndex
                nextIndex = -1
            } else {
                val match = this.input.finder(input, nextIndex)
                if (match == null) {
                    state = 1
                    range = matchStart..input.lastIndex
                    nextIndex = -1
                } else {
                    val (index, length) = match
                    // The range is the text between the previous match's end and this match's
                    // start, and it is empty when two matches touch.
                    range = matchStart until index
                    matchStart = index + length

                    // An empty match would find itself again at the same position, so the search
                    // moves one character ahead.
                    nextIndex = matchStart + if (length == 0) 1 else 0
                    state = 1
                }
            }
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        val result = range
        range = null
        state = -1
        // Non-null here, because every path that sets state to 1 also sets range.
        return result!!
    }
}
