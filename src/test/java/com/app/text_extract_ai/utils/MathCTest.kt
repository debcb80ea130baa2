package com.app.text_extract_ai.utils

import com.app.text_extract_ai.vision_resp.Vertice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The geometry that places translated text over a recognised block: its box's size and slant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MathCTest {
    @Test
    fun boxSizeAndAngleComeFromTheVertices() {
        val level = MathC.getBoundingBoxFromVertices(listOf(Vertice(0, 0), Vertice(100, 0), Vertice(100, 50), Vertice(0, 50)))
        assertEquals(100.0, MathC.getBoundaryBoxWidth(level), 1e-9)
        assertEquals(50.0, MathC.getBoundaryBoxHeight(level), 1e-9)
        assertEquals(0f, MathC.getBoundaryBoxAngle(level), 1e-4f)

        // a block rising to the right: y grows downwards on screen, so the angle is positive
        val slanted = MathC.getBoundingBoxFromVertices(listOf(Vertice(0, 100), Vertice(100, 0), Vertice(130, 30), Vertice(30, 130)))
        assertEquals(45f, MathC.getBoundaryBoxAngle(slanted), 1e-4f)
        assertEquals(Math.sqrt(20000.0), MathC.getBoundaryBoxWidth(slanted), 1e-9)
    }
}
