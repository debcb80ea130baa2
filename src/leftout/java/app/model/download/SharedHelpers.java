/*
 * Collects unrelated static helpers that share no state: packing layout constraints into a long,
 * computing node bounds in a layout tree, building reflective Kotlin types, checking a component
 * dependency graph for cycles, building and validating a JSON configuration, reading and writing
 * URL parts, resolving styled resources, and small file, ad-request and text-recognition
 * utilities. Most methods stand alone. getClippedBounds relies on getRootNode, and getAuthority,
 * getPathString and setPath read or write the same HttpUrl fields. The class is abstract only to
 * declare handleResult for subclasses; every other member is static.
 */
package app.model.download;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.fragment.app.J_2;
import androidx.fragment.app.u_2;

import bits.BitUtils;

import clicks.CustomClickListener;

import collections.CollectionsKt;
import collections.CollectionsList;
import collections.EmptyValue;
import collections.Iterables;

import colors.ColorResources;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpi;
import com.google.firebase.components.DependencyCycleException;

import components.Component;
import components.ComponentNode;
import components.Dependency;
import components.Key;
import components.Provision;

import constraints.Shifts;

import coordinates.NodeCoordinator;

import descriptors.ClassDescriptor;
import descriptors.TypeParameterDescriptor;

import drawables.DrawableResources;

import functions.ClickAction;
import functions.Function1;

import geometry.OffsetUtils;
import geometry.Rect;

import http.Protocol;

import intrinsics.Intrinsics;

import json.ClassDiscriminatorMode;
import json.Json;
import json.JsonBuilder;
import json.JsonConfiguration;
import json.JsonImpl;

import modules.SerializersModule;

import nodes.LayoutModifierNode;

import offsets.Offset;

import reflect.KClassRef;
import reflect.TypeProjection;
import reflect.Variance;

import reflectimpl.KClassImpl;
import reflectimpl.KTypeImpl;
import reflectimpl.UnsupportedTypeError;

import reporting.ErrorReporter;

import stats.CallStatsHolder;
import stats.FeatureFlags;

import strings.Messages;

import text.Splitter;
import text.regex.StringUtils;

import types.Annotations;
import types.KotlinType;
import types.KotlinTypeFactory;
import types.SimpleType;
import types.StarProjectionImpl;
import types.TypeArgument;
import types.TypeConstructor;
import types.TypeProjectionImpl;

