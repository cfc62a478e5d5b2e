package offerwall.sdk.core.base.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

import net.youmi.overseas.android.YoumiOffersWallSdk;

public class DatabaseManager {

    public DatabaseHelper dbHelper = DatabaseHelper.getInstance(YoumiOffersWallSdk.getApp());
    public SQLiteDatabase database;
    // number of open callers; the database is closed when it drops to zero
    public AtomicInteger refCount = new AtomicInteger();

    public static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(){
        if (instance == null){
            synchronized (DatabaseManager.class){
                if (instance == null){
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public synchronized SQLiteDatabase openWritableDatabase() {

        try {
            if (refCount.incrementAndGet() == 1) {
                database = dbHelper.getWritableDatabase();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return database;
    }

    public synchronized void closeDatabase(){
        try {
            if (refCount.decrementAndGet() == 0) {
                database.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public synchronized SQLiteDatabase openReadableDatabase() {

        try {
            if (refCount.incrementAndGet() == 1) {
                database = dbHelper.getReadableDatabase();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return database;
    }
}
