/*
 * Trie keyed by the ints a ScannableViewMapper reports through keyAt.
 */
package translation;

import android.util.SparseArray;

public final class CallbackTree {
    public ScannableViewMapper value;
    public final SparseArray<CallbackTree> children;

    public CallbackTree(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public final void insert(ScannableViewMapper viewHolderMapper, int start, int end) {
        int key = viewHolderMapper.keyAt(start);
        SparseArray<CallbackTree> childMap = this.children;
        CallbackTree child = childMap == null ? null : (CallbackTree) childMap.get(key);
        if (child == null) {
            child = new CallbackTree(1);
            this.children.put(viewHolderMapper.keyAt(start), child);
        }
        // end is inclusive, so the key at end is consumed too and the mapper lands on that key's
        // node. For example, start 0 and end 2 walk or create three levels.
        if (end > start) {
            child.insert(viewHolderMapper, start + 1, end);
        } else {
            child.value = viewHolderMapper;
        }
    }
}