import url.HttpUrl;
import url.HttpUrlCompanion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SharedHelpers {
    /**
     * Packs four bounds into one long. The low two bits hold a size mode and minWidth starts at
     * bit 2. The encoded maxWidth starts at bit 33. minHeight and the encoded maxHeight sit at an
     * offset taken from Shifts.SHIFTS for that mode. Each maximum is stored plus one, so that zero
     * can mean unbounded (Integer.MAX_VALUE).
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            String message = "maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")";
            throw new IllegalArgumentException(message.toString());
        }
        if (maxHeight < minHeight) {
            String message = "maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")";
            throw new IllegalArgumentException(message.toString());
        }
        // Only the minimums need a sign check, because each maximum was already shown to be at
        // least its minimum.
        if (minWidth < 0 || minHeight < 0) {
            String message = Messages.concat("minWidth(", minWidth, ") and minHeight(", minHeight, ") must be >= 0");
            throw new IllegalArgumentException(message.toString());
        }
        int heightSize;
        // An unbounded maximum would not fit, so for that axis the minimum decides how many bits
        // are needed.
        if (maxHeight == Integer.MAX_VALUE) {
            heightSize = minHeight;
        } else {
            heightSize = maxHeight;
        }
        int heightBits = BitUtils.bitsNeeded(heightSize);
        int widthSize;
        if (maxWidth == Integer.MAX_VALUE) {
            widthSize = minWidth;
        } else {
            widthSize = maxWidth;
        }
        int widthBits = BitUtils.bitsNeeded(widthSize);
        // Rejects any pair whose combined bit counts exceed 31, before a mode is chosen.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(Messages.concat("Can't represent a width of ", widthSize, " and height of ", heightSize, " in Constraints"));
        }
        // Selects how many bits the width takes in the packed value.
        long sizeMode;
        // Only widths needing 13, 15, 16 or 18 bits map to a mode (3, 2, 0 and 1). Any other count
        // from BitUtils.bitsNeeded ends in IllegalStateException.
        if (widthBits != 13) {
            if (widthBits != 15) {
                if (widthBits == 16) {
                    sizeMode = 0L;
                } else if (widthBits != 18) {
                    throw new IllegalStateException("Should only have the provided constants.");
                } else {
                    sizeMode = 1L;
                }
            } else {
                sizeMode = 2L;
            }
        } else {
            sizeMode = 3L;
        }
        // Example: maxWidth 100 is stored as 101 and maxHeight Integer.MAX_VALUE as 0, so a stored
        // 0 reads back as unbounded.
        int encodedMaxWidth = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int encodedMaxHeight = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0;
        int heightOffset = Shifts.SHIFTS[(int) sizeMode];
        return (long) encodedMaxWidth << 33 | (sizeMode | (long) minWidth << 2) | (long) minHeight << heightOffset | (long) encodedMaxHeight << heightOffset + 31;
    }

    /**
     * Asks the parent layout node for this coordinator's bounds. With no parent, it falls back to
     * a rectangle at the origin whose right edge is the high 32 bits of the packed size and whose
     * bottom edge is the low 32 bits.
     */
    public static final Rect getLayoutBounds(NodeCoordinator nodeCoordinator) {
        Intrinsics.checkNotNullParameter(nodeCoordinator, "<this>");
        LayoutModifierNode parentNode = nodeCoordinator.getParentNode();
        return parentNode != null ? parentNode.getBounds(nodeCoordinator, true) : new Rect(0.0f, 0.0f, (int) (nodeCoordinator.getSize() >> 32), (int) (nodeCoordinator.getSize() & 4294967295L));
    }

    // Walks up to the topmost coordinator, then out to its outermost wrapper.
    public static final NodeCoordinator getRootNode(NodeCoordinator nodeCoordinator) {
        Intrinsics.checkNotNullParameter(nodeCoordinator, "<this>");
        NodeCoordinator root = nodeCoordinator;
        LayoutModifierNode parent = nodeCoordinator.getParentNode();
        while (parent != null) {
            root = parent;
            parent = parent.getParentNode();
        }
        // A topmost coordinator that is not a LayoutModifierNode has no child chain to follow, so
        // it is returned as found; this may be the argument itself.
        if (!(root instanceof LayoutModifierNode)) {
            return root;
        }
        LayoutModifierNode outermost = (LayoutModifierNode) root;
        LayoutModifierNode child = outermost.child;
        // Follows child links to the last wrapper, so the result is the end of that chain, not the
        // coordinator first reached.
        while (child != null) {
            outermost = child;
            child = child.child;
        }
        return outermost;
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Zero passes. A negative value throws without a message, so the exception does not say which
     * value failed.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Builds a reflective type from a class reference. Only a KClassImpl with a descriptor is
     * supported; anything else ends in UnsupportedTypeError. Each TypeProjection in arguments
     * becomes one type argument, matched by position to the class's declared type parameters.
     */
    public static final KTypeImpl createKotlinType(KClassRef kClassRef, List arguments, boolean nullable, List annotations) {
        Intrinsics.checkNotNullParameter(kClassRef, "<this>");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        KClassImpl kClassImpl = null;
        if (kClassRef instanceof KClassImpl) {
            kClassImpl = (KClassImpl) kClassRef;
        }
        if (kClassImpl != null) {
            ClassDescriptor descriptor = kClassImpl.getDescriptor();
            if (descriptor != null) {
                TypeConstructor constructor = descriptor.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(constructor, "descriptor.typeConstructor");
                List declaredParameters = constructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(declaredParameters, "typeConstructor.parameters");
                // A count mismatch fails early. Example: 2 declared parameters with 1 argument
                // gives "Class declares 2 type parameters, but 1 were provided."
                if (declaredParameters.size() != arguments.size()) {
                    throw new IllegalArgumentException("Class declares " + declaredParameters.size() + " type parameters, but " + arguments.size() + " were provided.");
                }
                Annotations typeAnnotations;
                if (annotations.isEmpty()) {
                    Annotations.Companion.getClass();
                    typeAnnotations = Annotations.EMPTY;
                } else {
                    Annotations.Companion.getClass();
                    typeAnnotations = Annotations.EMPTY;
                }
                Object typeCompanion = KTypeImpl.Companion;
                List parameters = constructor.getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
                Iterable iterable = (Iterable) arguments;
                ArrayList typeArguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object obj : iterable) {
                    int nextIndex = i + 1;
                    // The index can only go negative after int overflow. The guard throws rather
                    // than read parameters at a negative position.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TypeProjection typeProjection = (TypeProjection) obj;
                    // The cast requires every non-null projected type to be a KTypeImpl; any other
                    // implementation throws ClassCastException.
                    KTypeImpl projectedType = (KTypeImpl) typeProjection.type;
                    KotlinType kotlinType = projectedType != null ? projectedType.type : null;
                    Variance variance = typeProjection.variance;
                    TypeArgument typeArgument;
                    // A projection with no variance becomes a star projection over the declared
                    // parameter at the same index, and its type is never read.
                    if (variance == null) {
                        Object typeParameter = parameters.get(i);
                        Intrinsics.checkNotNullExpressionValue(typeParameter, "parameters[index]");
                        typeArgument = new StarProjectionImpl((TypeParameterDescriptor) typeParameter);
                    } else {
                        // Variance ordinals 0, 1 and 2 map to TypeProjectionImpl codes 1, 2 and 3.
                        // Each needs a non-null type, so checkNotNull throws for a projection that
                        // has a variance but no type. Any other ordinal ends in
                        // NoWhenBranchMatchedException.
                        int ordinal = variance.ordinal();
                        if (ordinal == 0) {
                            Intrinsics.checkNotNull(kotlinType);
                            typeArgument = new TypeProjectionImpl(1, kotlinType);
                        } else if (ordinal == 1) {
                            Intrinsics.checkNotNull(kotlinType);
                            typeArgument = new TypeProjectionImpl(2, kotlinType);
                        } else {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Intrinsics.checkNotNull(kotlinType);
                            typeArgument = new TypeProjectionImpl(3, kotlinType);
                        }
                    }
                    typeArguments.add(typeArgument);
                    i = nextIndex;
                }
                // nullable is passed through, so the same class and arguments can yield either the
                // nullable or the non-null form.
                SimpleType simpleType = KotlinTypeFactory.simpleType(typeAnnotations, constructor, typeArguments, nullable);
                return new KTypeImpl(simpleType, null);
            }
        }
        throw new UnsupportedTypeError("Cannot create type for an unsupported classifier: " + kClassRef + " (" + String.valueOf(kClassRef.getClass()) + ")");
    }

    // Links every component to the providers it depends on, then sorts them; whatever cannot be sorted is part of a cycle.
    public static void checkDependencyGraph(ArrayList components) {
        // Maps each provided key to the nodes that provide it. Each component gets exactly one
        // ComponentNode, shared by every key it provides.
        HashMap providers = new HashMap<>(components.size());
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            ComponentNode componentNode = new ComponentNode(component);
            for (Provision provision : (Set<Provision>) component.provides) {
                // Components of type 0 register under a key marked false and must be its sole
                // provider. Other types register under the key marked true, where several
                // providers collect in one set. Two type-0 components providing the same thing
                // fail with "Multiple components provide ...".
                boolean isValue = component.type == 0;
                Key key = new Key(provision, !isValue);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                if (!nodes.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + provision + ".");
                }
                nodes.add(componentNode);
            }
        }
        int sortedCount = 0;
        Iterator valuesIterator = providers.values().iterator();
        while (valuesIterator.hasNext()) {
            for (ComponentNode componentNode : (Set<ComponentNode>) valuesIterator.next()) {
                for (Dependency dependency : (Set<Dependency>) componentNode.component.dependencies) {
                    // Only dependencies with multiplicity 0 add edges. Kind 2 looks up the key
                    // marked true and other kinds the key marked false. A dependency that nothing
                    // provides is skipped here, not reported.
                    if (dependency.multiplicity == 0) {
                        boolean isSet = dependency.kind == 2;
                        Set dependencyNodes = (Set) providers.get(new Key(dependency.provision, isSet));
                        if (dependencyNodes == null) {
                            continue;
                        }
                        // Edges are stored both ways so the sort below can remove a node from the
                        // dependents of each of its dependencies.
                        for (ComponentNode dependencyNode : (Set<ComponentNode>) dependencyNodes) {
                            componentNode.dependencies.add(dependencyNode);
                            dependencyNode.dependents.add(componentNode);
                        }
                    }
                }
            }
        }
        // The HashSet collapses a node listed under several keys into one entry, so each node is
        // considered once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        // Sorting starts from nodes nothing depends on and works inward. Each removed node
        // releases its dependencies, and a node whose last dependent is gone becomes a new root.
        HashSet roots = new HashSet<>();
        for (ComponentNode componentNode : (HashSet<ComponentNode>) allNodes) {
            if (componentNode.dependents.isEmpty()) {
                roots.add(componentNode);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode componentNode = (ComponentNode) roots.iterator().next();
            roots.remove(componentNode);
            sortedCount++;
            for (ComponentNode dependencyNode : (HashSet<ComponentNode>) componentNode.dependencies) {
                dependencyNode.dependents.remove(componentNode);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Nodes in a cycle, and nodes a cycle depends on, never lose all their dependents, so they
        // are never counted. A count equal to the input size means no cycle, and an empty list
        // passes with 0 == 0.
        if (sortedCount == components.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList<>();
        // Reports the nodes that still have both dependents and dependencies after the sort. Nodes
        // a cycle depends on but which depend on nothing themselves are left out.
        for (ComponentNode componentNode : (HashSet<ComponentNode>) allNodes) {
            if (!componentNode.dependents.isEmpty() && !componentNode.dependencies.isEmpty()) {
                cycleComponents.add(componentNode.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()));
    }

    /**
     * Subclasses define how a result reaches a callback; none of the static helpers here call it.
     */
    public abstract void handleResult(Object result, Object callback);

    /**
     * Starts from Json.Default: every setting and its serializers module are copied into a fresh
     * JsonBuilder, and builderAction changes what it needs. The result is then validated, and a
     * new JsonImpl is built from the builder's final fields.
     */
    public static JsonImpl buildJsonConfig(Function1 builderAction) {
        Json json = Json.Default;
        Intrinsics.checkNotNullParameter(json, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonBuilder jsonBuilder = new JsonBuilder();
        JsonConfiguration configuration = json.configuration;
        jsonBuilder.encodeDefaults = configuration.encodeDefaults;
        jsonBuilder.coerceInputValues = configuration.coerceInputValues;
        jsonBuilder.ignoreUnknownKeys = configuration.ignoreUnknownKeys;
        jsonBuilder.isLenient = configuration.isLenient;
        jsonBuilder.allowStructuredMapKeys = configuration.allowStructuredMapKeys;
        boolean prettyPrint = jsonBuilder.prettyPrint = configuration.prettyPrint;
        String prettyPrintIndent = configuration.prettyPrintIndent;
        jsonBuilder.prettyPrintIndent = prettyPrintIndent;
        jsonBuilder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues;
        boolean useArrayPolymorphism = jsonBuilder.useArrayPolymorphism = configuration.useArrayPolymorphism;
        String classDiscriminator = jsonBuilder.classDiscriminator = configuration.classDiscriminator;
        ClassDiscriminatorMode classDiscriminatorMode = jsonBuilder.classDiscriminatorMode = configuration.classDiscriminatorMode;
        jsonBuilder.allowTrailingComma = configuration.allowTrailingComma;
        jsonBuilder.allowComments = configuration.allowComments;
        jsonBuilder.useAlternativeNames = configuration.useAlternativeNames;
        jsonBuilder.explicitNulls = configuration.explicitNulls;
        jsonBuilder.serializersModule = json.serializersModule;
        builderAction.invoke(jsonBuilder);
        // The values captured while copying are overwritten here, so only what builderAction left
        // in the builder is checked.
        prettyPrint = jsonBuilder.prettyPrint;
        prettyPrintIndent = jsonBuilder.prettyPrintIndent;
        useArrayPolymorphism = jsonBuilder.useArrayPolymorphism;
        classDiscriminator = jsonBuilder.classDiscriminator;
        classDiscriminatorMode = jsonBuilder.classDiscriminatorMode;
        // Array polymorphism requires the discriminator to stay "type" and the mode to stay
        // POLYMORPHIC; changing either alongside it throws.
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (classDiscriminatorMode != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        // Without pretty printing, the indent must stay exactly four spaces. With it, a different
        // indent may contain only space, tab, CR and LF. Example: a tab passes, while "--" throws.
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
            int length = prettyPrintIndent.length();
            int i = 0;
            while (i < length) {
                char charAt = prettyPrintIndent.charAt(i);
                i++;
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(prettyPrintIndent).toString());
                }
            }
        }
        JsonConfiguration jsonConfiguration = new JsonConfiguration(jsonBuilder.encodeDefaults, jsonBuilder.ignoreUnknownKeys, jsonBuilder.isLenient, jsonBuilder.allowStructuredMapKeys, jsonBuilder.prettyPrint, jsonBuilder.coerceInputValues, jsonBuilder.prettyPrintIndent, jsonBuilder.allowSpecialFloatingPointValues, jsonBuilder.useArrayPolymorphism, jsonBuilder.classDiscriminator, jsonBuilder.allowTrailingComma, jsonBuilder.allowComments, jsonBuilder.useAlternativeNames, jsonBuilder.explicitNulls, jsonBuilder.classDiscriminatorMode);
        SerializersModule serializersModule = jsonBuilder.serializersModule;
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        return new JsonImpl(jsonConfiguration, serializersModule);
    }

    /**
     * Returns null when FeatureFlags.enabled is false. When the totalCallCount key is missing, the
     * problem is reported through ErrorReporter and the object is still returned as is.
     */
    public static JSONObject getTotalCallCountJson() throws JSONException {
        JSONObject jsonObject = CallStatsHolder.instance.get();
        if (!FeatureFlags.enabled) {
            jsonObject = null;
        } else if (!jsonObject.has("totalCallCount")) {
            HashMap errorDetails = u_2.m("site_of_error", "PreUploadConditionChecker");
            ErrorReporter.report("[#status#] #method#".replace("#method#", "Key { totalCallCount } was not found in the data to be sent."), errorDetails);
        } else {
            int totalCallCount = jsonObject.getInt("totalCallCount");
            // A zero count replaces the whole payload with a new object holding only
            // totalCallCount 0, dropping any other keys. A nonzero count returns the original
            // object unchanged.
            if (totalCallCount == 0) {
                jsonObject = new JSONObject();
                jsonObject.put("totalCallCount", totalCallCount);
            }
        }
        return jsonObject;
    }

    /**
     * Takes this node's bounds as seen from the root and passes each edge through c_2.j with 0 and
     * the root's width or height. It returns Rect.EMPTY when the result has no width or no height.
     */
    public static final Rect getClippedBounds(NodeCoordinator nodeCoordinator) {
        Intrinsics.checkNotNullParameter(nodeCoordinator, "<this>");
        NodeCoordinator rootNode = getRootNode(nodeCoordinator);
        Rect bounds = getRootNode(nodeCoordinator).getBounds(nodeCoordinator, true);
        float width = (int) (rootNode.getSize() >> 32);
        float height = (int) (rootNode.getSize() & 4294967295L);
        float left = com.bumptech.glide.c_2.j(bounds.left, 0.0f, width);
        float top = com.bumptech.glide.c_2.j(bounds.top, 0.0f, height);
        float right = com.bumptech.glide.c_2.j(bounds.right, 0.0f, width);
        float bottom = com.bumptech.glide.c_2.j(bounds.bottom, 0.0f, height);
        if (left != right && top != bottom) {
            // Each of the four corners is mapped through localToRoot separately, and the result is
            // their min and max per axis. This way a transform that turns or skews the rectangle
            // still yields a box around all four corners.
            long topLeft = rootNode.localToRoot(Offset.create(left, top));
            long topRight = rootNode.localToRoot(Offset.create(right, top));
            long bottomRight = rootNode.localToRoot(Offset.create(right, bottom));
            long bottomLeft = rootNode.localToRoot(Offset.create(left, bottom));
            float topRightX = OffsetUtils.unpackX(topRight);
            float bottomRightX = OffsetUtils.unpackX(bottomRight);
            float bottomLeftX = OffsetUtils.unpackX(bottomLeft);
            float minX = Math.min(OffsetUtils.unpackX(topLeft), Math.min(topRightX, Math.min(bottomRightX, bottomLeftX)));
            float topRightY = OffsetUtils.unpackY(topRight);
            float bottomRightY = OffsetUtils.unpackY(bottomRight);
            float bottomLeftY = OffsetUtils.unpackY(bottomLeft);
            float minY = Math.min(OffsetUtils.unpackY(topLeft), Math.min(topRightY, Math.min(bottomRightY, bottomLeftY)));
            float maxX = Math.max(OffsetUtils.unpackX(topLeft), Math.max(bottomLeftX, Math.max(bottomRightX, topRightX)));
            return new Rect(minX, minY, maxX, Math.max(OffsetUtils.unpackY(topLeft), Math.max(bottomLeftY, Math.max(bottomRightY, topRightY))));
        }
        return Rect.EMPTY;
    }

    /**
     * Matching is exact and case-sensitive: "h2" maps to HTTP_2, while "H2" or "http/2" throws
     * IOException with the string in the message.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        Protocol result;
        if (protocol.equals("http/1.0")) {
            result = Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            result = Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            result = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            result = Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            result = Protocol.SPDY_3;
        } else {
            if (!protocol.equals("quic")) {
                throw new IOException("Unexpected protocol: ".concat(protocol));
            }
            result = Protocol.QUIC;
        }
        return result;
    }

    public static final String getAuthority(HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        StringBuilder authority = new StringBuilder();
        StringBuilder credentials = new StringBuilder();
        String user = httpUrl.encodedUser;
        String password = httpUrl.encodedPassword;
        if (user != null) {
            credentials.append(user);
            if (password != null) {
                credentials.append(':');
                credentials.append(password);
            }
            credentials.append("@");
        }
        String credentialsText = credentials.toString();
        Intrinsics.checkNotNullExpressionValue(credentialsText, "StringBuilder().apply(builderAction).toString()");
        authority.append(credentialsText);
        authority.append(httpUrl.host);
        int port = httpUrl.port;
        if (port != 0 && port != httpUrl.protocol.defaultPort) {
            authority.append(":");
            authority.append(String.valueOf(httpUrl.port));
        }
        String result = authority.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    /**
     * Prefers a lookup through ColorResources for the attribute's resource ID. An attribute with
     * no resource ID, or a lookup that yields null, falls back to the array's own value.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Uses the same order of lookups as getColorStateList, but for a TintTypedArray.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Uses the same fallback order as the color helpers. A drawable resolved through
     * DrawableResources wins; otherwise the array's own drawable is returned.
     */
    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = DrawableResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Joins the segments without a leading slash. Examples: [] gives "", [""] gives "/", ["a"]
     * gives "a", and ["a", "b"] gives "a/b".
     */
    public static final String getPathString(HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        List pathSegments = httpUrl.pathSegments;
        if (pathSegments.isEmpty()) {
            return "";
        }
        if (pathSegments.size() == 1) {
            if (((CharSequence) CollectionsList.first(pathSegments)).length() == 0) {
                return "/";
            }
            return (String) CollectionsList.first(pathSegments);
        }
        return CollectionsList.joinToString$default((Iterable) pathSegments, "/", null, null, null, 62);
    }

    /**
     * The backticks quote the whole name as one SQL identifier. Example: table "t" and type
     * "INSERT" give `room_table_modification_trigger_t_INSERT`.
     */
    public static String buildTriggerName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + '`';
    }

    /**
     * Returns true at a font scale of 1.3 or more, so exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Blank text clears the segments, and "/" installs ROOT_PATH_SEGMENTS. Anything else is split
     * on '/' into a mutable list; for example, "a/b" gives ["a", "b"].
     */
    public static final void setPath(HttpUrl httpUrl, String value) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        List segments;
        if (StringUtils.isBlank(value)) {
            segments = EmptyValue.INSTANCE;
        } else if (value.equals("/")) {
            segments = HttpUrlCompanion.ROOT_PATH_SEGMENTS;
        } else {
            segments = CollectionsList.toMutableList((Collection) Splitter.split(value, new char[]{'/'}));
        }
        Intrinsics.checkNotNullParameter(segments, "<set-?>");
        httpUrl.pathSegments = segments;
    }

    /**
     * Each call logs at error level. It also replaces any click listener the view already had with
     * a CustomClickListener holding the action and the activity.
     */
    public static final void setCustomClickListener(View view, J_2 activity, ClickAction clickAction) {
        Log.e("TAG", "setOnCustomClickListenerWithInterstitial: ");
        view.setOnClickListener(new CustomClickListener(clickAction, activity));
    }

    /**
     * Leaves the request untouched when either the ad unit ID or the watermark is null or empty.
     * Otherwise the watermark is added to the existing extra-info map, or to a new map when none
     * is set, and the map is written back.
     */
    public static void addWatermarkExtra(PAGRequest pAGRequest, String adUnitId, MediationAdConfiguration mediationAdConfiguration) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        String watermark = mediationAdConfiguration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        Map<String, Object> map = pAGRequest.getExtraInfo();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("admob_watermark", watermark);
        pAGRequest.setExtraInfo(map);
    }

    /**
     * Codes 1 to 7 map to fixed script types. Any other value, including 0 and negatives, gives
     * TYPE_UNKNOWN.
     */
    public static zzpi toTextScript(int i) {
        switch (i) {
            case 1:
                return zzpi.LATIN;
            case 2:
                return zzpi.LATIN_AND_CHINESE;
            case 3:
                return zzpi.LATIN_AND_DEVANAGARI;
            case 4:
                return zzpi.LATIN_AND_JAPANESE;
            case 5:
                return zzpi.LATIN_AND_KOREAN;
            case 6:
                return zzpi.CREDIT_CARD;
            case 7:
                return zzpi.DOCUMENT;
            default:
                return zzpi.TYPE_UNKNOWN;
        }
    }

    /**
     * The method is static synchronized, so calls lock on the class and run one at a time within
     * this process. An existing path that is not a directory throws. A missing path is created
     * along with its parents, and a failed mkdirs throws.
     */
    public static synchronized void ensureDirectory(File file) throws IOException {
        if (file.exists()) {
            if (!file.isDirectory()) {
                throw new IOException(String.valueOf(file).concat(" exists, but is not a directory"));
            }
        } else if (!file.mkdirs()) {
            throw new IOException("Can not create directory ".concat(String.valueOf(file)));
        }
    }

    /**
     * listFiles returns null for a plain file or on an I/O error; only the file itself is then
     * handled. Children are always deleted and their results ignored. With deleteSelf false the
     * method returns true even if a child could not be removed. With deleteSelf true it returns
     * whether the final delete succeeded, which fails while children remain.
     */
    public static boolean deleteRecursively(File file, boolean deleteSelf) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteRecursively(child, true);
            }
        }
        return !deleteSelf || file.delete();
    }
}
