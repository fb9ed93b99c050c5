/*
 * Statement writer whose SQL and binding both depend on kind, fixed at construction. n() returns
 * the statement text, and t() fills one statement for one entity. Kinds 0 and 1 cast the entity to
 * TimeModel and pass it to bindEntity, while any other kind casts it to a q and binds all 28
 * WorkSpec parameters. For each kind, the placeholder positions in n() must stay in step with the
 * indices in t() and bindEntity; editing one side alone shifts every later value into the wrong
 * column.
 */
package app.dao;

import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;

import com.zenvalor.reaction.models.TimeModel;

import f1.y_2;

import f2.q;

import j1.i_2;

import kotlin.NoWhenBranchMatchedException;

import coroutines.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class TimeModelWriter extends f1.e_2 {
    // 0: delete by id, 1: update, otherwise: WorkSpec update
    public final int kind;
    public final Object owner;

    public TimeModelWriter(Object obj, y_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `TimeModel` WHERE `id` = ?";
            case 1:
                // Five placeholders: the four columns, then the id again for the WHERE clause.
                return "UPDATE OR ABORT `TimeModel` SET `id` = ?,`test` = ?,`timestamp` = ?,`time` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void t(i_2 supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(supportSQLiteStatement, (TimeModel) obj);
                return;
            case 1:
                bindEntity(supportSQLiteStatement, (TimeModel) obj);
                return;
            default:
                // An entity of another type passed to a writer of this kind fails this cast with
                // ClassCastException; kinds 0 and 1 likewise cast to TimeModel.
                q workSpec = (q) obj;
                String str = workSpec.a;
                if (str == null) {
                    supportSQLiteStatement.t(1);
                } else {
                    supportSQLiteStatement.D(str, 1);
                }
                // State is not bound as-is; v_2.H turns it into the long stored at index 2.
                supportSQLiteStatement.z(2, v_2.H(workSpec.b));
                String str2 = workSpec.c;
                if (str2 == null) {
                    supportSQLiteStatement.t(3);
                } else {
                    supportSQLiteStatement.D(str2, 3);
                }
                String str3 = workSpec.d;
                if (str3 == null) {
                    supportSQLiteStatement.t(4);
                } else {
                    supportSQLiteStatement.D(str3, 4);
                }
                // Input and output data are turned into bytes by w1.g_2.c; a null result takes t()
                // instead of I().
                byte[] input = w1.g_2.c(workSpec.e);
                if (input == null) {
                    supportSQLiteStatement.t(5);
                } else {
                    supportSQLiteStatement.I(input, 5);
                }
                byte[] output = w1.g_2.c(workSpec.f);
                if (output == null) {
                    supportSQLiteStatement.t(6);
                } else {
                    supportSQLiteStatement.I(output, 6);
                }
                // Field j is not bound here but with the constraints at 20 to 27, so these four
                // indices follow the SQL column order, not the field letters.
                supportSQLiteStatement.z(7, workSpec.g);
                supportSQLiteStatement.z(8, workSpec.h);
                supportSQLiteStatement.z(9, workSpec.i);
                supportSQLiteStatement.z(10, workSpec.k);
                BackoffPolicy backoffPolicy = workSpec.l;
                Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
                int i2;
                // Backoff policy is stored as an int, EXPONENTIAL 0 and LINEAR 1; any other
                // constant throws NoWhenBranchMatchedException and the row is not written.
                switch (backoffPolicy) {
                    case EXPONENTIAL:
                        i2 = 0;
                        break;
                    case LINEAR:
                        i2 = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                supportSQLiteStatement.z(11, i2);
                supportSQLiteStatement.z(12, workSpec.m);
                supportSQLiteStatement.z(13, workSpec.n);
                supportSQLiteStatement.z(14, workSpec.o);
                supportSQLiteStatement.z(15, workSpec.p);
                // Booleans are stored as 1 for true and 0 for false, here and for the four
                // requires flags.
                supportSQLiteStatement.z(16, workSpec.q_2 ? 1L : 0L);
                OutOfQuotaPolicy outOfQuotaPolicy = workSpec.r;
                Intrinsics.checkNotNullParameter(outOfQuotaPolicy, "policy");
                int i4;
                // Same scheme as the backoff policy: RUN_AS_NON_EXPEDITED_WORK_REQUEST 0,
                // DROP_WORK_REQUEST 1, anything else throws.
                switch (outOfQuotaPolicy) {
                    case RUN_AS_NON_EXPEDITED_WORK_REQUEST:
                        i4 = 0;
                        break;
                    case DROP_WORK_REQUEST:
                        i4 = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                supportSQLiteStatement.z(17, i4);
                supportSQLiteStatement.z(18, workSpec.s);
                supportSQLiteStatement.z(19, workSpec.t);
                w1.d_2 constraints = workSpec.j;
                // With no constraints object, every constraint column from 20 through 27 takes
                // t(). With one, the network type goes through v_2.u and the content URI triggers
                // go through v_2.C to bytes.
                if (constraints != null) {
                    supportSQLiteStatement.z(20, v_2.u(constraints.a));
                    supportSQLiteStatement.z(21, constraints.b ? 1L : 0L);
                    supportSQLiteStatement.z(22, constraints.c ? 1L : 0L);
                    supportSQLiteStatement.z(23, constraints.d ? 1L : 0L);
                    supportSQLiteStatement.z(24, constraints.e ? 1L : 0L);
                    supportSQLiteStatement.z(25, constraints.f);
                    supportSQLiteStatement.z(26, constraints.g);
                    supportSQLiteStatement.I(v_2.C(constraints.h), 27);
                } else {
                    supportSQLiteStatement.t(20);
                    supportSQLiteStatement.t(21);
                    supportSQLiteStatement.t(22);
                    supportSQLiteStatement.t(23);
                    supportSQLiteStatement.t(24);
                    supportSQLiteStatement.t(25);
                    supportSQLiteStatement.t(26);
                    supportSQLiteStatement.t(27);
                }
                // Index 28 is the WHERE placeholder, so the id bound at index 1 is bound again
                // here to pick the row to update.
                String str4 = workSpec.a;
                if (str4 == null) {
                    supportSQLiteStatement.t(28);
                    return;
                } else {
                    supportSQLiteStatement.D(str4, 28);
                    return;
                }
        }
    }

    /**
     * Binds a TimeModel for kinds 0 and 1. Kind 0 binds only the id at index 1 for the delete;
     * every other kind binds the full row and repeats the id at 5. Example: id 42, test null,
     * timestamp 1000, time 250 gives 1=42, 2 through t(2), 3=1000, 4=250, 5=42.
     */
    public final void bindEntity(i_2 supportSQLiteStatement, TimeModel timeModel) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.z(1, timeModel.getId());
                return;
            default:
                supportSQLiteStatement.z(1, timeModel.getId());
                if (timeModel.getTest() == null) {
                    supportSQLiteStatement.t(2);
                } else {
                    supportSQLiteStatement.D(timeModel.getTest(), 2);
                }
                supportSQLiteStatement.z(3, timeModel.getTimestamp());
                supportSQLiteStatement.z(4, timeModel.getTime());
                supportSQLiteStatement.z(5, timeModel.getId());
                return;
        }
    }
}
