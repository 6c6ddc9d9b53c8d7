/*
 * Floating action button behaviour built on FloatingActionButtonImpl. setBackgroundDrawable stacks
 * the optional border, the tinted shape and the ripple mask into one LayerDrawable, wraps that in
 * a ShadowDrawable and hands it to the shadow delegate. Drawable state changes go to a selector
 * holding one short animator per state. The animator's listener moves the shadow drawable from its
 * current size toward a target derived from elevation and pressedTranslationZ. show and hide play
 * view animations, keep animState current and skip work already done or under way.
 * setBackgroundDrawable must run before any state change, padding query or elevation animation,
 * since these read shadowDrawable2.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;

import com.roxwin.airmessenger.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Drives elevation through stateSelector, show/hide through view animations. animState is 1 while
 * hiding, 2 while showing and 0 once an animation ends.
 */
public class FabVisibilityAnimator extends FloatingActionButtonImpl {
    /**
     * Holds the state-to-animator pairs set up in the constructor. onStateChanged feeds it the
     * view's drawable state, and onShapeChanged makes it jump to the current state.
     */
    private final StateListDrawableSelector stateSelector = new StateListDrawableSelector();

    /**
     * Stays null until setBackgroundDrawable runs. Of the methods here, only onElevationsChanged
     * checks for that and does nothing before then.
     */
    ShadowDrawable shadowDrawable2;

    public FabVisibilityAnimator(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate, ValueAnimatorCompat.Provider animatorCreator) {
        super(view, shadowViewDelegate, animatorCreator);

        // Set up the animations for the states to use
        stateSelector.addState(PRESSED_ENABLED_STATE, createAnimator(new PressedElevation()));
        // Focus uses the same target as press, so a focused button rises as high as a pressed one.
        stateSelector.addState(FOCUSED_ENABLED_STATE, createAnimator(new PressedElevation()));
        stateSelector.addState(ENABLED_STATE, createAnimator(new DefaultElevation()));
        // The empty state animates the shadow back to zero.
        stateSelector.addState(EMPTY_STATE, createAnimator(new ZeroElevation()));
    }

    /**
     * Every state gets its own animator lasting 100 ms with a fraction from 0 to 1. The listener
     * is added both as end listener and update listener, so one object interpolates the frames and
     * then sets the final value.
     */
    private ValueAnimatorCompat createAnimator(ElevationListener listener) {
        final ValueAnimatorCompat animator = animatorProvider.get();
        animator.setInterpolator(INTERPOLATOR);
        animator.setDuration(100L);
        animator.addListener(listener);
        animator.addUpdateListener(listener);
        animator.setFloatValues(0.0F, 1.0F);
        return animator;
    }

