package listeners;

/** Receives BallView's touch results (hit or miss). */
public interface BallListener {
}
