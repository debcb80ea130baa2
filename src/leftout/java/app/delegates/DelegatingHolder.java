/*
 * A holder with two untyped slots, primary and secondary, whose meaning is fixed by the int kind
 * passed at construction. Each constructor fills the slots for a family of kinds, and each method
 * casts them to the types its kind expects. Calling a method on a holder built for another kind
 * therefore fails with a ClassCastException or a null dereference. Only then() and toString()
 * branch on kind at call time; every other method relies on the caller having built the matching
 * kind. The method groups cover action-mode forwarding, insets for a bottom sheet, Room queries on
 * a work database, crash-report continuations, object-constructor lookup, a type-pair registry and
 * span collection.
 */
package app.delegates;

import viewcompat.InsetsRequester;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.ViewHelper;
import viewcompat.ViewInsets;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.room.RoomDatabase;
import androidx.room.RoomMapHolder;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import lambdas.ClassResolver;
import lambdas.SwitchLambda;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.data_objs.TextContent;
import com.app.text_extract_ai.enums.TextViewFormate;
import com.app.text_extract_ai.listener.TranslationResultsListener;
import com.bumptech.glide.LazyFactory;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.InstanceCreator;
import com.google.gson.reflect.TypeToken;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;

import nodes.DefaultLazy;
import nodes.NodeSetConfig;
import nodes.NodeSet;
import nodes.LayoutNode;

import translation.ReflectiveFactory;
import translation.ResultSupplier;
import translation.SpanMatch;
import translation.SpanWrapper;
import translation.SpannableWrapper;
import translation.TranslationService;
import translation.TranslationHelper;

import host.HostCallbacks;
import host.HostDelegate;
import host.HostEndListener;

import actionmode.ActionModeCallback;
import actionmode.SupportActionMode;

import insets.InitialPadding;
import insets.ViewCompatUtil;

import sheets.BottomSheetHolder;

import classdata.ClassData;
import classdata.StackTraceTrimmer;

import stacktrace.CallbackSource;

import names.ClassId;
import names.Name;

import reflection.ClassDataReader;
import reflection.DescriptorTransform;
import reflection.MemberSignature;

import metadata.MetadataVersion;
import binary.BinaryClass;
import finders.ClassFinders;
import loaders.ClassFinder;
import classes.ClassIdResolver;
import functions.UnaryFunction;

import signatures.FunctionBuilder;
import signatures.FunctionEnhancement;
import signatures.TypeEnhancement;

import collections.CollectionJoins;
import collections.Iterables;

import core.LazyMode;
import core.Pair;

import text.StringJoins;

import construct.EnumSetConstructor;
import construct.ObjectConstructor;

import support.BreadcrumbReceiver;
import support.DefaultConstructorFactory;

import access.AccessibleHelper;

import crash.CrashReporter;
import crash.CrashReportingCore;
import crash.ReportTask;
import crash.ValueFactory;

import storage.FallbackConstructor;
import storage.RecordDao;

import dbutil.DbUtil;
import text.regex.TextUtils2;
import app.pdf.PdfSource;
import app.ocr.click.LiveDataObserver;
import registry.TypePair;
import work.Dependency;
import events.AnalyticsEventReceiver;
import analytics.CrashlyticsOriginReceiver;
import settings.AppSettings;
import callbacks.BundleKeyCallback;
import refs.ReferenceTable;
import cache.ConcurrentCache;
import concurrency.ThreadHelper;
import emoji.EditableFactoryHolder;
import emoji.TextWatcherHolder;
import memo.MemoStorage;
import visitors.MethodVisitor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds two values whose meaning depends on {@code kind}; each kind only uses
 * the members that belong to it.
 */
