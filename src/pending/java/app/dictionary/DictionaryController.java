package app.dictionary;

import Va.X_2;

import Ya.G_2;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.W_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds dictionary state. state is the same object as mutableState, so writes to one are seen
 * through the other.
 */
public final class DictionaryController extends ViewModel {

    /**
     * Nine fixed sample words.
     */
    public static List sampleWords = q9.o_2.j0(new String[]{"Petrichor", "Soliloquy", "Limerence", "Ephemeral", "Ethereal", "Mellifluous", "Quintessential", "Labyrinthine", "Ineffable"});

    public final G_2 mutableState = Ya.w_2.b(null);

    public final G_2 state = this.mutableState;

    public final G_2 wordState = Ya.w_2.b(null);

    public final G_2 currentWord = Ya.w_2.b(null);

    public final v8.d_2 client;

    /**
     * Builds the HTTP client once per controller. It then starts ControllerStartJob straight away,
     * so startup work begins as soon as the controller is created.
     */
    public DictionaryController() {
        v8.f_2 httpClient = new v8.f_2();
        v8.b_2 block = httpClient.d;
        Intrinsics.checkNotNullParameter(block, "block");
        z8.f_2 builder = new z8.f_2();
        builder.a = z8.e_2.g;
        builder.b = z8.e_2.f;
        block.invoke(builder);
        z8.b_2 engine = new z8.b_2(builder);
        v8.d_2 createdClient = new v8.d_2(engine, httpClient);
        Va.v_2 jobKey = Va.v_2.c;
        t9.g_2 clientJob = createdClient.f.m(jobKey);
        // The client's context must carry a job under this key; the not-null check fails
        // construction otherwise.
        Intrinsics.checkNotNull(clientJob);
        ((X_2) clientJob).t(new ka.c_2(engine, 10));
        this.client = createdClient;
        Va.z_2.r(W_2.i(this), null, 0, new ControllerStartJob(this, null), 3);
    }

    public final void updateWord() {
        G_2 searchController = this.currentWord;
        Log.e("TAG", "fetchWord: " + searchController.getValue());
        CharSequence charSequence = (CharSequence) searchController.getValue();
        // A null or empty current word launches no fetch. The log line above still runs either
        // way.
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        Va.z_2.r(W_2.i(this), null, 0, new FetchWordJob(this, null), 3);
    }

}
