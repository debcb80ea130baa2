/*
 * Bundles unrelated helpers that share four untyped Object slots, so each method casts primary,
 * secondary, store and extra to whatever the constructor that built the instance placed there. The
 * int constructor sets up one of three layouts: prefix-code tables for mode 5, a lock plus
 * main-looper timeout queue for mode 15 (the shared instance from getInstance), or a dependency
 * graph for any other value. The four-argument constructor takes caller-supplied slots, which are
 * read by the preference, action-mode, pager accessibility, task-chaining, annotation-forwarding,
 * translation-callback and installer methods. buildBalancedTree makes a scratch instance whose
 * slots hold the sorted keys, the value map and the growing tree. Calling a method on an instance
 * built for another role fails with a ClassCastException or NullPointerException.
 */
package app.ocr.dao;

import loader.ArgumentReader;

import arrays.IntArrayBuilder;

import viewaccess.ViewAccessibility;

import app.translate.ConfigStore;

import app.conversation.ui.ErrorToastRunnable;
import app.handlers.MultiplexHandler;

import intrinsics.Intrinsics;

import speech.SpeechCompletion;

import app.translation.TranslationCallback;

import handler.MessageCallback;
import maps.CompactMap;
import pools.ObjectPool;
import sparse.IntIntMap;
import tasks.TaskContinuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Holder with four untyped slots whose meaning depends on the constructor and the caller:
 * history DAO, preference file, snackbar queue, action mode callback wrapper, sorted map
 * builder, dependency graph, prefix code table builder and more.
 */
public final class AppRegistry implements provider.Provider, TranslationCallback, annotations.ArgumentVisitor, actionmode.ActionModeCallback {
    /**
     * Shared instance, created on the first getInstance call with the mode-15 timeout-queue
     * layout.
     */
    public static AppRegistry instance;
    /**
     * Untyped slots that each method casts to the type its role expects, so the constructor chosen
     * decides which methods can be called.
     */
    public Object primary;
    public Object secondary;
    public Object store;
    public Object extra;

    public AppRegistry(Object obj, Object obj2, Object obj3, Object obj4) {
        this.primary = obj;
        this.secondary = obj2;
        this.store = obj3;
        this.extra = obj4;
    }

    /**
     * In the database layout, primary is the database, secondary an insertion adapter, and store
     * and extra hold the statements of kinds 5 and 6.
     */
    public AppRegistry(AppDatabase_Impl database) {
        this.primary = database;
        this.secondary = new RecordInsertionAdapter(database, 1);
        new SqlStatement(database, 3);
        new SqlStatement(database, 4);
        this.store = new SqlStatement(database, 5);
        this.extra = new SqlStatement(database, 6);
    }

    /**
     * Empty instance whose slots are filled in by the caller, as buildBalancedTree does.
     */
    public AppRegistry() {
    }

    /**
     * Logged when a stored preference has a different type than the getter asked for; the getter
     * then falls back to its default.
     */
    public static void logClassCastError(String str, String str2, ClassCastException classCastException) {
        Log.e("PowerPreference", format.Strings.concat("The value of {", str, "} key is not a ", str2, "."), classCastException);
    }

    /**
     * Logged when a registered default for a key cannot be turned into the requested type; false,
     * 0 or the empty string is then used.
     */
    public static void logMissingDefault(String str, String str2, IllegalArgumentException illegalArgumentException) {
        Log.e("PowerPreference", format.Strings.concat("you to must have a {", str2, "} default value! for the key => {", str, "}"), illegalArgumentException);
    }

