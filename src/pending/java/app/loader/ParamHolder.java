/*
 * Passes a request type, target and key unchanged to ParamHolderBase.
 */
package app.loader;

import params.ParamHolderBase;

public final class ParamHolder extends ParamHolderBase {
    public ParamHolder(int requestType, Object target, Object key) {
        super(requestType, target, key);
    }
}
