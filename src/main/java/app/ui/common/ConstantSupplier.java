/*
 * Function0 whose invoke returns a fixed value per index, shared through five static instances.
 * Index 0 gives Dispatchers.Default, 1 gives Dispatchers.Main, 2 and 3 give Unit, and 4 or more
 * builds a map from each CharDirectionality's value to the constant.
 */
package app.ui.common;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import kotlin.text.CharDirectionality;

public final class ConstantSupplier extends LambdaBase implements Function0 {
    public static final ConstantSupplier EMPTY_SUPPLIER = new ConstantSupplier(0);
    public static final ConstantSupplier LEFT_SUPPLIER = new ConstantSupplier(2);
    public static final ConstantSupplier MAP_SUPPLIER = new ConstantSupplier(4);
    public static final ConstantSupplier NOOP_SUPPLIER = new ConstantSupplier(1);
    public static final ConstantSupplier RIGHT_SUPPLIER = new ConstantSupplier(3);
    public final int index;

    public ConstantSupplier(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Dispatchers.getDefault();
            case 1: {
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                return Dispatchers.getMain();
            }
            case 2:
            case 3:
                return Unit.INSTANCE;
            default: {
                CharDirectionality[] values = CharDirectionality.values();
                // mapCapacity sizes the map for the entry count; the floor of 16 only matters for
                // small counts, e.g. 5 entries give 7, which is raised to 16.
                int capacity = MapsKt.mapCapacity(values.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                // A new map is built on each call and keeps declaration order; if two constants
                // shared a value, the later one would be kept.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (CharDirectionality charDirectionality : values) {
                    linkedHashMap.put(charDirectionality.getValue(), charDirectionality);
                }
                return linkedHashMap;
            }
        }
    }
}
