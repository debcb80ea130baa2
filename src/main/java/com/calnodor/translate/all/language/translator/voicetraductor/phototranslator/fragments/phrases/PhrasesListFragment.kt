/*
 * Shows the phrases of one category. onCreateView reads "SelectedCategory" from the required
 * arguments, shows the saved target language, sets the title, wires the back and clickable views
 * and requests top and bottom native ads. onViewCreated loads phrases for that category and hands
 * every update to PhrasesUpdateLambda. onDetach releases the bottom ad through AdEvents.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import app.translate.ui2.PhrasesAdapter
import app.ads.AdManager as AdEvents
import databinding.PhrasesListBinding
import app.nativead.NativeAdManager
import app.translate.ConfigStore
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import app.analytics2.CameraLogger
import app.listeners.PhrasesClickListener2
import app.listeners.PhrasesUpdateLambda
import app.listeners.PhrasesViewModel
import app.placement.AdPlacement as AdPosition

class PhrasesListFragment : Fragment() {
    @JvmField
    var binding: PhrasesListBinding? = null
    @JvmField
    var headerBinding: PhrasesAdapter? = null
    private val args by lazy { arguments }
    /**
     * Empty until onCreateView reads the argument. onViewCreated relies on onCreateView having
     * already filled it.
     */
    private var selectedCategory: String = ""
    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    private val bundle by lazy {
        requireArguments()
    }
    private lateinit var viewModel: PhrasesViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CameraLogger.logScreen("Learn_List_Screen", "Learn_List_Screen")
        CameraLogger.logEvent("Learn_List_Screen")

        val view = layoutInflater.inflate(R.layout.phrases_list, container, false)
        val binding = PhrasesListBinding.bind(view)
        this.binding = binding
        // Falls back to "Spanish" when no "tar_lang" value is stored.
        binding.languageText.text = ConfigStore.instance().getString("tar_lang", "Spanish")

        // A missing key gives an empty title and an empty category for loadPhrases.
        selectedCategory = bundle.getString("SelectedCategory", "")


        binding.titleText.text = selectedCategory
        binding.backButton.setOnClickListener(PhrasesClickListener2(this, 0))
        binding.clickable.setOnClickListener(PhrasesClickListener2(this, 1))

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
        // The check skips this step if the view was never created, since the binding is then null.
        binding?.let { AdEvents.destroyBannerAd(it.adBottom) }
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
            PhrasesUpdateLambda(this, 1).invoke(phrases)
        }
    }
}
