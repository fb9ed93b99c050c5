package executors;

import java.util.concurrent.Executor;

/** An executor running its tasks one after another (b_2 case 9). */
public interface SerialExecutor extends Executor {
}
