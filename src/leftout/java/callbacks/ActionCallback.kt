/*
 * Routes one three-argument call to a fixed action, chosen by the kind given at construction. Each
 * branch casts the target and the arguments to the types it needs, then acts on them directly and
 * returns Unit. The small kinds forward word-tap offsets to a listener or move a node applier and
 * slot writer. Kind 4 handles delete, share and open actions for a row on the OCR home screen.
 * Every other kind either opens an offline language download dialog or runs an offline translation
 * of the typed text.
 */
package callbacks

import alert.DialogBuilder
import alertui.AlertParams
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.internal.Preconditions
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline.OfflineFragment
import composition.RememberTracker
import composition.SlotAnchor
import composition.SlotTableWriter
import coroutines.CoroutineBuilders
import coroutines.CoroutineDispatchers
import databinding.DeleteDialogBinding
import dialogs.LanguageDownloadDialogBinding
import download.DownloadRequirements
import app.history.ImageItem as OcrHistoryModel
import helpers.ServiceHelpers
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import langoptions.LanguagePairOptions
import app.translate.ui.DismissDialogClickListener as DialogActionListener
import models.OfflineModel
import nodes.NodeApplier
import app.home.ItemDeleteClickListener as DeleteConfirmListener
import ocr.OcrHistoryFragment
import ocr.OcrHomeFragment
import offlinedownload.DownloadClickListener
import offlinedownload.DownloadEvents
import offlinedownload.DownloadProgressController
import text.Strings
import translation.OfflineTranslateTask
import app.helper.AppUtils
import views.ViewLookup

  /**
   * One three-argument callback whose behaviour is picked by kind, and target must match that
   * kind: 0 WordClickHandler, 1 an array of nodes, 2 SlotAnchor, 3 OcrHistoryFragment (its branch
   * stands in src/main/split), 4 OcrHomeFragment, anything else OfflineFragment. A mismatch fails
   * with ClassCastException.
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
  0 -> {
  // The offsets may arrive as any Number and are narrowed to Int, so a Long is truncated rather
  // than rejected.
  val startOffset = (p0 as Number).toInt()
  val endOffset = (p1 as Number).toInt()
  val word = p2 as String

  // The handler's listener is optional: when it is null, the tap is dropped and the branch still
  // returns Unit. Otherwise the listener receives both offsets as one Pair, such as (4, 9),
  // together with the word.
  val listener = (target as WordClickHandler).onWordClick
  if (listener != null) {
  (listener as Function2<Pair<Int, Int>, String, Any?>).invoke(
  Pair(startOffset, endOffset),
  word
  )
  }
  Unit
  }

  1 -> {

  val applier = p0 as NodeApplier
  val slots = p1 as SlotTableWriter
  val rememberManager = p2 as RememberTracker
  // Before each array element becomes the applier's current node, the previous current node is
  // pushed. An array of three nodes therefore adds three stack entries and leaves the last element
  // current.
  val slot2 = target as Array<Any?>
  for (index2 in slot2.indices) {
  // Advance to the next replacable node
  applier.stack.add(applier.current)
  applier.current = slot2[index2]

  }

  Unit
  }

  2 -> {
  val applier = p0 as NodeApplier
  val slots = p1 as SlotTableWriter
  val rememberManager = p2 as RememberTracker

  val anchor = target as SlotAnchor

  // The writer turns the anchor into an index and then seeks to it, so both calls go through the
  // same writer.
  slots.seek(slots.anchorIndex(anchor))
  Unit
  }

  4 -> {
  // p1 selects the action: 'd' deletes, 's' shares, and any other character opens the row. index
  // points into historyList, and id goes to the delete listener and the position view model.
  val index = (p0 as Number).toInt()
  var type = p1 as Char
  var id = (p2 as Number).toInt()
  Log.i("Adapter", "Adapter class")
  val adapter = target as OcrHomeFragment
  if (type == 'd') {
  val  dialog  = Dialog(adapter.requireContext())
  val binding = DeleteDialogBinding.inflate(adapter.layoutInflater)

  dialog.setContentView(binding.root)
  val window = dialog.window!!
  window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  binding.cancelButton.setOnClickListener(DialogActionListener(dialog, 6))
  // The delete listener gets the fragment, the row index, the id and the dialog, which are the
  // values it needs to act on this row.
  binding.deleteButton.setOnClickListener(DeleteConfirmListener(adapter, index, id, dialog, 1))
  dialog.show()
  // Layout is changed only after show(). The attributes are read, given a y offset of 100 and
  // assigned back.
  val window2 = dialog.window!!
  val args = window2.attributes
  args.y = 100

  window2.setLayout(-1, -2)
  window2.setGravity(17)
  window2.attributes = args
  } else {
  if (type == 's') {
  // The row's result file is shared through the app's FileProvider, whose authority is the package
  // name followed by ".provider". getUriForFile throws IllegalArgumentException for a file outside
  // the provider's configured paths.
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
  shareIntent.putExtra(
  "android.intent.extra.STREAM",
  FileProvider.getUriForFile(
  adapter.requireContext(),
  Strings.concat(
  adapter.requireContext().packageName, ".provider"
  ),
  File(imagepath)
  )
  )
  adapter.startActivity(shareIntent)
  } else {
  // Every result field is filled from the same history row before navigating. fromHome set to true
  // and fromHistory set to false record where the result was opened from.
  adapter.positionViewModel.position.value = id
  adapter.resultViewModel.extractedData.value = adapter.historyList.get(index).extractedData
  adapter.resultViewModel.items.value = adapter.historyList.get(index).resultedList
  adapter.resultViewModel.fromHome.value = true
  adapter.resultViewModel.fromHistory.value = false
  adapter.resultViewModel.historyModel.value = adapter.historyList.get(index)
  adapter.resultViewModel.isSelected.value = adapter.historyList.get(index).isFavourite

  if (adapter.resultViewModel.fromHome.value == true) {
  adapter.findNavController().navigate(R.id.action_ocrHomeFragment_to_othersActionsFragment, null, null)
  }
  }
  }
  Unit
  }

  else -> {
  // Check for network status
  val isDownload = p0 as Boolean
  // p0 chooses download (true) or translate (false). p1 is a language display name, and p2 is used
  // as an index into fragment.languages.
  var language = p1 as String
  var countryCode = (p2 as Number).toInt()
  val fragment = target as OfflineFragment
  if (isDownload) {

  val activity = fragment.requireActivity()
  val cm = activity.getSystemService("connectivity") as ConnectivityManager

  val capabilities: NetworkCapabilities? =
  cm.getNetworkCapabilities(cm.activeNetwork)
  // A download dialog opens only when the active network reports Wi-Fi or cellular transport. With
  // no active network the capabilities are null, and the user sees the no-connection toast.
  if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
  NetworkCapabilities.TRANSPORT_CELLULAR
  ))
  ) {
  val context = fragment.requireContext()
  val languages = fragment.languages
  val downloadStarted = Ref.BooleanRef()
  val downloadFinished = Ref.BooleanRef()

  // The pair's direction depends on whether the chosen language equals the stored source language.
  // With src_lang English, src_code en and tar_code es, picking English gives en to es, and
  // picking any other name gives es to en.
  val sourceLanguageCode =
  if (language == AppUtils.preferences().getString("src_lang", "English")) {
  AppUtils.preferences().getString("src_code", "en")
  } else {
  AppUtils.preferences().getString("tar_code", "es")
  }
  val targetLanguageCode =
  if (language == AppUtils.preferences().getString("src_lang", "English")) {
  AppUtils.preferences().getString("tar_code", "es")
  } else {
  AppUtils.preferences().getString("src_code", "en")
  }
  // checkNotNull throws NullPointerException if preferences return a null code.
  val sourceLangCode =
  Preconditions.checkNotNull(sourceLanguageCode)
  val targetLangCode =
  Preconditions.checkNotNull(targetLanguageCode)
  val options = LanguagePairOptions(sourceLangCode, targetLangCode)
  // The ref starts empty and is filled once the controller exists, so the controller and the
  // confirm listener share one holder.
  val controllerRef = Ref.ObjectRef<DownloadProgressController>()
  val constraint2: LayoutInflater =
  context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  val view = constraint2.inflate(R.layout.dialog_and_progressbar, null, false)
  // Each required child view is looked up by id, and a missing one fails with NullPointerException
  // naming the resource. The cancel button is checked here but not kept.
  if ((ViewLookup.findChild(R.id.cancelBtn, view) as ImageView?) == null) {
  val missingId = view.getResources().getResourceName(R.id.cancelBtn)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  val confirmBtn = ViewLookup.findChild(
  R.id.confirmBtn,
  view
  ) as TextView?
  if (confirmBtn == null) {
  val missingId = view.getResources().getResourceName(R.id.confirmBtn)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  val description = ViewLookup.findChild(
  R.id.description,
  view
  ) as TextView?
  if (description == null) {
  val missingId = view.getResources().getResourceName(R.id.description)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  val downLangTV = ViewLookup.findChild(
  R.id.downLangTV,
  view
  ) as TextView?
  if (downLangTV == null) {
  val missingId = view.getResources().getResourceName(R.id.downLangTV)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  val sizeTV = ViewLookup.findChild(
  R.id.size,
  view
  ) as TextView?
  if (sizeTV == null) {
  val missingId = view.getResources().getResourceName(R.id.size)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  val fileSizeTV = ViewLookup.findChild(
  2131363227,
  view
  ) as TextView?
  if (fileSizeTV == null) {
  val missingId = view.getResources().getResourceName(2131363227)
  throw NullPointerException("Missing required view with ID: $missingId")
  }
  // The inflated root must be a CardView, because it becomes both the binding root and the
  // dialog's content.
  val rootCard: CardView = view as CardView
  val dialogBinding = LanguageDownloadDialogBinding(
  rootCard,
  confirmBtn,
  description,
  downLangTV,
  sizeTV,
  fileSizeTV
  )
  // The controller is handed the ref that will hold it, so anything holding the ref can reach this
  // controller.
  controllerRef.element = DownloadProgressController(dialogBinding, controllerRef)
  val formattedSize: String = AppUtils.freeStorageText(context)
  sizeTV.text = StringBuilder(formattedSize).append(" available in storage")
  val sizeBuilder = StringBuilder("Translation File (")
  // countryCode indexes the languages list. A size of 30 renders as "Translation File (30Mb)".
  fileSizeTV.text = sizeBuilder.append((languages.get(countryCode) as OfflineModel).size).append("Mb)")
  downLangTV.text = StringBuilder(language)
  val progressdialog = DialogBuilder(context)
  val params = progressdialog.params as AlertParams
  params.view = rootCard
  params.cancelable = true
  val alertDialog = progressdialog.create()
  val analytics2 = DownloadEvents.lazyLogger
  ServiceHelpers.logEvent("OT_Lang_Download_dialog_view")
  alertDialog.show()
  // The translator is created before the user confirms. The confirm listener then receives it
  // along with fresh download requirements, both shared flags, the binding and the controller ref.
  val model = ServiceHelpers.translatorFor(options)
  val conditions = DownloadRequirements()
  confirmBtn.setOnClickListener(
  DownloadClickListener(
  downloadStarted,
  alertDialog,
  downloadFinished,
  dialogBinding,
  context,
  controllerRef,
  model,
  conditions,
  languages,
  countryCode
  )
  )
  val rhs = alertDialog.window!!
  rhs.getDecorView().setBackgroundColor(0)
  } else {
  Toast.makeText(
  fragment.requireContext(),
  fragment.getString(R.string.no_internet_connection_check_your_network),
  0
  ).show()
  }
  } else {
  // On the translate path, the soft keyboard is hidden first, using the focused view's token when
  // there is one. This step is skipped if no input service is returned.
  val activity = fragment.requireActivity()
  val inputMethodManager =
  activity.getSystemService(
  android.content.Context.INPUT_METHOD_SERVICE
  ) as InputMethodManager?
  if (inputMethodManager != null) {
  val currentFocus = activity.getCurrentFocus()
  inputMethodManager.hideSoftInputFromWindow(
  if (currentFocus != null) currentFocus.getWindowToken() else null,
  0
  )
  }
  val viewModel = fragment.viewModel
  // Unlike the download path, the stored source and target codes are used as they are, without
  // swapping.
  val sourceLanguageCode: String? =
  AppUtils.preferences().getString("src_code", "en")
  val targetLanguageCode: String? =
  AppUtils.preferences().getString("tar_code", "es")
  val sourceLangCode = Preconditions.checkNotNull(sourceLanguageCode)
  val targetLangCode = Preconditions.checkNotNull(targetLanguageCode)
  val translator = ServiceHelpers.translatorFor(LanguagePairOptions(sourceLangCode, targetLangCode))
  val binding = fragment.binding
  // The text is read on the calling thread before launching. The task then runs on the background
  // dispatcher inside viewModelScope, so it is cancelled when the view model is cleared.
  val text = binding.sourceEditText.text.toString()
  CoroutineBuilders.launch(
  viewModel.viewModelScope,
  CoroutineDispatchers.background,
  0,
  OfflineTranslateTask(translator, text, viewModel, null),
  2
  )
  }
  Unit
  }
  }
  }
}
