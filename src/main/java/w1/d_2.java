package w1;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/** WorkManager's Constraints under the code's field names (the WorkSpec case of app.dao.TimeModelWriter). */
public final class d_2 {
    public NetworkType a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f;
    public long g;
    public Set<Constraints.ContentUriTrigger> h;
}
