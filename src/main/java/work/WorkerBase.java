package work;

import com.google.common.util.concurrent.d_2;

/** The delegate worker b_2 case 7 starts. */
public abstract class WorkerBase {
    public abstract d_2 startWork();
}