public final class DelegatingHolder
  implements ClassResolver, SuccessContinuation, ResultSupplier,
      ActionModeCallback, TranslationResultsListener, StackTraceTrimmer,
      CallbackSource, OnApplyWindowInsetsListener {
  /**
   * Never changes after construction; it picks the constructor branch that filled the slots and,
   * in then() and toString(), the behavior that runs.
   */
  public final int kind;
  /**
   * Both slots are plain Objects set per kind, and every method casts them without checking.
   */
  public Object primary;
  public Object secondary;

  public DelegatingHolder(int kind, Object obj1, Object obj2) {
    this.kind = kind;
    this.primary = obj1;
    this.secondary = obj2;
  }

  /**
   * Unlike the three-argument form, this stores obj1 in secondary and obj2 in primary; the boolean
   * is never read and only tells the overloads apart.
   */
  public DelegatingHolder(int kind, Object obj1, Object obj2, boolean bool) {
    this.kind = kind;
    this.secondary = obj1;
    this.primary = obj2;
  }

  /**
   * Builds slot contents for kinds that create their own state. Kind 3 leaves both slots null, and
   * any kind not listed gets the default pair. That includes kinds that other constructors use, so
   * new DelegatingHolder(13) holds an AtomicReference, not an executor.
   */
  public DelegatingHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 2:
        // Kind 2 keeps the keys in insertion order in primary and maps each key to its list in
        // secondary; getOrCreateList fills both and findAssignableTypes walks the keys in that
        // order.
        this.primary = new ArrayList();
        this.secondary = new HashMap();
        break;
      case 3:
        break;
      case 7:
        // Kind 7 keeps its NodeSet in secondary, which addNode, removeNode and toString read.
        this.primary = LazyFactory.create(LazyMode.NONE, DefaultLazy.INSTANCE);
        NodeSetConfig config = new NodeSetConfig(1);
        this.secondary = new NodeSet(config);
        break;
      case 17:
        this.primary = new AtomicInteger();
        this.secondary = new AtomicInteger();
        break;
      case 18:
        // The reference table starts with 16 empty slots and a size of 0.
        Reference<Object>[] refs = new Reference[16];
        ReferenceTable refTable = new ReferenceTable();
        refTable.entries = refs;
        refTable.size = 0;
        this.primary = refTable;
        this.secondary = new ReferenceQueue();
        break;
      case 28:
        this.primary = new ReflectiveFactory((byte) 0, 12);
        this.secondary = new ConcurrentCache();
        break;
      default:
        this.primary = new AtomicReference();
        this.secondary = new ThreadHelper(0);
    }
  }

  /**
   * Every kind stores the database in primary, which the query methods read, and a RecordDao in
   * secondary, which insertDependency uses. Only the code passed to the dao differs: 10 gives 5,
   * 11 gives 7, 12 gives 10 and any other kind gives 4.
   */
  public DelegatingHolder(WorkDatabase_Impl db, int kind) {
    this.kind = kind;
    switch (kind) {
      case 10:
        this.primary = db;
        RecordDao dao = new RecordDao(db, 5);
        this.secondary = dao;
        break;
      case 11:
        this.primary = db;
        RecordDao dao2 = new RecordDao(db, 7);
        this.secondary = dao2;
        break;
      case 12:
        this.primary = db;
        RecordDao dao3 = new RecordDao(db, 10);
        this.secondary = dao3;
        break;
      default:
        this.primary = db;
        RecordDao dao4 = new RecordDao(db, 4);
        this.secondary = dao4;
    }
  }

  public DelegatingHolder(ArrayList mList, MotionEvent motionEvent) {
    this.kind = 0;
    this.primary = mList;
    this.secondary = motionEvent;
  }

/**
 * Kind 27: primary holds the sources that trimStackTrace tries first, and secondary holds the
 * service it falls back on.
 */
public DelegatingHolder(CallbackSource[] comps) {
    this.kind = 27; 
    this.primary = comps;
    this.secondary = new TranslationService(10);
}

  /**
   * Kind 5 opens the private preference file named after the package and keeps an editor for it.
   * Any other type keeps only the context, with secondary null.
   */
  public DelegatingHolder(Context context, int type) {
    this.kind = type;
    switch (type) {
      case 5:
        var sharedPrefs = context.getSharedPreferences(
            context.getPackageName(), Context.MODE_PRIVATE);
        this.primary = sharedPrefs;
        // The editor is created once here, so every caller that writes through secondary uses this
        // same editor.
        var editor = sharedPrefs.edit();
        this.secondary = editor;
        break;
      default:
        this.primary = context;
        this.secondary = null;
    }
  }
/**
 * Kind 25: primary holds the callback and secondary the first map; the second map is not stored.
 */
