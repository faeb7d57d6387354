/*
 * Stand-in for the app's backend, which can't be had: an HTTPS server on 127.0.0.1:443 that
 * answers every host the app names (stubs/server/hosts) by the request's path. It keeps users and
 * codes in memory and computes catalogue answers from its seed files, stubs/server/seed/*.json.
 *
 * Built by `mvn -B -q compile` into target/server; run from the project root:
 *     stubs/server/run        (java -cp target/server/classes:target/server/gson.jar backend.Main)
 * With --exit-on-eof it stops when its standard input closes (the test helper starts it so).
 */
package backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Main {

    static final String KEYSTORE = "target/server/server.p12";
    static final String SEED = "stubs/server/seed";

    public static void main(String[] args) throws Exception {
        Store store = new Store(Paths.get(SEED));
        Router router = new Router();
        new Uaa(store).register(router);
        new Backstage(store).register(router);
        Baoxian baoxian = new Baoxian(store);
        baoxian.register(router);
        new Shaixuan(store).register(router);
        new Home(store).register(router);
        new Geren(store).register(router);
        new Account(store).register(router);
        new Jizhang(store).register(router);
        new Jizhangzichan(store).register(router);
        new Follow(store).register(router);
        new Search(store).register(router);
        new Yuqing(store).register(router);
        new Shezhi(store, baoxian).register(router);
        new Xiaoxi(store).register(router);
        new Rili(store).register(router);
        new Guwen(store).register(router);
        Gongsi gongsi = new Gongsi(store);
        gongsi.register(router);
        new Chanpin(store, gongsi).register(router);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", router);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        Store.log("listening on https://127.0.0.1:443, seed " + SEED);

        if (Arrays.asList(args).contains("--exit-on-eof")) {
            while (System.in.read() != -1) {
                // the parent holds the pipe open while it wants the server
            }
            server.stop(0);
            System.exit(0);
        }
    }

    private static SSLContext tls() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}
