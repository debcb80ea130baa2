/*
 * Holds two values picked by kind and acts as the listener for OCR translation results. On success
 * it orders the translated lines by id, joins them into the fragment's text and pushes the list to
 * the PDF source. It then re-registers the fragment's state observer and switches the shown format
 * according to the format kept in secondary.
 */
package app.delegates;

import android.content.Context;
import android.util.Log;

import app.ocr.click.LiveDataObserver;
import app.pdf.PdfSource;
import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.data_objs.TextContent;
import com.app.text_extract_ai.enums.TextViewFormate;
import com.app.text_extract_ai.listener.TranslationResultsListener;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;

import java.util.List;

/**
 * Holds two values whose meaning depends on {@code kind}. The app's kinds: 0, the remote-config
 * preferences and their editor (Settings), or the OCR text translation's result listener (OcrFragment,
 * the result format); 5, the app's preference file and its editor (TranslatorApp).
 * The library kinds stay in src/leftout.
 */
public final class DelegatingHolder implements TranslationResultsListener {
  public final int kind;
  public Object primary;
  public Object secondary;

  public DelegatingHolder(int kind, Object obj1, Object obj2) {
    this.kind = kind;
    this.primary = obj1;
    this.secondary = obj2;
  }

  public DelegatingHolder(Context context, int type) {
    this.kind = type;
    switch (type) {
      case 5:
        var sharedPrefs = context.getSharedPreferences(
            context.getPackageName(), Context.MODE_PRIVATE);
        this.primary = sharedPrefs;
        var editor = sharedPrefs.edit();
        this.secondary = editor;
        break;
      default:
        this.primary = context;
        this.secondary = null;
    }
  }

  /**
   * Only the two listed messages mark the translation as failed; every error is logged. errMsg
   * must not be null.
   */
  @Override
  public void onProcessingError(String errMsg) {
    if (errMsg.equals("source text list empty")||errMsg.equals("Internet error & Offline model also not available")) {
      ((OcrFragment)this.primary).onTranslationFailed();
    }
    Log.i("OCRRESULTLOG", "onProcessingError: " + errMsg);
  }
  
  @Override
  public void onProcessingSuccess(List<TextContent> resultedList) {
    OcrFragment ocrFragment = (OcrFragment) this.primary;
    ExtractedData extractedData = ocrFragment.extractedData;
    // Without extracted data, nothing changes. Empty content clears the previous result without
    // touching the list.
    if(extractedData==null)return;
    if (extractedData.getContent().length() == 0) {
      ocrFragment.translationResult = null;
    } else {
      resultedList.sort((a, b) -> Integer.compare(a.getId(), b.getId())); // the lines' requests answer in any order
      StringBuilder translatedContent = new StringBuilder();
  
      // Null translations are skipped and each line gets a newline, which trim removes at the end.
      // Example: "Hola", null, "Mundo" gives "Hola\nMundo".
      for (TextContent contentData : resultedList) {
        String translated = contentData.getTranslated_content();
        if (translated != null) {
          translatedContent.append(translated).append("\n");
        }
      }
  
      ocrFragment.translatedText = translatedContent.toString().trim();
      
      PdfSource pdfSource = ocrFragment.getPdfSource();
      pdfSource.translatedLines.setValue(resultedList);
      // The observer is replaced only while the fragment is added. Removing first stops repeated
      // results from stacking duplicate observers.
      if (ocrFragment.isAdded()) {
        ocrFragment.getPdfSource().translationState.removeObservers(ocrFragment);
        ocrFragment.getPdfSource().translationState.observe(ocrFragment, new LiveDataObserver(ocrFragment, 7));
      }
  
      TextViewFormate currentFormat = (TextViewFormate) this.secondary;
      // Switches only when a result already exists. Both checks read the same format, so at most
      // one call runs.
      if (currentFormat == TextViewFormate.LINES && ocrFragment.translationResult != null) {
        OcrFragment.showResult(ocrFragment, TextViewFormate.TRANSLATION_LINES, false, 2);
      }
  
      if (currentFormat == TextViewFormate.BLOCKS && ocrFragment.translationResult != null) {
        OcrFragment.showResult(ocrFragment,  null, false, 3);
      }
    }
  }
}
