/*
 * Implements a one-argument callback with four unrelated behaviours chosen by kind. Kind 0
 * recovers from a TTS error while engines are being created: it logs the failing text, advances
 * the shared position and re-initialises TTS. Kind 1 forwards any exception returned for the
 * captured element to the captured context. Kind 2 attaches a lifecycle observer to a fragment's
 * view once no pending operation targets it. The default kind turns a finished HttpURLConnection
 * into a response object with status, body channel and headers, and any throwable is rethrown
 * unchanged.
 */
package app.speech;

import C9.k_2;

import D8.g_2;

import D9.j;
import D9.l_2;

import Ta.q_2;

import Va.Q_2;
import Va.z_2;

import app.speech2.SpeechHelper;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import io.ktor.utils.io.m_2;
import io.ktor.utils.io.p_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.internal.UndeliveredElementException;

import p9.x_2;

import q9.D_2;

import t9.i_2;

public final class SpeechLambda extends l_2 implements k_2 {
    /**
     * Selects the branch of invoke; the meaning and expected types of first, second and third
     * depend on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SpeechLambda(Object first, Object second, Object third, int i) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    String utteranceId = (String) obj;
                    j.f(utteranceId, "it");

                    // position indexes texts; the failing entry is read and logged before the
                    // index is advanced, so position must be in range on entry.
                    int currentIndex = SpeechManager.position;
                    ArrayList texts = (ArrayList) first;
                    Log.i("SpeechManager", "createTTsObjects: onError " + (String) texts.get(currentIndex));

                    boolean isPlaying = SpeechManager.speaking;
                    int nextIndex = -1;
                    int queueSize = SpeechManager.position;
                    // The index advances only when another text exists: with 3 texts and position
                    // 1, position becomes 2 and TTS is re-initialised; at position 2 nextIndex
                    // stays -1 and the chain stops.
                    if (queueSize < texts.size() - 1) {
                        nextIndex = queueSize + 1;
                        SpeechManager.position = nextIndex;
                    }

                    if (nextIndex != -1) {
                        J_2 host = (J_2) second;
                        J_2 ocrFrag = (J_2) third;
                        SpeechHelper.initTts(texts, host, ocrFrag);
                    }
                    return x_2.a;
                }
                case 1: {
                    // A null result means nothing to report; only a returned exception is passed
                    // on together with the context held in third.
                    UndeliveredElementException exception = ab.a_2.a((k_2) first, second, null);
                    if (exception != null) {
                        z_2.n(exception, (i_2) third);
                    }
                    return x_2.a;
                }
                case 2: {
                    v_2 lifecycleOwner = (v_2) obj;
                    w1.f_2 navigator = (w1.f_2) first;
                    ArrayList pendingOps = navigator.g;
                    Fragment fragment = (Fragment) second;

                    // Skip fragments that still have a pending operation with their tag
                    boolean pending = false;
                    if (pendingOps == null || !pendingOps.isEmpty()) {
                        Iterator iterator = pendingOps.iterator();
                        while (iterator.hasNext()) {
                            if (j.a(((p9.i_2) iterator.next()).b, fragment.getTag())) {
                                pending = true;
                                break;
                            }
                        }
                    }
                    if (lifecycleOwner != null && !pending) {
                        o_2 loader = fragment.getViewLifecycleOwner().getLifecycle();
                        // The observer produced by navigator.i for third is added only when the
                        // view lifecycle state compares at or after CREATED, so a later state also
                        // qualifies.
                        if (((androidx.lifecycle.x_2) loader).d.compareTo(n_2.CREATED) >= 0) {
                            loader.a((u_2) navigator.i.invoke((r1.j) third));
                        }
                    }
                    return x_2.a;
                }
                default: {
                    HttpURLConnection current = (HttpURLConnection) obj;
                    j.f(current, "current");

                    // A null message leads to a lookup by code in H8.v_2.j; if that also yields
                    // nothing, the code is paired with "Unknown Status Code".
                    int code = current.getResponseCode();
                    String status = current.getResponseMessage();
                    H8.v_2 httpStatusCode = status != null ? new H8.v_2(code, status) : (H8.v_2) H8.v_2.j.get(code);
                    if (httpStatusCode == null) {
                        httpStatusCode = new H8.v_2(code, "Unknown Status Code");
                    }

                    i_2 coroutineContext = (i_2) first;
                    D8.e_2 request = (D8.e_2) second;

                    // Fall back to the error stream when the input stream can't be read
                    BufferedInputStream inputStream;
                    // HttpURLConnection throws IOException from getInputStream for error statuses
                    // such as 404, which routes those bodies to getErrorStream; a stream that is
                    // not already buffered is wrapped with an 8192-byte buffer.
                    try {
                        InputStream inputStream2 = current.getInputStream();
                        if (inputStream2 != null) {
                            inputStream = !(inputStream2 instanceof BufferedInputStream) ? new BufferedInputStream(inputStream2, 8192) : (BufferedInputStream) inputStream2;
                        } else {
                            inputStream = null;
                        }
                    } catch (IOException e) {
                        InputStream errorStream = current.getErrorStream();
                        if (errorStream != null) {
                            inputStream = !(errorStream instanceof BufferedInputStream) ? new BufferedInputStream(errorStream, 8192) : (BufferedInputStream) errorStream;
                        } else {
                            inputStream = null;
                        }
                    }

                    p_2 body;
                    // With a stream, the body is writeChannel, fed by a job built from the channel
                    // read out of that stream; with no stream, the body is the lazily obtained
                    // value of o_2.b.
                    if (inputStream != null) {
                        T8.c_2 bufferPool = K8.a_2.a;
                        io.ktor.utils.io.k_2 byteChannel = M7.u_2.H(Q_2.b, coroutineContext, true,
                                new io.ktor.utils.io.jvm.javaio.l_2(bufferPool, inputStream, null)).c;
                        ab.e_2 context = z_2.b(coroutineContext);
                        boolean isUpgradeConnection = J8.j.a;

                        m_2 writeChannel = new m_2(false, new A8.b_2(request, 0));
                        A8.a_2 job = new A8.a_2(byteChannel, writeChannel, null);
                        M7.u_2.u(context, t9.j.b, writeChannel, false, job);
                        body = writeChannel;
                    } else {
                        body = (p_2) io.ktor.utils.io.o_2.b.getValue();
                    }

                    Map<String, List<String>> headerFields = current.getHeaderFields();
                    j.e(headerFields, "current.headerFields");

                    int k = D_2.x(headerFields.size());
                    LinkedHashMap<String, List<String>> destination = new LinkedHashMap<>(k);
                    headerFields.forEach((name, values) -> {
                        // HttpURLConnection reports the status line under a null key, which
                        // becomes the empty string here; names differing only in case collapse
                        // into one key, with the later entry winning.
                        String key = name != null ? name.toLowerCase(Locale.getDefault()) : "";
                        destination.put(key, values);
                        return;
                            });

                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    for (Map.Entry value : destination.entrySet()) {
                        // Entries are kept only when q_2.M rejects their key, and the result keeps
                        // the lower-cased order.
                        if (!q_2.M((CharSequence) value.getKey())) {
                            linkedHashMap3.put(value.getKey(), value.getValue());
                        }
                    }

                    H8.p_2 httpHeaders = new H8.p_2(linkedHashMap3, 0);
                    M8.b_2 requestTime = (M8.b_2) third;
                    H8.u_2 version = H8.u_2.d;
                    // The response carries the status, the request time passed in third, the
                    // headers, H8.u_2.d as the version, the body and the same coroutineContext.
                    return new g_2(httpStatusCode, requestTime, httpHeaders, version, body, coroutineContext);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped and
        // no value is ever returned.
        throw (T) thrown;
    }
}
