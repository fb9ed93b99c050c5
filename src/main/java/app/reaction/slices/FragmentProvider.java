/*
 * Supplies, each time invoke runs, the object that a lazy view-model lookup uses. That object is
 * either the fragment given at construction or the result of its W(), picked by an integer kind.
 * SlicesFragment passes kind 1 for its own SlicesViewModel, which gets the fragment itself, and
 * kind 0 for MainViewModel, which gets W(). The object holds no state beyond its two final fields.
 */
package app.reaction.slices;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke and stays fixed for the life of the object.
     */
    public final int kind;
    public final androidx.fragment.app.w_2 owner;

    /**
     * The fragment must also be an androidx.fragment.app.w_2; otherwise the cast throws
     * ClassCastException here, before invoke ever runs.
     */
    public FragmentProvider(int kind, Fragment owner) {
        super(0);
        this.kind = kind;
        this.owner = (androidx.fragment.app.w_2) owner;
    }

    /**
     * Every branch, default included, returns owner.W(), so the kind never changes the result.
     */
    public final z_2 resolveOwner() {
        switch (kind) {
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

    // Even kinds resolve through W(), odd kinds return the fragment itself.
    @Override
    public final Object invoke() {
        // Only cases 0 through 28 are listed. Any kind outside that range falls to default and
        // returns the fragment rather than W(), and this holds for even kinds such as 30 or -2 as
        // well.
        Fragment owner = this.owner;
        switch (kind) {
            case 0:
                return resolveOwner();
            case 1:
                return owner;
            case 2:
                return resolveOwner();
            case 3:
                return owner;
            case 4:
                return resolveOwner();
            case 5:
                return owner;
            case 6:
                return resolveOwner();
            case 7:
                return owner;
            case 8:
                return resolveOwner();
            case 9:
                return owner;
            case 10:
                return resolveOwner();
            case 11:
                return owner;
            case 12:
                return resolveOwner();
            case 13:
                return owner;
            case 14:
                return resolveOwner();
            case 15:
                return owner;
            case 16:
                return resolveOwner();
            case 17:
                return owner;
            case 18:
                return resolveOwner();
            case 19:
                return owner;
            case 20:
                return resolveOwner();
            case 21:
                return owner;
            case 22:
                return resolveOwner();
            case 23:
                return owner;
            case 24:
                return resolveOwner();
            case 25:
                return owner;
            case 26:
                return resolveOwner();
            case 27:
                return owner;
            case 28:
                return resolveOwner();
            default:
                return owner;
        }
    }
}