public DelegatingHolder(
    BundleKeyCallback bundleKeyCallback,
    HashMap reportCache,
    
    HashMap ruperpage
) {
    this.kind = 25;
    this.primary = bundleKeyCallback;
    this.secondary = reportCache;
    
}
  /**
   * Kind 20 pairs the map with the helper that getConstructor uses to open non-public no-argument
   * constructors, and toString prints the map. Any other type stores a memoized function in
   * secondary, built from a SwitchLambda over this holder.
   */
  public DelegatingHolder(Map primaryMap, int type) {
    this.kind = type;
    switch (type) {
      case 20:
      secondary = AccessibleHelper.INSTANCE;
      this.primary = primaryMap;
        
        break;
      default:
      this.primary = primaryMap;
      MemoStorage descriptor = new MemoStorage("Java nullability annotation states");
      this.secondary = descriptor.createMemoizedFunction(new SwitchLambda(this, 0));
    }
  }
 
  /**
   * Kind 24: primary is the class name that prefixes every signature in addFunction, and secondary
   * holds the entries map that addFunction fills.
   */
  public DelegatingHolder(RoomMapHolder roomMap, String s) {
    this.kind = 24;
    
this.secondary = roomMap;
    this.primary = s;
    
  }

  /**
   * Kind 22 attaches a text watcher to the field, keeps it in secondary and replaces the field's
   * editable factory with one shared instance.
   */
  public DelegatingHolder(EditText et) {
  this.kind = 22;
  this.primary = et;
  TextWatcherHolder twh = new TextWatcherHolder(et);
  this.secondary = twh;
  et.addTextChangedListener(twh);

  // Double-checked creation. The outer check skips the lock once the shared factory exists, and
  // the inner check stops two threads that both saw null from each making an instance.
  // watcherClass is assigned before instance is published.
  if (EditableFactoryHolder.instance == null) {
    synchronized (EditableFactoryHolder.LOCK) {
      if (EditableFactoryHolder.instance == null) {
        EditableFactoryHolder editableFactory = new EditableFactoryHolder();
        try {
          // Passing false loads the class without running its static initializer. Any failure is
          // swallowed, which leaves watcherClass unchanged, and the factory is still installed.
          Class<?> dynamicCls = Class.forName(
              "android.text.DynamicLayout$ChangeWatcher",
              false,
              EditableFactoryHolder.class.getClassLoader()
          );
          EditableFactoryHolder.watcherClass = dynamicCls;
        } catch (Throwable ignored) {}
        EditableFactoryHolder.instance = editableFactory;
      }
    }
  }
  et.setEditableFactory(EditableFactoryHolder.instance);
}

  /**
   * Kind 13: primary is the executor that then() sends reports on, secondary is the reporter, and
   * the string is not stored.
   */
  public DelegatingHolder(
      CrashReporter crashReporterCore, ExecutorService execService, String s) {
    this.kind = 13;
    
this.primary = execService;
this.secondary = crashReporterCore;
  }

  /**
   * Registers str once in the key order list and returns the live list mapped to it, creating an
   * empty list on first use. Callers add pairs to that list directly. A repeated key keeps a
   * single order entry and gets the same list back. Synchronized on the holder, like
   * findAssignableTypes.
   */
  @SuppressWarnings("unchecked")
  public synchronized List<TypePair> getOrCreateList(String str) {

    // contains is a linear scan, so registering n distinct keys costs O(n²) comparisons in total.
    if (((ArrayList<String>) this.primary).contains(str) == false) {
      ((ArrayList<String>) this.primary).add(str);
    }

    List<TypePair> list = ((HashMap<String, List<TypePair>>) this.secondary)
        .get(str);
    if (list == null) {

      list = new ArrayList<TypePair>();

      ((HashMap<String, List<TypePair>>) this.secondary).put(str, list);
    }

    return list;
  }

  /**
   * Collects the resourceClass of each registered pair whose dataClass accepts a and whose
   * resourceClass is a subtype of b. Example: the pair (Object, String) with a=Integer and
   * b=CharSequence passes both checks, so String is added.
   */
  public synchronized ArrayList<Class> findAssignableTypes(Class a, Class b) {
    ArrayList<Class> found = new ArrayList<Class>();

    for (String key : (List<String>) this.primary) {

      List<TypePair> list = ((HashMap<String, List<TypePair>>) this.secondary)
          .get(key);
      // A key with no mapped list is skipped rather than failing.
      if (list == null)
        continue;
      

      for (TypePair type : list) {

        boolean lhsAssignable = type.dataClass.isAssignableFrom(a);
        boolean rhsAssignable = b.isAssignableFrom(type.resourceClass);

        boolean assignable = (lhsAssignable && rhsAssignable);
        if (assignable) {
          // Duplicates are dropped, so a class registered under several keys appears once, at the
          // position of the first key that yields it.
          if (found.contains(type.resourceClass) == false) {
            found.add(type.resourceClass);
          }
        }
      }
    }

    return found;
  }

  /**
   * For action-mode kinds, primary is the wrapped callback and secondary the host delegate.
   */
  @Override
  public boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
    return ((ActionModeCallback)this.primary).onActionItemClicked(mode, item);
  }

  /**
   * Asks the sub-decor to reapply insets before the wrapped callback builds the menu, and returns
   * that callback's answer.
   */
  @Override
  public boolean onCreateActionMode(SupportActionMode mode, MenuBuilder menu) {
    var delegate = (HostDelegate) this.secondary;
    ViewGroup anchorView = delegate.subDecor;

    WeakHashMap weak = ViewHelper.animators;
    InsetsRequester.requestApplyInsets(anchorView);

    var callback = (ActionModeCallback) this.primary;
    return callback.onCreateActionMode(mode, menu);
  }

  /**
   * Returns true in every case. A match with flag bit 4 set is skipped without creating the
   * wrapper: flags 5 gives 5&4=4 and is skipped, while flags 3 gives 0 and gets a span.
   */
  @Override
  public boolean applySpan(CharSequence sequence, int start, int end, SpanMatch match) {
    if ((match.flags & 4) > 0) {
      return true;
    }
    // The wrapper is built from the first sequence seen, and later calls add spans to it. A
    // Spannable is wrapped directly, so spans land on the caller's object, while other text is
    // copied into a SpannableString.
    if ((SpannableWrapper) this.primary == null) {
      if (sequence instanceof Spannable) {
        this.primary =
            new SpannableWrapper((Spannable) sequence);
      } else {
        this.primary =
            new SpannableWrapper(new SpannableString(sequence));
      }
    }
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
    SpanWrapper wrapper = new SpanWrapper(match);
    ((SpannableWrapper) this.primary).setSpan(wrapper, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return true;
  }

  @Override
  public boolean onPrepareActionMode(SupportActionMode actionMode, MenuBuilder menuBuilder) {
    return ((ActionModeCallback)this.primary).onPrepareActionMode(actionMode, menuBuilder);
  }

  /**
   * Traces of 1024 elements or fewer are returned unchanged. Longer traces go first to the sources
   * in primary, then to the service in secondary if still over the limit. Example: 3000 elements
   * that the first source trims to 900 are returned as is, but trimmed to 2000 they are passed to
   * the service.
   */
  @Override
  public StackTraceElement[] trimStackTrace(StackTraceElement[] originalTrace) {
    if (originalTrace.length <= 1024) {
      return originalTrace;
    }

    int removalLimit = 1;
    CallbackSource[] callbacks = (CallbackSource[]) this.primary;
    StackTraceElement[] current = originalTrace;

    // With a limit of 1 only callbacks[0] is consulted, so primary must hold at least one source.
    for (int i = 0; i < removalLimit; i++) {
      CallbackSource source = callbacks[i];
      if (current.length <= 1024) {
        break;
      }
      current = source.trimStackTrace(originalTrace); // uses original, not current
    }

    if (current.length <= 1024) {
      return current;
    }

    TranslationService service = (TranslationService) this.secondary;
    return service.trimStackTrace(current);
  }

/**
 * Recomputes the sheet view's padding and margins from the insets on each dispatch. It starts from
 * the padding recorded in secondary, so repeated dispatches do not add up. Flags on the behavior
 * choose which sides follow the insets, and the insets are returned unchanged.
 */
@Override
public ViewInsets onApplyWindowInsets(View v, ViewInsets insets) {
  var initPadding = (InitialPadding) this.secondary;
  // The recorded start padding is used for the left side in LTR and the right side in RTL, and end
  // the other way round. Example: with start 16, end 8 and a left inset of 24, left padding is
  // 16+24=40 in LTR and 8+24=32 in RTL.
  int originalLeftPadding = initPadding.start;

  var holder = (BottomSheetHolder) this.primary;

  var inset = insets.impl;
  var systemInsets = inset.insetsOfType(7);
  var displayCutoutInsets = inset.insetsOfType(32);

  boolean isRtl = ViewCompatUtil.isLayoutRtl(v);

  // The top inset is stored on the behavior whatever the flags say.
  holder.behavior.insetTop = systemInsets.top;
  var behavior = holder.behavior;

  // When its flag is set, this branch also stores the bottom inset on the behavior, inside the
  // conditional. When the flag is off, the view keeps its current padding.
  int newBottomPadding = behavior.paddingBottomSystemWindowInsets ? ((behavior.insetBottom = insets.bottomInset()) + initPadding.bottom) : v.getPaddingBottom();
  int newLeftPadding = behavior.paddingLeftSystemWindowInsets ? ((isRtl ? initPadding.end : originalLeftPadding) + systemInsets.left) : v.getPaddingLeft();
  int newRightPadding = behavior.paddingRightSystemWindowInsets ? ((isRtl ? originalLeftPadding : initPadding.end) + systemInsets.right) : v.getPaddingRight();

  // The cast requires margin-aware layout params, and each margin is written only when its flag is
  // set and the value differs.
  var marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
  boolean shouldUpdate = false;

  if (behavior.marginLeftSystemWindowInsets && marginParams.leftMargin != systemInsets.left) {
    marginParams.leftMargin = systemInsets.left;
    shouldUpdate = true;
  }
  if (behavior.marginRightSystemWindowInsets && marginParams.rightMargin != systemInsets.right) {
    marginParams.rightMargin = systemInsets.right;
    shouldUpdate = true;
  }
  if (behavior.marginTopSystemWindowInsets && marginParams.topMargin != systemInsets.top) {
    marginParams.topMargin = systemInsets.top;
    shouldUpdate = true;
  }

  // Layout params are reassigned only when a margin really changed, which avoids a relayout
  // request on repeated identical insets.
  if (shouldUpdate) {
    v.setLayoutParams(marginParams);
  }

  // Top padding is left as it is; only left, right and bottom follow the insets.
  v.setPadding(newLeftPadding, v.getPaddingTop(), newRightPadding, newBottomPadding);

  if (holder.handleGestureInsets) {
    behavior.gestureInsetBottom = displayCutoutInsets.bottom;
  }

  // applyInsets runs only when one of the bottom values it may use could have been updated above.
  if (behavior.paddingBottomSystemWindowInsets || holder.handleGestureInsets) {
    behavior.applyInsets();
  }

  return insets;
}

  /**
   * Looks up the binary class for classId through the finder in primary, using the default
   * metadata version, and reads its data with the reader in secondary. Returns null when the
   * finder has nothing for that id.
   */
  @Override
  public ClassData findClassData(ClassId classId) {
    ClassDataReader reader = (ClassDataReader) this.secondary;
    MetadataVersion version = MetadataVersion.DEFAULT;
    BinaryClass binaryClass = ClassFinders.findKotlinClass((ClassFinder) this.primary, classId, version);
    if (binaryClass == null) {
      return null;
    }
    ClassIdResolver.classIdOf(binaryClass.origin).equals(classId);
    return reader.readClassData(binaryClass);
  }

  /**
   * The continuation body depends on kind. Kind 13 completes when both report preparation and
   * sending on the executor finish. Kind 14 prepares and sends through the core of the task's
   * owning holder, marks unsent reports handled and completes at once. Any other kind submits a
   * ReportTask to the background worker.
   */
  @Override
  public Task then(Object v) {
    switch(this.kind) {
      case 13:
        // Null settings end this step with a completed null result instead of a failure, after a
        // warning is logged.
        if ((AppSettings) v == null) {
          Log.w(
              "FirebaseCrashlytics",
              "Received null app settings, cannot send reports at crash time.",
              null);
          return Tasks.forResult(null);
        }
        var crashReporter = (CrashReporter) this.secondary;
        return Tasks.whenAll(
            CrashReportingCore.prepareReports(crashReporter.core),
            crashReporter.core.reportSender.sendReports((ExecutorService) this.primary, null));
      case 14:
        AppSettings settings = (AppSettings) v;
        if (settings == null) {
          Log.w(
              "FirebaseCrashlytics",
              "Received null app settings at app startup. Cannot send cached reports",
              null);
          return Tasks.forResult(null);
        } else {
          // The core is read from the holder kept in the report task, whose secondary must be a
          // CrashReportingCore.
          var reportTask = (ReportTask) this.secondary;
          CrashReportingCore.prepareReports(
              (CrashReportingCore) ((DelegatingHolder) reportTask.holder).secondary);
          DelegatingHolder owner = (DelegatingHolder) reportTask.holder;
          ((CrashReportingCore) owner.secondary)
              .reportSender
              .sendReports((ExecutorService) this.primary, null);
          ((CrashReportingCore) owner.secondary)
              .unsentReportsHandled
              .trySetResult(null);
          return Tasks.forResult(null);
        }
      default:
        // Any other kind needs secondary to be a CrashReportingCore, and the task it submits keeps
        // a reference to this holder.
        var s = (Boolean) v;
        return ((CrashReportingCore)this.secondary).backgroundWorker.submitTask(new ReportTask(0, this, s));
    }
  }

  /**
   * Kinds 7 and 20 print their collection; every other kind falls back to Object's identity
   * string.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 7:
        NodeSet set = (NodeSet) this.secondary;
        String str = set.toString();
        return str;
      case 20:
        return ((Map) this.primary).toString();
      default:
        return super.toString();
    }
  }

  /**
   * Returns null until applySpan has run once.
   */
  @Override
  public Object getSpannable() {
    return (SpannableWrapper) this.primary;
  }

  /**
   * Forwards to the wrapped callback first, then cancels a pending popup show and fades out the
   * mode view. After that it notifies the host and clears the mode, reapplies insets and finally
   * refreshes the delegate.
   */
  @Override
  public void onDestroyActionMode(SupportActionMode mode) {
    var callback = (ActionModeCallback) this.primary;
    callback.onDestroyActionMode(mode);

    var delegate = (HostDelegate) this.secondary;
    // The pending show runnable is removed only when a popup exists, so a mode destroyed before
    // its popup appears never shows it later.
    if (delegate.actionModePopup != null) {
      var decor = delegate.window.getDecorView();
      var runnable = delegate.showActionModePopup;
      decor.removeCallbacks(runnable);
    }

    if (delegate.actionModeView != null) {
      // Any running fade is cancelled first so two animations don't compete for the alpha. The new
      // fade goes to 0 and gets an end listener that holds this holder.
      var anim = delegate.fadeAnim;
      if (anim != null) {
        anim.cancel();
      }

      var newAnim = ViewHelper.animate(delegate.actionModeView);
      newAnim.alpha(0.0f);
      delegate.fadeAnim = newAnim;

      var listener = new HostEndListener(this, 2);
      newAnim.setListener(listener);
    }

    var hostHolder = (HostCallbacks) delegate.appCompatCallback;
    hostHolder.onSupportActionModeFinished(delegate.actionMode);
    // Cleared only after the host is told, so the host still receives the finishing mode.
    delegate.actionMode = null;

    ViewGroup container = delegate.subDecor;
    WeakHashMap weak = ViewHelper.animators;
    InsetsRequester.requestApplyInsets(container);

    delegate.refreshAfterActionMode();
  }

  /**
   * Only attached nodes may be added; any other node throws IllegalStateException and leaves the
   * set unchanged.
   */
  public void addNode(LayoutNode node) {
    if (node.isAttached()) {
      ((NodeSet) this.secondary).add(node);
      return;
    }
    throw new IllegalStateException("Check failed.");
  }
  /**
   * Uses the same attachment check and returns the set's own answer for whether the node was
   * present.
   */
  public boolean removeNode(LayoutNode node) {

    if (node.isAttached()) {
        return ((NodeSet) this.secondary).remove(node);
    }

    throw new IllegalStateException("Check failed.");
}

  /**
   * Creates an empty file, named by primary, in the directory held by secondary. An existing file
   * makes createNewFile return false, which is ignored, so repeat calls do no harm. I/O errors are
   * logged, not thrown.
   */
  public void createMarkerFile() {
    String name = (String) this.primary;
    try {
      BundleKeyCallback baseDirHolder = (BundleKeyCallback) this.secondary;
      File marker = new File((File) baseDirHolder.directory, name);
      marker.createNewFile();
    } catch(IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e);
    }
}

  /**
   * Runs the block to fill a builder, then records a FunctionEnhancement under the key
   * "className.descriptor" in the shared entries map. A later call with the same signature
   * replaces the earlier entry.
   */
  public void addFunction(String name, UnaryFunction block) {
    Map signatures = ((RoomMapHolder) this.secondary).entries;
    FunctionBuilder builder = new FunctionBuilder(this, name);
    block.invoke(builder);
    ArrayList parameters = builder.parameters;
    ArrayList parameterTypes = new ArrayList<>(Iterables.sizeOrDefault(parameters, 10));
    for (Pair pair : (ArrayList<Pair>) parameters) {
      parameterTypes.add((String) pair.first);
    }
    String returnType = (String) builder.returnType.first;
    String functionName = builder.functionName;
    // Builds "name(params)ret", wrapping multi-character return types as object descriptors
    String descriptor = new StringBuilder().append(functionName).append('(')
        .append(CollectionJoins.joinToString(parameterTypes, "", null, null, DescriptorTransform.INSTANCE, 30))
        .append(')').append(returnType.length() > 1 ? StringJoins.surround(';', "L", returnType) : returnType)
        .toString();
    // The class name in primary qualifies the descriptor, so equal method descriptors of different
    // classes get distinct keys.
    String className = (String) this.primary;
    String signature = className + "." + descriptor;
    TypeEnhancement returnEnhancement = (TypeEnhancement) builder.returnType.second;
    // Collected in the same order as parameterTypes, so index i in both lists describes the same
    // parameter.
    ArrayList parameterEnhancements = new ArrayList<>(Iterables.sizeOrDefault(parameters, 10));
    for (Pair pair : (ArrayList<Pair>) parameters) {
      parameterEnhancements.add((TypeEnhancement) pair.second);
    }
    signatures.put(signature, new FunctionEnhancement(returnEnhancement, parameterEnhancements));
  }

  /**
   * Tries, in order: a creator for the exact type, a creator for the raw type, the raw type's
   * no-argument constructor, a default for known collection and map types, and finally a
   * FallbackConstructor. The first hit wins.
   */
  public ObjectConstructor getConstructor(TypeToken token) {
    Map instanceCreators = (Map) this.primary;
    Type type = token.type;
    // A registered instance creator for the type, else for its raw type, makes the instance.
    InstanceCreator typeCreator = (InstanceCreator) instanceCreators.get(type);
    if (typeCreator != null) {
      // The full generic type is passed even when the creator was found by raw type, so the
      // creator still sees the type arguments.
      return () -> typeCreator.createInstance(type);
    }
    Class rawType = token.rawType;
    InstanceCreator rawTypeCreator = (InstanceCreator) instanceCreators.get(rawType);
    if (rawTypeCreator != null) {
      return () -> rawTypeCreator.createInstance(type);
    }
    ObjectConstructor constructor = null;
    DefaultConstructorFactory defaultConstructor = null;
    try {
      // getDeclaredConstructor also finds non-public constructors, which the helper in secondary
      // opens. A type without a no-argument constructor drops through to the interface checks.
      AccessibleObject declaredConstructor = rawType.getDeclaredConstructor(null);
      if (!declaredConstructor.isAccessible()) {
        ((AccessibleHelper) this.secondary).makeAccessible(declaredConstructor);
      }
      defaultConstructor = new DefaultConstructorFactory(declaredConstructor, 27);
    } catch (NoSuchMethodException e) {}
    if (defaultConstructor != null) {
      return defaultConstructor;
    }
    // Narrower interfaces are tested before wider ones: SortedSet and EnumSet before Set, and
    // ConcurrentNavigableMap before ConcurrentMap. A type matching several therefore gets the most
    // specific default. Example: EnumSet has no no-argument constructor, reaches here and gets an
    // EnumSetConstructor.
    lookup: {
      if (Collection.class.isAssignableFrom(rawType)) {
        if (SortedSet.class.isAssignableFrom(rawType)) {
          constructor = new TranslationHelper(2);
        } else if (EnumSet.class.isAssignableFrom(rawType)) {
          constructor = new EnumSetConstructor(type, 0);
        } else if (Set.class.isAssignableFrom(rawType)) {
          constructor = new ReflectiveFactory((byte) 0, 2);
        } else if (Queue.class.isAssignableFrom(rawType)) {
          constructor = new ValueFactory(3);
        } else {
          constructor = new TranslationService(3);
        }
      } else if (Map.class.isAssignableFrom(rawType)) {
        if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
          constructor = new TranslationHelper(3);
        } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
          constructor = new TranslationHelper(1);
        } else if (SortedMap.class.isAssignableFrom(rawType)) {
          constructor = new ReflectiveFactory((byte) 0, 1);
        } else {
          // A plain Map whose first type argument is not a String gets ValueFactory(2). String
          // keys, raw Map and non-parameterized types get TranslationService(2). Example:
          // Map<Integer, X> gives ValueFactory(2), while Map<String, X> gives
          // TranslationService(2).
          if (type instanceof ParameterizedType) {
            Class<String> stringClass = String.class;
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!stringClass.isAssignableFrom(new TypeToken<>(keyType).rawType)) {
              constructor = new ValueFactory(2);
              break lookup;
            }
          }
          constructor = new TranslationService(2);
        }
      }
    }
    if (constructor != null) {
      return constructor;
    }
    // Reached by types that are neither collections nor maps and have no creator or no-argument
    // constructor.
    return new FallbackConstructor(type, rawType);
  }

  /**
   * Returns the ids of work specs that name id as a prerequisite, or an empty list when none do. A
   * null id binds SQL NULL, which `=` never matches, so the result is empty.
   */
  public ArrayList getDependentWorkIds(String id) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
    if (id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, id);
    }
    RoomDatabase roomDb = (WorkDatabase_Impl) this.primary;
    // Room throws here when called inside a suspending transaction.
    roomDb.assertNotSuspendingTransaction();
    Cursor cursor = DbUtil.query(roomDb, statement, false);
    ArrayList ids;
    try {
      ids = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    } finally {
      // Closed and released in finally, so the cursor closes and the pooled statement returns even
      // if reading throws.
      cursor.close();
      statement.release();
    }
    return ids;
  }

  /**
   * Follows the same query and cleanup pattern as getDependentWorkIds; DISTINCT returns each tag
   * once.
   */
  public ArrayList getTagsForWorkSpec(String workSpecId) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
            1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");

    if (workSpecId == null) statement.bindNull(1);
    else statement.bindString(1, workSpecId);

    RoomDatabase roomDb = (WorkDatabase_Impl)this.primary;
    roomDb.assertNotSuspendingTransaction();

    boolean canBuffer = false;
    Cursor cursor = DbUtil.query(roomDb, statement, canBuffer);
    try {
        int capacity = cursor.getCount();
        ArrayList tags = new ArrayList(capacity);

        while (cursor.moveToNext()) {
            tags.add(cursor.getString(0));
        }

        return tags;
    } finally {
        cursor.close();
        statement.release();
    }
}

