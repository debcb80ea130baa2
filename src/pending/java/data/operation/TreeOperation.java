package data.operation;

import holders.AdHolder;
import holders.HomeItemHolder;

import params.ParamHolderBase;

import viewholders.CategoryViewHolder;
import viewholders.ChildTree;

/**
 * An operation that either merges a tree of children into the node at its path (kind 0) or
 * overwrites that node (any other kind).
 */
public final class TreeOperation extends ParamHolderBase {

  public final int kind;
  public final Iterable children;

  public TreeOperation(OperationSource operationSource, CategoryViewHolder path, Iterable children, int
      kind) {
    super(6, operationSource, path);
    this.kind = kind;
    this.children = children;
  }

  @Override
  public final ParamHolderBase apply(AdHolder childKey) {
    TreeOperation operation;
    switch (kind) {
      case 0:
        // At the end of the path the operation continues in the child's subtree
        if (((CategoryViewHolder) path).isEmpty()) {
          ChildTree newSource = ((ChildTree) children)
              .subtree(new CategoryViewHolder(childKey));
          if (newSource.root.isEmpty()) {
            // Nothing left to merge for this child
            operation = null;
          } else if ((HomeItemHolder) newSource.root.value != null) {
            // The subtree holds a single value, so it becomes an overwrite
            operation = new TreeOperation(
                (OperationSource) this.source,
                CategoryViewHolder.EMPTY,
                (HomeItemHolder) newSource.root.value,
                1);
          } else {
            operation = new TreeOperation((OperationSource) source, CategoryViewHolder.EMPTY, newSource, 0);
          }
        } else if (((CategoryViewHolder) path).front().equals(childKey)) {
          operation =
              new TreeOperation(
                  (OperationSource) this.source,
                  ((CategoryViewHolder) path).popFront(),
                  (ChildTree) children,
                  0);
        } else {
          // The child is not on this operation's path
          operation = null;
        }
        break;
      default:
        if (((CategoryViewHolder) path).isEmpty()) {
          operation = new TreeOperation((OperationSource) this.source, CategoryViewHolder.EMPTY,
              ((HomeItemHolder) children).child(childKey), 1);
        } else {
          operation =
              new TreeOperation(
                  (OperationSource) this.source,
                  ((CategoryViewHolder) path).popFront(),
                  (HomeItemHolder) children,
                  1);
        }
        break;
    }
    return operation;
  }

  @Override
  public final String toString() {
    switch(kind) {
      case 0:
        return "Merge { "
            + "path=" + path
            + ", source=" + source
            + ", children=" + children
            + " }";
      default:
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", path, source, children);
    }
  }

}