    /**
     * Resolves the default for isSubscribed from the defaults map, then lets the stored preference
     * override it. A Boolean default is used as is and a String goes through Boolean.parseBoolean
     * ("TRUE" gives true, "yes" gives false). A missing default gives false, and any other type
     * also gives false after a log entry.
     */
    public final boolean readSubscribed() {
        boolean z;
        boolean z2 = Boolean.FALSE;
        Object lookupRaw = lookupRaw("isSubscribed");
        if (lookupRaw == null) {
            z = z2;
        } else if (lookupRaw instanceof Boolean) {
            z = Boolean.valueOf(((Boolean) lookupRaw).booleanValue());
        } else if (lookupRaw instanceof String) {
            z = Boolean.valueOf(Boolean.parseBoolean((String) lookupRaw));
        } else {
            logMissingDefault("isSubscribed", "Boolean", new errors.UnsupportedTypeException(lookupRaw));
            z = z2;
        }
        // The stored value wins whenever the key exists in the preference file; the resolved
        // default only fills in when it does not.
        return getBooleanSafe("isSubscribed", z);
    }

    public final boolean getBooleanSafe(String str, boolean z) {
        try {
            // store must hold the SharedPreferences; a value saved under this key with another
            // type throws ClassCastException, which is caught below.
            return ((SharedPreferences) this.store).getBoolean(str, z);
        } catch (ClassCastException e) {
            ClassCastException classCastException = e;
            logClassCastError(str, "Boolean", classCastException);
            return z;
        }
    }

    /**
     * extra maps a preference file name to that file's key defaults, and primary holds the file
     * name; returns null when the file has no defaults or the key is absent.
     */
    public final Object lookupRaw(String str) {
        Map map = (Map) ((HashMap) this.extra).get((String) this.primary);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return map.get(str);
    }

    /**
     * Same resolution as readSubscribed for an int. An Integer default is used directly and a
     * String such as "42" is parsed to 42. "4x", a missing default or any other type falls back to
     * 0, with a log entry except when the default is missing.
     */
    public final int readInt(String str) {
        int i;
        Object lookupRaw = lookupRaw(str);
        if (lookupRaw == null) {
            i = 0;
        } else if (lookupRaw instanceof Integer) {
            i = ((Integer) lookupRaw).intValue();
        } else if (lookupRaw instanceof String) {
            try {
                i = Integer.parseInt((String) lookupRaw);
            } catch (NumberFormatException e) {
                NumberFormatException numberFormatException = e;
                i = 0;
                logMissingDefault(str, "Integer", numberFormatException);
            }
        } else {
            i = 0;
            logMissingDefault(str, "Integer", new errors.UnsupportedTypeException(lookupRaw));
        }
        return getIntSafe(str, i);
    }

    /**
     * Falls back to i, with a log entry, when the stored value is not an int.
     */
    public final int getIntSafe(String str, int i) {
        try {
            return ((SharedPreferences) this.store).getInt(str, i);
        } catch (ClassCastException e) {
            ClassCastException classCastException = e;
            logClassCastError(str, "Int", classCastException);
            return i;
        }
    }

    /**
     * Any non-null default is turned into text with String.valueOf, so an Integer default 7
     * becomes "7"; no default gives the empty string.
     */
    public final String readString(String str) {
        Object lookupRaw = lookupRaw(str);
        String str2 = "";
        if (lookupRaw != null) {
            str2 = String.valueOf(lookupRaw);
        }
        return getStringSafe(str, str2);
    }

    /**
     * Returns str2, with a log entry, when the stored value is not a String.
     */
    public final String getStringSafe(String str, String str2) {
        try {
            return ((SharedPreferences) this.store).getString(str, str2);
        } catch (ClassCastException e) {
            ClassCastException classCastException = e;
            logClassCastError(str, "String", classCastException);
            return str2;
        }
    }

