/*
 * Animates a floating action button in and out by scaling and fading its view over 200 ms, and
 * keeps the compat shadow drawables counter-rotated to follow the view. hide and show first return
 * early through isOrWillBeHidden and isOrWillBeShown, cancel any running view animation, and then
 * either animate or, when the view cannot animate, jump straight to the end state and call back at
 * once. onPreDraw tracks the view's rotation frame by frame and triggers the layer and shadow
 * updates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;

@TargetApi(14)
public class IcsFabVisibilityAnimator extends FabVisibilityAnimator {

    /**
     * Field initializers run after the super constructor, so view is already set when the starting
     * rotation is read.
     */
    private float rotation = view.getRotation();

    public IcsFabVisibilityAnimator(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate, ValueAnimatorCompat.Provider animatorProvider) {
        super(view, shadowViewDelegate, animatorProvider);
    }

    /**
     * Animation needs a laid-out view that is not in a layout-editor preview; otherwise both hide
     * and show apply their final state directly.
     */
    private boolean canAnimate() {
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }

    private void updateRotation() {
        // On API 19 only, a rotation that is not a multiple of 90 degrees switches to a software
        // layer and a multiple switches back to no layer, for example 45 gives software and 180
        // gives none; the layer type is only set when it differs.
        if (Build.VERSION.SDK_INT == 19) {
            if ((rotation % 90.0f) != 0) {
                if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } else {
                if (view.getLayerType() != View.LAYER_TYPE_NONE) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }

        // The shadows are turned opposite to the view, so a view at 30 degrees gives shadows at
        // -30; each drawable is only touched if it is set.
        if (shadowDrawable2 != null) {
            shadowDrawable2.setRotation(-rotation);
        }
        if (shadowDrawable != null) {
            shadowDrawable.setRotation(-rotation);
        }
    }

    @Override
    public void hide(final ShadowCallback callback, final boolean fromUser) {
        // A hide that is already running, or a view that is already hidden, returns here, so the
        // callback is not called twice.
        if (isOrWillBeHidden()) {
            return;
        }

        // Stops a running show animation, so its end listener cannot set animState after this.
        view.animate().cancel();

        if (canAnimate()) {
            // animState is 1 while hiding and 2 while showing. Both end listeners reset it to 0.
            animState = HIDING;
            view.animate().scaleX(0f).scaleY(0f).alpha(0f)
                    .setDuration(200L)
                    .setInterpolator(INTERPOLATOR)
                    .setListener(new AnimatorListenerAdapter() {
                        private boolean cancelled;

                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Keeps the view visible while it shrinks, even if its visibility was
                            // changed before the animation started.
                            view.internalSetVisibility(View.VISIBLE, fromUser);
                            cancelled = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled hide, for example one stopped by show's cancel call,
                            // leaves visibility alone and skips onHidden.
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animState = 0;

                            if (!cancelled) {
                                // When fromUser is true the view becomes GONE and releases its
                                // layout space; otherwise it becomes INVISIBLE and keeps that
                                // space.
                                view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
                                if (callback != null) {
                                    callback.onHidden();
                                }
                            }
                        }
                    });
        } else {
            // Applies the same end state and callback that a completed hide animation produces,
            // only immediately.
            view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
            if (callback != null) {
                callback.onHidden();
            }
        }
    }


    @Override
    public void show(final ShadowCallback callback, final boolean fromUser) {
        if (isOrWillBeShown()) {
            return;
        }

        // Stops a running hide, whose cancel flag then keeps it from hiding the view afterwards.
        view.animate().cancel();

        if (canAnimate()) {
            animState = SHOWING;
            // A view that is still visible grows from its current scale and alpha, so a hide
            // interrupted at half size grows back from half size.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setScaleY(0f);
                view.setScaleX(0f);
            }

            view.animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(200L)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.internalSetVisibility(View.VISIBLE, fromUser);
                        }

                        // No cancel flag here, so callback.onShown() runs even when the show is
                        // cancelled.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animState = 0;
                            if (callback != null) {
                                callback.onShown();
                            }
                        }
                    });
        } else {
            // The non-animated path restores full alpha and scale itself, because no animation
            // will do it.
            view.internalSetVisibility(View.VISIBLE, fromUser);
            view.setAlpha(1f);
            view.setScaleY(1f);
            view.setScaleX(1f);
            if (callback != null) {
                callback.onShown();
            }
        }
    }

    @Override
    boolean usesCompatShadow() {
        // Reports that this animator relies on the compat shadow drawables that updateRotation
        // counter-rotates.
        return true;
    }

    @Override
    void onPreDraw() {
        // The layer type and shadow rotation are only recomputed when the rotation has changed
        // since the last frame.
        final float currentRotation = view.getRotation();
        if (rotation != currentRotation) {
            rotation = currentRotation;
            updateRotation();
        }
    }

}
