package com.example.tripggroup.mian;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.tripggroup1.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: starts the stand-in server (stubs/BannerServer) on 127.0.0.1, runs the
 * launcher against it under Robolectric, the app's host here, and leaves a screenshot of the
 * home screen with its banner in target/home.png. `mvn -B -ntp test -Dtest=Start`
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        HttpServer server = MainActivityTest.startServer();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.loadedBanner(activity, R.id.banner_on_business, 2);
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }
}
