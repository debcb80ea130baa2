/*
 * Keeps one shared table from each ad placement key to a NativeAdScreen value, and refreshes it
 * from two sources. The table starts with built-in defaults when the class loads. fetchAndStore
 * decodes every key's JSON string from the active Firebase Remote Config values, replaces the
 * table with the decoded set, and writes each value back as JSON through the supplied preferences
 * editor. loadFromPreferences reads those same keys from SharedPreferences, using per-key JSON
 * fallbacks, and lays them over a copy of the current table before swapping it in. The key strings
 * must match exactly across all three lists, because each method finds its entries by string
 * alone.
 */
package app.adplace.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.SharedPreferences;
import android.util.Log;


import java.util.Map;

import kotlinx.serialization.json.Json;


import veltelix.app.models.NativeAdScreen;
import veltelix.app.models.NativeAdScreenSerializer;

import kotlin.Pair;

import kotlin.collections.MapsKt;


/**
 * Has only static members, so it is never instantiated and serves only to hold configMap and the
 * two methods that replace it. configMap is declared as Object, so every reader has to cast it to
 * a Map, as loadFromPreferences does before copying it.
 */
public abstract class AdPlaceConfig {
      // Ad placement settings per screen key; starts with built-in defaults
      public static Object configMap;

      static {
            // Built-in table, used until one of the two methods succeeds. Each NativeAdScreen
            // takes two strings, and the JSON fallbacks in loadFromPreferences match them field
            // for field. For example, ("12","CBB") for Ad_Place_Dashboard lines up with { "top":
            // "12", "btm": "CBB"}. Ad_Place_SB_App_Language is listed twice, and mapOf keeps the
            // value of the last pair with a repeated key, so this key starts out as ("1","1"), not
            // ("0","1").
            configMap = MapsKt.mapOf(new Pair[]{
                    new Pair("Ad_Place_App_Language", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_SB_App_Language", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_Dashboard", new NativeAdScreen("12","CBB")),
                    new Pair("Ad_Place_OB_01", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_OB_02", new NativeAdScreen("0","0")),
                    new Pair("Ad_Place_OB_03", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_OB_04", new NativeAdScreen("0","0")),
                    new Pair("Ad_Place_OB_05", new NativeAdScreen("1","1")),
                    new Pair("Ad_Place_SB_App_Language", new NativeAdScreen("1","1")),
                    new Pair("Ad_Place_OCR_Camera", new NativeAdScreen("0","4")),
                    new Pair("Ad_Place_OCR_Camera_Result", new NativeAdScreen("0","4")),
                    new Pair("Ad_Place_Gallery", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_Crop_Screen", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_TT_Land", new NativeAdScreen("0","1")),
                    new Pair("Ad_Palce_MT_Land", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_MT_Result", new NativeAdScreen("2","CBB")),
                    new Pair("Ad_Place_MT_Full_View", new NativeAdScreen("0","CBB")),
                    new Pair("Ad_Place_OT_Camera", new NativeAdScreen("0","4")),
                    new Pair("Ad_Place_OT_CameraResult", new NativeAdScreen("0","4")),
                    new Pair("Ad_Place_VC", new NativeAdScreen("CBT","0")),
                    new Pair("Ad_Place_VC_TT_Langauge", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_OFT_Land", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_History_OCR", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_History_Text", new NativeAdScreen("0","12")),
                    new Pair("Ad_place_Favorite_OCR", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_Favorite_Text", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_Learn_Lang", new NativeAdScreen("12","CBB")),
                    new Pair("Ad_Place_Learn_List_View", new NativeAdScreen("0","12")),
                    new Pair("Ad_Place_Exit_Screen", new NativeAdScreen("0","1")),
                    new Pair("Dictionary_Land", new NativeAdScreen("0","1")),
                    new Pair("Ad_Place_Trans_Language", new NativeAdScreen("0","1"))
            });
      }

      /**
       * Reads the values currently active in the given Remote Config instance and starts no fetch
       * of its own, so new values show up only if the caller has fetched and activated them first.
       * The work runs in three phases: every key is decoded, then configMap is replaced in one
       * assignment, then every value goes to the editor and apply is called. All three share one
       * try block, so a decode failure on any key stops the method before the map or the editor is
       * touched.
       */
      public static void fetchAndStore(FirebaseRemoteConfig mFirebaseRemoteConfig, SharedPreferences.Editor editor) {
            // The same Json instance decodes the remote strings and encodes the values written
            // below. The stored strings therefore follow the same rules that loadFromPreferences
            // uses to read them back.
            final Json jsonAdapter = Json.Default;
            // A single try block covers every key, so the update is all or nothing up to the map
            // assignment. For example, if the twentieth key holds text that cannot be parsed, the
            // nineteen values already decoded are dropped and configMap keeps its previous
            // contents.
            try {
                  // Each log line is written before its decode, so after a failure the last
                  // "fetch:" line in the log names the key whose value could not be parsed.
                  Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE Ad_Place_App_Language");
                  // getString returns the active value for this key as a string. decodeFromString
                  // turns it into a NativeAdScreen through NativeAdScreenSerializer, and any
                  // exception it raises sends control to the catch at the end of the method.
                  NativeAdScreen ad_Place_App_Language = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_App_Language")
                  );

                  // The same remote key is read a second time further down, into
                  // ad_Place_SB_Language. Both reads decode the same active string.
                  Log.i("TAG", "fetch: AD_PLACE_SB_APP_LANGUAGE Ad_Place_SB_App_Language");
                  NativeAdScreen ad_Place_SB_App_Language = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_SB_App_Language")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_DASHBOARD Ad_Place_Dashboard");
                  NativeAdScreen ad_Place_Dashboard = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Dashboard")
                  );

                  // This log line, unlike the others, includes the raw remote string for
                  // Ad_Place_OB_01. If the decode fails, the exact text received can be compared
                  // with what was expected.
                  Log.i("TAG", "fetch: AD_PLACE_OB_01 ".concat(mFirebaseRemoteConfig.getString("Ad_Place_OB_01")));
                  NativeAdScreen ad_Place_OB_01 = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OB_01")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_02 Ad_Place_OB_02");
                  NativeAdScreen ad_Place_OB_02 = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OB_02")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_03 Ad_Place_OB_03");
                  NativeAdScreen ad_Place_OB_03 = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OB_03")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_04 Ad_Place_OB_04");
                  NativeAdScreen ad_Place_OB_04 = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OB_04")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_05 Ad_Place_OB_05");
                  NativeAdScreen ad_Place_OB_05 = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OB_05")
                  );

                  // Second read of Ad_Place_SB_App_Language. Both reads get the same active
                  // string, so ad_Place_SB_Language equals ad_Place_SB_App_Language. The later map
                  // pair and editor write for this key replace the earlier ones with the same
                  // content.
                  Log.i("TAG", "fetch: AD_PLACE_SB_LANGUAGE Ad_Place_SB_App_Language");
                  NativeAdScreen ad_Place_SB_Language = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_SB_App_Language")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA Ad_Place_OCR_Camera");
                  NativeAdScreen ad_Place_OCR_Camera = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OCR_Camera")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA_RESULT Ad_Place_OCR_Camera_Result");
                  NativeAdScreen ad_Place_OCR_Camera_Result = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OCR_Camera_Result")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_GALLERY Ad_Place_Gallery");
                  NativeAdScreen ad_Place_Gallery = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Gallery")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN Ad_Place_Crop_Screen");
                  NativeAdScreen ad_Place_Crop_Screen = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Crop_Screen")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_TT_LAND Ad_Place_TT_Land");
                  NativeAdScreen ad_Place_TT_Land = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_TT_Land")
                  );

                  // The string Ad_Palce_MT_Land is used as written here, in the static table, in
                  // the editor write and in loadFromPreferences. All four must stay identical, or
                  // a value fetched here never reaches the entry read elsewhere.
                  Log.i("TAG", "fetch: AD_PALCE_MT_LAND Ad_Palce_MT_Land");
                  NativeAdScreen ad_Palce_MT_Land = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Palce_MT_Land")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_MT_RESULT Ad_Place_MT_Result");
                  NativeAdScreen ad_Place_MT_Result = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_MT_Result")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_MT_FULL_VIEW Ad_Place_MT_Full_View");
                  NativeAdScreen ad_Place_MT_Full_View = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_MT_Full_View")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OT_CAMERA Ad_Place_OT_Camera");
                  NativeAdScreen ad_Place_OT_Camera = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OT_Camera")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OT_CAMERARESULT Ad_Place_OT_CameraResult");
                  NativeAdScreen ad_Place_OT_CameraResult = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OT_CameraResult")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_VC Ad_Place_VC");
                  NativeAdScreen ad_Place_VC = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_VC")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_VC_TT_LANGAUGE Ad_Place_VC_TT_Langauge");
                  NativeAdScreen ad_Place_VC_TT_Langauge = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_VC_TT_Langauge")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OFT_LAND Ad_Place_OFT_Land");
                  NativeAdScreen ad_Place_OFT_Land = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_OFT_Land")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_HISTORY_OCR Ad_Place_History_OCR");
                  NativeAdScreen ad_Place_History_OCR = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_History_OCR")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_HISTORY_TEXT Ad_Place_History_Text");
                  NativeAdScreen ad_Place_History_Text = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_History_Text")
                  );

                  // For this placement the remote key, the map key and the preference key are all
                  // Ad_place_Favorite_OCR with a lower-case p. The local variable uses a capital
                  // P, but only the quoted strings affect lookup.
                  Log.i("TAG", "fetch: AD_PLACE_FAVORITE_OCR Ad_place_Favorite_OCR");
                  NativeAdScreen ad_Place_Favorite_OCR = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_place_Favorite_OCR")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_FAVORITE_TEXT Ad_Place_Favorite_Text");
                  NativeAdScreen ad_Place_Favorite_Text = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Favorite_Text")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_LEARN_LANG Ad_Place_Learn_Lang");
                  NativeAdScreen ad_Place_Learn_Lang = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Learn_Lang")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_LEARN_LIST_VIEW Ad_Place_Learn_List_View");
                  NativeAdScreen ad_Place_Learn_List_View = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Learn_List_View")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_EXIT_SCREEN Ad_Place_Exit_Screen");
                  NativeAdScreen ad_Place_Exit_Screen = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Exit_Screen")
                  );

                  // Dictionary_Land is the only key without the Ad_Place prefix. It is decoded,
                  // stored and persisted exactly like the others.
                  Log.i("TAG", "fetch: AD_PLACE_DICTIONARY Dictionary_Land");
                  NativeAdScreen Dictionary_Land = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Dictionary_Land")
                  );

                  // No log line comes before this decode. If it fails, the last "fetch:" entry
                  // names Dictionary_Land even though that key parsed, and the error message
                  // logged in the catch is the only pointer to Ad_Place_Trans_Language.
                  NativeAdScreen ad_Place_Trans_Language = (NativeAdScreen) jsonAdapter.decodeFromString(
                          NativeAdScreenSerializer.INSTANCE,
                          mFirebaseRemoteConfig.getString("Ad_Place_Trans_Language")
                  );

                  // Reached only after every decode has succeeded. The table is rebuilt from
                  // scratch with the same keys as the static table, so every entry now comes from
                  // Remote Config and no built-in value survives. The repeated
                  // Ad_Place_SB_App_Language pair resolves to its last value,
                  // ad_Place_SB_Language. A new map is assigned instead of mutating the old one,
                  // so code that already holds the previous map still sees it unchanged.
                  configMap = MapsKt.mapOf(new Pair[]{
                          new Pair("Ad_Place_App_Language", ad_Place_App_Language),
                          new Pair("Ad_Place_SB_App_Language", ad_Place_SB_App_Language),
                          new Pair("Ad_Place_Dashboard", ad_Place_Dashboard),
                          new Pair("Ad_Place_OB_01", ad_Place_OB_01),
                          new Pair("Ad_Place_OB_02", ad_Place_OB_02),
                          new Pair("Ad_Place_OB_03", ad_Place_OB_03),
                          new Pair("Ad_Place_OB_04", ad_Place_OB_04),
                          new Pair("Ad_Place_OB_05", ad_Place_OB_05),
                          new Pair("Ad_Place_SB_App_Language", ad_Place_SB_Language),
                          new Pair("Ad_Place_OCR_Camera", ad_Place_OCR_Camera),
                          new Pair("Ad_Place_OCR_Camera_Result", ad_Place_OCR_Camera_Result),
                          new Pair("Ad_Place_Gallery", ad_Place_Gallery),
                          new Pair("Ad_Place_Crop_Screen", ad_Place_Crop_Screen),
                          new Pair("Ad_Place_TT_Land", ad_Place_TT_Land),
                          new Pair("Ad_Palce_MT_Land", ad_Palce_MT_Land),
                          new Pair("Ad_Place_MT_Result", ad_Place_MT_Result),
                          new Pair("Ad_Place_MT_Full_View", ad_Place_MT_Full_View),
                          new Pair("Ad_Place_OT_Camera", ad_Place_OT_Camera),
                          new Pair("Ad_Place_OT_CameraResult", ad_Place_OT_CameraResult),
                          new Pair("Ad_Place_VC", ad_Place_VC),
                          new Pair("Ad_Place_VC_TT_Langauge", ad_Place_VC_TT_Langauge),
                          new Pair("Ad_Place_OFT_Land", ad_Place_OFT_Land),
                          new Pair("Ad_Place_History_OCR", ad_Place_History_OCR),
                          new Pair("Ad_Place_History_Text", ad_Place_History_Text),
                          new Pair("Ad_place_Favorite_OCR", ad_Place_Favorite_OCR),
                          new Pair("Ad_Place_Favorite_Text", ad_Place_Favorite_Text),
                          new Pair("Ad_Place_Learn_Lang", ad_Place_Learn_Lang),
                          new Pair("Ad_Place_Learn_List_View", ad_Place_Learn_List_View),
                          new Pair("Ad_Place_Exit_Screen", ad_Place_Exit_Screen),
                          new Pair("Dictionary_Land", Dictionary_Land),
                          new Pair("Ad_Place_Trans_Language", ad_Place_Trans_Language)
                  });

                  // Logs the whole new table once it is in place and before anything is persisted.
                  // This gives a record of what the app will use even if the writes below fail.
                  Log.i("TAG", "setFromSharedPreference: " + String.valueOf(configMap));

                  // Values are re-encoded from the decoded objects, not copied from the remote
                  // strings. What lands in preferences is therefore the serializer's own output,
                  // which loadFromPreferences decodes with the same Json instance. The editor only
                  // batches these writes; nothing takes effect until apply below.
                  editor.putString("Ad_Place_App_Language", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_App_Language));
                  editor.putString("Ad_Place_SB_App_Language", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_SB_App_Language));
                  editor.putString("Ad_Place_Dashboard", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Dashboard));
                  editor.putString("Ad_Place_OB_01", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_01));
                  editor.putString("Ad_Place_OB_02", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_02));
                  editor.putString("Ad_Place_OB_03", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_03));
                  editor.putString("Ad_Place_OB_04", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_04));
                  editor.putString("Ad_Place_OB_05", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_05));
                  // Writes the same preference key as the Ad_Place_SB_App_Language line above.
                  // This later putString replaces the earlier one in the editor, and both carry
                  // the same JSON.
                  editor.putString("Ad_Place_SB_App_Language", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_SB_Language));
                  editor.putString("Ad_Place_OCR_Camera", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OCR_Camera));
                  editor.putString("Ad_Place_OCR_Camera_Result", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OCR_Camera_Result));
                  editor.putString("Ad_Place_Gallery", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Gallery));
                  editor.putString("Ad_Place_Crop_Screen", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Crop_Screen));
                  editor.putString("Ad_Place_TT_Land", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_TT_Land));
                  // The preference key keeps the spelling Ad_Palce_MT_Land, which is the key
                  // loadFromPreferences reads. A different spelling here would leave that reader
                  // on its fallback forever.
                  editor.putString("Ad_Palce_MT_Land", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Palce_MT_Land));
                  editor.putString("Ad_Place_MT_Result", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_MT_Result));
                  editor.putString("Ad_Place_MT_Full_View", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_MT_Full_View));
                  editor.putString("Ad_Place_OT_Camera", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OT_Camera));
                  editor.putString("Ad_Place_OT_CameraResult", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OT_CameraResult));
                  editor.putString("Ad_Place_VC", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_VC));
                  editor.putString("Ad_Place_VC_TT_Langauge", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_VC_TT_Langauge));
                  editor.putString("Ad_Place_OFT_Land", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_OFT_Land));
                  editor.putString("Ad_Place_History_OCR", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_History_OCR));
                  editor.putString("Ad_Place_History_Text", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_History_Text));
                  // The lower-case p in Ad_place_Favorite_OCR matches the key that
                  // loadFromPreferences reads for this placement.
                  editor.putString("Ad_place_Favorite_OCR", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Favorite_OCR));
                  editor.putString("Ad_Place_Favorite_Text", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Favorite_Text));
                  editor.putString("Ad_Place_Learn_Lang", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Learn_Lang));
                  editor.putString("Ad_Place_Learn_List_View", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Learn_List_View));
                  editor.putString("Ad_Place_Exit_Screen", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Exit_Screen));
                  // Dictionary_Land is stored under its bare name, the same key
                  // loadFromPreferences reads.
                  editor.putString("Dictionary_Land", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, Dictionary_Land));
                  editor.putString("Ad_Place_Trans_Language", jsonAdapter.encodeToString(NativeAdScreenSerializer.INSTANCE, ad_Place_Trans_Language));
                  // apply puts all the batched writes into the in-memory preferences at once and
                  // writes them to disk in the background, with no result reported back to this
                  // method. It is the only commit point here, so any changes the caller already
                  // had pending on this editor are applied at the same time.
                  editor.apply();

            } catch (Exception e) {
                  // Every failure ends here and is only logged. If the exception came from a
                  // decode, configMap and the editor are untouched. If it came from an encode
                  // after the map assignment, configMap already holds the new values but apply is
                  // never reached, so stored preferences keep their previous JSON while the editor
                  // still carries the writes made so far.
                  Log.e("TAG", "fetch: " + e.getMessage());
                  // Prints the full stack trace as well, since the line above logs only
                  // e.getMessage().
                  e.printStackTrace();
            }
      }

      /**
       * Rebuilds the table from the JSON strings stored under the same keys that fetchAndStore
       * writes. Each key is read with a JSON fallback, decoded, and put into a mutable copy of the
       * current configMap. The copy replaces configMap only after every key has been handled. On a
       * fresh install with nothing stored, every key still passes through decoding, using its
       * fallback string.
       */
      public static void loadFromPreferences(SharedPreferences sharedPreferences) {

            // Uses the same default Json configuration as fetchAndStore, so anything that method
            // encoded is decoded here under the same rules.
            final Json jsonAdapter = Json.Default;

            // One try block covers every key. A single stored value that fails to decode stops the
            // rest, and configMap stays exactly as it was, because it is reassigned only at the
            // end.
            try {
                  // The fallback string equals the static value for this key, ("0","1"). A missing
                  // preference therefore yields the same value as the built-in table.
                  String ad_Place_App_Language = sharedPreferences.getString("Ad_Place_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  // getString returns the fallback when the key is absent, so the null branch
                  // covers only a stored null. In that case the variable stays null, and the null
                  // check further down keeps the entry already in the copied map.
                  NativeAdScreen ad_Place_App_Language_Data = ad_Place_App_Language != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_App_Language) : null;

                  // For Ad_Place_SB_App_Language the fallback is { "top": "0", "btm": "1"}, while
                  // the static table ends up with ("1","1") after its repeated pair. On a fresh
                  // install the key is absent, the fallback decodes to ("0","1"), and that value
                  // replaces ("1","1") in the copy. After this method the entry therefore reads
                  // ("0","1").
                  String ad_Place_SB_App_Language = sharedPreferences.getString("Ad_Place_SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_SB_App_Language_Data = ad_Place_SB_App_Language != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_SB_App_Language) : null;

                  // The fallback for Ad_Place_Dashboard is { "top": "12", "btm": "CBB"}, matching
                  // the static pair ("12","CBB"). The field order in each fallback has to stay
                  // aligned with the constructor arguments in the static block.
                  String ad_Place_Dashboard = sharedPreferences.getString("Ad_Place_Dashboard", "{ \"top\": \"12\", \"btm\": \"CBB\"}");
                  NativeAdScreen ad_Place_Dashboard_Data = ad_Place_Dashboard != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Dashboard) : null;

                  String ad_Place_OB_01 = sharedPreferences.getString("Ad_Place_OB_01", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_OB_01_Data = ad_Place_OB_01 != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_01) : null;

                  String ad_Place_OB_02 = sharedPreferences.getString("Ad_Place_OB_02", "{ \"top\": \"0\", \"btm\": \"0\"}");
                  NativeAdScreen ad_Place_OB_02_Data = ad_Place_OB_02 != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_02) : null;

                  String ad_Place_OB_03 = sharedPreferences.getString("Ad_Place_OB_03", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_OB_03_Data = ad_Place_OB_03 != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_03) : null;

                  String ad_Place_OB_04 = sharedPreferences.getString("Ad_Place_OB_04", "{ \"top\": \"0\", \"btm\": \"0\"}");
                  NativeAdScreen ad_Place_OB_04_Data = ad_Place_OB_04 != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_04) : null;

                  String ad_Place_OB_05 = sharedPreferences.getString("Ad_Place_OB_05", "{ \"top\": \"1\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_OB_05_Data = ad_Place_OB_05 != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OB_05) : null;

                  // Reads the same preference key as ad_Place_SB_App_Language above, with the same
                  // fallback. Both variables decode to equal values, so the second put for this
                  // key below changes nothing.
                  String ad_Place_SB_Language = sharedPreferences.getString("Ad_Place_SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_SB_Language_Data = ad_Place_SB_Language != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_SB_Language) : null;

                  String ad_Place_OCR_Camera = sharedPreferences.getString("Ad_Place_OCR_Camera", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  NativeAdScreen ad_Place_OCR_Camera_Data = ad_Place_OCR_Camera != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OCR_Camera) : null;

                  String ad_Place_OCR_Camera_Result = sharedPreferences.getString("Ad_Place_OCR_Camera_Result", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  NativeAdScreen ad_Place_OCR_Camera_Result_Data = ad_Place_OCR_Camera_Result != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OCR_Camera_Result) : null;

                  String ad_Place_Gallery = sharedPreferences.getString("Ad_Place_Gallery", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_Gallery_Data = ad_Place_Gallery != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Gallery) : null;

                  String ad_Place_Crop_Screen = sharedPreferences.getString("Ad_Place_Crop_Screen", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_Crop_Screen_Data = ad_Place_Crop_Screen != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Crop_Screen) : null;

                  String ad_Place_TT_Land = sharedPreferences.getString("Ad_Place_TT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_TT_Land_Data = ad_Place_TT_Land != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_TT_Land) : null;

                  String ad_Palce_MT_Land = sharedPreferences.getString("Ad_Palce_MT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Palce_MT_Land_Data = ad_Palce_MT_Land != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Palce_MT_Land) : null;

                  // Suppose fetchAndStore earlier stored { "top": "2", "btm": "CBB"} under
                  // Ad_Place_MT_Result. That stored string is returned here instead of the
                  // fallback and decodes to the same NativeAdScreen that was fetched.
                  String ad_Place_MT_Result = sharedPreferences.getString("Ad_Place_MT_Result", "{ \"top\": \"2\", \"btm\": \"CBB\"}");
                  NativeAdScreen ad_Place_MT_Result_Data = ad_Place_MT_Result != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_MT_Result) : null;

                  String ad_Place_MT_Full_View = sharedPreferences.getString("Ad_Place_MT_Full_View", "{ \"top\": \"0\", \"btm\": \"CBB\"}");
                  NativeAdScreen ad_Place_MT_Full_View_Data = ad_Place_MT_Full_View != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_MT_Full_View) : null;

                  String ad_Place_OT_Camera = sharedPreferences.getString("Ad_Place_OT_Camera", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  NativeAdScreen ad_Place_OT_Camera_Data = ad_Place_OT_Camera != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OT_Camera) : null;

                  String ad_Place_OT_CameraResult = sharedPreferences.getString("Ad_Place_OT_CameraResult", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  NativeAdScreen ad_Place_OT_CameraResult_Data = ad_Place_OT_CameraResult != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OT_CameraResult) : null;

                  // The fallback puts "CBT" in top and "0" in btm, matching the static
                  // ("CBT","0"). It is the only default here with a non-numeric first field.
                  String ad_Place_VC = sharedPreferences.getString("Ad_Place_VC", "{ \"top\": \"CBT\", \"btm\": \"0\"}");
                  NativeAdScreen ad_Place_VC_Data = ad_Place_VC != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_VC) : null;

                  String ad_Place_VC_TT_Langauge = sharedPreferences.getString("Ad_Place_VC_TT_Langauge", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_VC_TT_Langauge_Data = ad_Place_VC_TT_Langauge != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_VC_TT_Langauge) : null;

                  String ad_Place_OFT_Land = sharedPreferences.getString("Ad_Place_OFT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_OFT_Land_Data = ad_Place_OFT_Land != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_OFT_Land) : null;

                  String ad_Place_History_OCR = sharedPreferences.getString("Ad_Place_History_OCR", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_History_OCR_Data = ad_Place_History_OCR != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_History_OCR) : null;

                  String ad_Place_History_Text = sharedPreferences.getString("Ad_Place_History_Text", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_History_Text_Data = ad_Place_History_Text != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_History_Text) : null;

                  // The preference key keeps the lower-case p of Ad_place_Favorite_OCR to match
                  // what fetchAndStore writes. Any other spelling would always fall back to the
                  // default.
                  String ad_Place_Favorite_OCR = sharedPreferences.getString("Ad_place_Favorite_OCR", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_Favorite_OCR_Data = ad_Place_Favorite_OCR != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Favorite_OCR) : null;

                  String ad_Place_Favorite_Text = sharedPreferences.getString("Ad_Place_Favorite_Text", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_Favorite_Text_Data = ad_Place_Favorite_Text != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Favorite_Text) : null;

                  String ad_Place_Learn_Lang = sharedPreferences.getString("Ad_Place_Learn_Lang", "{ \"top\": \"12\", \"btm\": \"CBB\"}");
                  NativeAdScreen ad_Place_Learn_Lang_Data = ad_Place_Learn_Lang != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Learn_Lang) : null;

                  String ad_Place_Learn_List_View = sharedPreferences.getString("Ad_Place_Learn_List_View", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  NativeAdScreen ad_Place_Learn_List_View_Data = ad_Place_Learn_List_View != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Learn_List_View) : null;

                  String ad_Place_Exit_Screen = sharedPreferences.getString("Ad_Place_Exit_Screen", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_Exit_Screen_Data = ad_Place_Exit_Screen != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Exit_Screen) : null;

                  // The preference key has no Ad_Place prefix, matching the key fetchAndStore
                  // writes.
                  String dictionary_Land = sharedPreferences.getString("Dictionary_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen dictionary_Land_Data = dictionary_Land != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, dictionary_Land) : null;

                  // Last key read. After this, every decode has either succeeded or already sent
                  // control to the catch.
                  String ad_Place_Trans_Language = sharedPreferences.getString("Ad_Place_Trans_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  NativeAdScreen ad_Place_Trans_Language_Data = ad_Place_Trans_Language != null ? (NativeAdScreen) jsonAdapter.decodeFromString(NativeAdScreenSerializer.INSTANCE, ad_Place_Trans_Language) : null;

                  // configMap is cast from Object to a raw Map and copied with toMutableMap, which
                  // returns a new mutable map. The copy is needed because a map built by mapOf is
                  // read-only, and it also keeps any entry that the puts below do not replace.
                  Map<String, Object> configMapCopy = MapsKt.toMutableMap((Map) configMap);

                  // Each entry is replaced only when its decoded value is non-null. A null, which
                  // comes only from a stored null, leaves the copied entry in place.
                  if (ad_Place_App_Language_Data != null) configMapCopy.put("Ad_Place_App_Language", ad_Place_App_Language_Data);
                  if (ad_Place_SB_App_Language_Data != null) configMapCopy.put("Ad_Place_SB_App_Language", ad_Place_SB_App_Language_Data);
                  if (ad_Place_Dashboard_Data != null) configMapCopy.put("Ad_Place_Dashboard", ad_Place_Dashboard_Data);
                  if (ad_Place_OB_01_Data != null) configMapCopy.put("Ad_Place_OB_01", ad_Place_OB_01_Data);
                  if (ad_Place_OB_02_Data != null) configMapCopy.put("Ad_Place_OB_02", ad_Place_OB_02_Data);
                  if (ad_Place_OB_03_Data != null) configMapCopy.put("Ad_Place_OB_03", ad_Place_OB_03_Data);
                  if (ad_Place_OB_04_Data != null) configMapCopy.put("Ad_Place_OB_04", ad_Place_OB_04_Data);
                  if (ad_Place_OB_05_Data != null) configMapCopy.put("Ad_Place_OB_05", ad_Place_OB_05_Data);
                  // Second put for Ad_Place_SB_App_Language. It replaces the value from the line
                  // above with an equal one decoded from the same preference.
                  if (ad_Place_SB_Language_Data != null) configMapCopy.put("Ad_Place_SB_App_Language", ad_Place_SB_Language_Data);
                  if (ad_Place_OCR_Camera_Data != null) configMapCopy.put("Ad_Place_OCR_Camera", ad_Place_OCR_Camera_Data);
                  if (ad_Place_OCR_Camera_Result_Data != null) configMapCopy.put("Ad_Place_OCR_Camera_Result", ad_Place_OCR_Camera_Result_Data);
                  if (ad_Place_Gallery_Data != null) configMapCopy.put("Ad_Place_Gallery", ad_Place_Gallery_Data);
                  if (ad_Place_Crop_Screen_Data != null) configMapCopy.put("Ad_Place_Crop_Screen", ad_Place_Crop_Screen_Data);
                  if (ad_Place_TT_Land_Data != null) configMapCopy.put("Ad_Place_TT_Land", ad_Place_TT_Land_Data);
                  if (ad_Palce_MT_Land_Data != null) configMapCopy.put("Ad_Palce_MT_Land", ad_Palce_MT_Land_Data);
                  if (ad_Place_MT_Result_Data != null) configMapCopy.put("Ad_Place_MT_Result", ad_Place_MT_Result_Data);
                  if (ad_Place_MT_Full_View_Data != null) configMapCopy.put("Ad_Place_MT_Full_View", ad_Place_MT_Full_View_Data);
                  if (ad_Place_OT_Camera_Data != null) configMapCopy.put("Ad_Place_OT_Camera", ad_Place_OT_Camera_Data);
                  if (ad_Place_OT_CameraResult_Data != null) configMapCopy.put("Ad_Place_OT_CameraResult", ad_Place_OT_CameraResult_Data);
                  if (ad_Place_VC_Data != null) configMapCopy.put("Ad_Place_VC", ad_Place_VC_Data);
                  if (ad_Place_VC_TT_Langauge_Data != null) configMapCopy.put("Ad_Place_VC_TT_Langauge", ad_Place_VC_TT_Langauge_Data);
                  if (ad_Place_OFT_Land_Data != null) configMapCopy.put("Ad_Place_OFT_Land", ad_Place_OFT_Land_Data);
                  if (ad_Place_History_OCR_Data != null) configMapCopy.put("Ad_Place_History_OCR", ad_Place_History_OCR_Data);
                  if (ad_Place_History_Text_Data != null) configMapCopy.put("Ad_Place_History_Text", ad_Place_History_Text_Data);
                  // The map key keeps the same lower-case p spelling as the static table and
                  // fetchAndStore, so this put replaces that entry instead of adding a second one.
                  if (ad_Place_Favorite_OCR_Data != null) configMapCopy.put("Ad_place_Favorite_OCR", ad_Place_Favorite_OCR_Data);
                  if (ad_Place_Favorite_Text_Data != null) configMapCopy.put("Ad_Place_Favorite_Text", ad_Place_Favorite_Text_Data);
                  if (ad_Place_Learn_Lang_Data != null) configMapCopy.put("Ad_Place_Learn_Lang", ad_Place_Learn_Lang_Data);
                  if (ad_Place_Learn_List_View_Data != null) configMapCopy.put("Ad_Place_Learn_List_View", ad_Place_Learn_List_View_Data);
                  if (ad_Place_Exit_Screen_Data != null) configMapCopy.put("Ad_Place_Exit_Screen", ad_Place_Exit_Screen_Data);
                  if (dictionary_Land_Data != null) configMapCopy.put("Dictionary_Land", dictionary_Land_Data);
                  // Last put. The copy now holds every static key, each with a value from
                  // preferences or its fallback, apart from any key whose stored value was null.
                  if (ad_Place_Trans_Language_Data != null) configMapCopy.put("Ad_Place_Trans_Language", ad_Place_Trans_Language_Data);

                  // The copy is published only after every put has run. Until this point configMap
                  // still refers to the previous map.
                  configMap = configMapCopy;

            } catch (Exception e) {
                  // Logs the exception with its stack trace under its own tag. configMap keeps the
                  // table it had before the call, whether that is the static table or values from
                  // an earlier successful fetch.
                  Log.e("SharedPreferencesError", "Error loading shared preferences", e);
            }
      }

}
