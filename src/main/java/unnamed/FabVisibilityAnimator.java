package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Drives elevation through stateSelector and show/hide through view animations. c_2 is 1 while
 * hiding, 2 while showing and 0 once an animation ends.
 */
public class FabVisibilityAnimator extends v {
    private final ab stateSelector = new ab();

    y shadowDrawable2;

    public FabVisibilityAnimator(VisibilityAwareImageButton view, z shadowViewDelegate, ad.d animatorCreator) {
        super(view, shadowViewDelegate, animatorCreator);

        // Set up the animations for the states to use
        stateSelector.a(j, createAnimator(new PressedElevation()));
        stateSelector.a(k_2, createAnimator(new PressedElevation()));
        stateSelector.a(l, createAnimator(new DefaultElevation()));
        stateSelector.a(m, createAnimator(new ZeroElevation()));
    }

    private ad createAnimator(ElevationListener listener) {
        final ad animator = p.a();
        animator.a(b);
        animator.a(100L);
        animator.a((ad.a) listener);
        animator.a((ad.c) listener);
        animator.a(0.0F, 1.0F);
        return animator;
    }

    /**
     * The start value is captured on the first callback of a run, so a transition starts from
     * whatever shadowDrawable2 currently holds, even partway through another one.
     */
    abstract class ElevationListener extends ad.b
            implements ad.c {
        private boolean started;
        private float startValue;
        private float endValue;

        private ElevationListener() {
        }

        @Override
        public void a(ad animator) {
            if (!started) {
                startValue = shadowDrawable2.a();
                endValue = targetElevation();
                started = true;
            }

            // Linear interpolation: with start 2, end 8 and fraction 0.5 this gives 5.
            shadowDrawable2.b(
                    startValue
                            + ((endValue - startValue) * animator.f()));
        }

        /**
         * Snaps to endValue and clears started, so the next run re-reads its start value.
         */
        @Override
        public void b(ad animator) {
            shadowDrawable2.b(endValue);
            started = false;
        }

        protected abstract float targetElevation();
    }

    class ZeroElevation extends ElevationListener {
        ZeroElevation() {
        }

        @Override
        protected float targetElevation() {
            return 0f;
        }
    }

    class PressedElevation extends ElevationListener {
        PressedElevation() {
        }

        /**
         * The pressed target adds i on top of h; with h = 6 and i = 2 it is 8.
         */
        @Override
        protected float targetElevation() {
            return h + i;
        }
    }

    class DefaultElevation extends ElevationListener {
        DefaultElevation() {
        }

        @Override
        protected float targetElevation() {
            return h;
        }
    }

    @Override
    float a() {
        return h;
    }

    @Override
    void a(float elevation, float pressedTranslationZ) {
        // Has no effect until the background is built, because shadowDrawable2 stays null until
        // then.
        if (shadowDrawable2 != null) {
            shadowDrawable2.a(elevation, i + elevation);
            g();
        }
    }


    @Override
    void c() {

    }


    @Override
    void a(int[] state) {
        stateSelector.a(state);

    }

    @Override
    void b() {
        stateSelector.a();
    }

    @Override
    void a(int rippleColor) {
        // Skipped while e is null.
        if (e != null) {
            fc.a(e, createColorStateList(rippleColor));
        }
    }

    @Override
    void a(ColorStateList tint) {
        if (d != null) {
            fc.a(d, tint);
        }
        if (f != null) {
            f.a(tint);
        }
    }

    @Override
    void a(PorterDuff.Mode tintMode) {
        if (d != null) {
            fc.a(d, tintMode);
        }
    }

    /**
     * Order matters: d and e must exist before layers is built. LayerDrawable draws index 0 at the
     * bottom, so the border f sits below d and e.
     */
    @Override
    void a(ColorStateList backgroundTint,
           PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth) {
        d = fc.g(k());
        fc.a(d, backgroundTint);
        if (backgroundTintMode != null) {
            fc.a(d, backgroundTintMode);
        }

        // Now we created a mask Drawable for the Ripple
        e = fc.g(k());
        fc.a(e, createColorStateList(rippleColor));

        final Drawable[] layers;
        // With borderWidth 0 or less, f is cleared, so later tint changes skip the border.
        if (borderWidth > 0) {
            f = a(borderWidth, backgroundTint);
            layers = new Drawable[]{f, d, e};
        } else {
            f = null;
            layers = new Drawable[]{d, e};
        }

        g = new LayerDrawable(layers);
        // shadowDrawable2 is assigned here. a(Rect) and the elevation listeners use it without a
        // null check, so they must run after this.
        shadowDrawable2 = new y(n.getContext(), g, o.a(), h, h + i);
        shadowDrawable2.a(false);
        o.a(shadowDrawable2);

    }

    @Override
    void a(Rect rect) {
        shadowDrawable2.getPadding(rect);
    }

    @Override
    void a(final v.a listener, final boolean fromUser) {
        // Skipped entirely when n() is true, and the listener is not called in that case.
        if (!n()) {
            // Hiding
            c_2 = 1;
            Animation anim = AnimationUtils.loadAnimation(n.getContext(), unnamed.a.a_2.design_fab_out);
            anim.setInterpolator(k.c);
            anim.setDuration(200L);
            anim.setAnimationListener(new k.a() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // c_2 is cleared before the listener runs, so the listener sees the idle
                    // state.
                    FabVisibilityAnimator.this.c_2 = 0;
                    // 8 = gone, 4 = invisible
                    FabVisibilityAnimator.this.n.a(fromUser ? 8 : 4, fromUser);

                    if (listener != null) {
                        listener.b();
                    }
                }
            });
            n.startAnimation(anim);
        }
    }


    @Override
    void b(final v.a listener, final boolean fromUser) {
        if (!m()) {
            // Showing
            c_2 = 2;
            // The view is set visible (0) before the animation starts, so the fade-in is seen.
            n.a(0, fromUser);

            Animation anim = AnimationUtils.loadAnimation(n.getContext(), unnamed.a.a_2.design_fab_in);
            anim.setDuration(200L);
            anim.setInterpolator(k.d);
            anim.setAnimationListener(new k.a() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    FabVisibilityAnimator.this.c_2 = 0;
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
            n.startAnimation(anim);
        }
    }

    /**
     * k_2 and j get the given color. The empty state set matches any state, so it must stay last;
     * otherwise it would shadow the others. It yields transparent.
     */
    private static ColorStateList createColorStateList(int selectedColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;

        states[i] = k_2;
        colors[i] = selectedColor;
        i++;

        states[i] = j;
        colors[i] = selectedColor;
        i++;

        // Default state
        states[i] = new int[0];
        colors[i] = Color.TRANSPARENT;
        i++;

        return new ColorStateList(states, colors);
    }
}
