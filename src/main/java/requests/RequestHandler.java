package requests;

/** A library request handler (b_2 case 12). */
public interface RequestHandler {
    void handle(Object request);
}
