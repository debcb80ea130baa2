package app.translation;

public interface TranslationCallback {

     void onFailed(String error);

     /**
      * Success carries a type string with the message; failure carries only an error.
      */
     void setOnSuccess(String type, String message);
}
