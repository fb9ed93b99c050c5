package reflect;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** The code's name for kotlin.jvm.internal.FunctionReferenceImpl (bound reference, no flags). */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
