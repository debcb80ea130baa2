package app.camera;

import screens.ScreenLauncher;

import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.translate.ConfigStore;
import functions.Function0;
import providers.ViewModelHelpers;
import reflect.KClass;
import runtime.Intrinsics;
import runtime.Lambda;
import viewmodel.CreationExtras;
import viewmodel.ViewModelResolver;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;

public final class FragmentLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final CameraFragment fragment;

    public FragmentLazyProvider(CameraFragment cameraFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.slide_up);
            case 1:
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return ScreenLauncher.getOrCreate(activity);
            default:
                FragmentActivity activity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                ViewModelStore viewModelStore = activity2.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity2.getDefaultViewModelProviderFactory();
                CreationExtras extras = ViewModelHelpers.defaultExtras(activity2, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
                ViewModelResolver resolver = ViewModelHelpers.createResolver(extras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, extras);
                KClass modelClass = ConfigStore.getKotlinClass(CameraViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (CameraViewModel) resolver.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
    }
}
