/*
 * Routes view clicks to one of five behaviours chosen by the kind given at construction, with
 * target cast to the type that kind expects: dialog button messages, a toolbar item collapse,
 * track override edits, finishing an activity session, or a calendar call. A kind that does not
 * match its target fails with a ClassCastException on the first click.
 */
package app.compat;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.x3_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.HashMap;

import media.TrackGroup;
import menu.ActionItem;
import selection.TrackOverride;
import session.ActivitySession;
import trackview.TrackInfo;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 is the PopupController, 1 the Toolbar, 2 the TrackSelectionView, 3 the ActivitySession,
     * and any other value the MaterialCalendar.
     */
    public int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ActionItem actionItem = null;
        Message message = null;
        switch (this.kind) {
            case 0:
                PopupController popupController = (PopupController) this.target;
                Message message2;
                // Each button's stored Message is copied with Message.obtain before sending, so
                // the stored one stays usable for later clicks. A button without a message sends
                // nothing.
                if (view != popupController.positiveButton || (message2 = popupController.positiveMessage) == null) {
                    if (view == popupController.negativeButton && (message2 = popupController.negativeMessage) != null) {
                        message = Message.obtain(message2);
                    } else if (view == popupController.neutralButton) {
                        message2 = popupController.neutralMessage;
                        if (message2 != null) {
                            message = Message.obtain(message2);
                        }
                    }
                } else {
                    message = Message.obtain(message2);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, even when no button message went out, with requestId as its
                // object.
                popupController.handler.obtainMessage(1, popupController.requestId).sendToTarget();
                return;
            case 1:
                // Collapses only when the x3_2 in o0 and its B item are both present. Otherwise
                // the click does nothing.
                x3_2 presenter = ((Toolbar) this.target).o0;
                if (presenter != null) {
                    actionItem = presenter.B;
                }
                if (actionItem != null) {
                    actionItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                CheckedTextView checkedTextView = trackSelectionView.C;
                HashMap hashMap = trackSelectionView.G;
                // Clicks on the views held in C or D set L and clear every override. Any other
                // view is a track row, and its tag must be a TrackInfo.
                if (view == checkedTextView) {
                    trackSelectionView.L = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.D) {
                    trackSelectionView.L = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.L = false;
                    Object tag = view.getTag();
                    // A row with no tag throws a NullPointerException here.
                    tag.getClass();
                    TrackInfo trackInfo = (TrackInfo) tag;
                    TrackGroup trackGroup = trackInfo.group.mediaTrackGroup;
                    TrackOverride override = (TrackOverride) hashMap.get(trackGroup);
                    int trackIndex = trackInfo.trackIndex;
                    if (override == null) {
                        if (!trackSelectionView.I) {
                            if (hashMap.size() > 0) {
                                hashMap.clear();
                            }
                        }
                        hashMap.put(trackGroup, new TrackOverride(trackGroup, com.google.common.collect.f0_2.v(trackIndex)));
                    } else {
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.H && trackInfo.group.adaptiveSupported;
                        boolean canDeselect = adaptive || (trackSelectionView.I && trackSelectionView.F.size() > 1);
                        // Example: with override [1, 3], deselecting checked row 3 leaves [1], and
                        // from [3] the group's entry is removed. An unchecked row 2 gives [1, 3,
                        // 2] when adaptive, else only [2].
                        if (isChecked && canDeselect) {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(trackGroup);
                            } else {
                                hashMap.put(trackGroup, new TrackOverride(trackGroup, arrayList));
                            }
                        } else if (!isChecked) {
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                hashMap.put(trackGroup, new TrackOverride(trackGroup, arrayList));
                            } else {
                                hashMap.put(trackGroup, new TrackOverride(trackGroup, com.google.common.collect.f0_2.v(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch of this case, including the two clearing paths.
                trackSelectionView.a();
                return;
            case 3:
                ActivitySession session = (ActivitySession) this.target;
                // The state becomes 2 before finish is called, so it is already set while the
                // activity finishes.
                session.state = 2;
                session.activity.finish();
                return;
            default:
                ((MaterialCalendar) this.target).g0();
                return;
        }
    }

    public ClickDispatcher(TrackSelectionView view) {
        this(2, view);
    }
}
