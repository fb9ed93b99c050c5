/*
 * Gives TestListFragment one callback class whose kind picks the action, and invoke casts the
 * argument to match. Kind 0 sends a tapped test model to the menu-open event. Kind 1 sends that
 * model's type to the result event. Kind 2 receives a test type and reloads the list. Kind 3 posts
 * an ActionLambda carrying a boolean flag. Kind 4 and any higher kind reload the list.
 */
package app.tests;

import functions.OneArgFunction;

import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;

import lambdas.LambdaBase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.sidesheet.ViewExtensions;

import app.ui.common.ActionLambda;

public final class TestLambda extends LambdaBase implements OneArgFunction {
    public final int kind;

    public final TestListFragment owner;

    public TestLambda(TestListFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * invoke routes only kinds 0 and 1 here. Kind 0 opens the menu for the whole model, and any
     * other kind forwards only its type.
     */
    public final void handleModel(TestModel model) {
        int kind = this.kind;

        TestListFragment this$0 = this.owner;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "it");
                this$0.getMainViewModel().menuOpenEvent.send(model);
                return;
            default:
                Intrinsics.checkNotNullParameter(model, "it");
                this$0.getMainViewModel().resultEvent.send(model.getType());
                return;
        }
    }

    /**
     * Only kind 3 uses the flag, passing it on to the posted ActionLambda. Every other kind just
     * reloads the tests.
     */
    public final void handleFlag(Boolean flag) {
        int kind = this.kind;

        TestListFragment this$0 = this.owner;

        switch (kind) {
            case 3:
                ViewExtensions.postAction(this$0, new ActionLambda(flag, 3, this$0));
                return;
            case 4:
                int initialPosition = TestListFragment.INITIAL_POSITION;
                this$0.loadTests();
                return;
            default:
                int initialPosition2 = TestListFragment.INITIAL_POSITION;
                this$0.loadTests();
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;

        TestListFragment this$0 = this.owner;

        switch (kind) {
            case 0:
                handleModel((TestModel) p0);
                return unit;
            case 1:
                handleModel((TestModel) p0);
                return unit;
            case 2:
                // The type is cast but not examined, so any reported type triggers a full reload
                // of the list.
                TestType testType = (TestType) p0;
                int initialPosition = TestListFragment.INITIAL_POSITION;
                this$0.loadTests();
                return unit;
            case 3:
                handleFlag((Boolean) p0);
                return unit;
            case 4:
                handleFlag((Boolean) p0);
                return unit;
            // Kinds 5 and above are treated like kind 4: the argument must be a Boolean, and the
            // list is reloaded.
            default:
                handleFlag((Boolean) p0);
                return unit;
        }
    }
}
