/*
 * Describes where an operation came from, using a numeric type: 1 prints as User, 2 as Server, and
 * anything else as null. It also carries optional query parameters and a tagged flag.
 */
package data.operation;

import errors.IteratorError;

import query.QueryParams;

import support.Checks;

/**
 * Source of a <code>Operation</code>: either a <code>User</code> or a <code>Server</code>.
 * Only <code>Server</code> sources can be tagged.
 */
public final class OperationSource {

  /**
   * The shared USER and SERVER constants are untagged and have no query parameters.
   */
  public static final OperationSource USER = new OperationSource(1, null, false);
  public static final OperationSource SERVER = new OperationSource(2, null, false);
  public final int type;
  public final QueryParams queryParams;
  public final boolean tagged;

  public OperationSource(int type, QueryParams queryParams, boolean tagged) {
    this.type = type;
    this.queryParams = queryParams;
    this.tagged = tagged;
    // The condition passed to Checks.check holds only for an untagged source or one of type 2, so
    // new OperationSource(1, q, true) fails it.
    Checks.check(!tagged || type == 2);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("OperationSource{source=");
    return IteratorError.finish(builder
        .append(type == 1 ? "User" : type == 2 ? "Server" : "null")
        .append(", queryParams=")
        .append(queryParams)
        .append(", tagged="), tagged, '}');
  }
}
