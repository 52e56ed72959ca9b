// Stand-in for the time-stamp authority (RFC 3161 over HTTP), which cannot be had here; see README.md.
package stubs.tsa;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

import com.sun.net.httpserver.HttpServer;

/**
 * java stubs.tsa.ServidorTsa &lt;porta&gt; answers time-stamp queries at http://127.0.0.1:&lt;porta&gt;/,
 * signed with a certificate of its own made at start.
 */
public class ServidorTsa {

    /**
     * Unlike a public time-stamp authority, whose signing certificate is issued by a certification
     * authority and kept across restarts, this stub makes a new RSA key pair and a self-signed
     * certificate on every start. Tokens from one run therefore chain to no trusted root and
     * verify only against that run's certificate.
     */
    public static HttpServer iniciar(int porta) throws Exception {
        KeyPairGenerator gerador = KeyPairGenerator.getInstance("RSA");
        gerador.initialize(2048);
        KeyPair par = gerador.generateKeyPair();
        X500Name nome = new X500Name("CN=TSA (stand-in), O=UbiCid stubs");
        Date agora = new Date();
        X509v3CertificateBuilder certificado = new JcaX509v3CertificateBuilder(nome, BigInteger.valueOf(agora.getTime()), agora,
                new Date(agora.getTime() + 365L * 24 * 3600 * 1000), nome, par.getPublic());
        certificado.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        X509Certificate cert = new JcaX509CertificateConverter()
                .getCertificate(certificado.build(new JcaContentSignerBuilder("SHA256withRSA").build(par.getPrivate())));

        TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(
                new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", par.getPrivate(), cert),
                new JcaDigestCalculatorProviderBuilder().build().get(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1)),
                new ASN1ObjectIdentifier("1.3.6.1.4.1.99999.1"));
        tokens.addCertificates(new JcaCertStore(List.of(cert)));
        TimeStampResponseGenerator respostas = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED);
        AtomicLong serie = new AtomicLong();

        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", troca -> {
            try {
                TimeStampRequest pedido = new TimeStampRequest(troca.getRequestBody().readAllBytes());
                byte[] resposta = respostas.generate(pedido, BigInteger.valueOf(serie.incrementAndGet()), new Date()).getEncoded();
                troca.getResponseHeaders().add("Content-Type", "application/timestamp-reply");
                troca.sendResponseHeaders(200, resposta.length);
                troca.getResponseBody().write(resposta);
            } catch (Exception ex) {
                troca.sendResponseHeaders(400, -1);
            }
            troca.close();
        });
        servidor.start();
        return servidor;
    }

    public static void main(String[] args) throws Exception {
        iniciar(Integer.parseInt(args[0]));
        System.out.println("TSA (stand-in) em http://127.0.0.1:" + args[0] + "/");
    }
}
