package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.TextTranslationActivity;

import ui.binding.TranslationLayoutBinding;
import app.pdf.FavouriteStore;
import app.pdf.PdfListener;

public final class TextTranslationViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final TextTranslationActivity activity;

    public TextTranslationViewProvider(TextTranslationActivity textTranslationActivity, int i) {
        super(0);
        this.type = i;
        this.activity = textTranslationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;

        TextTranslationActivity textTranslationActivity = this.activity;
        switch (i) {
            case 0:
                View inflate = textTranslationActivity.getLayoutInflater().inflate(R.layout.translation_layout, (ViewGroup) null, false);
                int i2 = R.id.native_ad_container;
                FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.native_ad_container);
                if (frameLayout != null) {
                    return new TranslationLayoutBinding((ConstraintLayout) inflate, frameLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                ViewModelStore viewModelStore = textTranslationActivity.getViewModelStore();
                ViewModelProvider.Factory factory = textTranslationActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras = textTranslationActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
                String qualifiedName = FavouriteStore.class.getCanonicalName();
                if (qualifiedName != null) {
                    return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), FavouriteStore.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                ViewModelStore viewModelStore2 = textTranslationActivity.getViewModelStore();
                ViewModelProvider.Factory factory2 = textTranslationActivity.getDefaultViewModelProviderFactory();
                CreationExtras extras2 = textTranslationActivity.getDefaultViewModelCreationExtras();
                ViewModelProvider provider2 = new ViewModelProvider(viewModelStore2, factory2, extras2);
                String qualifiedName2 = PdfListener.class.getCanonicalName();
                if (qualifiedName2 != null) {
                    return provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), PdfListener.class);
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
