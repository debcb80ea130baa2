/*
 * Holds the premium screen's root and its nineteen child views. Construction goes through inflate
 * and then bind. bind looks each child up by id and passes them positionally to the constructor.
 * The argument order in bind must therefore follow the constructor's parameter order, since views
 * of the same type can trade places without a compile error. The one-argument inflate uses no
 * parent and never attaches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.google.android.material.card.MaterialCardView;

/** The premium screen (layout activity_premium): plans, their prices, the links and the close button. */
public final class ActivityPremiumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout delayedView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView continueButton;

  @NonNull
  public final ConstraintLayout lifetimeCard;

  /**
   * Typed as plain View, so the layout may use any view class for these click targets without a
   * cast failing.
   */
  @NonNull
  public final View manageSubscriptionButton;

  @NonNull
  public final ConstraintLayout monthlyCard;

  @NonNull
  public final TextView lifetimePriceText;

  @NonNull
  public final TextView lifetimeText;

  @NonNull
  public final TextView monthlyPriceText;

  @NonNull
  public final CardView variantLayout;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final TextView subscriptionInfoText;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView yearlyPriceText;

  @NonNull
  public final TextView yearlyText;

  @NonNull
  public final View privacyPolicyButton;

  @NonNull
  public final View restoreButton;

  @NonNull
  public final ConstraintLayout yearlyCard;

  /** The views in the order of their ids, as the binding factory hands them in. */
  public ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout delayedView,
      @NonNull ImageView closeButton, @NonNull MaterialCardView continueButton,
      @NonNull ConstraintLayout lifetimeCard, @NonNull View manageSubscriptionButton,
      @NonNull ConstraintLayout monthlyCard, @NonNull TextView lifetimePriceText,
      @NonNull TextView lifetimeText, @NonNull TextView monthlyPriceText,
      @NonNull CardView variantLayout, @NonNull ConstraintLayout defaultLayout,
      @NonNull TextView monthlyText, @NonNull TextView subscriptionInfoText,
      @NonNull TextView termsButton, @NonNull TextView yearlyPriceText, @NonNull TextView yearlyText,
      @NonNull View privacyPolicyButton, @NonNull View restoreButton,
      @NonNull ConstraintLayout yearlyCard) {
    // The @NonNull marks are checked only by tools; each argument is stored exactly as given.
    this.rootView = rootView;
    this.delayedView = delayedView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.lifetimeCard = lifetimeCard;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.monthlyCard = monthlyCard;
    this.lifetimePriceText = lifetimePriceText;
    this.lifetimeText = lifetimeText;
    this.monthlyPriceText = monthlyPriceText;
    this.variantLayout = variantLayout;
    this.defaultLayout = defaultLayout;
    this.monthlyText = monthlyText;
    this.subscriptionInfoText = subscriptionInfoText;
    this.termsButton = termsButton;
    this.yearlyPriceText = yearlyPriceText;
    this.yearlyText = yearlyText;
    this.privacyPolicyButton = privacyPolicyButton;
    this.restoreButton = restoreButton;
    this.yearlyCard = yearlyCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. The addView below attaches it
    // once, when asked.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View root) {
    // The root cast requires a ConstraintLayout. findViewById searches the whole subtree under
    // root, so the ids may sit at any depth of activity_premium.
    return new ActivityPremiumBinding((ConstraintLayout) root,
        root.findViewById(R.id.premium_delayed_view), root.findViewById(R.id.premium_close),
        root.findViewById(R.id.premium_continue), root.findViewById(R.id.premium_lifetime_card),
        root.findViewById(R.id.premium_manage), root.findViewById(R.id.premium_monthly_card),
        root.findViewById(R.id.premium_lifetime_price), root.findViewById(R.id.nav_privacy_policy),
        root.findViewById(R.id.premium_monthly_price), root.findViewById(R.id.premium_variant_layout),
        root.findViewById(R.id.premium_default_layout), root.findViewById(R.id.premium_monthly_text),
        root.findViewById(R.id.premium_subscription_info), root.findViewById(R.id.premium_terms),
        root.findViewById(R.id.premium_yearly_price), root.findViewById(R.id.premium_yearly_text),
        root.findViewById(R.id.premium_privacy), root.findViewById(R.id.premium_restore),
        root.findViewById(R.id.premium_yearly_card));
  }
}
