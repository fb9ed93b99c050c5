package requests;

/** Completion callback of a pending request (b_2 case 11). */
public interface RequestCallback {
    void onComplete(Object payload);
}
