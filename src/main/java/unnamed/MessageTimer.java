/*
 * Tracks which listener holds the timed slot and which one is queued next, and dismisses them
 * after a timeout posted on a main-thread Handler. Each TimerRecord holds its listener weakly, so
 * a collected listener is skipped instead of called. All public methods and the timeout handler
 * take lock before touching currentRecord or nextRecord. Timeout messages carry their record as
 * obj, so removeCallbacksAndMessages(record) cancels one record's timeout without touching any
 * other.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class MessageTimer {

  /**
   * Created lazily on the first getInstance call and shared after that.
   */
  private static MessageTimer instance;

  static MessageTimer getInstance() {
    if(instance == null) {
      instance = new MessageTimer();
    }
    return instance;
  }

  private final Object lock = new Object();

  private final Handler handler = new Handler(Looper.getMainLooper(),
      new Handler.Callback() {
        @Override public boolean handleMessage(Message message) {
          switch (message.what) {
            case MSG_TIMEOUT: {
              handleTimeout((TimerRecord) message.obj);
              return true;
            }
          }
          return false;
        }
      });

  private TimerRecord currentRecord;

  private TimerRecord nextRecord;

  private static final int MSG_TIMEOUT = 0;

  /**
   * Cancels the record's pending timeout and calls onDismissed, but leaves currentRecord and
   * nextRecord as they are; dismiss clears them. It returns false without cancelling when the
   * listener is gone.
   */
  private boolean dismissRecord(TimerRecord record, int reason) {
    final TimerListener callback = record.callbackRef.get();
    if (callback != null) {
      handler.removeCallbacksAndMessages(record);
      callback.onDismissed(reason);
      return true;
    }
    return false;
  }

  /**
   * Promotes the queued record. If its listener was collected, no record stays current. No timeout
   * is posted here.
   */
  private void showNext() {
    if (nextRecord != null) {
      currentRecord = nextRecord;
      nextRecord = null;

      TimerListener callback = currentRecord.callbackRef.get();
      if (callback != null) {
        callback.onShown();
      } else {
        currentRecord = null;
      }
    }
  }

  /**
   * Example: -1 waits 1500 ms, 4000 waits 4000 ms, and 0 or any other non-positive value besides
   * -1 and -2 waits 2750 ms. Any earlier timeout for the record is removed first, so only one
   * stays pending.
   */
  private void scheduleTimeout(TimerRecord record) {
    if (record.durationMs == -2) {
      // A duration of -2 never times out
      return;
    } else {
      final int durationMs;
      if (record.durationMs > 0) {
        durationMs = record.durationMs;
      } else if (record.durationMs == -1) {
        durationMs = 1500;
      } else {
        durationMs = 2750;
      }
      handler.removeCallbacksAndMessages(record);
      handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }
  }

  private boolean isCurrent(TimerListener callback) {
    return currentRecord != null && currentRecord.matches(callback);
  }

  private boolean isNext(TimerListener callback) {
    return nextRecord != null && nextRecord.matches(callback);
  }

  public void dismiss(TimerListener callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        currentRecord = null;
        if (nextRecord != null) {
          showNext();
        }
      }
    }
  }

  public void dismissWithReason(TimerListener callback, int event) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        dismissRecord(currentRecord, event);
      } else if (isNext(callback)) {
        dismissRecord(nextRecord, event);
      }
    }
  }

  /**
   * Called when the timeout message of a record arrives; dismisses it with reason 2.
   */
  void handleTimeout(TimerRecord record) {
    synchronized (lock) {
      // Timeouts for records that are no longer current or next are ignored.
      if (currentRecord == record || nextRecord == record) {
        dismissRecord(record, 2);
      }
    }
  }

  public void restart(TimerListener callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        // We only need to 'restart' if we're on it's queue, just cancel the current
        // timeout and add it back again
        scheduleTimeout(currentRecord);
      }
    }
  }

  /**
   * Removes the pending timeout; resume later posts the full duration again, not the time that was
   * left.
   */
  public void pause(TimerListener callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        handler.removeCallbacksAndMessages(currentRecord);
      }
    }
  }

  public void resume(TimerListener callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        scheduleTimeout(currentRecord);
      }
    }
  }

  public boolean isActive(TimerListener callback) {
    synchronized (lock) {
      return isCurrent(callback) || isNext(callback);
    }
  }

  interface TimerListener {
    void onShown();

    void onDismissed(int event);
  }

  /**
   * Pairs a listener with its timeout duration.
   */
  static class TimerRecord {
    WeakReference<TimerListener> callbackRef;
    int durationMs;

    /**
     * Compares by identity; a null callback or a collected listener never matches.
     */
    boolean matches(TimerListener callback) {
      return callback != null && callbackRef.get() == callback;
    }
  }
}
