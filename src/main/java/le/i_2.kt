/*
 * Job-completion handler for the continuation E. When it fires, it takes the value E.n(job) and
 * either parks it in the dispatched continuation's state field or passes it straight to E.
 */
package le

/**
 * Cancels the continuation [E] when the job it is attached to is cancelled.
 */
class i_2(
    @JvmField val E: g_2
) : u0_2() {
    /**
     * Called as the job's completion function; all of the work is done in p.
     */
    override fun invoke(cause: Throwable?) {
        p(cause)
    }

    override fun p(e: Throwable?) {
        val job = job
        val continuation = E
        val cause = continuation.n(job)
        var postponed = false
        if (continuation.s()) {
            val dispatched = continuation.D as ne.e_2<*>
            // Compare-and-set loop: a state equal to f0_2.k is swapped for cause and counts as
            // postponed, and an existing Throwable also counts as postponed. Any other state is
            // cleared to null, which leaves the cause to the direct path below.
            while (true) {
                val state = ne.e_2.H[dispatched]
                if (state == com.google.android.gms.internal.play_billing.f0_2.k) {
                    if (ne.e_2.H
                            .compareAndSet(dispatched, com.google.android.gms.internal.play_billing.f0_2.k, cause)
                    ) {
                        postponed = true
                        break
                    }
                } else {
                    if (state is Throwable) {
                        postponed = true
                        break
                    }
                    if (ne.e_2.H
                            .compareAndSet(dispatched, state, null)
                    ) break
                }
            }
        }
        if (!postponed) {
            continuation.k(cause)
            if (!continuation.s()) {
                continuation.l()
            }
        }
    }
}
