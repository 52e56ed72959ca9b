/*
 * Runs a local HTTPS server. Its handlers take query strings checked by QueryStringDigest and use
 * them to start document signing or a citizen-card read. Progress is reported through one shared
 * StatusInfo that a browser page polls on the watchdog path. Each action handler records a request
 * id and status code in statusInfo and replies with a small JSON acknowledgement. The real work
 * goes to a Swing frame on the event thread, a silent signer, or a block-signing queue. A card
 * read takes two requests: the read path opens a frame that stores its JSON in cached_result under
 * current_session, and the get path returns that data once to the matching session and then clears
 * it.
 */
package com.calvodor.ubicid;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import com.calvodor.ubicid.server.QueryStringDigest;
import com.calvodor.ubicid.sign.SignInfo;
import com.calvodor.ubicid.sign.SilentSign;
import com.calvodor.ubicid.signblock.SignBlock;
import com.calvodor.ubicid.ui.InfoCCFrame;
import com.calvodor.ubicid.ui.SignatureFrame;

import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;
import javax.swing.JFrame;
import javax.swing.Timer;

import org.poreid.json.JSONObject;

public class UbiCidHttpserver {
    
    /**
     * Session value given to the last card read. GetCCHandler returns cached_result only when the
     * caller's session equals this value. It is set on the event thread in callInfoCC and set back
     * to null after every get attempt that passes the request-id check.
     */
    private static String current_session;
    /**
     * UTF-8 JSON bytes of the last card read, stored only when the card frame is hidden and
     * updateStateInfo returns 0. Null means there is nothing to return, and GetCCHandler then
     * answers {}.
     */
    private static byte[] cached_result;
    /**
     * One status record shared by every handler, by callRepo and by the frames. Its request id (1
     * for signing, 2 for a card read) and its status code drive the busy checks, GetCCHandler's
     * guard and the watchdog reply.
     */
    private static final StatusInfo statusInfo = new StatusInfo();

