/*
 * Zero-argument provider for the gallery fragment whose result depends on the selector given at
 * construction. Selector 0 reads the fragment's arguments, checks for the required non-null
 * "Destination" string, copies it into a GalleryArgs and builds a fresh Bundle from it. Any other
 * selector returns a ScreenLauncher for the host activity.
 */
package app.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui3.ScreenLauncher;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.GalleryFragment;

public final class GalleryArgsProvider extends Lambda implements Function0 {
    public final int $arity;

    public final GalleryFragment fragment;

    public GalleryArgsProvider(GalleryFragment fragment, int $receiver) {
        super(0);
        this.$arity = $receiver;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch ($arity) {
            case 0:
                Bundle arguments = fragment.requireArguments();
                GalleryArgs fromBundle = new GalleryArgs();
                // Sets the Bundle's class loader to the one that loaded GalleryArgs, so the Bundle
                // can unparcel values of the app's own classes.
                arguments.setClassLoader(GalleryArgs.class.getClassLoader());
                // A missing key and a null value are separate failures, and each throws
                // IllegalArgumentException with its own message.
                if (!arguments.containsKey("Destination")) {
                    throw new IllegalArgumentException("Required argument \"Destination\" is missing and does not have an android:defaultValue");
                } else {
                    String destination = arguments.getString("Destination");
                    if (destination == null) {
                        throw new IllegalArgumentException("Argument \"Destination\" is marked as non-null but was passed a null value.");
                    } else {
                        fromBundle.arguments.put("Destination", destination);

                        // The new Bundle holds only "Destination": a Destination of "x" comes back
                        // as "x", and any other keys in the fragment's arguments are dropped.
                        Bundle _bundle = new Bundle();
                        if (fromBundle.arguments.containsKey("Destination")) {
                            _bundle.putString("Destination", (String) fromBundle.arguments.get("Destination"));

                        }

                        return _bundle;
                    }
                }

            default:
                // requireActivity throws IllegalStateException when the fragment is not attached;
                // the non-null check then has the host in hand.
                FragmentActivity host = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
                ScreenLauncher launcher = ScreenLauncher.from(host);
                return launcher;
        }
    }

}
