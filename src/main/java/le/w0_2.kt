/*
 * Base for nodes held in a job's state, either as the state itself or inside a node list.
 * Subclasses supply p and the function-type invoke, and b detaches the node again.
 */
package le

abstract class w0_2 : ne.h_2(), e0_2, p0_2,
    (Throwable?) -> Unit {
    /**
     * Must be set before b or toString runs, since both of them read it.
     */
    lateinit var job: b1_2

    override fun a(): Boolean {
        return true
    }

    // Removes this node from the job's state or from its node list
    override fun b() {
        val job = job
        while (true) {
            val state = job.x()
            // When the job holds a list, this node is unlinked from it. A successor that is an
            // ne.o_2, or one equal to this, ends the attempt. Otherwise the successor is wrapped,
            // reusing a wrapper cached in C, and swapped into this node's A field, after which i()
            // runs on it.
            if (state !is w0_2) {
                if (state is p0_2 && state.f() != null) {
                    while (true) {
                        val next = k()
                        if (next is ne.o_2) {
                            next.a
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as ne.h_2
                        var removed = ne.h_2.C.get(nextNode) as ne.o_2?
                        if (removed == null) {
                            removed = ne.o_2(nextNode)
                            ne.h_2.C.lazySet(nextNode, removed)
                        }
                        if (ne.h_2.A.compareAndSet(this, next, removed)) {
                            nextNode.i()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            // When this node is the whole state, it is replaced by w8.b1_2.i; if the swap loses a
            // race, the state is read again and the attempt repeats.
            if (b1_2.A.compareAndSet(job, state, w8.b1_2.i)) {
                return
            }
        }
    }

    override fun f(): f1_2? {
        return null
    }

    override fun toString(): String {
        return "${this.javaClass.simpleName}@${v_2.k(this)}[job@${v_2.k(job)}]"
    }

    abstract fun p(e: Throwable?)
}
