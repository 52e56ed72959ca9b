package pt.ubi;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the pt.ubi package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _UserCredentials_QNAME = new QName(
			"http://www.ubi.pt/", "UserCredentials");

	/**
	 * JAXB can instantiate this registry reflectively to call its factory methods, so the public
	 * no-argument constructor has to remain.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new SetFicheiro object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiro createSetFicheiro() {
		// Each factory method returns a new, unpopulated instance. Reference fields start null and
		// primitive fields start at 0 or false, so the caller must fill every value the request
		// needs before marshalling. A null fich here marshals as an empty SetFicheiro element.
		return new SetFicheiro();
	}

	/**
	 * Create a new Ficheiro object.
	 * 
	 * @return the new instance
	 */
	public Ficheiro createFicheiro() {
		return new Ficheiro();
	}

	/**
	 * Create a new SetFicheiroResponse object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiroResponse createSetFicheiroResponse() {
		return new SetFicheiroResponse();
	}

	/**
	 * Create a new UserCredentials object.
	 * 
	 * @return the new instance
	 */
	public UserCredentials createUserCredentials() {
		// This overload only builds the value object. To marshal it as the UserCredentials
		// element, pass it to the JAXBElement overload at the end of this class, which is the only
		// element declaration in this factory.
		return new UserCredentials();
	}

	/**
	 * Create a new GetFicheiro object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiro createGetFicheiro() {
		return new GetFicheiro();
	}

	/**
	 * Create a new GetFicheiroResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroResponse createGetFicheiroResponse() {
		return new GetFicheiroResponse();
	}

	/**
	 * Create a new GetFicheiroByIdExternoInfo object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByIdExternoInfo createGetFicheiroByIdExternoInfo() {
		return new GetFicheiroByIdExternoInfo();
	}

	/**
	 * Create a new GetFicheiroByIdExternoInfoResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByIdExternoInfoResponse createGetFicheiroByIdExternoInfoResponse() {
		return new GetFicheiroByIdExternoInfoResponse();
	}

	/**
	 * Create a new ArrayOfFicheiro object.
	 * 
	 * @return the new instance
	 */
	public ArrayOfFicheiro createArrayOfFicheiro() {
		return new ArrayOfFicheiro();
	}

	/**
	 * Create a new GetFicheiroByIdExterno object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByIdExterno createGetFicheiroByIdExterno() {
		return new GetFicheiroByIdExterno();
	}

	/**
	 * Create a new GetFicheiroByIdExternoResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByIdExternoResponse createGetFicheiroByIdExternoResponse() {
		return new GetFicheiroByIdExternoResponse();
	}

	/**
	 * Create a new RawFicheiro object.
	 * 
	 * @return the new instance
	 */
	public RawFicheiro createRawFicheiro() {
		// The new request has idFicheiro 0. That value is still written out, because a primitive
		// long cannot be absent, so set the real id before sending.
		return new RawFicheiro();
	}

	/**
	 * Create a new RawFicheiroResponse object.
	 * 
	 * @return the new instance
	 */
	public RawFicheiroResponse createRawFicheiroResponse() {
		return new RawFicheiroResponse();
	}

	/**
	 * Create a new GetFicheiroHistoricoLista object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroHistoricoLista createGetFicheiroHistoricoLista() {
		return new GetFicheiroHistoricoLista();
	}

	/**
	 * Create a new GetFicheiroHistoricoListaResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroHistoricoListaResponse createGetFicheiroHistoricoListaResponse() {
		return new GetFicheiroHistoricoListaResponse();
	}

	/**
	 * Create a new ArrayOfFicheiroHistorico object.
	 * 
	 * @return the new instance
	 */
	public ArrayOfFicheiroHistorico createArrayOfFicheiroHistorico() {
		return new ArrayOfFicheiroHistorico();
	}

	/**
	 * Create a new GetFicheiroHistorico object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroHistorico createGetFicheiroHistorico() {
		return new GetFicheiroHistorico();
	}

	/**
	 * Create a new GetFicheiroHistoricoResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroHistoricoResponse createGetFicheiroHistoricoResponse() {
		return new GetFicheiroHistoricoResponse();
	}

	/**
	 * Create a new GetFicheiroInfo object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroInfo createGetFicheiroInfo() {
		return new GetFicheiroInfo();
	}

	/**
	 * Create a new GetFicheiroInfoResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroInfoResponse createGetFicheiroInfoResponse() {
		return new GetFicheiroInfoResponse();
	}

	/**
	 * Create a new SetFicheiroPermissao object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiroPermissao createSetFicheiroPermissao() {
		// per starts null. Because that element is optional, an unset per is left out of the
		// message entirely rather than sent empty.
		return new SetFicheiroPermissao();
	}

	/**
	 * Create a new FicheiroPermissao object.
	 * 
	 * @return the new instance
	 */
	public FicheiroPermissao createFicheiroPermissao() {
		return new FicheiroPermissao();
	}

	/**
	 * Create a new SetFicheiroPermissaoResponse object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiroPermissaoResponse createSetFicheiroPermissaoResponse() {
		return new SetFicheiroPermissaoResponse();
	}

	/**
	 * Create a new DelFicheiroPermissao object.
	 * 
	 * @return the new instance
	 */
	public DelFicheiroPermissao createDelFicheiroPermissao() {
		return new DelFicheiroPermissao();
	}

	/**
	 * Create a new DelFicheiroPermissaoResponse object.
	 * 
	 * @return the new instance
	 */
	public DelFicheiroPermissaoResponse createDelFicheiroPermissaoResponse() {
		return new DelFicheiroPermissaoResponse();
	}

	/**
	 * Create a new GetFicheiroPublico object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroPublico createGetFicheiroPublico() {
		return new GetFicheiroPublico();
	}

	/**
	 * Create a new GetFicheiroPublicoResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroPublicoResponse createGetFicheiroPublicoResponse() {
		return new GetFicheiroPublicoResponse();
	}

	/**
	 * Create a new SetFicheiroPublico object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiroPublico createSetFicheiroPublico() {
		// Both idFicheiro and validade start at 0 and are always marshalled. An unset validade is
		// therefore sent as 0 rather than omitted.
		return new SetFicheiroPublico();
	}

	/**
	 * Create a new SetFicheiroPublicoResponse object.
	 * 
	 * @return the new instance
	 */
	public SetFicheiroPublicoResponse createSetFicheiroPublicoResponse() {
		return new SetFicheiroPublicoResponse();
	}

	/**
	 * Create a new RemFicheiroPublico object.
	 * 
	 * @return the new instance
	 */
	public RemFicheiroPublico createRemFicheiroPublico() {
		return new RemFicheiroPublico();
	}

	/**
	 * Create a new RemFicheiroPublicoResponse object.
	 * 
	 * @return the new instance
	 */
	public RemFicheiroPublicoResponse createRemFicheiroPublicoResponse() {
		return new RemFicheiroPublicoResponse();
	}

	/**
	 * Create a new GetFicheiroPublicoList object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroPublicoList createGetFicheiroPublicoList() {
		return new GetFicheiroPublicoList();
	}

	/**
	 * Create a new GetFicheiroPublicoListResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroPublicoListResponse createGetFicheiroPublicoListResponse() {
		return new GetFicheiroPublicoListResponse();
	}

	/**
	 * Create a new ArrayOfFicheiroPublico object.
	 * 
	 * @return the new instance
	 */
	public ArrayOfFicheiroPublico createArrayOfFicheiroPublico() {
		return new ArrayOfFicheiroPublico();
	}

	/**
	 * Create a new GetFicheiroByActor object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByActor createGetFicheiroByActor() {
		return new GetFicheiroByActor();
	}

	/**
	 * Create a new GetFicheiroByActorResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByActorResponse createGetFicheiroByActorResponse() {
		return new GetFicheiroByActorResponse();
	}

	/**
	 * Create a new GetDocumentoGDUBI object.
	 * 
	 * @return the new instance
	 */
	public GetDocumentoGDUBI createGetDocumentoGDUBI() {
		return new GetDocumentoGDUBI();
	}

	/**
	 * Create a new GetDocumentoGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public GetDocumentoGDUBIResponse createGetDocumentoGDUBIResponse() {
		return new GetDocumentoGDUBIResponse();
	}

	/**
	 * Create a new GetAnexoGDUBI object.
	 * 
	 * @return the new instance
	 */
	public GetAnexoGDUBI createGetAnexoGDUBI() {
		return new GetAnexoGDUBI();
	}

	/**
	 * Create a new GetAnexoGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public GetAnexoGDUBIResponse createGetAnexoGDUBIResponse() {
		return new GetAnexoGDUBIResponse();
	}

	/**
	 * Create a new GetPropostaGDUBI object.
	 * 
	 * @return the new instance
	 */
	public GetPropostaGDUBI createGetPropostaGDUBI() {
		return new GetPropostaGDUBI();
	}

	/**
	 * Create a new GetPropostaGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public GetPropostaGDUBIResponse createGetPropostaGDUBIResponse() {
		return new GetPropostaGDUBIResponse();
	}

	/**
	 * Create a new GetRequisicaoGDUBI object.
	 * 
	 * @return the new instance
	 */
	public GetRequisicaoGDUBI createGetRequisicaoGDUBI() {
		return new GetRequisicaoGDUBI();
	}

	/**
	 * Create a new GetRequisicaoGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public GetRequisicaoGDUBIResponse createGetRequisicaoGDUBIResponse() {
		return new GetRequisicaoGDUBIResponse();
	}

	/**
	 * Create a new SetDocumentoGDUBI object.
	 * 
	 * @return the new instance
	 */
	public SetDocumentoGDUBI createSetDocumentoGDUBI() {
		// idEntrada starts at 0 and is always written, while fich starts null and is omitted until
		// assigned.
		return new SetDocumentoGDUBI();
	}

	/**
	 * Create a new SetDocumentoGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public SetDocumentoGDUBIResponse createSetDocumentoGDUBIResponse() {
		return new SetDocumentoGDUBIResponse();
	}

	/**
	 * Create a new SetPropostaGDUBI object.
	 * 
	 * @return the new instance
	 */
	public SetPropostaGDUBI createSetPropostaGDUBI() {
		// idProposta and ano start at 0 and are always sent, so leaving either unset transmits 0
		// rather than leaving the field out.
		return new SetPropostaGDUBI();
	}

	/**
	 * Create a new SetPropostaGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public SetPropostaGDUBIResponse createSetPropostaGDUBIResponse() {
		return new SetPropostaGDUBIResponse();
	}

	/**
	 * Create a new SetRequesicaoGDUBI object.
	 * 
	 * @return the new instance
	 */
	public SetRequesicaoGDUBI createSetRequesicaoGDUBI() {
		return new SetRequesicaoGDUBI();
	}

	/**
	 * Create a new SetRequesicaoGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public SetRequesicaoGDUBIResponse createSetRequesicaoGDUBIResponse() {
		return new SetRequesicaoGDUBIResponse();
	}

	/**
	 * Create a new GetFacturaGDUBI object.
	 * 
	 * @return the new instance
	 */
	public GetFacturaGDUBI createGetFacturaGDUBI() {
		return new GetFacturaGDUBI();
	}

	/**
	 * Create a new GetFacturaGDUBIResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFacturaGDUBIResponse createGetFacturaGDUBIResponse() {
		return new GetFacturaGDUBIResponse();
	}

	/**
	 * Create a new GetFicheiroByURL object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByURL createGetFicheiroByURL() {
		return new GetFicheiroByURL();
	}

	/**
	 * Create a new GetFicheiroByURLResponse object.
	 * 
	 * @return the new instance
	 */
	public GetFicheiroByURLResponse createGetFicheiroByURLResponse() {
		return new GetFicheiroByURLResponse();
	}

	/**
	 * Create a new ArrayOfFicheiroPermissao object.
	 * 
	 * @return the new instance
	 */
	public ArrayOfFicheiroPermissao createArrayOfFicheiroPermissao() {
		return new ArrayOfFicheiroPermissao();
	}

	/**
	 * Create a new Permissao object.
	 * 
	 * @return the new instance
	 */
	public Permissao createPermissao() {
		// A new Permissao grants nothing. bLer, bEscrever, bModificar and bDono all start false
		// and are sent as false unless set.
		return new Permissao();
	}

	/**
	 * Create a new FicheiroHistorico object.
	 * 
	 * @return the new instance
	 */
	public FicheiroHistorico createFicheiroHistorico() {
		return new FicheiroHistorico();
	}

	/**
	 * Create a new FicheiroPublico object.
	 * 
	 * @return the new instance
	 */
	public FicheiroPublico createFicheiroPublico() {
		return new FicheiroPublico();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UserCredentials }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link UserCredentials }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.ubi.pt/", name = "UserCredentials")
	public JAXBElement<UserCredentials> createUserCredentials(
			UserCredentials value) {
		// The null scope makes this a global element declaration, and UserCredentials.class tells
		// the unmarshaller which type to build. A null value is accepted and makes isNil() return
		// true on the resulting element.
		return new JAXBElement<UserCredentials>(_UserCredentials_QNAME,
				UserCredentials.class, null, value);
	}
}
