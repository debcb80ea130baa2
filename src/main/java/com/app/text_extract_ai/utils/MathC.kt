/*
 * Geometry helpers for text boxes given as flat lists of x, y pairs: indices 0-1 are the first
 * corner, 2-3 the second, 4-5 the third. Width and angle come from the first two corners, height
 * from the second and third, and text size is scaled to fill the width.
 */
package com.app.text_extract_ai.utils

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import com.app.text_extract_ai.vision_resp.Vertice

class MathC {
    companion object{
        private const val TAG= "MathC"
        /**
         * Shared by every call to getTextSizeInBoundaryBox, which resets its size to 100 before
         * measuring.
         */
        private val textPaint = Paint()
        /**
         * Corners (0,0) and (30,40) give a width of 50.
         */
        fun getBoundaryBoxWidth(boundingBox: ArrayList<Int>): Double{
            val width1 = Math.sqrt(((boundingBox[0] - boundingBox[2]) * (boundingBox[0] - boundingBox[2]) + (boundingBox[1] - boundingBox[3]) * (boundingBox[1] - boundingBox[3])).toDouble())
            return width1
        }

        /**
         * Needs at least six entries, and corners (30,40) and (30,100) give a height of 60.
         */
        fun getBoundaryBoxHeight(boundingBox: ArrayList<Int>): Double{
            val a = boundingBox[2]
            val b = boundingBox[3]
            val c = boundingBox[4]
            val d = boundingBox[5]

            val height = Math.sqrt(((a - c) * (a - c) + (b - d) * (b - d)).toDouble())

            return height
        }

        fun getTextSizeInBoundaryBox(text: String, boundingBox: ArrayList<Int>): Float {
            var width = getBoundaryBoxWidth(boundingBox)


            width = if (width < 0) {
                width * -1
            } else {
                width
            }
            textPaint.textSize = 100.0f
            val r = Rect()
            // Measures at size 100 and scales linearly, so a 50-pixel box with text 200 pixels
            // wide gives size 25. Empty text measures 0 wide and returns 100.
            textPaint.getTextBounds(text, 0, text.length, r)
            if (r.width() <= 0) return textPaint.textSize
            val ratio = width.toFloat() / r.width().toFloat()
            return textPaint.textSize * ratio
        }

        fun getBoundaryBoxAngle(boundingBox: ArrayList<Int>): Float {
            val p1 = PointF(boundingBox[0].toFloat(), boundingBox[1].toFloat())
            val p2 = PointF(boundingBox[2].toFloat(), boundingBox[3].toFloat())
            val xDiff = p2.x - p1.x
            // Y is negated because screen y grows downward, so p1 (0,0) to p2 (10,-10) gives 45
            // degrees, a box rising to the right.
            val yDiff = p1.y - p2.y
            return Math.toDegrees(Math.atan2(yDiff.toDouble(), xDiff.toDouble())).toFloat()
        }

        /**
         * Flattens the vertices in order, so four vertices yield eight entries.
         */
        fun getBoundingBoxFromVertices(vertices: List<Vertice>): ArrayList<Int>{
            val list = ArrayList<Int>()
            vertices.forEach{
                list.add(it.x)
                list.add(it.y)
            }

            return list
        }

        fun getMiddlePoint(p1: PointF, p2: PointF): PointF {
            return PointF((p1.x + p2.x) / 2f, (p1.y + p2.y) / 2f)
        }
    }
}
