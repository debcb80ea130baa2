/*
 * Supplies a lambda that builds a new DetectionModel on each call.
 */
package com.calnodor.translate.objectdetection

import models.DetectionModel

internal val createDetectionModel = { DetectionModel() }
