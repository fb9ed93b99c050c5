/*
 * Inflates one screen and binds six of its views. inflate creates the tree with no parent, looks
 * up a RecyclerView and five text views by id, and throws a NullPointerException naming the first
 * id that is missing. It then hands everything to the constructor, which only stores the
 * references, with a() returning the root LinearLayout. Unlike most bindings here, it has no back
 * icon, reload icon or counter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sytedor.zaldalin.R;

import r1.a_2;

/**
 * View binding of layout fragment_test (built by app.game2.TestFragment).
 */
public final class FragmentTestBinding implements a_2 {
    public final LinearLayout root;

    public final RecyclerView rvTimes;

    public final AppCompatTextView tvAverage;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvNext;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTryAgain;

    public FragmentTestBinding(LinearLayout root, RecyclerView rvTimes, AppCompatTextView tvAverage,
            AppCompatTextView tvDescription, AppCompatTextView tvNext, AppCompatTextView tvTime,
            AppCompatTextView tvTryAgain) {
        this.root = root;
        this.rvTimes = rvTimes;
        this.tvAverage = tvAverage;
        this.tvDescription = tvDescription;
        this.tvNext = tvNext;
        this.tvTime = tvTime;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    public final View a() {
        return root;
    }

    /**
     * Inflates fragment_test without a parent and looks up its views; a missing view throws, naming
     * its id.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false keeps the tree detached; the fragment must add or
        // return a() itself.
        View root = inflater.inflate(R.layout.fragment_test, null, false);
        // The single id variable is overwritten before each lookup so the shared message always
        // reports the id that just failed. The lookups stop at the first missing view.
        int id = R.id.rvTimes;
        RecyclerView rvTimes = ViewBindings.findChildViewById(root, id);
        if (rvTimes == null) {
            // Reports only the first failure: if both tvAverage and tvNext were absent, only
            // tvAverage would be named. The name is resolved through getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvAverage;
        AppCompatTextView tvAverage = ViewBindings.findChildViewById(root, id);
        if (tvAverage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvDescription;
        AppCompatTextView tvDescription = ViewBindings.findChildViewById(root, id);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvNext;
        AppCompatTextView tvNext = ViewBindings.findChildViewById(root, id);
        if (tvNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvTime;
        AppCompatTextView tvTime = ViewBindings.findChildViewById(root, id);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvTryAgain;
        AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(root, id);
        if (tvTryAgain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Casting root to LinearLayout relies on the layout's top element; any other type throws
        // ClassCastException here, even though every child was found.
        return new FragmentTestBinding((LinearLayout) root, rvTimes, tvAverage, tvDescription, tvNext, tvTime, tvTryAgain);
    }
}
