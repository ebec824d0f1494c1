/*
 * Holds the running Application in a static field and hands a connectivity listener to
 * ConnectivityReceiver's static field.
 */
package com.draritia.InternetControl;

import android.app.Application;

public class MyApplication extends Application{
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null.
        instance=this;
    }

    //Returns MyApplication object
    public static synchronized MyApplication getInstance(){
        return instance;
    }

    //Sets the listener used by ConnectivityReceiver
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener){
        ConnectivityReceiver.connectivityListener=listener;
    }

}
