/*
 * Test fixture that, once per JVM, starts the repository and TSA stub servers on the ports named
 * in the configured URLs, then the program's own HTTPS server. After iniciar, get speaks HTTPS
 * using a trust store loaded from test resources. pedido builds requests with a Base64 query and
 * the hourly MD5 key. Documents are PDF samples copied into a target folder under fresh numeric
 * ids. Other helpers poll for conditions and search Swing windows and components.
 */
package com.calvodor.ubicid;

import com.itextpdf.text.pdf.PdfReader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

import stubs.repositorio.ServidorRepositorio;
import stubs.tsa.ServidorTsa;

/**
 * The program as its stand-in run joins it (working directory stubs/): the repository and TSA
 * stand-ins at the addresses of stubs/ubicid.properties, and the HTTPS server, started once per test
 * run. Requests are signed as a web page signs them.
 */
public final class Ambiente {

    /**
     * Folder the repository stub serves from; each document is stored as its id followed by .pdf.
     */
    public static final File REPOSITORIO = new File("target/repositorio-testes");
    private static boolean iniciado = false;
    /**
     * Next candidate id; it starts at 100 and only grows.
     */
    private static long proximoId = 100;
    private static SSLContext ssl;

    public static synchronized void iniciar() throws Exception {
        // Guarded and synchronized so that every test class in the same JVM shares one set of
        // servers.
        if (iniciado) {
            return;
        }
        // Files left by an earlier run are deleted before the stub starts serving the folder.
        if (REPOSITORIO.exists()) {
            for (File f : REPOSITORIO.listFiles()) {
                f.delete();
            }
        }
        // The ports come from Helper's configured URLs, so the stubs listen exactly where the
        // program will call them.
        ServidorRepositorio.publicar(new URL(Helper.REPO_WSDL).getPort(), REPOSITORIO, Helper.REPO_USER, Helper.REPO_PASSWORD);
        ServidorTsa.iniciar(new URL(Helper.TSA_URL).getPort());
        UbiCidHttpserver.init();

        KeyStore confianca = KeyStore.getInstance("JKS");
        try (InputStream in = Ambiente.class.getResourceAsStream("/com/calvodor/ubicid/ks/trustedcerts.jks")) {
            confianca.load(in, "KEYSTORE_PASSWORD".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(confianca);
        ssl = SSLContext.getInstance("TLS");
        // An SSLContext with only these trust managers accepts the server's certificate through
        // the test store, without touching the JVM default.
        ssl.init(null, tmf.getTrustManagers(), null);
        iniciado = true;
    }

    /** GET https://localsigner.example:51999 + path; the body. */
    public static String get(String path) throws IOException {
        // Needs iniciar first, because before it ssl is null and this line throws
        // NullPointerException. A non-2xx status makes getInputStream throw IOException.
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://localsigner.example:51999" + path).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A request whose query is "name=value&..." and whose key is right. */
    public static String pedido(String acao, String parametros) throws Exception {
        // The parameters travel Base64-encoded in query, and the key is computed over that encoded
        // text, not over the plain parameters.
        String query = Base64.getEncoder().encodeToString(parametros.getBytes(StandardCharsets.UTF_8));
        return get(acao + "?query=" + query + "&key=" + chave(query, new Date()));
    }

    public static String chave(String query, Date hora) throws Exception {
        // The key is the lowercase hex MD5 of the query, the time formatted by yyyyMMddhh (ten
        // digits) and Helper.SECRET. It changes whenever that formatted hour changes.
        String s = query + new SimpleDateFormat("yyyyMMddhh").format(hora) + Helper.SECRET;
        return Hex.encodeHexString(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.US_ASCII)));
    }

    public static JSONObject watchdog() throws IOException {
        return new JSONObject(get("/watchdog"));
    }

    /** A new document in the repository stand-in, a copy of stubs/amostras/&lt;amostra&gt;.pdf; its id. */
    public static synchronized String novoDocumento(int amostra) throws IOException {
        // Skips ids whose file already exists, so a new id never overwrites a stored document.
        while (documento(proximoId).exists()) {
            proximoId++;
        }
        long id = proximoId++;
        // The sample is read from the amostras folder relative to the working directory.
        // Files.copy fails if the target exists, which the loop above rules out.
        Files.copy(Path.of("amostras", amostra + ".pdf"), documento(id).toPath());
        return String.valueOf(id);
    }

    public static File documento(Object id) {
        return new File(REPOSITORIO, id + ".pdf");
    }

    /** The names of the signatures a stored document carries. */
    public static List<String> assinaturas(Object id) throws IOException {
        // Signature field names as iText's AcroFields reports them; a PDF without signatures gives
        // an empty list.
        return new PdfReader(Files.readAllBytes(documento(id).toPath())).getAcroFields().getSignatureNames();
    }

    public static void aguardar(String oQue, BooleanSupplier condicao) throws InterruptedException {
        // Polls every 100 ms for at most 30 seconds, then fails the test with the description
        // given.
        long fim = System.currentTimeMillis() + 30000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > fim) {
                throw new AssertionError("Esperámos em vão: " + oQue);
            }
            Thread.sleep(100);
        }
    }

    public static void naEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** The visible window of that class, once it shows. */
    public static <T extends Window> T janela(Class<T> tipo) throws InterruptedException {
        // A list collects the match because the lambda can capture only an effectively final
        // variable.
        List<T> achadas = new ArrayList<>();
        aguardar(tipo.getSimpleName() + " visível", () -> {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    achadas.add(tipo.cast(w));
                    return true;
                }
            }
            return false;
        });
        // The list holds the window found on the successful poll, since aguardar throws before
        // reaching this line otherwise.
        return achadas.get(0);
    }

    /** The first component of that class under c that matches. */
    public static <T extends Component> T componente(Container c, Class<T> tipo, Predicate<T> p) {
        // Depth-first search in which a child is tested before its own children and the first
        // match in that order wins; returns null if nothing matches.
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho) && p.test(tipo.cast(filho))) {
                return tipo.cast(filho);
            }
            if (filho instanceof Container) {
                T achado = componente((Container) filho, tipo, p);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
