package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.TextTranslationActivity;

import app.translate.ConfigStore;
import app.databinding.TranslationLayoutBinding;
import app.helpers.ViewBinder;
import app.pdf.FavouriteStore;
import app.pdf.PdfListener;

public final class TextTranslationViewProvider extends D9.l_2 implements C9.a_2 {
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
                FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.native_ad_container, inflate);
                if (frameLayout != null) {
                    return new TranslationLayoutBinding((ConstraintLayout) inflate, frameLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                D9.j.f(textTranslationActivity, "owner");
                ViewModelStore viewModelStore = textTranslationActivity.getViewModelStore();
                ViewModelProvider.Factory factory = textTranslationActivity.getDefaultViewModelProviderFactory();
                o1.b_2 extras = textTranslationActivity.getDefaultViewModelCreationExtras();
                D9.j.f(viewModelStore, "store");
                D9.j.f(factory, "factory");
                o1.f_2 provider = M2.j.o(extras, "defaultCreationExtras", viewModelStore, factory, extras);
                K9.d_2 modelClass = ConfigStore.kotlinClass(FavouriteStore.class);
                String qualifiedName = modelClass.q();
                if (qualifiedName != null) {
                    return (FavouriteStore) provider.c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            default:
                D9.j.f(textTranslationActivity, "owner");
                ViewModelStore viewModelStore2 = textTranslationActivity.getViewModelStore();
                ViewModelProvider.Factory factory2 = textTranslationActivity.getDefaultViewModelProviderFactory();
                o1.b_2 extras2 = textTranslationActivity.getDefaultViewModelCreationExtras();
                D9.j.f(viewModelStore2, "store");
                D9.j.f(factory2, "factory");
                o1.f_2 provider2 = M2.j.o(extras2, "defaultCreationExtras", viewModelStore2, factory2, extras2);
                K9.d_2 modelClass2 = ConfigStore.kotlinClass(PdfListener.class);
                String qualifiedName2 = modelClass2.q();
                if (qualifiedName2 != null) {
                    return (PdfListener) provider2.c(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
