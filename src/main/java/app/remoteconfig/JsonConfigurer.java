/*
 * Supplies the settings for a kotlinx.serialization Json instance: invoke receives a JsonBuilder,
 * checks it is not null, turns on lenient parsing and returns Unit. The three shared instances
 * differ only in their variant number, and every branch of the switch currently applies the same
 * single setting.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

public final class JsonConfigurer extends Lambda implements Function1 {
    /**
     * Chosen at construction and read on each invoke to pick a switch branch; 0 and 1 have their
     * own cases and any other value falls to the default.
     */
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
                JsonBuilder defaultSettings = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(defaultSettings, "$this$Json");
                defaultSettings.setLenient(true);
                return unit;
            case 1:
                JsonBuilder lenientSettings = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(lenientSettings, "$this$Json");
                lenientSettings.setLenient(true);
                return unit;
            default:
                JsonBuilder dictionarySettings = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(dictionarySettings, "$this$Json");
                dictionarySettings.setLenient(true);
                return unit;
        }
    }
}
