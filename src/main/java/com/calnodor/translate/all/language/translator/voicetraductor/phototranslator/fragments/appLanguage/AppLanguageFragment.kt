/*
 * Shows a two-column grid of languages and passes each tapped item to the view model's
 * updateLanguage. All setup happens in onCreateView: it seeds the view model's languageList,
 * builds the adapter, and loads the list in a lifecycle coroutine. It then chooses the button
 * label, analytics names and ad placement from DashboardActivity.isLanguageScreenOpen.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.appLanguage

import app.translate.ui2.ChatAdapter
import veltelix.app.ads.AdsManager
import app.analytics2.CameraLogger
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import applanguage.TranslateFailureListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.launch
import app.language.LanguageItem
import app.dispatch.ClickDispatcher
import app.translation.LanguageList
import ui.binding.ListScreenBinding

class AppLanguageFragment : Fragment() {
    /**
     * Inflated once, on first use; if onCreateView runs again it returns the same root view.
     */
    val binding: ListScreenBinding by lazy {
        ListScreenBinding.inflate(layoutInflater)
    }
    private val viewModel: TranslateFailureListener by viewModels()
    lateinit var selectedLanguages: ArrayList<Any>
    lateinit var languageStore: LanguageItem
    lateinit var adapter: ChatAdapter
    var languageList: MutableList<LanguageItem> = mutableListOf()
    lateinit var selectedLanguage: LanguageItem


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("AppLanguageTracking", "onCreate: applanguage")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("AppLanguageTracking", "onCreateView: applanguage")
        // Ad state is reset before a native ad is requested further down.
        AdsManager.resetAdState()


        binding.emptyText.setOnClickListener {
            ClickDispatcher(this, 8).onClick(it)
        }
        // Each time the view is created, the view model's list restarts as a fresh mutable copy of
        // LanguageList.languages.
        viewModel.languageList.value = LanguageList.languages.toMutableList()
        // The callback's argument is cast to LanguageItem, so an item of any other type throws
        // ClassCastException.
        adapter = ChatAdapter(requireActivity()) {
            viewModel.updateLanguage(it as LanguageItem)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.adapter = adapter
        // The loaded list replaces the adapter's items in full, and notifyDataSetChanged then
        // redraws every cell.
        lifecycleScope.launch {
            val data = viewModel.getAllLanguages()
            adapter.items.clear()
            adapter.items.addAll(data!!)
            adapter.notifyDataSetChanged()
        }
        (activity as DashboardActivity).checkAppUpdate()
        // One screen serves two entry paths: true gives a Done button with the SB_-prefixed screen
        // name and ad slot, false gives Next with the plain ones.
        if (DashboardActivity.isLanguageScreenOpen) {

            binding.emptyText.text = "Done"
            CameraLogger.logScreen("SB_App_Lang_Screen", "SB_App_Lang_Screen")
            CameraLogger.logEvent("SB_App_Lang_Screen")

            AdsManager.showNativeAd(requireActivity(),
                binding.container, "Ad_Place_SB_App_Language"
            )
        } else {
            binding.emptyText.text = "Next"
            CameraLogger.logScreen("App_Lang_Screen", "App_Lang_Screen")
            CameraLogger.logEvent("App_Lang_Screen")

            AdsManager.showNativeAd(requireActivity(),
                binding.container, "Ad_Place_App_Language"
            )
        }


        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("AppLanguageTracking", "onCreateView: applanguage")
    }
}
