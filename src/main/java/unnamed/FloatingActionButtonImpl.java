/*
 * Shared base for floating action button behaviour. It holds the button view, its shadow delegate
 * and the drawables that make up the background, while subclasses supply elevation, tinting,
 * padding and show/hide animation. setElevation and setPressedTranslationZ each store one of the
 * two Z values and then call onElevationsChanged with both, but only when the value changed.
 * updatePadding asks the subclass for padding through getPadding, lets it react through
 * onUpdatePadding, then passes the result to the shadow delegate. onAttachedToWindow and
 * onDetachedFromWindow must be called in pairs so the pre-draw listener is added and then removed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.R;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.ShadowViewDelegate;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public abstract class FloatingActionButtonImpl {

    public interface ShadowCallback {

        void onShown();

        void onHidden();

    }

    /**
     * Interpolator shared by subclass animations, for example the pressed and focused elevation
     * animators.
     */
    static final Interpolator INTERPOLATOR = new FastOutLinearInInterpolator();

    /**
     * Values for animState while a hide or show animation runs; 0 means neither is running.
     */
    static final int HIDING = 1;

    static final int SHOWING = 2;

    /**
     * Milliseconds for the translationZ animation on press, focus and release.
     */
    static final int PRESSED_ANIM_DURATION = 100;

    /**
     * State sets matched by a StateListAnimator, which uses the first set that matches, so more
     * specific sets must be added before broader ones.
     */
    static final int[] PRESSED_ENABLED_STATE = {
            android.R.attr.state_pressed,
            android.R.attr.state_enabled
    };

    static final int[] FOCUSED_ENABLED_STATE = {
            android.R.attr.state_focused,
            android.R.attr.state_enabled
    };

    static final int[] ENABLED_STATE = {
            android.R.attr.state_enabled
    };

    /**
     * An empty state set matches any state, so it serves as the fallback when added last.
     */
    static final int[] EMPTY_STATE = new int[] {};;

    /**
     * Base elevation; change it only through setElevation so that onElevationsChanged sees every
     * change.
     */
    float elevation;

    /**
     * Extra Z added while pressed or focused; getPadding also counts it toward the largest shadow
     * size.
     */
    float pressedTranslationZ;

    /**
     * The tinted oval; rippleDrawable and contentBackground receive the full background that the
     * subclass builds around it.
     */
    Drawable shapeDrawable;

    Drawable rippleDrawable;

    /**
     * Border ring drawn beneath the shape; the Lollipop subclass sets it to null when the border
     * width is 0.
     */
    CircularBorderDrawable shadowDrawable;

    /**
     * Scratch Rect reused by every updatePadding call, so getPadding and onUpdatePadding must not
     * keep a reference to it.
     */
    private final Rect tmpRect = new Rect();

    final ShadowViewDelegate shadowViewDelegate;

    final ValueAnimatorCompat.Provider animatorProvider;

    /**
     * Created lazily by ensurePreDrawListener and cleared on detach.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    Drawable contentBackground;

    final VisibilityAwareImageButton view;

    int animState = 0;

    /**
     * Stores the collaborators; the drawables stay null until a subclass builds them.
     */
    FloatingActionButtonImpl(VisibilityAwareImageButton view,
             ShadowViewDelegate shadowViewDelegate, ValueAnimatorCompat.Provider animatorProvider) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        this.animatorProvider = animatorProvider;
    }

    /**
     * Creates the listener only once; it forwards each pre-draw pass to onPreDraw and returns true
     * so drawing goes ahead.
     */
    private void ensurePreDrawListener() {
        if (preDrawListener == null) {
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    FloatingActionButtonImpl.this.onPreDraw();
                    return true;
                }
            };
        }
    }



    /**
     * Builds the border ring from four gradient colors taken from design resources, the given
     * width, and the background tint used as the border tint. It goes through createShadowDelegate
     * so a subclass can supply its own drawable type.
     */
    CircularBorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        final Context context = view.getContext();
        final CircularBorderDrawable shadowDrawable = createShadowDelegate();

        shadowDrawable.setGradientColors(
                ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color));
        shadowDrawable.setBorderWidth(borderWidth);
        shadowDrawable.setBorderTint(backgroundTint);
        return shadowDrawable;
    }

    public abstract float getElevation() ;

    /**
     * Skips equal values so repeated calls do not rebuild animators; because this is a float
     * compare, NaN always counts as a change.
     */
    public final void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            onElevationsChanged(elevation, this.pressedTranslationZ);
        }
    }

    abstract void onElevationsChanged(float elevation, float pressedTranslationZ);

    public abstract void setRippleColor(int rippleColor);

    public abstract void setBackgroundTintList(ColorStateList tint);

    public abstract void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth);

    public abstract void setBackgroundTintMode(PorterDuff.Mode tintMode);

    /**
     * Same change check as setElevation, passing the stored elevation together with the new
     * translation.
     */
    public final void setPressedTranslationZ(float translationZ) {
        if (this.pressedTranslationZ != translationZ) {
            pressedTranslationZ = translationZ;
            onElevationsChanged(this.elevation, translationZ);
        }
    }

    /**
     * When true, onAttachedToWindow registers a pre-draw listener that calls onPreDraw.
     */
    boolean usesCompatShadow() {
        return false;
    }

    /**
     * Fills the given rect with the padding to apply.
     */
    abstract void getPadding(Rect rect);

    /**
     * Hook run after getPadding with the same rect; does nothing here.
     */
    void onUpdatePadding(Rect rect) {
    }

    /**
     * Called from the pre-draw listener while a compat shadow is in use.
     */
    void onPreDraw() {
    }

    public abstract void hide(final ShadowCallback listener, final boolean fromUser) ;

    public abstract void show(final ShadowCallback listener, final boolean fromUser) ;

    public final Drawable getRippleDrawable() {
        return rippleDrawable;
    }

    /**
     * Order matters: getPadding fills the scratch rect first, onUpdatePadding may act on it, and
     * only then does the delegate receive the four sides.
     */
    public final void updatePadding() {
        final Rect padding = tmpRect;
        getPadding(padding);
        onUpdatePadding(padding);
        shadowViewDelegate.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    public abstract void onStateChanged(int[] from);

    public abstract void onShapeChanged();

    public abstract void onCompatShadowChanged();

    /**
     * Registers the listener only for compat shadows; usesCompatShadow returns false here, so
     * nothing is added unless a subclass overrides it.
     */
    public void onAttachedToWindow() {
        if (usesCompatShadow()) {
            ensurePreDrawListener();
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * Removes and clears the listener if one was created, so a later attach builds a fresh one.
     */
    public void onDetachedFromWindow() {
        if (preDrawListener != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
    }

    /**
     * Factory hook so subclasses can return a specialised border drawable.
     */
    CircularBorderDrawable createShadowDelegate() {
        return new CircularBorderDrawable();
    }

    /**
     * Solid white oval, so a tint applied to it shows as the tint color.
     */
    GradientDrawable createShapeDrawable() {
        GradientDrawable d = createGradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.WHITE);
        return d;
    }

    /**
     * Hook so subclasses can return a GradientDrawable subtype.
     */
    GradientDrawable createGradientDrawable() {
        return new GradientDrawable();
    }

    /**
     * Example: a GONE view with animState SHOWING returns true, and a VISIBLE view with animState
     * HIDING returns false.
     */
    boolean isOrWillBeShown() {
        if (view.getVisibility() != View.VISIBLE) {
            // If we not currently visible, return true if we are animating to be shown
            return animState == SHOWING;
        } else {
            // Otherwise if we're visible, return true if we're not animating to be hidden
            return animState != HIDING;
        }
    }

    /**
     * Mirror of isOrWillBeShown: a VISIBLE view that is HIDING gives true, and a GONE view that is
     * idle (0) also gives true.
     */
    boolean isOrWillBeHidden() {
        if (view.getVisibility() == View.VISIBLE) {
            // If we currently visible, return true if we are animating to be hidden
            return animState == HIDING;
        } else {
            // Otherwise if we're not visible, return true if we're not animating to be shown
            return animState != SHOWING;
        }
    }
}
