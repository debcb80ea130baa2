/*
 * Handles a click on one of five rating images. Each listener is fixed to a position by
 * ratingIndex; a click writes the 1-based rating into an IntRef and repaints the five ImageViews
 * held in a LazyViewModel. Both objects are held by reference, so the creator sees the new rating
 * and the views change in place.
 */
package app.translation;

import android.view.View;
import android.widget.ImageView;

import app.ocr.dao.LazyViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingClickListener implements View.OnClickListener {

    /**
     * Position of the clicked image counted from zero; onClick maps it to rating ratingIndex + 1.
     */
    public final int ratingIndex;
    /**
     * Shared holder whose element field receives the chosen rating.
     */
    public final Ref.IntRef rating;
    /**
     * Its first to fifth fields must hold ImageViews, since onClick casts each one and any other
     * type throws ClassCastException.
     */
    public final LazyViewModel ratingBinding;

    /**
     * Arguments arrive in a different order from the field declarations: IntRef, then
     * LazyViewModel, then the index.
     */
    public RatingClickListener(Ref.IntRef intRef, LazyViewModel lazyViewModel, int i) {
        this.ratingIndex = i;
        this.rating = intRef;
        this.ratingBinding = lazyViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Each case stores the rating in rating.element. It then sets the first that many images to
        // drawable 2131231957 and the rest to 2131231958. For example, index 2 gives rating 3, so
        // first, second and third get the first drawable.
        switch (this.ratingIndex) {
            case 0:
                Ref.IntRef intRef = this.rating;
                // Kotlin's parameter check throws before element or any image changes if the
                // constructor got null, so no partial update is left.
                Intrinsics.checkNotNullParameter(intRef, "$rating");
                LazyViewModel lazyViewModel = this.ratingBinding;
                Intrinsics.checkNotNullParameter(lazyViewModel, "$ratingBinding");
                // rating.element is the value other code reads. The images only mirror it.
                intRef.element = 1;
                ((ImageView) lazyViewModel.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel.second).setImageResource(2131231958);
                ((ImageView) lazyViewModel.third).setImageResource(2131231958);
                ((ImageView) lazyViewModel.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel.fifth).setImageResource(2131231958);
                break;
            // Index 1 gives rating 2: the first two images get 2131231957, the other three
            // 2131231958.
            case 1:
                Ref.IntRef intRef2 = this.rating;
                Intrinsics.checkNotNullParameter(intRef2, "$rating");
                LazyViewModel lazyViewModel2 = this.ratingBinding;
                Intrinsics.checkNotNullParameter(lazyViewModel2, "$ratingBinding");
                intRef2.element = 2;
                ((ImageView) lazyViewModel2.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel2.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel2.third).setImageResource(2131231958);
                ((ImageView) lazyViewModel2.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel2.fifth).setImageResource(2131231958);
                break;
            case 2:
                Ref.IntRef intRef3 = this.rating;
                Intrinsics.checkNotNullParameter(intRef3, "$rating");
                LazyViewModel lazyViewModel3 = this.ratingBinding;
                Intrinsics.checkNotNullParameter(lazyViewModel3, "$ratingBinding");
                intRef3.element = 3;
                ((ImageView) lazyViewModel3.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel3.fifth).setImageResource(2131231958);
                break;
            // Index 3 gives rating 4: the first four images get 2131231957 and only the fifth
            // keeps 2131231958.
            case 3:
                Ref.IntRef intRef4 = this.rating;
                Intrinsics.checkNotNullParameter(intRef4, "$rating");
                LazyViewModel lazyViewModel4 = this.ratingBinding;
                Intrinsics.checkNotNullParameter(lazyViewModel4, "$ratingBinding");
                intRef4.element = 4;
                ((ImageView) lazyViewModel4.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.fourth).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.fifth).setImageResource(2131231958);
                break;
            // Any index not matched above, including negatives and values of 4 or more, lands here
            // and sets rating 5 with all five images on 2131231957.
            default:
                Ref.IntRef intRef5 = this.rating;
                Intrinsics.checkNotNullParameter(intRef5, "$rating");
                LazyViewModel lazyViewModel5 = this.ratingBinding;
                Intrinsics.checkNotNullParameter(lazyViewModel5, "$ratingBinding");
                intRef5.element = 5;
                ((ImageView) lazyViewModel5.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.fourth).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.fifth).setImageResource(2131231957);
                break;
        }
    }
}
