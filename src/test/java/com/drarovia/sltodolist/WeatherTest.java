/*
 * Robolectric tests of the weather row in the main screen's drawer and of the city chooser. serve
 * stores Beijing as the city, starts a local HTTP server and points OkHttpUtils' client at it, so
 * the app's fetch gets a chosen body. await then idles the main looper until the row or latest
 * toast shows the expected text. The server is stopped after each test.
 */
package com.drarovia.sltodolist;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.AddAlarm.Weather.CityChoseActivity;
import com.drarovia.sltodolist.Util.DataUtil;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Weather: drawer row, city chooser, fetch. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /**
     * Set by serve and stopped in stop after each test.
     */
    private HttpServer mServer;
    /**
     * Volatile because the server thread reads it while the test thread can change it between two
     * fetches.
     */
    private volatile String mBody;

    @After
    public void stop() {
        if (mServer != null) mServer.stop(0);
    }

    @Test
    public void choosesCityFromDrawer() {
        Activity main = TestUtil.startMain();
        // Clicking the weather row starts CityChoseActivity. It is built from that started intent
        // so it sees the same extras.
        main.findViewById(R.id.id_weather).performClick();
        CityChoseActivity city = Robolectric.buildActivity(CityChoseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = city.findViewById(R.id.id_gridview);
        // Clicking grid item 2 saves Shanghai as JSON with its adcode. The item's background then
        // switches to the chosen drawable while item 0 keeps the plain one.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals("{\"cityname\":\"上海\",\"adcode\":\"310000\"}", DataUtil.getWeatherCity(city));
        assertEquals(R.drawable.white5dp_chose, bg(grid, 2));
        assertEquals(R.drawable.white5dp, bg(grid, 0));
    }

    @Test
    public void searchShowsMatchesInRed() {
        CityChoseActivity city = Robolectric.buildActivity(CityChoseActivity.class).setup().get();
        ((TextView) ((ViewGroup) city.findViewById(R.id.id_search_view)).getChildAt(0)).setText("州");
        GridView grid = city.findViewById(R.id.id_gridview);
        assertEquals(5, grid.getAdapter().getCount());
        Spanned t = (Spanned) ((TextView) grid.getAdapter().getView(4, null, grid)).getText();
        // The first foreground span on the item's text is the red highlight of the match.
        ForegroundColorSpan red = t.getSpans(0, t.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals("兰州", t.toString());
    }

    @Test
    public void drawerShowsFetchedWeather() throws Exception {
        serve("{\"status\":\"1\",\"lives\":[{\"weather\":\"晴\",\"temperature\":\"25\"}]}");
        View row = TestUtil.startMain().findViewById(R.id.id_weather);
        // A 200 answer with one live entry makes the row read city, weather and temperature.
        await("天气|北京 晴 25°C|", () -> TestUtil.texts(row));
    }

    @Test
    public void failedFetchKeepsTextAndWarns() throws Exception {
        // An empty body makes the server answer 500, so the fetch fails as a request error.
        serve("");
        DataUtil.setWeatherValue(MyApp.getContext(), "北京 雨 10°C");
        fails("天气请求异常！");
        // A 200 answer with an empty lives list fails in parsing instead, with its own toast.
        mBody = "{\"lives\":[]}";
        fails("天气数据解析异常！");
    }

    /** A new main screen shows toast and keeps the text. */
    private static void fails(String toast) throws Exception {
        View row = TestUtil.startMain().findViewById(R.id.id_weather);
        await(toast, ShadowToast::getTextOfLatestToast);
        // The row keeps the text stored beforehand by setWeatherValue.
        assertEquals("天气|北京 雨 10°C|", TestUtil.texts(row));
    }

    private static int bg(GridView grid, int i) {
        return shadowOf(grid.getAdapter().getView(i, null, grid).getBackground()).getCreatedFromResId();
    }

    /** Saves 北京; a local server answers its adcode with body ("": 500). */
    private void serve(String body) throws Exception {
        DataUtil.setWeatherCity(MyApp.getContext(), "{\"cityname\":\"北京\",\"adcode\":\"110000\"}");
        mBody = body;
        // Port 0 lets the system pick a free port, which is read back on the next lines.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", ex -> {
            // Only a query carrying city=110000 gets mBody. Any other request gets an empty body
            // and so a 500.
            byte[] b = (ex.getRequestURI().getQuery().contains("city=110000") ? mBody : "").getBytes("UTF-8");
            ex.sendResponseHeaders(b.length == 0 ? 500 : 200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        mServer.start();
        int port = mServer.getAddress().getPort();
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(c -> c.proceed(c.request().newBuilder()
                .url(c.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())).build());
    }

    /** Idles the main looper until expected shows (5 s at most). */
    private static void await(String expected, Callable<String> actual) throws Exception {
        for (int i = 0; i < 100 && !expected.equals(actual.call()); i++) {
            Thread.sleep(50);
            // Idling lets callbacks that the HTTP client posted to the main thread run between
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this assertion reports the last value seen.
        assertEquals(expected, actual.call());
    }
}
