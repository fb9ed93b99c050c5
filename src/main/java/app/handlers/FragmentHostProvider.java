/*
 * A zero-argument function object that returns one of two things, chosen by the caseIndex fixed at
 * construction: the result of owner.W() (typed z_2) or the owner itself. invoke does the choosing,
 * and getChildManager makes the W() call. Both fields are final, so one instance always gives the
 * same kind of result.
 */
package app.handlers;

import androidx.fragment.app.w_2;
import androidx.fragment.app.z_2;

import kotlin.jvm.functions.Function0;

import app.lambda.LambdaBase;

public final class FragmentHostProvider extends LambdaBase implements Function0 {
    /**
     * In invoke, even values from 0 to 28 return owner.W() and every other value returns owner.
     * For example, 7 returns owner, 28 returns owner.W(), and 30 or -1 returns owner.
     */
    public final int caseIndex;
    public final w_2 owner;

    public FragmentHostProvider(int caseIndex,w_2 owner) {
        // The 0 passed to LambdaBase matches the zero arguments that invoke takes.
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Every case, including default, calls owner.W(), so caseIndex does not change this method's
     * result, and an added index needs no change here.
     */
    public final z_2 getChildManager() {
        switch (caseIndex) {
            case 0:
                return owner.W();
            case 2:
                return owner.W();
            case 4:
                return owner.W();
            case 6:
                return owner.W();
            case 8:
                return owner.W();
            case 10:
                return owner.W();
            case 12:
                return owner.W();
            case 14:
                return owner.W();
            case 16:
                return owner.W();
            case 18:
                return owner.W();
            case 20:
                return owner.W();
            case 22:
                return owner.W();
            case 24:
                return owner.W();
            case 26:
                return owner.W();
            default:
                return owner.W();
        }
    }

    /**
     * The return type is Object because both a z_2 and a w_2 can come back; callers must cast
     * according to the caseIndex they constructed with.
     */
    @Override  // app.functions.Function0
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return getChildManager();
            case 1:
                return owner;
            case 2:
                return getChildManager();
            case 3:
                return owner;
            case 4:
                return getChildManager();
            case 5:
                return owner;
            case 6:
                return getChildManager();
            case 7:
                return owner;
            case 8:
                return getChildManager();
            case 9:
                return owner;
            case 10:
                return getChildManager();
            case 11:
                return owner;
            case 12:
                return getChildManager();
            case 13:
                return owner;
            case 14:
                return getChildManager();
            case 15:
                return owner;
            case 16:
                return getChildManager();
            case 17:
                return owner;
            case 18:
                return getChildManager();
            case 19:
                return owner;
            case 20:
                return getChildManager();
            case 21:
                return owner;
            case 22:
                return getChildManager();
            case 23:
                return owner;
            case 24:
                return getChildManager();
            case 25:
                return owner;
            case 26:
                return getChildManager();
            case 27:
                return owner;
            case 28:
                return getChildManager();
            // Default covers odd indices, negatives and anything above 28.
            default:
                return owner;
        }
    }
}
