/*
 * Two-argument function that looks up a HomeItemHolder key in a ConstantMaps instance: kind 0
 * reads constantMap, every other kind reads propertyMap, and the two static instances cover one
 * kind each.
 */
package app.metadata;

import runtime.FunctionImpl;

import functions.HeaderVisitor;

import runtime.Intrinsics;

public final class ConstantMapSelector extends FunctionImpl implements HeaderVisitor {
    public static final ConstantMapSelector fromConstantMap = new ConstantMapSelector(2, 0);
    public static final ConstantMapSelector fromPropertyMap = new ConstantMapSelector(2, 1);
    public final int kind;

    public ConstantMapSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // functions.HeaderVisitor
    public final Object invoke(Object obj, Object obj2) {
        // Missing keys yield null from HashMap.get, and keys are matched by their equals and
        // hashCode.
        switch (this.kind) {
            case 0:
                ConstantMaps maps = (ConstantMaps) obj;
                HomeItemHolder key = (HomeItemHolder) obj2;
                Intrinsics.checkNotNullParameter(maps, "$this$loadConstantFromProperty");
                Intrinsics.checkNotNullParameter(key, "it");
                return maps.constantMap.get(key);
            default:
                ConstantMaps maps2 = (ConstantMaps) obj;
                HomeItemHolder key2 = (HomeItemHolder) obj2;
                Intrinsics.checkNotNullParameter(maps2, "$this$loadConstantFromProperty");
                Intrinsics.checkNotNullParameter(key2, "it");
                return maps2.propertyMap.get(key2);
        }
    }
}
