/*
 * Floating action button behaviour for Lollipop and later, built on IcsFabVisibilityAnimator,
 * using platform elevation, translationZ and RippleDrawable instead of drawn shadows.
 * setBackgroundDrawable builds the tinted oval, an optional border and a ripple, then hands the
 * result to the shadow delegate. onElevationsChanged applies elevation directly on API 21 and
 * through a StateListAnimator on any other SDK level. When compat padding is enabled, getPadding
 * sizes the gap from elevation plus pressed translation, and onUpdatePadding wraps the ripple in
 * an InsetDrawable of that size.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.CircularBorderDrawableLollipop;
import android.support.design.widget.ShadowViewDelegate;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopFloatingActionButtonImpl extends IcsFabVisibilityAnimator {


    public LollipopFloatingActionButtonImpl(VisibilityAwareImageButton view,
                                     ShadowViewDelegate shadowViewDelegate, ValueAnimatorCompat.Provider shadowAnimatorProvider) {
        super(view, shadowViewDelegate, shadowAnimatorProvider);
    }

    /**
     * Reads the live value from the view rather than the stored elevation field, so the padding
     * follows whatever value the view currently holds.
     */
    @Override
    public float getElevation() {
        return view.getElevation();
    }

    @Override
    void onElevationsChanged(float elevation, float pressedTranslationZ) {
        // On API 21 exactly, elevation and translationZ are set once from the current enabled,
        // focused and pressed state, so each call reads that state only once; other SDK levels get
        // a StateListAnimator that reacts to state changes by itself.
        if (Build.VERSION.SDK_INT == 21) {
            if (view.isEnabled()) {
                view.setElevation(elevation);
                if (view.isFocused() || view.isPressed()) {
                    view.setTranslationZ(pressedTranslationZ);
                } else {
                    view.setTranslationZ(0f);
                }
            } else {
                // When disabled, both values are flattened to zero.
                view.setElevation(0f);
                view.setTranslationZ(0f);
            }
        } else {
            // States are tried in the order they are added, so pressed and focused must come
            // before the plain enabled set, and EMPTY_STATE goes last as the catch-all.
            StateListAnimator stateListAnimator = new StateListAnimator();

            // Animate elevation and translationZ to our values when pressed
            AnimatorSet set = new AnimatorSet();
            // Elevation snaps at once (duration 0) while translationZ animates over
            // PRESSED_ANIM_DURATION, which is 100 ms.
            set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ)
                            .setDuration(PRESSED_ANIM_DURATION));
            set.setInterpolator(INTERPOLATOR);
            stateListAnimator.addState(PRESSED_ENABLED_STATE, set);

            // Same deal for when we're focused
            set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ)
                            .setDuration(PRESSED_ANIM_DURATION));
            set.setInterpolator(INTERPOLATOR);
            stateListAnimator.addState(FOCUSED_ENABLED_STATE, set);

            // When enabled (but not focused/pressed), settle translationZ back to 0
            set = new AnimatorSet();
            // Runs in sequence: set elevation, hold translationZ at the value it had when this was
            // built for 100 ms, then bring it to 0 over another 100 ms.
            set.playSequentially(
                    ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                            .setDuration(PRESSED_ANIM_DURATION),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(PRESSED_ANIM_DURATION));
            set.setInterpolator(INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE, set);

            // Lastly the disabled state, making sure to wipe the translationZ
            set = new AnimatorSet();
            // Both values are zeroed at once, so a disabled button casts no shadow.
            set.play(ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0))
                    .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(0));
            set.setInterpolator(INTERPOLATOR);
            stateListAnimator.addState(EMPTY_STATE, set);

            // Replaces any animator set by an earlier call, so only the latest elevation values
            // apply.
            view.setStateListAnimator(stateListAnimator);
        }

        // Padding is recomputed only when shadowViewDelegate.isCompatPaddingEnabled() is true.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            // The padding depends on elevation, so it has to be refreshed after elevation changes.
            updatePadding();
        }
    }

    @Override
    public void onStateChanged(int[] state) {
        // no-op
    }

    @Override
    public void setRippleColor(int rippleColor) {
        // Recolors in place when the background is a RippleDrawable; otherwise, for example before
        // setBackgroundDrawable has run, the superclass handles it.
        if (contentBackground instanceof RippleDrawable) {
            ((RippleDrawable) contentBackground).setColor(ColorStateList.valueOf(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    /**
     * Builds the background from the bottom up: a tinted oval, an optional border layered beneath
     * it, then a RippleDrawable with a null mask around them. Example: borderWidth 0 gives a
     * ripple over the oval alone and clears shadowDrawable, while borderWidth 2 gives a ripple
     * over a LayerDrawable of ring then oval.
     */
    @Override
    public void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode,
                               int rippleColor, int borderWidth) {
        // Tint the shape drawable with the background tint
        shapeDrawable = DrawableCompat.wrap(createShapeDrawable());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        // A null mode leaves the tint mode at its default.
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }

        Drawable d;
        if (borderWidth > 0) {
            shadowDrawable = createBorderDrawable(borderWidth, backgroundTint);
            d = new LayerDrawable(new Drawable[]{shadowDrawable, shapeDrawable});
        } else {
            shadowDrawable = null;
            d = shapeDrawable;
        }

        // contentBackground and rippleDrawable point to the same RippleDrawable, which lets
        // setRippleColor recolor it later.
        contentBackground = new RippleDrawable(ColorStateList.valueOf(rippleColor), d, null);
        rippleDrawable = contentBackground;
        // Set directly here; onUpdatePadding may later replace it with an inset wrapper.
        shadowViewDelegate.setBackgroundDrawable(contentBackground);
    }

    @Override
    public void onShapeChanged() {
        // no-op
    }

    /**
     * Example: with compat padding on, radius 28, elevation 6 and pressedTranslationZ 6,
     * maxShadowSize is 12, and each side gets the ceiling of ShadowDrawable's horizontal or
     * vertical padding for those values; with compat padding off, every side is 0.
     */
    @Override
    void getPadding(Rect rect) {
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            final float radius = shadowViewDelegate.getRadius();
            // Uses the largest Z the button reaches, so the padding also fits the shadow while it
            // is pressed.
            final float maxShadowSize = getElevation() + pressedTranslationZ;
            final int hPadding = (int) Math.ceil(
                    ShadowDrawable.calculateHorizontalPadding(maxShadowSize, radius, false));
            final int vPadding = (int) Math.ceil(
                    ShadowDrawable.calculateVerticalPadding(maxShadowSize, radius, false));
            rect.set(hPadding, vPadding, hPadding, vPadding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * The last inset wrapper made by onUpdatePadding; each call replaces it.
     */
    private InsetDrawable insetDrawable;

    @Override
    void onUpdatePadding(Rect padding) {
        // Wraps the ripple background in an inset equal to the padding, leaving room for the
        // shadow around the button; with compat padding off, the bare background is restored.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            insetDrawable = new InsetDrawable(contentBackground,
                    padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom);
            shadowViewDelegate.setBackgroundDrawable(insetDrawable);
        } else {
            shadowViewDelegate.setBackgroundDrawable(contentBackground);
        }
    }

    @Override
    public void onCompatShadowChanged() {
        // A compat-shadow change only affects padding here, so recomputing the padding is enough.
        updatePadding();
    }

    @Override
    boolean usesCompatShadow() {
        // Platform shadows are used, so no pre-draw listener is registered.
        return false;
    }

    @Override
    CircularBorderDrawable createShadowDelegate() {
        // Returns the Lollipop border drawable in place of the base CircularBorderDrawable.
        return new CircularBorderDrawableLollipop();
    }

    @Override
    GradientDrawable createGradientDrawable() {
        // Supplies a GradientDrawable that reports itself as stateful.
        return new StatefulGradientDrawable();
    }

    /**
     * isStateful returning true makes the view pass state changes to this drawable, which a
     * stateful tint needs in order to update.
     */
    static class StatefulGradientDrawable extends GradientDrawable {

        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
