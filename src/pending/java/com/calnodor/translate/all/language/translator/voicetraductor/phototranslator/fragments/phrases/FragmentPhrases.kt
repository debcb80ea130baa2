package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import Z8.NativeAdManager
import app.translate.ConfigStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import k5.FragmentPhrasesBinding
import k9.CameraLogger
import app.listeners.PhrasesViewModel
import f9.AdPosition

class FragmentPhrases : Fragment() {

    private lateinit var phrasesBinding: FragmentPhrasesBinding
    private lateinit var viewModel: PhrasesViewModel
    private val args by lazy { arguments }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_phrases, container, false)
        phrasesBinding = FragmentPhrasesBinding.bind(view)
        CameraLogger.logEvent("Learn_Lang_Screen", "Learn_Lang_Screen")
        CameraLogger.logScreen("Learn_Lang_Screen")
        if (ConfigStore.instance().isPro) {
            phrasesBinding.lottie.visibility = View.GONE
        }

        phrasesBinding.backButton.setOnClickListener {
            (context as Activity).finish()
        }

        phrasesBinding.lottie.setOnClickListener {
            (context as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        phrasesBinding.recyclerView.layoutManager = layoutManager
        NativeAdManager.showNativeAd(
            requireActivity(),
            phrasesBinding.adTop, "Ad_Place_Learn_Lang", AdPosition.TOP, this
        )
        // The position is left at its default for the bottom ad
        NativeAdManager.showNativeAd(
            requireActivity(),
            phrasesBinding.adBottom, "Ad_Place_Learn_Lang", fragment = this
        )
        return phrasesBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PhrasesViewModel::class.java]

        val context = requireContext()

        // Load the categories in the ViewModel
        viewModel.loadCategories(context)

        // Observe the categories LiveData from the ViewModel
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
        }
    }
}
