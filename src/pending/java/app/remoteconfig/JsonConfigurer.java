package app.remoteconfig;

import functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import json.JsonSettings;

import kotlin.Unit;

public final class JsonConfigurer extends Lambda implements UnaryFunction {
    public final int variant;
    public static final JsonConfigurer DEFAULT_JSON = new JsonConfigurer(1, 0);
    public static final JsonConfigurer LENIENT_JSON = new JsonConfigurer(1, 1);
    public static final JsonConfigurer DICTIONARY_JSON = new JsonConfigurer(1, 2);

    public JsonConfigurer(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                JsonSettings defaultSettings = (JsonSettings) obj;
                Intrinsics.checkNotNullParameter(defaultSettings, "$this$Json");
                defaultSettings.relaxedParsing = true;
                return unit;
            case 1:
                JsonSettings lenientSettings = (JsonSettings) obj;
                Intrinsics.checkNotNullParameter(lenientSettings, "$this$Json");
                lenientSettings.relaxedParsing = true;
                return unit;
            default:
                JsonSettings dictionarySettings = (JsonSettings) obj;
                Intrinsics.checkNotNullParameter(dictionarySettings, "$this$Json");
                dictionarySettings.relaxedParsing = true;
                return unit;
        }
    }
}