    abstract class ElevationListener extends ValueAnimatorCompat.ListenerAdapter
            implements ValueAnimatorCompat.UpdateListener {
        /**
         * False between runs. The first update of a run sets it and records the start and end
         * values.
         */
        private boolean started;
        private float startValue;
        private float endValue;

        private ElevationListener() {
        }

        @Override
        public void onUpdate(ValueAnimatorCompat animator) {
            // Start and end are captured on the first frame rather than at construction, so the
            // run starts from the shadow size at that moment and aims at the current elevation
            // values.
            if (!started) {
                startValue = shadowDrawable2.getShadowSize();
                endValue = targetElevation();
                started = true;
            }

            // Linear interpolation: with start 6, end 8 and fraction 0.25 this passes 6 + 2 × 0.25
            // = 6.5.
            shadowDrawable2.setCornerRadius(
                    startValue
                            + ((endValue - startValue) * animator.getAnimatedFraction()));
        }

        @Override
        public void onEnd(ValueAnimatorCompat animator) {
            // Writing the exact end value makes the result independent of the last frame's
            // fraction. Clearing started lets the next run capture fresh values.
            shadowDrawable2.setCornerRadius(endValue);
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
         * The pressed target adds pressedTranslationZ on top of elevation; with 6 and 2 it is 8.
         */
        @Override
        protected float targetElevation() {
            return elevation + pressedTranslationZ;
        }
    }

    class DefaultElevation extends ElevationListener {
        DefaultElevation() {
        }

        @Override
        protected float targetElevation() {
            // The plain enabled state aims at elevation alone, with no pressed offset.
            return elevation;
        }
    }

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    void onElevationsChanged(float elevation, float pressedTranslationZ) {
        if (shadowDrawable2 != null) {
            // The second value adds the field pressedTranslationZ to the elevation argument; for
            // example, elevation 4 with a field of 2 gives 6.
            shadowDrawable2.setShadowSize(elevation, this.pressedTranslationZ + elevation);
            updatePadding();
        }
    }


    @Override
    public void onCompatShadowChanged() {

    }


    @Override
    public void onStateChanged(int[] state) {
        // The selector, not this class, decides which elevation animator the new state starts.
        stateSelector.onStateChange(state);

    }

    @Override
    public void onShapeChanged() {
        stateSelector.jumpToCurrentState();
    }

    @Override
    public void setRippleColor(int rippleColor) {
        // rippleDrawable is null before setBackgroundDrawable, so an earlier call is dropped;
        // setBackgroundDrawable then tints from its own rippleColor argument.
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));
        }
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintList(shapeDrawable, tint);
        }
        // The border drawable exists only when the last setBackgroundDrawable had a positive
        // border width; otherwise only the shape is tinted.
        if (shadowDrawable != null) {
            shadowDrawable.setBorderTint(tint);
        }
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintMode(shapeDrawable, tintMode);
        }
    }

    @Override
    public void setBackgroundDrawable(ColorStateList backgroundTint,
           PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth) {
        // Wrapping lets DrawableCompat apply tint lists and modes on platform versions without
        // native drawable tinting.
        shapeDrawable = DrawableCompat.wrap(createShapeDrawable());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        // A null mode leaves the wrapped drawable with its default tint mode.
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }

        // Now we created a mask Drawable for the Ripple
        rippleDrawable = DrawableCompat.wrap(createShapeDrawable());
        // The mask shows the ripple color only in the focused or pressed states and is transparent
        // otherwise.
        DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));

        final Drawable[] layers;
        // With borderWidth 0 there are two layers and shadowDrawable becomes null. With 3 the
        // border sits at the bottom, then the shape, then the ripple mask.
        if (borderWidth > 0) {
            shadowDrawable = createBorderDrawable(borderWidth, backgroundTint);
            layers = new Drawable[]{shadowDrawable, shapeDrawable, rippleDrawable};
        } else {
            shadowDrawable = null;
            layers = new Drawable[]{shapeDrawable, rippleDrawable};
        }

        // LayerDrawable draws its layers in array order, so the first one ends up at the bottom.
        contentBackground = new LayerDrawable(layers);
        // shadowDrawable2 is assigned here. getPadding and the elevation listeners use it without a
        // null check, so they must run after this.
        shadowDrawable2 = new ShadowDrawable(view.getContext(), contentBackground, shadowViewDelegate.getRadius(), elevation, elevation + pressedTranslationZ);
        shadowDrawable2.setAddPaddingForCorners(false);
        // The delegate gets the shadow wrapper, which contains the layered content, as the view's
        // background.
        shadowViewDelegate.setBackgroundDrawable(shadowDrawable2);

    }

    @Override
    void getPadding(Rect rect) {
        shadowDrawable2.getPadding(rect);
    }

    @Override
    public void hide(final ShadowCallback listener, final boolean fromUser) {
        // Skipped when isOrWillBeHidden() is true, and the listener is not called in that case.
        if (!isOrWillBeHidden()) {
            // Hiding
            animState = HIDING;
            // The exit animation is loaded fresh for every hide. The duration and interpolator set
            // next override whatever the resource declares.
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.design_fab_out);
            anim.setInterpolator(INTERPOLATOR);
            anim.setDuration(200L);
            anim.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // animState is reset before the listener runs, so the listener sees the idle
                    // state.
                    FabVisibilityAnimator.this.animState = 0;
                    // A hide requested by the user sets GONE, which frees layout space; otherwise
                    // the view becomes INVISIBLE and keeps its space. fromUser is also passed on.
                    FabVisibilityAnimator.this.view.internalSetVisibility(
                            fromUser ? View.GONE : View.INVISIBLE, fromUser);

                    if (listener != null) {
                        listener.onHidden();
                    }
                }
            });
            view.startAnimation(anim);
        }
    }


    @Override
    public void show(final ShadowCallback listener, final boolean fromUser) {
        // A button already shown or showing is left alone, and the listener is not called.
        if (!isOrWillBeShown()) {
            // Showing
            animState = SHOWING;
            // Visibility is set before the animation starts, so the entry animation plays on a
            // visible view.
            view.internalSetVisibility(View.VISIBLE, fromUser);

            Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.design_fab_in);
            anim.setDuration(200L);
            // The show animation eases out with LinearOutSlowInInterpolator, while hide uses the
            // shared INTERPOLATOR.
            anim.setInterpolator(new LinearOutSlowInInterpolator());
            anim.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // animState is reset before onShown, as in hide, so the callback sees the idle
                    // state.
                    FabVisibilityAnimator.this.animState = 0;
                    if (listener != null) {
                        listener.onShown();
                    }
                }
            });
            view.startAnimation(anim);
        }
    }

    /**
     * Focused and pressed get the color. The empty state set matches any state, so it must stay last;
     * otherwise it would shadow the others. It yields transparent.
     */
    private static ColorStateList createColorStateList(int selectedColor) {
        // Three entries are filled in order through i, so adding a state means raising both array
        // sizes as well.
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;

        states[i] = FOCUSED_ENABLED_STATE;
        colors[i] = selectedColor;
        i++;

        states[i] = PRESSED_ENABLED_STATE;
        colors[i] = selectedColor;
        i++;

        // Default state
        states[i] = new int[0];
        colors[i] = Color.TRANSPARENT;
        i++;

        return new ColorStateList(states, colors);
    }

    /**
     * Animation listener whose callbacks do nothing; the show and hide animations override only
     * onAnimationEnd.
     */
    static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
