/*
 * Adapts one platform ValueAnimator to the ValueAnimatorCompat.AnimatorBackend interface. Each
 * backend call is forwarded to that animator, and the animator's callbacks are translated into
 * BackendListener and BackendUpdateListener calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;
import unnamed.ValueAnimatorCompat.AnimatorBackend;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
class ValueAnimatorImpl extends AnimatorBackend {
    /**
     * There is one animator per backend, and all setters change it, so values, duration and
     * interpolator must be set before start.
     */
    private final ValueAnimator valueAnimator = new ValueAnimator();

    @Override public void start() {
        valueAnimator.start();
    }

    @Override public void setFloatValues(float startValue, float endValue) {
        valueAnimator.setFloatValues(startValue, endValue);
    }

    @Override public void setIntValues(int startValue, int endValue) {
        valueAnimator.setIntValues(startValue, endValue);
    }

    @Override public void setDuration(long duration) {
        valueAnimator.setDuration(duration);
    }

    /**
     * Each call registers a new adapter, so adding the same listener twice makes it fire twice.
     * Repeat events are not forwarded.
     */
    @Override public void addListener(final BackendListener listener) {
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }
        });
    }

    /**
     * The update callback carries no value; the listener must read getAnimatedIntValue,
     * getAnimatedFloatValue or getAnimatedFraction itself.
     */
    @Override public void addUpdateListener(final BackendUpdateListener listener) {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate();
            }
        });
    }

    @Override public void setInterpolator(Interpolator interpolator) {
        valueAnimator.setInterpolator(interpolator);
    }

    @Override public boolean isRunning() {
        return valueAnimator.isRunning();
    }

    /**
     * The cast only works after setIntValues; after setFloatValues it throws ClassCastException.
     * Before any values are set, getAnimatedValue is null and unboxing throws.
     */
    @Override public int getAnimatedIntValue() {
        return (Integer) valueAnimator.getAnimatedValue();
    }

    @Override public float getAnimatedFloatValue() {
        return (Float) valueAnimator.getAnimatedValue();
    }

    /**
     * cancel stops at the current value and reaches the listener as onCancel followed by onEnd,
     * while end jumps to the final value and gives only onEnd.
     */
    @Override public void cancel() {
        valueAnimator.cancel();
    }

    @Override public float getAnimatedFraction() {
        return valueAnimator.getAnimatedFraction();
    }

    @Override
    public void end() {
        valueAnimator.end();
    }

    @Override
    public long getDuration() {
        return valueAnimator.getDuration();
    }
}
