/*
 * Robolectric tests that drive several app and library pieces with real objects: an image cache
 * that loads a file URL and scales bitmaps to a view, a Glide loader for data URLs, a pinned TLS
 * socket factory checked by real loopback handshakes, a device-info map, a horizontal list
 * following its adapter, dialog dividers following scrolling, and a Parcel round trip of a
 * fragment result. Each test builds its own objects. The shared helpers only make, lay out or read
 * views and bitmaps.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import com.afollestad.materialdialogs.internal.*;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.*;
import com.collagemag.activity.commonview.common.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.*;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/**
 * Native graphics mode makes Bitmap compress and decode work on real pixels, which the PNG round
 * trips and size checks below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {
  final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * ARGB_8888 holds 4 bytes a pixel, which is where the 8 * 6 * 4 cache size below comes from.
   */
  static Bitmap bitmap(int w, int h) { return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); }

  /**
   * Measures with EXACTLY specs and lays the view out at the origin, so it ends up exactly w by h,
   * as a parent's layout pass would leave it.
   */
  static void lay(View v, int w, int h) {
    v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, w, h);
  }

  /**
   * Throws if the view holds no drawable or one that is not a BitmapDrawable, so a failed load
   * fails the test here.
   */
  static Bitmap shown(ImageView v) { return ((BitmapDrawable) v.getDrawable()).getBitmap(); }

  @Test public void imageCacheLoadsUrlOnceAndScalesBitmaps() throws Exception {
    File src = new File(ctx.getCacheDir(), "src.png");
    // An 8 by 6 PNG on disk is the source, and its file URI is the URL the manager loads.
    try (OutputStream out = new FileOutputStream(src)) { bitmap(8, 6).compress(Bitmap.CompressFormat.PNG, 100, out); }
    String url = src.toURI().toString(), folder = ctx.getCacheDir() + "/imgs/";
    ImageCacheManager manager = new ImageCacheManager();
    ImageView view = new ImageView(ctx);
    manager.loadImage(url, folder, view);
    // Waiting on an empty task queued after the load acts as a barrier on the executor, and idling
    // the main looper then runs what the load posted back to the view.
    manager.executor.submit(() -> { }).get();
    ShadowLooper.idleMainLooper();
    // A URL load is cached under folder plus URL, and the view shows that very bitmap.
    assertSame(shown(view), manager.getCachedBitmap(folder + url));
    // 8 * 6 pixels * 4 bytes = 192, so the memory cache is sized in bytes and holds only this
    // bitmap.
    assertEquals(8 * 6 * 4, manager.memoryCache.size());
    // With the source file gone and memory cleared, the bitmap can only come from the copy the
    // first load saved in the folder. The task runs on this thread, so nothing needs waiting on.
    src.delete();
    manager.clearCache();
    new ImageLoadTask(manager, url, folder, view).run();
    assertNotNull("read again from the folder", manager.getCachedBitmap(folder + url));
    // The view is 4 by 4, so fitting the 8 by 6 bitmap to its width halves it to 4 by 3, which the
    // height check reads. The key t is used as given, with no folder in front.
    view.layout(0, 0, 4, 4);
    manager.loadBitmap(bitmap(8, 6), "t", view);
    manager.executor.submit(() -> { }).get();
    ShadowLooper.idleMainLooper();
    assertEquals(3, shown(view).getHeight());
    assertSame(shown(view), manager.getCachedBitmap("t"));
  }

  @Test public void dataUrlDecodesToBitmapThroughGlide() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap(5, 3).compress(Bitmap.CompressFormat.PNG, 100, png);
    // Flag 0 is Base64.DEFAULT, and the PNG bytes follow the ;base64, marker.
    String url = "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), 0);
    // The factory builds its loader without the multi-model factory, so null is passed. The loader
    // should claim data: URLs only.
    ModelLoader<String, InputStream> loader = new DataUrlLoader.Factory<String>().build(null);
    assertTrue(loader.handles(url));
    assertFalse(loader.handles("http://127.0.0.1/a.png"));
    Object[] got = new Object[1];
    // The callback stores either the data or the failure in got[0], so the asserts right after
    // loadData expect the fetcher to answer before it returns.
    DataFetcher.DataCallback<Object> callback = new DataFetcher.DataCallback<Object>() {
      public void onDataReady(Object data) { got[0] = data; }
      public void onLoadFailed(Exception e) { got[0] = e; }
    };
    DataFetcher<InputStream> fetcher = loader.buildLoadData(url, 5, 3, new Options()).fetcher;
    assertEquals(InputStream.class, fetcher.getDataClass());
    fetcher.loadData(Priority.NORMAL, callback);
    LruArrayPool pool = new LruArrayPool();
    // A Downsampler with a BitmapPoolAdapter, which pools nothing, turns the fetched stream into a
    // bitmap as Glide would. The check compares the pixel count, 15, with the source's.
    Downsampler downsampler = new Downsampler(Collections.singletonList(new DefaultImageHeaderParser()),
        ctx.getResources().getDisplayMetrics(), new BitmapPoolAdapter(), pool);
    Bitmap decoded = new StreamBitmapDecoder(downsampler, pool).decode((InputStream) got[0], 5, 3, new Options()).get();
    assertEquals(5 * 3, decoded.getWidth() * decoded.getHeight());
    // Without the ;base64 marker the fetcher should fail through onLoadFailed with an
    // IllegalArgumentException.
    fetcher = loader.buildLoadData("data:image/png,abc", 5, 3, new Options()).fetcher;
    fetcher.loadData(Priority.NORMAL, callback);
    assertTrue(got[0] instanceof IllegalArgumentException);
    fetcher.cleanup();
  }

  /**
   * The factory trusts what the pins key store holds: a server whose chain leads to it completes a
   * handshake, while another server's does not.
   */
  @Test public void socketFactoryTrustsOnlyChainsToThePin() throws Exception {
    SSLSocketFactory factory = SslSocketFactories.createSocketFactory(new SslOptions() {
      public InputStream getKeyStoreStream() { return getClass().getResourceAsStream("/ssl/pins.p12"); }
      public String getKeyStorePassword() { return "secret"; }
    });
    assertTrue(handshake(factory, "/ssl/leaf.p12"));
    assertFalse(handshake(factory, "/ssl/other.p12"));
  }

  /**
   * Runs one real TLS handshake over loopback against a server using the given key store. It gives
   * true on success and false on any SSLException, and other failures propagate.
   */
  boolean handshake(SSLSocketFactory factory, String serverStore) throws Exception {
    char[] pw = "secret".toCharArray();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    keys.load(getClass().getResourceAsStream(serverStore), pw);
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, pw);
    SSLContext server = SSLContext.getInstance("TLS");
    server.init(kmf.getKeyManagers(), null, null);
    // Port 0 takes any free port, and a backlog of 1 is enough for the single client.
    try (ServerSocket ss = server.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // Reading one byte makes the server side take part in the handshake. The thread ends once
      // the client socket closes, and its errors are dropped because only the client's outcome
      // counts.
      new Thread(() -> { try (Socket s = ss.accept()) { s.getInputStream().read(); } catch (Exception ignored) { } }).start();
      try (SSLSocket s = (SSLSocket) factory.createSocket("127.0.0.1", ss.getLocalPort())) {
        // startHandshake throws an SSLException, such as SSLHandshakeException, when the factory
        // refuses the server's chain.
        s.startHandshake();
        return true;
      } catch (SSLException e) {
        return false;
      }
    }
  }

  @Test public void deviceInfoMapReadsThisDevice() {
    // Registers 100 blocks, 10 free and 10 available, for the data directory. The shadow uses
    // 4096-byte blocks, so disk_space should be 100 * 4096 = 409600.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 10, 10);
    // The stored ANDROID_ID should come back through the stats' ids map.
    Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
    DeviceInfoMap map = new DeviceInfoMap(new DeviceStats(ctx));
    assertEquals(Runtime.getRuntime().availableProcessors(), map.get("available_processors"));
    assertEquals(100L * 4096, map.get("disk_space"));
    assertEquals("id42", map.stats.ids.get("android_id"));
    // arch is the position of the device's first supported ABI in DeviceStats.ARCHES.
    assertEquals(DeviceStats.ARCHES.indexOf(Build.SUPPORTED_ABIS[0]), map.get("arch"));
  }

  @Test public void horizontalListFollowsAdapterChanges() {
    List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
    ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, items);
    HorizontalListView list = new HorizontalListView(ctx, null);
    list.setAdapter(adapter);
    // 1000 pixels of width is room for all three items, so each becomes a child, laid out left to
    // right.
    lay(list, 1000, 50);
    assertEquals(3, list.getChildCount());
    assertTrue(list.getChildAt(1).getLeft() >= list.getChildAt(0).getRight());
    // A data change should unpress the children.
    list.getChildAt(0).setPressed(true);
    items.add("d");
    adapter.notifyDataSetChanged();
    assertFalse(list.getChildAt(0).isPressed());
    // A fourth child appears only if the change marked the data as changed, because the list fills
    // itself only when it has no children.
    lay(list, 1000, 50);
    assertEquals(4, list.getChildCount());
    // Invalidation should drop the children at once, with no layout pass.
    adapter.notifyDataSetInvalidated();
    assertEquals(0, list.getChildCount());
  }

  @Test public void scrollListenerSetsDividers() {
    MDRootLayout root = new MDRootLayout(ctx, null);
    ScrollView scroll = new ScrollView(ctx);
    View tall = new View(ctx);
    tall.setMinimumHeight(400);
    scroll.addView(tall);
    MDButton button = new MDButton(ctx, null);
    root.addView(scroll);
    root.addView(button);
    // Only the scroll view is laid out: 100 tall over 400 of content, so at 50 it can scroll both
    // ways.
    lay(scroll, 100, 100);
    ButtonBarScrollListener listener = new ButtonBarScrollListener(root, scroll, true, true);
    scroll.scrollTo(0, 50);
    // At 50 there is content above and below, plus a visible button, so both dividers should show.
    listener.onScrolled(null, 0, 50);
    assertTrue(root.drawTopDivider && root.drawBottomDivider);
    button.setVisibility(View.GONE);
    scroll.scrollTo(0, 0);
    // At the top nothing lies above. With the only button gone, no bottom divider should show,
    // even though content remains below.
    listener.onScrolled(null, 0, -50);
    assertFalse(root.drawTopDivider || root.drawBottomDivider);
  }

  @Test public void resultRecordRoundTripsThroughParcel() {
    ResultRecord record = new ResultRecord();
    record.requestCode = 7;
    record.resultBundle = new Bundle();
    record.resultBundle.putString("k", "v");
    Parcel parcel = Parcel.obtain();
    record.writeToParcel(parcel, 0);
    // Rewinding to 0 lets the creator read from the start of what was written.
    parcel.setDataPosition(0);
    ResultRecord back = ResultRecord.CREATOR.createFromParcel(parcel);
    assertEquals(7, back.requestCode);
    assertEquals("v", back.resultBundle.getString("k"));
  }
}
