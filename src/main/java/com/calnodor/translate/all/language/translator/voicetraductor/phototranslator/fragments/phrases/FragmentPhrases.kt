/*
 * Builds the phrase-category screen. onCreateView inflates and stores the binding, logs the
 * screen, hides the animation view for pro users, attaches click handlers and a list layout
 * manager, and requests a top and a bottom native ad. onViewCreated then gets a ViewModel, asks it
 * to load categories and passes every emitted list to PhrasesFragmentLambda with this fragment.
 * Because onCreateView always runs first, the binding field is already set before any category
 * update arrives.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import app.nativead.NativeAdManager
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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import databinding.FragmentPhrasesBinding
import app.analytics2.CameraLogger
import app.listeners.PhrasesClickListener
import app.listeners.PhrasesFragmentLambda
import app.listeners.PhrasesViewModel
import app.placement.AdPlacement as AdPosition

class FragmentPhrases : Fragment() {

    @JvmField
    var phrasesBinding: FragmentPhrasesBinding? = null
    @JvmField
    val navController: Lazy<NavController> = lazy { findNavController() }
    private lateinit var viewModel: PhrasesViewModel
    private val args by lazy { arguments }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        val view = layoutInflater.inflate(R.layout.fragment_phrases, container, false)
        val phrasesBinding = FragmentPhrasesBinding.bind(view)
        this.phrasesBinding = phrasesBinding
        CameraLogger.logScreen("Learn_Lang_Screen", "Learn_Lang_Screen")
        CameraLogger.logEvent("Learn_Lang_Screen")
        // Only the visibility changes. The click listener below is still set on the hidden view.
        if (ConfigStore.instance().isPro) {
            phrasesBinding.lottie.visibility = View.GONE
        }

        // The same listener type is created with 0 for the back button and 1 for the animation
        // view.
        phrasesBinding.backButton.setOnClickListener(PhrasesClickListener(this, 0))

        phrasesBinding.lottie.setOnClickListener(PhrasesClickListener(this, 1))

        // With no orientation given, the list scrolls vertically.
        val layoutManager = LinearLayoutManager(requireContext())
        phrasesBinding.categoryList.layoutManager = layoutManager
        NativeAdManager.showNativeAd(
            requireActivity(),
            phrasesBinding.adTop, "Ad_Place_Learn_Lang", AdPosition.TOP, this
        )
        // The position is left at its default for the bottom ad
        NativeAdManager.showNativeAd(
            requireActivity(),
            phrasesBinding.adBottom, "Ad_Place_Learn_Lang", lifecycleOwner = this
        )
        return phrasesBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the ViewModel to this fragment keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this)[PhrasesViewModel::class.java]

        val context = requireContext()

        // Load the categories in the ViewModel
        viewModel.loadCategories(context)

        // Observe the categories LiveData from the ViewModel
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            PhrasesFragmentLambda(this, 1).invoke(categories)
        }
    }
}
