package com.lf.ccdapp;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Test helper, registered as a surefire listener in pom.xml: starts the backend stand-in
 * (stubs/server/run) as its own process once per test run, waits until 127.0.0.1:443 answers, and
 * stops it after. It runs outside Robolectric's sandbox, where its TLS handshake would be reset.
 * Its log, with the codes it "sends", goes to target/server/server.log. A stand-in of this tree
 * that already runs is used as it is; one of another tree (another certificate) is waited out.
 */
public class BackendStandIn extends RunListener {

    private static final long WAIT_MILLIS = TimeUnit.MINUTES.toMillis(10);

    private Process server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        while (!(answers() && trusted())) {
            if (!answers()) {
                server = new ProcessBuilder("sh", "stubs/server/run", "--exit-on-eof")
                        .redirectErrorStream(true)
                        .redirectOutput(new File("target/server/server.log"))
                        .start();
                while (server.isAlive() && !answers()) {
                    Thread.sleep(100);
                }
            }
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("the backend stand-in did not come up on 127.0.0.1:443");
            }
            Thread.sleep(200);
        }
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Whether the server on the port shows the certificate of this tree's trust store. */
    private static boolean trusted() {
        try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket("127.0.0.1", 443)) {
            socket.startHandshake();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
