/*
 * Sets up process-wide services once when the application starts. onCreate builds the Dagger
 * component, then registers five ActiveAndroid model classes against a database named by a string
 * resource, then configures the singleton Universal Image Loader. The component is kept in a field
 * and handed out through getAppComponent. Activities reach it by casting getApplication() to this
 * class, so this must be the application class used at runtime.
 */
package com.lorvedor.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.data.db.schema.AaTag;
import com.roxwin.airmessenger.R;

import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.DaggerAppComponent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class AppApplication extends Application {
    /**
     * Assigned only in initAppComponent during onCreate, so it is null before that runs.
     */
    private AppComponent appComponent;

    private void initAppComponent() {
        this.appComponent = DaggerAppComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .build();
    }

    private void initActiveAndroid() {
        // Model classes are listed explicitly on the builder, and ActiveAndroid.initialize
        // receives only this configuration.
        Configuration.Builder configurationBuilder = new Configuration.Builder(this);
        configurationBuilder.addModelClass(AaTag.class);
        configurationBuilder.addModelClass(AaGroup.class);
        configurationBuilder.addModelClass(AaContact.class);
        configurationBuilder.addModelClass(AaHistory.class);
        configurationBuilder.addModelClass(AaSchedule.class);
        configurationBuilder.setDatabaseName(getString(R.string.database_name));
        ActiveAndroid.initialize(configurationBuilder.create());
    }

    private void initImageLoader() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Disk-cached images are limited to three quarters of the screen. For example, a 1080x1920
        // display gives 810x1440. Multiplying before the integer divide keeps the fraction from
        // being truncated to zero.
        int width = size.x * 3 / 4;
        int height = size.y * 3 / 4;

        DisplayImageOptions defaultHQDisplayImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .resetViewBeforeLoading(false)
            .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
            .threadPriority(3).threadPoolSize(3).denyCacheImageMultipleSizesInMemory()
            .memoryCacheSizePercentage(10)
            .diskCacheSize(50 * 1024 * 1024)
            .diskCacheFileNameGenerator(new Md5FileNameGenerator())
            .diskCacheExtraOptions(width, height, null)
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .defaultDisplayImageOptions(defaultHQDisplayImageOptions)
            .build();

        // This must run before any ImageLoader display call, and onCreate does it before any
        // activity starts.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built first so it is ready when activities call injectDependencies.
        initAppComponent();
        initActiveAndroid();
        initImageLoader();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
