/*
 * Implementation of b whose a and b callbacks do nothing.
 */
package com.example.googletranslator.activities

import f.b.a.b

class EmptyDialogCallbacks : b {

    override fun a() {
        // empty
    }

    override fun b() {
        //empty
    }
}
