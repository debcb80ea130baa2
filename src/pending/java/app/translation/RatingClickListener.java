package app.translation;

import android.view.View;
import android.widget.ImageView;

import app.ocr.dao.LazyViewModel;

/**
 * Click handler for one of five rating images. ratingIndex 0 to 3 gives a rating of index plus
 * one, and any other index gives 5.
 */
public final class RatingClickListener implements View.OnClickListener {

    public final int ratingIndex;
    public final D9.r_2 rating;
    public final LazyViewModel ratingBinding;

    public RatingClickListener(D9.r_2 intRef, LazyViewModel lazyViewModel, int i) {
        this.ratingIndex = i;
        this.rating = intRef;
        this.ratingBinding = lazyViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Each case stores the rating in rating.b. It then sets the first that many images to
        // drawable 2131231957 and the rest to 2131231958. For example, index 2 gives rating 3, so
        // first, second and third get the first drawable.
        switch (this.ratingIndex) {
            case 0:
                D9.r_2 intRef = this.rating;
                D9.j.f(intRef, "$rating");
                LazyViewModel lazyViewModel = this.ratingBinding;
                D9.j.f(lazyViewModel, "$ratingBinding");
                // rating.b is the value other code reads. The images only mirror it.
                intRef.b = 1;
                ((ImageView) lazyViewModel.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel.second).setImageResource(2131231958);
                ((ImageView) lazyViewModel.third).setImageResource(2131231958);
                ((ImageView) lazyViewModel.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel.fifth).setImageResource(2131231958);
                break;
            case 1:
                D9.r_2 intRef2 = this.rating;
                D9.j.f(intRef2, "$rating");
                LazyViewModel lazyViewModel2 = this.ratingBinding;
                D9.j.f(lazyViewModel2, "$ratingBinding");
                intRef2.b = 2;
                ((ImageView) lazyViewModel2.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel2.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel2.third).setImageResource(2131231958);
                ((ImageView) lazyViewModel2.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel2.fifth).setImageResource(2131231958);
                break;
            case 2:
                D9.r_2 intRef3 = this.rating;
                D9.j.f(intRef3, "$rating");
                LazyViewModel lazyViewModel3 = this.ratingBinding;
                D9.j.f(lazyViewModel3, "$ratingBinding");
                intRef3.b = 3;
                ((ImageView) lazyViewModel3.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel3.fourth).setImageResource(2131231958);
                ((ImageView) lazyViewModel3.fifth).setImageResource(2131231958);
                break;
            case 3:
                D9.r_2 intRef4 = this.rating;
                D9.j.f(intRef4, "$rating");
                LazyViewModel lazyViewModel4 = this.ratingBinding;
                D9.j.f(lazyViewModel4, "$ratingBinding");
                intRef4.b = 4;
                ((ImageView) lazyViewModel4.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.fourth).setImageResource(2131231957);
                ((ImageView) lazyViewModel4.fifth).setImageResource(2131231958);
                break;
            // Covers index 4 and any out-of-range index. It gives rating 5 with all five images on
            // the first drawable.
            default:
                D9.r_2 intRef5 = this.rating;
                D9.j.f(intRef5, "$rating");
                LazyViewModel lazyViewModel5 = this.ratingBinding;
                D9.j.f(lazyViewModel5, "$ratingBinding");
                intRef5.b = 5;
                ((ImageView) lazyViewModel5.first).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.second).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.third).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.fourth).setImageResource(2131231957);
                ((ImageView) lazyViewModel5.fifth).setImageResource(2131231957);
                break;
        }
    }
}
