/*
 * Writes a Router from the provider into BaseActivity's router field. This serves the base class
 * itself and, through the static methods, subclasses whose own injectors delegate here. Every
 * route ends in injectRouter, which asks the provider once per call. Only the instance
 * injectMembers checks for a null activity; the static forms throw NullPointerException on a null
 * instance when the field is assigned.
 */
package unnamed;

import com.lorvedor.app.base.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's router field. The activity injectors call the static forms
 * inject, injectRouter and injectMembers, which all do the same.
 */
public final class RouterInjector implements MembersInjector<BaseActivity> {
  private final Provider<Router> routerProvider;

  public RouterInjector(Provider<Router> routerProvider) {
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Router> routerProvider) {
    return new RouterInjector(routerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectRouter(instance, routerProvider);
  }

  public static void injectRouter(BaseActivity instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void inject(BaseActivity instance, Provider<Router> routerProvider) {
    injectRouter(instance, routerProvider);
  }

  public static void injectMembers(BaseActivity instance, Provider<Router> routerProvider) {
    injectRouter(instance, routerProvider);
  }
}
