package com.example.googletranslator

import translator.app.common.listener.ActionListener

// Listener whose callbacks intentionally do nothing.
class EmptyListenerOne : ActionListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }

}
