package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.HomeDialogFragment
import app.home.PhraseFragment
import app.home.PreviewFragment
import ocr.OcrHistoryFragment

/** The two pages of the Favourites (mode 0) and History (mode 1) screens: text first, then OCR. */
class ViewPagerAdapter(activity: FragmentActivity, private val mode: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (mode) {
        0 -> if (position == 0) HomeDialogFragment() else PreviewFragment()
        else -> if (position == 0) PhraseFragment() else OcrHistoryFragment()
    }
}
