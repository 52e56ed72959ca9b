// Stand-in for the institution's document repository (SOAP service canalFicheiro), which cannot be had here; see README.md.
package stubs.repositorio;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Refuses a request whose UserCredentials header does not carry the user and password the service
 * was started with.
 */
public class Credenciais implements SOAPHandler<SOAPMessageContext> {

    private static final QName USER_CREDENTIALS = new QName(Repositorio.NS, "UserCredentials");

    private final String utilizador;
    private final String senha;

    public Credenciais(String utilizador, String senha) {
        this.utilizador = utilizador;
        this.senha = senha;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        if ((Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) {
            return true;
        }
        try {
            SOAPHeader header = context.getMessage().getSOAPHeader();
            Iterator<?> it = header == null ? null : header.getChildElements(USER_CREDENTIALS);
            if (it != null && it.hasNext()) {
                Element credenciais = (Element) it.next();
                if (Objects.equals(utilizador, texto(credenciais, "userName")) && Objects.equals(senha, texto(credenciais, "password"))) {
                    return true;
                }
            }
            throw new SOAPFaultException(SOAPFactory.newInstance().createFault("Credenciais inválidas.",
                    new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client")));
        } catch (SOAPException ex) {
            throw new WebServiceException(ex);
        }
    }

    private static String texto(Element pai, String nome) {
        NodeList nos = pai.getElementsByTagNameNS(Repositorio.NS, nome);
        return nos.getLength() == 0 ? null : nos.item(0).getTextContent();
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        return Set.of(USER_CREDENTIALS);
    }
}
