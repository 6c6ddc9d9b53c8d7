package unnamed;

/**
 * View contract of the profile, group and contact screens.
 */
public interface BaseView extends MvpView {
}
