// Stand-in for the institution's document repository (SOAP service canalFicheiro), which cannot be had here; see README.md.
package stubs.repositorio;

import java.io.File;
import java.util.List;

import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;

/**
 * java stubs.repositorio.ServidorRepositorio &lt;porta&gt; &lt;pasta&gt; &lt;utilizador&gt; &lt;senha&gt;
 * publishes http://127.0.0.1:&lt;porta&gt;/canalFicheiro.asmx (WSDL at ?wsdl).
 */
public class ServidorRepositorio {

    public static Endpoint publicar(int porta, File pasta, String utilizador, String senha) {
        pasta.mkdirs();
        Endpoint endpoint = Endpoint.create(new Repositorio(pasta));
        endpoint.getBinding().setHandlerChain(List.<Handler>of(new Credenciais(utilizador, senha)));
        endpoint.publish("http://127.0.0.1:" + porta + "/canalFicheiro.asmx");
        return endpoint;
    }

    public static void main(String[] args) {
        publicar(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
        System.out.println("Repositório (stand-in) em http://127.0.0.1:" + args[0] + "/canalFicheiro.asmx?wsdl, pasta " + args[1]);
    }
}
