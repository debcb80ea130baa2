package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import V6.PhrasesAdapter
import X8.AdEvents
import Y6.PhrasesListBinding
import Z8.NativeAdManager
import app.translate.ConfigStore
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import k9.CameraLogger
import app.listeners.PhrasesViewModel
import f9.AdPosition

class PhrasesListFragment : Fragment() {
    private lateinit var binding: PhrasesListBinding
    private lateinit var headerBinding: PhrasesAdapter
    private val args by lazy { arguments }
    private var selectedCategory: String = ""
    private val bundle by lazy {
        requireArguments()
    }
    private lateinit var viewModel: PhrasesViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CameraLogger.logEvent("Learn_List_Screen", "Learn_List_Screen")
        CameraLogger.logScreen("Learn_List_Screen")

        val view = layoutInflater.inflate(R.layout.phrases_list, container, false)
        binding = PhrasesListBinding.bind(view)
        binding.targetLanguage.text = ConfigStore.instance().getString("tar_lang", "German")

        selectedCategory = bundle.getString("SelectedCategory", "")


        binding.titleText.text = selectedCategory
        binding.backButton.setOnClickListener {
            (context as? Activity)?.finish()
        }
        binding.clickable.setOnClickListener {
            (context as? Activity)?.finish()
        }

        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.adTop, "Ad_Place_Learn_List_View", AdPosition.TOP, this
        )

        NativeAdManager.showNativeAd(
            requireActivity(),
            binding.adBottom, "Ad_Place_Learn_List_View",AdPosition.BOTTOM, this
        )

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        AdEvents.destroyBannerAd(binding.adBottom)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get ViewModel
        viewModel = ViewModelProvider(this)[PhrasesViewModel::class.java]

        val context = requireContext()

        // Load the phrases of the selected category in the ViewModel
        viewModel.loadPhrases(selectedCategory, context)


        // Observe the phrases LiveData from the ViewModel
        viewModel.phrasesLiveData.observe(viewLifecycleOwner) { phrases ->
        }
    }
}
