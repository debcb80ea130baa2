/*
 * Wraps one of two deferred jobs as a Runnable; the constructor used fixes kind, and run casts the
 * shared fields to match it. The container form (kind 0) forwards the stored index, both view
 * groups and the web view to l7_2.a. The URL form (kind 1) has Picasso load two icon URLs into two
 * views of a RemoteViews.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.inmobi.media.c7;
import com.inmobi.media.l7_2;
import com.squareup.picasso.Picasso;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationIconRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the container form and 1 for the URL form.
     */
    public final int kind;
    public final Object payload;
    /**
     * Ad view index for kind 0; for kind 1 it is the notification id that Picasso uses to re-post
     * the notification once each image loads.
     */
    public final int index;
    public final Object view;
    public final Object group;
    public final Object extra;

    public NotificationIconRunnable(l7_2 container, int adViewIndex, ViewGroup viewGroup, ViewGroup viewGroup2, c7 inMobiWebView) {
        kind = 0;
        this.payload = container;
        this.index = adViewIndex;
        this.view = viewGroup;
        this.group = viewGroup2;
        this.extra = inMobiWebView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) view;
                ViewGroup viewGroup2 = (ViewGroup) group;
                l7_2.a((l7_2) payload, index, viewGroup, viewGroup2, (c7) extra);
                break;
            default:
                String str = (String) payload;
                Intrinsics.checkNotNullParameter(str, "$iconURL");
                RemoteViews views = (RemoteViews) view;
                Intrinsics.checkNotNullParameter(views, "$remoteViews");
                NotificationCompat.Builder builder = (NotificationCompat.Builder) group;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                Picasso.get().load(str).into(views, 2131362416, index, builder.build());
                Picasso.get().load((String) extra).into(views, 2131362415, index, builder.build());
                break;
        }
    }

    public NotificationIconRunnable(String str, RemoteViews views, int i, NotificationCompat.Builder builder, String str2) {
        kind = 1;
        this.payload = str;
        this.view = views;
        this.index = i;
        this.group = builder;
        this.extra = str2;
    }
}
