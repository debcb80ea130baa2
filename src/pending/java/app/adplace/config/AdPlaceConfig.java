package app.adplace.config;

import X5.b_2;

import android.content.SharedPreferences;
import android.util.Log;

import com.bumptech.glide.e_2;

import java.util.Map;

import jb.c_2;

import D9.u_2;

import app.adplace.model.CategoryViewHolder;

import p9.i_2;

import q9.D_2;

import app.model.download.l_2;

public abstract class AdPlaceConfig {
      // Ad placement settings per screen key; starts with built-in defaults
      public static Object configMap;

      static {
            configMap = D_2.z(new i_2[]{
                    new i_2("Ad_Place_App_Language", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_SB_App_Language", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_Dashboard", new CategoryViewHolder("12","CBB")),
                    new i_2("Ad_Place_OB_01", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_OB_02", new CategoryViewHolder("0","0")),
                    new i_2("Ad_Place_OB_03", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_OB_04", new CategoryViewHolder("0","0")),
                    new i_2("Ad_Place_OB_05", new CategoryViewHolder("1","1")),
                    new i_2("Ad_Place_SB_App_Language", new CategoryViewHolder("1","1")),
                    new i_2("Ad_Place_OCR_Camera", new CategoryViewHolder("0","4")),
                    new i_2("Ad_Place_OCR_Camera_Result", new CategoryViewHolder("0","4")),
                    new i_2("Ad_Place_Gallery", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_Crop_Screen", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_TT_Land", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Palce_MT_Land", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_MT_Result", new CategoryViewHolder("2","CBB")),
                    new i_2("Ad_Place_MT_Full_View", new CategoryViewHolder("0","CBB")),
                    new i_2("Ad_Place_OT_Camera", new CategoryViewHolder("0","4")),
                    new i_2("Ad_Place_OT_CameraResult", new CategoryViewHolder("0","4")),
                    new i_2("Ad_Place_VC", new CategoryViewHolder("CBT","0")),
                    new i_2("Ad_Place_VC_TT_Langauge", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_OFT_Land", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_History_OCR", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_History_Text", new CategoryViewHolder("0","12")),
                    new i_2("Ad_place_Favorite_OCR", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_Favorite_Text", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_Learn_Lang", new CategoryViewHolder("12","CBB")),
                    new i_2("Ad_Place_Learn_List_View", new CategoryViewHolder("0","12")),
                    new i_2("Ad_Place_Exit_Screen", new CategoryViewHolder("0","1")),
                    new i_2("Dictionary_Land", new CategoryViewHolder("0","1")),
                    new i_2("Ad_Place_Trans_Language", new CategoryViewHolder("0","1"))
            });
      }

      public static void fetchAndStore(b_2 mFirebaseRemoteConfig, SharedPreferences.Editor editor) {
            final c_2 jsonAdapter = l_2.b(ConfigType.FETCH);
            try {
                  Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE Ad_Place_App_Language");
                  CategoryViewHolder ad_Place_App_Language = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_App_Language")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_SB_APP_LANGUAGE Ad_Place_SB_App_Language");
                  CategoryViewHolder ad_Place_SB_App_Language = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_SB_App_Language")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_DASHBOARD Ad_Place_Dashboard");
                  CategoryViewHolder ad_Place_Dashboard = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Dashboard")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_01 ".concat(mFirebaseRemoteConfig.d("Ad_Place_OB_01")));
                  CategoryViewHolder ad_Place_OB_01 = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OB_01")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_02 Ad_Place_OB_02");
                  CategoryViewHolder ad_Place_OB_02 = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OB_02")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_03 Ad_Place_OB_03");
                  CategoryViewHolder ad_Place_OB_03 = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OB_03")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_04 Ad_Place_OB_04");
                  CategoryViewHolder ad_Place_OB_04 = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OB_04")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OB_05 Ad_Place_OB_05");
                  CategoryViewHolder ad_Place_OB_05 = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OB_05")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_SB_LANGUAGE Ad_Place_SB_App_Language");
                  CategoryViewHolder ad_Place_SB_Language = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_SB_App_Language")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA Ad_Place_OCR_Camera");
                  CategoryViewHolder ad_Place_OCR_Camera = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OCR_Camera")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA_RESULT Ad_Place_OCR_Camera_Result");
                  CategoryViewHolder ad_Place_OCR_Camera_Result = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OCR_Camera_Result")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_GALLERY Ad_Place_Gallery");
                  CategoryViewHolder ad_Place_Gallery = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Gallery")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN Ad_Place_Crop_Screen");
                  CategoryViewHolder ad_Place_Crop_Screen = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Crop_Screen")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_TT_LAND Ad_Place_TT_Land");
                  CategoryViewHolder ad_Place_TT_Land = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_TT_Land")
                  );

                  Log.i("TAG", "fetch: AD_PALCE_MT_LAND Ad_Palce_MT_Land");
                  CategoryViewHolder ad_Palce_MT_Land = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Palce_MT_Land")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_MT_RESULT Ad_Place_MT_Result");
                  CategoryViewHolder ad_Place_MT_Result = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_MT_Result")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_MT_FULL_VIEW Ad_Place_MT_Full_View");
                  CategoryViewHolder ad_Place_MT_Full_View = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_MT_Full_View")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OT_CAMERA Ad_Place_OT_Camera");
                  CategoryViewHolder ad_Place_OT_Camera = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OT_Camera")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OT_CAMERARESULT Ad_Place_OT_CameraResult");
                  CategoryViewHolder ad_Place_OT_CameraResult = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OT_CameraResult")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_VC Ad_Place_VC");
                  CategoryViewHolder ad_Place_VC = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_VC")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_VC_TT_LANGAUGE Ad_Place_VC_TT_Langauge");
                  CategoryViewHolder ad_Place_VC_TT_Langauge = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_VC_TT_Langauge")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_OFT_LAND Ad_Place_OFT_Land");
                  CategoryViewHolder ad_Place_OFT_Land = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_OFT_Land")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_HISTORY_OCR Ad_Place_History_OCR");
                  CategoryViewHolder ad_Place_History_OCR = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_History_OCR")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_HISTORY_TEXT Ad_Place_History_Text");
                  CategoryViewHolder ad_Place_History_Text = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_History_Text")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_FAVORITE_OCR Ad_place_Favorite_OCR");
                  CategoryViewHolder ad_Place_Favorite_OCR = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_place_Favorite_OCR")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_FAVORITE_TEXT Ad_Place_Favorite_Text");
                  CategoryViewHolder ad_Place_Favorite_Text = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Favorite_Text")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_LEARN_LANG Ad_Place_Learn_Lang");
                  CategoryViewHolder ad_Place_Learn_Lang = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Learn_Lang")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_LEARN_LIST_VIEW Ad_Place_Learn_List_View");
                  CategoryViewHolder ad_Place_Learn_List_View = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Learn_List_View")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_EXIT_SCREEN Ad_Place_Exit_Screen");
                  CategoryViewHolder ad_Place_Exit_Screen = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Exit_Screen")
                  );

                  Log.i("TAG", "fetch: AD_PLACE_DICTIONARY Dictionary_Land");
                  CategoryViewHolder Dictionary_Land = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Dictionary_Land")
                  );

                  CategoryViewHolder ad_Place_Trans_Language = (CategoryViewHolder) jsonAdapter.a(
                          vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)),
                          mFirebaseRemoteConfig.d("Ad_Place_Trans_Language")
                  );

                  configMap = D_2.z(new i_2[]{
                          e_2.r("Ad_Place_App_Language", ad_Place_App_Language),
                          e_2.r("Ad_Place_SB_App_Language", ad_Place_SB_App_Language),
                          e_2.r("Ad_Place_Dashboard", ad_Place_Dashboard),
                          e_2.r("Ad_Place_OB_01", ad_Place_OB_01),
                          e_2.r("Ad_Place_OB_02", ad_Place_OB_02),
                          e_2.r("Ad_Place_OB_03", ad_Place_OB_03),
                          e_2.r("Ad_Place_OB_04", ad_Place_OB_04),
                          e_2.r("Ad_Place_OB_05", ad_Place_OB_05),
                          e_2.r("Ad_Place_SB_App_Language", ad_Place_SB_Language),
                          e_2.r("Ad_Place_OCR_Camera", ad_Place_OCR_Camera),
                          e_2.r("Ad_Place_OCR_Camera_Result", ad_Place_OCR_Camera_Result),
                          e_2.r("Ad_Place_Gallery", ad_Place_Gallery),
                          e_2.r("Ad_Place_Crop_Screen", ad_Place_Crop_Screen),
                          e_2.r("Ad_Place_TT_Land", ad_Place_TT_Land),
                          e_2.r("Ad_Palce_MT_Land", ad_Palce_MT_Land),
                          e_2.r("Ad_Place_MT_Result", ad_Place_MT_Result),
                          e_2.r("Ad_Place_MT_Full_View", ad_Place_MT_Full_View),
                          e_2.r("Ad_Place_OT_Camera", ad_Place_OT_Camera),
                          e_2.r("Ad_Place_OT_CameraResult", ad_Place_OT_CameraResult),
                          e_2.r("Ad_Place_VC", ad_Place_VC),
                          e_2.r("Ad_Place_VC_TT_Langauge", ad_Place_VC_TT_Langauge),
                          e_2.r("Ad_Place_OFT_Land", ad_Place_OFT_Land),
                          e_2.r("Ad_Place_History_OCR", ad_Place_History_OCR),
                          e_2.r("Ad_Place_History_Text", ad_Place_History_Text),
                          e_2.r("Ad_place_Favorite_OCR", ad_Place_Favorite_OCR),
                          e_2.r("Ad_Place_Favorite_Text", ad_Place_Favorite_Text),
                          e_2.r("Ad_Place_Learn_Lang", ad_Place_Learn_Lang),
                          e_2.r("Ad_Place_Learn_List_View", ad_Place_Learn_List_View),
                          e_2.r("Ad_Place_Exit_Screen", ad_Place_Exit_Screen),
                          e_2.r("Dictionary_Land", Dictionary_Land),
                          e_2.r("Ad_Place_Trans_Language", ad_Place_Trans_Language)
                  });

                  Log.i("TAG", "setFromSharedPreference: " + String.valueOf(configMap));

                  editor.putString("Ad_Place_App_Language", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_App_Language));
                  editor.putString("Ad_Place_SB_App_Language", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_App_Language));
                  editor.putString("Ad_Place_Dashboard", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Dashboard));
                  editor.putString("Ad_Place_OB_01", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OB_01));
                  editor.putString("Ad_Place_OB_02", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OB_02));
                  editor.putString("Ad_Place_OB_03", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OB_03));
                  editor.putString("Ad_Place_OB_04", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OB_04));
                  editor.putString("Ad_Place_OB_05", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OB_05));
                  editor.putString("Ad_Place_SB_App_Language", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_SB_Language));
                  editor.putString("Ad_Place_OCR_Camera", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OCR_Camera));
                  editor.putString("Ad_Place_OCR_Camera_Result", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OCR_Camera_Result));
                  editor.putString("Ad_Place_Gallery", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Gallery));
                  editor.putString("Ad_Place_Crop_Screen", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Crop_Screen));
                  editor.putString("Ad_Place_TT_Land", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_TT_Land));
                  editor.putString("Ad_Palce_MT_Land", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Palce_MT_Land));
                  editor.putString("Ad_Place_MT_Result", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_MT_Result));
                  editor.putString("Ad_Place_MT_Full_View", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_MT_Full_View));
                  editor.putString("Ad_Place_OT_Camera", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OT_Camera));
                  editor.putString("Ad_Place_OT_CameraResult", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OT_CameraResult));
                  editor.putString("Ad_Place_VC", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_VC));
                  editor.putString("Ad_Place_VC_TT_Langauge", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_VC_TT_Langauge));
                  editor.putString("Ad_Place_OFT_Land", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_OFT_Land));
                  editor.putString("Ad_Place_History_OCR", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_History_OCR));
                  editor.putString("Ad_Place_History_Text", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_History_Text));
                  editor.putString("Ad_place_Favorite_OCR", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Favorite_OCR));
                  editor.putString("Ad_Place_Favorite_Text", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Favorite_Text));
                  editor.putString("Ad_Place_Learn_Lang", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Learn_Lang));
                  editor.putString("Ad_Place_Learn_List_View", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Learn_List_View));
                  editor.putString("Ad_Place_Exit_Screen", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Exit_Screen));
                  editor.putString("Dictionary_Land", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), Dictionary_Land));
                  editor.putString("Ad_Place_Trans_Language", jsonAdapter.b(vb.l_2.q(jsonAdapter.c(), u_2.b(CategoryViewHolder.class)), ad_Place_Trans_Language));
                  editor.apply();

            } catch (Exception e) {
                  Log.e("TAG", "fetch: " + e.getMessage());
                  e.printStackTrace();
            }
      }

      public static void loadFromPreferences(SharedPreferences sharedPreferences) {

            final c_2 jsonAdapter = l_2.b(ConfigType.LOAD);

            try {
                  String ad_Place_App_Language = sharedPreferences.getString("Ad_Place_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_App_Language_Data = ad_Place_App_Language != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_App_Language) : null;

                  String ad_Place_SB_App_Language = sharedPreferences.getString("Ad_Place_SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_SB_App_Language_Data = ad_Place_SB_App_Language != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_SB_App_Language) : null;

                  String ad_Place_Dashboard = sharedPreferences.getString("Ad_Place_Dashboard", "{ \"top\": \"12\", \"btm\": \"CBB\"}");
                  CategoryViewHolder ad_Place_Dashboard_Data = ad_Place_Dashboard != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Dashboard) : null;

                  String ad_Place_OB_01 = sharedPreferences.getString("Ad_Place_OB_01", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_OB_01_Data = ad_Place_OB_01 != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OB_01) : null;

                  String ad_Place_OB_02 = sharedPreferences.getString("Ad_Place_OB_02", "{ \"top\": \"0\", \"btm\": \"0\"}");
                  CategoryViewHolder ad_Place_OB_02_Data = ad_Place_OB_02 != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OB_02) : null;

                  String ad_Place_OB_03 = sharedPreferences.getString("Ad_Place_OB_03", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_OB_03_Data = ad_Place_OB_03 != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OB_03) : null;

                  String ad_Place_OB_04 = sharedPreferences.getString("Ad_Place_OB_04", "{ \"top\": \"0\", \"btm\": \"0\"}");
                  CategoryViewHolder ad_Place_OB_04_Data = ad_Place_OB_04 != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OB_04) : null;

                  String ad_Place_OB_05 = sharedPreferences.getString("Ad_Place_OB_05", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_OB_05_Data = ad_Place_OB_05 != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OB_05) : null;

                  String ad_Place_SB_Language = sharedPreferences.getString("Ad_Place_SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_SB_Language_Data = ad_Place_SB_Language != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_SB_Language) : null;

                  String ad_Place_OCR_Camera = sharedPreferences.getString("Ad_Place_OCR_Camera", "{ \"top\": \"4\", \"btm\": \"4\"}");
                  CategoryViewHolder ad_Place_OCR_Camera_Data = ad_Place_OCR_Camera != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OCR_Camera) : null;

                  String ad_Place_OCR_Camera_Result = sharedPreferences.getString("Ad_Place_OCR_Camera_Result", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  CategoryViewHolder ad_Place_OCR_Camera_Result_Data = ad_Place_OCR_Camera_Result != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OCR_Camera_Result) : null;

                  String ad_Place_Gallery = sharedPreferences.getString("Ad_Place_Gallery", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_Gallery_Data = ad_Place_Gallery != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Gallery) : null;

                  String ad_Place_Crop_Screen = sharedPreferences.getString("Ad_Place_Crop_Screen", "{ \"top\": \"0\", \"btm\": \"2\"}");
                  CategoryViewHolder ad_Place_Crop_Screen_Data = ad_Place_Crop_Screen != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Crop_Screen) : null;

                  String ad_Place_TT_Land = sharedPreferences.getString("Ad_Place_TT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_TT_Land_Data = ad_Place_TT_Land != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_TT_Land) : null;

                  String ad_Palce_MT_Land = sharedPreferences.getString("Ad_Palce_MT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Palce_MT_Land_Data = ad_Palce_MT_Land != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Palce_MT_Land) : null;

                  String ad_Place_MT_Result = sharedPreferences.getString("Ad_Place_MT_Result", "{ \"top\": \"12\", \"btm\": \"CBB\"}");
                  CategoryViewHolder ad_Place_MT_Result_Data = ad_Place_MT_Result != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_MT_Result) : null;

                  String ad_Place_MT_Full_View = sharedPreferences.getString("Ad_Place_MT_Full_View", "{ \"top\": \"0\", \"btm\": \"CBB\"}");
                  CategoryViewHolder ad_Place_MT_Full_View_Data = ad_Place_MT_Full_View != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_MT_Full_View) : null;

                  String ad_Place_OT_Camera = sharedPreferences.getString("Ad_Place_OT_Camera", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  CategoryViewHolder ad_Place_OT_Camera_Data = ad_Place_OT_Camera != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OT_Camera) : null;

                  String ad_Place_OT_CameraResult = sharedPreferences.getString("Ad_Place_OT_CameraResult", "{ \"top\": \"0\", \"btm\": \"4\"}");
                  CategoryViewHolder ad_Place_OT_CameraResult_Data = ad_Place_OT_CameraResult != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OT_CameraResult) : null;

                  String ad_Place_VC = sharedPreferences.getString("Ad_Place_VC", "{ \"top\": \"CBT\", \"btm\": \"0\"}");
                  CategoryViewHolder ad_Place_VC_Data = ad_Place_VC != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_VC) : null;

                  String ad_Place_VC_TT_Langauge = sharedPreferences.getString("Ad_Place_VC_TT_Langauge", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_VC_TT_Langauge_Data = ad_Place_VC_TT_Langauge != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_VC_TT_Langauge) : null;

                  String ad_Place_OFT_Land = sharedPreferences.getString("Ad_Place_OFT_Land", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_OFT_Land_Data = ad_Place_OFT_Land != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_OFT_Land) : null;

                  String ad_Place_History_OCR = sharedPreferences.getString("Ad_Place_History_OCR", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_History_OCR_Data = ad_Place_History_OCR != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_History_OCR) : null;

                  String ad_Place_History_Text = sharedPreferences.getString("Ad_Place_History_Text", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_History_Text_Data = ad_Place_History_Text != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_History_Text) : null;

                  String ad_Place_Favorite_OCR = sharedPreferences.getString("Ad_place_Favorite_OCR", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_Favorite_OCR_Data = ad_Place_Favorite_OCR != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Favorite_OCR) : null;

                  String ad_Place_Favorite_Text = sharedPreferences.getString("Ad_Place_Favorite_Text", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_Favorite_Text_Data = ad_Place_Favorite_Text != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Favorite_Text) : null;

                  String ad_Place_Learn_Lang = sharedPreferences.getString("Ad_Place_Learn_Lang", "{ \"top\": \"12\", \"btm\": \"CBB\"}");
                  CategoryViewHolder ad_Place_Learn_Lang_Data = ad_Place_Learn_Lang != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Learn_Lang) : null;

                  String ad_Place_Learn_List_View = sharedPreferences.getString("Ad_Place_Learn_List_View", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder ad_Place_Learn_List_View_Data = ad_Place_Learn_List_View != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Learn_List_View) : null;

                  String ad_Place_Exit_Screen = sharedPreferences.getString("Ad_Place_Exit_Screen", "{ \"top\": \"0\", \"btm\": \"1\"}");
                  CategoryViewHolder ad_Place_Exit_Screen_Data = ad_Place_Exit_Screen != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), ad_Place_Exit_Screen) : null;

                  String dictionary_Land = sharedPreferences.getString("Dictionary_Land", "{ \"top\": \"0\", \"btm\": \"12\"}");
                  CategoryViewHolder dictionary_Land_Data = dictionary_Land != null ? (CategoryViewHolder) jsonAdapter.a(vb.l_2.q(jsonAdapter.b, u_2.b(CategoryViewHolder.class)), dictionary_Land) : null;

                  Map<String, Object> configMapCopy = D_2.F((Map) configMap);

                  if (ad_Place_App_Language_Data != null) configMapCopy.put("Ad_Place_App_Language", ad_Place_App_Language_Data);
                  if (ad_Place_SB_App_Language_Data != null) configMapCopy.put("Ad_Place_SB_App_Language", ad_Place_SB_App_Language_Data);
                  if (ad_Place_Dashboard_Data != null) configMapCopy.put("Ad_Place_Dashboard", ad_Place_Dashboard_Data);
                  if (ad_Place_OB_01_Data != null) configMapCopy.put("Ad_Place_OB_01", ad_Place_OB_01_Data);
                  if (ad_Place_OB_02_Data != null) configMapCopy.put("Ad_Place_OB_02", ad_Place_OB_02_Data);
                  if (ad_Place_OB_03_Data != null) configMapCopy.put("Ad_Place_OB_03", ad_Place_OB_03_Data);
                  if (ad_Place_OB_04_Data != null) configMapCopy.put("Ad_Place_OB_04", ad_Place_OB_04_Data);
                  if (ad_Place_OB_05_Data != null) configMapCopy.put("Ad_Place_OB_05", ad_Place_OB_05_Data);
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
                  if (ad_Place_Favorite_OCR_Data != null) configMapCopy.put("Ad_place_Favorite_OCR", ad_Place_Favorite_OCR_Data);
                  if (ad_Place_Favorite_Text_Data != null) configMapCopy.put("Ad_Place_Favorite_Text", ad_Place_Favorite_Text_Data);
                  if (ad_Place_Learn_Lang_Data != null) configMapCopy.put("Ad_Place_Learn_Lang", ad_Place_Learn_Lang_Data);
                  if (ad_Place_Learn_List_View_Data != null) configMapCopy.put("Ad_Place_Learn_List_View", ad_Place_Learn_List_View_Data);
                  if (ad_Place_Exit_Screen_Data != null) configMapCopy.put("Ad_Place_Exit_Screen", ad_Place_Exit_Screen_Data);
                  if (dictionary_Land_Data != null) configMapCopy.put("Dictionary_Land", dictionary_Land_Data);

                  configMap = configMapCopy;

            } catch (Exception e) {
                  Log.e("SharedPreferencesError", "Error loading shared preferences", e);
            }
      }

}
