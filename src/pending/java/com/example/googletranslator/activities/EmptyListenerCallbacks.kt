/*
 * Implementation of c whose a and b callbacks do nothing.
 */
package com.example.googletranslator.activities

import f.b.a.c

class EmptyListenerCallbacks : c {

    override fun a() {
        // empty
    }

    override fun b() {
        // empty
    }
}