    // Builds the tree from the sorted keys as a chain of pennants, one per binary chunk of the size.
    public static rbtree.TreeSortedMap buildBalancedTree(List list, Map map, Comparator comparator) {
        // The scratch instance holds the keys in primary, the values in secondary, the tree root
        // in store and the last appended pennant root in extra; appendTreeNode and buildSubtree
        // read these slots.
        AppRegistry registry = new AppRegistry();
        registry.primary = list;
        registry.secondary = map;
        // Sorting in place lets each pennant take a contiguous index range; the caller's list is
        // reordered as a side effect.
        Collections.sort(list, comparator);
        rbtree.BinaryChunks chunks = new rbtree.BinaryChunks(list.size());
        // Walks the chunks from the highest bit down while size counts down from the end of the
        // list, so each later pennant holds smaller keys.
        int i = chunks.length - 1;
        int size = list.size();
        while (i >= 0) {
            long bit = ((long) (1 << i)) & chunks.bits;
            long j = 0;
            // A clear bit yields one black pennant of 2^i keys, and a set bit a black pennant
            // followed by a red one, each of 2^i keys. size drops by 2^i before each append so it
            // points at that pennant's root key; e.g. i = 2 and size 10 give pow 4, size 6, root
            // key at index 6 and its subtree over indices 7..9.
            boolean z = bit == j;
            // pow equals 2^i, the same value as the 1 << i used for the mask.
            int pow = (int) Math.pow(2.0d, (double) i);
            i--;
            size -= pow;
            if (z) {
                registry.appendTreeNode(2, pow, size);
            } else {
                registry.appendTreeNode(2, pow, size);
                size -= pow;
                registry.appendTreeNode(1, pow, size);
            }
        }
        // store holds the first appended node, which is the root; if nothing was appended it stays
        // null and the map is built on the empty node.
        rbtree.TreeNode root = (rbtree.ValueNode) registry.store;
        if (root == null) {
            root = rbtree.EmptyNode.INSTANCE;
        }
        return new rbtree.TreeSortedMap(root, comparator);
    }

    /**
     * store is the record currently active; the callback is compared by identity with what the
     * record's reference returns, so a cleared reference never matches.
     */
    public final boolean isActiveTarget(snackbar.BarCallback callback) {
        snackbar.BarRecord record = (snackbar.BarRecord) this.store;
        return record != null && callback != null && record.callback.get() == callback;
    }

    public final void pauseTimeout(snackbar.BarCallback callback) {
        // primary is the shared lock that guards the current and pending records across these
        // calls.
        synchronized (this.primary) {
            if (isActiveTarget(callback)) {
                snackbar.BarRecord record = (snackbar.BarRecord) this.store;
                // The paused flag makes a second pause a no-op, and resume only reschedules a
                // record that is paused.
                if (!record.paused) {
                    record.paused = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(record);
                }
            }
        }
    }

    public final void resumeTimeout(snackbar.BarCallback callback) {
        synchronized (this.primary) {
            if (isActiveTarget(callback)) {
                snackbar.BarRecord record = (snackbar.BarRecord) this.store;
                if (record.paused) {
                    record.paused = false;
                    // The full duration restarts; time already elapsed before the pause is not
                    // kept.
                    scheduleTimeout(record);
                }
            }
        }
    }

