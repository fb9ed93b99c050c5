package requests;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a library pending request (b_2 case 11). */
public abstract class PendingRequest {
    public boolean done;
    public RequestCallback callback;
    public Object payload;
    public Owner owner;

    public static final class Owner {
        public final List<PendingRequest> pending = new ArrayList<>();
    }
}
