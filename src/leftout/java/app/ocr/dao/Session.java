/*
 * Groups many helpers behind one class: each constructor records an integer kind and fills the
 * slots primary, secondary and tertiary, and each instance method casts those slots to the types
 * it needs, so it works only on an instance built by the matching constructor. The static and
 * codec methods form a 4x4 block image coder: neighbor prediction, residual extraction, integer
 * transforms, quantization, coding contexts and Huffman lookups. Other methods send HTTPS GET
 * requests, generate and RSA-wrap an AES key and IV, apply server settings to static
 * configuration, run Room statements in transactions, build work requests, read image headers and
 * supply pooled or reflectively allocated objects.
 */
package app.ocr.dao;

import common.GrowableIntArray;
import common.TaggedLogger;

import uxcam.BitWriter;
import uxcam.CodecTables;
import uxcam.Components;
import uxcam.EventTracker;
import uxcam.FragmentTracker;
import uxcam.GestureRecorder;
import uxcam.Logs;
import uxcam.Picture;
import uxcam.ScreenshotScheduler;
import uxcam.SessionConfig;
import uxcam.SessionRegistry;
import uxcam.Transform;
import uxcam.UploadTimer;
import uxcam.VideoEncoderConfig;
import uxcam.VideoFlags;
import uxcam.ViewState;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.work.OverwritingInputMerger;
import androidx.work.impl.WorkDatabase_Impl;

