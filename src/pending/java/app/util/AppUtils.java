/*
 * Most of these helpers are static and independent of one another: building billing log events,
 * adding a class loader's native library folders by reflection, sRGB color math, file MD5, byte
 * buffer copying and slicing, cursor column lookup, messaging analytics logging, ad id checks and
 * parcel writing. The focus helpers form one group: requestFocus and requestFocusForChild climb to
 * the nearest focus ancestor, clearFocus releases the current holder first, and grantFocus marks
 * the new holder, with each step chosen by the FocusState ordinal. Instances carry only a variant
 * number that decides what toString returns, and subclasses supply describe and the spacing
 * methods.
 */
package app.util;

import analytics.AnalyticsListener;
import analytics.AnalyticsProvider;

import appcore.AppInstance;

import billing.SignalSource;

import play.splitinstall.ViewBinder;

import collections.ArrayJoiner;

import focus.FocusHandlers;
import focus.FocusNode;
import focus.FocusState;

import font.FontStyleUtil;
import font.FontWeight;

import helpers.AdHelper;

import app.attributes.DispatchingLambda;

import loader.PathElementMaker;
import loader.SpacingProvider;

import members.MemberSignature;

import messaging.NotificationParams;

import misc.Utils;

import modifier.ModifierNode;

import node.FocusOwner;
import node.FocusTraversal;
import node.LayoutNode;

import reflection.FieldAccessor;
import reflection.ReflectionTarget;

import runtime.Intrinsics;

import shared.Clamp;

import signature.FieldSignature;
import signature.MethodSignature;

import strings.StringExtensions;

import tasks.TaskDispatcher;

import text.Strings;

