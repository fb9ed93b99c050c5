/*
 * A one-argument function object whose kind picks the receiver class and method signature reported
 * to FunctionReferenceBase, and also the branch that invoke runs. The target must be an instance
 * of the matching class, or invoke fails with a ClassCastException.
 */
package app.ui.exercises;

import app.aimsgrid.AimsAdapter;
import app.aimsgrid.AimsItem;

import com.zenvalor.reaction.models.TestModel;

import functions.OneArgFunction;

import java.util.List;

import kotlin.Unit;

import memory.MemoryCard;

import reflect.FunctionReferenceBase;

import kotlin.jvm.internal.Intrinsics;

import ui.list.TestItemDelegate;

public final class ClickHandler extends FunctionReferenceBase implements OneArgFunction {
    // 0: ExerciseAdapter, 1: AimAdapter, 2: TestItemDelegate
    public final int kind;

    public ClickHandler(int kind, Object target) {
        // Only the reported class and signature text vary with kind; the arity passed is 1 in
        // every case.
        super(1, target, kind == 1 ? AimsAdapter.class
                       : kind == 2 ? TestItemDelegate.class
                       : ExerciseAdapter.class,
                "onClick",
                kind == 1 ? "onClick(Lcom/zenvalor/reaction/ui/exercises/fastAiming/adapter/AimModel;)V"
                        : kind == 2 ? "onClick(Ljava/lang/Object;)V"
                        : "onClick(Lcom/zenvalor/reaction/ui/exercises/eyeMemory/EyeMemoryModel;)V");
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MemoryCard memoryCard = (MemoryCard) obj;
                Intrinsics.checkNotNullParameter(memoryCard, "p0");
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) receiver;
                // Clicks are dropped while ready is unset. When a click is forwarded, the card is
                // flagged selected first, so the callback sees it marked alongside the full item
                // list.
                if (exerciseAdapter.ready) {
                    memoryCard.isSelected = true;
                    List items = exerciseAdapter.items;
                    exerciseAdapter.callback.invoke(items, memoryCard);
                }
                return unit;
            }
            case 1: {
                AimsItem aimModel = (AimsItem) obj;
                Intrinsics.checkNotNullParameter(aimModel, "p0");
                AimsAdapter aimAdapter = (AimsAdapter) receiver;
                // Unlike case 0, the item is not marked here; it is forwarded with the item list
                // only while ready.
                if (aimAdapter.ready) {
                    List items = aimAdapter.items;
                    aimAdapter.callback.invoke(items, aimModel);
                }
                return unit;
            }
            // This branch has no ready check, so every click reaches the delegate's onClick.
            default: {
                TestModel testModel = (TestModel) obj;
                Intrinsics.checkNotNullParameter(testModel, "p0");
                ((TestItemDelegate) receiver).onClick.invoke(testModel);
                return unit;
            }
        }
    }
}
