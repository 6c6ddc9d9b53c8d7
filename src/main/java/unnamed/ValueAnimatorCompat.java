/*
 * Gives callers one animation API while a package-private AnimatorBackend does the animating.
 * Setters and queries pass straight through. The listener methods are the only place that adapts:
 * they wrap caller listeners so callbacks carry this object rather than anything from the backend.
 * Provider lets code obtain instances without the package-private constructor, and ListenerAdapter
 * offers empty callbacks.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Facade over an AnimatorBackend: every call is forwarded unchanged. The backend is fixed at
 * construction and cannot be swapped later.
 */
public class ValueAnimatorCompat {

    /**
     * Source of ValueAnimatorCompat objects for code that cannot call the package-private
     * constructor.
     */
    public static interface Provider {
        public ValueAnimatorCompat get();

    }

    public static class ListenerAdapter implements Listener {
        /**
         * Only subclasses or this package can create it; override just the callbacks needed, since
         * the others do nothing.
         */
        protected ListenerAdapter() {
        }

        @Override
        public void onStart(ValueAnimatorCompat animator) {
        }

        @Override
        public void onEnd(ValueAnimatorCompat animator) {
        }

        @Override
        public void onCancel(ValueAnimatorCompat animator) {
        }

    }

    /**
     * Lifecycle callbacks; addListener delivers them with this ValueAnimatorCompat as the
     * argument, whatever backend runs the animation.
     */
    public static interface Listener {
        /**
         * Called when the animation starts.
         *
         * @param animator The animator which is starting.
         */
        public void onStart(ValueAnimatorCompat animator);
        /**
         * Called when the animation ends.
         *
         * @param animator The animator which is ending.
         */
        public void onEnd(ValueAnimatorCompat animator);
        /**
         * Called when the animation is cancelled.
         *
         * @param animator The animator which is cancelled.
         */
        public void onCancel(ValueAnimatorCompat animator);
    }

    /**
     * Per-frame callback; read the current value inside onUpdate with getAnimatedFloatValue,
     * getAnimatedIntValue or getAnimatedFraction on the passed animator.
     */
    public static interface UpdateListener {
        /**
         * Notifies the occurrence of another frame of the animation.
         *
         * @param animation The animation which was updated.
         */
        public void onUpdate(ValueAnimatorCompat animation);
    }

    /**
     * Implementations perform the real animation; values are set as a start/end pair of floats or
     * ints.
     */
    static abstract class AnimatorBackend {

        abstract void start();
        /**
         * A caller should read the getter that matches the kind of values it set; what the other
         * getter returns is up to the implementation.
         */
        abstract void setFloatValues(float a, float b);
        abstract void setIntValues(int a, int b);
        /**
         * Milliseconds; the public setDuration passes its value here unchanged.
         */
        abstract void setDuration(long durationMs);
        abstract void addListener(BackendListener listener);
        abstract void addUpdateListener(BackendUpdateListener listener);
        abstract void setInterpolator(Interpolator interpolator);
        abstract boolean isRunning();
        abstract int getAnimatedIntValue();
        abstract float getAnimatedFraction();
        abstract void cancel();
        abstract float getAnimatedFloatValue();
        abstract void end();
        abstract long getDuration();

        /**
         * Backend callbacks carry no arguments; ValueAnimatorCompat adds itself when it forwards
         * them to a Listener.
         */
        interface BackendListener {
            void onEnd();
            void onStart();
            void onCancel();

        }

        interface BackendUpdateListener {
            void onUpdate();
        }

    }

    /**
     * Never null-checked, so a null backend makes every public method throw NullPointerException.
     */
    private final AnimatorBackend backend;

    /**
     * Package-private, so only code in this package can wrap a backend.
     */
    ValueAnimatorCompat(AnimatorBackend backend) {
        this.backend = backend;
    }

    public void start() {
        this.backend.start();
    }

    public void setFloatValues(float a, float b) {
        this.backend.setFloatValues(a, b);
    }

    public void setIntValues(int a, int b) {
        this.backend.setIntValues(a, b);
    }

    /**
     * Duration in milliseconds, as the backend's durationMs parameter names it.
     */
    public void setDuration(long duration) {
        this.backend.setDuration(duration);
    }

    /**
     * Wraps the listener so callbacks receive this ValueAnimatorCompat, not the backend. Each call makes a
     * new wrapper, even for the same listener.
     */
    public void addListener(final Listener listener) {
        if (listener != null) {
            // The wrapper captures both the listener and this object, so both stay reachable for
            // as long as the backend holds the wrapper. The class has no remove method, so a
            // registration lasts as long as the backend keeps it.
            this.backend.addListener(new AnimatorBackend.BackendListener() {


                @Override
                public void onEnd() {
                    // ValueAnimatorCompat.this is needed because a plain this here would be the
                    // anonymous BackendListener.
                    listener.onEnd(ValueAnimatorCompat.this);
                }

                @Override
                public void onStart() {
                    listener.onStart(ValueAnimatorCompat.this);
                }

                @Override
                public void onCancel() {
                    listener.onCancel(ValueAnimatorCompat.this);
                }


            });
        } else {
            // A null listener is handed to the backend as null; the result depends on the backend.
            this.backend.addListener(null);
        }
    }

    /**
     * Wraps the listener so onUpdate receives this ValueAnimatorCompat; null is handed through unchanged.
     */
    public void addUpdateListener(final UpdateListener listener) {
        if (listener != null) {
            // Same adaptation as addListener: one new wrapper per call, forwarding each frame with
            // this object.
            this.backend.addUpdateListener(new AnimatorBackend.BackendUpdateListener() {
                @Override
                public void onUpdate() {
                    listener.onUpdate(ValueAnimatorCompat.this);
                }
            });
        } else {
            this.backend.addUpdateListener(null);
        }
    }

    /**
     * A null interpolator is passed through; what it means is left to the backend.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.backend.setInterpolator(interpolator);
    }

    public boolean isRunning() {
        return this.backend.isRunning();
    }

    public int getAnimatedIntValue() {
        return this.backend.getAnimatedIntValue();
    }

    public float getAnimatedFraction() {
        return this.backend.getAnimatedFraction();
    }

    /**
     * cancel and end are separate backend calls; which Listener callbacks each one triggers is
     * decided by the backend.
     */
    public void cancel() {
        this.backend.cancel();
    }

    public float getAnimatedFloatValue() {
        return this.backend.getAnimatedFloatValue();
    }

    public void end() {
        this.backend.end();
    }

    public long getDuration() {
        return this.backend.getDuration();
    }
}
