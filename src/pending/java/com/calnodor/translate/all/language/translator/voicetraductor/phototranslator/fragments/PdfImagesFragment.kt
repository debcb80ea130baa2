package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.a0_2
import androidx.lifecycle.lifecycleScope
import app.home.PdfImagesLazy
import callbacks.PdfImagesLoader
import kotlinx.coroutines.launch
import pdf.PdfPickCallback
import pdfbindings.BindingHolder

class PdfImagesFragment : Fragment() {

    lateinit var pdfPickerLauncher: ActivityResultLauncher<Intent>

    val contentLazy = lazy(PdfImagesLazy(this, 1))
    val bindingLazy = lazy(PdfImagesLazy(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // PDF file picker registration
        pdfPickerLauncher = registerForActivityResult(a0_2(4), PdfPickCallback(this, 20))

        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "application/pdf" }
        pdfPickerLauncher.launch(getContentIntent)

        lifecycleScope.launch(block = PdfImagesLoader(this, null))

        return (bindingLazy.value as BindingHolder).root
    }
}
