package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;

/**
 * Hides and shows n by animating its scale and alpha over 200 ms. It jumps straight to the end
 * state when animation is not possible.
 */
@TargetApi(14)
public class IcsFabVisibilityAnimator extends t {

    /**
     * Field initialisers run after the superclass constructor, so this reads n as that constructor
     * left it.
     */
    private float rotation = n.getRotation();

    public IcsFabVisibilityAnimator(VisibilityAwareImageButton view, z shadowViewDelegate, ad.d animatorProvider) {
        super(view, shadowViewDelegate, animatorProvider);
    }

    private boolean canAnimate() {
        // Edit mode is the layout-editor preview, where animations are skipped.
        return ik.F(n) && !n.isInEditMode();
    }

    private void updateRotation() {
        // Only on API 19: a software layer is used while the rotation is not a multiple of 90,
        // e.g. 45. At 0, 90 or 180 no layer is used.
        if (Build.VERSION.SDK_INT == 19) {
            if ((rotation % 90.0f) != 0) {
                if (n.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    n.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } else {
                if (n.getLayerType() != View.LAYER_TYPE_NONE) {
                    n.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }

        // Both receive the negated rotation, so 30 degrees passes -30.
        if (a_4 != null) {
            a_4.a(-rotation);
        }
        if (f != null) {
            f.b(-rotation);
        }
    }

    @Override
    void a(final v.a callback, final boolean fromUser) {
        if (n()) {
            return;
        }

        // Stops any running show animation so its end listener cannot set c_2 after this starts.
        n.animate().cancel();

        if (canAnimate()) {
            // c_2 is 1 while hiding and 2 while showing. Both end listeners reset it to 0.
            c_2 = 1;
            n.animate().scaleX(0f).scaleY(0f).alpha(0f)
                    .setDuration(200L)
                    .setInterpolator(k.c)
                    .setListener(new AnimatorListenerAdapter() {
                        private boolean cancelled;

                        @Override
                        public void onAnimationStart(Animator animation) {
                            n.a(View.VISIBLE, fromUser);
                            cancelled = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Reset even after a cancel, since onAnimationEnd still follows
                            // onAnimationCancel.
                            c_2 = 0;

                            // A cancelled hide skips the final visibility change and the callback,
                            // because a newer animation has taken over.
                            if (!cancelled) {
                                // A user-triggered hide uses GONE; otherwise INVISIBLE, which
                                // keeps n's layout space.
                                n.a(fromUser ? View.GONE : View.INVISIBLE, fromUser);
                                if (callback != null) {
                                    callback.b();
                                }
                            }
                        }
                    });
        } else {
            n.a(fromUser ? View.GONE : View.INVISIBLE, fromUser);
            if (callback != null) {
                callback.b();
            }
        }
    }


    @Override
    void b(final v.a callback, final boolean fromUser) {
        if (m()) {
            return;
        }

        n.animate().cancel();

        if (canAnimate()) {
            c_2 = 2;
            // When n is not yet visible it starts from zero scale and alpha so it grows in. A
            // visible n animates from its current values.
            if (n.getVisibility() != View.VISIBLE) {
                n.setAlpha(0f);
                n.setScaleY(0f);
                n.setScaleX(0f);
            }

            n.animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(200L)
                    .setInterpolator(k.d)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            n.a(View.VISIBLE, fromUser);
                        }

                        // No cancel flag here, so callback.a() runs even when the show is
                        // cancelled.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            c_2 = 0;
                            if (callback != null) {
                                callback.a();
                            }
                        }
                    });
        } else {
            n.a(View.VISIBLE, fromUser);
            n.setAlpha(1f);
            n.setScaleY(1f);
            n.setScaleX(1f);
            if (callback != null) {
                callback.a();
            }
        }
    }

    @Override
    boolean d() {
        return true;
    }

    @Override
    void e() {
        final float currentRotation = n.getRotation();
        // Exact float compare: updateRotation() runs only when the rotation actually changed.
        if (rotation != currentRotation) {
            rotation = currentRotation;
            updateRotation();
        }
    }

}
