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
import unnamed.DisplayImageOptions;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfiguration;
import unnamed.ImageScaleType;
import unnamed.QueueProcessingType;
import unnamed.bwz;

public class AppApplication extends Application {
    private AppComponent appComponent;

    private void initAppComponent() {
        this.appComponent = DaggerAppComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .build();
    }

    private void initActiveAndroid() {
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
        int width = size.x * 3 / 4;
        int height = size.y * 3 / 4;

        DisplayImageOptions defaultHQDisplayImageOptions = new DisplayImageOptions.Builder()
            .a(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .c(true)
            .b(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .d(false)
            .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
            .b(3).a(3).a()
            .c(10)
            .d(50 * 1024 * 1024)
            .a(new bwz())
            .diskCacheExtraOptions(width, height, null)
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .defaultDisplayImageOptions(defaultHQDisplayImageOptions)
            .build();

        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
        initActiveAndroid();
        initImageLoader();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
