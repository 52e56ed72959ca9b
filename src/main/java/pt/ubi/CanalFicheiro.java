/*
 * JAX-WS client service that builds WsCanalFicheiro proxies for a fixed remote web service. The
 * WSDL address is parsed once, in the static block, and any parse error is kept instead of thrown.
 * Constructors without a URL fetch the address through __getWsdlLocation, which rethrows that
 * stored error. Constructors given a URL bypass that check completely. Port getters then ask the
 * base Service for a proxy bound to one of two port names.
 */
package pt.ubi;

import java.net.MalformedURLException;
import java.net.URL;

import javax.jws.HandlerChain;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "canalFicheiro", targetNamespace = "http://www.ubi.pt/", wsdlLocation = "https://ws.files.example/canalFicheiro.asmx?wsdl")
@HandlerChain(file = "CanalFicheiro_handler.xml")
public class CanalFicheiro extends Service {

	private final static URL CANALFICHEIRO_WSDL_LOCATION;
	/**
	 * Holds the wrapped MalformedURLException, or null when the address parsed; keeping it here
	 * stops a bad address from failing class initialization.
	 */
	private final static WebServiceException CANALFICHEIRO_EXCEPTION;
	private final static QName CANALFICHEIRO_QNAME = new QName("http://www.ubi.pt/", "canalFicheiro");
	static {
		// Both locals start as null so each final field gets exactly one assignment, whichever
		// branch runs.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("https://ws.files.example/canalFicheiro.asmx?wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		CANALFICHEIRO_WSDL_LOCATION = url;
		CANALFICHEIRO_EXCEPTION = e;
	}

	public CanalFicheiro() {
		super(__getWsdlLocation(), CANALFICHEIRO_QNAME);
	}

	public CanalFicheiro(WebServiceFeature... features) {
		super(__getWsdlLocation(), CANALFICHEIRO_QNAME, features);
	}

	public CanalFicheiro(URL wsdlLocation) {
		super(wsdlLocation, CANALFICHEIRO_QNAME);
	}

	public CanalFicheiro(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, CANALFICHEIRO_QNAME, features);
	}

	public CanalFicheiro(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public CanalFicheiro(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 *
	 * @return returns WsCanalFicheiro
	 */
	@WebEndpoint(name = "wsCanalFicheiro")
	public WsCanalFicheiro getWsCanalFicheiro() {
		// Port QName and interface must match the WSDL, or getPort cannot bind the proxy.
		return super.getPort(new QName("http://www.ubi.pt/", "wsCanalFicheiro"), WsCanalFicheiro.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns WsCanalFicheiro
	 */
	@WebEndpoint(name = "wsCanalFicheiro")
	public WsCanalFicheiro getWsCanalFicheiro(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.ubi.pt/", "wsCanalFicheiro"), WsCanalFicheiro.class, features);
	}

	/**
	 *
	 * @return returns WsCanalFicheiro
	 */
	@WebEndpoint(name = "wsCanalFicheiro1")
	public WsCanalFicheiro getWsCanalFicheiro1() {
		// Same interface as wsCanalFicheiro; only the port name differs, choosing the other
		// endpoint described by the WSDL.
		return super.getPort(new QName("http://www.ubi.pt/", "wsCanalFicheiro1"), WsCanalFicheiro.class);
	}

	/**
	 *
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns WsCanalFicheiro
	 */
	@WebEndpoint(name = "wsCanalFicheiro1")
	public WsCanalFicheiro getWsCanalFicheiro1(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.ubi.pt/", "wsCanalFicheiro1"), WsCanalFicheiro.class, features);
	}

	/**
	 * Throws the stored exception, so a bad built-in address surfaces only when a no-URL
	 * constructor runs, not when the class loads.
	 */
	private static URL __getWsdlLocation() {
		if (CANALFICHEIRO_EXCEPTION != null) {
			throw CANALFICHEIRO_EXCEPTION;
		}
		return CANALFICHEIRO_WSDL_LOCATION;
	}

}
