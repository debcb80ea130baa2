/*
 * Shows one category of fixed phrases, chosen by the "Position" intent extra, in a vertical list,
 * and lets the user save a phrase as a favorite or change the phrase language. onCreate binds the
 * views and puts the stored phrase language in the header. From the same position it sets the
 * title and builds the phrase list, then wires a PhrasesAdapter whose callback stores favorites
 * through FavoriteViewModel. The back button and the language row get
 * PhrasesListActivity$ClickHandler instances of kind 0 and 1, which call back into this activity
 * to finish it or to show the language dialog. All fields stay null until onCreate has run.
 */
package com.example.googletranslator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import app.prefs.provider.PrefsProvider;
import app.storage.SharedPreferenceManager;
import app.translator.core.adapters.PhrasesAdapter;
import app.translator.core.listeners.FavItemClickListenerContract;
import app.translator.core.models.Phrase;
import app.translator.core.viewmodels.FavoriteViewModel;
import app.ui.base.activity.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Phrases are separated in different categories
public final class PhrasesListActivity extends BaseActivity {
    /**
     * Obtained in onCreate from this activity's ViewModelStore, so it lasts across configuration
     * changes; the favorite callback throws if it is still null.
     */
    public FavoriteViewModel favoriteViewModel;
    /**
     * Built anew on each onCreate from the list chosen by the position extra.
     */
    public PhrasesAdapter phrasesAdapter;
    public RecyclerView recyclerView;
    public ImageView backPress;
    /**
     * Shows the stored phrase language; its null check guards the whole rest of onCreate.
     */
    public TextView textviewTar;
    /**
     * Tapping this row opens the language picker through ClickHandler kind 1.
     */
    public LinearLayout linearTarPh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and any findViewById call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_list);
        View findViewById = findViewById(R.id.phrases_list_rv);
        // Each lookup is checked at once, so a layout that lacks one of these ids fails here with
        // a NullPointerException that names the lookup.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.phrases_list_rv)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.back_press_ph_1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.back_press_ph_1)");
        this.backPress = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.tar_langauge_layout_ph);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tar_langauge_layout_ph)");
        this.textviewTar = (TextView) findViewById3;
        // The title view is not checked here, only inside the switch cases that use it, so for
        // positions without a case a missing title view goes unnoticed.
        TextView textView_title = (TextView) findViewById(R.id.phrases_title_text);
        View findViewById4 = findViewById(R.id.linear_tar_ph);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.linear_tar_ph)");
        this.linearTarPh = (LinearLayout) findViewById4;
         // Uses the activity's default factory, so FavoriteViewModel must be constructible by it;
         // repeated calls for this activity return the same instance.
         this.favoriteViewModel = (FavoriteViewModel) new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(FavoriteViewModel.class);

        TextView textView = this.textviewTar;
        if (textView != null) {
            // The cast requires PrefsProvider.get() to return a SharedPreferenceManager; anything
            // else throws ClassCastException.
            SharedPreferenceManager sharedPreferenceManager = (SharedPreferenceManager) PrefsProvider.get();
            // With nothing stored, the header shows "German" on first run.
            String phrase_Language = sharedPreferenceManager.getString("Phrase_Language", "German");
            textView.setText(phrase_Language);
            Intent intent = getIntent();
            // A missing extra defaults to 1, so the screen opens on the position-1 category.
            int intExtra = intent.getIntExtra("Position", 1);
            // Title by position: 2 and any value outside 0 to 7 match no case, so the title keeps
            // the layout's own text.
            switch (intExtra) {
                case 0:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.hosteling_and_accomodation));
                    break;
                case 1:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.feelings_and_accomodation));
                    break;
                case 3:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.at_a_resturant));
                    break;
                case 4:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.at_supermarket));
                    break;
                case 5:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.asking_direction));
                    break;
                case 6:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.problem_issues));
                    break;
                case 7:
                    Intrinsics.checkNotNullExpressionValue(textView_title, "textView_title");
                    textView_title.setText(getApplicationContext().getResources().getString(R.string.medical_help_emergency));
                    break;
            }
            // Logs the position at error level under the tag "Position"; the checkNotNullParameter
            // calls only guard the two string arguments.
            String valueOf = String.valueOf(intExtra);
            Intrinsics.checkNotNullParameter("Position", "tag");
            Intrinsics.checkNotNullParameter(valueOf, "msg");
            Log.e("Position", valueOf);
            // Starts empty so that a position with no case, such as 2, gives the adapter an empty
            // list rather than null.
            ArrayList<Phrase> arrayListOf1 = new ArrayList<Phrase>();
            // Uses the same positions as the title switch; every phrase carries the same flag
            // drawable.
            switch (intExtra) {
                // Position 0 yields 17 phrases for the hosteling and accommodation title.
                case 0:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I have a reservation"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I would like to check in"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Is breakfast included?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "The keys are not working"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can someone clean my room please?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Why is the bill overcharged?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I will stay tonight"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I will stay for two days"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "When is check out?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "The heating does not work."));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "What is the Wi-Fi password?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I need a room with a view"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "When does the breakfast start?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Do you have a room?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Is there air-conditioning?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can you change my room please?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "There is not hot water in my room"));
                    break;
                // Position 1, also the default when the extra is absent, yields 12 phrases.
                case 1:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Don\u2019t leave me"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I can\u2019t wait for you to come back"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I want to be with you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "You look very beautiful"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I love you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I hate you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I like you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I miss you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "You complete me"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Will you marry me?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I feel sad"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I want to be with you"));
                    break;
                // Position 3 yields 18 phrases for the restaurant title.
                case 3:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I am a vegetarian"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Do you have kosher food?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I don\u2019t eat pork"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "How much does wine cost?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "The food is cold"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "The food is not well cooked"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "The food is delicious"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Do you offer halal food?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "How much time will it take for the order to served?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Excuse me, waiter!"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I have a reservation"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "We\u2019ll have a table for two"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can I have the menu please?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "What do you recommend on the menu?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "What is the house specialty?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can I look in the kitchen?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Why is it taking too long?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I did not order that"));
                    break;
                case 4:
                    // Filled in a separate list and assigned afterwards, with the same outcome as
                    // the other cases: 14 phrases for the supermarket title.
                    ArrayList<Phrase> temp = new ArrayList<>();
                    temp.add(new Phrase(R.drawable.flag, "Where is the beer?"));
                    temp.add(new Phrase(R.drawable.flag, "Where are the soft drinks?"));
                    temp.add(new Phrase(R.drawable.flag, "How much is the bill?"));
                    temp.add(new Phrase(R.drawable.flag, "Do you accept card?"));
                    temp.add(new Phrase(R.drawable.flag, "I want to return the product"));
                    temp.add(new Phrase(R.drawable.flag, "I want a refund."));
                    temp.add(new Phrase(R.drawable.flag, "I will pay in cash"));
                    temp.add(new Phrase(R.drawable.flag, "Where the household items?"));
                    temp.add(new Phrase(R.drawable.flag, "Where the snacks?"));
                    temp.add(new Phrase(R.drawable.flag, "Where are the dairy products?"));
                    temp.add(new Phrase(R.drawable.flag, "Where is the bread?"));
                    temp.add(new Phrase(R.drawable.flag, "Where are the eggs?"));
                    temp.add(new Phrase(R.drawable.flag, "Where are the fruits and vegetables?"));
                    temp.add(new Phrase(R.drawable.flag, "Where is meat?"));
                    arrayListOf1 = temp;
                    break;
                // Position 5 yields 12 phrases for asking directions.
                case 5:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I am lost"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can you help me?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where do I go from here?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where is the pharmacy?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where is the airport?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Come with me"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can you take me there?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where is the bank?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can I help you?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Excuse me!"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where is the subway?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Where is the train station?"));
                    break;
                // Position 6 yields 12 phrases for the problems title.
                case 6:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Help"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "May I use your Phone?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I need a lawyer"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I don't understand you"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can you repeat that?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Can you speak a bit slowly?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Sorry!"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "No problem"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "My Spanish is ver bad"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Don't touch me"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Don't disturb me"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Leave me alone"));
                    break;
                // Position 7 yields 12 phrases for medical help and emergencies.
                case 7:
                    arrayListOf1 = new ArrayList<>();
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I am Sick"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "There is an incident"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "This is an emergency"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Call the ambulance"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I need a doctor"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Do you need help?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I need help"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "What is the emergency number?"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I have Asthma"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I have a pain in chest"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "I am badly injured"));
                    arrayListOf1.add(new Phrase(R.drawable.flag, "Please call the police"));
                    break;
            }
            // Called when a phrase is favorited. The first string is checked as the target text
            // and the second as the source, and insertFavorite receives them in source, target
            // order.
            FavItemClickListenerContract mCallback = new FavItemClickListenerContract() {

                @Override
                public void onFavoriteClicked(int intExtra, String str, String str2) {
                    Intrinsics.checkNotNullParameter(str, "textview_tar");
                    Intrinsics.checkNotNullParameter(str2, "textview_src");
                    PhrasesListActivity activity = PhrasesListActivity.this;
                    FavoriteViewModel favoriteViewModel = activity.favoriteViewModel;
                    // Reads the field at click time rather than when the callback is created, so
                    // it fails with UninitializedPropertyAccessException if onCreate never set it.
                    if (favoriteViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favoriteViewModel");
                        throw null;
                    }
                    favoriteViewModel.insertFavorite(activity, str2, str);
                    Intrinsics.checkNotNullParameter("favorite phrase", "tag");
                    Intrinsics.checkNotNullParameter("Favorite Phrases", "msg");
                    Log.d("favorite phrase", "Favorite Phrases");
                    // Confirms the save with a short toast (0 is Toast.LENGTH_SHORT) shown through
                    // the application context.
                    Context applicationContext = PhrasesListActivity.this.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext, "ctx");
                    Intrinsics.checkNotNullParameter("Phrase added to favorite items", "msg");
                    Toast.makeText(applicationContext, "Phrase added to favorite items", 0).show();
                }
            };
            // Wires the chosen list and the favorite callback into a new adapter each time
            // onCreate runs.
            this.phrasesAdapter = new PhrasesAdapter(arrayListOf1, this, new PhrasesListActivity(), mCallback);
            RecyclerView recyclerView = this.recyclerView;
            // Each field below came from a checked lookup earlier in onCreate. These null branches
            // throw UninitializedPropertyAccessException, with the snake_case property names as
            // messages, only if a field were null here.
            if (recyclerView != null) {
                // Vertical orientation (1), not reversed, matching the list in the language
                // dialog.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    PhrasesAdapter bVar = this.phrasesAdapter;
                    if (bVar != null) {
                        recyclerView2.setAdapter(bVar);
                        ImageView imageView = this.backPress;
                        if (imageView != null) {
                            // Kind 0 finishes this activity when the back image is tapped.
                            imageView.setOnClickListener(new PhrasesListActivity$ClickHandler(0, this));
                            LinearLayout linearLayout = this.linearTarPh;
                            if (linearLayout != null) {
                                // Kind 1 shows the full-screen language dialog; the return skips
                                // the fallback throws below.
                                linearLayout.setOnClickListener(new PhrasesListActivity$ClickHandler(1, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("linear_tar_ph");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("back_press");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Reached only when textviewTar is null, which skips all list and click setup.
        Intrinsics.throwUninitializedPropertyAccessException("textview_tar");
        throw null;
    }
}
