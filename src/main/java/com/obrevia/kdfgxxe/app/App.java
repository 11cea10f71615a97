/*
 * Keeps a process-wide reference to the Application and one DaoSession opened on the file
 * kdfgxxe.db; getInstance and getDaoSession return null until onCreate has run.
 */
package com.obrevia.kdfgxxe.app;

import android.app.Application;

import com.obrevia.kdfgxxe.greendao.db.DaoMaster;
import com.obrevia.kdfgxxe.greendao.db.DaoSession;

/**
 * The application: opens the greenDAO database once and hands out its session.
 */
public class App extends Application {
    private static App instance;
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "kdfgxxe.db");
        // On first open, getWritableDb runs the helper's onCreate, which creates the tables; with
        // DevOpenHelper a schema version change wipes stored rows.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
