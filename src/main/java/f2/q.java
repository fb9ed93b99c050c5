package f2;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import w1.d_2;

/** WorkManager's WorkSpec row under the code's field names (the WorkSpec case of app.dao.TimeModelWriter). */
public final class q {
    public String a;
    public WorkInfo.State b;
    public String c;
    public String d;
    public Data e;
    public Data f;
    public long g;
    public long h;
    public long i;
    public d_2 j;
    public int k;
    public BackoffPolicy l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q_2;
    public OutOfQuotaPolicy r;
    public int s;
    public int t;
}
