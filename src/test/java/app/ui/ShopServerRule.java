package app.ui;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;
import shopserver.ShopServer;

/**
 * Runs the stub shop server for a test class and points the app at it; as a ClassRule it runs
 * before Robolectric creates the Application.
 */
public class ShopServerRule extends ExternalResource {
    public ShopServer server;

    @Override
    protected void before() throws Throwable {
        server = new ShopServer(Paths.get("stubs/shop.json"));
        System.setProperty("torlanix.shopServer", server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("torlanix.shopServer");
    }

    /** Subscribes and runs the main looper until the first item arrives, as the app's screens do. */
    public static <T> T await(Observable<T> observable) throws Exception {
        final AtomicReference<T> item = new AtomicReference<T>();
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        observable.subscribe(item::set, error::set);
        long end = System.currentTimeMillis() + 10000;
        while (item.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return item.get();
    }

    /** Runs the main looper until the condition holds; fails if it has not within ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not within ten seconds");
        }
    }

    /** Runs the main looper rounds times, 5 ms apart, for answers that no condition waits for. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
