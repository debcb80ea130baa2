/*
 * Handles an action on one OCR history row, whatever kind is passed, because the when has only an
 * else branch. 'd' shows a delete confirmation dialog, 's' shares the row's result image, and any
 * other character loads the row into the result view model and navigates.
 */
package callbacks

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import databinding.DeleteDialogBinding
import app.history.ImageItem as OcrHistoryModel
import java.io.File
import kotlin.jvm.internal.Lambda
import app.translate.ui.DismissDialogClickListener as DialogActionListener
import app.home.ItemDeleteClickListener as DeleteConfirmListener
import ocr.OcrHistoryFragment

  /**
   * One three-argument callback whose behaviour is picked by kind, and target must match that
   * kind. The app's kind: 3, a row of the OCR history (OcrHistoryFragment): (index, action char, id).
   * The other kinds stay in src/leftout.
   */
  class ActionCallback(val target: Any?, val kind: Int) :
  Lambda<Any>(3),
  Function3<Any?, Any?, Any?, Any> {
  override fun invoke(
  p0: Any?,
  p1: Any?,
  p2: Any?,
  ): Any {
  return when (kind) {
  else -> {
  val index = (p0 as Number).toInt()
  val type = p1 as Char
  val id = (p2 as Number).toInt()
  val adapter = target as OcrHistoryFragment
  if (type == 'd') {
  val  dialog  = Dialog(adapter.requireContext())
  val binding = DeleteDialogBinding.inflate(adapter.layoutInflater)

  dialog.setContentView(binding.root)
  val window = dialog.window!!
  window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  // The cancel listener gets only the dialog, while the delete listener also gets the fragment,
  // row index and id it needs for this row.
  binding.cancelButton.setOnClickListener(DialogActionListener(dialog, 5))
  binding.deleteButton.setOnClickListener(DeleteConfirmListener(adapter, index, id, dialog, 1))
  dialog.show()
  // Layout changes come after show(). The attributes are read, given a y offset of 100 and
  // assigned back.
  val window2 = dialog.window!!
  val args = window2.attributes
  args.y = 100
  window2.setLayout(-1, -2)
  window2.setGravity(17)
  window2.attributes = args
  } else {
  if (type == 's') {
  val imagepath: String = adapter.historyList.get(index).resultFilePath
  val shareIntent = Intent("android.intent.action.SEND")
  shareIntent.type = "image/*"
  shareIntent.flags = 1
  shareIntent.flags = 67108864
  shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
  shareIntent.putExtra(
  "android.intent.extra.SUBJECT",
  "Sharing file from the SnapLate Translator"
  )
  // The authority is the package name followed by ".provider". getUriForFile throws
  // IllegalArgumentException if the file lies outside the provider's configured paths.
  shareIntent.putExtra(
  "android.intent.extra.STREAM",
  FileProvider.getUriForFile(
  adapter.requireContext(),
  "%s%s".format(
  adapter.requireContext().packageName, ".provider"
  ),
  File(imagepath)
  )
  )
  adapter.startActivity(shareIntent)
  } else {
  // All result fields come from the same historyList row. fromHome set to false and fromHistory
  // set to true mark the history screen as the entry point, and isSelected is left unchanged.
  adapter.positionViewModel.position.value = id
  adapter.resultViewModel.extractedData.value =
  (adapter.historyList.get(index) as OcrHistoryModel).extractedData
  adapter.resultViewModel.items.value =
  (adapter.historyList.get(index) as OcrHistoryModel).resultedList
  adapter.resultViewModel.historyModel.value =
  adapter.historyList.get(index) as OcrHistoryModel
  adapter.resultViewModel.fromHome.value = false
  adapter.resultViewModel.fromHistory.value = true
  if (adapter.resultViewModel.fromHistory.value == true) {
  adapter.findNavController().navigate(R.id.action_ocrHomeFragment_to_othersActionsFragment, null, null)
  }
  }
  }
  Unit
  }
  }
  }
}