    /**
     * Builds a TLS 1.2 context from two JKS keystores bundled as classpath resources, creates the
     * HTTPS server, registers one handler per action path and starts it. A second call would try
     * to bind the same port again.
     */
    public static void init() throws IOException, NoSuchAlgorithmException, KeyStoreException, CertificateException, UnrecoverableKeyException, KeyManagementException {
        Log.debug("UbiCidHttpserver: init");

        KeyStore trustStore = KeyStore.getInstance("JKS");
        InputStream tsis = UbiCidHttpserver.class.getResourceAsStream("/com/calvodor/ubicid/ks/trustedcerts.jks");
        trustStore.load(tsis, "KEYSTORE_PASSWORD".toCharArray());
        tsis.close();
        Log.debug("UbiCidHttpserver: trustedcerts.jks loaded.");
        
        // The server keystore supplies the key and certificate presented to browsers. The same
        // password opens the store and recovers its key in kmf.init.
        KeyStore serverKeyStore = KeyStore.getInstance("JKS");
        InputStream ksis = UbiCidHttpserver.class.getResourceAsStream("/com/calvodor/ubicid/ks/ubicidj.jks");
        serverKeyStore.load(ksis, "KEYSTORE_PASSWORD".toCharArray());
        ksis.close();
        Log.debug("UbiCidHttpserver: server.jsk loaded.");

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        Log.debug("UbiCidHttpserver: TrustManagerFactory initialized.");

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(serverKeyStore, "KEYSTORE_PASSWORD".toCharArray());
        Log.debug("UbiCidHttpserver: KeyManagerFactory initialized.");

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // The key managers and trust managers from both factories go into the context. A null
        // SecureRandom lets JSSE use its default source.
        sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        Log.debug("sslContext.init OK.");

        // Binds port 51999 on a fixed host name with a backlog of 100 pending connections.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localsigner.example", 51999), 100);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext) {
            // Called for each new connection. It turns off client certificates and copies the
            // cipher suites and protocols of the JVM default context. It then sets that context's
            // default SSLParameters, which take precedence over the individual settings made
            // above.
            public void configure(HttpsParameters params) {
                try {
                    SSLContext c = SSLContext.getDefault();
                    SSLEngine engine = c.createSSLEngine();
                    params.setNeedClientAuth(false);
                    params.setCipherSuites(engine.getEnabledCipherSuites());
                    params.setProtocols(engine.getEnabledProtocols());

                    // Set the SSL parameters
                    SSLParameters defaultSSLParameters = c.getDefaultSSLParameters();
                    params.setSSLParameters(defaultSSLParameters);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println("Failed to create HTTPS server");
                }
            }
        });
        Log.debug("UbiCidHttpserver: server created.");

        // The general path and the info path both show the same version page. Contexts match by
        // path prefix, so sub-paths of each action reach the same handler.
        server.createContext(Helper.REQUEST_ACTION_GERAL, new InfoHandler());
        server.createContext(Helper.REQUEST_ACTION_INFO, new InfoHandler());
        server.createContext(Helper.REQUEST_ACTION_WATCHDOG, new GetWatchdogHandler());
        server.createContext(Helper.REQUEST_ACTION_ASSINAR, new GetAssinarHandler());
        server.createContext(Helper.REQUEST_ACTION_READCC, new ReadCCHandler());
        server.createContext(Helper.REQUEST_ACTION_GETCC, new GetCCHandler());
        server.createContext(Helper.REQUEST_ACTION_SETPARAM, new SetParamHandler());
        
        // With a null executor the handlers run on the server's own thread, one exchange at a
        // time. A long silent signature in callRepo therefore holds up every other request, the
        // watchdog included.
        server.setExecutor(null); // creates a default executor
        server.start();
        Log.debug("UbiCidHttpserver: server started.");
    }

    /**
     * Sends a plain-text pointer to /info. The length passed is the character count, which matches
     * the byte count only because the text is ASCII.
     */
    static class DefaultHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: DefaultHandler.");
            String response = "Use /info";
            t.sendResponseHeaders(200, response.length());
            OutputStream os = t.getResponseBody();
            os.write(response.getBytes());
            os.close();
        }
    }

    /**
     * Builds an HTML page with the version, the release date and the changelog, then sends it. The
     * content length comes from the UTF-8 bytes rather than the string, so accented characters do
     * not cut the body short.
     */
    static class InfoHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: InfoHandler.");
            
            String response = "<html><body>";
            response += "<h1>UbiCid</h1>";
            response += "<p>Version: " + "2.1.22" + "<br />";
            response += "<p>Release date: " + "2024-09-27" + "</p>";
            response += "<h3>ChangeLog</h3>";
            response += "<pre>";
            // Each changelog entry is passed through SpecialChars.convert and placed on its own
            // line inside the pre block.
            for (String line : Version.changelog) 
                response += "<br />" + SpecialChars.convert(line);
            response += "</pre>";
            response += "</body></html>";
            byte[] bufResponse = response.getBytes("UTF-8");
            t.sendResponseHeaders(200, bufResponse.length);
            OutputStream os = t.getResponseBody();
            os.write(bufResponse);
            os.close();
        }
    }
    
    /**
     * Polled by the page to follow a request. The id and code are written inside quotes, so a card
     * read in progress reports request "2" and status "1". The message goes through String.valueOf
     * and then JSONObject.quote, so a null message becomes the quoted text null.
     */
    static class GetWatchdogHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            byte[] response = new StringBuilder()
                    .append("{\"bark\": \"Au! Au!\", \"request\": \"")
                    .append(statusInfo.getRequestId())
                    .append("\", \"status\": \"")
                    .append(statusInfo.getStatusCode())
                    .append("\", \"message\": ")
                    .append(JSONObject.quote(String.valueOf(statusInfo.getStatusMessage())))
                    .append(", \"version\": \"")
                    .append("2.1.22")
                    .append("\" }")
                    .toString()
                    .getBytes("UTF-8");
            
            Headers responseHeaders = t.getResponseHeaders();
            // The wildcard CORS header lets a page from any origin read the reply. sendResponse
            // sets the same two headers for the other replies.
            responseHeaders.add("Access-Control-Allow-Origin", "*");
            responseHeaders.add("Content-type", "application/json");
            t.sendResponseHeaders(200, response.length);
            OutputStream os = t.getResponseBody();
            os.write(response);
            os.flush();
            os.close();
        }
    }
    
    /**
     * Status 4 reply for a busy server. statusInfo is not changed, so the request id shown belongs
     * to the work still running.
     */
    private static void sendServerBusy(HttpExchange t) throws IOException {
        byte[] response = new StringBuilder()
                .append("{\"request\": \"")
                .append(statusInfo.getRequestId())
                .append("\", \"status\": \"")
                .append("4")
                .append("\", \"message\": \"")
                .append("O servidor está ocupado.")
                .append("\", \"version\": \"")
                .append("2.1.22")
                .append("\" }")
                .toString()
                .getBytes("UTF-8");
        sendResponse(t, response);
    }
    
    /**
     * Reply for a query string that fails the digest check. Its text is pure ASCII, so the ASCII
     * encoding keeps it intact.
     */
    private static void sendBadHash(HttpExchange t) throws IOException {
        byte[] response = new StringBuilder()
                .append("{\"request\": \"")
                .append(statusInfo.getRequestId())
                .append("\", \"status\": \"")
                .append("4")
                .append("\", \"message\": \"")
                .append("Chave errada.")
                .append("\", \"version\": \"")
                .append("2.1.22")
                .append("\" }")
                .toString()
                .getBytes("ASCII");
        sendResponse(t, response);
    }
    
    /**
     * Status 0 means only that the request was taken, not that the work finished. Callers learn
     * the outcome from the watchdog.
     */
    private static void sendCommandAccepted(HttpExchange t) throws IOException {
        byte[] response = new StringBuilder()
                .append("{\"request\": \"")
                .append(statusInfo.getRequestId())
                .append("\", \"status\": \"")
                .append("0")
                .append("\", \"message\": \"")
                .append("Command accepted.")
                .append("\", \"version\": \"")
                .append("2.1.22")
                .append("\" }")
                .toString()
                .getBytes("ASCII");
        sendResponse(t, response);
    }

    /**
     * Generic error reply. The message gets a trailing period and is escaped by JSONObject.quote,
     * so exception text containing quotes or backslashes still yields valid JSON.
     */
    private static void sendOtherError(HttpExchange t, String message) throws IOException {
        byte[] response = new StringBuilder()
                .append("{\"request\": \"")
                .append(statusInfo.getRequestId())
                .append("\", \"status\": \"")
                .append("4")
                .append("\", \"message\": ")
                .append(JSONObject.quote(message + "."))
                .append(", \"version\": \"")
                .append("2.1.22")
                .append("\" }")
                .toString()
                .getBytes("UTF-8");
        sendResponse(t, response);
    }
    
    /**
     * Shared writer for the JSON replies. It clears any headers already set, adds the CORS and
     * content-type headers, and always answers HTTP 200 whatever the status field says. It then
     * closes both the body and the exchange.
     */
    private static void sendResponse(HttpExchange t, byte[] response) throws IOException {
        Headers responseHeaders = t.getResponseHeaders();
        responseHeaders.clear();
        responseHeaders.add("Access-Control-Allow-Origin", "*");
        responseHeaders.add("Content-type", "application/json");
        t.sendResponseHeaders(200, response.length);
        OutputStream os = t.getResponseBody();
        os.write(response);
        os.flush();
        os.close();
        t.close();        
    }
    
    /**
     * Starts a signature as request 1. Outside block mode, a status of 1 makes it reply busy. In
     * block mode a running request does not block, so several files can be queued one after
     * another while status is still 1.
     */
    static class GetAssinarHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: AssinarHandler.");
            Log.debug("Assinar de " + t.getRemoteAddress().toString());
            
            if ((statusInfo.getStatusCode() == 1) && !Helper.ASSINABLOCO) {
                sendServerBusy(t);
                return;
            }
            // Runs only after the busy check, so a busy reply leaves the running request's status
            // untouched.
            statusInfo.resetRequest();
            
            try {
                statusInfo.setRequestId(1);
                statusInfo.setStatusCode(1);
                URI uri = t.getRequestURI();
                // Only the text between the first and any second '?' is passed to the digest
                // check. With no '?' at all, the exception path reports the missing parameters.
                String[] requestArr = uri.toString().split("\\?");
                if (requestArr.length < 2) 
                    throw new Exception("Assinar requer parametros e idFicheiro");
                String queryString = requestArr[1];
                QueryStringDigest assinaturaDigest = new QueryStringDigest();
                // process must return true before getParams is used. On false nothing is started
                // and the status becomes 4.
                if (assinaturaDigest.process(queryString)) {
                    Log.info("Vamos assinar o documento " + assinaturaDigest.getParams().get("idFicheiro"));
                    callRepo(assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_IDFICHEIRO),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_TITULO),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_CONTEXTO),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_LOCAL),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_GRUPO),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_TIPO),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_PAGINA),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_RECTASSINATURA),
                             assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_MODO)
                             );
                    // In silent mode callRepo has already finished the signature when this runs.
                    // In the other modes only a queue entry or a frame has been started.
                    sendCommandAccepted(t);
                } else {
                    statusInfo.setStatus(4, "Assinatura da QueryString inválida");
                    Log.error("Assinatura da QueryString inválida");
                    sendBadHash(t);
                }
            } catch (Exception ex) {
                String errorMessage = this.getClass().getName() + ".GetAssinarHandler: Erro ao receber pedido. ERRO: " + ex.getMessage();
                Log.error(errorMessage);
                statusInfo.setStatus(4, errorMessage);
                sendOtherError(t, errorMessage);                
            }
        }
    }

    /**
     * Starts a card read as request 2. Unlike signing, it is refused whenever status is 1, whether
     * block mode is on or not. Parameter keys are looked up in lower case: session, requestparam,
     * requestvalue and timeout.
     */
    static class ReadCCHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: InfoCCHandler.");
            Log.debug("InfoCC de " + t.getRemoteAddress().toString());
            
            
            if (statusInfo.getStatusCode() == 1) {
                sendServerBusy(t);
                return;
            }
                        
            try {
                statusInfo.setRequestId(2);
                statusInfo.setStatusCode(1);
                URI uri = t.getRequestURI();
                String[] requestArr = uri.toString().split("\\?");
                if (requestArr.length < 2) 
                    throw new Exception("Requer os seguintes parametros: session, requestParam, requestValues.");
                String queryString = requestArr[1]; 
                QueryStringDigest assinaturaDigest = new QueryStringDigest();
                if (assinaturaDigest.process(queryString)) {
                    Log.info("Vamos ler o Cartão do Cidadão.");
                    // The session becomes current_session once the frame opens. The same value
                    // must be sent to GetCCHandler later to collect the data.
                    callInfoCC(assinaturaDigest.getParams().get("session"),
                               assinaturaDigest.getParams().get("requestparam"),
                               assinaturaDigest.getParams().get("requestvalue"),
                               parseTimeout(assinaturaDigest.getParams().get("timeout")));
                    sendCommandAccepted(t);
                } else {
                    statusInfo.setStatus(4, "Assinatura da QueryString inválida.");
                    Log.error("Assinatura da QueryString inválida.");
                    sendBadHash(t);
                }
            } catch (Exception ex) {
                String errorMessage = this.getClass().getName() + ".ReadCCHandler: Erro ao receber pedido. ERRO: " + ex.getMessage();
                Log.error(errorMessage);
                statusInfo.setStatus(4, errorMessage);
                sendOtherError(t, errorMessage);                
            }     
        }
        
        /**
         * Returns milliseconds for the timer that closes the card frame. A missing value makes
         * parseInt throw and falls back to Helper.DEFAULT_FORM_TIMEOUT, as does a non-numeric one.
         * For example, "30000" gives 30000, while "abc" or null gives the default.
         */
        private int parseTimeout(String sTimeout) {
            int timeout = Helper.DEFAULT_FORM_TIMEOUT;
            try {
                timeout = Integer.parseInt(sTimeout);                
            } catch (Exception ex) {
                
            }
            return timeout;
        }
        
    }

    /**
     * Second half of a card read. Data is returned only when the last request was a card read, the
     * digest checks out and the session matches. If the request id is not 2, it replies with an
     * error and resets nothing.
     */
    static class GetCCHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: GetCCHandler.");
            Log.debug("Obter os dados do CC previamente lidos. " + t.getRemoteAddress().toString());

            if (statusInfo.getRequestId() != 2) {
                String errorMessage = "Nenhum cartão lido."; 
                Log.error(errorMessage);
                sendOtherError(t, errorMessage);
                return;
            }
            URI uri = t.getRequestURI();
            String[] requestArr = uri.toString().split("\\?");
            try {
                if (requestArr.length < 2) 
                    throw new Exception("Requer os seguintes parametros: session");

                String queryString = requestArr[1]; 
                QueryStringDigest assinaturaDigest = new QueryStringDigest();

                if (assinaturaDigest.process(queryString)) {
                    byte[] response;
                    String lSession = assinaturaDigest.getParams().get("session");
                    // For example, a read opened with session abc and fetched with abc returns the
                    // stored JSON with status 2. Fetched with xyz, it returns {} with status 3. A
                    // fetch made while the frame is still open also finds cached_result null and
                    // gets {}.
                    if ((cached_result == null) || (current_session == null) || (!current_session.equals(lSession))) {
                        response = "{}".getBytes("ASCII");
                        statusInfo.setStatus(3, "Não existem dados.");                
                    } else {
                        response = cached_result; 
                        statusInfo.setStatus(2, "Dados do cartão enviados com sucesso.");
                    }
                    sendResponse(t, response);
                } else {
                    statusInfo.setStatus(4, "Assinatura da QueryString inválida.");
                    Log.error("Assinatura da QueryString inválida.");
                    sendBadHash(t);                    
                }
            } catch (Exception ex) {
                String errorMessage = this.getClass().getName() + ".GetCCHandler: Erro ao receber pedido. ERRO: " + ex.getMessage();
                Log.error(errorMessage);
                statusInfo.setStatus(4, errorMessage);
                sendOtherError(t, errorMessage);                
            } finally {
                statusInfo.resetRequest();
                cached_result = null;
                current_session = null;
            }
        }
    }
    
    /**
     * Sets global flags in Helper from the checked parameters. A flag changes only when its key is
     * present, with "1" meaning on and any other value off. There is no busy check and statusInfo
     * is left alone on success, so it can run while another request is in progress.
     */
    static class SetParamHandler implements HttpHandler {

        public void handle(HttpExchange t) throws IOException {
            Log.debug("UbiCidHttpserver: SetParamHandler.");
            Log.debug("SetParam de " + t.getRemoteAddress().toString());

            try {
                URI uri = t.getRequestURI();
                String[] requestArr = uri.toString().split("\\?");
                if (requestArr.length < 2) 
                    throw new Exception("Requer os seguintes parametros: session, requestParam, requestValues.");
                String queryString = requestArr[1]; 
                QueryStringDigest assinaturaDigest = new QueryStringDigest();
                if (assinaturaDigest.process(queryString)) {
                    Log.debug(this.getClass().getName() + ".SetParamHandler: Digest de parametros.");
                    Log.debug(this.getClass().getName() + ".SetParamHandler: Recebemos parametro " + Helper.REQUEST_PARAMETER_TIMESTAMP + " = " + Helper.REQUEST_PARAMETER_TIMESTAMP);
                    if (assinaturaDigest.getParams().containsKey(Helper.REQUEST_PARAMETER_TIMESTAMP)) {
                        Helper.TIMESTAMP = "1".equals(assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_TIMESTAMP));
                    }
                    // Turning block mode on passes the new value to toggleMenu and opens the
                    // block-signing dialog. Turning it off only calls toggleMenu.
                    if (assinaturaDigest.getParams().containsKey(Helper.REQUEST_PARAMETER_ASSINABLOCO)) {
                        Helper.ASSINABLOCO = "1".equals(assinaturaDigest.getParams().get(Helper.REQUEST_PARAMETER_ASSINABLOCO));
                        Helper.toggleMenu("assinaturabloco", Helper.ASSINABLOCO);
                        if (Helper.ASSINABLOCO)
                            Helper.openAssinaturaBlocoDialog();
                    }
                    
                    sendCommandAccepted(t);
                } else {
                    statusInfo.setStatus(4, "Assinatura da QueryString inválida.");
                    Log.error("SetParam com QueryString inválida.");
                    sendBadHash(t);
                }
            } catch (Exception ex) {
                String errorMessage = this.getClass().getName() + ".SetParamHandler: Erro ao receber pedido. ERRO: " + ex.getMessage();
                Log.error(errorMessage);
                statusInfo.setStatus(4, errorMessage);
                sendOtherError(t, errorMessage);                
            }        
        }
        
        private int parseTimeout(String sTimeout) {
            int timeout = Helper.DEFAULT_FORM_TIMEOUT;
            try {
                timeout = Integer.parseInt(sTimeout);                
            } catch (Exception ex) {
                
            }
            return timeout;
        }
        
    }

    /**
     * Copies the request values into a SignInfo, then takes one of three routes. Block mode queues
     * the file and reports status 2 at once. Silent mode signs on the calling thread. Any other
     * mode opens a SignatureFrame on the event thread and returns while status stays 1. idFicheiro
     * and modo are not stored in SignInfo; the file id is passed to each route on its own.
     */
    public static void callRepo(final String idFicheiro, 
                                final String titulo, 
                                final String contexto, 
                                final String local, 
                                final String grupo, 
                                final String tipo,
                                final String pagina,
                                final String rect,
                                final String modo)
            throws InterruptedException, InvocationTargetException {

        final SignInfo signInfo = new SignInfo();
        signInfo.setContexto(contexto);
        signInfo.setGrupo(grupo);
        signInfo.setLocal(local);
        signInfo.setPagina(pagina);
        signInfo.setRect(rect);
        signInfo.setTipo(tipo);
        signInfo.setTitulo(titulo);

        // Block mode is checked before modo, so a silent request made in block mode is also only
        // queued.
        if (Helper.ASSINABLOCO) { // é assinatura em bloco e em background ...
            SignBlock.getInstance().addSignQueue(idFicheiro, signInfo);
            Log.debug("[UbiCidHttpserver.callRepo] Silent Sign em Queue.");
            statusInfo.setStatus(2, "Assinatura colocada em queue");
            return;
        }

        if (Helper.REQUEST_PARAMETER_MODO_SILENCIOSO.equals(modo)) {
            try {
                Log.debug("[UbiCidHttpserver.callRepo] Start Silent Sign...");
                // A false result sets status 3 with the message the signer left in signInfo. An
                // exception sets status 4 with its message, and neither case reaches the HTTP
                // handler.
                if (SilentSign.sign(idFicheiro, signInfo)) {
                    Log.debug("[UbiCidHttpserver.callRepo] Silent Sign... Success");
                    statusInfo.setStatus(2, "Assinatura bem sucedida");
                } else {
                    Log.debug("[UbiCidHttpserver.callRepo] Silent Sign... Not signed");
                    statusInfo.setStatus(3, signInfo.getStatusMessage());
                }
            } catch (Exception ex) {
                Log.error("[UbiCidHttpserver.callRepo] Silent Sign... Error", ex);
                statusInfo.setStatus(4, ex.getMessage());
            }
        } else {
            // Swing work must run on the event thread, so the frame is posted there and this
            // method returns before the frame is shown.
            EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    final SignatureFrame f = new SignatureFrame();
                    f.getAssinaturaController().setSignInfo(signInfo);
                    f.setStateInfo(statusInfo);
                    f.pack();
                    f.setVisible(true);
                    f.toFront();
                    f.loadRepo(idFicheiro);
                    // Hiding the frame ends the request. updateStateInfo runs first, while the
                    // frame still holds its state, and dispose follows.
                    f.addComponentListener(new ComponentAdapter() {
                        @Override
                        public void componentHidden(ComponentEvent e) {
                            super.componentHidden(e);
                            f.updateStateInfo();
                            f.dispose();
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens the card-reading frame on the event thread and arms a one-shot timer that closes it
     * after timeout milliseconds if it is still showing.
     */
    private static void callInfoCC(final String session, final String requestParam, final String requestValue, final int timeout)
            throws InterruptedException, InvocationTargetException {

        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The old cache is cleared and the new session recorded when the frame is built on
                // the event thread, not when the HTTP request arrives.
                cached_result = null;
                current_session = session;
                final InfoCCFrame f = new InfoCCFrame();
                f.setStateInfo(statusInfo);
                f.pack();
                f.setVisible(true);
                f.toFront();
                // HIDE_ON_CLOSE turns a close into a hide. Both the user closing the window and
                // the timer's WINDOW_CLOSING event therefore end up in componentHidden below.
                f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
                f.setRequest(session, requestParam, requestValue);
                f.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentHidden(ComponentEvent e) {
                        super.componentHidden(e);
                        // Only a zero result stores data, wrapping the frame's data in a
                        // JSONObject and keeping it as UTF-8 bytes. Any other result leaves
                        // cached_result null, so a later get answers {}.
                        if (f.updateStateInfo() == 0) {
                            try {
                                cached_result = new JSONObject(f.getInfoCCData()).toString().getBytes("UTF-8");
                                Log.debug(new JSONObject(f.getInfoCCData()).toString());
                            } catch (UnsupportedEncodingException ex) {
                                Log.error(ex);
                                statusInfo.setStatus(4, "Erro ao compilar a resposta. ERRO: " + ex.getMessage());
                            }
                        }
                        f.dispose();
                    }
                });
                // When it fires, it sends WINDOW_CLOSING, which acts like the user closing the
                // window, so the hide path above handles the result the same way. If the frame is
                // already hidden, nothing happens.
                Timer fecho = new Timer(timeout, e -> {
                    if (f.isShowing()) {
                        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                    }
                });
                fecho.setRepeats(false);
                fecho.start();
            }
        });
    }
}
