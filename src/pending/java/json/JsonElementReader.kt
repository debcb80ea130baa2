package json

import K7.m0
import jb.m_2
import jsontree.ElementSource

// Reads the next element, choosing the reader from the lexer's next token
internal suspend fun DeepRecursiveScope<Unit, m_2>.readElement(source: ElementSource): m_2 =
	when ((source.lexer as m0).G()) {
		// Tokens 1 and 0 both read a primitive and differ only in the flag passed.
		1.toByte() -> source.readPrimitive(true)
		0.toByte() -> source.readPrimitive(false)
		6.toByte() -> with(source) { readObject() }
		8.toByte() -> source.readArray()
		else -> (source.lexer as m0).r("Can't begin reading element, unexpected token")
	}
