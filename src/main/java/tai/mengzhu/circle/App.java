/*
 * Stores the Application in a static field during onCreate; getContext returns it, or null before
 * onCreate has run.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
