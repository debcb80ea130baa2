package binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of the PDF pages screen (layout pdf_images): the pages in a ViewPager2. */
public final class PdfImagesBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final ViewPager2 pagesRecyclerView;

  public PdfImagesBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 pagesRecyclerView) {
    this.root = root;
    this.pagesRecyclerView = pagesRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