    /**
     * Posts the record's timeout as message 0 on the handler in secondary. Duration -2 schedules
     * nothing and -1 maps to 1500 ms. 0 and every other non-positive value map to 2750 ms, while a
     * positive value is used as milliseconds, so 4000 gives 4000 ms.
     */
    public final void scheduleTimeout(snackbar.BarRecord record) {
        int i = record.duration;
        if (i != -2) {
            if (i <= 0) {
                if (i == -1) {
                    i = 1500;
                } else {
                    i = 2750;
                }
            }
            Handler handler = (Handler) this.secondary;
            // Drops any earlier pending timeout for the same record, so only one is ever queued.
            handler.removeCallbacksAndMessages(record);
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long) i);
        }
    }

    /**
     * Moves the queued record in extra into the current slot and asks the bar's handler to show it
     * with message 0. When its callback reference is already empty, the current slot is cleared
     * again and nothing is active.
     */
    public final void promotePending() {
        snackbar.BarRecord record = (snackbar.BarRecord) this.extra;
        if (record != null) {
            this.store = record;
            this.extra = null;
            snackbar.BarCallback callback = (snackbar.BarCallback) record.callback.get();
            if (callback != null) {
                Handler handler = snackbar.TransientBar.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.owner));
            } else {
                this.store = null;
            }
        }
    }

    /**
     * Chains the callable after the tail task in secondary on the executor in primary, so
     * submissions run one after another. The tail is then replaced by a continuation of the new
     * task, and the lock on store keeps two submitters from reading the same tail.
     */
    public Task submit(Callable callable) {
        synchronized (this.store) {
            Task task = ((Task) this.secondary).continueWith((ExecutorService) this.primary, new MultiplexHandler(callable, 24));
            TaskContinuation continuation = new TaskContinuation(29);
            this.secondary = task.continueWith((ExecutorService) this.primary, continuation);
            return task;
        }
    }

    /**
     * Same chaining as submit, but continueWithTask is used so the wrapped callable's result is
     * itself a Task that the chain follows.
     */
    public Task submitTask(Callable callable) {
        synchronized (this.store) {
            Task task = ((Task) this.secondary).continueWithTask((ExecutorService) this.primary, new MultiplexHandler(callable, 24));
            TaskContinuation continuation = new TaskContinuation(29);
            this.secondary = task.continueWith((ExecutorService) this.primary, continuation);
            return task;
        }
    }

    /**
     * Annotation argument visits, like the other visit methods below, are forwarded unchanged to
     * the reader in primary.
     */
    @Override
    public final void visitClassLiteral(names.Identifier name, constants.ClassLiteral value) {
        ((ArgumentReader) this.primary).visitClassLiteral(name, value);
    }

    /**
     * Returns the shared mode-15 instance, creating it on the first call.
     */
    public static AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry(15);
        }
        return instance;
    }

    /**
     * Finishes the nested reader in secondary, then wraps the single annotation collected in extra
     * as a constant and appends it to the element list in store.
     */
    @Override
    public final void flushPending() {
        ((ArgumentReader) this.secondary).flushPending();
        ((ArrayList) ((collect.ElementList) this.store).elements).add(new constants.AnnotationConstant((descriptors.AnnotationInfo) collections.CollectionUtils.single((ArrayList) this.extra)));
    }

    /**
     * Removes the record's pending timeout and sends message 1, with i as arg1, to the bar's
     * handler; when the callback reference is empty it does neither and returns false.
     */
    public final boolean sendDeliveryMessage(snackbar.BarRecord record, int i) {
        snackbar.BarCallback callback = (snackbar.BarCallback) record.callback.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.secondary).removeCallbacksAndMessages(record);
        Handler handler = snackbar.TransientBar.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, callback.owner));
        return true;
    }

    @Override
    public final annotations.ArrayArgumentVisitor visitArray(names.Identifier name) {
        return ((ArgumentReader) this.primary).visitArray(name);
    }

    /**
     * Each action-mode callback wraps the compat mode through getActionModeWrapper, so the
     * platform callback in primary sees the same wrapper object for the same mode.
     */
    @Override
    public final void onDestroyActionMode(actionmode.CompatActionMode mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final annotations.ArgumentVisitor visitAnnotation(names.ClassIdentifier classId, names.Identifier name) {
        return ((ArgumentReader) this.primary).visitAnnotation(classId, name);
    }

    @Override
    public final void visit(names.Identifier name, Object obj) {
        ((ArgumentReader) this.primary).visit(name, obj);
    }

    @Override
    public final boolean onActionItemClicked(actionmode.CompatActionMode mode, MenuItem menuItem) {
        // A new item wrapper is made on every click; only menus are cached.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapperICS((Context) this.secondary, (menus.ExtendedMenuItem) menuItem));
    }

    /**
     * Menu wrappers are cached in extra by MenuBuilder, so create and prepare for the same builder
     * pass the same Menu object to primary.
     */
    @Override
    public final boolean onPrepareActionMode(actionmode.CompatActionMode mode, MenuBuilder menuBuilder) {
        actionmode.ActionModeWrapper actionModeWrapper = getActionModeWrapper(mode);
        CompactMap menuMap = (CompactMap) this.extra;
        Menu menu = (Menu) menuMap.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.secondary, menuBuilder);
            menuMap.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(actionModeWrapper, menu);
    }

    /**
     * Passes the codes and lengths collected by addCode as arrays, where index k in both belongs
     * to the same symbol; needs the mode-5 layout.
     */
    public PrefixCodeTable build() {
        return new PrefixCodeTable(this, ((IntArrayBuilder) this.store).toArray(), ((IntArrayBuilder) this.extra).toArray());
    }

    @Override
    public final boolean onCreateActionMode(actionmode.CompatActionMode mode, MenuBuilder menuBuilder) {
        actionmode.ActionModeWrapper actionModeWrapper = getActionModeWrapper(mode);
        CompactMap menuMap = (CompactMap) this.extra;
        Menu menu = (Menu) menuMap.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.secondary, menuBuilder);
            menuMap.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) this.primary).onCreateActionMode(actionModeWrapper, menu);
    }

    // Registers a binary code string for a symbol: the code is stored left-aligned in 32 bits next to its length.
    public void addCode(String code, int symbol) {
        // The digits are parsed as base 2 and shifted so the first digit lands in bit 31: "101"
        // gives 5 with length 3, and 5 << 29 leaves 101 followed by 29 zero bits.
        int parseInt = Integer.parseInt(code, 2);
        int length = code.length();
        IntArrayBuilder codes = (IntArrayBuilder) this.store;
        codes.add(parseInt << 32 - length);
        ((IntArrayBuilder) this.extra).add(length);
        // primary maps the symbol to that index and secondary maps the index back to the symbol,
        // so lookups work in both directions.
        int index = codes.size - 1;
        ((IntIntMap) this.primary).put(symbol, index);
        int index2 = codes.size - 1;
        ((IntIntMap) this.secondary).put(index2, symbol);
    }

    @Override
    public final void visitEnum(names.Identifier name, names.ClassIdentifier enumClassId, names.Identifier entryName) {
        ((ArgumentReader) this.primary).visitEnum(name, enumClassId, entryName);
    }

    /**
     * Rebuilds the pager's page accessibility actions from scratch. All four page actions are
     * removed first, so a stale action never survives a page or adapter change. Nothing is
     * re-added without an adapter, with zero items, or with user input disabled.
     */
    public void updateAccessibilityActions() {
        int i;
        int i2;
        int i3 = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager2 = (ViewPager2) this.extra;
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageLeft, viewPager2);
        ViewAccessibility.notifyStateChanged(0, viewPager2);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageRight, viewPager2);
        ViewAccessibility.notifyStateChanged(0, viewPager2);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewAccessibility.notifyStateChanged(0, viewPager2);
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewAccessibility.notifyStateChanged(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0) {
                if (viewPager2.mUserInputEnabled) {
                    // Forward actions run the handler in primary and backward actions the one in
                    // secondary.
                    int orientation = viewPager2.getOrientation();
                    SpeechCompletion speechCompletion = (SpeechCompletion) this.secondary;
                    MultiplexHandler multiplexHandler = (MultiplexHandler) this.primary;
                    if (orientation == 0) {
                        // Layout direction 1 is right-to-left, which swaps the horizontal meaning:
                        // forward becomes page left and backward page right.
                        if (viewPager2.mLayoutManager.getLayoutDirection() == 1) {
                            i2 = 1;
                        } else {
                            i2 = 0;
                        }
                        if (i2 != 0) {
                            i = android.R.id.accessibilityActionPageLeft;
                        } else {
                            i = android.R.id.accessibilityActionPageRight;
                        }
                        if (i2 != 0) {
                            i3 = android.R.id.accessibilityActionPageRight;
                        }
                        // Forward is offered only before the last item and backward only after the
                        // first. With 3 items in left-to-right on item 0 only page right is added,
                        // and on item 1 both are added.
                        if (viewPager2.mCurrentItem < itemCount - 1) {
                            ViewAccessibility.replaceAction(viewPager2, new accessibility.AccessibilityAction(i, (String) null), multiplexHandler);
                        }
                        if (viewPager2.mCurrentItem > 0) {
                            ViewAccessibility.replaceAction(viewPager2, new accessibility.AccessibilityAction(i3, (String) null), speechCompletion);
                            return;
                        }
                        return;
                    }
                    // Vertical pagers use page down for forward and page up for backward.
                    if (viewPager2.mCurrentItem < itemCount - 1) {
                        ViewAccessibility.replaceAction(viewPager2, new accessibility.AccessibilityAction(android.R.id.accessibilityActionPageDown, (String) null), multiplexHandler);
                    }
                    if (viewPager2.mCurrentItem > 0) {
                        ViewAccessibility.replaceAction(viewPager2, new accessibility.AccessibilityAction(android.R.id.accessibilityActionPageUp, (String) null), speechCompletion);
                    }
                }
            }
        }
    }

    /**
     * Mode 5 builds the prefix-code layout and mode 15 the lock and main-looper handler of the
     * timeout queue. Any other value builds the dependency-graph layout, with its adjacency map in
     * secondary.
     */
    public AppRegistry(int i) {
        if (i != 5) {
            if (i == 15) {
                this.primary = new Object();
                // Timeout messages posted by scheduleTimeout arrive on this main-looper handler,
                // with MessageCallback as its callback.
                this.secondary = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
                return;
            }
            this.primary = new ObjectPool(10);
            this.secondary = new CompactMap(0);
            this.store = new ArrayList();
            this.extra = new HashSet();
            return;
        }
        this.primary = new IntIntMap((byte) 0, 9);
        this.secondary = new IntIntMap((byte) 0, 9);
        this.store = new IntArrayBuilder((byte) 0, 1);
        this.extra = new IntArrayBuilder((byte) 0, 1);
    }

    /**
     * Depth-first topological sort in which every dependency listed for obj in the adjacency map
     * is added to arrayList before obj itself. hashSet holds the nodes on the current path, so
     * meeting one of them again means a cycle. For example, A needs B and B needs C gives C, B, A;
     * if C also needs A, reaching A again throws.
     */
    public void visitDependencies(Object obj, ArrayList arrayList, HashSet hashSet) {
        ArrayList arrayList2;
        // Nodes already placed are skipped, so a shared dependency appears only once.
        if (!arrayList.contains(obj)) {
            if (!hashSet.contains(obj)) {
                hashSet.add(obj);
                if ((arrayList2 = (ArrayList) ((CompactMap) this.secondary).get(obj)) != null) {
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        visitDependencies(arrayList2.get(i), arrayList, hashSet);
                    }
                }
                // obj leaves the path once its dependencies are placed, and only then is it
                // appended.
                hashSet.remove(obj);
                arrayList.add(obj);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    /**
     * Looks in the list in store for the wrapper made for this exact mode, compared by identity.
     * On the first request it creates and keeps one, so repeated callbacks reuse it.
     */
    public final actionmode.ActionModeWrapper getActionModeWrapper(actionmode.CompatActionMode mode) {
        ArrayList arrayList = (ArrayList) this.store;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            actionmode.ActionModeWrapper wrapper = (actionmode.ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        actionmode.ActionModeWrapper newWrapper = new actionmode.ActionModeWrapper((Context) this.secondary, mode);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    /**
     * Handles a translated result: store holds the conversation fragment and secondary a string
     * placed in the new message next to the result. A non-null extra turns on reading the result
     * aloud.
     */
    @Override
    public final void onSuccess(String result, String srcLang) {
        Intrinsics.checkNotNullParameter(result, "result");
        Log.i("MyKey", "onSucceed: ".concat(result));
        ConfigStore.getDefaultFile().getStringSafe("src_code", "en");
        FragmentConversation fragmentConversation = (FragmentConversation) this.store;
        // The new receiver message is handed to the fragment on the activity's UI thread.
        fragmentConversation.requireActivity().runOnUiThread(new com.vungle.ads.internal.k_2(6, fragmentConversation, new chat.ConversationMessage("receiver", (String) this.secondary, result)));
        if (((String) this.extra) != null) {
            // Speech uses the saved source-language code, falling back to "en".
            String srcCode = ConfigStore.getDefaultFile().getStringSafe("src_code", "en");
            Intrinsics.checkNotNullExpressionValue(srcCode, "getDefaultFile()\n       …                        )");
            FragmentConversation.speakText(fragmentConversation, result, srcCode);
        }
    }

    /**
     * Shows the error only while the fragment is added and attached; otherwise the failure is
     * dropped.
     */
    @Override
    public void onFailed(String s) {
        FragmentConversation fragment = (FragmentConversation) this.primary;
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.requireActivity().runOnUiThread(new ErrorToastRunnable(fragment, s, 1));
        }
    }

    /**
     * Builds a balanced all-black subtree from the sorted keys at indices start to start+size-1.
     * Sizes passed in are 2^k - 1, so both halves get (size-1)/2 keys. For example, size 7 at
     * start 0 puts key 3 at the root, keys 0..2 on the left and 4..6 on the right.
     */
    public final rbtree.TreeNode buildSubtree(int start, int size) {
        if (size == 0) {
            return rbtree.EmptyNode.INSTANCE;
        }
        Map map = (Map) this.secondary;
        List list = (List) this.primary;
        if (size == 1) {
            Object key = list.get(start);
            return new rbtree.BlackNode(key, map.get(key), null, null);
        }
        int half = size / 2;
        int middle = start + half;
        rbtree.TreeNode left = buildSubtree(start, half);
        rbtree.TreeNode right = buildSubtree(middle + 1, half);
        Object middleKey = list.get(middle);
        return new rbtree.BlackNode(middleKey, map.get(middleKey), left, right);
    }

    /**
     * Appends one pennant: the key at index i3 becomes a red node (i == 1) or a black one, whose
     * right child is a balanced subtree of the next i2 - 1 keys. The first pennant becomes the
     * root in store, and each later one hangs as the left child of the previous one held in extra,
     * matching keys that decrease along the chain.
     */
    public void appendTreeNode(int i, int i2, int i3) {
        rbtree.ValueNode node;
        rbtree.TreeNode subtree = buildSubtree(i3 + 1, i2 - 1);
        Object obj = ((List) this.primary).get(i3);
        Map map = (Map) this.secondary;
        if (i == 1) {
            node = new rbtree.RedNode(obj, map.get(obj), null, subtree);
        } else {
            node = new rbtree.BlackNode(obj, map.get(obj), null, subtree);
        }
        if (((rbtree.ValueNode) this.store) == null) {
            this.store = node;
            this.extra = node;
            return;
        }
        ((rbtree.ValueNode) this.extra).setLeft(node);
        this.extra = node;
    }

    /**
     * Assembles a local installer from the context in primary's module, a file and a config
     * produced by the providers in secondary and store, and the settings in extra wrapped as an
     * instance provider.
     */
    @Override
    public final Object buildCache() {
        Context context = ((install.ContextModule) ((SpeechCompletion) this.primary).module).context;
        return new local.LocalInstaller(context, (File) ((provider.Provider) this.secondary).buildCache(), (install.InstallConfig) ((provider.Provider) this.store).buildCache(), provider.InstanceProvider.of((install.InstallSettings) this.extra));
    }
}
