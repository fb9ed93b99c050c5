/*
 * Holds one BillingManager reference in a final field set at construction.
 */
package app.billing;

public final class FragmentHolder {
    public final BillingManager fragment;

    public FragmentHolder(BillingManager fragment2) {
        this.fragment = fragment2;
    }
}
