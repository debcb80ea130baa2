/*
 * Binds the views of the home screen. inflate creates the fragment_home layout and hands it to
 * bind. bind looks up each child by id and passes the views to the constructor. The root view also
 * fills the drawerLayout field, because the layout's root is the drawer. Several fields are second
 * names for views already held, so code using either name reaches the same view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.google.android.material.navigation.NavigationView;

/** The home screen (layout fragment_home); its root is the drawer. */
public final class HomeBinding {
  /**
   * This field is private. Callers reach it through getRoot.
   */
  @NonNull private final DrawerLayout rootView;
  @NonNull public final FrameLayout bottomAdContainer;
  @NonNull public final Button translateButton;
  @NonNull public final ImageView headerActionIcon;
  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull public final DrawerLayout drawerLayout;
  @NonNull public final TextView inputText;
  @NonNull public final LinearLayout sourceLanguageLayout;
  @NonNull public final LinearLayout targetLanguageLayout;
  @NonNull public final ImageView headerMenuIcon;
  @NonNull public final ImageView languageSwapIcon;
  @NonNull public final FrameLayout topAdContainer;
  @NonNull public final NavigationView navigationView;
  @NonNull public final LottieAnimationView premiumAnimation;
  @NonNull public final RecyclerView featuresRecycler;
  @NonNull public final TextView targetLanguageText;
  @NonNull public final LinearLayout extraActionLayout;
  @NonNull public final TextView sourceLanguageText;
  // The names the home listeners read.
  @NonNull public final TextView sourceLanguage;
  @NonNull public final TextView targetLanguage;
  @NonNull public final ImageView swapIcon;
  /**
   * adContainer and nativeAdFrame both point to bottomAdContainer, so changing either one changes
   * the bottom slot. topAdContainer has no alias.
   */
  @NonNull public final FrameLayout adContainer;
  @NonNull public final FrameLayout nativeAdFrame;

  public HomeBinding(@NonNull DrawerLayout root, @NonNull FrameLayout bottomAdContainer,
      @NonNull Button translateButton, @NonNull ImageView headerActionIcon,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView inputText,
      @NonNull LinearLayout sourceLanguageLayout, @NonNull LinearLayout targetLanguageLayout,
      @NonNull ImageView headerMenuIcon, @NonNull ImageView languageSwapIcon,
      @NonNull FrameLayout topAdContainer, @NonNull NavigationView navigationView,
      @NonNull LottieAnimationView premiumAnimation, @NonNull RecyclerView featuresRecycler,
      @NonNull TextView targetLanguageText, @NonNull LinearLayout extraActionLayout,
      @NonNull TextView sourceLanguageText) {
    this.rootView = root;
    this.bottomAdContainer = bottomAdContainer;
    this.translateButton = translateButton;
    this.headerActionIcon = headerActionIcon;
    this.drawerLayout = drawerLayout;
    this.inputText = inputText;
    this.sourceLanguageLayout = sourceLanguageLayout;
    this.targetLanguageLayout = targetLanguageLayout;
    this.headerMenuIcon = headerMenuIcon;
    this.languageSwapIcon = languageSwapIcon;
    this.topAdContainer = topAdContainer;
    this.navigationView = navigationView;
    this.premiumAnimation = premiumAnimation;
    this.featuresRecycler = featuresRecycler;
    this.targetLanguageText = targetLanguageText;
    this.extraActionLayout = extraActionLayout;
    this.sourceLanguageText = sourceLanguageText;
    // These aliases share the view objects of the fields above, so no extra lookup happens.
    this.sourceLanguage = sourceLanguageText;
    this.targetLanguage = targetLanguageText;
    this.swapIcon = languageSwapIcon;
    this.adContainer = bottomAdContainer;
    this.nativeAdFrame = bottomAdContainer;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View view) {
    // view must be a DrawerLayout, or the cast throws ClassCastException. Every id must exist
    // under it: findViewById returns null for a missing id, which the @NonNull fields do not
    // allow.
    return new HomeBinding((DrawerLayout) view, view.findViewById(R.id.bottomAdContainer),
        view.findViewById(R.id.mt_translate_button), view.findViewById(R.id.header_action_icon),
        (DrawerLayout) view, view.findViewById(R.id.input_text),
        view.findViewById(R.id.source_language_layout), view.findViewById(R.id.target_language_layout),
        view.findViewById(R.id.header_menu_icon), view.findViewById(R.id.language_swap_icon),
        view.findViewById(R.id.topAdContainer), view.findViewById(R.id.navigation_view),
        view.findViewById(R.id.premium_animation), view.findViewById(R.id.features_recycler),
        view.findViewById(R.id.target_language_text), view.findViewById(R.id.extra_action_layout),
        view.findViewById(R.id.source_language_text));
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false so that the parent's layout params apply. It
    // is added to the parent below only when asked.
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // The binding is built the same way whether or not the view was attached.
    return bind(view);
  }
}