import app.occlusion.MultiRoleHolder;
import app.ui.TypedHolder;
import arrays.ByteArrayPool;
import binding.ModuleFactory;
import binding.ViewLookup;
import bitmap.BufferedImageStream;
import bitmap.StreamImageReader;
import builders.RuleBuilder;
import checks.Nulls;
import codec.CoefficientCoder;
import core.Component;
import core.ComponentConfig;
import core.ComponentFactory;
import core.ContextHolder;
import core.CursorUtils;
import database.BoundStatement;
import daynight.TwilightInfo;
import descriptors.TypeClassifier;
import device.DeviceInfo;
import encoders.ValueEncoder;
import encoding.Encoder;
import encoding.TypedEncoder;
import factories.ObjectFactory;
import guards.Guard;
import guards.SourceStream;
import helpers.Common;
import history.SessionHistory;
import holders.ValueHolder;
import index.IndexBound;
import inject.ValueProvider;
import inputcontent.ContentInfoImpl;
import lazyinit.LazyProvider;
import mapping.ViewModeMapper;
import modules.ContextModule;
import network.RemoteValue;
import persistence.EventRepository;
import pooling.Factory;
import pooling.Poolable;
import pooling.ValueSink;
import pools.ObjectPool;
import priority.DeliveryPriority;
import privacy.TextFieldOcclusion;
import query.RangeSpec;
import reflect.ArgumentRange;
import reflection.FailingAllocator;
import reflection.InputStreamAllocator;
import reflection.InstanceAllocator;
import reflection.ResultSupplier;
import reflection.StreamClassAllocator;
import reflection.UnsafeBackedAllocator;
import refs.Reference;
import rules.OcclusionRule;
import runtime.AppState;
import scheduling.SchedulingConfig;
import scheduling.UploadScheduler;
import scope.TaskScope;
import serialization.StreamEncoderContext;
import snapshots.SnapshotValue;
import snapshots.Version;
import app.speech2.SpeechHelper;
import splitdi.CachedSplitProvider;
import splitdi.SplitProvider;
import splits.ApkExtractor;
import splits.EntryProcessor;
import splits.SplitFile;
import storage.Paths;
import tables.CodeTable;
import text.Strings;
import textutil.BuilderUtils;
import transport.DeliveryContext;
import util.Utils;
import workmodel.SystemIdRecord;
import workmodel.WorkSpecRecord;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.firebase.encoders.EncodingException;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Session implements LazyProvider, EntryProcessor, SplitProvider, ObjectFactory,
        StreamImageReader, ContentInfoImpl, ResultSupplier {

    public static Session sharedInstance;

    /**
     * Video presets for tablets, picked by setVideoQuality with index quality - 1 for quality 1 to
     * 5. Column 0 is frames per second and column 1 is the target width in pixels, both passed to
     * applyResolution. For example, quality 3 gives 1.0 frame per second at 432 pixels wide.
     */
    public static final double[][] qualityPresetsLarge = {
            {0.5, 320.0},
            {0.5, 384.0},
            {1.0, 432.0},
            {1.0, 432.0},
            {0.5, 128.0}
    };

    /**
     * Same layout as qualityPresetsLarge, used when DeviceInfo.isTablet is false. For example,
     * quality 2 gives 0.5 frames per second at 240 pixels, which applyResolution turns into a 2000
     * ms frame interval.
     */
    public static final double[][] qualityPresetsSmall = {
            {0.5, 160.0},
            {0.5, 240.0},
            {1.0, 320.0},
            {1.0, 432.0},
            {0.5, 128.0}
    };

    /**
     * Set once by the constructor and read by toString and provide to pick their branch; it tells
     * which slot types the instance was built with.
     */
    public final int kind;
    /**
     * The three slots hold kind-specific objects. For kind 10 they hold the raw AES key bytes, the
     * SecretKeySpec and the IvParameterSpec; for kind 29 they hold the URL, the query map and the
     * header map.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets only kind; all three slots stay null until a setter such as setBackendName fills them.
     */
    public Session(int kind) {
        this.kind = kind;
    }

    public static String appendParams(String baseUrl, HashMap<String, String> params) throws UnsupportedEncodingException {

        StringBuilder queryBuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // The first pair is handled apart from the rest so the query never starts with "&".
        if (iterator.hasNext()) {
            // 处理第一个参数
            Map.Entry<String, String> first = iterator.next();
            queryBuilder.append(first.getKey()).append("=");
            String firstValue = first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "";
            queryBuilder.append(firstValue);

            // 处理剩余的参数
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                queryBuilder.append("&").append(entry.getKey()).append("=");
                String value = entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "";
                queryBuilder.append(value);
            }
        }

        String query = queryBuilder.toString();

        if (query.isEmpty()) {
            return baseUrl;
        }

        // 根据URL是否包含问号（即是否已有参数）来决定连接符
        return baseUrl.contains("?")
                ? Strings.concat(baseUrl, baseUrl.endsWith("&") ? query : "&" + query)
                : Strings.concat(baseUrl, "?", query);
    }


    /**
     * Returns the rounded mean of eight samples: above[n..n+3] and left[lineOffset..lineOffset+3].
     * Adding 4 before the shift by 3 rounds halves up. For example, a sum of 805 gives (805 + 4)
     * >> 3 = 101, and eight values of 100 give 100. Both ranges must lie inside their arrays.
     */
    public static int averageBothEdges(int n, int lineOffset, int[] above, int[] left) {
        int sum = above[n] + above[n + 1] + above[n + 2] + above[n + 3]
                + left[lineOffset]   + left[lineOffset + 1]
                + left[lineOffset + 2] + left[lineOffset + 3] + 4;
        return sum >> 3;
    }

    /**
     * Returns the rounded mean of block[offset..offset+3]. Addition binds tighter than the shift,
     * so the whole sum plus 2 is shifted. For example, 10, 11, 12 and 13 give (46 + 2) >> 2 = 12.
     */
    public static int averageFour(int[] block, int offset) {
        return block[offset] + block[offset + 1] + block[offset + 2] + block[offset + 3] + 2 >> 2;
    }

    /**
     * Copies a 4x4 block minus {@code dc} into {@code output}; pixels past the right or bottom
     * edge repeat the last pixel of the row or the last row.
     */
    public static void fetchResidual(
            int imageWidth, int imageHeight,
            int blockX, int blockY,
            int dc, int[] pixels, int[] output) {

        // output must hold 16 entries and is filled in row order, four per row.
        int endX = blockX + 4;
        int outIdx = 0;
        // The slow edge-padding path is taken whenever the block touches or passes the right or
        // bottom edge. The >= test also sends blocks that end exactly on the edge here, and for
        // those it gives the same result as the fast path.
        if (endX >= imageWidth || blockY + 4 >= imageHeight) {
            int y = blockY;
            int endY;
            while (true) {
                endY = blockY + 4;
                // First copies the rows that exist in the image, up to four, then pads each row to
                // the right.
                if (y >= Math.min(endY, imageHeight)) {
                    break;
                }
                // Math.min keeps the start at the row end when blockX is at or past the width. The
                // right-padding loop then repeats that row's last pixel for all four columns.
                int sourceIdx = Math.min(blockX, imageWidth) + y * imageWidth;
                int x = blockX;
                while (x < Math.min(endX, imageWidth)) {
                    output[outIdx] = pixels[sourceIdx] - dc;
                    x++;
                    outIdx++;
                    sourceIdx++;
                }
                // Steps back to the last pixel actually copied so the padding loop repeats it. For
                // example, with width 6 and blockX 4, columns 4 and 5 are copied and the pixel at
                // column 5 is repeated for columns 6 and 7.
                sourceIdx--;
                while (x < endX) {
                    output[outIdx] = pixels[sourceIdx] - dc;
                    x++;
                    outIdx++;
                }
                y++;
            }
            // Rows below the image reuse the last image row, which starts at (imageHeight - 1) *
            // imageWidth, with the same right padding.
            for (; y < endY; y++) {
                int sourceIdx = Math.min(blockX, imageWidth) + (imageHeight * imageWidth - imageWidth);
                int x = blockX;
                while (x < Math.min(endX, imageWidth)) {
                    output[outIdx] = pixels[sourceIdx] - dc;
                    x++;
                    outIdx++;
                    sourceIdx++;
                }
                sourceIdx--;
                while (x < endX) {
                    output[outIdx] = pixels[sourceIdx] - dc;
                    x++;
                    outIdx++;
                }
            }
            return;
        }
        // Fast path for a block fully inside the image. Here outIdx counts the four rows while idx
        // walks the output four entries at a time and offset moves down one image row per step.
        int offset = blockY * imageWidth + blockX;
        int idx = 0;
        while (outIdx < 4) {
            output[idx] = pixels[offset] - dc;
            output[idx + 1] = pixels[offset + 1] - dc;
            output[idx + 2] = pixels[offset + 2] - dc;
            output[idx + 3] = pixels[offset + 3] - dc;
            outIdx++;
            offset += imageWidth;
            idx += 4;
        }
    }

    /**
     * Adds dc to each of the 16 residuals, passes each sum through Utils.clampByte, and writes the
     * result as a 4x4 block at column x, row y of a target whose row stride is 1 << log2Stride.
     * For example, log2Stride 3 (stride 8) with x = 4 and y = 4 writes rows starting at 36, 44, 52
     * and 60; predictChromaBlocks fills an 8x8 area this way.
     */
    public static void writeBlock(int[] target, int dc, int[] residual, int log2Stride, int x, int y) {
        int stride = 1 << log2Stride;
        int targetIdx = (y << log2Stride) + x;
        int residualIdx = 0;
        for (int row = 0; row < 4; row++) {
            target[targetIdx] = Utils.clampByte(residual[residualIdx] + dc);
            target[targetIdx + 1] = Utils.clampByte(residual[residualIdx + 1] + dc);
            target[targetIdx + 2] = Utils.clampByte(residual[residualIdx + 2] + dc);
            target[targetIdx + 3] = Utils.clampByte(residual[residualIdx + 3] + dc);
            residualIdx += 4;
            targetIdx += stride;
        }
    }

    /** Dequantizes the DC values and the blocks, then applies the inverse transform to each block. */
    public static void inverseTransform(int[] dcValues, int[][] blocks) {
        // Four DC values get a 2x2 butterfly of sums and differences, then each is scaled by
        // dequantTable[2][0]. Shifting left by 3 and then right by 1 multiplies by 4 exactly,
        // since the value is even after the first shift. Row 2 of the table is used whatever the
        // input.
        if (dcValues.length == 4) {
            int[][] quant = Transform.quantTable;
            int first = dcValues[0];
            int second = dcValues[1];
            int sum01 = first + second;
            int diff01 = first - second;
            int third = dcValues[2];
            int fourth = dcValues[3];
            int sum23 = third + fourth;
            int diff23 = third - fourth;
            dcValues[0] = sum01 + sum23;
            dcValues[1] = diff01 + diff23;
            dcValues[2] = sum01 - sum23;
            dcValues[3] = diff01 - diff23;
            for (int i = 0; i < 4; i++) {
                dcValues[i] = dcValues[i] * Transform.dequantTable[2][0] << 3 >> 1;
            }
        } else if (dcValues.length == 8) {
            int[][] quant = Transform.quantTable;
        } else {
            // Sixteen DC values get a butterfly over each row (pairs 0/2 and 1/3), then over each
            // column (pairs 0/8 and 4/12).
            int[][] quant = Transform.quantTable;
            for (int i = 0; i < 16; i += 4) {
                int v0 = dcValues[i];
                int idx2 = i + 2;
                int v2 = dcValues[idx2];
                int sum = v0 + v2;
                int diff = v0 - v2;
                int idx1 = i + 1;
                int v1 = dcValues[idx1];
                int idx3 = i + 3;
                int v3 = dcValues[idx3];
                int oddDiff = v1 - v3;
                int oddSum = v1 + v3;
                dcValues[i] = sum + oddSum;
                dcValues[idx1] = diff + oddDiff;
                dcValues[idx2] = diff - oddDiff;
                dcValues[idx3] = sum - oddSum;
            }
            for (int i = 0; i < 4; i++) {
                int v0 = dcValues[i];
                int idx8 = i + 8;
                int v8 = dcValues[idx8];
                int sum = v0 + v8;
                int diff = v0 - v8;
                int idx4 = i + 4;
                int v4 = dcValues[idx4];
                int idx12 = i + 12;
                int v12 = dcValues[idx12];
                int oddDiff = v4 - v12;
                int oddSum = v4 + v12;
                dcValues[i] = sum + oddSum;
                dcValues[idx4] = diff + oddDiff;
                dcValues[idx8] = diff - oddDiff;
                dcValues[idx12] = sum - oddSum;
            }
            // Scales by dequantTable[2][0] << 4, then adds 4 and shifts by 3 to round. For
            // example, with d = 10, a value of 3 gives (3 * 160 + 4) >> 3 = 60.
            for (int i = 0; i < 16; i++) {
                dcValues[i] = dcValues[i] * (Transform.dequantTable[2][0] << 4) + 4 >> 3;
            }
            // Exchanges positions 2 and 4, 3 and 5, 10 and 12, and 11 and 13. This undoes the
            // identical swap that encodeDcBlock applies before quantizing, since each exchange is
            // its own inverse.
            int swap = dcValues[2];
            dcValues[2] = dcValues[4];
            dcValues[4] = swap;
            swap = dcValues[3];
            dcValues[3] = dcValues[5];
            dcValues[5] = swap;
            swap = dcValues[10];
            dcValues[10] = dcValues[12];
            dcValues[12] = swap;
            swap = dcValues[11];
            dcValues[11] = dcValues[13];
            dcValues[13] = swap;
        }
        // blocks.length must not exceed the number of DC values, since block b takes dcValues[b].
        for (int b = 0; b < blocks.length; b++) {
            int[] coefficients = blocks[b];
            int[][] quant = Transform.quantTable;
            for (int i = 0; i < 16; i++) {
                // Dequantizes all 16 coefficients with the matching dequantTable[2] entry,
                // multiplying by 8 with rounding. The result in slot 0 is then replaced by the
                // block's already scaled DC value.
                coefficients[i] = coefficients[i] * (Transform.dequantTable[2][i] << 4) + 1 >> 1;
            }
            int[] block = blocks[b];
            block[0] = dcValues[b];
            // Rows and then columns use a butterfly in which the odd inputs are halved with >> 1
            // before combining. For example, a block holding only block[0] = 640 becomes 640 in
            // all 16 positions.
            for (int i = 0; i < 16; i += 4) {
                int v0 = block[i];
                int idx2 = i + 2;
                int v2 = block[idx2];
                int sum = v0 + v2;
                int diff = v0 - v2;
                int idx1 = i + 1;
                int v1 = block[idx1];
                int idx3 = i + 3;
                int v3 = block[idx3];
                int oddDiff = (v1 >> 1) - v3;
                int oddSum = v1 + (v3 >> 1);
                block[i] = sum + oddSum;
                block[idx1] = diff + oddDiff;
                block[idx2] = diff - oddDiff;
                block[idx3] = sum - oddSum;
            }
            for (int i = 0; i < 4; i++) {
                int v0 = block[i];
                int idx8 = i + 8;
                int v8 = block[idx8];
                int sum = v0 + v8;
                int diff = v0 - v8;
                int idx4 = i + 4;
                int v4 = block[idx4];
                int idx12 = i + 12;
                int v12 = block[idx12];
                int oddDiff = (v4 >> 1) - v12;
                int oddSum = v4 + (v12 >> 1);
                block[i] = sum + oddSum;
                block[idx4] = diff + oddDiff;
                block[idx8] = diff - oddDiff;
                block[idx12] = sum - oddSum;
            }
            // Adds 32 and shifts by 6 to divide by 64 with rounding; in the 640 example every
            // pixel becomes (640 + 32) >> 6 = 10.
            for (int i = 0; i < 16; i++) {
                block[i] = block[i] + 32 >> 6;
            }
        }
    }

    /**
     * Reuses an object from the ObjectPool in tertiary, and only if the pool has none creates one
     * with the Factory in primary. The creation is logged when verbose logging (level 2,
     * Log.VERBOSE) is on for "FactoryPools". Poolable objects have their recycled flag cleared so
     * later checks see them as live; release sets the flag back.
     */
    public Object acquire() {
        Object instance = ((ObjectPool) tertiary).acquire();
        if (instance == null) {
            instance = ((Factory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        if (instance instanceof Poolable) {
            ((Poolable) instance).getVerifier().recycled = false;
        }
        return instance;
    }

    /**
     * Encrypts the IV bytes held by tertiary with RSA and PKCS#1 padding under the embedded Base64
     * X.509 public key. Returns the Base64 result with all whitespace removed. On any failure the
     * error is reported through Common.logEvent as an EXCEPTION event and the method falls back to
     * encoding the zero-length array.
     */
    public String encryptIvWithRsa() {
        byte[] encrypted = new byte[0];
        String error;
        try {
            byte[] iv = ((IvParameterSpec) tertiary).getIV();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PublicKey key;
            try {
                // If the key cannot be built, key becomes null; cipher.init then throws and the
                // outer catch records the message.
                X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNUf8CVU/4PRJebkLWYKQIMAiN\nl8n/7/F76ExbRAC8B9SxjU+weoDH25P41j3NWAV6K1t3R5Ws7NPre524akdwFqTH\nhJzkFTHpvSqjxfqTbLepDkhInppZDMvpX6INOBGZQwEdaV37QgLp6cgfsK2oRhur\nUGCDTwVQhY8SdO6riQIDAQAB",
                        0));
                key = KeyFactory.getInstance("RSA").generatePublic(spec);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                key = null;
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
                key = null;
            }
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key);
            encrypted = cipher.doFinal(iv);
            error = "";
        } catch (Exception e) {
            e.printStackTrace();
            error = e.getMessage();
        }
        // Success sets error to "", which skips reporting. An exception whose message is null also
        // passes TextUtils.isEmpty and is not reported.
        if (!TextUtils.isEmpty(error)) {
            HashMap map = new HashMap<>();
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "UXCamAES::rsaEncryptedIv()");
            map.put("reason", error);
            Common.logEvent(event, map);
        }
        // Base64 flag 0 is DEFAULT, which breaks lines every 76 characters; the replaceAll turns
        // the output into one unbroken line.
        return Base64.encodeToString(encrypted, 0).replaceAll("\\s", "");
    }

    /**
     * Checks that both required fields are set and lists every missing one, so with both null the
     * message ends in " backendName priority". The byte array in secondary may stay null.
     */
    public DeliveryContext buildTransportContext() {
        String missing;
        if ((String) primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((DeliveryPriority) tertiary == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new DeliveryContext((String) primary, (byte[]) secondary, (DeliveryPriority) tertiary);
    }

    /**
     * Returns a request that holds the current id, spec and tag set, then prepares the builder for
     * the next call. The returned request keeps the original spec object and shares the same tag
     * set with the builder.
     */
    public androidx.work.o_2 buildWorkRequest() {
        UUID id = (UUID) primary;
        WorkSpecRecord spec = (WorkSpecRecord) secondary;
        HashSet tags = (HashSet) this.tertiary;
        androidx.work.o_2 request = new androidx.work.o_2();
        request.a = id;
        request.b = spec;
        request.c = tags;
        androidx.work.c_2 constraints = spec.constraints;
        // Expedited work is rejected if any of the constraint fields the code tests is set: a
        // non-empty h.a, or d, b or c. The exception message says only network and storage
        // constraints are allowed.
        boolean hasOtherConstraints = constraints.h.a.size() > 0 || constraints.d || constraints.b || constraints.c;
        if (((WorkSpecRecord) secondary).expedited && hasOtherConstraints) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        // The next request gets a new id and its own copy of the spec.
        primary = UUID.randomUUID();
        WorkSpecRecord previous = (WorkSpecRecord) secondary;
        WorkSpecRecord copy = new WorkSpecRecord();
        copy.state = 1;
        copy.output = copy.input = androidx.work.g_2.c;
        copy.constraints = androidx.work.c_2.i;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = previous.id;
        copy.workerClassName = previous.workerClassName;
        copy.state = previous.state;
        copy.inputMergerClassName = previous.inputMergerClassName;
        androidx.work.g_2 input = previous.input;
        // The input and output values are rebuilt with the g_2 copy constructor, so the next spec
        // does not hold the same objects.
        copy.input = new androidx.work.g_2(input);
        androidx.work.g_2 output = previous.output;
        copy.output = new androidx.work.g_2(output);
        copy.initialDelay = previous.initialDelay;
        copy.intervalDuration = previous.intervalDuration;
        copy.flexDuration = previous.flexDuration;
        androidx.work.c_2 previousConstraints = previous.constraints;
        // Scalar constraint fields are copied into a new c_2, but h is assigned from the previous
        // constraints, so both specs share that object.
        androidx.work.c_2 copiedConstraints = new androidx.work.c_2(0);
        copiedConstraints.a = 1;
        copiedConstraints.f = -1L;
        copiedConstraints.g = -1L;
        copiedConstraints.h = new androidx.work.e_2();
        copiedConstraints.b = previousConstraints.b;
        copiedConstraints.c = previousConstraints.c;
        copiedConstraints.a = previousConstraints.a;
        copiedConstraints.d = previousConstraints.d;
        copiedConstraints.e = previousConstraints.e;
        copiedConstraints.h = previousConstraints.h;
        copy.constraints = copiedConstraints;
        copy.runAttemptCount = previous.runAttemptCount;
        copy.backoffPolicy = previous.backoffPolicy;
        copy.backoffDelayDuration = previous.backoffDelayDuration;
        copy.periodStartTime = previous.periodStartTime;
        copy.minimumRetentionDuration = previous.minimumRetentionDuration;
        copy.scheduleRequestedAt = previous.scheduleRequestedAt;
        copy.expedited = previous.expedited;
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy;
        // Swapping in the copy and giving it the new UUID string means a second call to
        // buildWorkRequest returns a request with a different id.
        secondary = copy;
        copy.id = ((UUID) primary).toString();
        return request;
    }

    /**
     * Same flow as encryptIvWithRsa, but encrypts the raw AES key bytes held in primary and
     * reports failures under the key site name.
     */
    public String encryptKeyWithRsa() {
        byte[] encrypted = new byte[0];
        String error;
        try {
            byte[] keyBytes = (byte[]) primary;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PublicKey key;
            try {
                X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNUf8CVU/4PRJebkLWYKQIMAiN\nl8n/7/F76ExbRAC8B9SxjU+weoDH25P41j3NWAV6K1t3R5Ws7NPre524akdwFqTH\nhJzkFTHpvSqjxfqTbLepDkhInppZDMvpX6INOBGZQwEdaV37QgLp6cgfsK2oRhur\nUGCDTwVQhY8SdO6riQIDAQAB",
                        0));
                key = KeyFactory.getInstance("RSA").generatePublic(spec);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                key = null;
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
                key = null;
            }
            cipher.init(1, key);
            encrypted = cipher.doFinal(keyBytes);
            error = "";
        } catch (Exception e) {
            e.printStackTrace();
            error = e.getMessage();
        }
        if (!TextUtils.isEmpty(error)) {
            HashMap map = new HashMap<>();
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "UXCamAES::rsaEncryptedKey()");
            map.put("reason", error);
            Common.logEvent(event, map);
        }
        return Base64.encodeToString(encrypted, 0).replaceAll("\\s", "");
    }

    /**
     * Does nothing unless isDebugEnabled is true. Formats the message through formatMessage,
     * appends a newline and the throwable's stack trace when one is given, and sends the text at
     * level 1 to the TypedHolder in primary with the tag held in secondary.
     */
    public void logDebug(String msg, Throwable t, Object... args) {
        if (isDebugEnabled()) {
            String formatted = formatMessage(msg, args);
            if (t != null) {
                StringBuilder builder = BuilderUtils.newBuilder(formatted, "\n");
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                formatted = builder.append(sw.toString()).toString();
            }
            System.currentTimeMillis();
            ((TypedHolder) this.primary).log(1, (String) this.secondary, formatted);
        }
    }

    /**
     * Builds a fresh context over the object-encoder map, the value-encoder map and the fallback
     * encoder. The encoder is looked up by the value's exact runtime class, so an encoder
     * registered for a supertype is not found and an EncodingException is thrown. A null value
     * writes nothing.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        Object defaults = StreamEncoderContext.defaults;
        HashMap valueEncoders = (HashMap) secondary;
        HashMap objectEncoders = (HashMap) primary;
        ValueEncoder fallbackEncoder = (ValueEncoder) this.tertiary;
        StreamEncoderContext context = new StreamEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        if (value != null) {
            Encoder encoder = (TypedEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                String message = "No encoder for " + String.valueOf(value.getClass());
                throw new EncodingException(message);
            }
            encoder.encode(value, context);
        }
    }

    /**
     * Unlike logDebug, this needs a non-null throwable, because its stack trace is printed without
     * a check. Sends the text at level 4.
     */
    public void logException(String str, Throwable th) {
        String formatted = formatMessage(str);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String message = formatted + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((TypedHolder) this.primary).log(4, (String) this.secondary, message);
    }

    /**
     * Builds the full URL with appendParams from the URL and map in primary and secondary, and
     * adds each header from the map in tertiary. Connect and read time out after 10 seconds. The
     * body is read as UTF-8 in 8192-char chunks and returned with the status code. Per
     * HttpURLConnection, a status of 400 or more makes getInputStream throw an IOException instead
     * of returning. A non-HTTPS URL fails the cast to HttpsURLConnection.
     */
    public RemoteValue httpGet() throws IOException {
        String body = null;
        InputStream inStream = null;
        HttpsURLConnection conn = null;
        try {
            // 构建带参数的URL
            String fullUrl = appendParams((String) primary, (HashMap) secondary);
            String logMsg = "GET Request URL: " + fullUrl;
            // Logging at verbose level (2) under that tag only happens when it is enabled.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMsg, null);
            }
            conn = (HttpsURLConnection) new URL(fullUrl).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            // 添加请求头
            for (Map.Entry<String, String> entry : ((HashMap<String, String>) tertiary).entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            conn.connect();
            int status = conn.getResponseCode();
            inStream = conn.getInputStream();
            if (inStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
                char[] buf = new char[8192];
                StringBuilder str = new StringBuilder();
                while (true) {
                    int len = reader.read(buf);
                    if (len == -1) {
                        break;
                    }
                    str.append(buf, 0, len);
                }
                body = str.toString();
            }
            RemoteValue result = new RemoteValue();
            result.code = status;
            result.body = body;
            return result;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns the first matching row, or null when there is none. A null id binds SQL NULL, and
     * since "work_spec_id=?" never matches NULL in SQL, the result is then null.
     */
    public SystemIdRecord findSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.b(1,
                "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        );
        if (workSpecId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = Utils.query(database, roomSQLiteQuery, false);
        SystemIdRecord systemIdInfo;
        try {
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                String string = cursor.getString(columnIndexOrThrow);
                int systemId = cursor.getInt(columnIndexOrThrow2);
                systemIdInfo = new SystemIdRecord(string, systemId);
            } else {
                systemIdInfo = null;
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        return systemIdInfo;
    }

    /**
     * Inserts through the adapter in secondary inside a transaction. setTransactionSuccessful is
     * reached only if the insert returns normally, so endTransaction rolls back a failed insert.
     */
    public void insertSystemIdInfo(SystemIdRecord systemIdInfo) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.secondary).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean isDebugEnabled() {
        // True when ViewModeMapper maps the holder's level to an index of 0 or below; logDebug
        // relies on this check.
        return ViewModeMapper.toIndex(((TypedHolder) this.primary).level) <= 0;
    }

    /**
     * Any runnable still pending from an earlier call is run inline first, so an earlier event is
     * always dispatched before a later one. The new runnable is then posted to the front of the
     * Handler's queue and remembered for the next call.
     */
    public void postEvent(androidx.lifecycle.m_2 event) {
        b0_2 lastRunnable = (b0_2) this.tertiary;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        b0_2 runnable = new b0_2((LifecycleRegistry) this.primary, event);
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * Marks Poolable objects as recycled and resets the object through the ValueSink in secondary
     * before returning it to the pool, so it is already cleared when another caller can acquire
     * it. Returns the pool's answer.
     */
    public boolean release(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).getVerifier().recycled = true;
        }
        ((ValueSink) this.secondary).reset(obj);
        return ((ObjectPool) this.tertiary).release(obj);
    }

    /**
     * Takes the shared statement in tertiary, binds the id, or NULL when it is null, and runs the
     * update in a transaction. The statement is released in finally so it can be reused after a
     * failure.
     */
    public void deleteByWorkSpecId(String str) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (QueryStatement) this.tertiary;
        BoundStatement acquire = statement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(acquire);
        }
    }

    /**
     * Rejects null when it is set, so buildTransportContext reports a missing backendName only if
     * this setter was never called.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        primary = backendName;
    }

    /**
     * String.format runs only when arguments are given, so a message holding "%" with no arguments
     * is left as it is. A non-null prefix in tertiary is joined with " - ". For example, prefix
     * "Sync" with "a %d" and 3 gives "Sync - a 3".
     */
    public String formatMessage(String str, Object... objArr) {
        if (objArr.length > 0) {
            str = String.format(str, objArr);
        }
        String prefix = (String) this.tertiary;
        return prefix != null ? Strings.concat(prefix, " - ", str) : str;
    }

    /**
     * Sends the formatted message at level 3 with no stack trace.
     */
    public void logWarning(String str) {
        String formatted = formatMessage(str);
        System.currentTimeMillis();
        ((TypedHolder) this.primary).log(3, (String) this.secondary, formatted);
    }

    /**
     * Extraction collects into a fresh set, and the result is merged into the set in primary only
     * after extract returns, so an IOException leaves that set unchanged.
     */
    @Override
    public void process(ZipFile file, HashSet set) throws IOException {
        HashSet extracted = new HashSet<>();
        SplitFile split;
        EntryVisitor visitor = new EntryVisitor(extracted, split = (SplitFile) secondary, file, 4);
        ((ApkExtractor) tertiary).extract(split, set, visitor);
        ((HashSet) primary).addAll(extracted);
    }

    /**
     * Rewinds the shared stream first, so decoding starts at the marked position even after a
     * header parser has read from it.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.h_2) primary).b;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    /**
     * Allocates through the allocator chosen by the kind 26 constructor; any failure is wrapped in
     * a RuntimeException whose message names the requested type.
     */
    @Override
    public Object construct() {
        try {
            return ((InstanceAllocator) primary).newInstance((Class) secondary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + (Type) tertiary
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    /**
     * Caps markLimit at the current buffer length while holding the stream's monitor.
     */
    @Override
    public void stopGrowingBuffers() {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.h_2) primary).b;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public Uri getContentUri() {
        return (Uri) primary;
    }

    /**
     * Rewinds the stream, then passes the parser list in tertiary, the stream and the array pool
     * in secondary to d_2.l.
     */
    @Override
    public int getImageOrientation() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.h_2) primary).b;
        stream.reset();
        return com.bumptech.glide.d_2.l((ArrayList) tertiary, stream, (ByteArrayPool) secondary);
    }

    @Override
    public void requestPermission() {}

    /**
     * Fetches the repository and the config from their providers on every call and returns a new
     * UploadScheduler each time.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextModule) this.primary).context;
        EventRepository eventRepository = (EventRepository) ((ValueProvider) this.secondary).get();
        SchedulingConfig config = (SchedulingConfig) ((ValueHolder) this.tertiary).get();
        return new UploadScheduler(context, eventRepository, config);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) tertiary;
    }

    /**
     * Block (0, 0) has no neighbors and predicts 128. In the first row, only the first secondary
     * array is averaged with +8 >> 4, which is a rounded mean of 16 values. In the first column,
     * tertiary[0][0..15] is averaged the same way.
     */
    @Override
    public int predictDc(int x, int y) {
        if (x == 0 && y == 0) {
            return 128;
        }
        int leftSum = 0;
        if (y == 0) {
            int[] top = ((int[][]) secondary)[0];
            int topSum = 0;
            for (; leftSum < top.length; leftSum++) {
                topSum += top[leftSum];
            }
            topSum += 8;
            return topSum >> 4;
        }
        if (x == 0) {
            int[] left = ((int[][]) tertiary)[0];
            for (int i = x; i < x + 16; i++) {
                leftSum += left[i];
            }
            leftSum += 8;
            return leftSum >> 4;
        }
        // Away from the edges, 16 samples from each side are summed and the total is rounded by
        // +16 >> 5. For example, all samples at 100 give (3200 + 16) >> 5 = 100. tertiary[0] must
        // have at least x + 16 entries.
        int[] top = ((int[][]) secondary)[0];
        int topSum = 0;
        for (int i = 0; i < top.length; i++) {
            topSum += top[i];
        }
        int[] left = ((int[][]) tertiary)[0];
        for (int i = x; i < x + 16; i++) {
            leftSum += left[i];
        }
        return leftSum + topSum + 16 >> 5;
    }

    /**
     * Rewinds the stream, then passes the parser list, the stream and the array pool to d_2.o.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.h_2) primary).b;
        stream.reset();
        return com.bumptech.glide.d_2.o((ArrayList) tertiary, stream, (ByteArrayPool) secondary);
    }

    /**
     * Predicts the lower-right 4x4 block of an 8x8 area. internal_offset is y within an 8-row
     * band. With both neighbors it averages secondary entries from (y & 7) + 4 and tertiary
     * entries from x + 4; with one neighbor it uses that side alone; with none it returns 128. For
     * example, x = 8 and y = 16 read secondary[4..7] and tertiary[12..15].
     */
    public int neighborAverage(int block_index, int x, int y) {
        int internal_offset = y & 7;
        if (x != 0 && y != 0) {
            int[] above = ((int[][]) secondary)[block_index];
            int[] left = ((int[][]) tertiary)[block_index];
            internal_offset += 4;
            return averageBothEdges(internal_offset, x + 4, above, left);
        }
        if (x != 0) {
            int[] above = ((int[][]) secondary)[block_index];
            internal_offset += 4;
            return averageFour(above, internal_offset);
        }
        if (y != 0) {
            return averageFour(((int[][]) tertiary)[block_index], x + 4);
        }
        return 128;
    }

    /**
     * Fills an 8-bit lookup table at {@code idx} for codes whose first {@code len} bytes equal
     * {@code code}; longer codes get a nested table appended after it. Returns the next free index.
     */
    public int buildHuffmanTable(int idx, int len, int code, GrowableIntArray root, GrowableIntArray leaf) {
        // This level's table takes slots idx to idx + 255. Both arrays grow to idx + 384 when too
        // short, and size only ever grows.
        int tot_idx = idx + 256;
        int[] rootValues = root.values;
        if (tot_idx > rootValues.length) {
            int[] temp = new int[idx + 384];
            System.arraycopy(rootValues, 0, temp, 0, rootValues.length);
            root.values = temp;
        }
        // -1 marks an empty root slot. The nested-table branch tests for it so each prefix gets
        // only one nested table.
        Arrays.fill(root.values, idx, tot_idx, -1);
        root.size = Math.max(root.size, tot_idx);
        int[] leafValues = leaf.values;
        if (tot_idx > leafValues.length) {
            int[] temp = new int[idx + 384];
            System.arraycopy(leafValues, 0, temp, 0, leafValues.length);
            leaf.values = temp;
        }
        // Leaf entries stay 0 for slots that point to nested tables, while slots for symbols get a
        // length of 1 to 8, so the leaf value tells the two apart.
        Arrays.fill(leaf.values, idx, tot_idx, 0);
        leaf.size = Math.max(leaf.size, tot_idx);
        // mask is the number of code bits used by earlier levels, for example 8 at len 1. Codes
        // are left-aligned in 32 bits, as writeCode's shift by 32 - length also shows.
        int mask = len << 3;
        int i = 0;
        while (true) {
            int[] lengths = (int[]) this.secondary;
            if (i >= lengths.length) {
                return tot_idx;
            }
            int codeLength = lengths[i];
            if (codeLength > mask) {
                int[] codes = (int[]) this.primary;
                // Java masks shift counts to five bits, so >>> 32 would leave the code unchanged.
                // The len <= 0 test lets every code through at the top level, and lower levels
                // keep only codes whose top mask bits equal code.
                if (len <= 0 || codes[i] >>> 32 - mask == code) {
                    // r_code is the next 8 bits after the prefix. shifted keeps prefix plus those
                    // bits and is passed down as the nested table's prefix.
                    int shifted = codes[i] >>> 24 - mask;
                    int r_code = shifted & 0xff;
                    int depth = codeLength - mask;
                    // A code that ends in this table fills every slot that shares its first depth
                    // bits. For example, depth 3 and r_code 160 fill slots idx + 160 to idx + 191
                    // with the symbol index i and the length 3.
                    if (depth <= 8) {
                        for (int l = 0; l < 1 << 8 - depth; l++) {
                            int rev_code = idx + r_code + l;
                            root.values[rev_code] = i;
                            leaf.values[rev_code] = depth;
                        }
                    } else {
                        // A longer code gets a nested table appended at tot_idx on first use. The
                        // recursion returns the new end, which later tables are placed after.
                        int slot = r_code + idx;
                        int[] values = root.values;
                        if (values[slot] == -1) {
                            values[slot] = tot_idx;
                            tot_idx = buildHuffmanTable(tot_idx, len + 1, shifted, root, leaf);
                        }
                    }
                }
            }
            i++;
        }
    }

    /**
     * Sets up AES/CBC/PKCS5Padding encryption with the key in secondary and the IV in tertiary.
     * The last padded block is written only when the returned stream is closed. On failure the
     * error is reported as an EXCEPTION event and null is returned, so callers must check for
     * null.
     */
    public CipherOutputStream createCipherOutputStream(OutputStream stream) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, (SecretKeySpec) secondary, (IvParameterSpec) tertiary);
            return new CipherOutputStream(stream, cipher);
        } catch (Exception e) {
            e.printStackTrace();
            HashMap map = new HashMap<>();
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "UXCamAES::createCypherOutputStream()");
            map.put("reason", e.getMessage());
            Common.logEvent(event, map);
            return null;
        }
    }

    /**
     * Reads the "data" object set by the kind 9 constructor and its "settings" object, where a
     * missing "settings" becomes empty. It writes static SessionConfig values, privacy rules and
     * session history, resets the recording state and, if no listeners are registered, starts
     * screen tracking and may save the app icon. The "data" object must be non-null.
     */
    public void applySettings() {
        JSONObject jsonData = (JSONObject) this.primary;
        JSONObject settingsJson = jsonData.optJSONObject("settings");
        JSONObject settings = settingsJson == null ? new JSONObject() : settingsJson;
        Context context = (Context) this.secondary;
        SharedPreferences sharedPreferences;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("UXCamPreferences", 0);
        } else {
            sharedPreferences = null;
        }
        // Without a context there are no preferences, and the user is treated as not opted out.
        boolean optOutOfRecording = sharedPreferences != null &&
                sharedPreferences.getBoolean("opt_out_of_video_recording", false);
        boolean serverVideoRecording = jsonData.optBoolean("videoRecording", true);
        // VideoFlags.optedOut is set only when the server wants recording but the user opted out.
        // Recording is enabled only when both allow it, so server true with opted out gives false.
        if (serverVideoRecording && optOutOfRecording) {
            VideoFlags.optedOut = true;
        }
        SessionConfig.videoRecordingEnabled = !optOutOfRecording && serverVideoRecording;
        SessionConfig.sessionLimitReached = settings.optBoolean("subscriptionSessionLimitReached", false);
        SessionConfig.screenActionEnabled = settings.optBoolean("screenAction", true);
        SessionConfig.encryptionEnabled = settings.optBoolean("encrypt", true);
        Components.getInstance().getFragmentSettings();
        settings.optBoolean("withHierarchy", true);
        Components.getInstance().getFragmentSettings().fragmentsEnabled = settings.optBoolean("isFragmentEnabled", false);
        // A stop order stores the current app key as "killed_app_key" and deletes the whole root
        // storage directory.
        if (jsonData.optBoolean("stopRecording")) {
            String appKey = SessionRegistry.getCurrent().appKey;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("killed_app_key", appKey).apply();
            }
            AppState.deleteRecursively(new File(Paths.getRootPath(true)));
        }
        // Missing entries in these arrays become 0 through optInt. An absent array leaves the
        // earlier static value in place.
        JSONArray rage = settings.optJSONArray("rage");
        if (rage != null) {
            SessionConfig.rageSettings = new int[]{
                    rage.optInt(0),
                    rage.optInt(1),
                    rage.optInt(2)
            };
        }
        JSONArray eventLimits = settings.optJSONArray("eventLimit");
        if (eventLimits != null) {
            SessionConfig.eventLimits = new int[]{
                    eventLimits.optInt(0),
                    eventLimits.optInt(1),
                    eventLimits.optInt(2)
            };
        }
        JSONArray anr = settings.optJSONArray("anr");
        if (anr != null) {
            SessionConfig.anrSettings = new int[]{anr.optInt(0), anr.optInt(1)};
        }
        jsonData.optString("domain");
        SessionConfig.deviceUrl = jsonData.optString("deviceUrl");
        SessionConfig.sessionUrl = jsonData.optString("sessionUrl");
        SessionConfig.miscUrl = jsonData.optString("misc");
        // The icon is skipped unless the server sends "appIcon" set to true.
        SessionConfig.skipAppIcon = !jsonData.optBoolean("appIcon", false);
        JSONObject s3 = jsonData.optJSONObject("s3");
        SessionConfig.s3Settings = s3 == null ? new JSONObject() : s3;
        SessionConfig.sessionFilters = settings.optJSONArray("filtersDataSession");
        SessionConfig.filters = settings.optJSONArray("filters");
        settings.optString("url");
        // Quality defaults to 2, and setVideoQuality replaces values outside 1 to 5 with 2.
        int videoQuality = settings.optInt("videoQuality", 2);
        Timer timer = UploadTimer.timer;
        setVideoQuality(videoQuality);
        // A mobile data limit applies only when uploadNetwork is 2; any other value resets it to
        // 0.
        if (settings.optInt("uploadNetwork", 1) == 2) {
            SessionConfig.mobileDataLimit = settings.optInt("mobileDataLimit", 0);
        } else {
            SessionConfig.mobileDataLimit = 0;
        }
        SessionConfig.mobileDataOnly = settings.optBoolean("mobileDataDataOnly", false);
        // Names are added to SessionConfig.ignoredActivities without clearing it first; an entry
        // that fails to read is skipped.
        JSONArray activities = settings.optJSONArray("activitiesToIgnore");
        if (activities != null) {
            int length = activities.length();
            for (int i = 0; i < length; i++) {
                try {
                    String activity = activities.get(i).toString();
                    SessionConfig.ignoredActivities.add(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        MultiRoleHolder occlusionHelper = (MultiRoleHolder) this.tertiary;
        occlusionHelper.getClass();
        // A "videoPrivacy" array is applied as rules; without one, occlusion flags are read from
        // the settings object. Exceptions are caught, so a bad rule leaves the other settings
        // applied.
        try {
            JSONArray rules = settings.optJSONArray("videoPrivacy");
            boolean recordGestures = settings.optBoolean("recordGestureForOccludedScreen", false);
            if (rules == null) {
                occlusionHelper.applyOcclusionFlags(settings, recordGestures);
            } else {
                occlusionHelper.applyRules(rules, recordGestures);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Each text-field rule is sorted: the last "isDefault" rule wins, "record" rules are
            // collected, "occludeTextFields" rules become an OcclusionRule for their screens at
            // once, and other types are ignored.
            JSONArray textFieldArray = settings.optJSONArray("textFieldPrivacy");
            if (textFieldArray != null) {
                ArrayList<JSONObject> recordRules = new ArrayList<>();
                JSONObject defaultRule = null;
                int i = 0;
                while (true) {
                    int size = textFieldArray.length();
                    TextFieldOcclusion textFieldOcclusionFeature = (TextFieldOcclusion) occlusionHelper.target;
                    if (i < size) {
                        String ruleString = textFieldArray.get(i).toString();
                        JSONObject ruleJson = new JSONObject(ruleString);
                        if (ruleJson.optBoolean("isDefault", false)) {
                            defaultRule = ruleJson;
                        } else {
                            String ruleType = ruleJson.optString("rule", "");
                            if (ruleType.equals("record")) {
                                recordRules.add(ruleJson);
                            } else if (ruleType.equals("occludeTextFields")) {
                                ArrayList<String> screens = new ArrayList<>();
                                JSONArray screensArray = ruleJson.optJSONArray("screens");
                                if (screensArray != null) {
                                    for (int j = 0; j < screensArray.length(); j++) {
                                        try {
                                            screens.add(screensArray.getString(j));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                RuleBuilder builder = new RuleBuilder(4);
                                builder.screens = screens;
                                textFieldOcclusionFeature.add(new OcclusionRule(builder));
                            }
                        }
                        i++;
                        continue;
                    }
                    // After the loop, a default rule becomes an occlusion rule for its screens
                    // when there are no record rules; otherwise the record rules go to
                    // applyScreenList. Without a default rule, the collected record rules are not
                    // applied.
                    if (defaultRule != null) {
                        if (recordRules.isEmpty()) {
                            ArrayList<String> screens = new ArrayList<>();
                            JSONArray defScreens = defaultRule.optJSONArray("screens");
                            if (defScreens != null) {
                                for (int k = 0; k < defScreens.length(); k++) {
                                    try {
                                        screens.add(defScreens.getString(k));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            RuleBuilder builder = new RuleBuilder(4);
                            builder.screens = screens;
                            textFieldOcclusionFeature.add(new OcclusionRule(builder));
                        } else {
                            occlusionHelper.applyScreenList(recordRules);
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        settings.optBoolean("upload_crashed_session", true);
        String appToken = SessionConfig.appKey;
        SessionConfig.sessionId = jsonData.optString("sessionId");
        SessionConfig.recordAppLog = settings.optBoolean("recordAppLog");
        SessionConfig.bundleFiles = settings.optBoolean("bundleFiles");
        // The history is created once from the same preferences; this needs a non-null context,
        // unlike the preference read above.
        if (SessionHistory.instance == null) {
            SharedPreferences preferences = context.getSharedPreferences("UXCamPreferences", 0);
            SessionHistory.instance = new SessionHistory(preferences);
        }
        SessionHistory history = SessionHistory.instance;
        String newSessionId = SessionConfig.sessionId;
        String[] sessionIds = (String[]) history.sessionIds;
        int lastIndex = sessionIds.length - 1;
        if (newSessionId == null) {
            String previousSessionId = sessionIds[lastIndex];
        } else {
            boolean isDuplicate = false;
            for (int i = 0; i < sessionIds.length; i++) {
                if (sessionIds[i].equals(newSessionId)) {
                    lastIndex = i;
                    isDuplicate = true;
                }
            }
            if (isDuplicate) {
                String previousSessionId = lastIndex > 0 ? sessionIds[lastIndex - 1] : null;
            } else {
                String previousSessionId = sessionIds[lastIndex];
            }
        }
        // A new non-empty id is stored only if it is not already held. Older ids shift left by
        // one, dropping index 0, and the new id goes last; for example ["a","b","c"] with "d"
        // becomes ["b","c","d"]. In both cases the array is saved as JSON under "last_session_id"
        // with a synchronous commit.
        if (newSessionId != null && !newSessionId.isEmpty()) {
            int len = sessionIds.length;
            int i = 0;
            while (true) {
                SharedPreferences prefs = (SharedPreferences) history.preferences;
                if (i >= len) {
                    // Not stored yet: drop the oldest id and append the new one.
                    int lastIndexMinus1 = sessionIds.length - 1;
                    if (lastIndexMinus1 >= 0) {
                        System.arraycopy(sessionIds, 1, sessionIds, 0, lastIndexMinus1);
                    }
                    sessionIds[lastIndexMinus1] = "";
                    sessionIds[sessionIds.length - 1] = newSessionId;
                    JSONArray sessionArray = new JSONArray();
                    for (String id : sessionIds) {
                        sessionArray.put(id);
                    }
                    prefs.edit().putString("last_session_id", sessionArray.toString()).commit();
                    sessionArray.toString();
                    break;
                }
                if (newSessionId.equals(sessionIds[i])) {
                    JSONArray sessionArray = new JSONArray();
                    for (String id : sessionIds) {
                        sessionArray.put(id);
                    }
                    prefs.edit().putString("last_session_id", sessionArray.toString()).commit();
                    sessionArray.toString();
                    break;
                }
                i++;
            }
        }
        // Clears gestures, points, tracked views and events so the new session starts empty, and
        // marks the view state dirty.
        GestureRecorder recorder = Components.getInstance().getGestureRecorder();
        recorder.gestures.clear();
        recorder.points.clear();
        ViewState.views.clear();
        ViewState.dirty = true;
        EventTracker.getInstance().reset();
        Iterator it = SessionRegistry.getListeners().items.iterator();
        // Screen tracking is set up only when no listeners are registered. Registering fragment
        // callbacks needs the current activity to be a FragmentActivity, and any failure is
        // ignored.
        if (!it.hasNext()) {
            try {
                Components sdk = Components.getInstance();
                if (sdk.screenTracker == null) {
                    sdk.screenTracker = new ValueHolder();
                }
                ValueHolder screenTracker = sdk.screenTracker;
                Activity currentActivity = (Activity) AppState.getCurrentActivity();
                screenTracker.getClass();
                boolean fragmentsEnabled = Components.getInstance().getFragmentSettings().fragmentsEnabled;
                Components.getInstance().getScreenManager();
                if (fragmentsEnabled) {
                    FragmentManager fm = ((FragmentActivity) currentActivity).getSupportFragmentManager();
                    Components components = Components.getInstance();
                    if (components.fragmentCallbacks == null) {
                        components.fragmentCallbacks = new FragmentTracker();
                    }
                    // The true flag makes the callbacks also cover child fragments.
                    fm.registerFragmentLifecycleCallbacks(components.fragmentCallbacks, true);
                }
            } catch (Exception ignored) {
            }
            // The icon is drawn at its intrinsic size into an ARGB_8888 bitmap, saved as icon.png
            // under the app path, and then sent; the send is still attempted when writing the file
            // failed with an IOException.
            if (jsonData.has("appIcon") && !SessionConfig.skipAppIcon) {
                Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                File icoFile = new File(Paths.getAppPath(SessionConfig.appKey), "icon.png");
                try {
                    int width = icon.getIntrinsicWidth();
                    int height = icon.getIntrinsicHeight();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    icon.setBounds(0, 0, width, height);
                    icon.draw(canvas);
                    FileOutputStream fos = new FileOutputStream(icoFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    Logs.tag("IconSender").getClass();
                }
                new TaggedLogger((byte) 0, 3).send(context, icoFile);
            }
            return;
        }
        if (it.next() == null) {
            String[] names = AppState.names;
            throw null;
        }
        throw new ClassCastException();
    }

    /**
     * Values outside 1 to 5 fall back to 2, then the preset row is taken from the table for the
     * device type. For example, a phone at quality 4 gets 1.0 frame per second at 432 pixels.
     */
    public void setVideoQuality(int quality) {
        if (quality > 5 || quality < 1) {
            Logs.tag("SettingsHandler").getClass();
            quality = 2;
        }
        boolean isTablet = DeviceInfo.isTablet((Context) this.secondary);
        Logs.tag("SettingsHandler").getClass();
        if (isTablet) {
            double[] preset = qualityPresetsLarge[quality - 1];
            double framesPerSecond = preset[0];
            applyResolution((int) preset[1], quality, framesPerSecond);
        } else {
            double[] preset = qualityPresetsSmall[quality - 1];
            double framesPerSecond = preset[0];
            applyResolution((int) preset[1], quality, framesPerSecond);
        }
    }

    public void applyResolution(int widthPixels, int quality, double framesPerSecond) {
        // If the screen is narrower than the preset width, it retries one quality lower until one
        // fits or quality 1 is reached. For example, a 300-pixel phone at quality 3 (320 px) falls
        // back to quality 2 (240 px).
        if (AppState.application.getResources().getDisplayMetrics().widthPixels < widthPixels && quality != 1) {
            setVideoQuality(quality - 1);
            return;
        }
        SessionConfig.videoWidth = widthPixels;
        // At 0.5 frames per second the interval is 2000 ms, but 1000 / 2000 is 0 in integer math,
        // so the encoder and scheduler rate is raised to 1 while the interval stays 2000 ms.
        SessionConfig.frameIntervalMs = (int) (1000.0 / framesPerSecond);
        VideoEncoderConfig.framesPerSecond = 1000 / SessionConfig.frameIntervalMs;
        if (VideoEncoderConfig.framesPerSecond < 1) {
            VideoEncoderConfig.framesPerSecond = 1;
        }
        ScreenshotScheduler.framesPerSecond = VideoEncoderConfig.framesPerSecond;
        Logs.tag("SettingsHandler").getClass();
    }

    /**
     * Maps the symbol through the code table's symbols array to a slot, then writes the top length
     * bits of the left-aligned code. For example, code 0xA0000000 with length 3 writes 0xA0000000
     * >>> 29 = 5, binary 101.
     */
    public void writeCode(int symbol, BitWriter writer) {
        int[] symbolIndex = (int[]) ((CodeTable) ((CodeSource) tertiary).codeTable).symbols;
        int index = symbol >= symbolIndex.length ? null : symbolIndex[symbol];
        int code = ((int[]) primary)[index];
        int length = ((int[]) secondary)[index];
        writer.writeBits(code >>> 32 - length, length);
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text, listing the two bounds and the snapshot; other kinds use
        // Object.toString.
        switch (kind) {
            case 2:
                return "RangeMerge{optExclusiveStart=" + (IndexBound) primary + ", optInclusiveEnd=" + (IndexBound) secondary
                        + ", snap=" + (SnapshotValue) tertiary + "}";
            default:
                return super.toString();
        }
    }

    /** Quantizes, transforms and writes the DC coefficients of a plane. */
    public void encodeDcBlock(int plane, BitWriter writer, int x, int y, int[] coeffs) {
        int length = coeffs.length;
        int context = 0;
        // Four DC values are quantized in sign-magnitude form: the magnitude times
        // quantTable[2][0], plus 174592 (about a third of 2^19), shifted by 19, with the sign
        // restored. So a fraction rounds up only above about two thirds. For example, -5 has sign
        // -1, (-5 ^ -1) + 1 = 5, and the result r becomes -r the same way.
        if (length == 4) {
            int[][] quant = Transform.quantTable;
            for (int i = 0; i < 4; i++) {
                int value = coeffs[i];
                int sign = value >> 31;
                // quantize the magnitude and restore the sign
                coeffs[i] = (((value ^ sign) - sign) * Transform.quantTable[2][0] + 174592 >> 19 ^ sign) - sign;
            }
            int first = coeffs[0];
            int second = coeffs[1];
            int sum01 = first + second;
            int diff01 = first - second;
            int third = coeffs[2];
            int fourth = coeffs[3];
            int sum23 = third + fourth;
            int diff23 = third - fourth;
            // Same 2x2 butterfly as inverseTransform, coded with the 2x2 tables in natural order
            // by the plane coder's dcTable.
            coeffs[0] = sum01 + sum23;
            coeffs[1] = diff01 + diff23;
            coeffs[2] = sum01 - sum23;
            coeffs[3] = diff01 - diff23;
            CoefficientCoder coder = ((CoefficientCoder[]) primary)[plane];
            CoefficientCoder.writeCoefficients(writer, coeffs, CodecTables.dc2x2Tables, 0, coeffs.length,
                    new int[]{0, 1, 2, 3}, (Session) coder.dcTable);
        } else if (coeffs.length == 8) {
            int[][] quant = Transform.quantTable;
            CoefficientCoder coder = ((CoefficientCoder[]) primary)[plane];
            CoefficientCoder.writeCoefficients(writer, coeffs, CodecTables.dc2x4Tables, 0, coeffs.length,
                    new int[]{0, 1, 2, 3, 4, 5, 6, 7}, (Session) coder.dcTable);
        } else {
            int[][] quant = Transform.quantTable;
            // Same pair swap as at the end of inverseTransform, applied before quantizing.
            int swap = coeffs[2];
            coeffs[2] = coeffs[4];
            coeffs[4] = swap;
            swap = coeffs[3];
            coeffs[3] = coeffs[5];
            coeffs[5] = swap;
            swap = coeffs[10];
            coeffs[10] = coeffs[12];
            coeffs[12] = swap;
            swap = coeffs[11];
            coeffs[11] = coeffs[13];
            coeffs[13] = swap;
            for (int i = 0; i < 16; i++) {
                int value = coeffs[i];
                int sign = value >> 31;
                coeffs[i] = (((value ^ sign) - sign) * Transform.quantTable[2][0] + 174592 >> 19 ^ sign) - sign;
            }
            // Forward butterfly over rows (pairs 0/3 and 1/2), then columns (pairs 0/12 and 4/8)
            // with each result halved by >> 1.
            for (int i = 0; i < 16; i += 4) {
                int v0 = coeffs[i];
                int idx3 = i + 3;
                int v3 = coeffs[idx3];
                int sum03 = v0 + v3;
                int idx1 = i + 1;
                int v1 = coeffs[idx1];
                int idx2 = i + 2;
                int v2 = coeffs[idx2];
                int sum12 = v1 + v2;
                int diff12 = v1 - v2;
                int diff03 = v0 - v3;
                coeffs[i] = sum03 + sum12;
                coeffs[idx1] = diff03 + diff12;
                coeffs[idx2] = sum03 - sum12;
                coeffs[idx3] = diff03 - diff12;
            }
            for (int i = 0; i < 4; i++) {
                int v0 = coeffs[i];
                int idx12 = i + 12;
                int v12 = coeffs[idx12];
                int sum = v0 + v12;
                int idx4 = i + 4;
                int v4 = coeffs[idx4];
                int idx8 = i + 8;
                int v8 = coeffs[idx8];
                int innerSum = v4 + v8;
                int innerDiff = v4 - v8;
                int diff = v0 - v12;
                coeffs[i] = sum + innerSum >> 1;
                coeffs[idx4] = innerDiff + diff >> 1;
                coeffs[idx8] = sum - innerSum >> 1;
                coeffs[idx12] = diff - innerDiff >> 1;
            }
            CoefficientCoder coder = ((CoefficientCoder[]) primary)[plane];
            Session[] tables = CodecTables.coefficientTables;
            int[] scan = Transform.scanOrder;
            coder.getClass();
            // The coding context comes from neighbor counts at the row (y & rowMask) and column x,
            // each shifted right by 4. With both neighbors it is their rounded mean, with one
            // neighbor that value alone, and otherwise 0; it is capped at 8 to index
            // contextTables. Unlike encodeAcBlocks, this path does not update the counts.
            boolean hasLeft = x != 0;
            int row = y & coder.rowMask;
            int leftCount = coder.rowContext[row];
            boolean hasTop = y != 0;
            int topCount = ((int[]) coder.columnContext)[x];
            int leftValue = leftCount >> 4;
            int topValue = topCount >> 4;
            if (hasLeft && hasTop) {
                context = leftValue + topValue + 1 >> 1;
            } else if (hasLeft) {
                context = leftValue;
            } else if (hasTop) {
                context = topValue;
            }
            CoefficientCoder.writeCoefficients(writer, coeffs, tables, 0, 16, scan, CodecTables.contextTables[Math.min(context, 8)]);
        }
    }

    /** Quantizes and writes the AC coefficients of each block, updating the neighbour contexts. */
    public void encodeAcBlocks(int plane, BitWriter writer, int x, int y, int[][] blocks) {
        for (int b = 0; b < blocks.length; b++) {
            int[] block = blocks[b];
            int[][] quant = Transform.quantTable;
            // Index 0 is skipped because the DC value is coded by encodeDcBlock. The rounding
            // offset 87296 over 2^18 is the same one-third ratio used for DC, with a per-position
            // quantTable entry.
            for (int i = 1; i < 16; i++) {
                int value = block[i];
                int sign = value >> 31;
                block[i] = (((value ^ sign) - sign) * Transform.quantTable[2][i] + 87296 >> 18 ^ sign) - sign;
            }
            CoefficientCoder coder = ((CoefficientCoder[]) primary)[plane];
            // Each block's position is offset inside the area by the CodecTables tables, so its
            // contexts refer to its own row and column.
            int blockX = x + CodecTables.blockOffsetX[b];
            int blockY = y + CodecTables.blockOffsetY[b];
            int[] coeffs = blocks[b];
            Session[] tables = CodecTables.coefficientTables;
            int[] scan = Transform.scanOrder;
            coder.getClass();
            boolean hasLeft = blockX != 0;
            int row = blockY & coder.rowMask;
            int[] rowContext = coder.rowContext;
            int leftCount = rowContext[row];
            boolean hasTop = blockY != 0;
            int[] columnContext = (int[]) coder.columnContext;
            int topCount = columnContext[blockX];
            int context = leftCount >> 4;
            int topValue = topCount >> 4;
            // With only a left neighbor, context keeps the left value, since the else branch
            // handles only the no-left cases.
            if (hasLeft && hasTop) {
                context = context + topValue + 1 >> 1;
            } else if (!hasLeft) {
                if (hasTop) {
                    context = topValue;
                } else {
                    context = 0;
                }
            }
            // The value writeCoefficients returns, from positions 1 to 15, is stored as both the
            // row and column count. Blocks after it in array order, and later calls, read it as
            // their left or top context.
            columnContext[blockX] = rowContext[row] = CoefficientCoder.writeCoefficients(writer, coeffs, tables, 1, 15, scan,
                    CodecTables.contextTables[Math.min(context, 8)]);
        }
    }

    /**
     * Rebuilds an 8x8 area into cache (stride 8) from four residual arrays in u_v_dc, each added
     * to a predicted DC. The four predictions match those in buildPredictionBlocks, so encoder and
     * decoder stay in step.
     */
    public void predictChromaBlocks(int[] cache, int cache_x, int x, int y, int[][] u_v_dc) {
        int internal_offset = y & 7;
        int lower_left = 128;
        writeBlock(cache, x != 0 && y != 0
                        ? averageBothEdges(internal_offset, x, ((int[][]) secondary)[cache_x], ((int[][]) tertiary)[cache_x])
                        : x != 0 ? averageFour(((int[][]) secondary)[cache_x], internal_offset)
                        : y != 0 ? averageFour(((int[][]) tertiary)[cache_x], x) : 128,
                u_v_dc[0], 3, 0, 0);
        writeBlock(cache, y != 0 ? averageFour(((int[][]) tertiary)[cache_x], x + 4)
                        : x != 0 ? averageFour(((int[][]) secondary)[cache_x], internal_offset) : 128,
                u_v_dc[1], 3, 4, 0);
        // The lower-left prediction uses secondary at offset + 4 when x is non-zero, else tertiary
        // at x, else 128.
        if (x != 0) {
            int[] above = ((int[][]) secondary)[cache_x];
            internal_offset += 4;
            lower_left = averageFour(above, internal_offset);
        } else if (y != 0) {
            lower_left = averageFour(((int[][]) tertiary)[cache_x], x);
        }
        writeBlock(cache, lower_left, u_v_dc[2], 3, 0, 4);
        writeBlock(cache, neighborAverage(cache_x, x, y), u_v_dc[3], 3, 4, 4);
    }

    /** Builds the four 4x4 residual blocks of an 8x8 area and applies the forward transform to each. */
    public int[][] buildPredictionBlocks(Picture dec, int plane, int shiftX, int shiftY, int x, int y) {
        // 16 >> shiftX + shiftY shifts by the sum, so shifts of 1 and 1 give 4 blocks and shifts
        // of 0 and 0 give 16; only the first four are filled here.
        int[][] block = new int[16 >> shiftX + shiftY][16];
        int[] pixels = ((int[][]) dec.planes)[plane];
        int width = dec.getPlaneWidth(plane);
        int height = dec.getPlaneHeight(plane);
        int[] topLeft = block[0];
        int internal_offset = y & 7;
        // Each quarter's residual is its pixels minus the predicted DC, with edge padding, and is
        // transformed in place right after it is fetched.
        fetchResidual(width, height, x, y,
                x != 0 && y != 0 ? averageBothEdges(internal_offset, x, ((int[][]) secondary)[plane], ((int[][]) tertiary)[plane])
                : x != 0 ? averageFour(((int[][]) secondary)[plane], internal_offset)
                : y != 0 ? averageFour(((int[][]) tertiary)[plane], x) : 128, pixels, topLeft);
        Transform.forward(block[0]);
        int[][] planes = (int[][]) dec.planes;
        pixels = planes[plane];
        width = dec.getPlaneWidth(plane);
        height = dec.getPlaneHeight(plane);
        int right_x = x + 4;
        int[] topRight = block[1];
        fetchResidual(width, height, right_x, y, y != 0 ? averageFour(((int[][]) tertiary)[plane], right_x)
                : x != 0 ? averageFour(((int[][]) secondary)[plane], internal_offset) : 128, pixels, topRight);
        Transform.forward(block[1]);
        pixels = planes[plane];
        width = dec.getPlaneWidth(plane);
        height = dec.getPlaneHeight(plane);
        int lower_y = y + 4;
        int[] bottomLeft = block[2];
        fetchResidual(width, height, x, lower_y, x != 0 ? averageFour(((int[][]) secondary)[plane], internal_offset + 4)
                : y != 0 ? averageFour(((int[][]) tertiary)[plane], x) : 128, pixels, bottomLeft);
        Transform.forward(block[2]);
        pixels = planes[plane];
        width = dec.getPlaneWidth(plane);
        height = dec.getPlaneHeight(plane);
        int[] bottomRight = block[3];
        fetchResidual(width, height, right_x, lower_y, neighborAverage(plane, x, y), pixels, bottomRight);
        Transform.forward(block[3]);
        return block;
    }

    @Override
    public Object provide() {
        // Kind 3 builds a ComponentFactory from two lazy providers and the context held in the
        // reference in tertiary. Every other kind wraps the three slots with
        // CachedSplitProvider.of.
        switch (kind) {
            case 3:
                {
                    Object component = ((LazyProvider) primary).provide();
                    ComponentConfig config = (ComponentConfig) ((LazyProvider) secondary).provide();
                    Context context = ((ContextHolder) ((Reference) tertiary).value).context;
                    return new ComponentFactory((Component) component, config, context);
                }
            default:
                {
                    CachedSplitProvider first = CachedSplitProvider.of((SplitProvider) primary);
                    CachedSplitProvider second = CachedSplitProvider.of((SplitProvider) secondary);
                    CachedSplitProvider third = CachedSplitProvider.of((SplitProvider) tertiary);
                    return new ModuleFactory(first, second, third);
                }
        }
    }

    public Session(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes tertiary as the first argument, unlike the four-argument constructor.
     */
    public Session(Object tertiary, boolean flag, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 10 makes a random 128-bit AES key and a random 16-byte IV, one AES block as CBC needs.
     * primary points at the same array that nextBytes then fills, so it holds the random key bytes
     * used by encryptKeyWithRsa.
     */
    public Session() {
        kind = 10;
        byte[] keyBytes = new byte[16];
        primary = keyBytes;
        new SecureRandom().nextBytes(keyBytes);
        secondary = new SecretKeySpec(keyBytes, "AES");
        byte[] ivBytes = new byte[16];
        new SecureRandom().nextBytes(ivBytes);
        tertiary = new IvParameterSpec(ivBytes);
    }

    /**
     * Kind 11 builds the lookup table from level 0 with an empty prefix before it is trimmed.
     */
    public Session(CodeSource source, int[] codes, int[] lengths) {
        kind = 11;
        this.tertiary = source;
        primary = codes;
        secondary = lengths;
        GrowableIntArray root = new GrowableIntArray((byte) 0, 1);
        GrowableIntArray leaf = new GrowableIntArray((byte) 0, 1);
        buildHuffmanTable(0, 0, 0, root, leaf);
        root.trim();
        leaf.trim();
    }

    public Session(SpeechHelper speechHelper) {
        kind = 7;
    }

    /**
     * Kind 8 points at "data.gz.aes" inside the directory and keeps the given encryption instance.
     */
    public Session(File directory, Session encryption) {
        kind = 8;
        primary = new File(directory, "data.gz.aes");
        secondary = encryption;
    }

    /**
     * Kind 9 sets SessionConfig.appId as a side effect. A missing "data" object leaves primary
     * null, and applySettings needs it.
     */
    public Session(JSONObject object, Context context, MultiRoleHolder occlusionHelper) {
        kind = 9;
        SessionConfig.appId = object.optString("appId");
        primary = object.optJSONObject("data");
        secondary = context;
        this.tertiary = occlusionHelper;
    }

    /**
     * The concurrent map allows access from several threads.
     */
    public Session(TaskScope scope, MultiRoleHolder occlusionHelper) {
        kind = 21;
        primary = scope;
        secondary = occlusionHelper;
        tertiary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 25 holds the database, an insertion adapter and a shared statement used by the three
     * system-id methods.
     */
    public Session(WorkDatabase_Impl database) {
        kind = 25;
        primary = database;
        secondary = new RecordInsertionAdapter(database, 6);
        tertiary = new QueryStatement(database, 15);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one; postEvent posts to it.
     */
    public Session(LifecycleOwner owner) {
        kind = 22;
        primary = new LifecycleRegistry(owner);
        secondary = new Handler();
    }

    public Session(RelativeLayout layout, TextView textView, FrameLayout frameLayout, RecyclerView recyclerView) {
        kind = 19;
        primary = textView;
        secondary = frameLayout;
        this.tertiary = recyclerView;
    }

    /**
     * Headers start empty; httpGet adds whatever is in this map when it runs.
     */
    public Session(String url, HashMap queryParams) {
        kind = 29;
        primary = url;
        secondary = queryParams;
        tertiary = new HashMap<>();
    }

    public Session(ArgumentRange argumentRange, Method[] methods, Method method) {
        kind = 14;
        Nulls.checkParameter(argumentRange, "argumentRange");
        primary = argumentRange;
        secondary = methods;
        this.tertiary = method;
    }

    public Session(AppDatabase_Impl database) {
        kind = 0;
        primary = database;
        secondary = new RecordInsertionAdapter(database, 0);
        new SqlStatement(database, 0);
        tertiary = new SqlStatement(database, 1);
        new SqlStatement(database, 2);
    }

    /**
     * Each bound is built only when its value list exists. A null snapshot is given
     * Version.DEFAULT through Common.valueOr.
     */
    public Session(RangeSpec spec) {
        kind = 2;
        ArrayList startValues = spec.startValues;
        primary = startValues != null ? new IndexBound(startValues) : null;
        ArrayList endValues = spec.endValues;
        secondary = endValues != null ? new IndexBound(endValues) : null;
        Version defaultVersion = Version.DEFAULT;
        this.tertiary = Common.valueOr(spec.snapshot, defaultVersion);
    }

    public Session(TypeClassifier classifierDescriptor, List arguments, Session outer) {
        kind = 17;
        Nulls.checkParameter(classifierDescriptor, "classifierDescriptor");
        Nulls.checkParameter(arguments, "arguments");
        primary = classifierDescriptor;
        secondary = arguments;
        this.tertiary = outer;
    }

    public Session(Context context, LocationManager locationManager) {
        kind = 28;
        tertiary = new TwilightInfo();
        primary = context;
        secondary = locationManager;
    }

    /**
     * Kind 23 starts a work builder with a random id, a spec for the worker class, the class name
     * as the first tag, and OverwritingInputMerger as the input merger.
     */
    public Session(Class workerClass) {
        kind = 23;
        tertiary = new HashSet<>();
        primary = UUID.randomUUID();
        secondary = new WorkSpecRecord(((UUID) primary).toString(), workerClass.getName());
        String name = workerClass.getName();
        ((HashSet) tertiary).add(name);
        ((WorkSpecRecord) secondary).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * The pool and the parser list are checked before they are stored; primary wraps the stream
     * with the pool for the rewind-and-read methods.
     */
    public Session(SourceStream stream, ArrayList parsers, ByteArrayPool arrayPool) {
        kind = 16;
        Guard.notNull(arrayPool, "Argument must not be null");
        secondary = arrayPool;
        Guard.notNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        primary = new com.bumptech.glide.load.data.h_2(stream, arrayPool);
    }

    /**
     * Picks the allocator used by construct, trying each only if the one before it threw:
     * sun.misc.Unsafe.allocateInstance, which creates objects without running a constructor; then
     * ObjectStreamClass.newInstance with the constructor id for Object; then
     * ObjectInputStream.newInstance; and finally a FailingAllocator.
     */
    public Session(Type type, Class rawType) {
        kind = 26;
        secondary = rawType;
        this.tertiary = type;
        InstanceAllocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object unsafe = declaredField.get(null);
            Method method = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeBackedAllocator(method, unsafe);
        } catch (Exception e) {
            try {
                Class[] types = {Class.class};
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", types);
                declaredMethod.setAccessible(true);
                int constructorId = (Integer) declaredMethod.invoke(null, Object.class);
                Class[] types1 = {Class.class, int.class};
                Method declaredMethod1 = ObjectStreamClass.class.getDeclaredMethod("newInstance", types1);
                declaredMethod1.setAccessible(true);
                allocator = new StreamClassAllocator(declaredMethod1, constructorId);
            } catch (Exception e2) {
                try {
                    Class[] types = {Class.class, Class.class};
                    Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", types);
                    declaredMethod.setAccessible(true);
                    allocator = new InputStreamAllocator(declaredMethod);
                } catch (Exception e3) {
                    allocator = new FailingAllocator();
                }
            }
        }
        primary = allocator;
    }
}
