/*
 * A JUnit rule that gives every test a fresh stub server and a signed-in user, plus static helpers
 * the tests share. login rewrites the sign-in preferences, wifi fakes an active network, and
 * waitUntil pumps the main looper while background answers arrive. closedPort gives an address
 * that refuses connections, and Result turns a callback into a value a test can wait for.
 */
package com.tallatro.estusolucionTranscarga;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.tallatro.estusolucionTranscarga.repositories.EstadoGuiasRepository;
import com.tallatro.estusolucionTranscarga.repositories.GuiasOfflineRepository;
import com.tallatro.estusolucionTranscarga.utilidades.ApiResponseCallback;
import com.tallatro.estusolucionTranscarga.utilidades.SessionManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.SoapStubServer;

/**
 * Starts the web-service stand-in on a free port for each test, signs USER in against it (the
 * SPREF preferences the app reads) and points the reachability check and the Directions address at it
 * (surefire points both at this machine for the whole test JVM).
 */
public class StubServerRule extends ExternalResource {
    public static final int USER = 1;
    public SoapStubServer server;

    @Override
    protected void before() throws Exception {
        // The offline repositories are process-wide singletons holding the DAOs of the database they
        // first met; each test has a new application and database.
        for (Field field : new Field[]{GuiasOfflineRepository.class.getDeclaredField("INSTANCE"),
                EstadoGuiasRepository.class.getDeclaredField("instance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        // Port 0 lets the system choose a free port, and the chosen one is read back with port().
        server = SoapStubServer.start(0, Paths.get("stubs/server/seed.tsv"));
        // Both properties are set after the server starts, since they need its actual port and
        // base URL.
        System.setProperty("estusolucion.reachability", "127.0.0.1:" + server.port());
        System.setProperty("estusolucion.directions.url", server.baseUrl() + "/maps/api/directions/json");
        login(USER, server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Stores what sign-in stores: the user and the service URL. */
    public static void login(int user, String url) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before any request in the test
        // reads them.
        context.getSharedPreferences(context.getString(R.string.SPREF), Context.MODE_PRIVATE).edit()
                .putInt("idUsuario", user).putString("urlColegio", url).commit();
        // init runs after the write. The manager reads the preferences on each call, so a second
        // login within a test takes effect without another init.
        SessionManager.init(context);
    }

    /** Gives the app an active Wi-Fi network, a transport on which the reachability check is tried. */
    public static void wifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to the network the manager already reports as active, so
        // getActiveNetwork followed by getNetworkCapabilities finds Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(10, condition);
    }

    /** Runs the main looper until the condition holds; fails after the given seconds. */
    public static void waitUntil(int seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once. The timeout is checked before each idle, never after a success.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) throw new IllegalStateException("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A port of this machine that nothing listens on. */
    public static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket is closed on leaving the block, so the port was free a moment ago and
            // nothing listens on it.
            return socket.getLocalPort();
        }
    }

    /** A callback that keeps what it was called with; await() waits for it (soap clients answer on their own thread). */
    public static class Result<T> implements ApiResponseCallback<T> {
        /**
         * A count of one: the first callback releases await, and a later callback only overwrites
         * the fields.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        public T data;
        public String error;
        /**
         * failed is kept apart from error because onError may receive a null message.
         */
        public boolean failed;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done.countDown();
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
            failed = true;
            done.countDown();
        }

        public Result<T> await() throws InterruptedException {
            // Fails the test with "no answer" if neither callback runs within 20 seconds.
            assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }
}