/**
 * Returns null both when no row has the key and when the stored long_value is NULL.
 */
public Long getLongPreference(String key) {
  RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(
      1,
      "SELECT long_value FROM Preference where `key`=?"
  );
  stmt.bindString(1, key);

  RoomDatabase roomDb = (WorkDatabase_Impl) this.primary;
  roomDb.assertNotSuspendingTransaction();

  Cursor cursor = DbUtil.query(roomDb, stmt, false);
  try {
    Long result = null;
    if (cursor.moveToFirst() && !cursor.isNull(0)) {
      result = cursor.getLong(0);
    }
    return result;
  } finally {
    cursor.close();
    stmt.release();
  }
}

  /**
   * The insert runs in a transaction. endTransaction in finally rolls it back if the insert threw
   * before setTransactionSuccessful.
   */
  public void insertDependency(Dependency dependency) {
    RoomDatabase roomDb = (WorkDatabase_Impl) this.primary;
    roomDb.assertNotSuspendingTransaction();
    roomDb.beginTransaction();
    try {
      ((RecordDao) this.secondary).insert(dependency);
      roomDb.setTransactionSuccessful();
    } finally {
      roomDb.endTransaction();
    }
  }

  /**
   * Events without a name are dropped. A missing params bundle is replaced by an empty one, whose
   * _o is null, so the event goes to the receiver in secondary. Only "clx" routes to primary. The
   * message string is built even when verbose logging is off.
   */
  public void onMessageTriggered(int id, Bundle extras) {
    Locale locale = Locale.US;
    String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    String name = extras.getString("name");
    if (name != null) {
      Bundle params = extras.getBundle("params");
      if (params == null) {
        params = new Bundle();
      }
      AnalyticsEventReceiver receiver;
      if ("clx".equals(params.getString("_o"))) {
        receiver = (CrashlyticsOriginReceiver) this.primary;
      } else {
        receiver = (BreadcrumbReceiver) this.secondary;
      }
      if (receiver != null) {
        receiver.onEvent(params, name);
      }
    }
  }

  /**
   * The key is the name followed directly by the descriptor, with no separator: "foo" and "(I)V"
   * give "foo(I)V".
   */
  public MethodVisitor visitMethod(Name name, String desc) {
    String nameString = name.asString();
    String signature = nameString.concat(desc);
    MemberSignature memberSignature = new MemberSignature(signature);
    return new MethodVisitor(this, memberSignature);
  }

}
