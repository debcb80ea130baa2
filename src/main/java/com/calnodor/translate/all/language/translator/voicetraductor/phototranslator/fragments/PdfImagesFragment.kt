/*
 * Sets up a screen for the pages of a PDF the user picks: when the view is created it opens the
 * system picker for a PDF if the shared page source has no pages yet, starts a loader coroutine,
 * and returns the root of a lazily built binding. PdfPickCallback handles the picker result, and
 * PdfImagesLazy supplies both the page source and the binding.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.home.PdfImagesLazy
import callbacks.PdfImagesLoader
import kotlinx.coroutines.launch
import pdf.PdfPickCallback
import app.pdf.PdfSource
import binding.PdfImagesBinding

class PdfImagesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pdfPickerLauncher: ActivityResultLauncher<Intent>

    val contentLazy = lazy(PdfImagesLazy(this, 1) as () -> PdfSource)
    val bindingLazy = lazy(PdfImagesLazy(this, 0) as () -> PdfImagesBinding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // PDF file picker registration
        pdfPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PdfPickCallback(this, 20))

        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "application/pdf" }
        // The picker opens only while the page list is empty, so a view recreated after pages have
        // loaded does not ask again.
        if (contentLazy.value.pages.value.isEmpty()) pdfPickerLauncher.launch(getContentIntent)

        // Runs in the fragment's lifecycleScope and is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = PdfImagesLoader(this, null))

        return (bindingLazy.value as PdfImagesBinding).root
    }
}
