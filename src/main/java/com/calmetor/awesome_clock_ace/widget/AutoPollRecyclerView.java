/*
 * Makes a RecyclerView scroll by itself while auto polling is enabled: a task scrolls it 2 pixels
 * along x and posts itself again every 16 ms for as long as polling lasts. Attaching to a window
 * starts polling after 2 seconds. A touch going down pauses it, a release, cancel or outside touch
 * resumes it, and detaching stops it. The view and the task share the autoPollingEnable and
 * polling flags, and the task checks both before every step.
 */
package com.calmetor.awesome_clock_ace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Must be true before the view is attached for polling to start on attach; turning it on later
     * starts nothing until a touch is released.
     */
    public boolean autoPollingEnable;
    public boolean polling;
    public final AutoPollTask pollRunnable = new AutoPollTask(this);

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPollingEnable && !polling && autoPollingEnable) {
            if (polling) {
                stopPolling();
            }
            polling = true;
            postDelayed(pollRunnable, 2000L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoPollingEnable && polling) {
            stopPolling();
        }
    }

    public void setAutoPollingEnable(boolean enable) {
        autoPollingEnable = enable;
    }

    /**
     * Does nothing while auto polling is disabled, so the polling flag and any posted task stay as
     * they are; that task then ends at its own autoPollingEnable check.
     */
    public final void stopPolling() {
        if (!autoPollingEnable) {
            return;
        }
        if (polling) {
            polling = false;
            removeCallbacks(pollRunnable);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (autoPollingEnable) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                if (polling) {
                    stopPolling();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                // A new chain starts only when none is running, so repeated release events never
                // post a second task.
                if (polling || !autoPollingEnable) {
                } else {
                    if (polling) {
                        stopPolling();
                    }
                    polling = true;
                    postDelayed(pollRunnable, 16L);
                }
            }
        }
        return super.onTouchEvent(ev);
    }


    public static final class AutoPollTask implements Runnable {
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public final void run() {
            AutoPollRecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && recyclerView.autoPollingEnable && recyclerView.polling) {
                recyclerView.scrollBy(2, 0);
                recyclerView.postDelayed(recyclerView.pollRunnable, 16L);
            }
        }
    }
}
