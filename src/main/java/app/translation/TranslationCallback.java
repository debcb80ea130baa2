package app.translation;

public interface TranslationCallback {

     void onFailed(String error);

     /**
      * Success carries the translated text with the detected source language; failure carries only an error.
      */
     void onSuccess(String translated, String detectedLang);
}
