/*
 * Supplies a lambda that builds a new FragmentComponent on each call.
 */
package com.calnodor.translate.objectdetection

import support.FragmentComponent

internal val createFragmentComponent = { FragmentComponent() }