import utils.ListUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;
import com.google.android.play.core.splitinstall.internal.zzbh;
import com.google.android.play.core.splitinstall.internal.zzbl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppUtils implements SpacingProvider {

    public static TaskDispatcher taskDispatcher;

    public static final int NONE = 0;

    public static ReflectionTarget reflectionTarget;

    public static Field firstField;

    public static boolean firstFieldLoaded;

    public static Class cachedClass;

    public static boolean classLoaded;

    public static Field secondField;

    public static boolean secondFieldLoaded;

    public static Field thirdField;

    public static boolean thirdFieldLoaded;

    /**
     * Only variant 15 changes behaviour, making toString return describe().
     */
    public final int variant;

    public AppUtils(int variant) {
        this.variant = variant;
    }

    /**
     * Copies source.first, source.second and the type into a details builder, then attaches those
     * details and the code to the outer builder before building it.
     */
    public static zzfb buildLogEvent(int type, int code, SignalSource source) {
        zzfa builder = zzfb.zzv();
        zzfh details = zzfj.zzv();
        details.zzj(source.first);
        details.zzi(source.second);
        details.zzk(type);
        builder.zzi(details);
        builder.zzk(code);
        return (zzfb) builder.zzc();
    }

    // Adds the parent folders of the given files to the loader's native library search path.
    public static void addNativeLibraryDirectories(ClassLoader loader, HashSet files, PathElementMaker maker) {
        // An empty set leaves the loader untouched, with no reflection done.
        if (files.isEmpty()) {
            return;
        }
        // Several files in one folder give a single entry, because the parent folders are
        // collected in a set.
        HashSet directories = new HashSet<>();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            directories.add(((File) iterator.next()).getParentFile());
        }
        // Reads the loader's pathList object by reflection, and any failure is rethrown with the
        // field, loader and value types in the message.
        Field pathListField = Clamp.findField(loader, "pathList");
        Object pathList;
        try {
            pathList = Object.class.cast(pathListField.get(loader));
        } catch (Exception e) {
            String fieldName = pathListField.getName();
            String loaderType = loader.getClass().getName();
            String valueType = Object.class.getName();
            String message = Strings.builder("Failed to get value of field ", fieldName, " of type ", loaderType, " on object of type ")
                    .append(valueType).toString();
            throw new zzbl(message, e);
        }
        Field directoriesField = Clamp.findField(pathList, "nativeLibraryDirectories");
        FieldAccessor accessor = new FieldAccessor(pathList, directoriesField, List.class, 5);
        // Reading, merging and writing the list happen under one lock on ViewBinder.class, so
        // concurrent callers cannot overwrite each other's additions.
        synchronized (ViewBinder.class) {
            Collection current = (Collection) accessor.getValue();
            ArrayList list = new ArrayList<>(current);
            // Folders already on the path are removed from the set, so only new folders are
            // appended and only they get path elements below; if all were present,
            // makePathElements receives an empty list.
            directories.removeAll(list);
            list.addAll(directories);
            accessor.setValue(list);
        }
        // makePathElements reports failures by adding IOExceptions to this list rather than
        // throwing.
        ArrayList errors = new ArrayList<>();
        Object[] elements = maker.makePathElements(pathList, new ArrayList<>(directories), errors);
        if (!errors.isEmpty()) {
            zzbh error = new zzbh("Error in makePathElements");
            int size = errors.size();
            for (int i = 0; i < size; i++) {
                Object[] args = {(IOException) errors.get(i)};
                try {
                    Class[] types = {Throwable.class};
                    // Each collected IOException is attached to the single thrown error as a
                    // suppressed exception through reflection, and failures to attach are ignored.
                    Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(error, args);
                } catch (Exception ignored) {
                    // Attaching suppressed errors is best effort.
                }
            }
            throw error;
        }
        // The new elements are handed to the nativeLibraryPathElements accessor under the same
        // lock as the folder list update.
        synchronized (ViewBinder.class) {
            Clamp.fieldAccessor(pathList, Object.class, "nativeLibraryPathElements").setElements(Arrays.asList(elements));
        }
    }

    /**
     * sRGB decoding: values up to 0.04045 use the linear segment, and above it the power curve
     * applies; for example 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear, with a linear segment up to 0.0031308 and the 1/2.4 power curve
     * above it; 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308F ? value * 12.92F
                : (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /**
     * Returns null when MD5 is unavailable or the file cannot be opened, and a 32-character
     * lowercase hex string otherwise.
     */
    public static String computeMd5(File file) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
        // The file is streamed in 8192-byte chunks, so large files are never loaded whole; a read
        // of -1 at end of stream ends the loop.
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            Object[] args = new Object[1];
            byte[] hash = messageDigest.digest();
            // BigInteger with signum 1 treats the digest as unsigned, but its hex form drops
            // leading zeros, so a digest starting with byte 0x0a yields only 31 characters here.
            args[0] = new BigInteger(1, hash).toString(16);
            // Left-pads to 32 characters with spaces and turns them into zeros, restoring the
            // dropped leading zeros.
            return String.format("%32s", args).replace(' ', '0');
        } catch (IOException e) {
            // Read failures are rethrown unchecked, unlike the null returns above, and the finally
            // block still closes the stream.
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // A failed close does not affect the computed hash.
            }
        }
    }

    /**
     * Returns whether the node ended up released. Ordinal 0 is always set inactive. Ordinal 1
     * first clears the active child recursively and stops with false if that child refuses.
     * Ordinal 2 gives way only when forced. Ordinal 3 is left as is and reports true.
     */
    public static final boolean clearFocus(FocusNode focusNode, boolean forced, boolean refreshEvents) {
        int ordinal = focusNode.focusState.ordinal();
        FocusState inactive = FocusState.Inactive;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // When not forced, the state stays unchanged and false is returned; when
                    // forced, the node goes inactive and true is returned, with a change notice
                    // only if refreshEvents is set.
                    if (forced) {
                        focusNode.focusState = inactive;
                        if (refreshEvents) {
                            AdHelper.notifyFocusChanged(focusNode);
                            return forced;
                        }
                    }
                    return forced;
                }
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                FocusNode child = Clamp.activeChild(focusNode);
                // A missing active child counts as cleared, so the node itself still goes
                // inactive.
                if (child != null ? !clearFocus(child, forced, refreshEvents) : false) {
                    return false;
                }
                focusNode.focusState = inactive;
                if (refreshEvents) {
                    AdHelper.notifyFocusChanged(focusNode);
                }
            }
        } else {
            focusNode.focusState = inactive;
            if (refreshEvents) {
                AdHelper.notifyFocusChanged(focusNode);
            }
        }
        return true;
    }

    /**
     * Returns 0 when the context has no resources. Unit 1 is the dip unit of TypedValue.
     */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        if (resources == null) {
            return 0;
        }
        // Half a dp is added before converting, and the int cast truncates; at density 2, 10 dp
        // gives (10.5 * 2) = 21 px.
        return (int) TypedValue.applyDimension(1, dp + 0.5F, resources.getDisplayMetrics());
    }

    // Copies destination.remaining() bytes of source, starting at offset, into destination.
    public static final void copyTo(ByteBuffer source, ByteBuffer destination, int offset) {
        int remaining = destination.remaining();
        // Fast path for writable heap buffers: a direct array copy that moves the destination
        // position forward and never moves the source position.
        if (source.hasArray() && !source.isReadOnly() && destination.hasArray() && !destination.isReadOnly()) {
            int position = destination.position();
            System.arraycopy(source.array(), source.arrayOffset() + offset, destination.array(),
                    destination.arrayOffset() + position, remaining);
            ((Buffer) destination).position(position + remaining);
            // Both paths require offset + destination.remaining() to fit within the source, or the
            // copy or limit call throws.
            return;
        }
        // A duplicate is used so the source's own position and limit stay unchanged. Its limit is
        // set before its position, because setting a position past the current limit would throw.
        ByteBuffer duplicate = source.duplicate();
        ((Buffer) duplicate).limit(remaining + offset);
        ((Buffer) duplicate).position(offset);
        destination.put(duplicate);
    }

    // Blends two ARGB colors in linear color space.
    public static int evaluateArgb(float fraction, int startColor, int endColor) {
        // Equal colors are returned as they are, which skips the color space round trip and its
        // rounding.
        if (startColor == endColor) {
            return startColor;
        }
        // Each channel is scaled to 0..1, and the red, green and blue channels are then decoded to
        // linear light; alpha is never converted.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0F;
        float startRed = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startGreen = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        float startBlue = srgbToLinear((startColor & 0xff) / 255.0F);
        float endRed = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endGreen = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endBlue = srgbToLinear((endColor & 0xff) / 255.0F);
        // Each channel is blended by Utils.interpolate from start toward end with the given
        // fraction, alpha directly and color in linear space.
        float alpha = Utils.interpolate((endColor >> 24 & 0xff) / 255.0F, startAlpha, fraction, startAlpha);
        float red = Utils.interpolate(endRed, startRed, fraction, startRed);
        float green = Utils.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = Utils.interpolate(endBlue, startBlue, fraction, startBlue);
        float redValue = linearToSrgb(red) * 255.0F;
        float greenValue = linearToSrgb(green) * 255.0F;
        float blueValue = linearToSrgb(blue) * 255.0F;
        // Channels are re-encoded to sRGB, scaled back to 0..255, rounded and packed as alpha,
        // red, green, blue from the high byte down; an alpha of 255 makes the int negative, as
        // ARGB ints are.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | colorBits;
    }

    /**
     * Methods join name and descriptor directly, as "foo" and "(I)V" giving "foo(I)V", while
     * fields put '#' between them, as "bar" and "I" giving "bar#I".
     */
    public static MemberSignature memberSignature(AppUtils signature) {
        MemberSignature result;
        if (signature instanceof MethodSignature) {
            MethodSignature method = (MethodSignature) signature;
            String name = method.name;
            String desc = method.desc;
            result = new MemberSignature(name.concat(desc));
        } else {
            // Any other subtype throws NoWhenBranchMatchedException.
            if (!(signature instanceof FieldSignature)) {
                throw new NoWhenBranchMatchedException();
            }
            FieldSignature field = (FieldSignature) signature;
            String name = field.name;
            String desc = field.desc;
            result = new MemberSignature(name + "#" + desc);
        }
        return result;
    }

    // Returns 1 for bold, 2 for italic, 3 for both, 0 for neither.
    public static final int fontSynthesisFlags(FontWeight fontWeight, int style) {
        // A weight equal to FontWeight.boldThreshold already counts as bold.
        int comparison = fontWeight.compareTo(FontWeight.boldThreshold);
        int flags = 0;
        int bold;
        if (comparison >= 0) {
            bold = 1;
        } else {
            bold = 0;
        }
        // Italic means FontStyleUtil.isEqual reports the style equals 1, and the flags combine as
        // bits, so bold 1 plus italic 2 gives 3.
        boolean italic = FontStyleUtil.isEqual(style, 1);
        if (italic && bold != 0) {
            flags = 3;
        } else if (bold != 0) {
            flags = 1;
        } else if (italic) {
            flags = 2;
        }
        return flags;
    }

    /**
     * Returns -1 when no column matches.
     */
    public static final int getColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Tries the name wrapped in backticks next, for cursors that report quoted column names.
        int quotedIndex = cursor.getColumnIndex("`" + name + "`");
        if (quotedIndex < 0) {
            int sdk = Build.VERSION.SDK_INT;
            quotedIndex = -1;
            // Older platforms may report columns with a table prefix.
            if (sdk <= 25 && name.length() != 0) {
                // Only platforms at SDK 25 or lower are scanned for prefixed names, and an empty
                // name skips the scan so it cannot match every column.
                String[] columnNames = cursor.getColumnNames();
                String suffix = ".".concat(name);
                // The second suffix is built by Utils.concat from a backtick, "." and the name,
                // and is only tried for columns that start with a backtick.
                String quotedSuffix = Utils.concat('`', ".", name);
                int index = 0;
                for (String column : columnNames) {
                    int next = index + 1;
                    // Requiring at least two characters beyond the name leaves room for the dot
                    // and a prefix; for name "id", column "users.id" (8 characters, at least 4)
                    // ends with ".id" and matches, and the first match wins.
                    if (column.length() >= name.length() + 2 && (StringExtensions.endsWith(column, suffix) || column.charAt(0) == '`' && StringExtensions.endsWith(column, quotedSuffix))) {
                        quotedIndex = index;
                        break;
                    }
                    index = next;
                }
            }
        }
        return quotedIndex;
    }

    /**
     * Same lookup as getColumnIndex, but a missing column becomes an IllegalArgumentException that
     * lists the available columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = getColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        String available;
        try {
            String[] columnNames = cursor.getColumnNames();
            // Gathering names is only for the message, so any failure is logged and replaced with
            // "unknown" rather than hiding the original error.
            available = ArrayJoiner.joinToString(columnNames, null, null, null, null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            available = "unknown";
        }
        throw new IllegalArgumentException(ListUtil.concat("column '", name, "' does not exist. Available columns: ", available));
    }

    /**
     * Visits the node's children first, and then moves ordinals 1 and 3 to Active while leaving
     * ordinals 0 and 2 unchanged.
     */
    public static final void grantFocus(FocusNode focusNode) {
        FocusTraversal.visitChildren(focusNode, new DispatchingLambda(focusNode, 26));
        int ordinal = focusNode.focusState.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            focusNode.focusState = FocusState.Active;
        }
    }

    /**
     * Builds analytics parameters from the message bundle and sends them under origin "fcm", or
     * returns early when the default app instance is not initialized.
     */
    public static void logEvent(Bundle bundle, String event) {
        try {
            // The call only checks initialization, since getDefault throws IllegalStateException
            // when no default instance exists.
            AppInstance.getDefault();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle is treated as empty, so only the event name and message type are logged.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle params = new Bundle();
        String campaignId = bundle.getString("google.c.a.c_id");
        if (campaignId != null) {
            params.putString("_nmid", campaignId);
        }
        String campaignLabel = bundle.getString("google.c.a.c_l");
        if (campaignLabel != null) {
            params.putString("_nmn", campaignLabel);
        }
        String label = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(label)) {
            params.putString("label", label);
        }
        String channel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(channel)) {
            params.putString("message_channel", channel);
        }
        String topic = bundle.getString("from");
        String deviceTime = null;
        // Only topic senders are kept; "/topics/news" becomes _nt, while any other "from" value is
        // left out.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            params.putString("_nt", topic);
        }
        // Timestamps that do not parse as int are logged and skipped, and the other parameters are
        // still sent.
        String timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            try {
                params.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        // The device-time flag is read only when the key exists, and it is parsed like the
        // timestamp.
        if (bundle.containsKey("google.c.a.udt")) {
            deviceTime = bundle.getString("google.c.a.udt");
        }
        if (deviceTime != null) {
            try {
                params.putInt("_ndt", Integer.parseInt(deviceTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        // The display or data type is attached only for the "_nr" and "_nf" events.
        String messageType = NotificationParams.isNotification(bundle) ? "display" : "data";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            params.putString("_nmc", messageType);
        }
        // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
        }
        // A missing analytics component is logged as a warning instead of failing.
        AnalyticsListener connector = (AnalyticsListener) AppInstance.getDefault().get(AnalyticsListener.class);
        if (connector != null) {
            ((AnalyticsProvider) connector).logEvent("fcm", event, params);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * The node must be attached. Returns whether focus was granted, and notifies focus changes on
     * the nodes that changed.
     */
    public static final boolean requestFocus(FocusNode focusNode) {
        if (!focusNode.delegate.attached) {
            throw new IllegalStateException("Check failed.");
        }
        // A node that cannot take focus hands the request to a focus search instead of changing
        // its own state.
        if (!focusNode.focusProperties().canFocus) {
            return ViewBinder.searchFocus(focusNode, 7, FocusHandlers.defaultHandler);
        }
        // Ordinals 0 and 2 fall through to the final notice and report success without any state
        // change.
        int ordinal = focusNode.focusState.ordinal();
        boolean granted = true;
        if (ordinal != 0) {
            // Ordinal 1: the current active child must give way without force before this node is
            // granted focus.
            if (ordinal == 1) {
                FocusNode child = Clamp.activeChild(focusNode);
                if (child != null ? clearFocus(child, false, true) : true) {
                    grantFocus(focusNode);
                } else {
                    granted = false;
                }
                if (granted) {
                    AdHelper.notifyFocusChanged(focusNode);
                }
                return granted;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // Ordinal 3: the nearest focus ancestor, found with mask 1024, decides the path;
                // with none, the host view must take focus first.
                ModifierNode ancestor = FocusTraversal.nearestAncestor(focusNode, 1024);
                FocusNode parent = (FocusNode) (!(ancestor instanceof FocusNode) ? null : ancestor);
                if (parent == null) {
                    LayoutNode layoutNode = focusNode.layoutNode;
                    if (layoutNode != null) {
                        FocusOwner owner = layoutNode.owner;
                        if (owner != null) {
                            View view = owner.view;
                            if (view != null) {
                                if (view.requestFocus()) {
                                    grantFocus(focusNode);
                                } else {
                                    granted = false;
                                }
                                if (granted) {
                                    AdHelper.notifyFocusChanged(focusNode);
                                }
                                return granted;
                            }
                        }
                    }
                    throw new IllegalStateException("Owner not initialized.");
                }
                // Otherwise the request is passed to the parent, which climbs the ancestors as
                // needed.
                granted = requestFocusForChild(parent, focusNode);
                return granted;
            }
        }
        AdHelper.notifyFocusChanged(focusNode);
        return true;
    }

    /**
     * Child must have parent as its nearest focus ancestor, or this throws. The action then
     * depends on the parent's ordinal: 0 hands focus straight to the child, 1 replaces the active
     * child, 2 refuses, and 3 first brings the parent into focus.
     */
    public static final boolean requestFocusForChild(FocusNode parent, FocusNode child) {
        ModifierNode ancestor = FocusTraversal.nearestAncestor(child, 1024);
        boolean isFocusNode = ancestor instanceof FocusNode;
        if (!Intrinsics.areEqual((FocusNode) (!isFocusNode ? null : ancestor), parent)) {
            throw new IllegalStateException("Non child node cannot request focus.");
        }
        int ordinal = parent.focusState.ordinal();
        FocusState activeParent = FocusState.ActiveParent;
        boolean granted = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Parent ordinal 3: at the root the host view must take focus first; lower
                    // down, the parent first gets focus from its own parent through recursion that
                    // climbs to the root.
                    ModifierNode parentAncestor = FocusTraversal.nearestAncestor(parent, 1024);
                    FocusNode grandparent = (FocusNode) (parentAncestor instanceof FocusNode ? parentAncestor : null);
                    if (grandparent == null) {
                        LayoutNode layoutNode = parent.layoutNode;
                        FocusOwner owner;
                        View view;
                        if (layoutNode == null || (owner = layoutNode.owner) == null || (view = owner.view) == null) {
                            throw new IllegalStateException("Owner not initialized.");
                        }
                        // After the view takes focus the parent becomes Active and the call
                        // repeats, now taking another branch; if the view refuses, the result is
                        // false.
                        if (view.requestFocus()) {
                            parent.focusState = FocusState.Active;
                            AdHelper.notifyFocusChanged(parent);
                            return requestFocusForChild(parent, child);
                        }
                    }
                    if (grandparent != null && requestFocusForChild(grandparent, parent)) {
                        granted = requestFocusForChild(parent, child);
                        // After a successful climb the parent must have become ActiveParent, or
                        // the call fails with a check error.
                        if (parent.focusState != activeParent) {
                            throw new IllegalStateException("Check failed.");
                        }
                        return granted;
                    }
                }
                // Parent ordinal 2, or a failed climb, gives false with no state changed.
                granted = false;
            } else {
                // Parent ordinal 1 requires an active child to exist; it is cleared without force,
                // and the new child gains focus only if that succeeds.
                if (Clamp.activeChild(parent) == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                FocusNode current = Clamp.activeChild(parent);
                if (current != null ? clearFocus(current, false, true) : true) {
                    grantFocus(child);
                } else {
                    granted = false;
                }
                if (granted) {
                    AdHelper.notifyFocusChanged(child);
                }
            }
        } else {
            // Parent ordinal 0: the child is granted focus and the parent becomes ActiveParent,
            // and both are notified.
            grantFocus(child);
            parent.focusState = activeParent;
            AdHelper.notifyFocusChanged(child);
            AdHelper.notifyFocusChanged(parent);
        }
        return granted;
    }

    /**
     * Returns true only for a non-null intent whose action is not direct boot and whose extras
     * hold "google.c.a.e" equal to "1"; null or missing extras give false.
     */
    public static boolean shouldLogEvents(Intent intent) {
        boolean enabled = false;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                enabled = "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return enabled;
    }

    /**
     * Returns a view that shares content with buffer and starts at offset, so slice(buf, 4, 8)
     * covers bytes 4 to 11 of buf.
     */
    public static final ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        // Works on a duplicate so the caller's position and limit stay unchanged; offset must not
        // exceed buffer.limit(), and offset + length must not exceed the capacity.
        ByteBuffer duplicate = buffer.duplicate();
        ((Buffer) duplicate).position(offset);
        ((Buffer) duplicate).limit(offset + length);
        ByteBuffer slice = duplicate.slice();
        return slice;
    }

    // Murmur3 mixing step.
    public static int smear(int value) {
        // The value is multiplied as a long, rotated left by 15 bits, multiplied again, and only
        // the low 32 bits are kept.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Returns null when both ids are present, or code 101 for the first empty one, checking the ad
     * unit id before the placement id.
     */
    public static AdError validateIds(String adUnitId, String placementId) {
        if (TextUtils.isEmpty(adUnitId)) {
            AdError error = AdHelper.createAdError(101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.");
            Log.e("b", error.toString());
            return error;
        }
        if (TextUtils.isEmpty(placementId)) {
            AdError error = AdHelper.createAdError(101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.");
            Log.e("b", error.toString());
            return error;
        }
        return null;
    }

    /**
     * Id errors take priority; an empty bid response then gives code 103, logged as a warning
     * rather than an error.
     */
    public static AdError validateBiddingParams(String adUnitId, String placementId, String bidResponse) {
        AdError error = validateIds(adUnitId, placementId);
        if (error != null) {
            return error;
        }
        if (TextUtils.isEmpty(bidResponse)) {
            AdError signalError = AdHelper.createAdError(103, "Missing or invalid Mintegral bidding signal in this ad request.");
            Log.w("b", signalError.toString());
            return signalError;
        }
        return null;
    }

    /**
     * Writes an int marker, 1 then the object's own data or 0 alone for null, so readers must read
     * the marker first.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 15:
                return describe();
            default:
                return super.toString();
        }
    }

    public abstract String describe();

    public abstract float defaultSpacing(ViewGroup viewGroup);

    public abstract void setSpacing(ViewGroup viewGroup, float value);
}
