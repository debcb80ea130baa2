package com.example.googletranslator

import translator.app.common.listener.ActionListener

// Listener whose callbacks intentionally do nothing.
class EmptyListenerTwo :ActionListener{
    override fun onConfirm(){

    }
    override fun onCancel(){

    }

}
