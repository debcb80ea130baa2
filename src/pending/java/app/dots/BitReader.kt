/*
 * Bundles unrelated jobs in one class, each chosen by constructor and each reusing source,
 * bitCount and currentWord in its own way. Over a ByteBuffer it reads big-endian bits: currentWord
 * holds the unread bits left-aligned, bitCount counts bits already taken, and refill loads the
 * next word. Over a WormDotsIndicator, onPageScrolled drives its animations while the two ints
 * keep the last index and next index, with -1 meaning no call yet. The other constructors read
 * ConstraintLayout State attributes, hold a byte array, a table of 256 slots, or a count with a
 * value from 1 to 8.
 */
package app.dots

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import java.nio.ByteBuffer
import java.util.ArrayList

class BitReader {
    val source: Any?
    var bitCount: Int
    var currentWord: Int

    /**
     * Create a BitReader that pulls data from [source].
     * Expects data to be big-endian.
     */
    constructor(source: ByteBuffer) {
        this.source = source
        source.position()
        // refill lowers bitCount while loading, so bitCount is set to 0 only after the first word
        // is in place.
        this.currentWord = refill()
        this.bitCount = 0
    }

    /**
     * Tracks the scroll position of the dots of [source].
     */
    constructor(source: WormDotsIndicator) {
        this.source = source
        // Minus one in both fields marks that onPageScrolled has not run, which skips its range
        // walks on the first call.
        this.bitCount = -1
        this.currentWord = -1
    }

    constructor(context: Context, parser: XmlResourceParser) {
        source = ArrayList<Any>()
        currentWord = -1
        bitCount = 0
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.State)
        val indexCount = a.indexCount
        for (i in 0 until indexCount) {
            val index = a.getIndex(i)
            // Index 0 stores a resource id in bitCount; index 1 stores one in currentWord, and a
            // layout resource is inflated and cloned into a ConstraintSet that is not kept, so its
            // root must be a ConstraintLayout or the cast throws.
            if (index == 0) {
                bitCount = a.getResourceId(index, bitCount)
            } else if (index == 1) {

                currentWord = a.getResourceId(index, currentWord)
                val type = context.getResources().getResourceTypeName(currentWord)
                context.getResources().getResourceName(currentWord)
                if ("layout" == type) {
                    val view = LayoutInflater.from(context).inflate(currentWord, null)
                    var c = view as ConstraintLayout
                    androidx.constraintlayout.widget.ConstraintSet().clone(c)
                }
            }
        }
        // The TypedArray must be recycled once its values are read.
        a.recycle()
    }

    constructor(source: ByteArray, bitCount: Int, currentWord: Int) {
        this.source = source
        this.bitCount = bitCount
        this.currentWord = currentWord
    }

    constructor() {
        source = arrayOfNulls<BitReader>(256)
        bitCount = 0
        currentWord = 0
    }

    constructor(bitCount: Int, value: Int) {
        source = null
        this.bitCount = bitCount
        // Keeps the low three bits and maps 0 to 8, so currentWord is 1 to 8; value 13 gives 5 and
        // value 16 gives 8.
        val low = value and 7
        currentWord = if (low == 0) 8 else low
    }

    /**
     * Returns the top bit and shifts it out; after 32 bits a new word is loaded and refill's
     * subtraction brings bitCount back to 0.
     */
    fun readBit(): Int {
        val bit = currentWord ushr 31
        currentWord = currentWord shl 1
        bitCount++
        if (bitCount == 32) {
            currentWord = refill()
        }
        return bit
    }

    /**
     * With four bytes left they become one int, first byte highest, and bitCount drops by 32. Near
     * the end it drops by eight per remaining byte and missing bytes are zero in the low
     * positions: 0xAB, 0xCD gives 0xABCD0000 and minus 16.
     */
    fun refill(): Int {
        val source = this.source as ByteBuffer
        if (source.remaining() >= 4) {
            bitCount -= 32
            return (source.get().toInt() and 0xFF shl 24) or
                    (source.get().toInt() and 0xFF shl 16) or
                    (source.get().toInt() and 0xFF shl 8) or
                    (source.get().toInt() and 0xFF)
        } else {
            bitCount -= source.remaining() shl 3
            return ((if (source.hasRemaining()) source.get().toInt() and 0xFF else 0) shl 8 or
                    (if (source.hasRemaining()) source.get().toInt() and 0xFF else 0)) shl 8 or
                    (if (source.hasRemaining()) source.get().toInt() and 0xFF else 0) shl 8 or
                    (if (source.hasRemaining()) source.get().toInt() and 0xFF else 0)
        }
    }

    /**
     * Returns up to 32 bits right-aligned. With bitCount 28 and count 8 the overflow is 4: the
     * four bits left are moved up by 4, bitCount is set to 32 so refill brings it to 0, then four
     * bits come from the new word. Count 0 returns 0 and leaves the reader unchanged.
     */
    fun readBits(count: Int): Int {
        var count = count
        require(count <= 32) { "Can not read more then 32 bit" }

        val preWriteMask: Int
        val overflowBitCount = bitCount + count - 32

        if (bitCount + count > 31) {
            // the request reaches past the current word: take its remaining bits, then refill
            preWriteMask =  (currentWord ushr bitCount) shl overflowBitCount
            bitCount = 32
            currentWord = refill()
            count = overflowBitCount
        } else {
            preWriteMask = 0
        }

        var writeMask = 0
        if (count != 0) {
            writeMask = currentWord ushr (32 - count)
            currentWord = currentWord shl count
            bitCount += count
        }
        return preWriteMask or writeMask
    }

    /**
     * Adds the offset, pulls a value equal to the last index just below it so the next index stays
     * in range, then splits whole index and fraction. With four entries, 3.0 becomes 2.9999: index
     * 2, fraction near 1.
     */
    fun onPageScrolled(position: Float, positionOffset: Int) {
        var rawPosition = position + positionOffset
        var c = source as WormDotsIndicator

        val maxPosition = (c.b.size - 1).toFloat()
        if (rawPosition == maxPosition) {
            rawPosition = maxPosition - 0.0001f
        }
        val position = rawPosition.toInt()

        val rawOffset = rawPosition % 1

        val nextPosition = position + 1
        // Returns before reading any entry when the next index passes the last or position is
        // negative.
        if (nextPosition > maxPosition || position < 0)
            return

        val currentView = c.b[position]
        var count = (currentView.parent as ViewGroup).left.toFloat()
        val nextView = c.b[if (nextPosition == -1) position else nextPosition]
        val nextCenter = (nextView.parent as ViewGroup).left.toFloat()

        val currentCenter: Float
        // Fractions up to 0.1 keep the current parent's left edge, 0.1 to 0.9 widen the second
        // value by the gap to the next parent, and above 0.9 move to the next parent's left edge.
        if(rawOffset >= 0 && rawOffset <= 0.1f) {
            currentCenter = c.dotsSize
        }else if(rawOffset >= 0.1f && rawOffset <= 0.9f) {
            currentCenter = c.dotsSize + (nextCenter - count)
        } else {
            currentCenter = c.dotsSize
            count = nextCenter
        }
        c.o?.animateTo(count)
        c.p?.animateTo(currentCenter)
        if (bitCount != -1) {
            if (position > bitCount) {
                // walks the positions passed over since the last call, without further effect
                for (i in bitCount until position) {
                }
            }

            if (nextPosition < currentWord) {
                for (i in (position + 2)..currentWord) {
                }
            }
        }

        // Kept so the next call can compare against this index and the one after it.
        bitCount = position
        currentWord = nextPosition
    }
}
