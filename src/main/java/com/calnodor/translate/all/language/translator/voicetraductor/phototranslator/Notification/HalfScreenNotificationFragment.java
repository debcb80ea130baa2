/*
 * Wires the sheet's views to their handlers and keeps the state those handlers read: the binding,
 * the language codes loaded from ConfigStore, three fragment-scoped view models and a lazily built
 * text-to-speech. onCreateView must run first so the binding exists. onViewCreated then gets the
 * view models, fills the texts from the arguments, loads the languages, attaches the listeners and
 * observes translationData. startQuickTranslation starts a translation and the observed result
 * comes back through that LiveData. A spoken input comes back through onActivityResult.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.pdf.FavouriteStore;
import app.pdf.PdfListener;
import app.pdf.TranslatorViewModel;
import app.translate.ConfigStore;
import app.translate.ui.DismissDialogClickListener;
import app.translate.ui.HalfScreenActionListener;
import app.translate.ui.ResultHandlerFunction;
import app.translation.OfflineTranslator;
import app.ui.watch.TranslationTextWatcher;
import databinding.OfflineFragmentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

/**
 * The half-screen quick translation: type or speak a text, translate it into the target language,
 * listen to both texts, copy, expand or keep the result as a favourite. Its actions are
 * HalfScreenActionListener's kinds, the typing counter is TranslationTextWatcher kind 1 and the
 * result arrives in ResultHandlerFunction's default kind.
 */
public final class HalfScreenNotificationFragment extends BottomSheetDialogFragment {
    /** The screen's delegated properties: none are kept by reflection. */
    public static final KProperty[] $$delegatedProperties = new KProperty[0];

    /**
     * Set in onCreateView. Every other method reaches the views through it, so none of them may
     * run before the view exists.
     */
    public OfflineFragmentBinding binding;
    /** The input is past the character limit (set by TranslationTextWatcher kind 1). */
    public boolean initialized;
    public boolean isFavourite;
    /**
     * The codes start as en and es until loadLanguages replaces them with the stored choices.
     */
    public String sourceCode = "en";
    public String targetCode = "es";
    public NavController navController;
    public FavouriteStore historyViewModel;
    public TranslatorViewModel favoriteViewModel;
    public PdfListener translator;
    /**
     * Built on first use rather than at construction, because requireContext needs the fragment
     * attached. The OfflineTranslator is both the holder and the TextToSpeech init listener, so it
     * hears when the engine is ready.
     */
    public final Lazy<OfflineTranslator> ttsHolder = LazyKt.lazy(() -> {
        OfflineTranslator speaker = new OfflineTranslator();
        speaker.tts = new TextToSpeech(requireContext(), speaker);
        return speaker;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OfflineFragmentBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so the three view models live as long as this
        // sheet and are not shared with other screens.
        ViewModelProvider provider = new ViewModelProvider(this);
        historyViewModel = provider.get(FavouriteStore.class);
        favoriteViewModel = provider.get(TranslatorViewModel.class);
        translator = provider.get(PdfListener.class);
        navController = NavHostFragment.findNavController(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // abc is the input text and abc2 a translation made earlier. An empty abc2 keeps the
            // action row hidden until a result arrives.
            binding.inputText.setText(arguments.getString("abc", ""));
            String translated = arguments.getString("abc2", "");
            binding.showTranslatedText.setText(translated);
            binding.actionsLayout.setVisibility(translated.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Replaces the default codes with the stored ones before any action can use them.
        loadLanguages();
        // Each action is a HalfScreenActionListener, told apart by its kind number from 0 to 12.
        binding.translateButton.setOnClickListener(new HalfScreenActionListener(this, 0));
        binding.inputSpeakerButton.setOnClickListener(new HalfScreenActionListener(this, 1));
        binding.copyButton.setOnClickListener(new HalfScreenActionListener(this, 2));
        binding.showTranslatedText.setOnClickListener(new HalfScreenActionListener(this, 3));
        binding.translatedSpeakerButton.setOnClickListener(new HalfScreenActionListener(this, 4));
        binding.expandButton.setOnClickListener(new HalfScreenActionListener(this, 5));
        binding.sourceLanguageText.setOnClickListener(new HalfScreenActionListener(this, 6));
        binding.targetLanguageText.setOnClickListener(new HalfScreenActionListener(this, 7));
        binding.swapLanguageButton.setOnClickListener(new HalfScreenActionListener(this, 8));
        binding.favouriteButton.setOnClickListener(new HalfScreenActionListener(this, 9));
        binding.clearButton.setOnClickListener(new HalfScreenActionListener(this, 10));
        binding.micButton.setOnClickListener(new HalfScreenActionListener(this, 11));
        binding.actionView.setOnClickListener(new HalfScreenActionListener(this, 12));
        // Dismisses the sheet's own dialog. requireDialog throws if this fragment is shown without
        // a dialog.
        binding.closeButton.setOnClickListener(new DismissDialogClickListener(requireDialog(), 0));
        binding.inputText.addTextChangedListener(new TranslationTextWatcher(this, 1));
        // One handler serves every result. It is built once, outside the observer.
        ResultHandlerFunction onResult = new ResultHandlerFunction(this, 4);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed even if
        // the fragment remains. Each result first makes the action row visible.
        translator.getTranslationData().observe(getViewLifecycleOwner(), result -> {
            binding.actionsLayout.setVisibility(View.VISIBLE);
            onResult.invoke(result);
        });
    }

    /** Shows the chosen languages and marks both ready (ResultHandlerFunction kinds 0 and 1). */
    public final void loadLanguages() {
        updateSourceLanguage();
        updateTargetLanguage();
        // Kinds 0 and 1 both get TRUE right after the labels are set.
        new ResultHandlerFunction(this, 0).invoke(Boolean.TRUE);
        new ResultHandlerFunction(this, 1).invoke(Boolean.TRUE);
    }

    public final void updateSourceLanguage() {
        // Reads the stored code and display name. With nothing stored, it falls back to en and
        // English.
        sourceCode = ConfigStore.getDefaultFile().getString("src_code", "en");
        binding.sourceLanguageText.setText(ConfigStore.getDefaultFile().getString("src_lang", "English"));
    }

    public final void updateTargetLanguage() {
        // Falls back to es and Spanish when no target language is stored.
        targetCode = ConfigStore.getDefaultFile().getString("tar_code", "es");
        binding.targetLanguageText.setText(ConfigStore.getDefaultFile().getString("tar_lang", "Spanish"));
    }

    /** Translates the typed text into the target language; the result comes back through translationData. */
    public final void startQuickTranslation() {
        // Only the target code and name are passed. The source language is not part of this call.
        translator.translate(requireActivity(), binding.inputText.getText().toString(), targetCode,
                ConfigStore.getDefaultFile().getString("tar_lang", "Spanish"));
    }

    /** A spoken text (HalfScreenActionListener kind 11 asks for it with request 200) becomes the input. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled recognition, a missing intent or an empty result
        // list leaves the input unchanged.
        if (requestCode == 200 && resultCode == -1 && data != null) {
            java.util.ArrayList<String> results = data.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Takes the first of the recognizer's candidate texts.
                binding.inputText.setText(results.get(0));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking isInitialized means a sheet that never spoke does not build a TextToSpeech just
        // to shut it down.
        if (ttsHolder.isInitialized()) {
            ttsHolder.getValue().tts.shutdown();
        }
    }
}
