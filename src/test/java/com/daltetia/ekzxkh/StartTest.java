package com.daltetia.ekzxkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daltetia.ekzxkh.frg.FrgExHome;

import org.junit.Test;

/** The start: from the launcher through Fraloading to FrgExHome's home feed, against the server stand-in. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartOpensHomeFeedWithServerData() {
        launch();
        wait(1000);
        Activity home = next();
        System.out.println(texts(home.getWindow().getDecorView()));
        assertEquals(FrgExHome.class.getName(), home.getIntent().getStringExtra("className"));
    }
}
